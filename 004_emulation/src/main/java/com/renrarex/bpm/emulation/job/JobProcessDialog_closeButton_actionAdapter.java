/*
 * Passes each action event from the Close button to closeButton_actionPerformed of the
 * JobProcessDialog given at construction, which hides that dialog.
 */
package com.renrarex.bpm.emulation.job;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class JobProcessDialog_closeButton_actionAdapter implements ActionListener
{
    JobProcessDialog adaptee;

    JobProcessDialog_closeButton_actionAdapter( JobProcessDialog adaptee )
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed( ActionEvent e )
    {
        adaptee.closeButton_actionPerformed( e );
    }
}
