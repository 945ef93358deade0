/*
 * Remote EJB business interface for bill searches and request records; clients get it from
 * SearchManagerHome.create(). Every method can fail with RemoteException or the application's
 * LDException, so callers must handle both. The list searches come in pairs: findByDate,
 * findByCondition, findByDoc and findByEtc each return rows bounded by startIndex and lastIndex,
 * and each has a matching ...Count method that takes the same three arguments but returns a
 * BpmBillsearchOR.
 */
package com.renrarex.bpm.na;

import com.renrarex.bpm.na.info.BpmBillOR;
import com.renrarex.bpm.na.info.BpmBillprocessOR;
import com.renrarex.bpm.na.info.BpmBillsearchOR;
import com.renrarex.bpm.na.info.BpmReqOR;
import com.renrarex.bpm.na.info.BpmVoteresultOR;

import hcm.lib.exception.LDException;

import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.ejb.EJBObject;

/**
 * <p>제  목: 법률안 검색 매니저</p>
 * <p>설  명: 여러 가지 경로로 법률안을 검색하기 위한 매니저</p>
 * @see com.renrarex.bpm.na.SearchManagerHome
 * @see com.renrarex.bpm.na.info.BpmBillsearchOR
 */

public interface SearchManager extends EJBObject
{

  /**
   * The filter list is a raw ArrayList, so the compiler does not check the order or types of its
   * elements; these must match what the implementation reads.
   */
  public ArrayList findByDate(ArrayList arrFrequantly, int startIndex, int lastIndex) throws RemoteException, LDException;

  public ArrayList findByCondition(ArrayList arrFrequantly, int startIndex, int lastIndex) throws RemoteException, LDException;

  /**
   * This method takes the same filter list and index bounds as findByDate, so callers can pass the
   * very arguments they used for the page query.
   */
  public BpmBillsearchOR findByDateCount(ArrayList arrFrequantly, int startIndex, int lastIndex) throws RemoteException, LDException;

  public BpmBillsearchOR findByConditionCount(ArrayList arrFrequantly, int startIndex, int lastIndex) throws RemoteException, LDException;

  public ArrayList findByDoc(ArrayList arrFrequantly, int startIndex, int lastIndex) throws RemoteException, LDException;

  public BpmBillsearchOR findByDocCount(ArrayList arrFrequantly, int startIndex, int lastIndex) throws RemoteException, LDException;

  public ArrayList findByEtc(ArrayList arrFrequantly, int startIndex, int lastIndex) throws RemoteException, LDException;

  public BpmBillsearchOR findByEtcCount(ArrayList arrFrequantly, int startIndex, int lastIndex) throws RemoteException, LDException;

  /**
   * findDetail through findDetail4 are separate lookups keyed by bill group id, assembly date,
   * party id or bill number, and the interface requires no order among them.
   */
  public ArrayList findDetail(String sBillGroupId) throws RemoteException, LDException;

  public ArrayList findDetail2(String sBillGroupId , String sAssemblyNoDt, String sBillNoList) throws RemoteException, LDException;

  public ArrayList findDetail3(String sBillGroupId,String sPartyId) throws RemoteException, LDException;

  public ArrayList findDetail4(String sBillNo) throws RemoteException, LDException;

  /**
   * insertReq, updateReq and deleteReq all take a BpmReqOR and return an int; findReq reads a
   * record back by member id.
   */
  public int insertReq(BpmReqOR parameter) throws RemoteException, LDException;

  public int updateReq(BpmReqOR parameter) throws RemoteException, LDException;

  public int deleteReq(BpmReqOR parameter) throws RemoteException, LDException;

  public BpmReqOR findReq(String sMemberId) throws RemoteException, LDException;

  public ArrayList searchBookFile(String param) throws RemoteException, LDException;

  public BpmBillprocessOR getMainInfo(String str) throws RemoteException, LDException;

  public BpmBillOR getBillInfo(String str) throws RemoteException, LDException;

  /**
   * This returns a BpmVoteresultOR looked up by two String keys, and getVoetResult returns the
   * same type from a single vote id.
   */
  public BpmVoteresultOR getConfInfo(String str, String str2) throws RemoteException, LDException;

  public ArrayList getBookInfo(String str) throws RemoteException, LDException;

  public ArrayList getCommittee(String str) throws RemoteException, LDException;

  public ArrayList findDetailByBillGroupId(String billGroupId) throws RemoteException, LDException;

  public BpmVoteresultOR getVoetResult(String voteId) throws RemoteException, LDException;

}
