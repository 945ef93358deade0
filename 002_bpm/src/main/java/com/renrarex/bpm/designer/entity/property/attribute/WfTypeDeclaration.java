/*
 * A single type declaration attribute named "TypeDeclaration" and titled "Type Declaration".
 */
package com.renrarex.bpm.designer.entity.property.attribute;

public class WfTypeDeclaration extends WfNormalAttribute {

	/**
	 * constructor
	 */
	public WfTypeDeclaration() {
		super("TypeDeclaration", "Type Declaration", null, false);
	}
}
