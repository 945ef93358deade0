package com.renrarex.bpm.na;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * <p>제  목: 공통코드</p>
 * <p>설  명: 공통코드를 관리하는 매니저</p>
 */

public interface CodeInfoManagerHome extends EJBHome 
{

  /**
   * Callers obtain a CodeInfoManager only through this home; each call may throw CreateException
   * or RemoteException.
   */
  CodeInfoManager create() throws CreateException, RemoteException;

}
