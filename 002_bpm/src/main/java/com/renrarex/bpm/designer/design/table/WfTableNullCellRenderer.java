package com.renrarex.bpm.designer.design.table;

import javax.swing.table.DefaultTableCellRenderer;

/**
 * Renders the value cell of a section title row blank.
 */
public class WfTableNullCellRenderer extends DefaultTableCellRenderer {
	/**
	 * Ignores the value, so any object, null included, renders as empty text.
	 */
	protected void setValue(Object value) {
		setText("");
	}
}
