// Stand-in for the drawing framework under the designer and the monitor (com.renrarex.draw, served by no registry),
// written from its callers in 002_bpm: runs a command and puts what it did on the editor's undo stack.
package com.renrarex.draw.util;

import com.renrarex.draw.framework.DrawingEditor;

public class UndoableCommand implements Command {

    private final Command fWrappedCommand;

    public UndoableCommand(Command wrappedCommand) {
        fWrappedCommand = wrappedCommand;
    }

    public void execute() {
        fWrappedCommand.setUndoActivity(null);
        fWrappedCommand.execute();
        Undoable undoable = fWrappedCommand.getUndoActivity();
        if (undoable != null && undoable.isUndoable()) {
            getDrawingEditor().getUndoManager().pushUndo(undoable);
            getDrawingEditor().getUndoManager().clearRedos();
        }
        fWrappedCommand.setUndoActivity(null);
        getDrawingEditor().figureSelectionChanged(getDrawingEditor().view());
    }

    public boolean isExecutable() {
        return fWrappedCommand.isExecutable();
    }

    public String name() {
        return fWrappedCommand.name();
    }

    public DrawingEditor getDrawingEditor() {
        return fWrappedCommand.getDrawingEditor();
    }

    public Undoable getUndoActivity() {
        return fWrappedCommand.getUndoActivity();
    }

    public void setUndoActivity(Undoable undoable) {
        fWrappedCommand.setUndoActivity(undoable);
    }

    public void addCommandListener(CommandListener l) {
        fWrappedCommand.addCommandListener(l);
    }

    public void removeCommandListener(CommandListener l) {
        fWrappedCommand.removeCommandListener(l);
    }

    public Command getWrappedCommand() {
        return fWrappedCommand;
    }
}
