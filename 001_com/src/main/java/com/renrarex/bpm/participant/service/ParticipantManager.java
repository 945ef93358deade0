package com.renrarex.bpm.participant.service;

import com.renrarex.bpm.engine.service.EngineSvcException;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote EJB service resolving participant codes and virtual participants, returning results as
 * plain strings.
 */
public interface ParticipantManager extends EJBObject {

	/**
	 * If participantCode's pacts has't been filled into database, in other
	 * words, if it is "LIGHT", return "" it it is "MEDIUM" , return dnt it it
	 * is "HEAVY", return it
	 */
	public String getParticipantInfo(String participantCode)
			throws EngineSvcException, RemoteException;

	/**
	 * Fill participantCode's pacts into the database, if those external
	 * participants have't been added into database
	 */
	public String fillParticipantInfo(String participantCode)
			throws EngineSvcException, RemoteException;

	/**
	 * get a virtual user in particular postcode, this posspair will be
	 * associated with performer's dnt value
	 */
	public String getVirtualParticipant(String participantTag,
			String corporationCode) throws EngineSvcException, RemoteException;

	/**
	 * get a virtual user, if forceGenerate, create a user to hold this posspair
	 * disgard whether this posspair has been associated with performer's pacts
	 */
	public String getVirtualParticipant(String participantTag,
			String corporationCode, String participantName,
			String description, boolean force) throws EngineSvcException,
			RemoteException;
}
