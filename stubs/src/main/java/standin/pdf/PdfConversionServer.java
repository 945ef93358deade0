/*
 * Stand-in for the PDF conversion server (the "renraRex Workflow integration service") that
 * Client4ezPDFWorkflow, Client4ezPDFWorkflow4EDV, Client4ezPDFWorkflow4EDV30 and ShutDownServer
 * reach over TCP at renrarex.workflow.proxy.ip/port. One request and one reply per connection,
 * each framed by hcm IOUtil (4-byte length, then the UTF-8 XML). PDFs are made with PDFBox: a PDF
 * stays as it is, an image becomes one image page, UTF-8 text becomes text pages; anything else
 * is refused.
 *
 * Request: <request-ezpdfwf-integration command="...">. The command is the command attribute of
 * the <command> child when it has one (the EDV clients send their shutdown under
 * command='conversion'), else the root's. Names are Base64 of a serialized String
 * (hcm Base64.encodeObject), file contents Base64 of the bytes.
 *   conversion  : data (header and subcommand are not read)           -> data (the PDF)
 *   transfer    : folder[@relative] (name), filename (name), data     -> folder, filename (names)
 *   merge       : command@erase, sourcelist/source[@relative, @path (name)] (text: name) -> data
 *   generate4RD : header/local@name (data URL or path), header/form@name (form path)   -> data
 *                 (the form's pages followed by the data's pages)
 *   shutdown    : command/subcommand (force, unforce, true, false)     -> stops the server (all alike:
 *                 no new connections, requests under way finish)
 * Reply: <response-ezpdfwf-integration command="..." result="success|fail">; a failure carries
 * <message>. relative="true" folders lie under the storage folder ($EZPDFBPM_HOME/data/pdfserver).
 *
 * Start: java standin.pdf.PdfConversionServer [port]
 */
package standin.pdf;

import hcm.lib.exception.LDException;
import hcm.lib.misc.Base64;
import hcm.lib.misc.IOUtil;
import hcm.lib.misc.LogUtil;
import hcm.lib.misc.XMLUtil;
import hcm.lib.misc.properties.HomeFetcher;

import java.awt.image.BufferedImage;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.imageio.ImageIO;

import org.apache.pdfbox.io.MemoryUsageSetting;
import org.apache.pdfbox.multipdf.PDFMergerUtility;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDFont;
import org.apache.pdfbox.pdmodel.font.PDType0Font;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.graphics.image.LosslessFactory;
import org.jdom.Document;
import org.jdom.Element;

public class PdfConversionServer {

    private static final String CONF = "/conf/renraRexIntegration.properties";
    /**
     * The first of these fonts the machine has (Korean, then wide Latin); Helvetica otherwise. Not
     * NanumGothic: it maps U+0000 onto its space, and PDFBox's text then reads the spaces back as U+0000.
     */
    private static final File[] TEXT_FONTS = { new File("/usr/share/fonts/truetype/nanum/NanumBarunGothic.ttf"),
            new File("/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf") };

    private final ServerSocket serverSocket;
    private final File storage;

    public PdfConversionServer(String ip, int port, File storage) throws IOException {
        this.serverSocket = new ServerSocket(port, 50, InetAddress.getByName(ip));
        this.storage = storage;
    }

    public int getPort() {
        return serverSocket.getLocalPort();
    }

    /**
     * Answers connections until a shutdown request or stop() closes the server socket.
     */
    public void serve() {
        while (!serverSocket.isClosed()) {
            try {
                final Socket _socket = serverSocket.accept();
                new Thread(() -> handle(_socket)).start();
            } catch (IOException ex) {
                // closed by shutdown
            }
        }
    }

    public void stop() {
        try {
            serverSocket.close();
        } catch (IOException ex) {
        }
    }

    private void handle(Socket socket) {
        try (Socket _socket = socket) {
            String _request = IOUtil.receiveMessageWithSpecialLength(new DataInputStream(new BufferedInputStream(_socket.getInputStream())));
            Element _reply = answer(_request);
            IOUtil.sendMessageWithSpecialLength(new DataOutputStream(new BufferedOutputStream(_socket.getOutputStream())),
                    XMLUtil.outputString(new Document(_reply), false));
            System.out.println("PDF conversion server: " + _reply.getAttributeValue("command") + " " + _reply.getAttributeValue("result")
                    + (_reply.getChild("message") != null ? " (" + _reply.getChildText("message") + ")" : ""));
            if ("shutdown".equals(_reply.getAttributeValue("command")) && "success".equals(_reply.getAttributeValue("result"))) {
                stop();
            }
        } catch (IOException | LDException ex) {
            System.err.println("PDF conversion server: " + ex);
        }
    }

