/*
 * Forwards Save button clicks to ProcessLauncherDialog.saveButton_actionPerformed, which writes
 * the three tabs through FileIOManager.
 */
package com.renrarex.bpm.emulation.process;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ProcessLauncherDialog_saveButton_actionAdapter implements ActionListener
{
    ProcessLauncherDialog adaptee;

    ProcessLauncherDialog_saveButton_actionAdapter(ProcessLauncherDialog adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.saveButton_actionPerformed(e);
    }
}
