/*
 * Forwards Close button clicks to ProcessLauncherDialog.closeButton_actionPerformed, which hides
 * the dialog. It keeps only the dialog reference.
 */
package com.renrarex.bpm.emulation.process;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ProcessLauncherDialog_closeButton_actionAdapter implements ActionListener {
    ProcessLauncherDialog adaptee;

    ProcessLauncherDialog_closeButton_actionAdapter(ProcessLauncherDialog adaptee)
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.closeButton_actionPerformed(e);
    }
}
