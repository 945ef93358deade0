/*
 * Forwards each action event from the CANCEL button to the DescriptionDialog it was built for, by
 * calling its cancelButton_actionPerformed.
 */
package com.renrarex.bpm.designer.design.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DescriptionDialog_cancelButton_actionAdapter implements ActionListener
{
	DescriptionDialog adaptee;
	DescriptionDialog_cancelButton_actionAdapter(DescriptionDialog adaptee)
	{
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e)
	{
		adaptee.cancelButton_actionPerformed(e);
	}
}
