/*
 * Adapts the remote HRManager EJB to the ExternalParticipantAdapter contract, so participant
 * lookups go through it. Each lookup asks ServerFactory for an HRManager, forwards its argument
 * unchanged and returns the remote result as is. A RemoteException or an LDException is rewrapped
 * as an EAIException that carries the original message and, through setDetail, the original
 * exception, so callers only have to handle EAIException. The only state the class keeps is a
 * settable name.
 */
package com.renrarex.bpm.na;

import com.renrarex.bpm.engine.service.eai.EAIException;
import com.renrarex.bpm.participant.service.eai.ExternalParticipantAdapter;
import com.renrarex.bpm.participant.service.eai.ParticipantInfo;

import hcm.lib.exception.LDException;

import java.rmi.RemoteException;

/**
 * <p>제  목: 외부 참여자 인터페이스 구현 </p>
 * <p>설  명: HRManager를 통해 외부 참여자 정보를 조회한다.</p>
 * @see com.renrarex.bpm.participant.service.eai.ExternalParticipantAdapter
 */
public class HRParticipantAdapter implements ExternalParticipantAdapter {


  /**
   * getName returns this label, which defaults to the class's simple name and can be replaced
   * through setName.
   */
  private String name = "HRParticipantAdapter";

  public HRParticipantAdapter() {
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

 public boolean hasParticipant(String personalNumber) throws EAIException{

	 // A new HRManager is requested on every call and never cached. Because createHRManager runs
	 // before the try, anything it throws is not turned into an EAIException here.
	 HRManager hr = ServerFactory.createHRManager();
   try {
      return hr.hasParticipant(personalNumber);
    }
    catch(RemoteException e) {
      EAIException retEx = new EAIException(e.getMessage());
      retEx.setDetail(e);

      throw retEx;
    }
    catch(LDException e) {
      EAIException retEx = new EAIException(e.getMessage());
      retEx.setDetail(e);

      throw retEx;
    }
 }

  public ParticipantInfo[] getParentInfos(String id) throws EAIException {
    HRManager hr = ServerFactory.createHRManager();

    try {
      // The remote array is returned with no null or length check, so callers get whatever the
      // HRManager sends back.
      return hr.getParentInfos(id);

    }
    catch (RemoteException e) {
      EAIException retEx = new EAIException(e.getMessage());
      retEx.setDetail(e);

      throw retEx;
    }
    catch(LDException e) {
      EAIException retEx = new EAIException(e.getMessage());
      retEx.setDetail(e);

      throw retEx;
    }
  }

  public ParticipantInfo getParticipantInfo(String personalNumber) throws EAIException {

    HRManager hr = ServerFactory.createHRManager();

    try {
      return hr.getParticipantInfo(personalNumber);
    }
    catch(RemoteException e) {
      EAIException retEx = new EAIException(e.getMessage());
      retEx.setDetail(e);

      throw retEx;
    }
    catch(LDException e) {
      EAIException retEx = new EAIException(e.getMessage());
      retEx.setDetail(e);

      throw retEx;
    }

  }
}
