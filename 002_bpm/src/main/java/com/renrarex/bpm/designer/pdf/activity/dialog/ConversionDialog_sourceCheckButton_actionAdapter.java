/*
 * Passes source Check clicks to sourceCheckButton_actionPerformed, which builds the combined
 * conversion script and opens it in ScriptLauncher.
 */
package com.renrarex.bpm.designer.pdf.activity.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ConversionDialog_sourceCheckButton_actionAdapter implements ActionListener {
	ConversionDialog adaptee;

	ConversionDialog_sourceCheckButton_actionAdapter(ConversionDialog adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.sourceCheckButton_actionPerformed(e);
	}
}
