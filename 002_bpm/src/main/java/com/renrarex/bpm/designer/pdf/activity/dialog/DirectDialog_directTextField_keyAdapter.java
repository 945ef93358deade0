/*
 * Relays each key release in DirectDialog's text field to directTextField_keyReleased, so the OK
 * button follows whether the field has text.
 */
package com.renrarex.bpm.designer.pdf.activity.dialog;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class DirectDialog_directTextField_keyAdapter extends KeyAdapter
{
    DirectDialog adaptee;

    DirectDialog_directTextField_keyAdapter(DirectDialog adaptee)
    {
        this.adaptee = adaptee;
    }

    public void keyReleased(KeyEvent e)
    {
        adaptee.directTextField_keyReleased(e);
    }
}
