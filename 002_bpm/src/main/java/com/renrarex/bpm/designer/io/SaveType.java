package com.renrarex.bpm.designer.io;

/**
 * Interface for saveType.
 */
public interface SaveType
{
	/**
	 * Save type NONE file is not specified. It is saved by NEW
	 */
	static final String TYPE_NONE	= "None";
	/**
	 * Save type FILE. Save file specified by File menu
	 */
	static final String TYPE_FILE	= "File";
	/**
	 * Save type ENGINE. Save file specified by Server menu
	 */
	static final String TYPE_ENGINE	= "Engine";
}
