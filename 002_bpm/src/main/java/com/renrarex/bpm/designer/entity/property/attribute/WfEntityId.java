/*
 * Id attribute, built either with a given id or with null.
 */
package com.renrarex.bpm.designer.entity.property.attribute;

public class WfEntityId extends WfNormalAttribute {

	public WfEntityId(String id) {
		super("Id", id, true);
	}


	public WfEntityId() {
		super("Id", null, true);
	}
}
