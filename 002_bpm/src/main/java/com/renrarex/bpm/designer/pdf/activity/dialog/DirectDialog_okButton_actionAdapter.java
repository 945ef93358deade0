/*
 * Relays OK clicks to DirectDialog.okButton_actionPerformed, which sets the OK flag and hides the
 * dialog so showDialog returns the typed text.
 */
package com.renrarex.bpm.designer.pdf.activity.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DirectDialog_okButton_actionAdapter implements ActionListener {

    DirectDialog adaptee;

    DirectDialog_okButton_actionAdapter(DirectDialog adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.okButton_actionPerformed(e);
    }
}
