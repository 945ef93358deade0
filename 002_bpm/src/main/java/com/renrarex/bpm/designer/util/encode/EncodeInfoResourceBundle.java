/*
 * Resolves encoding and locale settings by property name. A static block loads the EncodeInfo
 * resource bundle for the default locale once. getValue reads a key from that bundle and falls
 * back to the built-in defaults in fetchDefaultValue when the bundle or the key is absent. No
 * instance is ever made, because the constructor only throws.
 */
package com.renrarex.bpm.designer.util.encode;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class EncodeInfoResourceBundle {

	/**
	 * Variables
	 *  
	 */
	static private ResourceBundle _langBundle = null;
	/**
	 * Base name of the bundle, which ResourceBundle resolves on the classpath as
	 * EncodeInfo.properties or a variant with a locale suffix.
	 */
	static final private String fileName = "com.renrarex.bpm.designer.util.encode.EncodeInfo";

	/**
	 * Initialize static _langBundle
	 */
	static {
		try {
			// If no bundle is found, _langBundle stays null and every later getValue call falls
			// through to the defaults.
			_langBundle = ResourceBundle.getBundle(fileName, Locale.getDefault());
		} catch (MissingResourceException mre) {
			System.err.println("\n**** Initialization FATAL ERROR ***");
			System.err.println("\t\tLanguage properties could not be found...\n");
			System.err.println("\t\tThe name of properties file is '" + fileName + ".properties'\n");
			System.err.println("\t\tThe file should be on CLASSPATH environment variable\n");
			System.err.println("\n\t====> WE USE DEFAULT VALUE FOR Each property...\n\n");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Constructor Not defined
	 */
	public EncodeInfoResourceBundle() throws InstantiationException {
		throw new InstantiationException("This class should not be instantiated.  Only static methods can be used.");
	}

	/**
	 * Returns the built-in default value for a property
	 * @param property
	 * @return String, or null for an unknown property
	 */
	private static String fetchDefaultValue(String property) {
		String result = null;

		// Matching ignores case, so "native_encoding" also yields "EUC-KR". The names are
		// distinct, so at most one branch assigns, and an unknown name returns null.
		if (property.compareToIgnoreCase("NATIVE_LANGUAGE") == 0) {
			result = "ko";
		}
		if (property.compareToIgnoreCase("NATIVE_COUNTRY") == 0) {
			result = "KR";
		}

		if (property.compareToIgnoreCase("STREAM_LANGUAGE") == 0) {
			result = "en";
		}
		if (property.compareToIgnoreCase("STREAM_ENCODING") == 0) {
			result = "ISO-8859-1";
		}

		if (property.compareToIgnoreCase("NATIVE_ENCODING") == 0) {
			result = "EUC-KR";
		}

		if (property.compareToIgnoreCase("COMMUNICATION_ENCODING") == 0) {
			result = "ISO-8859-1";
		}
		if (property.compareToIgnoreCase("JAVA_PROGRAM_ENCODING") == 0) {
			result = "EUC-KR";
		}

		if (property.compareToIgnoreCase("DB_ENCODING") == 0) {
			result = "EUC-KR";
		}
		if (property.compareToIgnoreCase("WEB_FORM_ENCODING") == 0) {
			result = "ISO-8859-1";
		}
		if (property.compareToIgnoreCase("OTHER_CLIENT_ENCODING") == 0) {
			result = "EUC-KR";
		}
		if (property.compareToIgnoreCase("READING_RESOURCE_BUNDLE_VALUE_ENCODING") == 0) {
			result = "EUC-KR";
		}

		return result;
	}

	/**
	 * Returns the value of a property from the EncodeInfo bundle,
	 * falling back to its default value
	 *
	 * @param property
	 * @return the trimmed value
	 */
	static public String getValue(String property) {
		String value = null;
		try {
			try {
				// The bundle value is trimmed, so trailing spaces in the properties file are
				// dropped. A missing key (MissingResourceException) or a null bundle
				// (NullPointerException) lands in the catch, which uses the default instead.
				value = _langBundle.getString(property).trim();
			} catch (Exception ex) {
				value = fetchDefaultValue(property);
			}
		} catch (Throwable e) {
		}
		return value;
	}
}
