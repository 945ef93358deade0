/*
 * Sends one document to the conversion server for PDF conversion and returns without waiting for
 * the result. requestPDFConversion makes a new folder under HTTPMultiplePDFGenerator.CONVERT_PATH
 * and copies the document out of EDV into it with loadFileFromEDV. It then builds the request XML
 * and hands the XML and the file to sendMessage, which posts both as one multipart request to
 * SERVER_URL. Both URLs are read once in the static block and shared by every instance. The folder
 * is removed with removeDirectory only after the post returns normally.
 */
package com.renrarex.bpm.integration.ezpdfwf.http;

import com.renrarex.bpm.integration.edv.EDVHelper;
import com.renrarex.bpm.integration.edv.Logger;
import com.renrarex.bpm.integration.ezpdfwf.PDFClientLog;
import com.unidocs.cms.Session;
import com.unidocs.cms.driver.RepositoryFactory;

import hcm.lib.exception.LDException;
import hcm.lib.misc.Base64;
import hcm.lib.misc.IdUtil;
import hcm.lib.misc.StringUtil;
import hcm.lib.misc.XMLUtil;
import hcm.lib.misc.properties.HomeFetcher;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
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

/**
 * BPM과 renraRexWorkflow간의 HTTP프로토콜을 통한 연동 클래스
 */
public class HTTPClient4ezPDFWorkflow {
	/**
	 * Target of the multipart POST in sendMessage; stays null if the lookup in the static block
	 * fails.
	 */
	private static String SERVER_URL = null;
	/**
	 * Copied into the feedbackUrl attribute of every conversion request built by
	 * requestPDFConversion.
	 */
	private static String FEEDBACK_URL = null;
	
	static {
		try {
			SERVER_URL = HomeFetcher.fetchProperty("EZPDFBPM_HOME",
					"/conf/renraRexIntegration.properties", "renrarex.workflow.proxy.url");
			FEEDBACK_URL = HomeFetcher.fetchProperty("EZPDFBPM_HOME",
					"/conf/renraRexIntegration.properties", "renrarex.workflow.freedback.url");
		} catch (LDException ex) {
			// A lookup failure is not rethrown, so class loading still succeeds and each URL keeps
			// whatever was set before the failure; if only the second lookup fails, SERVER_URL is
			// set and FEEDBACK_URL stays null.
			System.out.println("Check the [EZPDFBPM_HOME] Environment Variable and the existence of file ${EZPDFBPM_HOME}/conf/renraRexIntegration.properties.");
		}
	}
	
	/**
	 * 파일명에서 확장자를 뺀 파일명을 가져온다.
	 * @eg testFile.doc => testFile
	 * @param fileName
	 * @return
	 */
	private String getName(String fileName) {
		// Cuts at the last dot, so 'a.b.doc' gives 'a.b'; a name without any dot gives an empty
		// string, and the result name in requestPDFConversion is then just '.pdf'.
		int indexOfComa = fileName.lastIndexOf('.');
		if(indexOfComa>-1) {
			return fileName.substring(0, indexOfComa);
		} else {
			return "";
		}
	}
		
