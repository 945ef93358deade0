package com.renrarex.bpm.engine.service;

import java.rmi.RemoteException;

/**
 * Default home interface class for EJB-OpManager.
 */
public interface OpManagerHome extends javax.ejb.EJBHome
{
	/**
	 * Default creating method
	 * @return Returns OpManager object
	 * @throws CreateException
	 * @throws RemoteException
	 */
	public OpManager create()
		throws javax.ejb.CreateException, RemoteException;
}
