/*
 * Marker interface that declares no methods for implementers to provide.
 */
package com.renrarex.bpm.participant.service.eai;

public interface ParticipantAdapter {

}
