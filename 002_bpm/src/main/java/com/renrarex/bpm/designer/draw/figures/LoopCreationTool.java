/*
 * Extends the activity creation tool so that, while LoopActivity.LOOP_HAS_ACTIVITY_REF_SET is on,
 * each loop activity it creates gets a companion activity-ref-set figure and an anchor connection
 * joining the two. createActivity builds the pair as clones of shared prototypes that are made on
 * first use. displayBox adds the pair to the view and lays it out beside the created figure. The
 * undo, move, remove and release hooks each act on the pair after the superclass has handled the
 * activity. The pair lives in two instance fields, so createActivity must run before displayBox or
 * the other hooks read them.
 */
package com.renrarex.bpm.designer.draw.figures;

import com.renrarex.bpm.designer.entity.WfActivityRefSet;
import com.renrarex.bpm.designer.entity.WfAnchorConnection;
import com.renrarex.bpm.designer.entity.activity.LoopActivity;
import com.renrarex.draw.framework.DrawingEditor;
import com.renrarex.draw.framework.Figure;

import java.awt.Point;
import java.util.Vector;

@SuppressWarnings("all")
public class LoopCreationTool extends ActivityCreationTool {

  /**
   * Companion figures for the activity currently being created; set in createActivity and set back
   * to null in releaseActivity.
   */
  private WfActivityRefSet fActivityRefSetFigure;
  private WfAnchorConnection fConnectionFigure;

  /**
   * Prototypes shared by every instance of this tool, built on first use and only cloned here,
   * never added to a drawing themselves.
   */
  static private WfActivityRefSet sActivityRefSetFigure;
  static private AnchorConnection	sConnectionFigure;

	protected LoopCreationTool(DrawingEditor newDrawingEditor) {
		super(newDrawingEditor, null);
	}
	
	public LoopCreationTool(DrawingEditor newDrawingEditor, Figure prototype) {
		super(newDrawingEditor, prototype);
	}
	/**
	 * Adds the pair after the superclass's figures so undo covers the activity, the ref set and
	 * the connection together.
	 */
	protected void addFiguresToUndoEnumerator(Vector figures){
    super.addFiguresToUndoEnumerator(figures);
    if(LoopActivity.LOOP_HAS_ACTIVITY_REF_SET){
  		figures.add(getActivityRefSetFigure());
  		figures.add(getConnectionFigure());
    }
	}
	protected void createActivity(String name,Point p){
		super.createActivity(name,p);
    if(LoopActivity.LOOP_HAS_ACTIVITY_REF_SET){
  		fActivityRefSetFigure = createActivityRefSetFigure();
  		fConnectionFigure = createConnectionFigure();
      // Both ends start at the click point; displayBox later moves them to the two figure centres.
      getConnectionFigure().startPoint(p.x,p.y);
      getConnectionFigure().endPoint(p.x,p.y);
    }
	}
  protected WfActivityRefSet createActivityRefSetFigure() {
    if (sActivityRefSetFigure == null) {
      sActivityRefSetFigure = new WfActivityRefSet();
    }
    // Each call returns a new clone, so successive loop activities never share one ref-set figure.
    return (WfActivityRefSet) sActivityRefSetFigure.clone();
  }
  protected WfAnchorConnection createConnectionFigure() {
    if (sConnectionFigure == null) {
      sConnectionFigure = new WfAnchorConnection();
    }
    return (WfAnchorConnection) sConnectionFigure.clone();
  }
  public void displayBox(Point startPose,Point endPos){
  	super.displayBox(startPose,endPos);
    if(LoopActivity.LOOP_HAS_ACTIVITY_REF_SET){
  		view().add(getActivityRefSetFigure());
  		view().add(getConnectionFigure());
  		Point s = new Point(startPose);
  		Point e = new Point(endPos);
  		// The end corner is pushed out by the ref set's current size, e.g. a 40x30 ref set with
  		// start (10,10) and end (50,50) gets the corner (90,80).
  		e.x = e.x + getActivityRefSetFigure().displayBox().width;
  		e.y = e.y + getActivityRefSetFigure().displayBox().height;
  		getActivityRefSetFigure().displayBox(s,e);
  		getActivityRefSetFigure().connect(getCreatedFigure());
      getActivityRefSetFigure().setDefaultPostion();
  		// The connection is laid out centre to centre only after setDefaultPostion has given the
  		// ref set its final place.
  		getConnectionFigure().displayBox(getCreatedFigure().center(),getActivityRefSetFigure().center());
      getConnectionFigure().connectStart(getCreatedFigure().connectorAt(getCreatedFigure().center().x,getCreatedFigure().center().y));
      getConnectionFigure().connectEnd(getActivityRefSetFigure().connectorAt(getCreatedFigure().center().x,getCreatedFigure().center().y));
  		getConnectionFigure().updateConnection();
    }
  }
	public WfActivityRefSet getActivityRefSetFigure(){
		return fActivityRefSetFigure;
	}
	public WfAnchorConnection getConnectionFigure(){
		return fConnectionFigure;
	}
	public void moveActivityby(){
		super.moveActivityby();
    if(LoopActivity.LOOP_HAS_ACTIVITY_REF_SET){
  		fActivityRefSetFigure.displayBox(fActivityRefSetFigure.displayBox());
    }
	}
	/**
	 * Clears the pair whatever the flag, so the getters return null until createActivity runs
	 * again.
	 */
	protected void releaseActivity(){
		super.releaseActivity();
  	fConnectionFigure = null;
  	fActivityRefSetFigure = null;
	}
	/**
	 * Must run before releaseActivity, because the getters return null once the pair is cleared.
	 */
	protected void removeActivity(){
		super.removeActivity();
    if(LoopActivity.LOOP_HAS_ACTIVITY_REF_SET){
  		drawing().remove(getActivityRefSetFigure());
  		drawing().remove(getConnectionFigure());
    }
	}
	protected void setUndo(){
		super.setUndo();
    if(LoopActivity.LOOP_HAS_ACTIVITY_REF_SET){
  		// The connection is sent to the back last, so it ends up behind the ref set.
  		view().drawing().sendToBack(getActivityRefSetFigure());
  		view().drawing().sendToBack(getConnectionFigure());
    }
	}
}
