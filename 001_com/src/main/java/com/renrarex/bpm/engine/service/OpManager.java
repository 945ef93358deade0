package com.renrarex.bpm.engine.service;

import java.rmi.RemoteException;

/**
 * OpManager is an stateless EJB interface that provides operations to BPMClient.
 */
public interface OpManager extends javax.ejb.EJBObject
{
	/**
	 * Launch a new process with the given name.
	 *
	 * @param processName	This is name of a process which you want to launch.
	 * @return It contains job information and attributes as a xml document string.
	 * @throws EngineSvcException
	 * @throws RemoteException
	 */
	public String launchProcess(String processName) 
		throws EngineSvcException, RemoteException;

	/**
	 * Process the job identified by "jobId".
	 *
	 * @param jobId	Job's system identifier
	 * @return It contains job information and attributes as a xml document string.
	 * @throws EngineSvcException
	 * @throws RemoteException
	 */
	public String processJob(String jobId) 
		throws EngineSvcException, RemoteException;

	/**
	 * Process the jobs identified by "jobIds".
	 *
	 * @param jobIds	Jobs' system identifiers
	 * @return It contains job information and attributes as a xml document string.
	 * @throws EngineSvcException
	 * @throws RemoteException
	 */
	public String processJobs(String jobIds)
		throws EngineSvcException, RemoteException;

	/**
	 * Get the value of Data which it's owner is indicated by "jobId" and
	 * name is "name"
	 *
	 * @param jobId	Job's system identifier
	 * @param name	name of process data to be fetched
	 * @return The value of process data
	 * @throws EngineSvcException
	 * @throws RemoteException
	 */
	public String getJobData(String jobId, String name) 
		throws EngineSvcException, RemoteException;

	/**
	 * Get the list of Data which it's owner is indicated by "jobId"
	 *
	 * @param jobId	Job's system identifier
	 * @return It contains Process Data information as a xml document string.
	 * @throws EngineSvcException
	 * @throws RemoteException
	 */
	public String getJobDataList(String jobId)
		throws EngineSvcException, RemoteException;

	/**
	 * Get the Data which it's owner is indicated by "processName" and
	 * name is "name"
	 *
	 * @param processName processName
	 * @param name Data name
	 * @return It contains Process Data information as a string.
	 * @throws EngineSvcException
	 * @throws RemoteException
	 */
	public String getProcessData(String processName, String name) 
		throws EngineSvcException, RemoteException;
    
    /* This method is used to get multiple ProcessData at once */
    public String getProcessData(String processName, String[] name)
    	throws EngineSvcException, RemoteException;

	/**
	 * Get the Parameter which it's owner is indicated by "processName"
	 * and name is "name"
	 *
	 * @param processName processName
	 * @param name parameter name
	 * @return It contains Process Parameter information as a string.
	 * @throws EngineSvcException
	 * @throws RemoteException
	 */
	public String getProcessParameter(String processName, String name) 
		throws EngineSvcException, RemoteException;

	/**
	 * Get the list of Data of the process indicated by "processName"
	 *
	 * @param processName
	 * @return It contains Process Data information as a xml document string.
	 * @throws EngineSvcException
	 * @throws RemoteException
	 */
	public String getProcessDataList(String processName)
		throws EngineSvcException, RemoteException;

	/**
	 * Get the list of Parameters of the process indicated by "processName"
	 *
	 * @param processName
	 * @return It contains Process Parameters information as a xml document string.
	 * @throws EngineSvcException
	 * @throws RemoteException
	 */
	public String getProcessParameterList(String processName) 
		throws EngineSvcException, RemoteException;

	/**
	 * This is method is used to set BizInfo of a process
	 *
	 * @param param
	 * @throws EngineSvcException
	 * @throws RemoteException
	 */
	public void setProcessBizInfo(String param) throws EngineSvcException, RemoteException;

	/**
	 * This is method is used to set BizInfo of a job
	 *
	 * @param param
	 * @throws EngineSvcException
	 * @throws RemoteException
	 */
	public void setJobBizInfo(String param) throws EngineSvcException, RemoteException;

	/**
	 * This is method is used to set Data's value by owner's system indentifier
	 *
	 * @param processName process name
	 * @param dataName property name
	 * @param value property value
	 * @throws EngineSvcException
	 * @throws RemoteException
	 */
	public void setProcessData(String processName, String dataName, String value) 
		throws EngineSvcException, RemoteException;

	/**
	 * Remove the Job and its relative data, which is identified by the jobId,
	 * from the service, 'RENRAREX-Engine'.
	 *
	 * @param jobId identifying the job.
	 * @throws EngineSvcException
	 * @throws RemoteException
	 */
	public void eraseJobLogically(String jobId) throws EngineSvcException, RemoteException;

	/**
	 * Remove the proess and its relative job/data, which is identified by the processName,
	 * from the service, 'RENRAREX-Engine'
	 * @param processName
	 * @throws EngineSvcException
	 * @throws RemoteException
	 */
	public void eraseProcessLogically(String processName) throws EngineSvcException, RemoteException;

}
