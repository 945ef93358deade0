/*
 * One operation: processJob takes a SimulationContext and returns one, or throws EAIException.
 */
package com.renrarex.bpm.engine.service.simulation;

import com.renrarex.bpm.engine.service.eai.EAIException;

public interface Simulator {
	public SimulationContext processJob(SimulationContext ctx) throws EAIException;
}
