/*
 * Puts four fixed name/value pairs into the job data list of the given simulation context and sets
 * its process flag. It then hands back the same context object it received rather than a new one.
 */
package com.renrarex.bpm.engine.service.simulation.sample;

import com.renrarex.bpm.engine.service.eai.EAIException;
import com.renrarex.bpm.engine.service.simulation.DataList;
import com.renrarex.bpm.engine.service.simulation.SimulationContext;
import com.renrarex.bpm.engine.service.simulation.Simulator;

public class SimulatorSample implements Simulator {
	/* (non-Javadoc)
	 * @see com.renrarex.bpm.engine.service.simulation.Simulator#processJob(com.renrarex.bpm.engine.service.simulation.SimulationContext)
	 */
	public SimulationContext processJob(SimulationContext context)
			throws EAIException {
		DataList jd = context.getJobDataList();
		jd.setData("data1", "value1");
		jd.setData("data2", "value2");
		jd.setData("data3", "value3");
		jd.setData("data4", "value4");
		context.setProcessFlage();
		return context;
	}

}
