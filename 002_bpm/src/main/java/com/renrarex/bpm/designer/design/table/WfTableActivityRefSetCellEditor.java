/*
 * Edits an activity's reference set in a table cell. A panel shows the set's size and a "..."
 * button that opens WfActivityRefSetDialog. The editor keeps the set it was built with, so each
 * instance serves one property, which matches WfTable's per-cell editors.
 */
package com.renrarex.bpm.designer.design.table;

import com.renrarex.bpm.designer.design.dialog.WfActivityRefSetDialog;
import com.renrarex.bpm.designer.design.skin.WfSkinColor;
import com.renrarex.bpm.designer.entity.activity.WfAbstractActivity;
import com.renrarex.bpm.designer.entity.property.attribute.WfActivityRefSet;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;

public class WfTableActivityRefSetCellEditor extends AbstractCellEditor{
    JPanel panel=new JPanel();
    BorderLayout _layout=new BorderLayout();
    JLabel label=new JLabel();
    JButton button=new JButton("...");
    WfActivityRefSetDialog dialog;
    Frame parent;
    WfAbstractActivity activity;
    WfActivityRefSet activityRefSet;

    public WfTableActivityRefSetCellEditor(Frame parent, WfAbstractActivity activity,
                                           WfActivityRefSet activityRefSet) {
        // init() runs before the fields are assigned. This works because it only lays out
        // components and wires the button, and the button reads the fields later, when clicked.
        init();
        this.parent=parent;
        this.activity=activity;
        this.activityRefSet=activityRefSet;
        label.setText(Integer.toString(this.activityRefSet.size()));
        panel.setBackground(WfSkinColor.TABLE_CELL_EDITOR_BACK_COLOR);
        button.setBackground(WfSkinColor.TABLE_CELL_EDITOR_BACK_COLOR);
        label.setForeground(WfSkinColor.TABLE_CELL_EDITOR_FONT_COLOR);
    }

    public Object getCellEditorValue() {
        return "Count - "+activityRefSet.size();
    }

    /**
     * The incoming value is ignored; the panel shows the state held in this editor.
     */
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
     * A null dialog result keeps the current set. Both the set's stored value and the label are
     * then refreshed to the size, for example "3", while getCellEditorValue reports "Count - 3". A
     * new dialog is built for each click and disposed afterwards.
     */
    private void open(){
        dialog=new WfActivityRefSetDialog(parent,activity,activityRefSet);
        WfActivityRefSet _temp=dialog.showDialog();
        if(_temp!=null)
            activityRefSet=_temp;
        activityRefSet.setValue(Integer.toString(activityRefSet.size()));
        label.setText(Integer.toString(activityRefSet.size()));
        dialog.dispose();
    }
}
