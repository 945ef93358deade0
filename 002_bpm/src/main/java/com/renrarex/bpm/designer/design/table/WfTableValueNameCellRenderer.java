/*
 * Renders a cell value by name when it is a participant or application definition, by toString
 * otherwise, and as empty text when null.
 */
package com.renrarex.bpm.designer.design.table;

import com.renrarex.bpm.designer.entity.property.application.WfApplicationDef;
import com.renrarex.bpm.designer.entity.property.participant.WfParticipantDef;

import javax.swing.table.DefaultTableCellRenderer;

public class WfTableValueNameCellRenderer extends DefaultTableCellRenderer {
	Object value;
	public WfTableValueNameCellRenderer(Object o) {
		super();
		this.value = o;
	}
	/**
	 * The value parameter shadows the field set in the constructor; only the argument decides the
	 * text.
	 */
	@Override
	protected void setValue(Object value) {
		String v = "";
		if(value != null && value instanceof WfParticipantDef)
			v = ((WfParticipantDef)value).getName();
		else if(value != null && value instanceof WfApplicationDef)
			v = ((WfApplicationDef)value).getName();
		else if(value != null)
			v = value.toString();
		else
			v = "";
		setText(v);
	}

}
