/*
 * A text label that follows another figure and shows its name. connect attaches it and moves it
 * down by the figure's height plus one pixel, and each change to the observed figure repositions
 * the label and copies the name of an ActivityFigure or WfTransition into it. A visibility flag
 * stops drawing and handles without detaching the label. It takes part in transitions only
 * nominally: every Transitable query returns false or 0, every set or release call does nothing,
 * and isConnected always returns true.
 */
package com.renrarex.bpm.designer.draw.figures;

import com.renrarex.bpm.designer.draw.framework.CantReleaseTransitionTypeException;
import com.renrarex.bpm.designer.draw.framework.CantSetTransitionTypeException;
import com.renrarex.bpm.designer.draw.framework.Connectable;
import com.renrarex.bpm.designer.draw.framework.InvalidTransitionTypeException;
import com.renrarex.bpm.designer.draw.framework.Transitable;
import com.renrarex.bpm.designer.entity.transition.WfTransition;
import com.renrarex.draw.figures.TextFigure;
import com.renrarex.draw.framework.Figure;
import com.renrarex.draw.framework.FigureChangeEvent;

import java.awt.Graphics;
import java.awt.Point;
import java.util.Vector;

@SuppressWarnings("all")
public class NameFigure extends TextFigure implements Connectable,Transitable{
	/**
	 * When false the label still tracks its figure but paints nothing and offers no handles.
	 */
	private boolean visible = true;
	
	public boolean canEndTransition(int transitionType) {
		return false;
	}
	public boolean canStartTransition(int transitionType) {
		return false;
	}
	public void changed(){
		super.changed();		
	}
	public void connect(Figure figure) {
		super.connect(figure);
		// The shift is relative to where super.connect left the label, e.g. a figure 40 high moves
		// the label 41 pixels down.
		int gap = 1;
		Point t = new Point(0,figure.size().height + gap);
		moveBy(t.x ,t.y);
  	}
	/**
	 * Connects to the figure without the offset applied by connect.
	 */
	public void connectWithoutMoving(Figure figure) {
		super.connect(figure);
	}
  public void draw(Graphics g) {
  	if(visible)super.draw(g);
  }
  public void drawBackground(Graphics g) {
  	if(visible)super.drawBackground(g);
  }
  public void drawFrame(Graphics g) {
  	if(visible)super.drawFrame(g);
  }
	
  /**
   * Repositions the label first, then refreshes its text from the observed figure; only the
   * transition branch fires changed explicitly.
   */
  public void figureChanged(FigureChangeEvent e) {
  	updateLocation();
  	// Observed figures of any other type keep their current text.
  	if(fObservedFigure instanceof ActivityFigure)setText(((ActivityFigure)fObservedFigure).getName());
    if(fObservedFigure instanceof WfTransition){
    	setText(((WfTransition)fObservedFigure).getName());
    	changed();
    }
    
  }
	/**
	 * @see com.renrarex.bpm.designer.draw.framework.Transitable#getAvailEndTransitionType(ActivityFigure, int)
	 */

	public int getAvailEndTransitionType(ActivityFigure startActivity,
			int transitionType) {
		return 0;
	}
	/**
	 * @see com.renrarex.bpm.designer.draw.framework.Transitable#getAvailStartTransitionType()
	 */
	public int getAvailStartTransitionType() {
		return 0;
	}
  public Vector handles() {
  	// A hidden label returns an empty vector, so it cannot be resized through handles.
  	if(visible)return super.handles();
  	else return new Vector();
  }
  /**
   * @see com.renrarex.bpm.designer.draw.framework.Transitable#hasEndException()
   */
  public boolean hasEndException() {
  	return false;
  }

  /**
   * @see com.renrarex.bpm.designer.draw.framework.Transitable#hasEndTransition()
   */
  public boolean hasEndTransition() {
  	return false;
  }
  public boolean hasLoopBegin() {
  	return false;
  }

  public boolean hasLoopEnd() {
  	return false;
  }
  /**
   * @see com.renrarex.bpm.designer.draw.framework.Transitable#hasStartException()
   */
  public boolean hasStartException() {
  	return false;
  }
  /**
   * @see com.renrarex.bpm.designer.draw.framework.Transitable#hasStartTransition()
   */
  public boolean hasStartTransition() {
  	return false;
  }
  /**
   * @see com.renrarex.bpm.designer.draw.framework.Connectable#isConnected()
   */
  public boolean isConnected() {
  	// Always true, so callers treat the label as attached even before connect has been called.
  	return true;
  }
  public Figure observedFigure(){
  	return fObservedFigure ;
  }
	/**
	* @see com.renrarex.bpm.designer.draw.framework.Transitable#releseEndTransition(int)
	*/

	public void releseEndTransition(int transitionType) throws InvalidTransitionTypeException, CantReleaseTransitionTypeException {
	}

	/**
	 * @see com.renrarex.bpm.designer.draw.framework.Transitable#releseStartTransition(int)
	 */
	public void releseStartTransition(int transitionType) throws InvalidTransitionTypeException, CantReleaseTransitionTypeException {
	}

	/**
	 * @see com.renrarex.bpm.designer.draw.framework.Transitable#setEndTransition(int)
	 */
	public void setEndTransition(int transitionType) throws InvalidTransitionTypeException, CantSetTransitionTypeException {
	}

	/**
	 * @see com.renrarex.bpm.designer.draw.framework.Transitable#setStartTransition(int)
	 */
	public void setStartTransition(int transitionType) throws InvalidTransitionTypeException, CantSetTransitionTypeException {
	}
  /**
   * Fires changed and then invalidate so the label's area is redrawn with the new visibility.
   */
  public void setVisible(boolean visible){
  	this.visible = visible;
  	changed();
  	invalidate();
  }

}
