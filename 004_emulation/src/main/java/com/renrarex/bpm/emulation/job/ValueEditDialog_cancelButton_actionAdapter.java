package com.renrarex.bpm.emulation.job;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards clicks on the cancel button to ValueEditDialog.cancelButton_actionPerformed.
 */
class ValueEditDialog_cancelButton_actionAdapter implements ActionListener {
  ValueEditDialog adaptee;

  ValueEditDialog_cancelButton_actionAdapter(ValueEditDialog adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.cancelButton_actionPerformed(e);
  }
}
