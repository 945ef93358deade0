/*
 * Forwards every mouse press on the activity table to ActivityPanel.activityTable_mousePressed,
 * which works out the clicked row.
 */
package com.renrarex.bpm.monitor.view.table;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ActivityPanel_activityTable_mouseAdapter extends MouseAdapter {
  ActivityPanel adaptee;

  ActivityPanel_activityTable_mouseAdapter(ActivityPanel adaptee) {
    this.adaptee = adaptee;
  }
  public void mousePressed(MouseEvent e) {
    adaptee.activityTable_mousePressed(e);
  }
}
