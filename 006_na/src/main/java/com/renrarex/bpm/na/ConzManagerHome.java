/*
 * Remote EJB home whose create() gives clients a ConzManager reference.
 */
package com.renrarex.bpm.na;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface ConzManagerHome extends EJBHome {

    ConzManager create() throws CreateException, RemoteException;
}
