/*
 * Forwards OK button clicks to MonitorLoadDialog.okButton_actionPerformed, which hides the dialog
 * only once a process has been recorded.
 */
package com.renrarex.bpm.monitor.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MonitorLoadDialog_okButton_actionAdapter implements ActionListener {
	MonitorLoadDialog adaptee;

	MonitorLoadDialog_okButton_actionAdapter(MonitorLoadDialog adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.okButton_actionPerformed(e);
	}
}
