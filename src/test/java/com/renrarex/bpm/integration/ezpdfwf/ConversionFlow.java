package com.renrarex.bpm.integration.ezpdfwf;

import com.renrarex.bpm.Application.AppExecutor;
import com.renrarex.bpm.Application.AppManager;
import com.renrarex.bpm.engine.service.ServiceFactory;
import com.renrarex.bpm.engine.service.eai.Parameter;
import com.renrarex.bpm.engine.service.scheduler.ScheduleManager;
import com.renrarex.bpm.engine.service.xpdl.ProcessInfo;
import com.renrarex.bpm.integration.edv.EDVHelper;

import hcm.lib.misc.XMLUtil;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.jdom.Document;
import org.jdom.Element;

/**
 * The engine's and the repository's part in the integration applications' tests: a flow of
 * conversion.xpdl whose application step "PDF 변환" runs beside the job "변환 종료 대기" of PDF,
 * and documents in the repository.
 */
public class ConversionFlow {

    public final String prccd;
    public final String stepcd;

    /**
     * Stores the definition and launches a flow with the given data (name, value, ...).
     */
    public ConversionFlow(String... data) throws Exception {
        // mkdirs leaves an existing MultiplePDFGenerator4EDV.CONVERT_PATH folder as it is, so
        // every flow built in a run can call this.
        new File(MultiplePDFGenerator4EDV.CONVERT_PATH).mkdirs();
        String _xdef = new String(ConversionFlow.class.getResourceAsStream("conversion.xpdl").readAllBytes(), StandardCharsets.UTF_8);
        // Stores the definition under code PDF_CONVERSION_TEST, the code the launch below names.
        // It is stored again on each construction.
        ServiceFactory.createIOManager().updateProcess(new ProcessInfo("PDF_CONVERSION_TEST", "INTEGRATION_TEST", "PDF conversion", "",
                "3", "", "", "tester", "1", "0", "RELEASED", "PUBLIC", "", "", "", "", _xdef));
        Element _parameters = new Element("parameters");
        // The data come in pairs: name, then value. With an odd count, data[i + 1] throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < data.length; i += 2) {
            _parameters.addContent(new Element("parameter").setAttribute("name", data[i]).setText(data[i + 1]));
        }
        Element _launch = new Element("process-launch").setAttribute("by", "code")
                .addContent(new Element("definition").setText("PDF_CONVERSION_TEST"))
                .addContent(new Element("process").setAttribute("priority", "3").addContent(new Element("name").setText("conversion test"))
                        .addContent(_parameters));
        // The launch reply's prccd is this flow's code. Every later lookup is keyed on it.
        prccd = XMLUtil.buildFromString(ServiceFactory.createOpManager().launchProcess(XMLUtil.outputString(new Document(_launch), false)))
                .getRootElement().getChildTextTrim("prccd");
        // The step is found by its name "PDF 변환". The cast and getTextTrim rely on exactly that
        // step being in the step list.
        stepcd = ((Element) XMLUtil.selectSingleNode(XMLUtil.buildFromString(ServiceFactory.createSurveillance().getStepList(prccd)),
                "//step[name='PDF 변환']/stepcd")).getTextTrim();
    }

    /**
     * What the scheduler's AppExecutor does on EXEAPP for the application step, with prcCd bound
     * to this flow; the OUT and INOUT parameters.
     */
    public Parameter[] runApplication(Class application) throws Exception {
        ScheduleManager _scheduleManager = ServiceFactory.createScheduleManager();
        Parameter[] _params = _scheduleManager.getApplicationParameters(stepcd, prccd);
        // Overwrites prcCd with this flow's code before exec, so the application works on this
        // flow.
        Parameter.findParameter(_params, "prcCd").setValue(prccd);
        Parameter[] _out = new AppExecutor(AppManager.getInstance(), stepcd, prccd, application.getName()).exec(_params);
        // Hands the OUT and INOUT values back after exec. This lets the engine carry them into the
        // flow, as the scheduler does after EXEAPP.
        _scheduleManager.processApplication(stepcd, prccd, _out);
        return _out;
    }

    /**
     * The data the job "변환 종료 대기" was processed with; null while it waits.
     */
    public Element waitJobData() throws Exception {
        // Only a job of this flow named "변환 종료 대기" in state '5' counts. Until one exists this
        // gives null, and callers poll on that.
        Element _job = (Element) XMLUtil.selectSingleNode(XMLUtil.buildFromString(ServiceFactory.createJobList()
                .findJobList("PRCCD='" + prccd + "' AND NAME='변환 종료 대기' AND STATE='5'")), "//joblist");
        return _job == null ? null : XMLUtil.buildFromString(ServiceFactory.createOpManager().getJobDataList(_job.getChildTextTrim("jobcd")))
                .getRootElement().getChild("datalist");
    }

    public static String data(Element datalist, String name) throws Exception {
        // The first data element of that name. Its text is returned unchanged, without trimming.
        return ((Element) XMLUtil.selectSingleNode(datalist, "data[@name='" + name + "']")).getText();
    }

    /**
     * Stores a text document in the repository; its UUID.
     */
    public static String store(String name, String text) throws Exception {
        EDVHelper _edv = new EDVHelper();
        // The extension is what follows the last dot: "minutes.hwp" gives "hwp". A name without a
        // dot gives the whole name, since lastIndexOf is -1.
        return _edv.save(_edv.login(_edv.getRepositoryFactory()), name, name, name.substring(name.lastIndexOf('.') + 1),
                new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)));
    }

    public static byte[] content(String uuid) throws Exception {
        EDVHelper _edv = new EDVHelper();
        return _edv.getStream(_edv.login(_edv.getRepositoryFactory()), uuid, null).readAllBytes();
    }

    public static String pdfText(String uuid) throws Exception {
        // try-with-resources closes the PDF even when text extraction throws.
        try (PDDocument _doc = PDDocument.load(content(uuid))) {
            return new PDFTextStripper().getText(_doc);
        }
    }

    /**
     * A fileList of stored documents, as the applications take it: the UUID, name and size of each, one after another.
     */
    public static String fileList(Object... files) {
        StringBuilder _list = new StringBuilder("<fileList>");
        // files come in triples (uuid, name, size), so a length that is not a multiple of 3
        // throws. Example: ("u1", "a.hwp", 5) gives one file with extension "hwp".
        for (int i = 0; i < files.length; i += 3) {
            String _fileName = (String) files[i + 1];
            _list.append("<file><uuid>").append(files[i]).append("</uuid><file_name>").append(_fileName).append("</file_name><display_name>")
                    .append(_fileName).append("</display_name><file_size>").append(files[i + 2]).append("</file_size><extension>")
                    .append(_fileName.substring(_fileName.lastIndexOf('.') + 1)).append("</extension></file>");
        }
        return _list.append("</fileList>").toString();
    }
}
