// Stand-in for the drawing framework under the designer and the monitor (com.renrarex.draw, served by no registry),
// written from its callers in 002_bpm: the eight handles that resize a figure's display box.
package com.renrarex.draw.standard;

import com.renrarex.draw.framework.DrawingView;
import com.renrarex.draw.framework.Figure;
import com.renrarex.draw.framework.FigureEnumeration;
import com.renrarex.draw.util.UndoableAdapter;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.Vector;

public class BoxHandleKit {

    public static void addCornerHandles(Figure f, Vector handles) {
        handles.addElement(new ResizeHandle(f, 0, 0));
        handles.addElement(new ResizeHandle(f, 1, 0));
        handles.addElement(new ResizeHandle(f, 1, 1));
        handles.addElement(new ResizeHandle(f, 0, 1));
    }

    public static void addHandles(Figure f, Vector handles) {
        addCornerHandles(f, handles);
        handles.addElement(new ResizeHandle(f, 0.5, 0));
        handles.addElement(new ResizeHandle(f, 1, 0.5));
        handles.addElement(new ResizeHandle(f, 0.5, 1));
        handles.addElement(new ResizeHandle(f, 0, 0.5));
    }

    /** Moves the sides of the box that its relative place (0, 0.5 or 1 on each axis) names. */
    static class ResizeHandle extends LocatorHandle {

        private final double fRelX;
        private final double fRelY;

        ResizeHandle(Figure owner, double relX, double relY) {
            super(owner, new RelativeLocator(relX, relY));
            fRelX = relX;
            fRelY = relY;
        }

        public void invokeStart(int x, int y, DrawingView view) {
            setUndoActivity(new ResizeUndo(view, owner()));
        }

        public void invokeStep(int x, int y, int anchorX, int anchorY, DrawingView view) {
            Rectangle r = owner().displayBox();
            int left = r.x, top = r.y, right = r.x + r.width, bottom = r.y + r.height;
            if (fRelX == 0) {
                left = Math.min(x, right);
            } else if (fRelX == 1) {
                right = Math.max(x, left);
            }
            if (fRelY == 0) {
                top = Math.min(y, bottom);
            } else if (fRelY == 1) {
                bottom = Math.max(y, top);
            }
            owner().displayBox(new Point(left, top), new Point(right, bottom));
        }

        /**
         * The undo step is kept even when the box ends where it began, unlike the public
         * ResizeHandle, which sets its undo activity to null when the display box is unchanged, so
         * here a click on a handle without a drag still leaves a step to undo.
         */
        public void invokeEnd(int x, int y, int anchorX, int anchorY, DrawingView view) {
            ((ResizeUndo) getUndoActivity()).fNewBox = owner().displayBox();
        }
    }

    static class ResizeUndo extends UndoableAdapter {

        private final Rectangle fOldBox;
        Rectangle fNewBox;

        ResizeUndo(DrawingView view, Figure owner) {
            super(view);
            fOldBox = owner.displayBox();
            Vector v = new Vector();
            v.addElement(owner);
            setAffectedFigures(new FigureEnumerator(v));
            setUndoable(true);
            setRedoable(true);
        }

        public boolean undo() {
            return super.undo() && setBox(fOldBox);
        }

        public boolean redo() {
            return super.redo() && setBox(fNewBox);
        }

        private boolean setBox(Rectangle r) {
            FigureEnumeration fe = getAffectedFigures();
            fe.nextFigure().displayBox(r);
            return true;
        }
    }
}
