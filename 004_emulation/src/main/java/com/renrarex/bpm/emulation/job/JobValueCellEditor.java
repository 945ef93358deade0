/*
 * Cell editor for a job data value, shown as a left-aligned, borderless button. When editing
 * starts, the cell's text is loaded into the value field. A click opens a ValueEditDialog on that
 * value, keeps the new text only if showDialog returns true, and then ends editing. The table then
 * reads the kept value back through getCellEditorValue.
 */
package com.renrarex.bpm.emulation.job;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.AbstractCellEditor;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellEditor;

/**
 * Editor of a job data value: a click on the cell opens a ValueEditDialog on the value, and OK
 * there puts the edited text into the cell.
 */
public class JobValueCellEditor extends AbstractCellEditor implements TableCellEditor
{
    JButton button;
    JDialog dialog;
    String value;

    public JobValueCellEditor( JDialog dialog, String value )
    {
        this.button = new JButton();
        this.button.setHorizontalAlignment( SwingConstants.LEFT );
        this.button.setBorderPainted( false );
        this.button.addActionListener( new JobValueCellEditor_button_actionAdapter( this ) );
        this.dialog = dialog;
        this.value = value;
    }

    public Component getTableCellEditorComponent( JTable table, Object value, boolean isSelected, int row, int column )
    {
        // The cast needs the cell to hold a String or null; the value given to the constructor is
        // replaced each time editing starts.
        this.value = ( String )value;
        this.button.setText( this.value );
        return this.button;
    }

    public Object getCellEditorValue()
    {
        return this.value;
    }

    void button_actionPerformed( ActionEvent e )
    {
        ValueEditDialog _dialog = new ValueEditDialog( dialog );
        // When the dialog returns false the old value stays, and editing still stops, so the table
        // stores it unchanged.
        if( _dialog.showDialog( value ) )
        {
            value = _dialog.getValue();
        }
        fireEditingStopped();
    }
}
