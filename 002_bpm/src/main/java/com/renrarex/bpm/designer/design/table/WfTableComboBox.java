package com.renrarex.bpm.designer.design.table;

import javax.swing.JComboBox;

/**
 * Combo box of the fixed choices of a property table cell (WfTableUtility).
 */
public class WfTableComboBox extends JComboBox {
	/**
	 * Starts with no items and no selection.
	 */
	public WfTableComboBox() {
		super();
	}
}
