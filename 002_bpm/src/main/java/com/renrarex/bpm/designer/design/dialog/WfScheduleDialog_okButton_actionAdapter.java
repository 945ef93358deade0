/*
 * Forwards the OK button's action events to the dialog's OK handler, which marks it accepted and
 * hides it.
 */
package com.renrarex.bpm.designer.design.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class WfScheduleDialog_okButton_actionAdapter implements
		ActionListener {
	WfScheduleDialog adaptee;

	WfScheduleDialog_okButton_actionAdapter(WfScheduleDialog adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.okButton_actionPerformed(e);
	}
}
