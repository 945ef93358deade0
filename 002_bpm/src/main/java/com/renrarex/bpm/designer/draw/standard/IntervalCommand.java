/*
 * Spaces the selected activity figures using the gap between the first two activities in selection
 * order, with undo and redo support. execute records every selected figure in an UndoActivity,
 * which stores each figure's starting location before anything moves. The nested Alignment
 * strategy then moves only x (HORIZONTAL) or only y (VERTICAL). Undo shifts each figure back to
 * its stored point, and the strategy's description also names the command.
 */
package com.renrarex.bpm.designer.draw.standard;

import com.renrarex.bpm.designer.draw.figures.ActivityFigure;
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

/**
 * This command uses a strategy (pluggable algorithm) to space
 * the selected activities at an equal interval.
 */

public class IntervalCommand extends AbstractCommand {

	private 	Alignment 		myAlignment;

    public IntervalCommand(Alignment newAlignment, DrawingEditor newDrawingEditor) {
        super(newAlignment.getDescription(), newDrawingEditor);
        setAlignment(newAlignment);
    }
    /**
     * Create a new UndoActivity.
     */
    protected Undoable createUndoActivity() {
        return new UndoActivity(view(), getAlignment());
    }

    /**
     * Executes the interval command.
     */
    public void execute() {
        super.execute();
        // The undo activity is created and given its figures before aligning, because
        // setAffectedFigures captures the original locations that undo later restores.
        setUndoActivity(createUndoActivity());
        getUndoActivity().setAffectedFigures(
            new FigureEnumerator(view().selection()));
        ((UndoActivity)getUndoActivity()).alignAffectedFigures(getAlignment());
        view().checkDamage();
    }

    public Alignment getAlignment() {
        return myAlignment;
    }

    protected boolean isExecutableWithView() {
        // Needs at least two selected figures; alignment still moves nothing unless two of them
        // are activity figures.
        return view().selectionCount() > 1;
    }

    protected void setAlignment(Alignment newAlignment) {
        myAlignment = newAlignment;
    }

    public static class UndoActivity extends UndoableAdapter {

        private     Alignment         myAppliedAlignment;

        private Hashtable   myOriginalPoints;

        public UndoActivity(DrawingView newView, Alignment newAlignment) {
            super(newView);
            setAppliedAlignment(newAlignment);
            myOriginalPoints = new Hashtable();
            setUndoable(true);
            setRedoable(true);
        }
        protected void addOriginalPoint(Figure f) {
            myOriginalPoints.put(f, f.displayBox().getLocation());
        }
        public void alignAffectedFigures(Alignment applyAlignment) {

            FigureEnumeration fe = getAffectedFigures();

            // Both anchor searches and the move loop share one enumeration. The second anchor is
            // therefore the next activity after the first, and only activities after the second
            // one move; non-activity figures are skipped.
            Figure anchorFigure = null;
            Figure anchorFigure2 = null;

            //	find the two anchor activities
            while(fe.hasMoreElements()) {
            	Figure temp = fe.nextFigure();
            	if(temp instanceof ActivityFigure) {
            		anchorFigure = temp;
            		break;
            	}
            }

            while(fe.hasMoreElements()) {
            	Figure temp = fe.nextFigure();
            	if(temp instanceof ActivityFigure) {
            		anchorFigure2 = temp;
            		break;
            	}
            }

            if(anchorFigure != null && anchorFigure2 != null) {

            	// The union width minus both anchor widths is the gap between them. For example,
            	// anchors at x 0 and x 100, each 50 wide, give a union width of 150 and a gap of
            	// 150 - 100 = 50; overlapping anchors give a negative gap. Height is reduced the
            	// same way for vertical spacing.
            	Rectangle r = anchorFigure.displayBox();

            	r = r.union(anchorFigure2.displayBox());

            	//	compute interval
            	r.width = r.width -
            				(anchorFigure.displayBox().width + anchorFigure2.displayBox().width);
            	r.height = r.height -
            				(anchorFigure.displayBox().height + anchorFigure2.displayBox().height);


            	// The reference edge starts at the second anchor's right and bottom edges and
            	// moves to each moved figure's edges. In the example, the next activity's left
            	// edge goes to 150 + 50 = 200.
            	r.x = anchorFigure2.displayBox().x + anchorFigure2.displayBox().width;
            	r.y = anchorFigure2.displayBox().y + anchorFigure2.displayBox().height;

            	while(fe.hasMoreElements()) {
            		Figure f = fe.nextFigure();
            		if(f instanceof ActivityFigure) {
            			applyAlignment.moveBy(f, r);
            			r.x = f.displayBox().x + f.displayBox().width;
            			r.y = f.displayBox().y + f.displayBox().height;
            		}
            	}

            }
        }
        public Alignment getAppliedAlignment() {
            return myAppliedAlignment;
        }
        public Point getOriginalPoint(Figure f) {
            return (Point)myOriginalPoints.get(f);
        }
        /**
         * Re-execute the interval command.
         */
        public boolean redo() {
            if (!isRedoable()) {
                return false;
            }
            // Recomputes the layout from the figures' current positions with the stored strategy
            // instead of replaying recorded positions.
            alignAffectedFigures(getAppliedAlignment());
            return true;
        }

