/*
 * Runs each PDF application through AppExecutor.exec against a conversion server started fresh for
 * every test on the configured address and port. Sources and targets are files in the per-test
 * directory. The PDF text is read back with PDFBox to check what was converted or merged. The
 * failure tests expect exec to throw an LDException wrapping an EAIException and leave no output
 * file behind. One test shuts the server down through ShutDownServer and checks that its serving
 * thread ends.
 */
package com.renrarex.bpm.integration.ezpdfwf;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.renrarex.bpm.Application.AppExecutor;
import com.renrarex.bpm.engine.service.eai.EAIException;
import com.renrarex.bpm.engine.service.eai.Parameter;

import hcm.lib.exception.LDException;
import hcm.lib.misc.properties.HomeFetcher;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.imageio.ImageIO;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.pdf.PdfConversionServer;

/**
 * The PDF applications as the scheduler's AppExecutor.exec runs them (setParameters, execute, then
 * the OUT and INOUT parameters), against the stand-in conversion server on the configured port.
 */
class PDFApplicationsTest {

    @TempDir
    Path dir;

    private PdfConversionServer server;
    private Thread serving;

    /**
     * A new server per test keeps its files in dir/server, so the shutdown test cannot leave a
     * stopped server for the next test.
     */
    @BeforeEach
    void startServer() throws Exception {
        String _conf = "/conf/renraRexIntegration.properties";
        server = new PdfConversionServer(HomeFetcher.fetchProperty("EZPDFBPM_HOME", _conf, "renrarex.workflow.proxy.ip"),
                Integer.parseInt(HomeFetcher.fetchProperty("EZPDFBPM_HOME", _conf, "renrarex.workflow.proxy.port")),
                dir.resolve("server").toFile());
        serving = new Thread(server::serve);
        serving.start();
    }

    @AfterEach
    void stopServer() throws Exception {
        // stop also runs after shutDownServerStopsTheServer, where the server has already stopped.
        server.stop();
        serving.join(5000);
    }

    /**
     * No application manager is passed; exec returns only the OUT and INOUT parameters.
     */
    private static Parameter[] run(Class application, Parameter... params) throws LDException {
        return new AppExecutor(null, "STEP-1", "PRC-1", application.getName()).exec(params);
    }

    /**
     * Writes the text to a file in the test directory and returns its path.
     */
    private String file(String name, String text) throws Exception {
        return Files.writeString(dir.resolve(name), text).toString();
    }

    private static String text(String pdf) throws Exception {
        try (PDDocument _doc = PDDocument.load(new File(pdf))) {
            return new PDFTextStripper().getText(_doc);
        }
    }

    @Test
    void pdfGeneratorConvertsATextFileNextToIt() throws Exception {
        String _source = file("letter.txt", "Dear reader\nsecond line");

        // With an empty target, the generator writes the PDF next to the source with the extension
        // changed, and returns that path in the INOUT target, the only parameter returned.
        Parameter[] _out = run(PDFGenerator.class, new Parameter("source", "IN", _source),
                new Parameter("target", "INOUT", ""), new Parameter("option", "IN", "0"));

        String _pdf = dir.resolve("letter.pdf").toString();
        assertEquals(_pdf, _out[0].getValue());
        assertTrue(text(_pdf).contains("Dear reader"));
    }

    @Test
    void multiplePDFGeneratorConvertsEachFileOfTheList() throws Exception {
        String _text = file("a.txt", "first file");
        File _image = dir.resolve("b.png").toFile();
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", _image);
        // Each file element names its source in the name attribute and its target PDF in the
        // element text.
        String _filelist = "<filelist><file name='" + _text + "'>" + dir.resolve("a.pdf") + "</file>"
                + "<file name='" + _image + "'>" + dir.resolve("b.pdf") + "</file></filelist>";

        Parameter[] _out = run(MultiplePDFGenerator.class, new Parameter("filelist", "INOUT", _filelist), new Parameter("option", "IN", "1"));

        // The returned filelist still names each target, here b.pdf.
        assertTrue(_out[0].getValue().contains(dir.resolve("b.pdf").toString()));
        assertTrue(text(dir.resolve("a.pdf").toString()).contains("first file"));
        try (PDDocument _doc = PDDocument.load(dir.resolve("b.pdf").toFile())) {
            // The 40x30 image becomes a page 40 points wide.
            assertEquals(40f, _doc.getPage(0).getMediaBox().getWidth());
        }
    }

    @Test
    void pdfMergerJoinsThePDFsInListOrder() throws Exception {
        Files.write(dir.resolve("one.pdf"), PdfConversionServer.toPdf("page one".getBytes()));
        Files.write(dir.resolve("two.pdf"), PdfConversionServer.toPdf("page two".getBytes()));
        // two.pdf is listed before one.pdf, so the merged text must show "page two" first.
        String _filelist = "<filelist><file name='" + dir.resolve("two.pdf") + "'/><file name='" + dir.resolve("one.pdf") + "'/></filelist>";
        String _target = dir.resolve("merged.pdf").toString();

        run(PDFMerger.class, new Parameter("filelist", "IN", _filelist), new Parameter("target", "INOUT", _target));

        String _text = text(_target);
        // The contains check is needed because indexOf returns -1 for a missing "page one", which
        // would otherwise pass the ordering test.
        assertTrue(_text.indexOf("page two") < _text.indexOf("page one") && _text.contains("page one"));
    }

    @Test
    void shutDownServerStopsTheServer() throws Exception {
        // shutDown(false) asks the running server to stop, and its reply reports result="success".
        String _reply = new ShutDownServer().shutDown(false);

        assertTrue(_reply.contains("result=\"success\""));
        // The serving thread is given up to 5 seconds to end after the shutdown request.
        serving.join(5000);
        assertFalse(serving.isAlive());
    }

    @Test
    void aDocumentTheServerCannotConvertFailsTheApplication() throws Exception {
        // The bytes form a .doc file that the server cannot convert.
        Path _source = Files.write(dir.resolve("data.doc"), new byte[] {(byte) 0xd0, (byte) 0xcf, 0x11, (byte) 0xe0, (byte) 0xa1});

        // exec reports the failure as an LDException whose cause is the application's
        // EAIException.
        assertInstanceOf(EAIException.class, assertThrows(LDException.class, () -> run(PDFGenerator.class,
                new Parameter("source", "IN", _source.toString()), new Parameter("target", "INOUT", ""), new Parameter("option", "IN", "0"))).getCause());
        assertFalse(Files.exists(dir.resolve("data.pdf")));
    }

    @Test
    void mergingAFileThatIsNoPDFFails() throws Exception {
        // A text file listed for merging makes PDFMerger fail before it writes the target.
        String _filelist = "<filelist><file name='" + file("note.txt", "not a PDF") + "'/></filelist>";
        String _target = dir.resolve("merged.pdf").toString();

        assertInstanceOf(EAIException.class, assertThrows(LDException.class, () -> run(PDFMerger.class,
                new Parameter("filelist", "IN", _filelist), new Parameter("target", "INOUT", _target))).getCause());
        assertFalse(Files.exists(dir.resolve("merged.pdf")));
    }
}
