/*
 * Builds an XML conversion request for one document and posts it, together with a local file, as a
 * multipart HTTP request to a proxy URL read from a properties file. The static initializer loads
 * the server and feedback URLs once, before any method runs. requestPDFConversion assembles the
 * request XML and passes the serialized text to sendMessage, which uploads it.
 * requestMultiplePDFConversion filters a batch by extension and calls requestPDFConversion for
 * each kept entry, and main runs a single request as a manual check.
 */
package com.renrarex.bpm.integration.test;

import com.renrarex.bpm.integration.edv.Logger;

import hcm.lib.exception.LDException;
import hcm.lib.misc.Base64;
import hcm.lib.misc.StringUtil;
import hcm.lib.misc.XMLUtil;
import hcm.lib.misc.properties.HomeFetcher;

import java.io.File;
import java.util.ArrayList;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpStatus;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.commons.httpclient.methods.multipart.FilePart;
import org.apache.commons.httpclient.methods.multipart.MultipartRequestEntity;
import org.apache.commons.httpclient.methods.multipart.Part;
import org.apache.commons.httpclient.methods.multipart.StringPart;
import org.jdom.Document;
import org.jdom.Element;

public class HTTPClient4ezPDFWorkflowTest {

	public static void main(String[] args) {
		HTTPClient4ezPDFWorkflowTest test = new HTTPClient4ezPDFWorkflowTest();
		
		try {
			// createOption "0" is neither "1" nor "2", so the request gets the subcommand "none".
			test.requestPDFConversion("1234", "123.hwp", "0", "PRC_123");
		} catch (LDException e) {
			e.printStackTrace();
		}
		
	}

	

	
    private static String SERVER_URL = null;
    private static String FEEDBACK_URL = null;

    static {
        // If either property cannot be read, the message is printed and both URLs stay null.
        try {
            SERVER_URL = HomeFetcher.fetchProperty("EZPDFBPM_HOME", "/conf/renraRexIntegration.properties", "renrarex.workflow.proxy.url");
            FEEDBACK_URL = HomeFetcher.fetchProperty("EZPDFBPM_HOME", "/conf/renraRexIntegration.properties", "renrarex.workflow.freedback.url");
        } catch (LDException ex) {
            System.out.println("Check the [EZPDFBPM_HOME] Environment Variable and the existence of file ${EZPDFBPM_HOME}/conf/renraRexIntegration.properties.");
        }
    }


	/**
	 * The three arrays are indexed together up to fileUUDs.length, so fileNames and extensions
	 * must be at least that long.
	 */
	public String[] requestMultiplePDFConversion(String[] fileUUDs, String[] fileNames, String[] extensions, String createOption, String prccd) {
		
		String [] result = new String[fileUUDs.length];
		
		for(int i=0;i<fileUUDs.length;i++)
		{
			try
			{
				// Only extensions ending in hwp, doc, xls or ppt (case-insensitive) are sent;
				// others get "" and an LDException gives null, so one failed entry does not stop
				// the rest.
				if(extensions[i] != null &&
					(extensions[i].toLowerCase().endsWith("hwp") ||
						extensions[i].toLowerCase().endsWith("doc") ||
						extensions[i].toLowerCase().endsWith("xls") ||	
						extensions[i].toLowerCase().endsWith("ppt")))	
				result[i] = requestPDFConversion(fileUUDs[i], fileNames[i], createOption, prccd);
				else
					result[i] = "";
			}
			catch(LDException ex)
			{
				result[i] = null;
			}
		}
		
		return result;
		
	}
	
	
	 /**
	  * Strips the text from the last dot on, e.g. "123.hwp" gives "123"; a name with no dot gives
	  * "", which makes the result name ".pdf".
	  */
	 private String getName(String fileName)
	    {
		 	int indexOfComa = fileName.lastIndexOf('.');
		 	if(indexOfComa > -1)return fileName.substring(0, indexOfComa);
		 	return "";
	    }

