package com.renrarex.bpm.na;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * <p>제  목: 외부 참여자 관리 </p>
 * @see com.renrarex.bpm.na.HRManager
 */

public interface HRManagerHome extends EJBHome {

  /**
   * Used through ServerFactory.createHRManager in HRParticipantAdapter.
   */
  HRManager create() throws CreateException, RemoteException;

}
