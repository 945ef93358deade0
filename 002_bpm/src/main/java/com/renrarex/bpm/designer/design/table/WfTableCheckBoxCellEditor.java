/*
 * Edits a boolean cell with a centred check box on a white panel. Each click ends the edit at
 * once, so a single click commits the new state.
 */
package com.renrarex.bpm.designer.design.table;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTable;

public class WfTableCheckBoxCellEditor extends AbstractCellEditor{
    JPanel panel=new JPanel();
    BorderLayout _layout=new BorderLayout();
    JCheckBox checkBox=new JCheckBox();

    public WfTableCheckBoxCellEditor() {
        init();
        panel.setBackground(Color.white);
    }


    private void action(ActionEvent e) {
        this.fireEditingStopped();
    }

    /**
     * The table receives the check box state as a Boolean.
     */
    public Object getCellEditorValue() {
        return new Boolean(checkBox.isSelected());
    }

    public Component getTableCellEditorComponent(JTable table, Object value,
                                                 boolean isSelected, int row, int column) {
        // The editor instance is reused, so a value that is not Boolean leaves the check box as it
        // was after the previous edit.
        if(value instanceof Boolean)
            checkBox.setSelected(((Boolean)(value)).booleanValue());
        return panel;

    }

    private void init() {
        panel.setLayout(_layout);
        panel.add(checkBox, BorderLayout.CENTER);
        checkBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                action(e);
            }
        });
    }
}
