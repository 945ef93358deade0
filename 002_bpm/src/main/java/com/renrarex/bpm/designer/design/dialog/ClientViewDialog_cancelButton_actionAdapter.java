/*
 * Forwards each action event from the CANCEL button to the ClientViewDialog it was built for, by
 * calling its cancelButton_actionPerformed.
 */
package com.renrarex.bpm.designer.design.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ClientViewDialog_cancelButton_actionAdapter implements ActionListener
{
	ClientViewDialog adaptee;
	ClientViewDialog_cancelButton_actionAdapter(ClientViewDialog adaptee)
	{
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e)
	{
		adaptee.cancelButton_actionPerformed(e);
	}
}
