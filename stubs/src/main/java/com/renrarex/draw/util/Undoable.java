// Stand-in for the drawing framework under the designer and the monitor (com.renrarex.draw, served by no registry),
// written from its callers in 002_bpm: what a command or tool did, able to undo and redo it.
package com.renrarex.draw.util;

import com.renrarex.draw.framework.DrawingView;
import com.renrarex.draw.framework.FigureEnumeration;

public interface Undoable {

    boolean undo();

    boolean redo();

    boolean isUndoable();

    void setUndoable(boolean undoable);

    boolean isRedoable();

    void setRedoable(boolean redoable);

    FigureEnumeration getAffectedFigures();

    void setAffectedFigures(FigureEnumeration fe);

    int getAffectedFiguresCount();

    DrawingView getDrawingView();
}
