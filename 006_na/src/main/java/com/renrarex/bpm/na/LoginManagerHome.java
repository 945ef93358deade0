/*
 * Remote EJB home whose create() returns a LoginManager for checking login credentials.
 */
package com.renrarex.bpm.na;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface LoginManagerHome extends EJBHome {

    LoginManager create() throws CreateException, RemoteException;
}
