// Stand-in for the drawing framework under the designer and the monitor (com.renrarex.draw, served by no registry),
// written from its callers in 002_bpm: the handle that drags one point of a poly-line.
package com.renrarex.draw.figures;

import com.renrarex.draw.framework.DrawingView;
import com.renrarex.draw.framework.Locator;
import com.renrarex.draw.standard.LocatorHandle;
import com.renrarex.draw.standard.SingleFigureEnumerator;
import com.renrarex.draw.util.UndoableAdapter;

import java.awt.Point;

public class PolyLineHandle extends LocatorHandle {

    private final int fIndex;

    public PolyLineHandle(PolyLineFigure owner, Locator locator, int index) {
        super(owner, locator);
        fIndex = index;
    }

    public void invokeStart(int x, int y, DrawingView view) {
        setUndoActivity(new UndoActivity(view, fIndex, ((PolyLineFigure) owner()).pointAt(fIndex)));
        getUndoActivity().setAffectedFigures(new SingleFigureEnumerator(owner()));
    }

    public void invokeStep(int x, int y, int anchorX, int anchorY, DrawingView view) {
        ((PolyLineFigure) owner()).setPointAt(new Point(x, y), fIndex);
    }

    protected int getIndex() {
        return fIndex;
    }

    /** Swaps the point and where it was, so undo and redo are the same step. */
    public static class UndoActivity extends UndoableAdapter {

        private Point fOldPoint;
        private final int fIndex;

        public UndoActivity(DrawingView view, int index, Point oldPoint) {
            super(view);
            fIndex = index;
            fOldPoint = oldPoint;
            setUndoable(true);
            setRedoable(true);
        }

        public boolean undo() {
            return super.undo() && swap();
        }

        public boolean redo() {
            return super.redo() && swap();
        }

        private boolean swap() {
            PolyLineFigure figure = (PolyLineFigure) getAffectedFigures().nextFigure();
            if (fIndex >= figure.pointCount()) {
                return false;
            }
            Point current = figure.pointAt(fIndex);
            figure.setPointAt(fOldPoint, fIndex);
            fOldPoint = current;
            return true;
        }
    }
}
