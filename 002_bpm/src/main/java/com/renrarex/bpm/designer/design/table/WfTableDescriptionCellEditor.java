/*
 * Edits a description as free text in a 300 by 200 scroll pane. The text area starts with the
 * description's value as text and is read back when the editor's value is requested.
 */
package com.renrarex.bpm.designer.design.table;

import com.renrarex.bpm.designer.entity.property.attribute.WfDescription;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;

public class WfTableDescriptionCellEditor extends AbstractCellEditor {
   BorderLayout _layout=new BorderLayout();
   JPanel panel=new JPanel();
   JLabel label=new JLabel();
   JTextArea area=new JTextArea();
   JScrollPane pane=new JScrollPane();

   WfDescription description;
   Frame parent;
   public WfTableDescriptionCellEditor(Frame parent,WfDescription description) {
      super();
      this.init();
      this.parent=parent;
      this.description=description;
      area.setText(this.description.getValue().toString());
   }



   /**
    * Reading the value also writes the area's text into the description, so each call updates that
    * shared object before returning its value.
    */
   public Object getCellEditorValue() {
      description.setValue(area.getText());
      return description.getValue();
   }

   public Component getTableCellEditorComponent(JTable table
                                                         , Object value
                                                         , boolean isSelected
                                                         , int row
                                                         , int column){
      return panel;
   }

   private void init(){
      panel.setPreferredSize(new Dimension(300,200));
      panel.setLayout(_layout);
      panel.add(pane,BorderLayout.CENTER);
      // The area goes into the scroll pane's viewport so long text scrolls instead of growing the
      // panel.
      pane.getViewport().add(area,null);

   }
}
