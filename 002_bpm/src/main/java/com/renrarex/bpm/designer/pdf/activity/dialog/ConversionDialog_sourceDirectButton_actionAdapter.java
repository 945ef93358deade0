/*
 * Relays source Direct clicks to sourceDirectButton_actionPerformed, which asks for literal text
 * and clears the source checked flag.
 */
package com.renrarex.bpm.designer.pdf.activity.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ConversionDialog_sourceDirectButton_actionAdapter implements ActionListener {
	ConversionDialog adaptee;

	ConversionDialog_sourceDirectButton_actionAdapter(ConversionDialog adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.sourceDirectButton_actionPerformed(e);
	}
}
