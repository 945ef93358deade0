/*
 * Passes every ActionEvent to cancelButton_actionPerformed on the SourceDialog it holds;
 * SourceDialog registers it on its CANCEL button.
 */
package com.renrarex.bpm.designer.pdf.activity.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SourceDialog_cancelButton_actionAdapter implements ActionListener{
  SourceDialog adaptee;

  SourceDialog_cancelButton_actionAdapter(SourceDialog adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.cancelButton_actionPerformed(e);
  }
}
