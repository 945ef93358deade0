/*
 * A tree node that carries a WfProcess as its user object. getProcess and setProcess work on that
 * user object, not on the process field.
 */
package com.renrarex.bpm.designer.design.tree;

import com.renrarex.bpm.designer.entity.WfProcess;

import javax.swing.tree.DefaultMutableTreeNode;

public class WfProcessNode extends DefaultMutableTreeNode {
  WfProcess process;
  public WfProcessNode(Object o) {
    super(o);
  }
  public WfProcessNode() {
    super();
  }
  public WfProcess getProcess() {
    return (WfProcess) this.getUserObject();
  }
  public void setProcess(WfProcess o) {
    this.setUserObject(o);
  }
}
