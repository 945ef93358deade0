/*
 * Base for property tabs: it holds the target entity that subclasses read in makeTable and the
 * main panel used to find the owning window, both settable after construction.
 */
package com.renrarex.bpm.designer.design.property;

import javax.swing.JPanel;

public class WfPropertySubPanel extends JPanel {
	private JPanel parent;

	private Object target;

	public WfPropertySubPanel(JPanel parent) {
		this.parent = parent;
	}

	public WfPropertySubPanel() {
	}

	public JPanel getMainPanel() {
		return this.parent;
	}

	public Object getTarget() {
		return this.target;
	}

	public void setMainPanel(JPanel parent) {
		this.parent = parent;
	}

	public void setTarget(Object _object) {
		this.target = _object;
	}
}