        public void setAffectedFigures(FigureEnumeration fe) {
            super.setAffectedFigures(fe);
            // Records the location of every affected figure, non-activities included, so undo
            // covers the whole selection.
            FigureEnumeration copyFe = getAffectedFigures();
            while (copyFe.hasMoreElements()) {
                addOriginalPoint(copyFe.nextFigure());
            }
        }
        protected void setAppliedAlignment(Alignment newAlignment) {
            myAppliedAlignment = newAlignment;
        }
        /**
         * Undo the interval activity.
         */
        public boolean undo() {
            if (!super.undo()) {
                return false;
            }
            FigureEnumeration k = getAffectedFigures();
            while (k.hasMoreElements()) {
                Figure f = k.nextFigure();
                Point originalPoint = getOriginalPoint(f);
                Point currentPoint = f.displayBox().getLocation();
                // Shifts by the difference between the stored and current location, so a figure
                // that never moved gets a zero shift.
                f.moveBy(-currentPoint.x + originalPoint.x, -currentPoint.y + originalPoint.y);
            }
            return true;
        }
    }
    /**
     * Strategy for laying out a set of figures.
     */
    public static abstract class Alignment {

        /**
         * Puts the figure's left edge at anchor.x + anchor.width, the reference edge plus the gap;
         * y is left unchanged.
         */
        public static final Alignment HORIZONTAL = new Alignment("Horizontal") {

            public void moveBy(Figure f, Rectangle anchor) {
            	Rectangle rr = f.displayBox();
                f.moveBy(anchor.x + anchor.width - rr.x, 0);
            }
        };

        /**
         * Works like HORIZONTAL on the vertical axis: the top edge goes to anchor.y +
         * anchor.height.
         */
        public static final Alignment VERTICAL = new Alignment("Vertical") {

            public void moveBy(Figure f, Rectangle anchor) {
            	Rectangle rr = f.displayBox();
                f.moveBy(0, anchor.y + anchor.height - rr.y);
            }
        };

        private String  myDescription;

        /**
         * Because the constructor is private, only code inside IntervalCommand can define
         * strategies; HORIZONTAL and VERTICAL are the ones given.
         */
        private Alignment(String newDescription) {
            setDescription(newDescription);
        }

        public String getDescription() {
            return myDescription;
        }

        public abstract void moveBy(Figure f, Rectangle anchor);

        private void setDescription(String newDescription) {
            myDescription = newDescription;
        }

        /**
         * @return the alignment description.
         */
        public String toString() {
            return getDescription();
        }
    }
}
