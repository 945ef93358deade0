/*
 * Loads SimulatorSample by class name and calls processJob with a context built for one job and an
 * empty data list. It then checks that the same context comes back marked as processed, with data1
 * to data4 filled in as value1 to value4.
 */
package com.renrarex.bpm.engine.service.simulation.sample;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.renrarex.bpm.engine.service.simulation.DataList;
import com.renrarex.bpm.engine.service.simulation.JobInfo;
import com.renrarex.bpm.engine.service.simulation.SimulationContext;
import com.renrarex.bpm.engine.service.simulation.Simulator;

import org.junit.jupiter.api.Test;

/**
 * SimulatorSample called as the engine calls a simulator: loaded by class name, given the job's
 * context with its data list, and its answer read back.
 */
class SimulatorSampleTest {

    @Test
    void processJobFillsTheJobDataAndMarksTheContextProcessed() throws Exception {
        JobInfo _job = new JobInfo();
        _job.setJobcd("JOB-1");
        SimulationContext _ctx = new SimulationContext("PKG-1", "Package", "PRC-1", "Process",
                "STEP-1", "Step", "JOB-1", "Job", _job);
        // The simulator writes into the context's data list, so an empty DataList is set before
        // the call.
        _ctx.setJobDataList(new DataList());

        // Creating the simulator through Class.forName and its no-argument constructor mirrors
        // loading it by name.
        Simulator _simulator = (Simulator) Class.forName(SimulatorSample.class.getName())
                .getDeclaredConstructor().newInstance();
        SimulationContext _answer = _simulator.processJob(_ctx);

        // processJob returns the context it was given, not a copy.
        assertSame(_ctx, _answer);
        assertTrue(_answer.getProcessFlage());
        for (int i = 1; i <= 4; i++) {
            assertEquals("value" + i, _answer.getJobDataList().getData("data" + i));
        }
    }
}
