package com.renrarex.bpm.na;

import com.renrarex.bpm.na.info.BpmBookMasterOR;

import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.ejb.EJBObject;

/**
 * <p>제  목: 법률안 </p>
 * <p>설  명: 법률안을 위한 매니저</p>
 */

public interface BookManager extends EJBObject
{

  /**
   * Every call on this remote interface can fail with RemoteException, so callers must handle
   * transport failure as well as a missing result.
   */
  public BpmBookMasterOR findBook(String sBookId) throws RemoteException;

  /**
   * The method name is spelled finBookdByBookGroupId; clients bind to this exact spelling.
   */
  public ArrayList finBookdByBookGroupId(String sGroupId) throws RemoteException;

}
