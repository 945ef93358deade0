/*
 * Registered on okButton in jbInit; passes every ActionEvent straight to okButton_actionPerformed
 * on the MultiConversionDialog it holds.
 */
package com.renrarex.bpm.designer.pdf.activity.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MultiConversionDialog_okButton_actionAdapter implements ActionListener{
  MultiConversionDialog adaptee;

  MultiConversionDialog_okButton_actionAdapter(MultiConversionDialog adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.okButton_actionPerformed(e);
  }
}
