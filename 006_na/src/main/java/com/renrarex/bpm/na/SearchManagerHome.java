package com.renrarex.bpm.na;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * <p>제  목: 법률안 검색 매니저</p>
 * <p>설  명: 여러 가지 경로로 법률안을 검색하기 위한 매니저</p>
 * @see com.renrarex.bpm.na.SearchManager
 * @see com.renrarex.bpm.na.info.BpmBillsearchOR
 */

public interface SearchManagerHome extends EJBHome
{

  /**
   * Returns a remote SearchManager whose methods throw both RemoteException and LDException.
   */
  SearchManager create() throws CreateException, RemoteException;

}
