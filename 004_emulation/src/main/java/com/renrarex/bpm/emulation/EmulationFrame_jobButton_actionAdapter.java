/*
 * Forwards the Job Handler button's clicks to the frame's package-private
 * jobButton_actionPerformed method.
 */
package com.renrarex.bpm.emulation;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EmulationFrame_jobButton_actionAdapter implements ActionListener {
  EmulationFrame adaptee;

  EmulationFrame_jobButton_actionAdapter(EmulationFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jobButton_actionPerformed(e);
  }
}
