package com.renrarex.bpm.na;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * <p>제  목: 법률안 </p>
 * <p>설  명: 법률안을 위한 매니저</p>
 */

public interface BookManagerHome extends EJBHome 
{

  /**
   * Returns a new remote reference; both creation failure and transport failure surface as checked
   * exceptions.
   */
  BookManager create() throws CreateException, RemoteException;

}
