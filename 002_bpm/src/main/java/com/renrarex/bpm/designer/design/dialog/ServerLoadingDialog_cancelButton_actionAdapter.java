/*
 * Forwards the Cancel button's action events to ServerLoadingDialog.cancelButton_actionPerformed,
 * which clears isOK and hides the dialog.
 */
package com.renrarex.bpm.designer.design.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ServerLoadingDialog_cancelButton_actionAdapter implements ActionListener
{
	ServerLoadingDialog adaptee;

	ServerLoadingDialog_cancelButton_actionAdapter(ServerLoadingDialog adaptee)
	{
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e)
	{
		this.adaptee.cancelButton_actionPerformed(e);
	}
}