    /**
     * The reply to one request; any fault in the request gives result="fail".
     */
    Element answer(String request) {
        String _command = "";
        try {
            Element _root = XMLUtil.buildFromString(request).getRootElement();
            Element _commandElement = _root.getChild("command");
            _command = _commandElement != null && _commandElement.getAttribute("command") != null
                    ? _commandElement.getAttributeValue("command") : _root.getAttributeValue("command");
            Element _reply = new Element("response-ezpdfwf-integration").setAttribute("command", _command).setAttribute("result", "success");
            if ("conversion".equals(_command)) {
                _reply.addContent(new Element("data").setText(Base64.encodeBytes(toPdf(data(_root)))));
            } else if ("transfer".equals(_command)) {
                Element _folderElement = _root.getChild("folder");
                File _folder = folder(_folderElement.getAttributeValue("relative"), decodeName(_folderElement.getTextTrim()));
                String _fileName = decodeName(_root.getChildTextTrim("filename"));
                byte[] _content = data(_root);
                _folder.mkdirs();
                Files.write(new File(_folder, _fileName).toPath(), _content);
                _reply.addContent(new Element("folder").setText(Base64.encodeObject(_folder.getPath())));
                _reply.addContent(new Element("filename").setText(Base64.encodeObject(_fileName)));
            } else if ("merge".equals(_command)) {
                List _sources = _root.getChild("sourcelist").getChildren("source");
                if (_sources.isEmpty()) {
                    throw new IllegalArgumentException("no source to merge");
                }
                List<File> _files = new ArrayList<>();
                List<byte[]> _pdfs = new ArrayList<>();
                for (Iterator i = _sources.iterator(); i.hasNext();) {
                    Element _source = (Element) i.next();
                    File _file = new File(folder(_source.getAttributeValue("relative"), decodeName(_source.getAttributeValue("path"))),
                            decodeName(_source.getTextTrim()));
                    _files.add(_file);
                    _pdfs.add(Files.readAllBytes(_file.toPath()));
                }
                _reply.addContent(new Element("data").setText(Base64.encodeBytes(merge(_pdfs))));
                if (_commandElement != null && "true".equals(_commandElement.getAttributeValue("erase"))) {
                    for (File _file : _files) {
                        _file.delete();
                        _file.getParentFile().delete(); // only when it is empty now
                    }
                }
            } else if ("generate4RD".equals(_command)) {
                Element _header = _root.getChild("header");
                String _dataUrl = decodeName(_header.getChild("local").getAttributeValue("name"));
                String _formPath = decodeName(_header.getChild("form").getAttributeValue("name"));
                List<byte[]> _pdfs = new ArrayList<>();
                _pdfs.add(toPdf(Files.readAllBytes(new File(_formPath).toPath())));
                _pdfs.add(toPdf(read(_dataUrl)));
                _reply.addContent(new Element("data").setText(Base64.encodeBytes(merge(_pdfs))));
            } else if ("shutdown".equals(_command)) {
                _reply.addContent(new Element("message").setText("stopping (" + _commandElement.getChildTextTrim("subcommand") + ")"));
            } else {
                throw new IllegalArgumentException("unknown command '" + _command + "'");
            }
            return _reply;
        } catch (Exception ex) {
            return new Element("response-ezpdfwf-integration").setAttribute("command", String.valueOf(_command)).setAttribute("result", "fail")
                    .addContent(new Element("message").setText(String.valueOf(ex)));
        }
    }

    private File folder(String relative, String name) {
        return "true".equals(relative) ? new File(storage, name) : new File(name);
    }

    private static byte[] data(Element root) {
        String _data = root.getChildTextTrim("data");
        if (_data == null || _data.length() == 0) {
            throw new IllegalArgumentException("no data");
        }
        return Base64.decode(_data);
    }

