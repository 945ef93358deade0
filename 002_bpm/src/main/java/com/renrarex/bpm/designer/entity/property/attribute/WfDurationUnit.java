/*
 * Duration-unit attribute whose value is one of six shared WfItem units, from year down to second,
 * starting at DAY.
 */
package com.renrarex.bpm.designer.entity.property.attribute;

import com.renrarex.bpm.designer.entity.property.common.WfItem;

public class WfDurationUnit extends WfNormalAttribute {
	public final static WfItem YEAR = new WfItem("Year", "Y");

	public final static WfItem MONTH = new WfItem("Month", "M");

	public final static WfItem DAY = new WfItem("Day", "D");

	public final static WfItem HOUR = new WfItem("Hour", "h");

	public final static WfItem MINUTE = new WfItem("Minute", "m");

	public final static WfItem SECOND = new WfItem("Second", "s");

	public WfDurationUnit() {
		super("DurationUnit", "Duration Unit", DAY, true); // 기본은 DAY

		// Units are added from largest to smallest, so valueList keeps that order.
		valueList.add(YEAR);
		valueList.add(MONTH);
		valueList.add(DAY);
		valueList.add(HOUR);
		valueList.add(MINUTE);
		valueList.add(SECOND);
	}

}
