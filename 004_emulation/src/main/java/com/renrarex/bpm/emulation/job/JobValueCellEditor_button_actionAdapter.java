package com.renrarex.bpm.emulation.job;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards clicks on a job data value cell to JobValueCellEditor.button_actionPerformed.
 */
class JobValueCellEditor_button_actionAdapter implements ActionListener
{
    JobValueCellEditor adaptee;

    /**
     * The editor is kept for the listener's whole life, and every action event goes to it
     * unchanged.
     */
    JobValueCellEditor_button_actionAdapter( JobValueCellEditor adaptee )
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed( ActionEvent e )
    {
        adaptee.button_actionPerformed( e );
    }
}
