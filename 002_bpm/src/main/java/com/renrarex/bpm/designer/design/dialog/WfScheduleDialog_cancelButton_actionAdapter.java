/*
 * Forwards the CANCEL button's action events to the dialog's cancel handler, which hides the
 * dialog without saving.
 */
package com.renrarex.bpm.designer.design.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class WfScheduleDialog_cancelButton_actionAdapter implements
		ActionListener {
	WfScheduleDialog adaptee;

	WfScheduleDialog_cancelButton_actionAdapter(WfScheduleDialog adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.cancelButton_actionPerformed(e);
	}
}
