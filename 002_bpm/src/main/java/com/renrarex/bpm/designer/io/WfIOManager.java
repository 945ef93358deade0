/*
 * Hands out one shared file I/O manager and one shared server I/O manager, each created on its
 * first request and reused afterwards.
 */
package com.renrarex.bpm.designer.io;

import com.renrarex.bpm.designer.io.file.WfFileIOManager;
import com.renrarex.bpm.designer.io.server.WfServerIOManager;
import com.renrarex.bpm.engine.service.EngineSvcException;

/**
 * The manager class
 */
public abstract class WfIOManager 
{
	private static WfFileIOManager fileManager = null;
	private static WfServerIOManager serverManager = null;

	private WfIOManager()
	{
	}
	
	public static WfFileIOManager getFileIOManager()
	{
		if (fileManager == null)
			fileManager = new WfFileIOManager();
		return fileManager;
	}
	
	public static WfServerIOManager getServerIOManager() throws EngineSvcException
	{
		// If the constructor throws EngineSvcException, the field stays null, so the next call
		// tries to create the manager again.
		if (serverManager == null)
			serverManager = new WfServerIOManager();
		return serverManager;
	}
}
