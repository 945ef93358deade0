/*
 * Relays target Direct clicks to targetDirectButton_actionPerformed, which asks for literal target
 * text and clears the target checked flag.
 */
package com.renrarex.bpm.designer.pdf.activity.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ConversionDialog_targetDirectButton_actionAdapter implements ActionListener {
	ConversionDialog adaptee;

	ConversionDialog_targetDirectButton_actionAdapter(ConversionDialog adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.targetDirectButton_actionPerformed(e);
	}
}
