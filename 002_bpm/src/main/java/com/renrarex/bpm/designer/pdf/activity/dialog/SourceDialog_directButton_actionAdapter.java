/*
 * Passes every ActionEvent to directButton_actionPerformed on the SourceDialog it holds;
 * SourceDialog registers it on its DIRECT button.
 */
package com.renrarex.bpm.designer.pdf.activity.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SourceDialog_directButton_actionAdapter implements ActionListener{
  SourceDialog adaptee;

  SourceDialog_directButton_actionAdapter(SourceDialog adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.directButton_actionPerformed(e);
  }
}
