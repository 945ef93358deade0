/*
 * Defines the user-type attribute. Its value is one of three shared WfItem constants, and it
 * starts from the item passed to the constructor.
 */
package com.renrarex.bpm.designer.entity.property.attribute;

import com.renrarex.bpm.designer.entity.property.common.WfItem;

public class UserTypeConversion extends WfNormalAttribute {
	
	public static WfItem GENERIC = new WfItem("User Normal", "Generic");
	public static WfItem INFORMANT = new WfItem("User Log", "Informant");
	public static WfItem MUTANT = new WfItem("User Extension", "Mutant");

	public UserTypeConversion(WfItem item) {
		super("User Type");
		// The given item becomes the value even if it is not one of the three constants added to
		// valueList below.
		setValue(item);
		valueList.add(GENERIC);
		valueList.add(INFORMANT);
		valueList.add(MUTANT);
	}

}
