/*
 * Undoable command that re-centres the name label of the single selected figure. execute records
 * the selection's locations, asks the editor's current drawing view for the name figure bound to
 * that selection, then moves the label: an activity label is reattached through connect, a
 * transition label is shifted to the middle of the transition's bounding box. The undo activity
 * keeps every original location in a table, so undo moves each affected figure and the label back,
 * and redo simply repeats the move.
 */
package com.renrarex.bpm.designer.draw.standard;

import com.renrarex.bpm.designer.WfFrame;
import com.renrarex.bpm.designer.draw.figures.ActivityFigure;
import com.renrarex.bpm.designer.draw.figures.NameFigure;
import com.renrarex.bpm.designer.draw.figures.TransitionFigure;
import com.renrarex.draw.framework.DrawingEditor;
import com.renrarex.draw.framework.DrawingView;
import com.renrarex.draw.framework.Figure;
import com.renrarex.draw.framework.FigureEnumeration;
import com.renrarex.draw.standard.AbstractCommand;
import com.renrarex.draw.standard.FigureEnumerator;
import com.renrarex.draw.util.Undoable;
import com.renrarex.draw.util.UndoableAdapter;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.Hashtable;
import java.util.NoSuchElementException;

/**
 * Moves the name figure of the selected figure to its center.
 */
public class AlignNameToCenterCommand extends AbstractCommand {
    /**
     * Constructs an align name to center command.
     *
     * @param newDrawingEditor the DrawingEditor which manages the views.
     */
    public AlignNameToCenterCommand(DrawingEditor newDrawingEditor) {
        super("Align Name To Center", newDrawingEditor);
    }

    /**
     * The undo activity keeps the editor so that redo can look the name figure up again later.
     */
    protected Undoable createUndoActivity() {
        return new AlignNameToCenterCommand.UndoActivity(view(), getDrawingEditor());

    }

    /**
     * Executes the command by moving the name of the selected figure to its center.
     */
    public void execute() {
        super.execute();
        // The undo activity has to exist and hold the selection before the move, since
        // moveNameToCenter reads the figures from it and stores the label's starting point in it.
        setUndoActivity(createUndoActivity());
        getUndoActivity().setAffectedFigures(
                new FigureEnumerator(view().selection()));
        ((AlignNameToCenterCommand.UndoActivity) getUndoActivity())
                .moveNameToCenter(getDrawingEditor());
        // Repaints the regions the move has marked as damaged.
        view().checkDamage();
    }

    /**
     * @return true if exactly one figure is selected
     */
    protected boolean isExecutableWithView() {
        // Exactly one selected figure is needed because moveNameToCenter looks at only the first
        // affected figure.
        return view().selectionCount() == 1;
    }

    /**
     * Undo activity for the align name to center command.
     */
    static public class UndoActivity extends UndoableAdapter {
        /**
         * Maps each moved figure to the top-left corner its display box had before the move.
         */
        private Hashtable myOriginalPoints;
        private DrawingEditor editor;
        /**
         * Stays null until a label is found, which tells undo whether there is a label to restore.
         */
        private NameFigure nameFigure = null;

        public UndoActivity(DrawingView newView, DrawingEditor editor) {
            super(newView);
            this.editor = editor;
            myOriginalPoints = new Hashtable();
            setUndoable(true);
            setRedoable(true);

        }

        /**
         * Saves only the location, as undo moves figures back without resizing them.
         */
        protected void addOriginalPoint(Figure f) {
            myOriginalPoints.put(f, f.displayBox().getLocation());
        }

        public Point getOriginalPoint(Figure f) {
            return (Point) myOriginalPoints.get(f);
        }

        public void moveNameToCenter(DrawingEditor editor) {
            FigureEnumeration fe = getAffectedFigures();
            try {
                // Outside a WfFrame editor nothing is moved, as the name lookup needs the frame's
                // current drawing view.
                if (editor instanceof WfFrame) {
                    // With no affected figures, nextFigure throws NoSuchElementException, which is
                    // caught below so the command does nothing.
                    Figure anchorFigure = fe.nextFigure();

                    nameFigure = ((WfDrawingView) ((WfFrame) editor).getCurrentFrame().getDrawingView()).getNameFigure(anchorFigure);

                    // A figure without a label leaves nameFigure null, and undo then restores only
                    // the selected figures.
                    if (nameFigure != null) {
                        // The label's position is stored before it moves so that undo can bring it
                        // back.
                        addOriginalPoint(nameFigure);
                        if (nameFigure.observedFigure() instanceof ActivityFigure) {
                            ActivityFigure af = (ActivityFigure) (nameFigure.observedFigure());
                            // For an activity, placement is left to connect rather than computed
                            // here.
                            nameFigure.connect(af);
                        } else if (nameFigure.observedFigure() instanceof TransitionFigure) {
                            TransitionFigure tf = (TransitionFigure) nameFigure.observedFigure();
                            Rectangle connectionR = tf.displayBox();
                            Rectangle textFigureR = nameFigure.displayBox();
                            // Centres the label on the transition's box. For a box at x=100, y=50,
                            // 200 wide, 100 high and a label 40 by 20, the target corner is
                            // (100+100-20, 50+50-10) = (180, 90).
                            Point newTextFigurePoint = new Point(connectionR.x + connectionR.width / 2 - textFigureR.width / 2,
                                    connectionR.y + connectionR.height / 2 - textFigureR.height / 2);

                            // Reuses the target point object for the offset; each coordinate is
                            // read before it is overwritten, so a label at (10, 10) moves by (170,
                            // 80).
                            Point movingPoint = newTextFigurePoint;
                            movingPoint.x = (newTextFigurePoint.x - textFigureR.x);
                            movingPoint.y = (newTextFigurePoint.y - textFigureR.y);
                            nameFigure.moveBy(movingPoint.x, movingPoint.y);
                        }
                    }
                }
            } catch (NoSuchElementException e) {
            }

        }

        /**
         * Repeats the move from the current layout, finding the label again through the stored
         * editor.
         */
        public boolean redo() {
            if (!isRedoable()) {
                return false;
            }

            moveNameToCenter(editor);
            return true;
        }

        /**
         * Records the original location of every affected figure at the moment the selection is
         * handed over, before anything moves.
         */
        public void setAffectedFigures(FigureEnumeration fe) {
            super.setAffectedFigures(fe);
            FigureEnumeration copyFe = getAffectedFigures();
            while (copyFe.hasMoreElements()) {
                addOriginalPoint(copyFe.nextFigure());
            }
        }

        /**
         * The selected figures and the name figure that was moved are restored.
         */
        public boolean undo() {
            // Stops if the base class reports the activity is not undoable.
            if (!super.undo()) {
                return false;
            }
            FigureEnumeration k = getAffectedFigures();
            while (k.hasMoreElements()) {
                Figure f = k.nextFigure();
                Point originalPoint = getOriginalPoint(f);
                Point currentPoint = f.displayBox().getLocation();
                // Moves by the difference between the stored and the current corner, so a figure
                // now at (180, 90) that started at (10, 10) moves by (-170, -80).
                f.moveBy(-currentPoint.x + originalPoint.x, -currentPoint.y
                        + originalPoint.y);
            }
            // The label is handled on its own because it is not part of the selection stored as
            // affected figures.
            if (nameFigure != null) {
                Point originalPoint = getOriginalPoint(nameFigure);
                Point currentPoint = nameFigure.displayBox().getLocation();
                nameFigure.moveBy(originalPoint.x - currentPoint.x, originalPoint.y - currentPoint.y);
            }
            return true;
        }
    }
}
