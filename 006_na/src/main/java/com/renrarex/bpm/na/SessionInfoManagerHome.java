/*
 * Home interface whose create() ServerFactory calls to obtain each new SessionInfoManager
 * reference.
 */
package com.renrarex.bpm.na;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface SessionInfoManagerHome extends EJBHome{
	public SessionInfoManager create()
        throws CreateException, RemoteException;
}
