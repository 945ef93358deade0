package com.renrarex.bpm.designer.draw.figures;

import com.renrarex.bpm.designer.WfFrame;
import com.renrarex.bpm.designer.draw.framework.WfStandardDrawing;
import com.renrarex.bpm.designer.entity.WfName;
import com.renrarex.bpm.designer.entity.WfProcess;
import com.renrarex.bpm.designer.entity.activity.StartActivity;
import com.renrarex.bpm.designer.entity.activity.WfAbstractActivity;
import com.renrarex.bpm.designer.util.manager.NameIdManager;
import com.renrarex.draw.framework.DrawingEditor;
import com.renrarex.draw.framework.Figure;
import com.renrarex.draw.framework.JHotDrawRuntimeException;
import com.renrarex.draw.standard.AbstractTool;
import com.renrarex.draw.standard.PasteCommand;
import com.renrarex.draw.standard.ReverseFigureEnumerator;
import com.renrarex.draw.util.Undoable;

import java.awt.Cursor;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.util.Vector;

/**
 * A tool to create new activity figures. CreationTool is parameterized with a
 * prototypical figure that is added to the drawing when a mouse click occurs.
 * 
 */
public class ActivityCreationTool extends AbstractTool {

	private Point fAnchorPoint;

	private ActivityFigure fCreatedFigure;

	private Figure fPrototype;

	/**
	 * Shared by all tool instances and created lazily; each activity gets a clone, so this
	 * instance is never added to a view.
	 */
	private static WfName fSTextFigure = null;

	private WfName fTextFigure;

	private Figure myAddedFigure;

	/**
	 * Constructor for ActivityCreationTool without a prototype.
	 */
	protected ActivityCreationTool(DrawingEditor editor) {
		super(editor);
		fPrototype = null;
	}

	public ActivityCreationTool(DrawingEditor editor, Figure prototype) {
		super(editor);
		fPrototype = prototype;
	}

	public void activate() {
		super.activate();
		if (isUsable()) {
			view().setCursor(Cursor.getPredefinedCursor(Cursor.CROSSHAIR_CURSOR));
		}
	}

	/**
	 * Assigns the created activity to the current process and gives it the
	 * next free name.
	 */
	protected void addActivityToProcess() {
		// Requires the editor to be a WfFrame with a current frame holding a process; otherwise
		// the cast or the call fails.
		final WfFrame _frame = (WfFrame) editor();
		final WfAbstractActivity _activity = (WfAbstractActivity) getCreatedFigure();
	
		_activity.setProcess(_frame.getCurrentFrame().getProcess());
		// The process is set before naming because the next free name is computed from that
		// process's existing activities.
		_activity.setName(NameIdManager.getNextActivityName(_activity.getProcess(), _activity.getTitle()));
	}

	/**
	 * Adds added and connected figures. This can be overridden by subclasses to
	 * e.g. select other figures or not to select anything by not adding
	 * anything.
	 */
	protected void addFiguresToUndoEnumerator(Vector figures) {
		figures.add(getAddedFigure());
		figures.add(getNameFigure());
	}

	/**
	 * Creates the new activity figure.
	 */
	protected void createActivity(String name, Point p) {
		// Both arguments are ignored; the anchor point is applied later in displayBox.
		fCreatedFigure = createFigure();
		fTextFigure = createNameFigure();
	}

	/**
	 * Creates the figure concret.
	 */
	protected ActivityFigure createFigure() {
		if (fPrototype == null) {
			throw new JHotDrawRuntimeException("No protoype defined");
		}
		// Every click gets its own clone, so the prototype itself is never placed in the drawing.
		ActivityFigure _figure = (ActivityFigure) fPrototype.clone();
		return _figure;
	}

	/**
	 * Creates the name figure of the new activity.
	 */
	protected WfName createNameFigure() {
		if (fSTextFigure == null){
			fSTextFigure = new WfName();
		}
		return (WfName) fSTextFigure.clone();
	}

	/**
	 * Creates the undo activity.
	 */
	protected Undoable createUndoActivity() {
		return new PasteCommand.UndoActivity(view());
	}

