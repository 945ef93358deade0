/*
 * Forwards clicks on the load button to the handler method of the JobProcessDialog it was built
 * with.
 */
package com.renrarex.bpm.emulation.job;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class JobProcessDialog_loadButton_actionAdapter implements ActionListener {
  JobProcessDialog adaptee;

  JobProcessDialog_loadButton_actionAdapter(JobProcessDialog adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.loadButton_actionPerformed(e);
  }
}