    /**
     * A name sent as Base64.encodeObject(String); nothing but a String is read.
     */
    public static String decodeName(String encoded) throws IOException, ClassNotFoundException {
        try (ObjectInputStream _in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(encoded)))) {
            _in.setObjectInputFilter(ObjectInputFilter.Config.createFilter("java.lang.String;!*"));
            return (String) _in.readObject();
        }
    }

    /**
     * The bytes behind a URL (file:, http://localhost...) or a plain path.
     */
    private static byte[] read(String urlOrPath) throws IOException {
        if (urlOrPath.matches("[a-zA-Z][a-zA-Z0-9+.-]+:.*")) {
            try (InputStream _in = new URL(urlOrPath).openStream()) {
                return _in.readAllBytes();
            }
        }
        return Files.readAllBytes(new File(urlOrPath).toPath());
    }

    /**
     * A PDF made from the content: a PDF as it is, an image as one page, UTF-8 text as text pages.
     */
    public static byte[] toPdf(byte[] content) throws IOException {
        if (new String(content, 0, Math.min(5, content.length), StandardCharsets.ISO_8859_1).equals("%PDF-")) {
            PDDocument.load(content).close();
            return content;
        }
        try (PDDocument _doc = new PDDocument()) {
            BufferedImage _image = ImageIO.read(new ByteArrayInputStream(content));
            if (_image != null) {
                if (_image.getType() == BufferedImage.TYPE_BYTE_BINARY) {
                    // LosslessFactory takes a 1-bit image as grey: its palette's colours go through RGB
                    BufferedImage _rgb = new BufferedImage(_image.getWidth(), _image.getHeight(), BufferedImage.TYPE_INT_RGB);
                    _rgb.createGraphics().drawImage(_image, 0, 0, null);
                    _image = _rgb;
                }
                PDPage _page = new PDPage(new PDRectangle(_image.getWidth(), _image.getHeight()));
                _doc.addPage(_page);
                try (PDPageContentStream _stream = new PDPageContentStream(_doc, _page)) {
                    _stream.drawImage(LosslessFactory.createFromImage(_doc, _image), 0, 0);
                }
            } else {
                // malformed UTF-8 (a binary document) throws here
                String _text = StandardCharsets.UTF_8.newDecoder().onMalformedInput(CodingErrorAction.REPORT)
                        .decode(ByteBuffer.wrap(content)).toString();
                addTextPages(_doc, _text);
            }
            ByteArrayOutputStream _out = new ByteArrayOutputStream();
            _doc.save(_out);
            return _out.toByteArray();
        }
    }

    private static void addTextPages(PDDocument doc, String text) throws IOException {
        PDFont _font = null;
        for (int i = 0; i < TEXT_FONTS.length && _font == null; i++) {
            if (TEXT_FONTS[i].isFile()) {
                _font = PDType0Font.load(doc, TEXT_FONTS[i]);
            }
        }
        if (_font == null) {
            _font = PDType1Font.HELVETICA;
        }
        float _size = 10f;
        float _leading = 13f;
        float _margin = 50f;
        PDRectangle _box = PDRectangle.A4;
        int _linesPerPage = (int) ((_box.getHeight() - 2 * _margin) / _leading);

        List<String> _lines = new ArrayList<>();
        for (String _line : text.replace("\r\n", "\n").replace('\r', '\n').replace("\t", "    ").split("\n", -1)) {
            // wrap at the right margin
            String _rest = printable(_font, _line);
            int _start = 0;
            for (int i = _start + 2; i <= _rest.length(); i++) {
                if (_font.getStringWidth(_rest.substring(_start, i)) / 1000 * _size > _box.getWidth() - 2 * _margin) {
                    _lines.add(_rest.substring(_start, i - 1));
                    _start = i - 1;
                }
            }
            _lines.add(_rest.substring(_start));
        }
        for (int i = 0; i < _lines.size(); i += _linesPerPage) {
            PDPage _page = new PDPage(_box);
            doc.addPage(_page);
            try (PDPageContentStream _stream = new PDPageContentStream(doc, _page)) {
                _stream.beginText();
                _stream.setFont(_font, _size);
                _stream.setLeading(_leading);
                _stream.newLineAtOffset(_margin, _box.getHeight() - _margin - _size);
                for (int j = i; j < Math.min(i + _linesPerPage, _lines.size()); j++) {
                    _stream.showText(_lines.get(j));
                    _stream.newLine();
                }
                _stream.endText();
            }
        }
    }

    /**
     * The line with control characters dropped and characters the font lacks as '?'.
     */
    private static String printable(PDFont font, String line) {
        StringBuilder _result = new StringBuilder();
        for (int i = 0; i < line.length(); i++) {
            char _c = line.charAt(i);
            if (Character.isISOControl(_c)) {
                continue;
            }
            try {
                font.encode(String.valueOf(_c));
                _result.append(_c);
            } catch (IllegalArgumentException | IOException ex) {
                _result.append('?');
            }
        }
        return _result.toString();
    }

    /**
     * The PDFs one after another in one PDF.
     */
    public static byte[] merge(List<byte[]> pdfs) throws IOException {
        PDFMergerUtility _merger = new PDFMergerUtility();
        for (byte[] _pdf : pdfs) {
            _merger.addSource(new ByteArrayInputStream(_pdf));
        }
        ByteArrayOutputStream _out = new ByteArrayOutputStream();
        _merger.setDestinationStream(_out);
        _merger.mergeDocuments(MemoryUsageSetting.setupMainMemoryOnly());
        return _out.toByteArray();
    }

    public static void main(String[] args) throws Exception {
        LogUtil.loadConfigurationXml(HomeFetcher.makeAbsolutePath("EZPDFBPM_HOME", "/conf/renraRexIntegrationLog.xml"));
        String _ip = HomeFetcher.fetchProperty("EZPDFBPM_HOME", CONF, "renrarex.workflow.proxy.ip");
        int _port = Integer.parseInt(args.length > 0 ? args[0] : HomeFetcher.fetchProperty("EZPDFBPM_HOME", CONF, "renrarex.workflow.proxy.port"));
        File _storage = new File(HomeFetcher.makeAbsolutePath("EZPDFBPM_HOME", "/data/pdfserver"));
        PdfConversionServer _server = new PdfConversionServer(_ip, _port, _storage);
        System.out.println("PDF conversion server on " + _ip + ":" + _server.getPort() + ", files under " + _storage);
        _server.serve();
        System.out.println("PDF conversion server stopped");
    }
}
