/*
 * Registered on checkButton in jbInit; passes every ActionEvent straight to
 * checkButton_actionPerformed on the MultiConversionDialog it holds.
 */
package com.renrarex.bpm.designer.pdf.activity.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MultiConversionDialog_checkButton_actionAdapter implements ActionListener{
  MultiConversionDialog adaptee;

  MultiConversionDialog_checkButton_actionAdapter(MultiConversionDialog adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.checkButton_actionPerformed(e);
  }
}
