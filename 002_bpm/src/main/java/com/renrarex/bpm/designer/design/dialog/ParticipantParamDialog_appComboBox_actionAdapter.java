/*
 * Forwards each action event from the application combo box to the ParticipantParamDialog it was
 * built for, by calling its appComboBox_actionPerformed.
 */
package com.renrarex.bpm.designer.design.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ParticipantParamDialog_appComboBox_actionAdapter implements ActionListener
{
	ParticipantParamDialog adaptee;
	ParticipantParamDialog_appComboBox_actionAdapter(ParticipantParamDialog adaptee)
	{
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e)
	{
		adaptee.appComboBox_actionPerformed(e);
	}
}
