/*
 * Sleep type attribute that holds STATIC or DYNAMIC and starts as STATIC.
 */
package com.renrarex.bpm.designer.entity.property.attribute;

public class WfSleepType extends WfNormalAttribute
{
	public static String STATIC="STATIC";
	public static String DYNAMIC="DYNAMIC";
	public WfSleepType()
	{
		super("SleepType","Sleep Type");
		setValue( STATIC );
	}
}