	public String requestPDFConversion(String fileUUID, String fileName, String createOption, String prccd) throws LDException
	{
		String _resultFileName =new  StringBuilder(getName(fileName)).append(".pdf").toString();

		String _filePath = null;
		
		_filePath = "C:\\temp\\지방공무원법중개정법률안(대안)_체계자구.HWP";

		String _sendableString = null;
		// Never changed here, so the local element always carries size "0".
		long _fileSize = 0;
        Document _doc = null;
        
		try
        {
			// The root carries the feedback URL as an attribute; a null FEEDBACK_URL is
			// concatenated as the text "null".
			_doc = XMLUtil.buildFromString("<request-ezpdfwf-integration command='conversion' " + "synchr='false' "
                                                                                               + "feedbackUrl='"
                                                                                               + FEEDBACK_URL + "' "
                                                                                               + "encode='Base64'/>");
        }
        catch (LDException ex)
        {
            throw new LDException("Integration", "com.renrarex.bpm.integration.ezpdfwf.HTTPClient4ezPDFWorkflow.requestPDFConversion() : Can not construct the sendabale data", ex);
        }

        Element _root = _doc.getRootElement();
        
        Element _command = new Element("command");
        
        _command.setAttribute("command", "conversion");
        _command.setAttribute("prccd", prccd);

        _root.addContent(_command);
        
        // Maps createOption to the subcommand: "1" gives "embed", "2" gives "highlight", and empty
        // or any other value gives "none".
        if(StringUtil.isEmpty(createOption) || (StringUtil.isNotEqual(createOption, "1") && StringUtil.isNotEqual(createOption, "2")))
        _command.addContent(new Element("subcommand").setText("none"));
        else
        {if(StringUtil.isEqual(createOption, "1")) //문서체일때
            _command.addContent(new Element("subcommand").setText("embed"));
        else {
        	_command.addContent(new Element("subcommand").setText("highlight"));
        }
        }

        Element _header = new Element("header");

        _root.addContent(_header);

        // Both file names are Base64-encoded into the name attributes; the converted size is left
        // empty.
        _header.addContent(new Element("local").setAttribute("size", Long.toString(_fileSize)).setAttribute("name", Base64.encodeObject(fileName)));
        _header.addContent(new Element("converted").setAttribute("size", "").setAttribute("name", Base64.encodeObject(_resultFileName)));
        _header.addContent(new Element("process-binding").setAttribute("prccd", prccd));
        
        // The data element refers to the document by its UUID, which sendMessage also uses as the
        // name of the file part.
        _root.addContent(new Element("data").setAttribute("src", fileUUID));
        
        _sendableString = XMLUtil.outputString(_doc, true);
		_doc = null;
		
		sendMessage(_sendableString, fileUUID, _filePath);
		

		return null;
	}
	
	/**
	 * Sends two parts: the XML under the field name "renraRexConvesionMessage" and the file at
	 * filePath under the name fileUUID.
	 */
	private String sendMessage(String message, String fileUUID, String filePath) throws LDException
	{
		
		String result = null;
		
		System.out.println("HTTPClient4ezPDFWorkflow start to send message ...");
		
    	PostMethod _filePost = new PostMethod(SERVER_URL);

    	try{
    		
    		ArrayList<Part> partList = new ArrayList<Part>();
    		
    		partList.add(new StringPart("renraRexConvesionMessage", message));
    		
    		FilePart filePart = new FilePart(fileUUID, new File(filePath));
    		
    		System.out.println(filePart.getName());
    		System.out.println(filePart.getContentType());
    		System.out.println(filePart.getCharSet());
    		System.out.println(filePart.getTransferEncoding());
    		
    		partList.add(filePart);
   	    	
    		Part [] parts = partList.toArray(new Part[]{});

            _filePost.setRequestEntity(new MultipartRequestEntity(parts, _filePost.getParams()));

            HttpClient client = new HttpClient();
            // Connection timeout of 10000 ms, i.e. 10 seconds.
            client.getHttpConnectionManager().getParams().setConnectionTimeout(10000);

            int status = client.executeMethod(_filePost);

            // A non-200 status is only printed; it does not raise an exception.
            if (status == HttpStatus.SC_OK)
                System.out.println("Upload complete, response=" + _filePost.getResponseBodyAsString());
            else 
                System.out.println("Upload failed, response=" + HttpStatus.getStatusText(status));
        }
        catch (Exception e)
        {
        	e.printStackTrace();
        	LDException ldex = new LDException("", "fail in sending message", e);
        	Logger.fatal(Logger.LOG_RANGE_CLIENT, ldex);
        	throw ldex;
        }
        finally
        {
            // Runs on both success and failure so the connection is always given back.
            if (_filePost != null)
            	_filePost.releaseConnection();
        }
    
    System.out.println("HTTPClient4ezPDFWorkflow end to send message ...");
		
		return result;
		
	}
	
	
	
}
