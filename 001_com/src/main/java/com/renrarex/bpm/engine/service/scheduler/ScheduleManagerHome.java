/*
 * EJB home interface; create returns a remote ScheduleManager, or fails with CreateException or
 * RemoteException.
 */
package com.renrarex.bpm.engine.service.scheduler;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface ScheduleManagerHome
    extends EJBHome
{
    public ScheduleManager create()
        throws CreateException, RemoteException;
    
}
