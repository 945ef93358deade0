package com.renrarex.bpm.na;

import com.renrarex.bpm.participant.service.eai.ParticipantInfo;

import hcm.lib.exception.LDException;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * <p>제  목: 외부 참여자 관리 </p>
 * @see com.renrarex.bpm.na.HRManagerHome
 */

public interface HRManager extends EJBObject {

  /**
   * Also throws LDException, so callers must handle two checked exceptions.
   */
  public String getXMLFile(String sFieldName) throws RemoteException, LDException;

  /**
   * 지정된 속성에 따른 의원 XML List를 반환한다.
   * @param sField XML로 변환할 속성값
   * @return String XML List
   */
  public String getGroupXml(String sField) throws RemoteException, LDException;

  /**
   * MONA XML을 Conz XML로 변환한다.
   * @param sSourceXML MonaXML
   * @return String Conz XML
   */
  public String convertMonaXml(String sSourceXML) throws RemoteException, LDException;

  /**
   * HRParticipantAdapter passes its personal number straight to this method.
   */
  public boolean hasParticipant(String id) throws RemoteException, LDException;

  /**
   * The adapter turns both RemoteException and LDException from this call into EAIException.
   */
  public ParticipantInfo getParticipantInfo(String personalNumber) throws RemoteException, LDException;

   /**
    * Returns an array rather than a list; the adapter hands it back to its caller as received.
    */
   public ParticipantInfo[] getParentInfos (String personalNumber) throws RemoteException, LDException;

}
