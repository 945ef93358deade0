package com.renrarex.bpm.monitor.view;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards mouse presses on the monitor tree to the panel.
 */
class MonitorTreePanel_monitorTree_mouseAdapter extends MouseAdapter {
  MonitorTreePanel adaptee;

  MonitorTreePanel_monitorTree_mouseAdapter(MonitorTreePanel adaptee) {
    this.adaptee = adaptee;
  }
  public void mousePressed(MouseEvent e) {
    // Only presses are forwarded, so the tree acts on press, not on release or click.
    adaptee.monitorTree_mousePressed(e);
  }
}
