/*
 * Converts between date-time strings, java.util.Date and java.sql.Timestamp, and reads single
 * calendar fields. Strings come in a short "yyyy-mm-dd hh:mm:ss" shape and a long shape with
 * ".fff" milliseconds. Parsing splits a string into tokens and rebuilds a date through cvtStr2Date
 * or cvtStr2Timestamp. Formatting and field reads go through a GregorianCalendar in the default
 * time zone and locale. Most Timestamp overloads turn the value into a Date with getDate and call
 * the Date version. The class keeps no state, and its constructor throws, so only the static
 * methods can be used.
 */
package com.renrarex.bpm.designer.util;

import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.StringTokenizer;

public class TimeStampUtil {
	/**
	 * There is no such instance.
	 */
	public TimeStampUtil() throws InstantiationException {

		throw new InstantiationException("This class should not be instantiated.  Only static methods can be used.");
	};

	/*
	 * Adds plus days to the timestamp string s. A date-only input (yyyy-mm-dd)
	 * gives a date-only result.
	 */	
	public static String addDay(String s, int plus){
	// A trimmed length of exactly 10 is taken as date-only: midnight is appended so the parser
	// sees six fields, and the flag cuts the result back to 10 characters. Example: "2020-02-28"
	// plus 2 becomes "2020-02-28 00:00:00", then 2020-03-01 00:00:00 because 2020 has a Feb 29,
	// and "2020-03-01" is returned. A null s throws NullPointerException at trim.
	boolean onlyDay = false;
	if(s.trim().length()== 10){
	onlyDay = true;
	s = s.trim() + " 00:00:00";
	}
	// Tokens after the sixth are ignored and the result is formatted in short form, so input
	// milliseconds are lost; an input that parses to null fails at setTime.
	Date d = cvtTSForm2Date(s);
	GregorianCalendar nextCalendar = new GregorianCalendar();
	nextCalendar.setTime(d);
	// A negative plus moves backwards, and month and year boundaries roll over through
	// Calendar.add.
	nextCalendar.add(Calendar.DATE, plus);

	String result = getShortTSForm(nextCalendar.getTime());
	if (onlyDay) {
		return result.substring(0, 10);
	}
	return result;
	}
	
	
	/**
	 *The String shortTSForm holds the amounts to add, as yyyy-mm-dd hh:mm:ss.
	 */
	public static Date calculateAccumulatedDate(
		Date DateToBeAccumulated,
		String shortTSForm) {

		GregorianCalendar _calendar = new GregorianCalendar();
		_calendar.setTime(DateToBeAccumulated);
	
		// Splits the amounts on '-', ' ' and ':'. With fewer than six pieces, the array reads
		// below throw ArrayIndexOutOfBoundsException.
		List _list = StringUtil.cvtStr2List(shortTSForm, "- :", null);
		String[] timeElement = new String[_list.size()];
		timeElement = (String[]) _list.toArray(timeElement);

		// Amounts are added from seconds up to years, and this order matters at month ends. From
		// Jan 31 with "0000-01-01 00:00:00", the day step gives Feb 1 and the month step then
		// gives Mar 1. Adding the month first would give Feb 28 or 29 and then the next day.
		_calendar.add(Calendar.SECOND, NumberUtil.cvtStr2Int(timeElement[5]));
		_calendar.add(Calendar.MINUTE, NumberUtil.cvtStr2Int(timeElement[4]));
		_calendar.add(Calendar.HOUR_OF_DAY, NumberUtil.cvtStr2Int(timeElement[3]));
		_calendar.add(Calendar.DATE, NumberUtil.cvtStr2Int(timeElement[2]));
		_calendar.add(Calendar.MONTH, NumberUtil.cvtStr2Int(timeElement[1]));
		_calendar.add(
			Calendar.YEAR,
			NumberUtil.cvtStr2Int(timeElement[0]));
		

		return _calendar.getTime();
	}
	/**
	 *The String shortTSForm holds the amounts to add, as yyyy-mm-dd hh:mm:ss.
	 */
	public static Timestamp calculateAccumulatedTimestamp(
		Timestamp TSToBeAccumulated,
		String shortTSForm) {

		// The work goes through Date, so nanos below a millisecond in the input are not carried
		// into the result.
		Date _date = getDate(TSToBeAccumulated);

		_date = calculateAccumulatedDate(_date, shortTSForm);

		return getTimestamp(_date);

	}

