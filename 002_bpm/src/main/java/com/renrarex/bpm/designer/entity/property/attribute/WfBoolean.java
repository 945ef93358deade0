/*
 * Boolean attribute stored as the string "True" or "False".
 */
package com.renrarex.bpm.designer.entity.property.attribute;

public class WfBoolean extends WfNormalAttribute {
	public static String TRUE = "True";
	public static String FALSE = "False";

	public WfBoolean(String name, boolean defaultValue) {
		this(name, name, defaultValue);
	}

	public WfBoolean(String name, String title, boolean defaultValue) {
		super(name, title, "", false);
		setValue(defaultValue ? TRUE : FALSE);
	}

	/**
	 * Case-sensitive match on "True"; any other value, including "true", gives false.
	 */
	public boolean getBoolean() {
		if (getValue().equals(TRUE))
			return true;

		return false;
	}

}
