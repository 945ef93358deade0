/*
 * Holds a schedule as seven space-separated cron-style fields (a fixed "0" seconds field, then
 * minute, hour, day, month, weekday, year) and sorts it into one of four repeat types. setValue
 * parses such a string into the fields and picks the type. getValue and toString rebuild the
 * string from the fields, filling an unset day, month, weekday or year with "*" or "?".
 */
package com.renrarex.bpm.designer.entity.property.attribute;

import com.renrarex.bpm.designer.entity.property.common.WfItem;

import java.util.StringTokenizer;

public class WfSchedule extends WfNormalAttribute {
	private String minute;
	private String hour;
	private String year = null;
	private String weekDay = null;
	private String month = null;
	private String day = null;
	/**
	 * Repeat types assigned by setValue and consulted by toString when the day is unset; the type
	 * field stays null until one is set.
	 */
	public static WfItem ONE_TIME = new WfItem("just one time",
			"just one time");
	public static WfItem EVERY_MONTH = new WfItem("every month",
			"every month");
	public static WfItem EVERY_WEEK = new WfItem("everty week",
			"every week");
	public static WfItem EVERY_DAY = new WfItem("everty day",
			"every day");
	private WfItem type;

	public WfSchedule() {
		super("Schedule");
		month = null;
		day = null;
		hour = null;
		minute = null;
	}

	public String getDay() {
		return day;
	}

	public String getHour() {
		return hour;
	}

	public String getMinute() {
		return minute;
	}

	public String getMonth() {
		return month;
	}

	public WfItem getType() {
		return type;
	}

	/**
	 * The value is rebuilt from the fields on each call, so it follows every setter.
	 */
	public Object getValue() {
		return toString();
	}

	public String getWeekDay() {
		return weekDay;
	}

	public String getYear() {
		return year;
	}

	public void setDay(String day) {
		this.day = day;
	}

	public void setHour(String hour) {
		this.hour = hour;
	}

	public void setMinute(String minute) {
		this.minute = minute;
	}

	public void setMonth(String month) {
		this.month = month;
	}

	public void setType(WfItem type) {
		this.type = type;
	}

	public boolean setValue(Object value) {
		try {
			StringTokenizer st = new StringTokenizer(value.toString(), " ");
			String minute = null;
			String hour = null;
			String day = null;
			String month = null;
			String weekDay = null;
			String year = null;
			String[] temp = new String[6];
			int count = 0;
			String t;
			// the first token (seconds) is skipped
			while (st.hasMoreTokens()) {
				t = st.nextToken();
				// Index 0 is the seconds token and is dropped; more than seven tokens overflow
				// temp, and the catch returns false before any field is changed.
				if (count >= 1) {
					temp[count - 1] = t;
				}
				count++;
			}

			minute = temp[0];
			hour = temp[1];
			day = temp[2];
			month = temp[3];
			weekDay = temp[4];
			year = temp[5];
			setMinute(minute);
			setHour(hour);
			setDay(day);
			setMonth(month);
			setWeekDay(weekDay);
			setYear(year);
			// Checks run in priority order: "0 30 8 * * ? *" gives EVERY_DAY, "0 30 8 ? * 2 *"
			// gives EVERY_WEEK, and any year other than "*" gives ONE_TIME whatever the rest
			// holds. With fewer than seven tokens a field is null here, so the call throws and
			// false is returned after the fields were already set.
			if (!getYear().equals("*")) {
				setType(ONE_TIME);
			} else if (!getWeekDay().equals("?")) {
				setType(EVERY_WEEK);
			} else if (!getDay().equals("*")) {
				setType(EVERY_MONTH);
			} else {
				setType(EVERY_DAY);
			}
		} catch (Exception e) {
			return false;
		}
		return true;
	}

	public void setWeekDay(String weekDay) {
		this.weekDay = weekDay;
	}

	public void setYear(String year) {
		this.year = year;
	}

	public String toString() {
		String result = "";
		try {
			result += ("0");
			result += (" " + getMinute());
			result += (" " + getHour());

			String dayValue = getDay();
			// An unset day becomes "?" for weekly schedules and "*" otherwise; if the type is also
			// null the equals call throws and the result is the empty string.
			if (dayValue == null) {
				if (getType().equals(WfSchedule.EVERY_WEEK)) {
					dayValue = "?";
				} else {
					dayValue = "*";
				}
			}

			result += (" " + dayValue);
			result += (" " + ((getMonth() != null) ? getMonth() : "*"));
			getWeekDay();
			result += (" " + ((getWeekDay() != null) ? getWeekDay() : "?"));
			result += (" " + ((getYear() != null) ? getYear() : "*"));

		} catch (NullPointerException e) {
			result = "";
		}

		return result;
	}
}
