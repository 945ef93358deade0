/*
 * Listener that passes each action event unchanged to the AboutDialog it was built with, whose
 * closeButton_actionPerformed does the handling.
 */
package com.renrarex.bpm.designer.design.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards closeButton clicks to the dialog's handler.
 */
class AboutDialog_closeButton_actionAdapter implements ActionListener
{
	AboutDialog adaptee;
	AboutDialog_closeButton_actionAdapter(AboutDialog adaptee)
	{
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e)
	{
		adaptee.closeButton_actionPerformed(e);
	}
}
