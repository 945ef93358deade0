/*
 * Static helpers that spell a whole number as Korean money wording, parse lenient numeric strings
 * into double, int or long, and format numbers for a locale. The spelling methods walk the decimal
 * digits from left to right and take a digit word and a place unit from the two tables. They use
 * cvtStr2Int both to turn each digit into a table index and to test whether a four-digit group is
 * all zeros. The parsers share one pattern: null or blank input gives 0, commas are dropped
 * through StringUtil.omitCharacters, and a parse failure is printed and also gives 0.
 */
package com.renrarex.bpm.designer.util;

import java.text.NumberFormat;
import java.util.Locale;

public class NumberUtil {

    /**
     * Indexed by a digit's place counted from the right, from 0 for the ones place up to 12;
     * places 4, 8 and 12 open a new four-digit group.
     */
    private static final String _unit[] = {"원", "십", "백", "천", "만", "십", "백", "천", "억", "십", "백", "천", "조"};
    /**
     * Indexed by digit value; entry 0 is empty, so a zero digit adds no word.
     */
    private static final String pronunciation[] = {"", "일", "이", "삼", "사", "오", "육", "칠", "팔", "구"};

    /**
     * Always throws, so the class is used only through its static methods.
     */
    public NumberUtil() throws InstantiationException {
        throw new InstantiationException("This class should not be instantiated.  Only static methods can be used.");
    }

    /**
     * Example 10500: the digit 1 at place 4 gives pronunciation[1] plus _unit[4], the 0 digits at
     * places 3 and 1 add nothing, the 5 at place 2 gives pronunciation[5] plus _unit[2], and place
     * 0 always adds _unit[0]. The minus sign is removed first and put back at the end.
     */
    public static String cvtNumber2KoreanMoneyPronunciation(long _value) {

        String value = "" + _value;

        boolean minus = false;

        if (value.startsWith("-")) {

            value = value.substring(1);
            minus = true;
        }

        StringBuffer _dum = new StringBuffer();

        // Places run from starting down to 0, so only values of at most 13 digits have a unit for
        // every position.
        int starting = value.length() - 1;

        for (int i = 0; i < value.length(); i++) {

            int idx = cvtStr2Int("" + value.charAt(i));

            _dum.append(pronunciation[idx]);

            // Example 100000000: place 8 takes its unit because the group "1" is nonzero, but at
            // place 4 the group "0000" is zero and the digit word is empty, so nothing is added.
            int unit_idx = starting - i;

            // Group units are appended unless their four-digit group is all zeros. All other units
            // appear only after a nonzero digit.
            if (unit_idx == 0 || ((unit_idx == 4 || unit_idx == 8 || unit_idx == 12) && cvtStr2Int(value.substring(Math.max(0, i - 3), i + 1)) != 0)) {
                _dum.append(_unit[unit_idx]);
            }

            else {

                if ("".compareTo(pronunciation[idx]) != 0) {
                    _dum.append(_unit[unit_idx]);
                }
            }
        }

        value = new String(_dum);

        if (minus) {
            value = "-" + value;
        }

        return value;
    }

    /**
     * Same steps as the long version; an int has at most ten digits, so every place has an entry
     * in _unit.
     */
    public static String cvtNumber2KoreanMoneyPronunciation(int _value) {

        String value = "" + _value;

        boolean minus = false;

        if (value.startsWith("-")) {

            value = value.substring(1);
            minus = true;
        }

        StringBuffer _dum = new StringBuffer();

        int starting = value.length() - 1;

        for (int i = 0; i < value.length(); i++) {

            int idx = cvtStr2Int("" + value.charAt(i));

            _dum.append(pronunciation[idx]);

            int unit_idx = starting - i;

            if (unit_idx == 0 || ((unit_idx == 4 || unit_idx == 8 || unit_idx == 12) && cvtStr2Int(value.substring(Math.max(0, i - 3), i + 1)) != 0)) {
                _dum.append(_unit[unit_idx]);
            }

            else {

                if ("".compareTo(pronunciation[idx]) != 0) {
                    _dum.append(_unit[unit_idx]);
                }
            }
        }

        value = new String(_dum);

        if (minus) {
            value = "-" + value;
        }

        return value;
    }

    /**
     * Example: "1,234.5" loses its comma and parses to 1234.5; "abc" is printed as an error and
     * gives 0.0.
     */
    public static double cvtStr2Double(String value) {

        double returnValue = 0.0d;

        try {

            if (value == null) {
                returnValue = 0.0d;

                return returnValue;
            }

            if ("".compareTo(value.trim()) == 0) {
                returnValue = 0.0d;

                return returnValue;
            }

            if (value.indexOf(',') != -1) {
                value = StringUtil.omitCharacters(value, ",");
            }

            returnValue = Double.parseDouble(value.trim());
        } catch (NumberFormatException ex) {
            System.err.println("\n*** Exception in NumberUtil.cvtStr2Double(String value) ***\n");
            ex.printStackTrace();
            returnValue = 0.0d;
        }

        finally {
            // Because the value is returned from finally, the method always returns returnValue,
            // and any exception not caught above is discarded.
            return returnValue;
        }
    }

    /**
     * Unlike cvtStr2Double, a fraction is cut off rather than rounded: "1,234.9" gives 1234 and
     * "-3.7" gives -3. Values outside the int range fail to parse and give 0.
     */
    public static int cvtStr2Int(String value) {

        int returnValue = 0;

        try {

            if (value == null) {
                returnValue = 0;

                return returnValue;
            }

            if ("".compareTo(value.trim()) == 0) {
                returnValue = 0;

                return returnValue;
            }

            if (value.indexOf(',') != -1) {
                value = StringUtil.omitCharacters(value, ",");
            }

            // ".5" becomes an empty string here, which fails to parse and gives 0.
            if (value.indexOf('.') != -1) {
                value = value.substring(0, value.indexOf('.'));
            }

            returnValue = Integer.parseInt(value.trim());
        } catch (NumberFormatException ex) {
            System.err.println("\n*** Exception in NumberUtil.cvtStr2Int(String value) ***\n");
            ex.printStackTrace();
            returnValue = 0;
        }

        finally {
            return returnValue;
        }
    }

    /**
     * Same steps as cvtStr2Int, with the long range.
     */
    public static long cvtStr2Long(String value) {

        long returnValue = 0L;

        try {

            if (value == null) {
                returnValue = 0L;

                return returnValue;
            }

            if ("".compareTo(value.trim()) == 0) {
                returnValue = 0L;

                return returnValue;
            }

            if (value.indexOf(',') != -1) {
                value = StringUtil.omitCharacters(value, ",");
            }

            if (value.indexOf('.') != -1) {
                value = value.substring(0, value.indexOf('.'));
            }

            returnValue = Long.parseLong(value.trim());
        } catch (NumberFormatException ex) {
            System.err.println("\n*** Exception in NumberUtil.cvtStr2Long(String value) ***\n");
            ex.printStackTrace();
            returnValue = 0L;
        }

        finally {
            return returnValue;
        }
    }

    /**
     * Uses the locale's default number format with grouping; for the US locale, 1234567 gives
     * "1,234,567", and a double keeps at most three fraction digits, so 1234.5678 gives
     * "1,234.568".
     */
    public static String getLocaleNumber(double value, Locale local) {
        return NumberFormat.getInstance(local).format(value);
    }

    public static String getLocaleNumber(long value, Locale local) {
        return NumberFormat.getInstance(local).format(value);
    }

    public static String getLocaleNumber(int value, Locale local) {
        return NumberFormat.getInstance(local).format(value);
    }

}
