/*
 * Registered on removeButton in jbInit; passes every ActionEvent straight to
 * removeButton_actionPerformed on the MultiConversionDialog it holds.
 */
package com.renrarex.bpm.designer.pdf.activity.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MultiConversionDialog_removeButton_actionAdapter implements ActionListener{
  MultiConversionDialog adaptee;

  MultiConversionDialog_removeButton_actionAdapter(MultiConversionDialog adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.removeButton_actionPerformed(e);
  }
}
