/*
 * Converts one document to PDF through Client4ezPDFWorkflow. setParameters binds source, target
 * and option by name, and execute sends their values to requestPDFConversion, then writes the
 * returned path back into target. target is declared in-out because it carries the requested
 * destination in and the actual result path out.
 */
package com.renrarex.bpm.integration.ezpdfwf;

import com.renrarex.bpm.engine.service.eai.EAIException;
import com.renrarex.bpm.engine.service.eai.ExternalApplicationInterface;
import com.renrarex.bpm.engine.service.eai.Parameter;

import hcm.lib.exception.LDException;

public class PDFGenerator implements ExternalApplicationInterface {
    private Parameter[] list = null;
    private Parameter source = null;
    private Parameter target = null;
    private Parameter option = null;

    public void execute() throws EAIException {
        Client4ezPDFWorkflow _client = new Client4ezPDFWorkflow();

        try {
            String _resultPath = _client.requestPDFConversion(source.getValue(),target.getValue(),option.getValue());
            target.setValue(_resultPath);
        }
        catch (LDException ex) {
            // A conversion failure surfaces as an EAIException that names the source value and
            // keeps the LDException as its cause, and target keeps its input value.
            throw new EAIException("Can not convert the given [" + source.getValue() + "] document into a PDF.", ex);
        }

    }
    public Parameter[] getINOUTParameters() {
        return new Parameter[]
            { target };
    }
    public Parameter[] getINParameters() {
        return new Parameter[]
            { source,  option};
    }
    public Parameter[] getOUTParameters() {
        return new Parameter[0];
    }
    public Parameter[] getParameters() {
        return list;
    }
    /**
     * No compensating rollback exists, and every call throws.
     */
    public void rollbackCompensationally() throws EAIException {
        throw new UnsupportedOperationException("Method rollbackCompensationally() not yet implemented.");
    }
    public void setParameters(Parameter[] paramlist) {
        this.list = paramlist;
        source = Parameter.findParameter(paramlist,"source");
        target = Parameter.findParameter(paramlist,"target");
        option = Parameter.findParameter(paramlist,"option");
    }
}
