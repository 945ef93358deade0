package com.renrarex.bpm.designer.draw.contrib;

import com.renrarex.bpm.designer.entity.WfProcess;
import com.renrarex.draw.framework.Drawing;
import com.renrarex.draw.framework.DrawingView;

public interface WfAbstractDrawingPanel {

	/**
	 * Fields declared in an interface are implicitly public static final, so these are constants
	 * fixed at null or false and are not per-panel state.
	 */
	DrawingView internalDrawingView = null;

	WfProcess myProcess = null;

	boolean noteVisible = false;

	/**
	 * Returns the Drawing associated with a session.
	 */
	public Drawing getDrawing();

	/**
	 * Returns the DrawingView associated with a session.
	 */
	public DrawingView getDrawingView();

	public WfProcess getProcess();

	/**
	 * Set the Drawing associated with a session.
	 */
	public void setDrawing(Drawing newDrawing);

	/**
	 * Set the DrawingView associated with a session.
	 */
	public void setDrawingView(DrawingView newDrawingView);

	public void setProcess(WfProcess process);
}
