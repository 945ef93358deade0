/*
 * Relays CANCEL clicks to DirectDialog.cancelButton_actionPerformed, which clears the OK flag and
 * hides the modal dialog so showDialog returns null.
 */
package com.renrarex.bpm.designer.pdf.activity.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DirectDialog_cancelButton_actionAdapter implements ActionListener
{
    DirectDialog adaptee;

    DirectDialog_cancelButton_actionAdapter(DirectDialog adaptee)
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.cancelButton_actionPerformed(e);
    }
}
