package com.renrarex.bpm.na.common;

import hcm.lib.exception.LDException;
import com.renrarex.bpm.designer.util.StringUtil;
import hcm.lib.misc.properties.HomeFetcher;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

import javax.ejb.EJBException;

/**
 * renraRex BPM NA property 관련 알고리즘을 캡슐화하여 조정한다.
 */
public class Property
{
	// renraRex BPM NA Properties
	private static Properties _properties 	 = new Properties();

	/**
	 * Runs once when the class is first used; a missing or unreadable file makes class
	 * initialization fail, so every later use of Property throws until the class is loaded again.
	 */
	static
	{
		try 
		{
			String _propertyFN  = HomeFetcher.makeAbsolutePath("RENRAREX_NA_HOME", "/conf/Engine.properties");
			System.out.println("_propertyFN  :"+_propertyFN );
			// The input stream is never closed here, so each class load keeps one file handle
			// until it is garbage collected.
			_properties.load(new FileInputStream(_propertyFN));
		}
		catch(IOException 	 ex)
		{
			System.err.println("\n\nERROR... in loading renraRex BPM WF Engine Configuration XML.\n\n");
			throw new EJBException("fails to load renraRex BPM Engine Configuration XML.", ex); 
		}
		catch(LDException 	 ex)
		{
			System.err.println("\n\nERROR... in locating renraRex BPM WF Engine Configuration XML.\n\n");
			throw new EJBException("fails to load renraRex BPM Engine Configuration XML.", ex); 
		}
	}
	
	/**
	 * RENRAREX_NA_HOME 경로의 Engine.properties 에서 key 에 해당하는 값을 조회한다.
	 * @param key key
	 * @return 참조값
	 */
	public static String getProperty(String key)
	{
		// A missing key yields null from the map, and StringUtil.trim decides what the caller then
		// sees; surrounding spaces in the file are stripped.
		return StringUtil.trim((String) _properties.get(key));
	}
}
