/*
 * Hands source Script clicks to sourceScriptButton_actionPerformed, which opens the source script
 * in ScriptLauncher and switches the source to Script mode.
 */
package com.renrarex.bpm.designer.pdf.activity.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ConversionDialog_sourceScriptButton_actionAdapter implements ActionListener {
  ConversionDialog adaptee;

  ConversionDialog_sourceScriptButton_actionAdapter(ConversionDialog adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.sourceScriptButton_actionPerformed(e);
  }
}
