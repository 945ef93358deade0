package com.renrarex.bpm.engine.service;

import java.rmi.RemoteException;

/**
 * Remote interface for listing and counting processes. The overloads differ in whether paging is
 * applied, whether columns are selected, and whether the 'ATTRIBUTES' child elements are included.
 */
public interface ProcessList extends javax.ejb.EJBObject 
{
	/** find process list with process name
	 * @param condition
	 * @return string of xml document consisting of 'PROCESS' tags
	 * @throws EngineSvcException
	 * @throws RemoteException
	 */
	public String findProcessList(String condition)
		throws EngineSvcException, RemoteException;

	/**
	 * find process list with given parameters.
	 * it doesn't have 'ATTRIBUTES'
	 * @param condition
	 * @param firstRec
	 * @param numOfRows
	 * @return string of xml document which has repeating 'PROCESS' tag.
	 * @throws EngineSvcException
	 * @throws RemoteException
	 */
	public String findProcessList(String condition, int firstRec, int numOfRows)
		throws EngineSvcException, RemoteException;

	/**
	 * find process list with given parameters.
	 * return xml document with 'PROCESS' tags. each 'PROCESS' tag may have 'ATTRIBUTES'
	 * @param condition
	 * @param columns given hcm_process column names
	 * @param firstRec
	 * @param numOfRows
	 * @return string of xml document which has repeating 'PROCESS' tag.
	 * @throws EngineSvcException
	 * @throws RemoteException
	 */
	public String findProcessList( String condition, String[] columns, int firstRec, int numOfRows)
		throws EngineSvcException, RemoteException;
		
		
	/**
	 * find process list with given parameters.
	 * if attributes is true return xml document with 'PROCESS' tags.
	 * each 'PROCESS' tag may have 'ATTRIBUTES'
	 * @param condition
	 * @param columns
	 * @param firstRec
	 * @param numOfRows
	 * @param attributes
	 * @return string of xml document which has repeating 'PROCESS' tag.
	 * @throws EngineSvcException
	 * @throws RemoteException
	 */
	public String findProcessList(String condition, String[] columns, int firstRec, int numOfRows, boolean attributes)
		throws EngineSvcException, RemoteException;

	/**
	 * count list of process with given where clause
	 * @param condition
	 * @return number of matching processes
	 * @throws EngineSvcException
	 * @throws RemoteException
	 */
	public int countProcessList(String condition)
		throws EngineSvcException, RemoteException;

}
