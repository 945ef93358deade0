/*
 * Documentation attribute that starts with a null value.
 */
package com.renrarex.bpm.designer.entity.property.attribute;

public class WfDocumentation extends WfNormalAttribute {

	public WfDocumentation() {
		super("Documentation", null);
	}
}
