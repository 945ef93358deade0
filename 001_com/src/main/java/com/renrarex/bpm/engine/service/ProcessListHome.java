/*
 * EJB home whose create() returns a remote ProcessList session object.
 */
package com.renrarex.bpm.engine.service;

import java.rmi.RemoteException;

public interface ProcessListHome extends javax.ejb.EJBHome
{
	public ProcessList create()
		throws javax.ejb.CreateException, RemoteException;
}
