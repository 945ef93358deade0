/*
 * Edits a WfApplicationDef in a table cell. The label shows the definition's toString text, and
 * the "..." button opens WfApplicationDialog to change it. The edited definition lives in this
 * editor, and the table receives its string form as the cell value.
 */
package com.renrarex.bpm.designer.design.table;

import com.renrarex.bpm.designer.design.dialog.WfApplicationDialog;
import com.renrarex.bpm.designer.design.skin.WfSkinColor;
import com.renrarex.bpm.designer.entity.property.application.WfApplicationDef;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;

public class WfTableApplicationCellEditor extends AbstractCellEditor{
    JPanel panel=new JPanel();
    BorderLayout _layout=new BorderLayout();
    JLabel label=new JLabel();
    JButton button=new JButton("...");
    WfApplicationDialog dialog;
    Frame parent;
    WfApplicationDef application;

    public WfTableApplicationCellEditor(Frame parent, WfApplicationDef application) {
        init();
        this.parent=parent;
        this.application=application;
        label.setText(this.application.toString());
        panel.setBackground(WfSkinColor.TABLE_CELL_EDITOR_BACK_COLOR);
        button.setBackground(WfSkinColor.TABLE_CELL_EDITOR_BACK_COLOR);
        label.setForeground(WfSkinColor.TABLE_CELL_EDITOR_FONT_COLOR);
    }

    public Object getCellEditorValue() {
        return application.toString();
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
     * A null dialog result keeps the previous definition. fireEditingStopped runs after the label
     * is updated, so when the table then calls getCellEditorValue it stores the new text. updateUI
     * refreshes the panel after the change.
     */
    private void open(){
        dialog=new WfApplicationDialog(parent,application);
        WfApplicationDef _temp=dialog.showDialog();
        if(_temp!=null)
            application=_temp;
        label.setText(application.toString());
        panel.updateUI();
        this.fireEditingStopped();
        dialog.dispose();
    }
}
