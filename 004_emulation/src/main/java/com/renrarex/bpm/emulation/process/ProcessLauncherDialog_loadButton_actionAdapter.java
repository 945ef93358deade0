/*
 * Forwards Load button clicks to ProcessLauncherDialog.loadButton_actionPerformed, which fills the
 * tabs through FileIOManager.
 */
package com.renrarex.bpm.emulation.process;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ProcessLauncherDialog_loadButton_actionAdapter implements ActionListener
{
    ProcessLauncherDialog adaptee;

    ProcessLauncherDialog_loadButton_actionAdapter(ProcessLauncherDialog adaptee)
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.loadButton_actionPerformed(e);
    }
}
