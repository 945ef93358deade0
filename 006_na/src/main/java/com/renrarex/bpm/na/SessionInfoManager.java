/*
 * Remote business interface for session info beans, handed out by
 * ServerFactory.createSessionInfoManager; every method declares RemoteException because each call
 * goes through the EJB container.
 */
package com.renrarex.bpm.na;

import com.renrarex.bpm.na.info.TSessionOR;

import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.ejb.EJBObject;

/**
 * @define get SessionInfo
 */
public interface SessionInfoManager extends EJBObject{
	
	public TSessionOR getSessionInfo(String sessionId)
                    throws RemoteException;
	
	public ArrayList getSubComm(String key, String keykey)
                    throws RemoteException;
				   
	public ArrayList findBy_daeNum()
                    throws RemoteException;
	
	public TSessionOR getSessionInfo2(String sessionId)
                    throws RemoteException;	
			
}
