/*
 * Forwards check box change events to ActivityPanel.clientTypeCheckBox_stateChanged, which reloads
 * the current flow so the user-kind filter is applied.
 */
package com.renrarex.bpm.monitor.view.table;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class ActivityPanel_clientTypeCheckBox_changeAdapter implements ChangeListener {
  ActivityPanel adaptee;

  ActivityPanel_clientTypeCheckBox_changeAdapter(ActivityPanel adaptee) {
    this.adaptee = adaptee;
  }
  public void stateChanged(ChangeEvent e) {
    adaptee.clientTypeCheckBox_stateChanged(e);
  }
}
