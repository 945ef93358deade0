/*
 * Hosts a drawing view for one workflow process in an MDI internal frame. Whenever a view is set,
 * it paints the view with the skin's background color. Assigning a process passes it to the
 * drawing and builds the default title from the process name and revision. setProcess needs a
 * drawing set first, because it casts getDrawing() to WfStandardDrawing.
 */
package com.renrarex.bpm.designer.draw.contrib;

import com.renrarex.bpm.designer.design.skin.WfSkinColor;
import com.renrarex.bpm.designer.draw.IconFactory;
import com.renrarex.bpm.designer.draw.framework.WfStandardDrawing;
import com.renrarex.bpm.designer.entity.WfProcess;
import com.renrarex.bpm.designer.entity.property.WfProcessProperty;
import com.renrarex.draw.contrib.MDI_InternalFrame;
import com.renrarex.draw.framework.DrawingView;

import javax.swing.ImageIcon;

public class WfInternalFrame extends MDI_InternalFrame implements
		WfInternalInterface {

	protected WfProcess myProcess;

	/**
	 * Stays empty until setProcess runs; getDefaultTitle returns it.
	 */
	protected String title = "";

	/**
	 * Constructor for WfInternalFrame. Calls
	 * super(title,resizable,closable,maximizable,iconifiable); For title="",
	 * resizeable=true, closeable=true, maximizeable=true and iconifiable=true.
	 */
	public WfInternalFrame(DrawingView internalDrawingView) {
		super("", true, true, true, true);
		setDrawingView(internalDrawingView);
		setFrameIcon(new ImageIcon(IconFactory.getImage(
				"/com/renrarex/bpm/designer/draw/images/icon/", "version.gif")));
		if (internalDrawingView != null) {
			internalDrawingView.setBackground(WfSkinColor.DRAWING_VIEW_BACK_COLOR);
		}
	}

	/**
	 * Constructor for WfInternalFrame
	 */
	public WfInternalFrame() {
		// A null view is accepted; setDrawingView then skips coloring it.
		this(null);
	}

	public String getDefaultTitle() {
		return title;
	}

	public WfProcess getProcess() {
		return myProcess;
	}

	public void setDrawingView(DrawingView deWfInternalDrawingView) {
		super.setDrawingView(deWfInternalDrawingView);
		if (deWfInternalDrawingView != null) {
			deWfInternalDrawingView.setBackground(WfSkinColor.DRAWING_VIEW_BACK_COLOR);
		}
	}

	public void setProcess(WfProcess process) {
		((WfStandardDrawing) getDrawing()).setWfProcess(process);
		myProcess = process;
		// The process must be non-null with a WfProcessProperty; for example, name "Order" and
		// version 3 give "Order rev. 3".
		title = myProcess.getName()
				+ " rev. "
				+ ((WfProcessProperty) myProcess.getProperty()).getVersion()
						.toString();
	}
}
