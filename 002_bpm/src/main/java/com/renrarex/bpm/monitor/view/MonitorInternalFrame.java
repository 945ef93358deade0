package com.renrarex.bpm.monitor.view;

import com.renrarex.bpm.designer.draw.contrib.WfInternalFrame;
import com.renrarex.bpm.designer.entity.property.WfProcessProperty;

/**
 * Window of a monitored process: the designer's process window holding a MonitorDrawingView,
 * whose title also names the flow the view marks.
 */
public class MonitorInternalFrame extends WfInternalFrame {

	public MonitorInternalFrame() {
		super();
	}

	/**
	 * Needs setProcess first. The title becomes e.g. "Order rev. 1.0 : P000000012"; it is also
	 * the default title, so the process's dirty mark keeps the flow id.
	 */
	public void setFlowId(String flowId) {
		// The inherited title field is set as well as the window title. This is why the flow id
		// stays when the dirty mark is redrawn.
		title = myProcess.getName()
				+ " rev. "
				+ ((WfProcessProperty) myProcess.getProperty()).getVersion()
						.toString() + " : " + flowId;
		setTitle(title);
	}
}
