/*
 * Remote EJB home whose create() supplies MeetingManager instances, failing with CreateException
 * or RemoteException.
 */
package com.renrarex.bpm.na;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface MeetingManagerHome extends EJBHome {

    MeetingManager create() throws CreateException, RemoteException;
}
