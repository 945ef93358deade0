/*
 * Edits an activity's "ClientView" attribute inside a table cell, shown as the view's text in a
 * label with a ".." button beside it. Pressing the button opens ClientViewDialog on the view and
 * copies the view's script into each of the activity's scripts named "JobPrepareScript". It then
 * refreshes the label and ends the edit. The cell value is always the view's current toString
 * text.
 */
package com.renrarex.bpm.designer.design.table;

import com.renrarex.bpm.designer.design.dialog.ClientViewDialog;
import com.renrarex.bpm.designer.entity.activity.WfAbstractActivity;
import com.renrarex.bpm.designer.entity.property.attribute.WfClientView;
import com.renrarex.bpm.designer.entity.property.script.WfScript;
import com.renrarex.bpm.designer.entity.property.script.WfScriptSet;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;

public class WfTableClientViewCellEditor extends AbstractCellEditor {
   JPanel panel;
   BorderLayout _layout;
   JLabel label;
   JButton button;
   Frame parent;
   /**
    * activity and view are set once in the constructor. The dialog is given this same view object,
    * and the label and cell value are read from it after the dialog closes.
    */
   WfAbstractActivity activity = null;
   WfClientView view = null;

   public WfTableClientViewCellEditor(Frame parent, WfAbstractActivity activity) {
      super();
      this.panel=new JPanel();
      this._layout=new BorderLayout();
      this.label=new JLabel();
      this.button=new JButton("..");
      this.activity=activity;
      this.parent=parent;
      // The lookup must run before init, because init reads view.toString() for the label.
      WfClientView view=(WfClientView)this.activity.getProperty().getAttributeSet().findAttributeByName("ClientView");
      this.view=view;
      this.init();
   }

   private void clicked(){
      ClientViewDialog _dialog=new ClientViewDialog(parent,view);
      _dialog.showDialog();
      WfScriptSet _sSet=activity.getProperty().getScriptSet();
      // Every script with that name is updated, not just the first one, so duplicates all receive
      // the client view script.
      for(int i=0;i<_sSet.size();i++){
         WfScript _script=(WfScript)_sSet.get(i);
         if(_script.getName().equals("JobPrepareScript")){
            this.setClientViewToScript(_script);
         }
      }
      label.setText(view.toString());
      panel.updateUI();
      this.fireEditingStopped();
   }

   public Object getCellEditorValue(){
      return view.toString();
   }

   public Component getTableCellEditorComponent(JTable table
                                                         , Object value
                                                         , boolean isSelected
                                                         , int row
                                                         , int column){
      return panel;
   }

   private void init(){
      button.addActionListener(new ActionListener() {
         public void actionPerformed(ActionEvent e) {
            WfTableClientViewCellEditor.this.clicked();
         }
      });

      panel.setLayout(_layout);
      panel.add(label,BorderLayout.CENTER);
      label.setText(view.toString());
      panel.add(button,BorderLayout.EAST);
   }

   // Replaces everything up to the second marker line with the client view script.
   private void setClientViewToScript(WfScript script){
      // Worked case: with view script "V" and original value "A<marker>B<marker>C", only the text
      // after the second marker, "C", is kept, giving "VC". If either marker is missing, the
      // thrown exception lands in the catch, which prepends "V" to the whole original text
      // instead.
      String _value=view.getScript();
      String _originalValue=script.getValue();
      int _index1;
      String _temp;
      try{
         _index1=_originalValue.indexOf("//########################################");
         if(_index1<0) throw new IndexOutOfBoundsException();


         // Cutting past the marker's own length makes the second search start after the first
         // marker, so the same marker cannot be matched twice.
         _temp=_originalValue.substring(_index1+"//########################################".length()
                                        ,_originalValue.length());
         _index1=_temp.indexOf("//########################################");
         if(_index1<0) throw new IndexOutOfBoundsException();
         _temp=_temp.substring(_index1+"//########################################".length(),_temp.length());

         _value=_value+_temp;
         script.setValue(_value);
      }catch(Exception e){
         script.setValue(_value+_originalValue);
      }
   }
}