	/**
	 * Adds the new activity and its name figure to the view and sets their
	 * display box.
	 */
	public void displayBox(Point anchor, Point lead) {
		// The figure returned by view().add is kept, since it can differ from the one passed in,
		// and later steps use it.
		setAddedFigure(view().add(getCreatedFigure()));
		view().add(getNameFigure());
		// The name figure is connected before the display boxes are set, so it can follow the
		// activity's position.
		getNameFigure().connect(getCreatedFigure());
		// Both figures get a zero-size box at the click point when anchor and lead are equal.
		if ((getAddedFigure() != null) && (getNameFigure() != null)) {
			getAddedFigure().displayBox(anchor, lead);
			getNameFigure().displayBox(anchor, lead);
		}
	}

	/**
	 * Gets the added activity. This is an activity in the view.
	 */
	protected Figure getAddedFigure() {
		return myAddedFigure;
	}

	/**
	 * Gets the anchor point clicked.
	 */
	protected Point getAnchorPoint() {
		return fAnchorPoint;
	}

	/**
	 * Gets the created activity. This is the activity not in the view yet.
	 */
	protected ActivityFigure getCreatedFigure() {
		return fCreatedFigure;
	}

	/**
	 * Gets the name figure of the created activity.
	 */
	public WfName getNameFigure() {
		return fTextFigure;
	}

	/**
	 * Handles mouse down events by creating a new activity at the clicked
	 * point, unless a second start activity would be created.
	 */
	public void mouseDown(MouseEvent e, int x, int y) {
		boolean foundStartActivity = false;
		fAnchorPoint = new Point(x, y);
		createActivity("", fAnchorPoint);
		// Only one start activity is allowed per process; a second one is dropped before it is
		// ever added to the view.
		if (getCreatedFigure() instanceof StartActivity) {
			final WfProcess _process = ((WfStandardDrawing) drawing())
					.getWfProcess();
			int _total = _process.getActivitySize();
			for (int i = 0; i < _total; i++) {
				if (_process.getActivity(i) instanceof StartActivity) {
					foundStartActivity = true;
					break;
				}
			}
		}
		if (!foundStartActivity) {
			displayBox(fAnchorPoint, fAnchorPoint);
			// An empty figure is removed again and leaves no undo entry, so undo never refers to
			// figures that are gone.
			if (getCreatedFigure().isEmpty()) {
				removeActivity();
				setUndoActivity(null);
			} else {
				// Undo is recorded before the activity joins the process, and it covers the added
				// figure and its name.
				setUndo();
				moveActivityby();
				addActivityToProcess();
			}
		}
		// The fields are cleared on every path so the next click starts fresh, and the tool then
		// ends after a single click.
		releaseActivity();
		editor().toolDone();
	}

	/**
	 * Handles drag events by ignoring them.
	 */
	public void mouseDrag(MouseEvent e, int x, int y) {
		e.consume();
	}

	/**
	 * Handles mouse up events by ignoring them.
	 */
	public void mouseUp(MouseEvent e, int x, int y) {
		e.consume();
	}

	/**
	 * Hook for subclasses to move the new activity after it is placed; it does nothing here.
	 */
	public void moveActivityby() {
		return;
	}

	/**
	 * Clears the curent activity.
	 */
	protected void releaseActivity() {
		fCreatedFigure = null;
		fTextFigure = null;
		setAddedFigure(null);
	}

	/**
	 * Removes the added activities.
	 */
	protected void removeActivity() {
		drawing().remove(getAddedFigure());
		drawing().remove(getNameFigure());
	}

	/**
	 * Sets the added activity.
	 */
	private void setAddedFigure(Figure newCreatedFigure) {
		myAddedFigure = newCreatedFigure;
	}

	/**
	 * Sets the created activity.
	 */
	private void setCreatedFigure(
			ActivityFigure newCreatedFigure) {
		fCreatedFigure = newCreatedFigure;
	}

	/**
	 * Sets the undo activity.
	 */
	protected void setUndo() {
		setUndoActivity(createUndoActivity());
		Vector figures = new Vector();
		addFiguresToUndoEnumerator(figures);
		// Figures are listed in reverse order, so the name figure comes before the activity it is
		// attached to.
		getUndoActivity().setAffectedFigures(
				new ReverseFigureEnumerator(figures));
	}

}
