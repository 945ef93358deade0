// Stand-in for the drawing framework under the designer and the monitor (com.renrarex.draw, served by no registry),
// written from its callers in 002_bpm: selects the figure pressed on and drags the selection.
package com.renrarex.draw.standard;

import com.renrarex.draw.framework.DrawingEditor;
import com.renrarex.draw.framework.DrawingView;
import com.renrarex.draw.framework.Figure;
import com.renrarex.draw.framework.FigureEnumeration;
import com.renrarex.draw.util.Undoable;
import com.renrarex.draw.util.UndoableAdapter;

import java.awt.event.MouseEvent;
import java.util.LinkedHashMap;
import java.util.Map;

public class DragTracker extends AbstractTool {

    private final Figure fAnchorFigure;
    protected int fLastX, fLastY;

    public DragTracker(DrawingEditor editor, Figure anchor) {
        super(editor);
        fAnchorFigure = anchor;
    }

    /** Shift toggles the figure in the selection; else a figure not yet selected becomes the selection. */
    public void mouseDown(MouseEvent e, int x, int y) {
        super.mouseDown(e, x, y);
        fLastX = x;
        fLastY = y;
        if (e.isShiftDown()) {
            view().toggleSelection(fAnchorFigure);
        } else if (!view().selection().contains(fAnchorFigure)) {
            view().clearSelection();
            view().addToSelection(fAnchorFigure);
        }
        setUndoActivity(createUndoActivity());
        getUndoActivity().setAffectedFigures(view().selectionElements());
    }

    public void mouseDrag(MouseEvent e, int x, int y) {
        if (x != fLastX || y != fLastY) {
            FigureEnumeration figures = getUndoActivity().getAffectedFigures();
            while (figures.hasMoreElements()) {
                figures.nextFigure().moveBy(x - fLastX, y - fLastY);
            }
        }
        fLastX = x;
        fLastY = y;
    }

    /** Keeps the undo activity only when something moved. */
    public void mouseUp(MouseEvent e, int x, int y) {
        UndoActivity undo = (UndoActivity) getUndoActivity();
        if (undo != null && !undo.recordTargets()) {
            setUndoActivity(null);
        }
    }

    protected Undoable createUndoActivity() {
        return new UndoActivity(view());
    }

    /** Puts the dragged figures back where they were, or again where they were dropped. */
    public static class UndoActivity extends UndoableAdapter {

        private Map fOrigins;
        private Map fTargets;

        public UndoActivity(DrawingView view) {
            super(view);
            setUndoable(true);
            setRedoable(true);
        }

        public void setAffectedFigures(FigureEnumeration fe) {
            super.setAffectedFigures(fe);
            fOrigins = locations();
        }

        /** Remembers where the figures are now; false when none has moved. */
        boolean recordTargets() {
            fTargets = locations();
            return !fTargets.equals(fOrigins);
        }

        private Map locations() {
            Map m = new LinkedHashMap();
            FigureEnumeration k = getAffectedFigures();
            while (k.hasMoreElements()) {
                Figure f = k.nextFigure();
                m.put(f, f.displayBox().getLocation());
            }
            return m;
        }

        public boolean undo() {
            if (!super.undo()) {
                return false;
            }
            moveFiguresTo(fOrigins);
            return true;
        }

        public boolean redo() {
            if (!super.redo() || fTargets == null) {
                return false;
            }
            moveFiguresTo(fTargets);
            return true;
        }
    }
}
