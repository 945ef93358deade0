/*
 * Forwards target Check clicks to targetCheckButton_actionPerformed, which launches the target
 * script and marks the target as checked.
 */
package com.renrarex.bpm.designer.pdf.activity.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ConversionDialog_targetCheckButton_actionAdapter implements ActionListener {
	ConversionDialog adaptee;

	ConversionDialog_targetCheckButton_actionAdapter(ConversionDialog adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.targetCheckButton_actionPerformed(e);
	}
}
