/*
 * Forwards mouse presses on the package table to MonitorLoadDialog, which then reloads the process
 * table for the pressed package.
 */
package com.renrarex.bpm.monitor.dialog;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class MonitorLoadDialog_packageTable_mouseAdapter extends MouseAdapter {
	MonitorLoadDialog adaptee;

	MonitorLoadDialog_packageTable_mouseAdapter(MonitorLoadDialog adaptee) {
		this.adaptee = adaptee;
	}

	public void mousePressed(MouseEvent e) {
		adaptee.packageTable_mousePressed(e);
	}
}
