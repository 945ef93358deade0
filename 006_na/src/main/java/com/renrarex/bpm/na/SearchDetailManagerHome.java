/*
 * Remote EJB home whose create() gives a SearchDetailManager, whose search(keyword) returns a
 * BpmBillSearchContent.
 */
package com.renrarex.bpm.na;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface SearchDetailManagerHome extends EJBHome {

    SearchDetailManager create() throws CreateException, RemoteException;

}
