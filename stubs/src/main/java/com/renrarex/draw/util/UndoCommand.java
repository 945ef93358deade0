// Stand-in for the drawing framework under the designer and the monitor (com.renrarex.draw, served by no registry),
// written from its callers in 002_bpm: undoes the last undoable change of the editor.
package com.renrarex.draw.util;

import com.renrarex.draw.framework.DrawingEditor;
import com.renrarex.draw.standard.AbstractCommand;

public class UndoCommand extends AbstractCommand {

    public UndoCommand(String name, DrawingEditor editor) {
        super(name, editor, false);
    }

    public void execute() {
        UndoManager um = getDrawingEditor().getUndoManager();
        Undoable last = um.popUndo();
        if (last == null) {
            return;
        }
        if (last.undo() && last.isRedoable()) {
            um.pushRedo(last);
        }
        last.getDrawingView().checkDamage();
        getDrawingEditor().figureSelectionChanged(last.getDrawingView());
    }

    protected boolean isExecutableWithView() {
        return getDrawingEditor().getUndoManager().isUndoable();
    }
}
