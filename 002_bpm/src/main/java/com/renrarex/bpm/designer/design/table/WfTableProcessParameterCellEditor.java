/*
 * Edits process parameters in a table cell as a label and a "..." button. The button opens
 * WfProcessParameterDialog on the current parameters, adopts a non-null result, refreshes the
 * label, releases the dialog and ends the edit. The label and the cell value both use the
 * parameters' toString text.
 */
package com.renrarex.bpm.designer.design.table;

import com.renrarex.bpm.designer.design.dialog.WfProcessParameterDialog;
import com.renrarex.bpm.designer.design.skin.WfSkinColor;
import com.renrarex.bpm.designer.entity.property.attribute.WfProcessParameter;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;

public class WfTableProcessParameterCellEditor extends AbstractCellEditor{
   WfProcessParameterDialog dialog;
   JPanel panel=new JPanel();
   BorderLayout _layout=new BorderLayout();
   JLabel label=new JLabel();

   WfProcessParameter parameters;
   JButton button=new JButton("...");
   Frame parent;

   public WfTableProcessParameterCellEditor(Frame parent,WfProcessParameter parameters){
      super();
      // init builds the layout and wires the button before parameters is assigned. The label is
      // filled only after the assignment because it calls parameters.toString().
      this.init();
      this.parent=parent;
      this.parameters=parameters;

      label.setText(this.parameters.toString());
      panel.setBackground(WfSkinColor.TABLE_CELL_EDITOR_BACK_COLOR);
      button.setBackground(WfSkinColor.TABLE_CELL_EDITOR_BACK_COLOR);
      label.setForeground(WfSkinColor.TABLE_CELL_EDITOR_FONT_COLOR);
   }

   public Object getCellEditorValue() {
      return parameters.toString();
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
      dialog=new WfProcessParameterDialog(parent,parameters);
      WfProcessParameter _temp=(WfProcessParameter)dialog.showDialog();
      // A null result from the dialog keeps the current parameters; any other result replaces
      // them.
      if(_temp!=null){
         parameters=_temp;
      }

      label.setText(parameters.toString());
      panel.updateUI();
      dialog.dispose();
      // Clearing the field after dispose drops the editor's reference to the closed dialog until
      // the next press creates a new one.
      dialog=null;
      this.fireEditingStopped();

   }
}
