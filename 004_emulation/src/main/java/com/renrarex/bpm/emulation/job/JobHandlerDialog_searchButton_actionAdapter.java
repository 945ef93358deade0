/*
 * Passes each action event from the dialog's Search button to searchButton_actionPerformed on the
 * JobHandlerDialog given at construction.
 */
package com.renrarex.bpm.emulation.job;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class JobHandlerDialog_searchButton_actionAdapter implements ActionListener
{
    JobHandlerDialog adaptee;

    JobHandlerDialog_searchButton_actionAdapter( JobHandlerDialog adaptee )
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed( ActionEvent e )
    {
        adaptee.searchButton_actionPerformed( e );
    }
}
