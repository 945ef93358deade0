/*
 * Forwards each action event from the panel's combo boxes to the panel's shared handler, so one
 * listener class serves all six boxes.
 */
package com.renrarex.bpm.designer.extend.editor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class UserSelectionPanel_procComboBox_actionAdapter implements ActionListener
{
    UserSelectionPanel adaptee;

    UserSelectionPanel_procComboBox_actionAdapter(UserSelectionPanel adaptee)
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.procComboBox_actionPerformed(e);
    }
}
