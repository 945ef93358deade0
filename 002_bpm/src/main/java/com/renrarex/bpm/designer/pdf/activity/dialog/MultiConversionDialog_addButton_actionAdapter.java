/*
 * Registered on addButton in jbInit; passes every ActionEvent straight to
 * addButton_actionPerformed on the MultiConversionDialog it holds.
 */
package com.renrarex.bpm.designer.pdf.activity.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MultiConversionDialog_addButton_actionAdapter implements ActionListener{
  MultiConversionDialog adaptee;

  MultiConversionDialog_addButton_actionAdapter(MultiConversionDialog adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.addButton_actionPerformed(e);
  }
}
