/*
 * Listener that passes each action event unchanged to the AboutDialog it was built with, whose
 * gcButton_actionPerformed does the handling.
 */
package com.renrarex.bpm.designer.design.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards gcButton clicks to the dialog's handler.
 */
class AboutDialog_gcButton_actionAdapter implements ActionListener
{
	AboutDialog adaptee;
	AboutDialog_gcButton_actionAdapter(AboutDialog adaptee)
	{
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e)
	{
		adaptee.gcButton_actionPerformed(e);
	}
}
