/*
 * EJB home interface whose create() hands clients a remote IOManager instance.
 */
package com.renrarex.bpm.engine.service.xpdl;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface IOManagerHome extends EJBHome {
	
	public IOManager create() throws CreateException, RemoteException;
        
}
