package com.renrarex.bpm.emulation.job;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards clicks on the OK button to ValueEditDialog.okButton_actionPerformed.
 */
class ValueEditDialog_okButton_actionAdapter implements ActionListener {
  ValueEditDialog adaptee;

  ValueEditDialog_okButton_actionAdapter(ValueEditDialog adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.okButton_actionPerformed(e);
  }
}
