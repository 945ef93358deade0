/*
 * Wraps a Flow as a Swing tree node, keeping it both in a field and as the node's user object.
 */
package com.renrarex.bpm.monitor.view.tree;

import com.renrarex.bpm.monitor.model.Flow;

import javax.swing.tree.DefaultMutableTreeNode;

public class FlowNode extends DefaultMutableTreeNode {
	private Flow flow = null;

	public FlowNode(Flow flow) {
		this.flow = flow;
		setUserObject(flow);
	}

	public Flow getFlow() {
		return flow;
	}

	@Override
	public String toString() {
		// The default tree renderer uses toString, so each node shows its flow's id as its label.
		return flow.getId();
	}
}
