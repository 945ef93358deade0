/*
 * Edits a path cell as a panel holding the path in a label and a "..." button. The table loads the
 * cell value into the label through getTableCellEditorComponent. The button runs open, which may
 * put a chosen file's absolute path into the label and then stops editing. The table then reads
 * the label text back through getCellEditorValue.
 */
package com.renrarex.bpm.designer.design.table;

import com.renrarex.bpm.designer.design.skin.WfSkinColor;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;

/**
 * Cell editor that shows a file path with a "..." button; the button opens a file chooser and
 * ends editing with the chosen path.
 */
public class WfTableFileChooserCellEditor extends AbstractCellEditor{
   JPanel panel=new JPanel();
   BorderLayout _layout=new BorderLayout();
   JLabel label=new JLabel();
   JButton button=new JButton("...");
   Frame parent;

   /**
    * The parent frame is only read when the button is clicked, so setting it after init still
    * works.
    */
   public WfTableFileChooserCellEditor(Frame parent){
      super();
      this.init();
      this.parent=parent;
      panel.setBackground(WfSkinColor.TABLE_CELL_EDITOR_BACK_COLOR);
      button.setBackground(WfSkinColor.TABLE_CELL_EDITOR_BACK_COLOR);
      label.setForeground(WfSkinColor.TABLE_CELL_EDITOR_FONT_COLOR);
   }

   public Object getCellEditorValue() {
      return label.getText();
   }

   public Component getTableCellEditorComponent(JTable table
                                                         , Object value
                                                         , boolean isSelected
                                                         , int row
                                                         , int column){
      // A null cell shows as empty text, so it comes back to the table as an empty string.
      label.setText(value == null ? "" : value.toString());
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
      JFileChooser _chooser=new JFileChooser();
      // A cancelled chooser keeps the path shown.
      if(_chooser.showOpenDialog(parent)==JFileChooser.APPROVE_OPTION){
         label.setText(_chooser.getSelectedFile().getAbsolutePath());
      }
      // Editing stops after a cancel as well, and the table then stores the unchanged path.
      this.fireEditingStopped();
   }
}
