/*
 * Forwards every ActionEvent it receives to the adaptee dialog's okButton_actionPerformed, keeping
 * the handler logic inside SourceDialog rather than here.
 */
package com.renrarex.bpm.designer.pdf.activity.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SourceDialog_okButton_actionAdapter implements ActionListener {
  SourceDialog adaptee;

  SourceDialog_okButton_actionAdapter(SourceDialog adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.okButton_actionPerformed(e);
  }
}
