/*
 * Edits a process reference for an activity in a table cell, shown as a label with a "..." button.
 * The button opens WfProcessRefDialog with the activity and process reference, then rebuilds the
 * label from processRef and disposes the dialog. The cell value is processRef's toString text.
 */
package com.renrarex.bpm.designer.design.table;

import com.renrarex.bpm.designer.design.dialog.WfProcessRefDialog;
import com.renrarex.bpm.designer.design.skin.WfSkinColor;
import com.renrarex.bpm.designer.entity.activity.WfAbstractActivity;
import com.renrarex.bpm.designer.entity.property.attribute.WfProcessRef;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;

public class WfTableProcessRefCellEditor extends AbstractCellEditor{
   WfProcessRefDialog dialog;
   JPanel panel=new JPanel();
   BorderLayout _layout=new BorderLayout();
   JLabel label=new JLabel();

   WfAbstractActivity activity;
   WfProcessRef processRef;
   JButton button=new JButton("...");
   Frame parent;

   public WfTableProcessRefCellEditor(Frame parent,WfAbstractActivity entity,WfProcessRef processRef){
      super();
      // init runs first because it touches only the panel, label and button. The label text
      // follows once processRef is set.
      this.init();
      this.parent=parent;
      // The constructor parameter named entity is kept as activity and passed to the dialog on
      // each press.
      this.activity=entity;
      this.processRef=processRef;

      label.setText(this.processRef.toString());
      panel.setBackground(WfSkinColor.TABLE_CELL_EDITOR_BACK_COLOR);
      button.setBackground(WfSkinColor.TABLE_CELL_EDITOR_BACK_COLOR);
      label.setForeground(WfSkinColor.TABLE_CELL_EDITOR_FONT_COLOR);
   }

   public Object getCellEditorValue() {
      return processRef.toString();
   }

   public Component getTableCellEditorComponent(JTable table
                                                         , Object value
                                                         , boolean isSelected
                                                         , int row
                                                         , int column){
      return panel;
   }

   private void init(){
      panel.setLayout(_layout);
      panel.add(label,BorderLayout.CENTER);
      panel.add(button,BorderLayout.EAST);

      button.addActionListener(new ActionListener(){

         public void actionPerformed(ActionEvent e) {
            open();
         }
      });
   }

   private void open(){
      dialog=new WfProcessRefDialog(parent,activity,processRef);
      // The return value of showDialog is not read, so the label and the cell value are both taken
      // from the same processRef object this editor was given.
      dialog.showDialog();

      label.setText(processRef.toString());
      dialog.dispose();
   }
}
