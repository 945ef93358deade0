/*
 * Forwards each action event from the CANCEL button to the ParticipantParamDialog it was built
 * for, by calling its cancelButton_actionPerformed.
 */
package com.renrarex.bpm.designer.design.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ParticipantParamDialog_cancelButton_actionAdapter implements ActionListener
{
	ParticipantParamDialog adaptee;
	ParticipantParamDialog_cancelButton_actionAdapter(ParticipantParamDialog adaptee)
	{
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e)
	{
		adaptee.cancelButton_actionPerformed(e);
	}
}
