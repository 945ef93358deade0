/*
 * Forwards Cancel button clicks to MonitorLoadDialog.cancelButton_actionPerformed, which clears
 * the recorded process and hides the dialog.
 */
package com.renrarex.bpm.monitor.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MonitorLoadDialog_cancelButton_actionAdapter implements ActionListener {
	MonitorLoadDialog adaptee;

	MonitorLoadDialog_cancelButton_actionAdapter(MonitorLoadDialog adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.cancelButton_actionPerformed(e);
	}
}
