/*
 * Home interface whose single create method yields a remote Surveillance object.
 */
package com.renrarex.bpm.engine.service;

public interface SurveillanceHome extends javax.ejb.EJBHome {

  Surveillance create() throws javax.ejb.CreateException, java.rmi.RemoteException;

}
