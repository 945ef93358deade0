/*
 * Relays CANCEL clicks to GlobalDialog.cancelButton_actionPerformed, which clears the OK flag and
 * hides the dialog so showDialog returns null.
 */
package com.renrarex.bpm.designer.pdf.activity.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class GlobalDialog_cancelButton_actionAdapter implements ActionListener
{
    GlobalDialog adaptee;

    GlobalDialog_cancelButton_actionAdapter(GlobalDialog adaptee)
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.cancelButton_actionPerformed(e);
    }
}
