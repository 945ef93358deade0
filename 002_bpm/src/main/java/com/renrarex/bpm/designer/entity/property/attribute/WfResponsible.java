/*
 * A single attribute named Responsible whose value starts as the empty string.
 */
package com.renrarex.bpm.designer.entity.property.attribute;

public class WfResponsible
	extends WfNormalAttribute
{
	public WfResponsible () {
		super ("Responsible");
		setValue ("");
	}
}
