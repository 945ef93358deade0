/*
 * A tree node that carries a WfPackage as its user object. getPackage casts it back, so any other
 * stored type fails the cast.
 */
package com.renrarex.bpm.designer.design.tree;

import com.renrarex.bpm.designer.entity.WfPackage;

import javax.swing.tree.DefaultMutableTreeNode;

public class WfPackageNode extends DefaultMutableTreeNode {
	public WfPackageNode(Object o) {
		super(o);
	}
	public WfPackageNode() {
		super();
	}
	public WfPackage getPackage() {
		return (WfPackage) this.getUserObject();
	}
	public void setPackage(WfPackage o) {
		this.setUserObject(o);
	}
}
