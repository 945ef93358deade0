/*
 * Access-level attribute that starts as PUBLIC; PUBLIC and PRIVATE are the two string constants it
 * offers.
 */
package com.renrarex.bpm.designer.entity.property.attribute;

public class WfAccessLevel extends WfNormalAttribute {
	public static String PUBLIC = "PUBLIC";
	public static String PRIVATE = "PRIVATE";

	public WfAccessLevel() {
		super("AccessLevel", "Access Level", PUBLIC, true);
	}

}
