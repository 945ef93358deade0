/*
 * Stand-in for the workflow HTTP proxy that HTTPClient4ezPDFWorkflow posts conversion requests to
 * (renrarex.workflow.proxy.url). A request is a multipart POST: the part
 * "renraRexConvesionMessage" holds
 *   <request-ezpdfwf-integration command='conversion' synchr='false' feedbackUrl='...'>
 *     <command .../><header><local name/><converted name/><process-binding prccd/></header>
 *     <data src='file id'/><legacy>...</legacy>
 * and the part named by the file id holds the document. The proxy answers at once, then makes the
 * PDF as the stand-in conversion server does (standin.pdf.PdfConversionServer.toPdf) and posts to
 * the feedbackUrl what the servlet HTTPezPDFWorkflowClient reads: the request message with
 * result='success' (or 'fail') and the PDF in the part named by the file id.
 *
 * Start: java standin.workflow.WorkflowProxy
 */
package standin.workflow;

import hcm.lib.misc.XMLUtil;
import hcm.lib.misc.properties.HomeFetcher;

import java.io.IOException;
import java.net.URL;
import java.util.List;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.fileupload.disk.DiskFileItemFactory;
import org.apache.commons.fileupload.servlet.ServletFileUpload;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.commons.httpclient.methods.multipart.ByteArrayPartSource;
import org.apache.commons.httpclient.methods.multipart.FilePart;
import org.apache.commons.httpclient.methods.multipart.MultipartRequestEntity;
import org.apache.commons.httpclient.methods.multipart.Part;
import org.apache.commons.httpclient.methods.multipart.StringPart;
import org.jdom.Document;
import org.jdom.Element;

import standin.pdf.PdfConversionServer;
import standin.web.Jetty;

public class WorkflowProxy extends HttpServlet {

    protected void doPost(HttpServletRequest request, HttpServletResponse response) throws IOException {
        final Document _message;
        final byte[] _document;
        try {
            List _items = new ServletFileUpload(new DiskFileItemFactory()).parseRequest(request);
            _message = XMLUtil.buildFromString(Jetty.part(_items, "renraRexConvesionMessage").getString("UTF-8"));
            _document = Jetty.part(_items, _message.getRootElement().getChild("data").getAttributeValue("src")).get();
        } catch (Exception ex) {
            System.err.println("Workflow proxy: " + ex);
            response.sendError(HttpServletResponse.SC_BAD_REQUEST, ex.toString());
            return;
        }
        response.setContentType("text/xml; charset=UTF-8");
        response.getWriter().write("<response-ezpdfwf-integration command='conversion' result='accepted'/>");
        new Thread(() -> feedback(_message, _document)).start();
    }

    private static void feedback(Document message, byte[] document) {
        Element _root = message.getRootElement();
        String _src = _root.getChild("data").getAttributeValue("src");
        PostMethod _post = new PostMethod(_root.getAttributeValue("feedbackUrl"));
        try {
            Part _pdf = null;
            try {
                _pdf = new FilePart(_src, new ByteArrayPartSource(PdfConversionServer.decodeName(_root.getChild("header").getChild("converted")
                        .getAttributeValue("name")), PdfConversionServer.toPdf(document)));
                _root.setAttribute("result", "success");
            } catch (Exception ex) {
                System.err.println("Workflow proxy: can not convert " + _src + ", " + ex);
                _root.setAttribute("result", "fail");
            }
            StringPart _text = new StringPart("renraRexConvesionMessage", XMLUtil.outputString(message, false), "UTF-8");
            _post.setRequestEntity(new MultipartRequestEntity(_pdf == null ? new Part[] { _text } : new Part[] { _text, _pdf },
                    _post.getParams()));
            int _status = new HttpClient().executeMethod(_post);
            System.out.println("Workflow proxy: " + _src + " " + _root.getAttributeValue("result") + ", feedback answered " + _status);
        } catch (Exception ex) {
            System.err.println("Workflow proxy: feedback to " + _root.getAttributeValue("feedbackUrl") + " fails, " + ex);
        } finally {
            _post.releaseConnection();
        }
    }


    public static void main(String[] args) throws Exception {
        URL _url = new URL(HomeFetcher.fetchProperty("EZPDFBPM_HOME", "/conf/renraRexIntegration.properties", "renrarex.workflow.proxy.url"));
        Jetty.start(_url.getPort(), _url.getPath(), new WorkflowProxy());
        System.out.println("Workflow proxy on " + _url);
    }
}
