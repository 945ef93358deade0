/*
 * An ordinary attribute named ExceptionName, titled "Exception Name", with an empty default value.
 */
package com.renrarex.bpm.designer.entity.property.attribute;

public class WfExceptionName extends WfNormalAttribute
{
	public WfExceptionName () {
		super ("ExceptionName", "Exception Name", "");
	}
}
