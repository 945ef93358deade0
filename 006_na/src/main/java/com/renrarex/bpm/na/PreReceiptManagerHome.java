/*
 * Remote EJB home whose create() returns a PreReceiptManager; it may throw CreateException or
 * RemoteException.
 */
package com.renrarex.bpm.na;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface PreReceiptManagerHome extends EJBHome 
{

  PreReceiptManager create() throws CreateException, RemoteException;

}
