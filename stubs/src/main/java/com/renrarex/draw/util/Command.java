// Stand-in for the drawing framework under the designer and the monitor (com.renrarex.draw, served by no registry),
// written from its callers in 002_bpm: a command of a menu, popup menu or button.
package com.renrarex.draw.util;

import com.renrarex.draw.framework.DrawingEditor;

public interface Command {

    void execute();

    /** Whether the command can run now (menus and buttons are enabled from this). */
    boolean isExecutable();

    String name();

    DrawingEditor getDrawingEditor();

    Undoable getUndoActivity();

    void setUndoActivity(Undoable undoable);

    void addCommandListener(CommandListener l);

    void removeCommandListener(CommandListener l);
}
