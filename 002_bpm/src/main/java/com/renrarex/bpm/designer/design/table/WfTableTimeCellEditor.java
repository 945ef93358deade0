/*
 * Edits a time cell as plain text in a WfTimeTextField seeded with the WfTime's value; time and
 * its value must not be null.
 */
package com.renrarex.bpm.designer.design.table;

import com.renrarex.bpm.designer.entity.property.attribute.WfTime;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;

public class WfTableTimeCellEditor extends AbstractCellEditor {
	JPanel panel = new JPanel();
	BorderLayout layout = new BorderLayout();
	JTextField field = new WfTimeTextField();
	WfTime time;
	public WfTableTimeCellEditor(WfTime time) {
		super();
		init();
		this.time = time;
		this.field.setText(time.getValue().toString());
	}
	/**
	 * Returns the raw field text, not a WfTime; no conversion or check happens here, and this
	 * editor never fires a stop itself.
	 */
	@Override
	public Object getCellEditorValue() {
		return field.getText();
	}

	@Override
	public Component getTableCellEditorComponent(JTable table, Object value,
			boolean isSelected, int row, int column) {
		return panel;
	}
	private void init(){
		panel.setLayout(layout);
		panel.add(field,BorderLayout.CENTER);
	}
}
