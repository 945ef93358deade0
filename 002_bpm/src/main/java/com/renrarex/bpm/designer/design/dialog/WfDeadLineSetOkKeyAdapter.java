/*
 * Forwards each key press on the deadline dialog's OK button to the dialog, where Enter runs the
 * same check as a click.
 */
package com.renrarex.bpm.designer.design.dialog;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class WfDeadLineSetOkKeyAdapter extends KeyAdapter{
    private WfDeadLineSetDialog dialog;

    WfDeadLineSetOkKeyAdapter(WfDeadLineSetDialog dialog) {
        this.dialog=dialog;
    }

    public void keyPressed(KeyEvent e) {
        dialog.okButton_keyPressed(e);
    }

}
