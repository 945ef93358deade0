/*
 * Forwards Launch button clicks to ProcessLauncherDialog.launchButton_actionPerformed, which reads
 * all three tabs and starts the process.
 */
package com.renrarex.bpm.emulation.process;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ProcessLauncherDialog_launchButton_actionAdapter implements ActionListener
{
    ProcessLauncherDialog adaptee;

    ProcessLauncherDialog_launchButton_actionAdapter(ProcessLauncherDialog adaptee)
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.launchButton_actionPerformed(e);
    }
}
