// Stand-in for the drawing framework under the designer and the monitor (com.renrarex.draw, served by no registry),
// written from its callers in 002_bpm: creates a copy of a prototype figure with the box dragged out.
package com.renrarex.draw.standard;

import com.renrarex.draw.framework.DrawingEditor;
import com.renrarex.draw.framework.Figure;
import com.renrarex.draw.util.Undoable;

import java.awt.Cursor;
import java.awt.Point;
import java.awt.event.MouseEvent;

public class CreationTool extends AbstractTool {

    private final Figure fPrototype;
    private Figure fCreatedFigure;
    private Point fAnchorPoint;

    public CreationTool(DrawingEditor editor, Figure prototype) {
        super(editor);
        fPrototype = prototype;
    }

    public void activate() {
        super.activate();
        if (isUsable()) {
            view().setCursor(Cursor.getPredefinedCursor(Cursor.CROSSHAIR_CURSOR));
        }
    }

    public void mouseDown(MouseEvent e, int x, int y) {
        super.mouseDown(e, x, y);
        fAnchorPoint = new Point(x, y);
        fCreatedFigure = (Figure) fPrototype.clone();
        fCreatedFigure.displayBox(fAnchorPoint, fAnchorPoint);
        fCreatedFigure = view().add(fCreatedFigure);
    }

    public void mouseDrag(MouseEvent e, int x, int y) {
        if (fCreatedFigure != null) {
            fCreatedFigure.displayBox(fAnchorPoint, new Point(x, y));
        }
    }

    /** A figure left too small is removed again; otherwise its creation can be undone. */
    public void mouseUp(MouseEvent e, int x, int y) {
        if (fCreatedFigure != null) {
            if (fCreatedFigure.isEmpty()) {
                drawing().remove(fCreatedFigure);
                setUndoActivity(null);
            } else {
                setUndoActivity(createUndoActivity());
                getUndoActivity().setAffectedFigures(new SingleFigureEnumerator(fCreatedFigure));
            }
            fCreatedFigure = null;
        }
        editor().toolDone();
    }

    protected Undoable createUndoActivity() {
        return new PasteCommand.UndoActivity(view());
    }

    protected Figure getCreatedFigure() {
        return fCreatedFigure;
    }
}
