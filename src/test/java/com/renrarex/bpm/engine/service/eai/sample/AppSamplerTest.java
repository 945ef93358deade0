/*
 * Runs AppSampler through AppExecutor.exec with an IN, an OUT, an INOUT and a path parameter, then
 * checks both what exec returns and the file the sampler writes into that path. The returned OUT
 * and INOUT values carry a marker suffix, while the file keeps every parameter's original value,
 * one per line.
 */
package com.renrarex.bpm.engine.service.eai.sample;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.renrarex.bpm.Application.AppExecutor;
import com.renrarex.bpm.engine.service.eai.Parameter;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * AppSampler run the way the scheduler runs an EAI application: AppExecutor.exec loads it by
 * class name, hands it the step's parameters, executes it and collects its OUT and INOUT values.
 */
class AppSamplerTest {

    @TempDir
    File dir;

    @Test
    void execWritesTheParametersIntoThePathAndChangesOutAndInout() throws Exception {
        // The last parameter names the directory for the output file; its name is the one the
        // sampler looks up.
        Parameter[] _params = {
            new Parameter("IN", "IN", "in-value"),
            new Parameter("OUT", "OUT", "out-value"),
            new Parameter("INOUT", "INOUT", "inout-value"),
            new Parameter("패스", "IN", dir.getPath())
        };

        // No application manager is passed; the step and process codes are fixed values.
        Parameter[] _result = new AppExecutor(null, "STEP-1", "PRC-1", AppSampler.class.getName()).exec(_params);

        // exec returns only the OUT and INOUT parameters, in the order given, with the IN ones
        // left out.
        assertEquals(2, _result.length);
        assertEquals("OUT(OUT)=out-value ===> 변경됨 ", _result[0].toString());
        assertEquals("INOUT(INOUT)=inout-value ===> 변경됨 ", _result[1].toString());

        File[] _files = dir.listFiles();
        assertEquals(1, _files.length);
        // The file is named by 14 digits plus ".tmp"; the name is passed as the failure message.
        assertEquals(true, _files[0].getName().matches("\\d{14}\\.tmp"), _files[0].getName());
        String[] _lines = new String(Files.readAllBytes(_files[0].toPath()), Charset.defaultCharset()).split("\n");
        assertEquals("IN(IN)=in-value", _lines[0]);
        assertEquals("OUT(OUT)=out-value", _lines[1]);
        assertEquals("INOUT(INOUT)=inout-value", _lines[2]);
        // Only the tail of the line is compared, so the parameter name's encoding in the default
        // charset does not decide the result.
        assertEquals(true, _lines[3].endsWith("(IN)=" + dir.getPath()), _lines[3]);
    }
}
