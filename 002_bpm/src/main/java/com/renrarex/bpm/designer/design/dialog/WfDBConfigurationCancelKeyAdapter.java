/*
 * Forwards each key press on the DB configuration dialog's cancel button to the dialog, where only
 * Enter cancels it.
 */
package com.renrarex.bpm.designer.design.dialog;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class WfDBConfigurationCancelKeyAdapter extends KeyAdapter{
    private WfDBConfigurationDialog dialog;

    WfDBConfigurationCancelKeyAdapter(WfDBConfigurationDialog dialog) {
        this.dialog=dialog;
    }

    public void keyPressed(KeyEvent e) {
        dialog.cancelButton_keyPressed(e);
    }

}
