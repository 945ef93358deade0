/*
 * Declares the remote business interface of the surveillance bean, whose queries return process,
 * step, job, data, trace and statistics information, each as one string. Clients obtain it from
 * SurveillanceHome.create, for example through ServiceIFactory.createSurveillance. Every method
 * may throw EngineSvcException as well as RemoteException.
 */
package com.renrarex.bpm.engine.service;

public interface Surveillance extends javax.ejb.EJBObject {

  String getProcess(String processId) throws EngineSvcException, java.rmi.RemoteException;
  /**
   * The boolean form and the string form of the active-only filter differ only in parameter type
   * at this level.
   */
  String getProcessList(boolean activeOnly) throws EngineSvcException, java.rmi.RemoteException;
  String getProcessList(String activeOnly) throws EngineSvcException, java.rmi.RemoteException;
  /**
   * This variant replaces the single flag with state, accumulate and category filters, all passed
   * as strings.
   */
  String getProcessList(String state, String accumulate, String processCategory) throws EngineSvcException, java.rmi.RemoteException;
  /**
   * Each of these lookups takes only a process identifier and returns its result as a single
   * string.
   */
  String getStepList(String processId) throws EngineSvcException, java.rmi.RemoteException;
  String getJobList(String processId) throws EngineSvcException, java.rmi.RemoteException;
  String getJobListByProcess(String processId) throws EngineSvcException, java.rmi.RemoteException;
  String getProcessParameterList(String processId) throws EngineSvcException, java.rmi.RemoteException;
  String getProcessDataList(String processId) throws EngineSvcException, java.rmi.RemoteException;
  String getStepDataList(String processId) throws EngineSvcException, java.rmi.RemoteException;
  String getJobDataList(String processId) throws EngineSvcException, java.rmi.RemoteException;
  String getApplicationParameterList(String processId) throws EngineSvcException, java.rmi.RemoteException;

  // Retrieve an execution trace information for the process.
  String getExecutionTraceInformation(String processId) throws EngineSvcException, java.rmi.RemoteException;
  // Retrieve a step-job combined execution trace information for the process.
  String getCombinedStepJobList(String processId) throws EngineSvcException, java.rmi.RemoteException;
  // Process statistics.
  String getTotalProcessStatistics(String fromDate, String toDate) throws EngineSvcException, java.rmi.RemoteException;
  /**
   * Each statistics query has an overload that inserts a process status argument before the range
   * bounds.
   */
  String getTotalProcessStatistics(String processStatus, String fromDate, String toDate) throws EngineSvcException, java.rmi.RemoteException;
  /**
   * The unit variants add a unit identifier before the range and a trailing boolean named bTree
   * after it.
   */
  String getOUProcessStatistics(String unitId, String fromDate, String toDate, boolean bTree) throws EngineSvcException, java.rmi.RemoteException;
  String getOUProcessStatistics(String unitId, String processStatus, String fromDate, String toDate, boolean bTree) throws EngineSvcException, java.rmi.RemoteException;
  /**
   * These member job variants name their bounds as millisecond values but still take them as
   * strings, unlike the date-named bounds above.
   */
  String getOUMemberJobStatistics(String unitId, String fromMillis, String toMillis, boolean bTree) throws EngineSvcException, java.rmi.RemoteException;
  String getOUMemberJobStatistics(String unitId, String processStatus, String fromMillis, String toMillis, boolean bTree) throws EngineSvcException, java.rmi.RemoteException;

}
