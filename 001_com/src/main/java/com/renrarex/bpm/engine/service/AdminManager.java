package com.renrarex.bpm.engine.service;

import java.rmi.RemoteException;

/**
 * AdminManager is EJB (stateless) interface that provides administrator operations to engine.
 * The methods would be improper to be used without consideration by ordinary BPM user.
 * In order to draw a line between ordinary BPM user and administrator,
 * some of the administrator operations are gathered in this interface.
 */
public interface AdminManager extends javax.ejb.EJBObject
{
	/* deleting process and job are divided logical and physical
	The methods in this file are used to delete process and job physically */

	/**
	 * This method is for being used for clean-up BPM engine, therefore, administrator operation.
	 * The data related with this process such as relevant jobs and relative data of process and each jobs
	 * are physically and irrecoverably deleted.
	 * @param processId Id of a process to be deleted from PROCESS and PROCESSDATA table
	 * @throws EngineSvcException if deleting process fails
	 * @throws RemoteException if communicating with EJB remote server fails
	 */
	public void deleteProcessPhysically(String processId)
		throws EngineSvcException, RemoteException;

	/**
	 * All physically complete processes are deleted with related jobs
	 * @param processNames this is whose values to be used in where clause of SQL statement to SELECT processes
	 * @throws EngineSvcException if deleting processes fails
	 * @throws RemoteException if connecting remote server failes
	 */
	public void deleteAllProcessPhysically(String processNames)
		throws EngineSvcException, RemoteException;

	/**
	 * This method is used to get processname where blocking error exists
	 * @throws EngineSvcException
	 * @throws RemoteException
	 */
	public String getProcessBlockedError()
		throws EngineSvcException, RemoteException;

	/**
	 * This method is used to get processname where checkable error exists
	 * @throws EngineSvcException
	 * @throws RemoteException
	 */
	public String getCheckableError()
		throws EngineSvcException, RemoteException;

	/**
	 * This method is used to execute blocked process by administrator
	 * where blocking error exists
	 *
	 * @param processName
	 * @param toStepName
	 * @param retPolicy
	 * @throws 	EngineSvcException
	 * 			RemoteException
	 */
	public void executeBlockedProcess(String processName, String toStepName, String retPolicy)
		throws EngineSvcException, RemoteException;

	/**
	 * 스텝을 강제 이동한다. 강제 이동할 대상 스텝은 manual, scm 스텝이어야 한다. 
	 * 강제 이동할 대상 스텝에 start_job_repeat tool agent 가 있어야 한다. 
	 * 	   
	 * @param processName
	 * @param toStepName
	 * @throws 	EngineSvcException
	 * 			RemoteException
	 */
	public void launchStep(String processName, String toStepName)
		throws EngineSvcException, RemoteException;

}
