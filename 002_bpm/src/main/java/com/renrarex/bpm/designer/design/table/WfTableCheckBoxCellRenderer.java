/*
 * Draws a boolean cell as a check box on a white panel, as the display counterpart of
 * WfTableCheckBoxCellEditor. It returns its own panel instead of the label that
 * DefaultTableCellRenderer would return. Selection and focus are not shown.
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
import javax.swing.table.DefaultTableCellRenderer;

public class WfTableCheckBoxCellRenderer extends DefaultTableCellRenderer{
    JPanel panel=new JPanel();
    BorderLayout _layout=new BorderLayout();
    JCheckBox checkBox=new JCheckBox();

    public WfTableCheckBoxCellRenderer() {
        init();
        panel.setBackground(Color.white);
    }


    private void action(ActionEvent e) {
    }



    public Component getTableCellRendererComponent(JTable table, Object value,
                                                   boolean isSelected, boolean hasFocus,
                                                   int row, int column) {
        // The same check box is stamped for every cell, so a value that is not Boolean shows
        // whatever state the last Boolean cell set.
        if(value instanceof Boolean)
            checkBox.setSelected(((Boolean)(value)).booleanValue());
        return panel;
    }

    private void init() {
        panel.setLayout(_layout);
        panel.add(checkBox);
        // JTable paints renderer components without adding them to the component hierarchy, so
        // clicks reach the cell editor rather than this listener.
        checkBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                action(e);
            }
        });
    }
}
