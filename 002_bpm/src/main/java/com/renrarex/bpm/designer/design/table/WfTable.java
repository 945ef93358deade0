/*
 * Extends JTable so that each cell can carry its own editor and renderer. These are kept as a list
 * of rows, each row being a list indexed by column. A lookup falls back to the default for the
 * column's class when no entry is found. Tooltips come from model properties that implement
 * ToolTip.
 */
package com.renrarex.bpm.designer.design.table;

import com.renrarex.bpm.designer.design.skin.WfSkinColor;
import com.renrarex.bpm.designer.entity.property.ToolTip;

import java.awt.Point;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

public class WfTable extends JTable {
    private ArrayList cellEditors=new ArrayList();
    private ArrayList cellRenderers = new ArrayList();
    public WfTable(AbstractTableModel model) {
        super(model);
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public WfTable() {
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clearing reverts every cell to class defaults, and rows can then be registered again from
     * index 0.
     */
    public void clearEditor() {
        cellEditors.clear();
    }
    public void clearRenderer()
    {
        cellRenderers.clear();
    }
    /**
     * Any failure is caught and answered with the default editor for the column's class. That
     * covers a row or column never set, as well as an entry of another type.
     */
    public TableCellEditor getCellEditor(int row, int column) {
        try {
            ArrayList _temp = (ArrayList)cellEditors.get(row);
            return (TableCellEditor)_temp.get(column);
        }
        catch (Exception e) {
            return getDefaultEditor(getColumnClass(column));
        }
    }
    public TableCellRenderer getCellRenderer(int row,int column)
    {
        try {
            ArrayList _temp = (ArrayList)cellRenderers.get(row);
            return (TableCellRenderer)_temp.get(column);
        }
        catch (Exception e) {
            return getDefaultRenderer(getColumnClass(column));
        }
    }

    public String getToolTipText (MouseEvent e) {
        String tip = null;
        Point p = e.getPoint();
        int rowIndex = rowAtPoint(p);
        int colIndex = columnAtPoint(p);
        convertColumnIndexToModel(colIndex);
        WfTableModel model=(WfTableModel)getModel();
        Object property=model.getProperty(rowIndex-1);
        if(property instanceof ToolTip)
        {
            tip=((ToolTip)property).getToolTipText();
                // An empty tooltip string becomes null, which tells Swing to show no tooltip.
                // Properties that are not ToolTip fall through to JTable's own lookup.
                if(tip.equals(""))
                    tip=null;
              return tip;

        }
        return super.getToolTipText(e);
    }

    /**
     * If this throws, the constructors print the exception and the table keeps Swing's stock
     * colours.
     */
    private void jbInit() throws Exception {
        JTableHeader header = this.getTableHeader();
        header.setBackground(WfSkinColor.TABLE_HEADER_BACK_COLOR);
        this.setSelectionBackground(WfSkinColor.TABLE_SELECTION_BACK_COLOR);
        this.setSelectionForeground(WfSkinColor.TABLE_SELECTION_FORE_COLOR);
    }

    /**
     * ArrayList.add(index, e) inserts rather than replaces, and it throws when index exceeds the
     * current size. So rows must be registered in order from 0, and each row's columns in order
     * from 0; a first call for row 1 throws. Setting a filled cell again shifts the later columns
     * right.
     */
    public void setCellEditor(int row, int column, TableCellEditor editor) {
        if(cellEditors.size()<row+1)
        {
            ArrayList _temp = new ArrayList();
            _temp.add(column,editor);
            cellEditors.add(row,_temp);
        }
        else {
            ArrayList _temp = (ArrayList) cellEditors.get(row);
            _temp.add(column,editor);
        }
    }

    /**
     * Follows the same positional rules as setCellEditor, but on the separate renderer list.
     */
    public void setCellRenderer(int row, int column, TableCellRenderer renderer) {
        if(cellRenderers.size()<row+1)
        {
            ArrayList _temp = new ArrayList();
            _temp.add(column,renderer);
            cellRenderers.add(row,_temp);
        }
        else {
            ArrayList _temp = (ArrayList) cellRenderers.get(row);
            _temp.add(column,renderer);
        }
    }
}
