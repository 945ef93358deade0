/*
 * Listener that passes each action event unchanged to the ErrorDialog it was built with, whose
 * jButton1_actionPerformed does the handling.
 */
package com.renrarex.bpm.designer.design.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards jButton1 clicks to the dialog's handler.
 */
class ErrorDialog_jButton1_actionAdapter implements ActionListener
{
	ErrorDialog adaptee;
	ErrorDialog_jButton1_actionAdapter(ErrorDialog adaptee)
	{
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e)
	{
		adaptee.jButton1_actionPerformed(e);
	}
}
