/*
 * Edits the responsibles attribute in a table cell as a label plus a "..." button. The button
 * opens WfResponsiblesDialog on the current responsibles, takes a non-null result as the new
 * value, refreshes the label, disposes the dialog and ends the edit. The label and the cell value
 * both come from the responsibles' toString.
 */
package com.renrarex.bpm.designer.design.table;

import com.renrarex.bpm.designer.design.dialog.WfResponsiblesDialog;
import com.renrarex.bpm.designer.design.skin.WfSkinColor;
import com.renrarex.bpm.designer.entity.property.attribute.WfResponsibles;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;

public class WfTableResponsiblesCellEditor extends AbstractCellEditor{
   WfResponsiblesDialog dialog;
   JPanel panel=new JPanel();
   BorderLayout _layout=new BorderLayout();
   JLabel label=new JLabel();
   WfResponsibles responsibles;
   JButton button=new JButton("...");
   Frame parent;

   public WfTableResponsiblesCellEditor(Frame parent,WfResponsibles responsibles){
      super();
      // init can run before responsibles is assigned because it only arranges the components and
      // adds the button listener. The label text is set after the assignment.
      this.init();
      this.parent=parent;
      this.responsibles=responsibles;

      label.setText(this.responsibles.toString());
      panel.setBackground(WfSkinColor.TABLE_CELL_EDITOR_BACK_COLOR);
      button.setBackground(WfSkinColor.TABLE_CELL_EDITOR_BACK_COLOR);
      label.setForeground(WfSkinColor.TABLE_CELL_EDITOR_FONT_COLOR);
   }

   public Object getCellEditorValue() {
      return responsibles.toString();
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

      button.addActionListener(new ActionListener() {
         public void actionPerformed(ActionEvent e) {
            open();
         }
      });
   }

   private void open(){
      dialog=new WfResponsiblesDialog(parent,responsibles);
      WfResponsibles _temp=(WfResponsibles)dialog.showDialog();
      // A null result leaves the current responsibles in place. Otherwise the returned object
      // replaces it for later label text and cell values.
      if(_temp!=null){
         responsibles=_temp;
      }

      label.setText(responsibles.toString());
      panel.updateUI();
      dialog.dispose();
      // Editing stops only after the label shows the new text and the dialog is gone.
      this.fireEditingStopped();
   }
}
