/*
 * Stand-in for the HWP handler server that Client4HWPDataHandler.requestPutFieldTextByMessage
 * posts to (http://renrarex.hwphandler.proxy.ip:port/HWPHandler). The request is a multipart
 * message: the part "message" holds
 *   <request-ezpdfwf-integration command='putfieldtext'><command>...</command>
 *     <header><field name='fieldName'>field text</field>...</header><data>attachment id</data>
 * and the part named by the attachment id holds the document as Base64 text. The document is
 * taken as UTF-8 text and each field's text is put where the field's name stands. The reply is a
 * multipart message too: "message" holds
 *   <response-ezpdfwf-integration command='putfieldtext' result='success|fail'><data>id</data>
 * and the part named by that id the filled document as Base64 text.
 *
 * Start: java standin.hwp.HWPHandler [port]
 */
package standin.hwp;

import com.renrarex.bpm.message.http.Attachment;
import com.renrarex.bpm.message.http.AttachmentPart;
import com.renrarex.bpm.message.http.MessagePart;
import com.renrarex.bpm.message.http.Multipart;
import com.renrarex.bpm.message.http.UUIDGen;

import hcm.lib.misc.XMLUtil;
import hcm.lib.misc.properties.HomeFetcher;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.fileupload.FileItem;
import org.apache.commons.fileupload.disk.DiskFileItemFactory;
import org.apache.commons.fileupload.servlet.ServletFileUpload;
import org.jdom.Document;
import org.jdom.Element;

import standin.web.Jetty;

public class HWPHandler extends HttpServlet {

    protected void doPost(HttpServletRequest request, HttpServletResponse response) throws IOException {
        String _id = UUIDGen.newUUID();
        Multipart _reply = new Multipart("bpm-message", "----HWPHandler" + _id);
        try {
            List _items = new ServletFileUpload(new DiskFileItemFactory()).parseRequest(request);
            Element _message = XMLUtil.buildFromString(Jetty.part(_items, "message").getString("UTF-8")).getRootElement();
            FileItem _document = Jetty.part(_items, _message.getChildTextTrim("data"));
            String _text = new String(Base64.getMimeDecoder().decode(_document.get()), StandardCharsets.UTF_8);
            for (Iterator i = _message.getChild("header").getChildren("field").iterator(); i.hasNext();) {
                Element _field = (Element) i.next();
                _text = _text.replace(_field.getAttributeValue("name"), _field.getText());
            }
            final byte[] _filled = _text.getBytes(StandardCharsets.UTF_8);
            _reply.addPart(new MessagePart("message", message("success", "data", _id)));
            _reply.addPart(new AttachmentPart(_id, _document.getName(), new Attachment() {
                public InputStream getInputStream() {
                    return new ByteArrayInputStream(_filled);
                }

                public void release() {
                }
            }));
            System.out.println("HWP handler: filled " + _document.getName());
        } catch (Exception ex) {
            System.err.println("HWP handler: " + ex);
            _reply = new Multipart("bpm-message", "----HWPHandler" + _id);
            _reply.addPart(new MessagePart("message", message("fail", "message", ex.toString())));
        }
        response.setContentType(_reply.getContentType());
        _reply.write(response.getOutputStream(), "UTF-8");
    }

    private static String message(String result, String child, String text) {
        return XMLUtil.outputString(new Document(new Element("response-ezpdfwf-integration").setAttribute("command", "putfieldtext")
                .setAttribute("result", result).addContent(new Element(child).setText(text))), false);
    }


    public static void main(String[] args) throws Exception {
        int _port = Integer.parseInt(args.length > 0 ? args[0]
                : HomeFetcher.fetchProperty("EZPDFBPM_HOME", "/conf/renraRexIntegration.properties", "renrarex.hwphandler.proxy.port"));
        Jetty.start(_port, "/HWPHandler", new HWPHandler());
        System.out.println("HWP handler on http://127.0.0.1:" + _port + "/HWPHandler");
    }
}
