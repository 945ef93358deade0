/*
 * Forwards mouse presses on the process tree to ProcessSelectionDialog.processTree_mousePressed,
 * which updates the selection and accepts double-clicked process leaves.
 */
package com.renrarex.bpm.emulation.process;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ProcessSelectionDialog_processTree_mouseAdapter extends MouseAdapter
{
    ProcessSelectionDialog adaptee;

    ProcessSelectionDialog_processTree_mouseAdapter(ProcessSelectionDialog adaptee)
    {
        this.adaptee = adaptee;
    }

    public void mousePressed(MouseEvent e)
    {
        adaptee.processTree_mousePressed(e);
    }
}
