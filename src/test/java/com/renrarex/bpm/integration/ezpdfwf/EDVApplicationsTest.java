/*
 * Runs the EDV and HWP applications on the application step of a real flow built by
 * ConversionFlow, with documents stored in the repository. The conversion server and the HWP
 * handler are started once for the whole class on the configured ports. The file-list tests check
 * the data that the waiting job "변환 종료 대기" was finished with. The report tests read the filelist
 * OUT parameter and extract the stored PDF's text, and the HWP test rereads the changed document
 * under the same UUID.
 */
package com.renrarex.bpm.integration.ezpdfwf;

import static com.renrarex.bpm.integration.ezpdfwf.ConversionFlow.data;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.renrarex.bpm.engine.service.eai.Parameter;

import hcm.lib.misc.XMLUtil;
import hcm.lib.misc.properties.HomeFetcher;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.eclipse.jetty.server.Server;
import org.jdom.Document;
import org.jdom.Element;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.hwp.HWPHandler;
import standin.pdf.PdfConversionServer;
import standin.web.Jetty;

/**
 * The EDV and HWP applications run on the application step of a flow, as the scheduler runs them,
 * with the repository, the stand-in engine, conversion server and HWP handler behind them.
 */
class EDVApplicationsTest {

    /**
     * Both servers take their address and ports from this properties file under EZPDFBPM_HOME, so
     * the applications find them where they are configured to look.
     */
    private static final String CONF = "/conf/renraRexIntegration.properties";

    private static PdfConversionServer pdfServer;
    private static Thread serving;
    private static Server hwpHandler;

    @TempDir
    Path dir;

    @BeforeAll
    static void startServers() throws Exception {
        pdfServer = new PdfConversionServer(HomeFetcher.fetchProperty("EZPDFBPM_HOME", CONF, "renrarex.workflow.proxy.ip"),
                Integer.parseInt(HomeFetcher.fetchProperty("EZPDFBPM_HOME", CONF, "renrarex.workflow.proxy.port")),
                Files.createTempDirectory("pdfserver").toFile());
        // serve runs on its own thread so startServers can return while the server keeps accepting
        // requests.
        serving = new Thread(pdfServer::serve);
        serving.start();
        // The HWP handler is served through Jetty on the configured port under the path
        // /HWPHandler.
        hwpHandler = Jetty.start(Integer.parseInt(HomeFetcher.fetchProperty("EZPDFBPM_HOME", CONF, "renrarex.hwphandler.proxy.port")),
                "/HWPHandler", new HWPHandler());
    }

    @AfterAll
    static void stopServers() throws Exception {
        pdfServer.stop();
        // The join waits at most 5 seconds for the serving thread to finish after stop.
        serving.join(5000);
        hwpHandler.stop();
    }

    /**
     * The PDF of each file is stored and the waiting job goes on with the file list naming every one.
     */
    private static void convertsAndContinuesTheWaitingJob(Class application) throws Exception {
        String _text = "Minutes of the meeting\nsecond line";
        String _agenda = "Agenda of the meeting";
        // fileList takes triples of UUID, name and size; each size is the text's length, which
        // equals its byte count for this ASCII text.
        ConversionFlow _flow = new ConversionFlow("filelist", ConversionFlow.fileList(ConversionFlow.store("minutes.hwp", _text), "minutes.hwp",
                _text.length(), ConversionFlow.store("agenda.hwp", _agenda), "agenda.hwp", _agenda.length()), "option", "0");

        _flow.runApplication(application);

        // waitJobData returns null until the job has been processed, so a non-null result means
        // running the application let the job go on.
        Element _data = _flow.waitJobData();
        // "성공여부" holds "true" only when every file converted; "파일XML" holds the file list with a
        // pdf element added under each file.
        assertEquals("true", data(_data, "성공여부"));
        Document _files = XMLUtil.buildFromString(data(_data, "파일XML"));
        Element _pdf = (Element) XMLUtil.selectSingleNode(_files, "//file[file_name='minutes.hwp']/pdf");
        // The PDF takes the source name with its extension replaced, so minutes.hwp gives
        // minutes.pdf.
        assertEquals("minutes.pdf", _pdf.getChildText("file_name"));
        assertTrue(ConversionFlow.pdfText(_pdf.getChildText("uuid")).contains("Minutes of the meeting"));
        _pdf = (Element) XMLUtil.selectSingleNode(_files, "//file[file_name='agenda.hwp']/pdf");
        assertTrue(ConversionFlow.pdfText(_pdf.getChildText("uuid")).contains(_agenda));
    }

