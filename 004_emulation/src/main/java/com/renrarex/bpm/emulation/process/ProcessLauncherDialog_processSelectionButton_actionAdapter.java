/*
 * Forwards Select Process button clicks to
 * ProcessLauncherDialog.processSelectionButton_actionPerformed, which opens the process tree and
 * fills the basic and parameter tabs.
 */
package com.renrarex.bpm.emulation.process;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ProcessLauncherDialog_processSelectionButton_actionAdapter implements ActionListener {
    ProcessLauncherDialog adaptee;

    ProcessLauncherDialog_processSelectionButton_actionAdapter(ProcessLauncherDialog adaptee)
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.processSelectionButton_actionPerformed(e);
    }
}
