package com.renrarex.bpm.participant.service.eai;

import com.renrarex.bpm.engine.service.eai.EAIException;

/**
 * Representing external systems of a DMS or ERP system 
 */
public interface ExternalParticipantAdapter {

	/**
	 * @return The name of the external system this class represents
	 */
	public String getName();
	
	/**
	 * Set the name of the external system this class represents
	 */
	public void setName(String s);

	/**
	 * Lets callers check a code exists in the external system before fetching its info or parents.
	 */
	public boolean hasParticipant(String participantCode) throws EAIException;
	
	public ParticipantInfo getParticipantInfo(String participantCode) throws EAIException;
	
	/**
	 * Returns an array, so several parents may come back for one participant.
	 */
	public ParticipantInfo[] getParentInfos(String participantCode) throws EAIException;
	
}
