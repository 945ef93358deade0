/*
 * Tree cell renderer that keeps the default label, then swaps the icon by node class: package,
 * dump process or process. The image is loaded through IconFactory on each call. Nodes of other
 * classes keep the icon the default renderer chose.
 */
package com.renrarex.bpm.designer.design.tree;

import com.renrarex.bpm.designer.draw.IconFactory;

import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

public class WfPackageTreeCellRenderer extends DefaultTreeCellRenderer {
	public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded, boolean leaf, int row, boolean hasFocus) {
		// The superclass returns this renderer itself, so the setIcon calls below change the
		// returned component.
		Component c = super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
		if(value instanceof WfPackageNode) {
			this.setIcon(new ImageIcon(IconFactory.getImage("/com/renrarex/bpm/designer/draw/images/icon/", "package.gif")));
		}
		else if(value instanceof WfDumpProcessNode) {
			this.setIcon(new ImageIcon(IconFactory.getImage("/com/renrarex/bpm/designer/draw/images/icon/", "process.gif")));			
		}
		else if(value instanceof WfProcessNode) {
			this.setIcon(new ImageIcon(IconFactory.getImage("/com/renrarex/bpm/designer/draw/images/icon/", "version.gif")));
		}
		return c;
	}
}
