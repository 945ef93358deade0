// Stand-in for the drawing framework under the designer and the monitor (com.renrarex.draw, served by no registry),
// written from its callers in 002_bpm: base of the undo activities; keeps the view and the affected figures.
package com.renrarex.draw.util;

import com.renrarex.draw.framework.DrawingView;
import com.renrarex.draw.framework.Figure;
import com.renrarex.draw.framework.FigureEnumeration;
import com.renrarex.draw.standard.FigureEnumerator;

import java.awt.Point;
import java.util.Map;
import java.util.Vector;

public class UndoableAdapter implements Undoable {

    private Vector fAffectedFigures;
    private boolean fUndoable;
    private boolean fRedoable;
    private final DrawingView fView;

    public UndoableAdapter(DrawingView view) {
        fView = view;
    }

    /** Returns whether it may undo; subclasses undo their change after this. */
    public boolean undo() {
        return isUndoable();
    }

    public boolean redo() {
        return isRedoable();
    }

    public boolean isUndoable() {
        return fUndoable;
    }

    public void setUndoable(boolean undoable) {
        fUndoable = undoable;
    }

    public boolean isRedoable() {
        return fRedoable;
    }

    public void setRedoable(boolean redoable) {
        fRedoable = redoable;
    }

    /** A fresh enumeration on every call. */
    public FigureEnumeration getAffectedFigures() {
        return fAffectedFigures == null ? FigureEnumerator.getEmptyEnumeration() : new FigureEnumerator(fAffectedFigures);
    }

    public void setAffectedFigures(FigureEnumeration fe) {
        fAffectedFigures = new Vector();
        while (fe.hasMoreElements()) {
            fAffectedFigures.addElement(fe.nextFigure());
        }
    }

    public int getAffectedFiguresCount() {
        return fAffectedFigures == null ? 0 : fAffectedFigures.size();
    }

    public DrawingView getDrawingView() {
        return fView;
    }

    /**
     * Moves each figure (key) so that its display box starts at the point (value). Moving a figure can
     * move the figures that follow it (names, connections), so the pass is repeated until none is off.
     */
    public static void moveFiguresTo(Map locations) {
        for (int pass = 0; pass < 4; pass++) {
            boolean moved = false;
            for (Object o : locations.entrySet()) {
                Map.Entry entry = (Map.Entry) o;
                Figure f = (Figure) entry.getKey();
                Point to = (Point) entry.getValue();
                Point at = f.displayBox().getLocation();
                if (!at.equals(to)) {
                    f.moveBy(to.x - at.x, to.y - at.y);
                    moved = true;
                }
            }
            if (!moved) {
                break;
            }
        }
    }
}
