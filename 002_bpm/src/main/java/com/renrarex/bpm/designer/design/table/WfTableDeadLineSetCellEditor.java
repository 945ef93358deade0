/*
 * Edits a deadline set in a table cell as a label plus a "..." button. The button opens
 * WfDeadLineSetDialog for the activity and deadline set, adopts the set the dialog returns, and
 * ends the edit. Both the label and the cell value come from the deadline set's toString.
 */
package com.renrarex.bpm.designer.design.table;

import com.renrarex.bpm.designer.design.dialog.WfDeadLineSetDialog;
import com.renrarex.bpm.designer.design.skin.WfSkinColor;
import com.renrarex.bpm.designer.entity.activity.WfAbstractActivity;
import com.renrarex.bpm.designer.entity.property.attribute.WfDeadLineSet;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;

public class WfTableDeadLineSetCellEditor extends AbstractCellEditor{
   WfDeadLineSetDialog dialog;
   JPanel panel=new JPanel();
   BorderLayout _layout=new BorderLayout();
   JLabel label=new JLabel();

   WfAbstractActivity activity;
   WfDeadLineSet deadLineSet;
   JButton button=new JButton("...");
   Frame parent;

   public WfTableDeadLineSetCellEditor(Frame parent,WfAbstractActivity activity,WfDeadLineSet deadLineSet){
      super();
      // init only builds the panel and wires the button, so it may run before the fields are
      // assigned. The label text is set afterwards because getText needs deadLineSet.
      this.init();
      this.parent=parent;
      this.deadLineSet=deadLineSet;
      this.activity=activity;

      label.setText(this.getText());
      panel.setBackground(WfSkinColor.TABLE_CELL_EDITOR_BACK_COLOR);
      button.setBackground(WfSkinColor.TABLE_CELL_EDITOR_BACK_COLOR);
      label.setForeground(WfSkinColor.TABLE_CELL_EDITOR_FONT_COLOR);
   }

   public Object getCellEditorValue() {
      return this.getText();
   }

   public Component getTableCellEditorComponent(JTable table
                                                         , Object value
                                                         , boolean isSelected
                                                         , int row
                                                         , int column){
      return panel;
   }

   private String getText(){
      return deadLineSet.toString();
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
      // A new dialog is built on each press and disposed at the end of open.
      dialog=new WfDeadLineSetDialog(parent,activity,deadLineSet);
      WfDeadLineSet _temp=(WfDeadLineSet)dialog.showDialog();
      // A null result leaves the current deadline set in place. Any other result replaces it, so
      // later label text and cell values come from the returned object.
      if(_temp!=null){
         deadLineSet=_temp;
      }

      panel.updateUI();
      label.setText(this.getText());
      dialog.dispose();
      this.fireEditingStopped();
   }

}
