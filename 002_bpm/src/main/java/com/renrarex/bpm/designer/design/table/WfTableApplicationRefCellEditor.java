/*
 * Edits a WfApplication reference in a table cell by choosing among the definitions in a
 * WfApplicationDefSet through WfApplicationRefDialog. The label shows the name of the
 * WfApplicationDef held as the reference's value. The table receives that definition object
 * itself, not its name, as the cell value.
 */
package com.renrarex.bpm.designer.design.table;

import com.renrarex.bpm.designer.design.dialog.WfApplicationRefDialog;
import com.renrarex.bpm.designer.design.skin.WfSkinColor;
import com.renrarex.bpm.designer.entity.property.application.WfApplicationDef;
import com.renrarex.bpm.designer.entity.property.application.WfApplicationDefSet;
import com.renrarex.bpm.designer.entity.property.attribute.WfApplication;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;

public class WfTableApplicationRefCellEditor extends AbstractCellEditor{
    JPanel panel=new JPanel();
    BorderLayout _layout=new BorderLayout();
    JLabel label=new JLabel();
    JButton button=new JButton("...");
    WfApplicationRefDialog dialog;
    Frame parent;
    WfApplicationDefSet set;
    WfApplication application;

    public WfTableApplicationRefCellEditor(Frame parent, WfApplicationDefSet set, WfApplication application) {
        init();
        this.parent=parent;
        this.application=application;
        this.set=set;
        // A reference with no value leaves the label empty. A value that is not a WfApplicationDef
        // would throw ClassCastException here.
        if(application.getValue()!=null)
            label.setText(((WfApplicationDef)this.application.getValue()).getName());
        panel.setBackground(WfSkinColor.TABLE_CELL_EDITOR_BACK_COLOR);
        button.setBackground(WfSkinColor.TABLE_CELL_EDITOR_BACK_COLOR);
        label.setForeground(WfSkinColor.TABLE_CELL_EDITOR_FONT_COLOR);
    }

    public Object getCellEditorValue() {
        return application.getValue();
    }

    public Component getTableCellEditorComponent(JTable table, Object value,
                                                 boolean isSelected, int row, int column) {
        return panel;

    }

    private void init() {
        panel.setLayout(_layout);
        panel.add(label, BorderLayout.CENTER);
        panel.add(button,BorderLayout.EAST);

        button.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                open();
            }
        });
    }

    /**
     * A null dialog result keeps the current reference. If the resulting reference has no value,
     * the label keeps its previous text. Editing is stopped after the label is set, so the table
     * reads the chosen definition through getCellEditorValue.
     */
    private void open(){
        dialog=new WfApplicationRefDialog(parent,set,application);
        WfApplication _temp=dialog.showDialog();
        if(_temp!=null)
            application=_temp;
        if(application.getValue()!=null)
            label.setText(((WfApplicationDef)application.getValue()).getName());
        panel.updateUI();
        this.fireEditingStopped();
        dialog.dispose();
    }
}
