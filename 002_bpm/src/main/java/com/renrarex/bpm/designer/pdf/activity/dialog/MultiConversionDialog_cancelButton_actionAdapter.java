/*
 * Registered on cancelButton in jbInit; passes every ActionEvent straight to
 * cancelButton_actionPerformed on the MultiConversionDialog it holds.
 */
package com.renrarex.bpm.designer.pdf.activity.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MultiConversionDialog_cancelButton_actionAdapter implements ActionListener{
  MultiConversionDialog adaptee;

  MultiConversionDialog_cancelButton_actionAdapter(MultiConversionDialog adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.cancelButton_actionPerformed(e);
  }
}
