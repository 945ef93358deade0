package com.renrarex.bpm.designer.draw.standard;

import com.renrarex.draw.framework.DrawingEditor;
import com.renrarex.draw.framework.DrawingView;
import com.renrarex.draw.framework.Figure;
import com.renrarex.draw.framework.FigureEnumeration;
import com.renrarex.draw.standard.FigureTransferCommand;
import com.renrarex.draw.util.UndoableAdapter;

/**
 * Deletes the selection together with its transitions and the figures that follow it (names,
 * activity sets); undo puts them all back.
 */
public class WfDeleteCommand extends FigureTransferCommand {
    public WfDeleteCommand(String name, DrawingEditor newDrawingEditor) {
        super(name, newDrawingEditor);
    }

    public void execute() {
        super.execute();
        // The selection is adjusted before it is recorded, so undo holds exactly the figures
        // removed.
        SelectActivity.selectFigure(view(), true);
        setUndoActivity(new UndoActivity(view()));
        getUndoActivity().setAffectedFigures(view().selectionElements());
        // Cleared before removal, so the selection never holds figures that have left the drawing.
        view().clearSelection();
        removeFigures(view(), getUndoActivity().getAffectedFigures());
        view().checkDamage();
    }

    protected boolean isExecutableWithView() {
        // With nothing selected the command cannot run.
        return (view().selectionCount() > 0);
    }

    /**
     * A figure that already left the drawing with another one (the transitions and the name of a
     * removed activity) is not removed twice.
     */
    static void removeFigures(DrawingView view, FigureEnumeration fe) {
        while (fe.hasMoreElements()) {
            Figure figure = fe.nextFigure();
            if (view.drawing().includes(figure)) {
                view.drawing().remove(figure);
            }
        }
    }

    public static class UndoActivity extends UndoableAdapter {
        public UndoActivity(DrawingView newView) {
            super(newView);
            setUndoable(true);
            setRedoable(true);
        }

        public boolean undo() {
            // If the base refuses, the drawing is left untouched.
            if (!super.undo()) {
                return false;
            }
            getDrawingView().clearSelection();
            // Reinserted in place at offset (0,0). The returned figures replace the list, so a
            // redo removes those figures.
            setAffectedFigures(getDrawingView().insertFigures(getAffectedFigures(), 0, 0, false));
            return true;
        }

        public boolean redo() {
            if (!super.redo()) {
                return false;
            }
            getDrawingView().clearSelection();
            // Removes them again, skipping any figure already gone.
            removeFigures(getDrawingView(), getAffectedFigures());
            return true;
        }
    }
}
