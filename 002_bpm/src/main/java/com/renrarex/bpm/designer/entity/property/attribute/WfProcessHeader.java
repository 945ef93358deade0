/*
 * Collects the process-level header attributes into a set titled "Process Header". init stamps
 * Created and ValidFrom with one current time string and sets ValidTo 365 days later through
 * addDay. It then adds duration unit, Created, description, priority, an empty Limit time,
 * ValidFrom, ValidTo and time estimation, in that order.
 */
package com.renrarex.bpm.designer.entity.property.attribute;

import com.renrarex.bpm.designer.util.TimeStampUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class WfProcessHeader
	extends WfAttributeSet
{

	public WfProcessHeader() {
		super ("ProcessHeader", null);
		setTitle("Process Header");
		init();
	}

	private void init() {
		addAttribute (new WfDurationUnit ());
		WfTime created = new WfTime("Created");
		// The time is read once and reused, so Created and ValidFrom carry exactly the same stamp
		// and ValidTo is measured from it.
		String currentTime = TimeStampUtil.getCurrentLongTSForm();
		created.setValue(currentTime);
		WfTime validFrom = new WfTime("ValidFrom", "Valid From");
		validFrom.setValue(currentTime);
		WfTime validTo = new WfTime("ValidTo", "Valid To");
		Date cur = TimeStampUtil.cvtTSForm2Date(currentTime);
		Calendar c = GregorianCalendar.getInstance();
		c.setTime(cur);
		c.add(Calendar.YEAR, 1);
		validTo.setValue(TimeStampUtil.addDay(currentTime, 365));
		addAttribute(created);
		addAttribute (new WfDescription ());
		addAttribute (new WfPriority ());
		addAttribute(new WfTime("Limit"));
		addAttribute(validFrom);
		addAttribute(validTo);
		addAttribute (new WfTimeEstimation ());
	}

}
