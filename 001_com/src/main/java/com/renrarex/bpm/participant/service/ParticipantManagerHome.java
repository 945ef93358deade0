/*
 * EJB home interface whose create() returns a remote ParticipantManager, or fails with
 * CreateException or RemoteException.
 */
package com.renrarex.bpm.participant.service;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface ParticipantManagerHome extends EJBHome {
	
	public ParticipantManager create() throws CreateException, RemoteException;
        
}
