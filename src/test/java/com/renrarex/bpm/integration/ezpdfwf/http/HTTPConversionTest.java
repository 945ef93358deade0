/*
 * Runs document conversions end to end over HTTP. The servlet host and a workflow proxy are
 * started once for the whole class and shared as static state. Each conversion test stores a
 * document, runs HTTPMultiplePDFGenerator through ConversionFlow, and polls for the data that the
 * proxy's answer continues the waiting job with. A separate test redirects System.out to check
 * what the HTTPClient4ezPDFWorkflowTest main prints for the proxy's reply.
 */
package com.renrarex.bpm.integration.ezpdfwf.http;

import static com.renrarex.bpm.integration.ezpdfwf.ConversionFlow.data;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.renrarex.bpm.integration.ezpdfwf.ConversionFlow;
import com.renrarex.bpm.integration.test.HTTPClient4ezPDFWorkflowTest;

import hcm.lib.misc.XMLUtil;
import hcm.lib.misc.properties.HomeFetcher;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;

import org.eclipse.jetty.server.Server;
import org.jdom.Element;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.web.Jetty;
import standin.web.ServletHost;
import standin.workflow.WorkflowProxy;

/**
 * Conversion over HTTP: the stand-in workflow proxy converts and posts the result back to the
 * servlet HTTPezPDFWorkflowClient in Jetty, which stores it and continues the waiting job.
 */
class HTTPConversionTest {

    private static Server servletHost;
    private static Server proxy;

    @BeforeAll
    static void startServers() throws Exception {
        servletHost = ServletHost.start();
        // The proxy is bound to the port and path of the URL configured as
        // renrarex.workflow.proxy.url in the properties under EZPDFBPM_HOME.
        URL _proxy = new URL(HomeFetcher.fetchProperty("EZPDFBPM_HOME", "/conf/renraRexIntegration.properties", "renrarex.workflow.proxy.url"));
        proxy = Jetty.start(_proxy.getPort(), _proxy.getPath(), new WorkflowProxy());
    }

    @AfterAll
    static void stopServers() throws Exception {
        // The servers are stopped in the reverse order of their start.
        proxy.stop();
        servletHost.stop();
    }

    @Test
    void httpMultiplePDFGeneratorStoresThePDFAndContinuesTheWaitingJob() throws Exception {
        Element _data = convert("agenda.hwp", "Agenda of the hearing");

        assertEquals("true", data(_data, "성공여부"));
        // The 파일XML data holds XML as text. Its //file/pdf element carries the uuid of the
        // produced PDF, and that PDF's text must contain the stored document's text.
        Element _pdf = (Element) XMLUtil.selectSingleNode(XMLUtil.buildFromString(data(_data, "파일XML")), "//file/pdf");
        assertTrue(ConversionFlow.pdfText(_pdf.getChildText("uuid")).contains("Agenda of the hearing"));
    }

    @Test
    void aDocumentThatFailsToConvertStillContinuesTheWaitingJob() throws Exception {
        Element _data = convert("damaged.pdf", "%PDF-1.4 damaged");

        // The job is still continued with data, only with the result false instead of true.
        assertEquals("false", data(_data, "성공여부"));
    }

    /**
     * Stores the document, runs HTTPMultiplePDFGenerator on it and gives the waiting job's data
     * once the proxy's answer has continued it.
     */
    private static Element convert(String name, String text) throws Exception {
        String _uuid = ConversionFlow.store(name, text);
        ConversionFlow _flow = new ConversionFlow("filelist", ConversionFlow.fileList(_uuid, name, text.length()), "option", "0");

        _flow.runApplication(HTTPMultiplePDFGenerator.class);

        // The first check is made at once, then up to 100 more at 200 ms intervals, so the answer
        // has about 20 seconds to arrive. After that, null is returned.
        Element _data = _flow.waitJobData();
        for (int i = 0; _data == null && i < 100; i++) {
            Thread.sleep(200);
            _data = _flow.waitJobData();
        }
        return _data;
    }

    @Test
    void httpClient4ezPDFWorkflowTestGetsTheProxysAnswer() throws Exception {
        // the main uploads its fixed Windows path, here a file of that name in the working folder
        Path _file = Files.writeString(Path.of("C:\\temp\\지방공무원법중개정법률안(대안)_체계자구.HWP"), "a bill");
        // System.out is swapped for an autoflushing buffer so the main's printed response can be
        // checked. The finally block restores it and deletes the file even when main throws.
        PrintStream _out = System.out;
        ByteArrayOutputStream _printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(_printed, true));
        try {
            HTTPClient4ezPDFWorkflowTest.main(new String[0]);
        } finally {
            System.setOut(_out);
            Files.delete(_file);
        }
        // The reply must be exactly this accepted conversion response, as printed by the main.
        assertTrue(_printed.toString().contains("Upload complete, response=<response-ezpdfwf-integration command='conversion' result='accepted'/>"));
    }
}
