/*
 * Action listener that ButtonEditor's constructor adds to its Process button; it keeps the editor
 * and calls its package-private handler on each click.
 */
package com.renrarex.bpm.emulation.job;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards clicks on a row's Process button to ButtonEditor.button_actionPerformed.
 */
class ButtonEditor_button_actionAdapter implements ActionListener
{
    ButtonEditor adaptee;

    ButtonEditor_button_actionAdapter( ButtonEditor adaptee )
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed( ActionEvent e )
    {
        adaptee.button_actionPerformed( e );
    }
}
