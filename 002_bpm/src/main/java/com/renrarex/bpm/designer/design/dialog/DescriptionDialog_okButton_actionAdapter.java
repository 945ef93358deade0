/*
 * Forwards each action event from the OK button to the DescriptionDialog it was built for, by
 * calling its okButton_actionPerformed.
 */
package com.renrarex.bpm.designer.design.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DescriptionDialog_okButton_actionAdapter implements ActionListener
{
	DescriptionDialog adaptee;
	DescriptionDialog_okButton_actionAdapter(DescriptionDialog adaptee)
	{
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e)
	{
		adaptee.okButton_actionPerformed(e);
	}
}
