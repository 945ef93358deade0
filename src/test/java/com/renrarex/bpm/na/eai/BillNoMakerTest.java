package com.renrarex.bpm.na.eai;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.renrarex.bpm.Application.AppExecutor;
import com.renrarex.bpm.engine.service.eai.Parameter;

import org.junit.jupiter.api.Test;

/**
 * BillNoMaker run the way the scheduler's EXEAPP runs it (AppExecutor.exec: setParameters,
 * execute, OUT + INOUT parameters), with the NA server stand-in's ConzManager behind it.
 */
class BillNoMakerTest {

    @Test
    void eachRunReturnsTheNextBillNumberAsOutAndInout() throws Exception {
        Parameter[] _first = run();
        Parameter[] _second = run();

        assertEquals(2, _first.length);
        // The one declared OUT parameter comes back twice as the same object, so one parameter
        // gives a length of 2.
        assertSame(_first[0], _first[1]);
        // Consecutive runs differ by exactly one, e.g. 41 then 42. This holds only if nothing else
        // draws a number between the two runs.
        assertEquals(Integer.parseInt(_first[0].getValue()) + 1, Integer.parseInt(_second[0].getValue()));
    }

    private Parameter[] run() throws Exception {
        Parameter[] _params = {new Parameter("BillNo", "OUT", null)};
        return new AppExecutor(null, "STEP-1", "PRC-1", BillNoMaker.class.getName()).exec(_params);
    }
}