	/**
	 * PDF 형상화 요청
	 * @param fileXML
	 * @param createOption
	 * @param prccd
	 * @return
	 * @throws LDException
	 */
	public String requestPDFConversion(String  fileXML, String createOption, String prccd) throws LDException {
		// The folder name joins CONVERT_PATH and a CVT_-prefixed id from IdUtil.getID; mkdir
		// creates no missing parents, so CONVERT_PATH must already exist, and mkdir also returns
		// false if the folder is already there.
		String workFolderPath = HTTPMultiplePDFGenerator.CONVERT_PATH + "/" + IdUtil.getID("CVT_");
		File workFolder = new File(workFolderPath);
		boolean success = workFolder.mkdir();
		if(!success) {
			throw new LDException("", "can't create work folder Path : " + workFolderPath );
		}
		
		String _sendableString = null;
		// synchr='false' marks the request as asynchronous; this method receives no conversion
		// result and returns null.
		Document _requestDoc = XMLUtil.buildFromString("<request-ezpdfwf-integration command='conversion' synchr='false' feedbackUrl='"+FEEDBACK_URL+"' encode='Base64'/>");
		
		String _fileName = null;
		String _resultFileName = null;
		
		String _fileUUID = null;
		String _filePath = null;
		
		
		//=== Get File Information from EAI
		EDVHelper edvHelper = new EDVHelper();
		RepositoryFactory repositoryFactory = edvHelper.getRepositoryFactory();
		Session edvSession;
		try {
			edvSession = edvHelper.login(repositoryFactory);
		
			// Only the first file element is used, and it needs uuid, file_name, file_size and
			// extension children; a missing one throws NullPointerException, which the catch below
			// turns into LDException.
			Document _doc = XMLUtil.buildFromString(fileXML);
			Element elem = _doc.getRootElement().getChild("file");
			_fileUUID =  elem.getChild("uuid").getText();
			_fileName = elem.getChild("file_name").getText();
			// The local copy is named by file_name; real_file_name, when present, replaces
			// _fileName only for the names sent in the header.
			_filePath = workFolderPath + "/" + _fileName; 
			
			loadFileFromEDV(edvHelper,edvSession,_fileUUID,_filePath);
		    
			if(elem.getChild("real_file_name") != null) {
				_fileName = elem.getChild("real_file_name").getText();
			}
			// A non-numeric file_size throws NumberFormatException, wrapped below like every other
			// failure.
			long _fileSize = Long.parseLong(elem.getChild("file_size").getText());
			String _extention = elem.getChild("extension").getText();
			// For a real_file_name of 'plan.hwp' this gives 'plan.pdf'.
			_resultFileName = getName(_fileName) + ".pdf";
			
			//=== create Document to be shoot to RenraRexWorkflow
			Element _root = _requestDoc.getRootElement();
			Element _command = new Element("command");
			_command.setAttribute("command", "conversion");
			_command.setAttribute("prccd",prccd);
			_root.addContent(_command);
			
			// The condition holds only for "1" or "2": "1" sends an embed subcommand, "2" a
			// highlight one, and null, empty or any other value sends none.
			if (!StringUtil.isEmpty(createOption)&&(!StringUtil.isNotEqual(createOption,"1")||!StringUtil.isNotEqual(createOption,"2"))) {
				if (StringUtil.isEqual(createOption, "1")) {
					_command.addContent(new Element("subcommand").setText("embed"));
				} else {
					_command.addContent(new Element("subcommand").setText("highlight")); 
				}
			} else {
				_command.addContent(new Element("subcommand").setText("none"));
			}
			
			Element _header = new Element("header");
			_root.addContent(_header);
			_header.addContent(new Element("local").setAttribute("size", Long.toString(_fileSize)).setAttribute("name", Base64.encodeObject(_fileName)));
			// The converted size is sent empty; both file names go through Base64.encodeObject.
			_header.addContent(new Element("converted").setAttribute("size", "").setAttribute("name", Base64.encodeObject(_resultFileName)));
			_header.addContent(new Element("process-binding").setAttribute("prccd", prccd));
			
			// The same UUID names the file part in sendMessage, and HTTPezPDFWorkflowClient
			// matches data src against uploaded part field names.
			_root.addContent(new Element("data").setAttribute("src", _fileUUID));
			// The incoming file XML travels whole as legacy;
			// HTTPezPDFWorkflowClient.decodeLegacyText reads that text back as Base64 of a
			// Java-serialized String.
			_root.addContent(new Element("legacy").setText(Base64.encodeObject(fileXML)));
			_sendableString = XMLUtil.outputString(_requestDoc, true);
			_doc = null;
		
			//=== shoot through the http protocol
			sendMessage(_sendableString, _fileUUID, _filePath);
			
			
			//=== delete file which is loaded from EDV
			workFolder=null;
		    // Reached only when sendMessage returns, which also happens after a non-200 reply.
		    removeDirectory(workFolderPath);
			
		} catch (Exception e) {
			// Every failure, including the RuntimeException from loadFileFromEDV, is logged and
			// rethrown as LDException; removeDirectory is then skipped.
			PDFClientLog.fatal(e.getMessage());
			throw new LDException("", e.getMessage(), e);
		}
        
 
		// Always null, whatever the conversion outcome.
		return null;
	}
	
