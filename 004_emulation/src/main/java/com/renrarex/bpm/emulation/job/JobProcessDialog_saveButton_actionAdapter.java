/*
 * Forwards clicks on the save button to the handler method of the JobProcessDialog it was built
 * with.
 */
package com.renrarex.bpm.emulation.job;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class JobProcessDialog_saveButton_actionAdapter implements ActionListener {
  JobProcessDialog adaptee;

  JobProcessDialog_saveButton_actionAdapter(JobProcessDialog adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.saveButton_actionPerformed(e);
  }
}
