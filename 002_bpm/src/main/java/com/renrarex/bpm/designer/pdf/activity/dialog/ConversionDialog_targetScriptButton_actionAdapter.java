/*
 * Hands target Script clicks to targetScriptButton_actionPerformed, which edits the target script
 * in ScriptLauncher and switches the target to Script mode.
 */
package com.renrarex.bpm.designer.pdf.activity.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ConversionDialog_targetScriptButton_actionAdapter implements ActionListener {
  ConversionDialog adaptee;

  ConversionDialog_targetScriptButton_actionAdapter(ConversionDialog adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.targetScriptButton_actionPerformed(e);
  }
}
