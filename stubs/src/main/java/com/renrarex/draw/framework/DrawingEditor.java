// Stand-in for the drawing framework under the designer and the monitor (com.renrarex.draw, served by no registry),
// written from its callers in 002_bpm: the application that owns the views, the current tool and the undo history.
package com.renrarex.draw.framework;

import com.renrarex.draw.util.UndoManager;

public interface DrawingEditor {

    DrawingView view();

    Tool tool();

    /** A tool tells the editor it has finished; the editor goes back to its default tool. */
    void toolDone();

    void figureSelectionChanged(DrawingView view);

    void showStatus(String text);

    UndoManager getUndoManager();
}
