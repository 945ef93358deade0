/*
 * Relays combo-box action events to GlobalDialog.dataFieldComboBox_actionPerformed. That handler
 * has an empty body, so a selection change has no immediate effect.
 */
package com.renrarex.bpm.designer.pdf.activity.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class GlobalDialog_dataFieldComboBox_actionAdapter implements ActionListener
{
    GlobalDialog adaptee;

    GlobalDialog_dataFieldComboBox_actionAdapter(GlobalDialog adaptee)
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.dataFieldComboBox_actionPerformed(e);
    }
}
