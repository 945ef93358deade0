/*
 * Action listener that hands each "Load Process" menu click to
 * MonitorTreePanel.loadProcessMenuItem_actionPerformed, which then runs loadProcess.
 */
package com.renrarex.bpm.monitor.view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes "Load Process" clicks on to the panel.
 */
class MonitorTreePanel_loadProcessMenuItem_actionAdapter implements ActionListener {
  MonitorTreePanel adaptee;

  MonitorTreePanel_loadProcessMenuItem_actionAdapter(MonitorTreePanel adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.loadProcessMenuItem_actionPerformed(e);
  }
}
