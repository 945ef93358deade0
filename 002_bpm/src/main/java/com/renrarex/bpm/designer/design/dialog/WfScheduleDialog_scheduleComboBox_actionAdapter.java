/*
 * Forwards schedule-type selection events to the dialog so that it can enable or disable the
 * matching detail controls.
 */
package com.renrarex.bpm.designer.design.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class WfScheduleDialog_scheduleComboBox_actionAdapter implements
		ActionListener {
	WfScheduleDialog adaptee;

	WfScheduleDialog_scheduleComboBox_actionAdapter(WfScheduleDialog adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.scheduleComboBox_actionPerformed(e);
	}
}
