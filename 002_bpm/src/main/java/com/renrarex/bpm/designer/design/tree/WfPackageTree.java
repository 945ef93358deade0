package com.renrarex.bpm.designer.design.tree;

import javax.swing.JTree;

/**
 * Tree of the open packages and their processes; WfPackageTreePanel gives it its model.
 */
public class WfPackageTree extends JTree {
	/**
	 * Starts with Swing's sample model until WfPackageTreePanel sets the real one.
	 */
	public WfPackageTree() {
		super();
	}
}
