/*
 * Hands every ActionEvent it receives to okButton_actionPerformed on the MergenceDialog given to
 * its constructor, and keeps no other state.
 */
package com.renrarex.bpm.designer.pdf.activity.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MergenceDialog_okButton_actionAdapter implements ActionListener{
  MergenceDialog adaptee;

  MergenceDialog_okButton_actionAdapter(MergenceDialog adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.okButton_actionPerformed(e);
  }
}
