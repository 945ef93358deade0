/*
 * Forwards OK button actions to ValueViewDialog.okButton_actionPerformed, which hides the dialog
 * and returns control to the showDialog caller.
 */
package com.renrarex.bpm.monitor.view.table;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ValueViewDialog_okButton_actionAdapter implements ActionListener {
  ValueViewDialog adaptee;

  ValueViewDialog_okButton_actionAdapter(ValueViewDialog adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.okButton_actionPerformed(e);
  }
}