	public static String cvtMonthNameToNumber(String from) {
		// Compares only the first three letters and ignores case, so "January", "JAN" and "janx"
		// all give "01". Strings shorter than three characters, or with no match, come back
		// unchanged; null throws at toLowerCase.
		String result = from;
		String target = from.toLowerCase();
		if (from.length() >= 3) {
			if (target.startsWith("jan")) {
				result = "01";
			} else if (target.startsWith("feb")) {
				result = "02";
			} else if (target.startsWith("mar")) {
				result = "03";
			} else if (target.startsWith("apr")) {
				result = "04";
			} else if (target.startsWith("may")) {
				result = "05";
			} else if (target.startsWith("jun")) {
				result = "06";
			} else if (target.startsWith("jul")) {
				result = "07";
			} else if (target.startsWith("aug")) {
				result = "08";
			} else if (target.startsWith("sep")) {
				result = "09";
			} else if (target.startsWith("oct")) {
				result = "10";
			} else if (target.startsWith("nov")) {
				result = "11";
			} else if (target.startsWith("dec")) {
				result = "12";
			}
		}
		return result;
	}
	public static Date cvtStr2Date(
		String year,
		String month,
		String day,
		String hour,
		String minute,
		String second) {

		int y = NumberUtil.cvtStr2Int(year);
		// Months arrive 1-based and GregorianCalendar wants 0-based, so a month that converts to 0
		// or less is clamped to January. The calendar is lenient by default, so fields out of
		// range roll over: month 13 becomes January of the next year, and day 32 of January
		// becomes February 1.
		int temp_mon = NumberUtil.cvtStr2Int(month) - 1;
		int mon = (temp_mon < 0) ? 0 : temp_mon;
		int d = NumberUtil.cvtStr2Int(day);
		int h = NumberUtil.cvtStr2Int(hour);
		int min = NumberUtil.cvtStr2Int(minute);
		int s = NumberUtil.cvtStr2Int(second);

		GregorianCalendar calendar = new GregorianCalendar(y, mon, d, h, min, s);
	
		return calendar.getTime();
	}
	public static Timestamp cvtStr2Timestamp(
		String year,
		String month,
		String day,
		String hour,
		String minute,
		String second) {

		int y = NumberUtil.cvtStr2Int(year);
		// Uses the same field rules as cvtStr2Date; the millisecond part of the result is zero.
		int temp_mon = NumberUtil.cvtStr2Int(month) - 1;
		int mon = (temp_mon < 0) ? 0 : temp_mon;
		int d = NumberUtil.cvtStr2Int(day);

		int h = NumberUtil.cvtStr2Int(hour);
		int min = NumberUtil.cvtStr2Int(minute);
		int s = NumberUtil.cvtStr2Int(second);

		GregorianCalendar calendar = new GregorianCalendar(y, mon, d, h, min, s);
	
		return new Timestamp(calendar.getTime().getTime());
	}
	/**
	 *TS means time stamp.
	 */
	public static Date cvtTSForm2Date(String TS) {
	
		// Returns null when StringUtil.isEqual matches TS against null or the empty string. Fields
		// the input does not supply stay as empty strings and are still passed to
		// NumberUtil.cvtStr2Int.
		if (StringUtil.isEqual(TS, null) || StringUtil.isEqual(TS, "")) {
			return null;
		} else {
			String y = "";
			String mon = "";
			String d = "";
			String h = "";
			String min = "";
			String s = ""; 
	
			// Any of '-', '/', ':', '.' and space separates fields, so "2020/3/1 9:5:7" splits
			// into six tokens just as "2020-03-01 09:05:07" does. Tokens after the sixth, such as
			// the milliseconds of the long form, fall through the switch unused.
			StringTokenizer _toker =
				new StringTokenizer(TS, "-/:. ", false);
	
			int i = 0;
			while (_toker.hasMoreTokens()) {
				String token = _toker.nextToken();
				// The year token is padded through makePrefixing to width 4 with '2', and each
				// other token to width 2 with '0', before conversion.
				if (i == 0) {
					token = StringUtil.makePrefixing(token, 4, '2');
				} else {
					token = StringUtil.makePrefixing(token, 2, '0');
				}
	
				switch (i) {
					case 0 :
						y = token;
						break;
					case 1 :
						mon = token;
						break;
					case 2 :
						d = token;
						break;
					case 3 :
						h = token;
						break;
					case 4 :
						min = token;
						break;
					case 5 :
						s = token;
						break;
				}
	
				++i;
			}		
			return cvtStr2Date(y, mon, d, h, min, s);
		}
	}
	/**
	 *TS means time stamp.
	 */
	public static Timestamp cvtTSForm2Timestamp(String TS) {
	
		// Parses exactly as cvtTSForm2Date does, but ends in cvtStr2Timestamp instead of
		// cvtStr2Date.
		if (StringUtil.isEqual(TS, null) || StringUtil.isEqual(TS, "")) {
			return null;
		} else {
			String y = "";
			String mon = "";
			String d = "";
			String h = "";
			String min = "";
			String s = ""; 
	
			StringTokenizer _toker =
				new StringTokenizer(TS, "-/:. ", false);
	
			int i = 0;
			while (_toker.hasMoreTokens()) {
				String token = _toker.nextToken();
				if (i == 0) {
					token = StringUtil.makePrefixing(token, 4, '2');
				} else {
					token = StringUtil.makePrefixing(token, 2, '0');
				}
	
				switch (i) {
					case 0 :
						y = token;
						break;
					case 1 :
						mon = token;
						break;
					case 2 :
						d = token;
						break;
					case 3 :
						h = token;
						break;
					case 4 :
						min = token;
						break;
					case 5 :
						s = token;
						break;
				}
	
				++i;
			}		
			return cvtStr2Timestamp(y, mon, d, h, min, s);
		}
	}
	/**
	 * 0 -> AM 1 -> PM
	 */
	public static int getAM_PM(Date date) {
		GregorianCalendar calendar = new GregorianCalendar();
		calendar.setTime(date);
		return calendar.get(Calendar.AM_PM);
	}
	/**
	 * 0 -> AM 1 -> PM
	 */
	public static int getAM_PM(Timestamp timestamp) {
		return getAM_PM(getDate(timestamp));
	}
	public static Date getCurrentDate() {
		GregorianCalendar calendar = new GregorianCalendar();
		return calendar.getTime();
	}
	public static String getCurrentLongTSForm() {
		return getLongTSForm(getCurrentDate());
	}
	public static long getCurrentMillisecond() {
		Date date = new Date();
		return date.getTime();
	}
	public static String getCurrentShortTSForm() {
		return getShortTSForm(getCurrentDate());
	}
	public static java.sql.Timestamp getCurrentTimestamp() {
		Date _x = new Date();
		return new Timestamp(_x.getTime());
	}
	public static Date getDate(long millisecond) {
		return new Date(millisecond);
	}
	public static Date getDate(Timestamp timestamp) {
		// Timestamp.getTime() already includes the milliseconds of the fraction
		long _milli = timestamp.getTime();
		return new Date(_milli);
	}
	public static int getDay(Date date) {
		GregorianCalendar calendar = new GregorianCalendar();
		calendar.setTime(date);
		// Calendar.DATE is the day of the month, 1 to 31.
		return calendar.get(Calendar.DATE);
	}
	public static int getDay(Timestamp timestamp) {
		return getDay(getDate(timestamp));
	}
	public static int getDay_Of_Week(Date date) {
		GregorianCalendar calendar = new GregorianCalendar();
		calendar.setTime(date);
		// Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday).
		return calendar.get(Calendar.DAY_OF_WEEK);
	}
	public static int getDay_Of_Week(Timestamp timestamp) {
		return getDay_Of_Week(getDate(timestamp));
	}
	public static int getDay_Of_Week(
		String year,
		String month,
		String day) {

		// Midnight is used because only the date decides the weekday; the month follows the
		// 1-based and clamping rules of cvtStr2Date.
		Date _date =
			TimeStampUtil.cvtStr2Date(
				year,
				month,
				day,
				"00",
				"00",
				"00");

		return getDay_Of_Week(_date);
	}
	public static int getHour(Date date) {
		GregorianCalendar calendar = new GregorianCalendar();
		calendar.setTime(date);
		// Calendar.HOUR is the 12-hour value 0 to 11, so 13:00 gives 1; pair it with getAM_PM, or
		// use getHour_of_day for 0-23.
		return calendar.get(Calendar.HOUR);
	}
	public static int getHour(Timestamp timestamp) {
		return getHour(getDate(timestamp));
	}
	/*
	 * 0-23
	 */
	public static int getHour_of_day(Date date) {
		GregorianCalendar calendar = new GregorianCalendar();
		calendar.setTime(date);
		return calendar.get(Calendar.HOUR_OF_DAY);
	}
	/*
	 * 0-23
	 */
	public static int getHour_of_day(Timestamp timestamp) {
		return getHour_of_day(getDate(timestamp));
	}
	/**
	 * yyyy-mm-dd hh:mm:ss.fff
	 */
	public static String getLongTSForm(Date date) {

		GregorianCalendar calendar = new GregorianCalendar();
		calendar.setTime(date);

		// The year is not zero-padded, so years below 1000 give a string shorter than 23
		// characters. The month is shifted up from Calendar's 0-based value, and milliseconds are
		// padded to width 3, as in "2020-03-01 09:05:07.042".
		String longTS = calendar.get(Calendar.YEAR) + "-"
		+ makeTwoLength(calendar.get(Calendar.MONTH) + 1 + "") + "-"
		+ makeTwoLength(calendar.get(Calendar.DATE) + "") + " "
		+ makeTwoLength(calendar.get(Calendar.HOUR_OF_DAY) + "") + ":"
		+ makeTwoLength(calendar.get(Calendar.MINUTE) + "") + ":"
		+ makeTwoLength(calendar.get(Calendar.SECOND) + "") + "."
		+ StringUtil.makePrefixing(calendar.get(Calendar.MILLISECOND) + "", 3, '0');

		return longTS;
	}
	/**
	 * yyyy-mm-dd hh:mm:ss.fff
	 */
	public static String getLongTSForm(Timestamp arg) {
		// Timestamp.toString gives "yyyy-mm-dd hh:mm:ss." followed by 1 to 9 fraction digits with
		// trailing zeros dropped. The first 20 characters therefore keep the dot, and the rest is
		// the fraction. A fraction shorter than three digits goes through makePostfixing to width
		// 3 with '0'. A longer one such as "123456789" is cut to "123", which truncates and does
		// not round.
		StringBuffer _sb = new StringBuffer(arg.toString().substring(0, 20));
		String _x = arg.toString().substring(20).trim();
		int _len = _x.length();
		String _fract;
	
		if (_len < 3) {
			_fract = StringUtil.makePostfixing(_x, 3, '0');
		} else {
			_fract = _x.substring(0, 3);
		}
		_sb.append(_fract);
		
		return _sb.toString();
	}
	/**
	 * 0-999
	 */
	public static int getMillisecond(Date date) {
		GregorianCalendar calendar = new GregorianCalendar();
		calendar.setTime(date);
		return calendar.get(Calendar.MILLISECOND);
	}
	/**
	 * 0-999
	 */
	public static int getMillisecond(Timestamp timestamp) {
		return getMillisecond(getDate(timestamp));
	}
	public static int getMinute(Date date) {
		GregorianCalendar calendar = new GregorianCalendar();
		calendar.setTime(date);
		return calendar.get(Calendar.MINUTE);
	}
	public static int getMinute(Timestamp timestamp) {
		return getMinute(getDate(timestamp));
	}
	/*
	 * Java's month start from 0. This function start from 1
	 * not 0.
	 */
	public static int getMonth(Date date) {
		GregorianCalendar calendar = new GregorianCalendar();
		calendar.setTime(date);
		return (calendar.get(Calendar.MONTH) + 1);
	}
	/*
	 * Java's month start from 0. This function start from 1
	 * not 0.
	 */
	public static int getMonth(Timestamp timestamp) {
		return getMonth(getDate(timestamp));
	}
	public static int getNumberOfDays(int year, int month) {
		// Month is 1-based, and any value outside 1-12 falls through the switch and returns the
		// default 31. February follows the Gregorian leap rule: 2000 gives 29, 1900 gives 28 and
		// 2024 gives 29.
		int result = 31;
		switch (month) {
			case 1 :
			case 3 :
			case 5 :
			case 7 :
			case 8 :
			case 10 :
			case 12 :
				result = 31;
				break;
			case 2 :
				if ((((year % 4) == 0) && ((year % 100) != 0))
					|| ((year % 400) == 0)) {
					result = 29;
				} else {
					result = 28;
				}
				break;
			case 4 :
			case 6 :
			case 9 :
			case 11 :
				result = 30;
				break;
		}
		return result;
	}
	public static int getSecond(Date date) {
		GregorianCalendar calendar = new GregorianCalendar();
		calendar.setTime(date);
		return calendar.get(Calendar.SECOND);
	}
	public static int getSecond(Timestamp timestamp) {
		return getSecond(getDate(timestamp));
	}
	public static String getSerializedLongTSForm(String ts) {

		// Only the length is checked. Any 23-character string is used as it is, any other length
		// (empty included) is replaced by the current time, and null throws. Dropping the
		// delimiters turns "2020-03-01 09:05:07.042" into the 17 digits "20200301090507042".
		int len = "yyyy-mm-dd hh:mm:ss.fff".length();
		String original = ts;
		if (ts.length() != len) {
			original = getCurrentLongTSForm();
		}

		String delimiters = "- :.";
		StringBuffer serialized = new StringBuffer();
		StringTokenizer tokenizer =
			new StringTokenizer(original, delimiters, false);
		String token = null;

		while (tokenizer.hasMoreTokens()) {
			token = tokenizer.nextToken();
			serialized.append(token);
		}

		return new String(serialized);
	}
	public static String getSerializedShortTSForm(String ts) {

		// Applies the same rule to the 19-character short form, giving 14 digits such as
		// "20200301090507".
		int len = "yyyy-mm-dd hh:mm:ss".length();
		String original = ts;
		if (ts.length() != len) {
			original = getCurrentShortTSForm();
		}

		String delimiters = "- :";
		StringBuffer serialized = new StringBuffer();
		StringTokenizer tokenizer =
			new StringTokenizer(original, delimiters, false);
		String token = null;

		while (tokenizer.hasMoreTokens()) {
			token = tokenizer.nextToken();
			serialized.append(token);
		}

		return new String(serialized);
	}
	/**
	 * yyyy-mm-dd hh:mm:ss
	 */
	public static String getShortTSForm(Date date) {

		GregorianCalendar calendar = new GregorianCalendar();
		calendar.setTime(date);

		String timestamp =
			calendar.get(Calendar.YEAR)
				+ "-"
				+ makeTwoLength(calendar.get(Calendar.MONTH) + 1 + "")
				+ "-"
				+ makeTwoLength(calendar.get(Calendar.DATE) + "")
				+ " "
				+ makeTwoLength(calendar.get(Calendar.HOUR_OF_DAY) + "")
				+ ":"
				+ makeTwoLength(calendar.get(Calendar.MINUTE) + "")
				+ ":"
				+ makeTwoLength(calendar.get(Calendar.SECOND) + "");

		return timestamp;
	}
	/**
	 * yyyy-mm-dd hh:mm:ss
	 */
	public static String getShortTSForm(Timestamp arg) {

		// Null gives an empty string. Otherwise the first 19 characters of Timestamp.toString keep
		// the date and time and drop the dot and fraction.
		if (arg == null) {
			return "";
		} else {

			if (arg.toString().length() >= 19) {
				return arg.toString().substring(0, 19);
			} else {
				return arg.toString();
			}
		}
	}
	public static java.sql.Timestamp getTimestamp(long millisecond) {
		return new Timestamp(millisecond);
	}
	public static Timestamp getTimestamp(Date arg) {
		return new Timestamp(arg.getTime());
	}
	public static int getYear(Date date) {
		GregorianCalendar calendar = new GregorianCalendar();
		calendar.setTime(date);
		return calendar.get(Calendar.YEAR);
	}
	public static int getYear(Timestamp timestamp) {
		return getYear(getDate(timestamp));
	}
	/**
	 * Pads single-digit calendar fields, such as month 3, through makePrefixing to width 2 with
	 * '0'.
	 */
	private static String makeTwoLength(String arg) {
		return StringUtil.makePrefixing(arg, 2, '0');
	}
} //! End of TimeStampUtil
