/*
 * Forwards Cancel button clicks to cancelButton_actionPerformed on the ConversionDialog it was
 * built with, which clears acceptance and hides the dialog.
 */
package com.renrarex.bpm.designer.pdf.activity.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ConversionDialog_cancelButton_actionAdapter implements ActionListener {
  ConversionDialog adaptee;

  ConversionDialog_cancelButton_actionAdapter(ConversionDialog adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.cancelButton_actionPerformed(e);
  }
}
