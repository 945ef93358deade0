/*
 * Routes OK button clicks to okButton_actionPerformed of the owning ConversionDialog, which checks
 * the required Check steps before accepting.
 */
package com.renrarex.bpm.designer.pdf.activity.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ConversionDialog_okButton_actionAdapter implements ActionListener {
	ConversionDialog adaptee;

	ConversionDialog_okButton_actionAdapter(ConversionDialog adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.okButton_actionPerformed(e);
	}
}
