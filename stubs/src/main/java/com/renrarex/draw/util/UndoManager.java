// Stand-in for the drawing framework under the designer and the monitor (com.renrarex.draw, served by no registry),
// written from its callers in 002_bpm: the undo and redo stacks of an editor.
package com.renrarex.draw.util;

import java.util.Vector;

public class UndoManager {

    public static final int DEFAULT_BUFFER_SIZE = 30;

    private final Vector fUndos = new Vector();
    private final Vector fRedos = new Vector();

    public void pushUndo(Undoable undoable) {
        fUndos.addElement(undoable);
        if (fUndos.size() > DEFAULT_BUFFER_SIZE) {
            fUndos.removeElementAt(0);
        }
    }

    public void pushRedo(Undoable undoable) {
        fRedos.addElement(undoable);
    }

    public boolean isUndoable() {
        return !fUndos.isEmpty() && ((Undoable) fUndos.lastElement()).isUndoable();
    }

    public boolean isRedoable() {
        return !fRedos.isEmpty() && ((Undoable) fRedos.lastElement()).isRedoable();
    }

    public Undoable popUndo() {
        return fUndos.isEmpty() ? null : (Undoable) fUndos.remove(fUndos.size() - 1);
    }

    public Undoable popRedo() {
        return fRedos.isEmpty() ? null : (Undoable) fRedos.remove(fRedos.size() - 1);
    }

    public void clearUndos() {
        fUndos.clear();
    }

    public void clearRedos() {
        fRedos.clear();
    }
}
