/*
 * EJB home whose create() returns a remote JobList session object.
 */
package com.renrarex.bpm.engine.service;

import java.rmi.RemoteException;

public interface JobListHome extends javax.ejb.EJBHome
{
	public JobList create()
		throws javax.ejb.CreateException, RemoteException;
}
