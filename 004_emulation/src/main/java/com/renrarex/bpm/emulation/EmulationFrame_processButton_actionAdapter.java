/*
 * Forwards the Process Launcher button's clicks to the frame's package-private
 * processButton_actionPerformed method, passing the event unchanged.
 */
package com.renrarex.bpm.emulation;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EmulationFrame_processButton_actionAdapter implements ActionListener {
  EmulationFrame adaptee;

  EmulationFrame_processButton_actionAdapter(EmulationFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.processButton_actionPerformed(e);
  }
}
