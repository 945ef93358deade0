package com.renrarex.bpm.designer.draw.contrib;

import com.renrarex.bpm.designer.design.skin.WfSkinColor;
import com.renrarex.bpm.designer.draw.framework.WfStandardDrawing;
import com.renrarex.bpm.designer.entity.WfProcess;
import com.renrarex.bpm.designer.entity.property.WfProcessProperty;
import com.renrarex.draw.framework.Drawing;
import com.renrarex.draw.framework.DrawingView;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;

/**
 * Tabbed-pane host for a process drawing; the title is derived from the process on every call
 * rather than stored.
 */
public class WfInternalPanel extends JPanel implements WfInternalInterface {

	private DrawingView internalDrawingView;

	private WfProcess myProcess;

	private boolean noteVisible = false;

	private String title = "";

	/**
	 * Constructor for WfInternalPanel.
	 */
	public WfInternalPanel(DrawingView internalDrawingView) {
		super();
		this.internalDrawingView = internalDrawingView;
		// The constructor needs a non-null view, since the background is set without a null check.
		this.internalDrawingView.setBackground(WfSkinColor.DRAWING_VIEW_BACK_COLOR);
	}

	/**
	 * Depth-first search that returns the first DrawingView found among the components and their
	 * nested containers; objectsToCopy is only passed along and is never read.
	 */
	protected DrawingView findDrawingView(DrawingView objectsToCopy,
			Container current) {
		Component[] c = current.getComponents();
		DrawingView result = null;
		for (int i = 0; i < c.length; i++) {
			if (c[i] instanceof DrawingView) {
				return (DrawingView) c[i];
			}
			if (c[i] instanceof Container) {
				result = findDrawingView(objectsToCopy, (Container) c[i]);
				if (result != null) {
					return result;
				}
			}
		}
		return result;
	}

	public String getDefaultTitle() {
		// Gives "name rev. version", e.g. a process named Order at version 2 gives "Order rev. 2";
		// a process must be set first or this throws.
		return myProcess.getName()
				+ " rev. "
				+ ((WfProcessProperty) myProcess.getProperty()).getVersion()
						.toString();
	}

	/**
	 * Returns the Drawing associated with a session.
	 */
	public Drawing getDrawing() {
		// Delegates to the view, so the drawing always follows the current view and has no
		// separate field.
		return getDrawingView().drawing();
	}

	/**
	 * Returns the DrawingView associated with a session.
	 */
	public DrawingView getDrawingView() {
		return internalDrawingView;
	}

	public WfProcess getProcess() {
		return myProcess;
	}

	public String getTitle() {
		// Same text as getDefaultTitle; the title field is not used here.
		return myProcess.getName()
				+ " rev. "
				+ ((WfProcessProperty) myProcess.getProperty()).getVersion()
						.toString();
	}

	/**
	 * Set the Drawing associated with a session.
	 */
	public void setDrawing(Drawing newInternalDrawing) {
		getDrawingView().setDrawing(newInternalDrawing);
	}

	/**
	 * Set the DrawingView associated with a session.
	 */
	public void setDrawingView(DrawingView newInternalDrawingView) {
		internalDrawingView = newInternalDrawingView;
	}

	/**
	 * The drawing is updated before the field, so a failed cast leaves the panel's process
	 * unchanged.
	 */
	public void setProcess(WfProcess process) {
		((WfStandardDrawing) getDrawing()).setWfProcess(process);
		myProcess = process;
	}

	/**
	 * Sets the title of this panel's tab when it is shown in a JTabbedPane.
	 */
	public void setTitle(String title) {
		// Outside a JTabbedPane this does nothing, and the title is not stored.
		if (getParent() instanceof JTabbedPane) {
			int index = -1;
			for (int i = 0; i < ((JTabbedPane) getParent()).getTabCount(); i++) {
				// The tab index is the index of the tab whose component is this panel; if the panel
				// is not found, no tab is renamed.
				if (this.equals(((JTabbedPane) getParent()).getComponentAt(i))) {
					index = i;
					break;
				}
			}
			if (index >= 0) {
				((JTabbedPane) getParent()).setTitleAt(index, title);
			}
			return;
		}
	}

}
