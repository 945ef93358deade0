package com.renrarex.bpm.engine.service;

import java.rmi.RemoteException;

/**
 * Remote interface for listing and counting jobs and processes. Every find method returns its
 * result as one XML string rather than as objects, so callers must parse the 'JOB' or 'PROCESS'
 * tags themselves.
 */
public interface JobList extends javax.ejb.EJBObject 
{
	/** INTERNAL DOCUMENT. find job list with process name
	 * @param condition
	 * @return string of xml document consisting of 'JOB' tags
	 * @throws EngineSvcException
	 * @throws RemoteException
	 */
	public String findJobList(String condition)
		throws EngineSvcException, RemoteException;

	/**
	 * INTERNAL DOCUMENT. find job list with given parameters.
	 * @param condition
	 * @param firstRec -1 means ignore
	 * @param numOfRows -1 means ignore
	 * @return string of xml document. 'JOB' tag is repeating.
	 * @throws EngineSvcException
	 * @throws RemoteException
	 */
	public String findJobList(String condition, int firstRec, int numOfRows)
		throws EngineSvcException, RemoteException;
	
	/**
	 * INTERNAL DOCUMENT. find job list with given parameters.
	 * @param condition
	 * @param firstRec -1 means ignore
	 * @param numOfRows -1 means ignore
	 * @param withData true == including process data also false vice versa
	 * @return string of xml document. 'JOB' tag is repeating.
	 * @throws EngineSvcException
	 * @throws RemoteException
	 */
	public String findJobList(
		String condition, int firstRec, int numOfRows, boolean withData)
		throws EngineSvcException, RemoteException;

	/**
	 * find job list with given parameters.
	 * @param condition
	 * @param columns
	 * @param firstRec
	 * @param numOfRows
	 * @return string of xml document. 'JOB' tag is repeating.
	 * @throws EngineSvcException
	 * @throws RemoteException
	 */
	public String findJobList(
		String condition, String[] columns, int firstRec, int numOfRows)
		throws EngineSvcException, RemoteException;

	/**
	 * find job list with given parameters.
	 * @param condition
	 * @param columns
	 * @param firstRec
	 * @param numOfRows
	 * @param endondEnable
	 * @return string of xml document. 'JOB' tag is repeating.
	 * @throws EngineSvcException
	 * @throws RemoteException
	 */
	public String findJobList(
		String condition,
		String[] columns,
		int firstRec,
		int numOfRows,
		boolean endondEnable)
		throws EngineSvcException, RemoteException;

	/**
	 * find job list with given parameters.
	 * @param condition
	 * @param columns
	 * @param firstRec
	 * @param numOfRows
	 * @param endondEnable
	 * @param byTime
	 * @return string of xml document. 'JOB' tag is repeating.
	 * @throws EngineSvcException
	 * @throws RemoteException
	 */
	public String findJobList(
		String condition,
		String[] columns,
		int firstRec,
		int numOfRows,
		boolean endondEnable,
		boolean byTime)
		throws EngineSvcException, RemoteException;

	/**
	 * find list of process with given parameters.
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
	 * count list of process with given where clause
	 * @param condition
	 * @return number of matching processes
	 * @throws EngineSvcException
	 * @throws RemoteException
	 */
	public int countProcessList(String condition)
		throws EngineSvcException, RemoteException;

	/**
	 * find list of process with given where clause
	 * @param condition
	 * @return string of xml document which has repeating 'PROCESS' tag
	 * @throws EngineSvcException
	 * @throws RemoteException
	 */
	public String findProcessList(String condition)
	throws EngineSvcException, RemoteException;

	/**
	 * count list of job with given where clause
	 * @param condition
	 * @return number of matching jobs
	 * @throws EngineSvcException
	 * @throws RemoteException
	 */
	public int countJobList(String condition)
		throws EngineSvcException, RemoteException;

}
