/*
 * Forwards mouse releases on the process table to MonitorLoadDialog, which records the selected
 * process if its flow count is positive.
 */
package com.renrarex.bpm.monitor.dialog;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class MonitorLoadDialog_processTable_mouseAdapter extends MouseAdapter {
	MonitorLoadDialog adaptee;

	MonitorLoadDialog_processTable_mouseAdapter(MonitorLoadDialog adaptee) {
		this.adaptee = adaptee;
	}

	public void mouseReleased(MouseEvent e) {
		adaptee.processTable_mouseReleased(e);
	}
}
