/*
 * A tree node whose user object is a WfDumpProcess. getDumpProcess casts the stored object back,
 * so a different stored type throws ClassCastException.
 */
package com.renrarex.bpm.designer.design.tree;

import com.renrarex.bpm.designer.entity.WfDumpProcess;

import javax.swing.tree.DefaultMutableTreeNode;

public class WfDumpProcessNode extends DefaultMutableTreeNode {
  public WfDumpProcessNode(Object o) {
    super(o);
  }
  public WfDumpProcessNode() {
    super();
  }
  public WfDumpProcess getDumpProcess() {
    return (WfDumpProcess) this.getUserObject();
  }
  public void setDumpProcess(WfDumpProcess o) {
    this.setUserObject(o);
  }
}
