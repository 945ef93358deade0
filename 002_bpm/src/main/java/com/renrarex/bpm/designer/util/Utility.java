/*
 * Builds 34-digit identifiers from the current time and random digits, and creates objects by
 * class name, turning reflection failures into IOException.
 */
package com.renrarex.bpm.designer.util;

import java.io.IOException;

public class Utility {

	public static String generateUID() {
		// The serialized long form has 17 digits when the year has four; with fewer digits, charAt
		// in the loop below throws.
		String _sb = TimeStampUtil.getSerializedLongTSForm(TimeStampUtil.getCurrentLongTSForm());
		StringBuffer _rn = new StringBuffer();
		for (int i = 0; i < 17; ++i) {
			_rn.append(((int) (Math.random() * 10)));
		}
		
		// interleave random digits with the serialized timestamp digits
    	StringBuffer x = new StringBuffer();
		int j = 0;
		// Each insert lands at the current end, so random digits "58" and time digits "20" start
		// the result as "5280", which grows to 34 characters.
		for (int i = 0; i < 34 && j < 17; i += 2, ++j) {
			x.insert(i, _rn.charAt(j));
			x.insert(i+1, _sb.charAt(j));
		}
		String result = x.toString();
		if (result.length() > 34) {
			System.err.println(
				result.length() + "  "
				+ "In com.renrarex.common.utils.CommonUtil.generateUID(), the length of UID is not 34 !\nAsk the NightOwl.\n");
			result = result.substring(0, 34);
		}
		return result;
	}
	public static Object makeInstance(String className)
		throws IOException {

		// The class needs an accessible no-arg constructor; exceptions thrown by that constructor
		// are not wrapped in IOException.
		try {
			Class cl = Class.forName(className);
			Object o = cl.newInstance();
			return o;
		} catch (NoSuchMethodError e) {
			throw new IOException("Class "
			+ className
			+ " does not seem to have a no-arg constructor");
		} catch (ClassNotFoundException e) {
			throw new IOException("No class: " + className);
		} catch (InstantiationException e) {
			throw new IOException("Cannot instantiate: " + className);
		} catch (IllegalAccessException e) {
			throw new IOException("Class (" + className + ") not accessible");
		}
	}
}
