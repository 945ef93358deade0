/*
 * EJB home interface; create returns a remote XmlMessageHandler, or fails with CreateException or
 * RemoteException.
 */
package com.renrarex.bpm.engine.service.message;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface XmlMessageHandlerHome
    extends EJBHome
{
    public XmlMessageHandler create()
        throws CreateException, RemoteException;
}
