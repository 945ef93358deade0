/*
 * Remote EJB interface for reading and changing stored package and process definitions, keyed by
 * package code and process code. Clients obtain it through IOManagerHome.create(). Every method
 * can fail with RemoteException, and all except refreshProcessModel can also raise
 * EngineSvcException. Lists come back as untyped ArrayLists whose element type the interface does
 * not fix.
 */
package com.renrarex.bpm.engine.service.xpdl;

import com.renrarex.bpm.engine.service.EngineSvcException;

import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.ejb.EJBObject;

public interface IOManager extends EJBObject {
	
	public String getValidFullPackageTree() throws EngineSvcException, RemoteException;

	public ArrayList findAllPackages() throws EngineSvcException, RemoteException,
			RemoteException;

	public ArrayList findAllPackagesWithoutXPDL()
			throws EngineSvcException, RemoteException, RemoteException;

	/**
	 * Package lookups take the package code as a String key, the same key used by containsPackage
	 * and deletePackage.
	 */
	public PackageInfo findPackageByName(String packageDefCode)
			throws EngineSvcException, RemoteException, RemoteException;

	public ArrayList findAllPackageNames() throws EngineSvcException, RemoteException,
			RemoteException;

	public void createPackage(PackageInfo packageDef) throws EngineSvcException,
			RemoteException, RemoteException;

	public void updatePackage(PackageInfo packageDef) throws EngineSvcException,
			RemoteException, RemoteException;

	public void deletePackage(String packageDefCode) throws EngineSvcException,
			RemoteException, RemoteException;

	public boolean containsPackage(String packageDefCode)
			throws EngineSvcException, RemoteException, RemoteException;

	public ProcessInfo findProcessByCode(String processDefCode)
			throws EngineSvcException, RemoteException, RemoteException;

	public ArrayList findProcessListByPackageName(
			String packageDefCode) throws EngineSvcException, RemoteException,
			RemoteException;

	public ArrayList findProcessListWithoutXPDLByPackageName(
			String packageDefCode) throws EngineSvcException, RemoteException,
			RemoteException;

	public void createProcess(ProcessInfo processDef)
			throws EngineSvcException, RemoteException, RemoteException;

	public void updateProcess(ProcessInfo processDef)
			throws EngineSvcException, RemoteException, RemoteException;

	public void deleteProcessesByPackageName(
			String packageDefCode) throws EngineSvcException, RemoteException,
			RemoteException;

	public void deleteProcessByCode(String processDefCode)
			throws EngineSvcException, RemoteException, RemoteException;

	/**
	 * Needs both the package code and the process code, while findProcessByCode takes only the
	 * process code.
	 */
	public boolean containsProcess(String packageDefCode, String processDefCode)
			throws EngineSvcException, RemoteException, RemoteException;

	/**
	 * The only method here that declares no EngineSvcException, so callers handle just
	 * RemoteException.
	 */
	public void refreshProcessModel() throws RemoteException;
	
}
