package com.renrarex.bpm.designer.design.dialog;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Forwards the dialog's closing and closed events to its handlers.
 */
class DescriptionDialog_this_windowAdapter extends WindowAdapter
{
	DescriptionDialog adaptee;
	DescriptionDialog_this_windowAdapter(DescriptionDialog adaptee)
	{
		this.adaptee = adaptee;
	}
	/**
	 * windowClosed comes only after the dialog is disposed. windowClosing comes when the user asks
	 * to close.
	 */
	public void windowClosed(WindowEvent e)
	{
		adaptee.this_windowClosed(e);
	}
	public void windowClosing(WindowEvent e)
	{
		adaptee.this_windowClosing(e);
	}
}
