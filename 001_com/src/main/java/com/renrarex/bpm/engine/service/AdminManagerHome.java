package com.renrarex.bpm.engine.service;

import java.rmi.RemoteException;

/**
 * Home interface for the AdminManager stateless session bean; ServiceFactory looks it up under the
 * JNDI prefix plus "AdminManager".
 */
public interface AdminManagerHome extends javax.ejb.EJBHome
{
	/**
	 * Default creating method for EJB -- stateless session bean
	 * @return AdminManager object
	 * @throws CreateException if creating EJB object fails
	 * @throws RemoteException if communicating with EJB server fails
	 */
	public AdminManager create()
		throws javax.ejb.CreateException, RemoteException;
}
