/*
 * Remote EJB interface: process takes an XML message string and returns a string.
 */
package com.renrarex.bpm.engine.service.message;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface XmlMessageHandler
    extends EJBObject
{
    public String process(String xmlMessage)
        throws RemoteException;
    
}
