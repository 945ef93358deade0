/*
 * Forwards each action event from the OK button to the ParticipantParamDialog it was built for, by
 * calling its okButton_actionPerformed.
 */
package com.renrarex.bpm.designer.design.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ParticipantParamDialog_okButton_actionAdapter implements ActionListener
{
	ParticipantParamDialog adaptee;
	ParticipantParamDialog_okButton_actionAdapter(ParticipantParamDialog adaptee)
	{
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e)
	{
		adaptee.okButton_actionPerformed(e);
	}
}
