/*
 * Edits a participant definition in a table cell as a label plus a "..." button. The button opens
 * WfParticipantDefDialog with the participant and the application definition set, adopts any
 * non-null participant the dialog returns, and refreshes the label. The cell value is the
 * participant's toString text.
 */
package com.renrarex.bpm.designer.design.table;

import com.renrarex.bpm.designer.design.dialog.WfParticipantDefDialog;
import com.renrarex.bpm.designer.design.skin.WfSkinColor;
import com.renrarex.bpm.designer.entity.property.application.WfApplicationDefSet;
import com.renrarex.bpm.designer.entity.property.participant.WfParticipantDef;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;

public class WfTableParticipantDefCellEditor extends AbstractCellEditor{
   WfParticipantDefDialog dialog;
   JPanel panel=new JPanel();
   BorderLayout _layout=new BorderLayout();
   JLabel label=new JLabel();
   WfApplicationDefSet appSet;
   WfParticipantDef participant;
   JButton button=new JButton("...");
   Frame parent;

   public WfTableParticipantDefCellEditor(Frame parent,WfParticipantDef participant,WfApplicationDefSet appSet){
      super();
      // init only lays out the panel and wires the button, so it can run before participant is
      // set. The label text has to wait until after the assignment.
      this.init();
      this.parent=parent;
      this.participant=participant;
      this.appSet=appSet;

      label.setText(this.participant.toString());
      panel.setBackground(WfSkinColor.TABLE_CELL_EDITOR_BACK_COLOR);
      button.setBackground(WfSkinColor.TABLE_CELL_EDITOR_BACK_COLOR);
      label.setForeground(WfSkinColor.TABLE_CELL_EDITOR_FONT_COLOR);
   }

   public Object getCellEditorValue() {
      return participant.toString();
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
      // A fresh dialog is created on every press and disposed once its result has been read.
      dialog=new WfParticipantDefDialog(parent,participant,appSet);
      WfParticipantDef _temp=(WfParticipantDef)dialog.showDialog();
      // When the dialog returns null, the existing participant stays. Otherwise the returned
      // object replaces it and becomes the source of both the label and the cell value.
      if(_temp!=null){
         participant=_temp;
      }

      label.setText(participant.toString());
      dialog.dispose();
   }

}
