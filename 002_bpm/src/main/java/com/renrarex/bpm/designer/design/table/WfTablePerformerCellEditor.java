/*
 * Edits a performer in a table cell. A label shows the name of the participant definition held as
 * the performer's value, and a "..." button opens WfPerformerDialog over the participant
 * definition set. A non-null dialog result replaces the performer, after which the label is
 * refreshed and editing ends. The cell value is the performer's value object itself rather than
 * text.
 */
package com.renrarex.bpm.designer.design.table;

import com.renrarex.bpm.designer.design.dialog.WfPerformerDialog;
import com.renrarex.bpm.designer.design.skin.WfSkinColor;
import com.renrarex.bpm.designer.entity.property.attribute.WfPerformer;
import com.renrarex.bpm.designer.entity.property.participant.WfParticipantDef;
import com.renrarex.bpm.designer.entity.property.participant.WfParticipantDefSet;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;

public class WfTablePerformerCellEditor extends AbstractCellEditor{
   WfPerformerDialog dialog;
   JPanel panel=new JPanel();
   BorderLayout _layout=new BorderLayout();
   JLabel label=new JLabel();
   WfParticipantDefSet set;
   WfPerformer performer;
   JButton button=new JButton("...");
   Frame parent;

   public WfTablePerformerCellEditor(Frame parent,WfParticipantDefSet set,WfPerformer performer){
      super();
      this.init();
      this.parent=parent;
      this.performer=performer;
      this.set=set;

      // The performer's value must be a WfParticipantDef; any other type fails this cast with a
      // ClassCastException while the editor is being built.
      label.setText(((WfParticipantDef)this.performer.getValue()).getName());
      panel.setBackground(WfSkinColor.TABLE_CELL_EDITOR_BACK_COLOR);
      button.setBackground(WfSkinColor.TABLE_CELL_EDITOR_BACK_COLOR);
      label.setForeground(WfSkinColor.TABLE_CELL_EDITOR_FONT_COLOR);
   }

   public Object getCellEditorValue() {
      return performer.getValue();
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
      dialog=new WfPerformerDialog(parent,set,performer);
      WfPerformer _temp=(WfPerformer)dialog.showDialog();
      // A null result keeps the current performer, so the label below is rebuilt from the same
      // object.
      if(_temp!=null){
         performer=_temp;
      }
      String text=((WfParticipantDef)performer.getValue()).getName();
      label.setText(text);

      panel.updateUI();
      // Editing is signalled as stopped before the dialog is disposed, but the dialog's result has
      // already been read by this point.
      this.fireEditingStopped();
      dialog.dispose();
   }

}
