package com.renrarex.bpm.designer.draw.contrib;

import com.renrarex.bpm.designer.entity.WfProcess;
import com.renrarex.draw.framework.Drawing;
import com.renrarex.draw.framework.DrawingView;

/**
 * Common contract for frames and panels that show one process drawing, so callers can switch
 * between MDI and tabbed hosts.
 */
public interface WfInternalInterface {

	public String getDefaultTitle();

	/**
	 * Returns the Drawing associated with a session.
	 */
	public Drawing getDrawing();

	/**
	 * Returns the DrawingView associated with a session.
	 */
	public DrawingView getDrawingView();

	public WfProcess getProcess();

	public String getTitle();

	/**
	 * Set the Drawing associated with a session.
	 */
	public void setDrawing(Drawing newDrawing);

	/**
	 * Set the DrawingView associated with a session.
	 */
	public void setDrawingView(DrawingView newDrawingView);

	public void setProcess(WfProcess process);

	public void setTitle(String title);
}
