/*
 * Forwards each action event from the OK button to the ClientViewDialog it was built for, by
 * calling its okButton_actionPerformed.
 */
package com.renrarex.bpm.designer.design.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ClientViewDialog_okButton_actionAdapter implements ActionListener
{
	ClientViewDialog adaptee;
	ClientViewDialog_okButton_actionAdapter(ClientViewDialog adaptee)
	{
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e)
	{
		adaptee.okButton_actionPerformed(e);
	}
}
