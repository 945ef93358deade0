/*
 * Toggles the editor's lock and ends the current tool, but only when the editor is a WfFrame;
 * otherwise execute does nothing.
 */
package com.renrarex.bpm.designer.draw.standard;

import com.renrarex.bpm.designer.WfFrame;
import com.renrarex.draw.framework.DrawingEditor;
import com.renrarex.draw.standard.FigureTransferCommand;

public class WfLockCommand extends FigureTransferCommand {

    public WfLockCommand(String name, DrawingEditor newDrawingEditor) {
        super(name, newDrawingEditor);
    }

    public void execute() {
        if (getDrawingEditor() instanceof WfFrame) {
            ((WfFrame) getDrawingEditor()).toggleLock();
            ((WfFrame) getDrawingEditor()).toolDone();
        }
    }
}
