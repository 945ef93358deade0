/*
 * Hands every ActionEvent it receives to addButton_actionPerformed on the MergenceDialog given to
 * its constructor, and keeps no other state.
 */
package com.renrarex.bpm.designer.pdf.activity.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MergenceDialog_addButton_actionAdapter implements ActionListener{
  MergenceDialog adaptee;

  MergenceDialog_addButton_actionAdapter(MergenceDialog adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.addButton_actionPerformed(e);
  }
}
