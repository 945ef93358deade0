/*
 * Forwards OK button clicks to ProcessSelectionDialog.okButton_actionPerformed, which accepts the
 * selected node only if it is a process leaf.
 */
package com.renrarex.bpm.emulation.process;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ProcessSelectionDialog_okButton_actionAdapter implements ActionListener
{
    ProcessSelectionDialog adaptee;

    ProcessSelectionDialog_okButton_actionAdapter(ProcessSelectionDialog adaptee)
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.okButton_actionPerformed(e);
    }

}