    /**
     * Both generator variants go through the same checks; the names say one uses the job library
     * and the other the conversion server.
     */
    @Test
    void multiplePDFGenerator4EDVConvertsWithTheJobLibrary() throws Exception {
        convertsAndContinuesTheWaitingJob(MultiplePDFGenerator4EDV.class);
    }

    @Test
    void multiplePDFGenerator4EDV20ConvertsOnTheConversionServer() throws Exception {
        convertsAndContinuesTheWaitingJob(MultiplePDFGenerator4EDV20.class);
    }

    @Test
    void aDocumentMissingFromTheRepositoryFailsItsFileButTheJobGoesOn() throws Exception {
        // The UUID names no stored document, so fetching that file fails.
        ConversionFlow _flow = new ConversionFlow("filelist", ConversionFlow.fileList("no-such-document", "lost.hwp", 10), "option", "0");

        _flow.runApplication(MultiplePDFGenerator4EDV.class);

        Element _data = _flow.waitJobData();
        // The overall flag turns "false" and the file is marked pdf_conversion="fail", yet
        // waitJobData still finds the job processed.
        assertEquals("false", data(_data, "성공여부"));
        assertEquals("fail", ((Element) XMLUtil.selectSingleNode(XMLUtil.buildFromString(data(_data, "파일XML")), "//file"))
                .getAttributeValue("pdf_conversion"));
    }

    @Test
    void pdfGenerator4RD2EDVStoresTheReportDataAsPDF() throws Exception {
        // dataUrl carries the report XML itself; formPath is left empty for this variant.
        ConversionFlow _flow = new ConversionFlow("dataUrl", "<report>Quarterly figures</report>", "pdfName", "quarter", "formPath", "",
                "option", "0");

        Parameter[] _out = _flow.runApplication(PDFGenerator4RD2EDV.class);

        Element _file = XMLUtil.buildFromString(Parameter.findParameter(_out, "filelist").getValue()).getRootElement().getChild("file");
        // The display name is the pdfName with an uppercase ".PDF" appended.
        assertEquals("quarter.PDF", _file.getChildText("display_name"));
        assertTrue(ConversionFlow.pdfText(_file.getChildText("uuid")).contains("Quarterly figures"));
    }

    @Test
    void pdfGenerator4RD2EDV20StoresTheFormAndTheDataAsPDF() throws Exception {
        // The 20 variant is given file paths for both the form and the report data, and the PDF
        // must hold both texts.
        Path _form = Files.writeString(dir.resolve("form.txt"), "Report form");
        Path _report = Files.writeString(dir.resolve("report.xml"), "<report>Yearly figures</report>");
        ConversionFlow _flow = new ConversionFlow("dataUrl", _report.toString(), "pdfName", "year", "formPath", _form.toString(),
                "option", "0");

        Parameter[] _out = _flow.runApplication(PDFGenerator4RD2EDV20.class);

        String _uuid = XMLUtil.buildFromString(Parameter.findParameter(_out, "filelist").getValue()).getRootElement().getChild("file")
                .getChildText("uuid");
        String _text = ConversionFlow.pdfText(_uuid);
        assertTrue(_text.contains("Report form") && _text.contains("Yearly figures"));
    }

    @Test
    void hwpDataHandlerPutsTheFieldTextIntoTheStoredDocument() throws Exception {
        // The stored text contains the field name BILL_NO, which the handler replaces with
        // fieldValue.
        String _uuid = ConversionFlow.store("bill.hwp", "Bill number: BILL_NO\nsubject");
        ConversionFlow _flow = new ConversionFlow("uuid", _uuid, "name", "bill", "fieldName", "BILL_NO", "fieldValue", "2024-117",
                "option", "0");

        Parameter[] _out = _flow.runApplication(HWPDataHandler.class);

        assertEquals("true", Parameter.findParameter(_out, "success").getValue());
        // The document is changed in place: the same UUID now returns the replaced text.
        assertEquals("Bill number: 2024-117\nsubject", new String(ConversionFlow.content(_uuid), StandardCharsets.UTF_8));
    }
}
