/*
 * Edits an execution mode with a combo box offering only the SYNCHR and ASYNCHR constants from
 * WfExecution. Any action event from the combo, such as picking an item, ends the edit at once.
 * The cell value is the selected item's toString text.
 */
package com.renrarex.bpm.designer.design.table;

import com.renrarex.bpm.designer.design.dialog.WfExecutionErrorSkipDialog;
import com.renrarex.bpm.designer.design.skin.WfSkinColor;
import com.renrarex.bpm.designer.entity.property.attribute.WfExecution;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTable;

public class WfTableExecutionCellEditor extends AbstractCellEditor{
   WfExecutionErrorSkipDialog dialog;
   JPanel panel=new JPanel();
   BorderLayout _layout=new BorderLayout();
   JComboBox comboBox=new JComboBox(new Object[]{WfExecution.SYNCHR,WfExecution.ASYNCHR});

   WfExecution execution;

   Frame parent;

   public WfTableExecutionCellEditor(Frame parent,WfExecution execution){
      super();
      this.init();
      this.parent=parent;
      this.execution=execution;


      panel.setBackground(WfSkinColor.TABLE_CELL_EDITOR_BACK_COLOR);

   }

   /**
    * Called for each combo action event. It signals the end of editing through the inherited
    * fireEditingStopped without checking which item was chosen.
    */
   private void action(ActionEvent e){
      this.fireEditingStopped();
   }

   /**
    * The combo is built from a non-empty list, and DefaultComboBoxModel selects its first item on
    * creation, so toString here does not meet a null selection.
    */
   public Object getCellEditorValue() {
      // The value comes from the combo's current selection.
      return comboBox.getSelectedItem().toString();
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

      panel.add(comboBox,BorderLayout.CENTER);


      comboBox.addActionListener(new ActionListener(){
         public void actionPerformed(ActionEvent e){
            action(e);
         }
      });

   }


}
