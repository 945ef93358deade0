/*
 * Checked exception declared by engine service methods, optionally carrying a reason.
 */
package com.renrarex.bpm.engine.service;

public class EngineSvcException extends Exception
{
	protected EngineSvcException()
	{
	}

	public EngineSvcException(String reason)
	{
		super(reason);
	}
}
