/*
 * Passes each key press in the user code field to JobHandlerDialog.userCodeTextField_keyPressed,
 * which searches on Enter; typed and released events are ignored.
 */
package com.renrarex.bpm.emulation.job;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class JobHandlerDialog_userCodeTextField_keyAdapter extends KeyAdapter
{
    JobHandlerDialog adaptee;

    JobHandlerDialog_userCodeTextField_keyAdapter( JobHandlerDialog adaptee )
    {
        this.adaptee = adaptee;
    }

    public void keyPressed( KeyEvent e )
    {
        adaptee.userCodeTextField_keyPressed( e );
    }
}
