/*
 * Forwards each key press on the deadline dialog's cancel button to the dialog, where Enter
 * cancels like a click.
 */
package com.renrarex.bpm.designer.design.dialog;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class WfDeadLineSetCancelKeyAdapter extends KeyAdapter{
    private WfDeadLineSetDialog dialog;

    WfDeadLineSetCancelKeyAdapter(WfDeadLineSetDialog dialog) {
        this.dialog=dialog;
    }

    public void keyPressed(KeyEvent e) {
        dialog.cancelButton_keyPressed(e);
    }

}
