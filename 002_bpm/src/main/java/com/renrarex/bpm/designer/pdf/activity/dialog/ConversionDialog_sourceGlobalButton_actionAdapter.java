/*
 * Sends source Global clicks to sourceGlobalButton_actionPerformed, which lets the user pick a
 * process data field and clears the source checked flag.
 */
package com.renrarex.bpm.designer.pdf.activity.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ConversionDialog_sourceGlobalButton_actionAdapter implements ActionListener {
  ConversionDialog adaptee;

  ConversionDialog_sourceGlobalButton_actionAdapter(ConversionDialog adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.sourceGlobalButton_actionPerformed(e);
  }
}
