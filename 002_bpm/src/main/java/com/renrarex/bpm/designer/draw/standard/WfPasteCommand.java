package com.renrarex.bpm.designer.draw.standard;

import com.renrarex.draw.framework.DrawingEditor;
import com.renrarex.draw.standard.PasteCommand;

/**
 * Pastes copies of the clipboard's figures at the last click; the workflow drawing view adds them
 * to the process.
 */
public class WfPasteCommand extends PasteCommand {
    /**
     * Behaves as PasteCommand; only the name and editor are passed on.
     */
    public WfPasteCommand(String name, DrawingEditor newDrawingEditor) {
        super(name, newDrawingEditor);
    }
}
