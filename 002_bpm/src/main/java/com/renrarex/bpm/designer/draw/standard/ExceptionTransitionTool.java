package com.renrarex.bpm.designer.draw.standard;

import com.renrarex.bpm.designer.draw.figures.ActivityFigure;
import com.renrarex.bpm.designer.draw.figures.TransitionFigure;
import com.renrarex.bpm.designer.draw.framework.Transitable;
import com.renrarex.bpm.designer.entity.WfName;
import com.renrarex.draw.framework.Drawing;
import com.renrarex.draw.framework.DrawingEditor;
import com.renrarex.draw.framework.Figure;
import com.renrarex.draw.standard.ReverseFigureEnumerator;
import com.renrarex.draw.standard.SingleFigureEnumerator;
import com.renrarex.draw.util.Undoable;

import java.awt.Color;
import java.util.Vector;

/**
 * A tool to create exception transitions. The Figure used for a new
 * transition is defined by the prototype. Exception transitions start
 * at a Transitable figure and end at a Transitable figure when the
 * source is an activity.
 *
 * @see Figure
 */

public class ExceptionTransitionTool extends TransitionTool {

    /**
     * Shared prototype for every instance of this tool; built once on first use and cloned for
     * each new transition label.
     */
    private static WfName fSTextFigure;

    private WfName fTextFigure;

    /**
     * Initializes the tool with the given prototype.
     * @param newDrawingEditor: The DrawingEditor to which this tool belongs.
     * @param newPrototype: The prototype for creating new figures.
     */

    public ExceptionTransitionTool(DrawingEditor newDrawingEditor,
            TransitionFigure newPrototype) {
        super(newDrawingEditor, newPrototype);
    }

    protected void CreateAdditionFigure(){
    	super.CreateAdditionFigure();
    }

    /**
     * Initializes the undo activity with an enumeration containing
     * the currently added figure.
     */
    protected void addFiguresToUndoEnumerator(Vector v) {
        v.add(getAddedFigure());
    }

    protected WfName createNameFigure() {

    	// Lazy one-time setup: later calls skip this and only clone, so attribute changes here
    	// reach only labels created afterwards.
    	if(fSTextFigure == null) {
    		fSTextFigure = new WfName();
    		fSTextFigure.setVisible(true);
    		fSTextFigure.setAttribute("TextColor", Color.red);
    	}

        // A clone is returned so each transition owns its label and edits to one never reach the
        // shared prototype.
        fTextFigure = (WfName)fSTextFigure.clone();
        return fTextFigure;
    }

    /**
     * Accepts an end only when the start figure is an activity and the target is a connectable
     * Transitable that accepts transition type 5; otherwise null.
     */
    protected Figure findConnectionEnd(int x, int y, Drawing drawing) {

        Figure target = null;
        Transitable t = null;
        target = findTarget(x, y, drawing);
        Figure source = getStartConnector().owner();

         if (target != null && target.canConnect()) {
            if (!(target instanceof Transitable)) {
            	return null;
           	}

            t = (Transitable) target;

			if (source == null) {
            	return null;
			}

			// Sources that are not activities fall through to null, so exception transitions can
			// only leave an activity.
			if(source instanceof ActivityFigure) {
				ActivityFigure a = (ActivityFigure) source;

				if(!t.canEndTransition(5))	{
                    return null;
	            }
			    // The type is recorded only after the target accepts it, so a rejected target
			    // leaves the earlier type untouched.
			    setType(5);
	       		return target;

            }
        }
        return null;
    }

    /**
     * A start is accepted only when the figure is a connectable Transitable willing to start a
     * type 5 transition.
     */
    protected Figure findConnectionStart(int x, int y, Drawing drawing) {

        Figure target = null;
        Transitable t = null;

       target = findConnectableFigure(x, y, drawing);

       if (target != null && target.canConnect()) {
            if (!(target instanceof Transitable)) {
            	return null;
           	}

           	t = (Transitable) target;

           	if(!t.canStartTransition(5))	{
            	return null;
            }

           	setType(5);
           	return target;
        }
        return null;
    }

    public WfName getNameFigure() {
    	return fTextFigure;
    }

    protected boolean isValidTransition(Figure startFigure, Figure endFugure, int type) {

    	// Both ends must be Transitable and the type must be 5; any other combination is rejected.
    	if(startFigure instanceof Transitable && endFugure instanceof Transitable && type == 5) {

    	} else {
    		return false;
    	}
    	return true;
    }

    /**
     * Sets undo activity.
     */

    protected void setUndo(Undoable undoable) {
        // The given undoable is limited to the added figure before a fresh undo activity replaces
        // it.
        undoable.setAffectedFigures(
                new SingleFigureEnumerator(getAddedFigure()));
        setUndoActivity(createUndoActivity());
        Vector v = new Vector();
        addFiguresToUndoEnumerator(v);
        // Figures are listed in reverse so undo handles them in the opposite order they were
        // added.
        getUndoActivity().setAffectedFigures(new ReverseFigureEnumerator(v));
    }

}
