/*
 * Name attribute, built either with a given name or with null.
 */
package com.renrarex.bpm.designer.entity.property.attribute;

public class WfEntityName extends WfNormalAttribute {

	public WfEntityName(String name) {
		super("Name", name, true);
	}

	public WfEntityName() {
		super("Name", null, true);
	}
}