	/**
	 * EDV에서 파일을 로드한다.
	 * @param edvHelper
	 * @param edvSession
	 * @param fileUUID
	 * @param filePath
	 */
	private void loadFileFromEDV(EDVHelper edvHelper, Session edvSession,String fileUUID,String filePath) {
		// Streams the EDV content for fileUUID into filePath in 8 KB chunks, replacing any file of
		// that name.
		String _result = null;
		byte[] buffer = new byte[8192];
		int count = 0;
		
		InputStream inputStream;
		try {
			inputStream = edvHelper.getStream(edvSession, fileUUID, null);

			FileOutputStream fileOutput = new FileOutputStream(filePath);
			BufferedOutputStream bufferOutput = new BufferedOutputStream(fileOutput);
			
			try {

			       // read returns -1 only at the end of the stream; writing count bytes rather
			       // than the full buffer keeps a short last chunk from adding old buffer bytes.
			       while((count = inputStream.read(buffer)) != -1){
			    	   bufferOutput.write(buffer,0,count);
			       }

			} catch(Exception e) {
				PDFClientLog.fatal(e.getMessage());
				throw new RuntimeException(e.getMessage(), e);
			} finally {
				// The finally block closes input and output whether the copy succeeds or fails.
				if(inputStream != null)inputStream.close();
				if(bufferOutput != null)bufferOutput.flush();
				bufferOutput.close();
				if(fileOutput != null)fileOutput.flush();
				fileOutput.close();
			}
		} catch (Exception e) {
			// Every failure becomes a RuntimeException, so callers see no checked exception; the
			// catch in requestPDFConversion turns it back into an LDException.
			PDFClientLog.fatal(e.getMessage());
			throw new RuntimeException(e.getMessage(), e);
		}

	}
	
	/**
	 * renraRexWorkflow에 파일을 전송한다.
	 * @param message
	 * @throws LDException
	 */
	private String sendMessage(String message, String fileUUID, String filePath) throws LDException {
		// Puts the XML in the form field renraRexConvesionMessage and the file in a part named by
		// its UUID, inside one multipart body; result is never assigned, so the method returns
		// null.
		String result = null;
		PDFClientLog.debug("HTTPClient4ezPDFWorkflow start to send message ...");
		
		HttpURLConnection _connection = null;
		
		PostMethod _filePost = new PostMethod(SERVER_URL);
		try {
			
			//=== Message & File Post로 전송
			@SuppressWarnings("rawtypes")
			ArrayList partList = new ArrayList();
			partList.add(new StringPart("renraRexConvesionMessage",message));
			partList.add(new FilePart(fileUUID,new File(filePath)));
			
			Part[] parts = (Part[])(partList.toArray(new Part[0]));
			_filePost.setRequestEntity(new MultipartRequestEntity(parts, _filePost.getParams()));
			HttpClient client = new HttpClient();
			// Only the connect timeout is set, at 10000 ms.
			client.getHttpConnectionManager().
	    		getParams().setConnectionTimeout(10000);
			
			int status = client.executeMethod(_filePost);
			// A non-200 status is logged, not thrown, so the caller carries on as after a success.
			if (status == HttpStatus.SC_OK) { 
				Logger.fatal(Logger.LOG_RANGE_CLIENT, "Upload complete, response=" + _filePost.getResponseBodyAsString());
			} else {
				Logger.fatal(Logger.LOG_RANGE_CLIENT, "Upload failed, response=" + HttpStatus.getStatusText(status));
			}

		} catch(Exception e) {
			// Any failure while building or sending the request is logged here as an LDException
			// and then thrown.
			LDException ldex = new LDException("",	"fail in sending message", e);
			PDFClientLog.fatal(ldex);
			throw ldex;
		} finally {
			// releaseConnection runs whether the post succeeded or failed.
			if(_filePost != null)_filePost.releaseConnection();
			if(_connection != null) {
				_connection = null;
			}
		}
		
		PDFClientLog.debug("HTTPClient4ezPDFWorkflow end to send message ...");
		return result;
	}
	/**
	 * Deletes the folder's direct children and then the folder; delete results are ignored, and
	 * the folder delete fails if any child is left.
	 */
	private void removeDirectory(String path) {
		File directory = new File(path);
		boolean success = false;
		File[] files = directory.listFiles();
		 
		for(int i=0; i<files.length; i++){
		    File file = files[i];
		    success = file.delete();
		}
		
		success = directory.delete();
	}
}
