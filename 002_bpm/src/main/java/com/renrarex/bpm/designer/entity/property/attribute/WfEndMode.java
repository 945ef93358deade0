/*
 * End-mode attribute holding "Automatic" or "Manual", set to "Automatic" on creation.
 */
package com.renrarex.bpm.designer.entity.property.attribute;

public class WfEndMode extends WfNormalAttribute {
	public static String AUTOMATIC = "Automatic";

	public static String MANUAL = "Manual";

	private boolean mode;

	public WfEndMode() {
		super("EndMode", "End Mode", "");
		setValue(AUTOMATIC);
	}

	/**
	 * True only when the value equals "Automatic" exactly; "Manual" or anything else gives false.
	 */
	public boolean getMode() {
		if (getValue().equals(AUTOMATIC)) {
			return true;
		}
		return false;
	}

}
