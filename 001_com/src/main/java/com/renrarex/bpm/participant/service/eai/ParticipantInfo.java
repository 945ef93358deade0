package com.renrarex.bpm.participant.service.eai;

import java.io.Serializable;

/**
 * A participant (person or department) as an ExternalParticipantAdapter reports it to the engine.
 */
public class ParticipantInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	/** The participant's code in the external system (personal number or department code) */
	private String code;

	/** The name of the participant */
	private String name;

	/** The participant type: HUMAN or ORGANIZATIONAL-UNIT */
	private String type;

	public ParticipantInfo(String code, String name, String type) {
		this.code = code;
		this.name = name;
		this.type = type;
	}

	/**
	 * Renders as "type:code name". The fields have no getters, so this string is the only view of
	 * them.
	 */
	public String toString() {
		return type + ":" + code + " " + name;
	}
}
