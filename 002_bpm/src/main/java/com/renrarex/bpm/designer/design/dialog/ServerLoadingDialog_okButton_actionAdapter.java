/*
 * Forwards the OK button's action events to ServerLoadingDialog.okButton_actionPerformed, which
 * sets isOK and hides the dialog so showDialog can read the choices.
 */
package com.renrarex.bpm.designer.design.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ServerLoadingDialog_okButton_actionAdapter implements ActionListener
{
	ServerLoadingDialog adaptee;

	ServerLoadingDialog_okButton_actionAdapter(ServerLoadingDialog adaptee)
	{
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e)
	{
		this.adaptee.okButton_actionPerformed(e);
	}
}
