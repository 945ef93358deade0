/*
 * Forwards each action event from the New Application button to the ParticipantParamDialog it was
 * built for, by calling its newAppButton_actionPerformed.
 */
package com.renrarex.bpm.designer.design.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ParticipantParamDialog_newAppButton_actionAdapter implements ActionListener
{
	ParticipantParamDialog adaptee;
	ParticipantParamDialog_newAppButton_actionAdapter(ParticipantParamDialog adaptee)
	{
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e)
	{
		adaptee.newAppButton_actionPerformed(e);
	}
}
