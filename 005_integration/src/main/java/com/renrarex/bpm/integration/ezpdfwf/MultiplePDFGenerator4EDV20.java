/*
 * Reads the XML file list in the filelist parameter and turns each file element into matching
 * entries of id, name, size, extension and storage-path arrays. It hands those arrays, the option
 * and prcCd values and the element list itself to a ConversionThread and runs it. Status goes back
 * through the success, wait and message parameters, and setParameters must be called first because
 * execute uses only the fields it binds.
 */
package com.renrarex.bpm.integration.ezpdfwf;

import com.renrarex.bpm.engine.service.eai.EAIException;
import com.renrarex.bpm.engine.service.eai.ExternalApplicationInterface;
import com.renrarex.bpm.engine.service.eai.Parameter;

import hcm.lib.exception.LDException;
import hcm.lib.misc.XMLUtil;
import hcm.lib.misc.properties.HomeFetcher;

import java.util.List;

import org.jdom.Document;
import org.jdom.Element;

public class MultiplePDFGenerator4EDV20 implements ExternalApplicationInterface {

    /**
     * Storage directory resolved from the renrarex.work.storage property when the class loads. It
     * is left null if the lookup throws, and every file then receives that null path.
     */
    public static String CONVERT_PATH;

    static {
        CONVERT_PATH = null;
        try {
            CONVERT_PATH = HomeFetcher.fetchProperty("EZPDFBPM_HOME", "/conf/renraRexIntegration.properties",
                    "renrarex.work.storage");
        }
        catch (LDException ex) {
            System.out
                    .println("Check the [EZPDFBPM_HOME] Environment Variable and the existence of property ${EZPDFBPM_HOME}/conf/renraRexIntegration.properties.renrarex.work.storage");
        }
    }
    /**
     * Parameter array as supplied to setParameters. The named fields that follow are the entries
     * found in it, and they are null before that call.
     */
    private Parameter[] list = null;
    private Parameter filelist = null;
    private Parameter option = null;
    private Parameter success = null;
    private Parameter message = null;
    private Parameter prcCd = null;
    private Parameter wait = null;

    public void execute() throws EAIException {
        // Both flags begin as "true" and are lowered only by the parse-failure and empty-list
        // exits below.
        this.success.setValue("true");
        this.wait.setValue("true");

        String[] convertPathList = null;

        String[] fileUUIDs = null;

        long[] fileSizes = null;
        String[] fileNames = null;
        String[] extensions = null;

        Document _doc = null;
        List _fileElementList = null;

        try {
            _doc = XMLUtil.buildFromString(this.filelist.getValue());
        }
        catch (LDException ex) {
            // A parse error is reported rather than thrown: both flags turn "false" and the
            // exception text goes into message.
            this.success.setValue("false");
            this.wait.setValue("false");
            this.message.setValue(ex.getMessage());
            return;
        }

        _fileElementList = _doc.getRootElement().getChildren("file");

        // An empty list is not treated as failure: success remains "true", wait turns "false" and
        // the message says there is nothing to convert.
        if (_fileElementList.size() == 0) {
            this.wait.setValue("false");
            this.message.setValue("변환할 파일이 없습니다.");
            return;
        }

        // Each array has one slot per file element, and all of them share the same index for the
        // same file.
        fileUUIDs = new String[_fileElementList.size()];
        fileNames = new String[_fileElementList.size()];


        fileSizes = new long[_fileElementList.size()];

        convertPathList = new String[_fileElementList.size()];
        extensions = new String[_fileElementList.size()];

        for (int i = 0; i < _fileElementList.size(); i++) {
            Element elem = (Element) _fileElementList.get(i);

            // uuid, file_name, file_size and extension children are required, and a file_size that
            // is not a valid long makes execute throw partway through the loop.
            fileUUIDs[i] = elem.getChild("uuid").getText();

            fileNames[i] = elem.getChild("file_name").getText();
            // real_file_name takes precedence over file_name whenever it exists.
            if (elem.getChild("real_file_name") != null) {
                fileNames[i] = elem.getChild("real_file_name").getText();
            }

            fileSizes[i] = Long.parseLong(elem.getChild("file_size").getText());
            extensions[i] = elem.getChild("extension").getText();

            // Every file gets the same class-wide storage path.
            convertPathList[i] = CONVERT_PATH;
        }

        ConversionThread thread = new ConversionThread(fileUUIDs, fileNames, extensions, fileSizes,
                convertPathList, option.getValue(), _fileElementList, this.prcCd.getValue());
        // Because run() is invoked directly and not through start(), the conversion completes
        // before execute returns.
        thread.run();
    }

    public Parameter[] getINOUTParameters() {
        return new Parameter[0];
    }

    /**
     * option, prcCd and filelist are the inputs, and success and message are the outputs.
     */
    public Parameter[] getINParameters() {
        return new Parameter[] { this.option, this.prcCd, this.filelist };
    }

    public Parameter[] getOUTParameters() {
        return new Parameter[] { this.success, this.message };
    }

    public Parameter[] getParameters() {
        return this.list;
    }

    /**
     * No compensating rollback is available, and calling this always throws.
     */
    public void rollbackCompensationally() throws EAIException {
        throw new UnsupportedOperationException("MultiplePDFGenerator4EDV.rollbackCompensationally() not yet implemented.");
    }

    /**
     * Each field is looked up by name. success, wait, filelist, message, option and prcCd are all
     * dereferenced in execute and must therefore be supplied.
     */
    public void setParameters(Parameter[] paramlist) {
        this.list = paramlist;
        this.filelist = Parameter.findParameter(paramlist, "filelist");
        this.option = Parameter.findParameter(paramlist, "option");
        this.success = Parameter.findParameter(paramlist, "success");
        this.wait = Parameter.findParameter(paramlist, "wait");
        this.message = Parameter.findParameter(paramlist, "message");
        this.prcCd = Parameter.findParameter(paramlist, "prcCd");
    }
}
