// Stand-in for the drawing framework under the designer and the monitor (com.renrarex.draw, served by no registry),
// written from its callers in 002_bpm: inserts copies of the clipboard's figures at the last click.
package com.renrarex.draw.standard;

import com.renrarex.draw.framework.ConnectionFigure;
import com.renrarex.draw.framework.DrawingEditor;
import com.renrarex.draw.framework.DrawingView;
import com.renrarex.draw.framework.Figure;
import com.renrarex.draw.framework.FigureEnumeration;
import com.renrarex.draw.util.Clipboard;
import com.renrarex.draw.util.UndoableAdapter;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Vector;

public class PasteCommand extends FigureTransferCommand {

    public PasteCommand(String name, DrawingEditor editor) {
        super(name, editor);
    }

    public void execute() {
        super.execute();
        FigureSelection selection = (FigureSelection) Clipboard.getClipboard().getContents();
        if (selection == null) {
            return;
        }
        Vector figures = new Vector();
        FigureEnumeration fe = selection.getData();
        while (fe.hasMoreElements()) {
            figures.addElement(fe.nextFigure());
        }
        Rectangle r = bounds(new FigureEnumerator(figures));
        Point p = view().lastClick();
        moveCopies(new FigureEnumerator(figures), p.x - r.x, p.y - r.y);
        view().clearSelection();
        setUndoActivity(new UndoActivity(view()));
        getUndoActivity().setAffectedFigures(insertFigures(new FigureEnumerator(figures), 0, 0));
        if (getUndoActivity().getAffectedFiguresCount() == 0) {
            setUndoActivity(null);
        }
        view().checkDamage();
    }

    /**
     * Moves the copies by dx, dy before they are inserted. Copies that follow another copy (a text on
     * its figure, a connection's ends) are put where they belong rather than moved twice.
     */
    private static void moveCopies(FigureEnumeration fe, int dx, int dy) {
        Map targets = new LinkedHashMap();
        Vector connections = new Vector();
        while (fe.hasMoreElements()) {
            Figure f = fe.nextFigure();
            if (f instanceof ConnectionFigure) {
                connections.addElement(f);
            } else {
                Point at = f.displayBox().getLocation();
                targets.put(f, new Point(at.x + dx, at.y + dy));
            }
        }
        UndoableAdapter.moveFiguresTo(targets);
        for (int i = 0; i < connections.size(); i++) {
            ((Figure) connections.elementAt(i)).moveBy(dx, dy);
        }
    }

    protected boolean isExecutableWithView() {
        return super.isExecutableWithView() && Clipboard.getClipboard().getContents() instanceof FigureSelection;
    }

    /** The box around the figures. */
    protected static Rectangle bounds(FigureEnumeration fe) {
        Rectangle r = null;
        while (fe.hasMoreElements()) {
            Rectangle b = fe.nextFigure().displayBox();
            r = r == null ? b : r.union(b);
        }
        return r == null ? new Rectangle() : r;
    }

    /** Undo takes the inserted (or created) figures out of the drawing again; redo puts them back. */
    public static class UndoActivity extends UndoableAdapter {

        public UndoActivity(DrawingView view) {
            super(view);
            setUndoable(true);
            setRedoable(true);
        }

        public boolean undo() {
            if (!super.undo()) {
                return false;
            }
            getDrawingView().clearSelection();
            FigureEnumeration fe = getAffectedFigures();
            while (fe.hasMoreElements()) {
                getDrawingView().drawing().orphan(fe.nextFigure());
            }
            return true;
        }

        public boolean redo() {
            if (!isRedoable()) {
                return false;
            }
            getDrawingView().clearSelection();
            getDrawingView().insertFigures(getAffectedFigures(), 0, 0, false);
            return true;
        }
    }
}
