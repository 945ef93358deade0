/*
 * Start mode attribute whose value starts as "Automatic".
 */
package com.renrarex.bpm.designer.entity.property.attribute;

public class WfStartMode extends WfNormalAttribute
{
	public static String AUTOMATIC="Automatic";
	public static String MANUAL="Manual";
	private boolean mode;
	public WfStartMode()
	{
		super("StartMode","Start Mode","");
		setValue(AUTOMATIC);
	}

	/**
	 * Gives true only for exactly "Automatic"; MANUAL, an empty string or any other value gives
	 * false.
	 */
	public boolean getMode()
	{
		if ( getValue().equals( AUTOMATIC ) )
		{
			return true;
		}
		else
		{
			return false;
		}
	}

}
