/*
 * Forwards clicks on the process button to the handler method of the JobProcessDialog it was built
 * with.
 */
package com.renrarex.bpm.emulation.job;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class JobProcessDialog_processButton_actionAdapter implements ActionListener {
  JobProcessDialog adaptee;

  JobProcessDialog_processButton_actionAdapter(JobProcessDialog adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.processButton_actionPerformed(e);
  }
}
