/*
 * A tree model that adds nothing to DefaultTreeModel and only passes the root node up.
 */
package com.renrarex.bpm.designer.design.tree;

import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;

public class WfPackageTreeModel extends DefaultTreeModel {
  public WfPackageTreeModel(TreeNode treenode) {
    super(treenode);
  }
}
