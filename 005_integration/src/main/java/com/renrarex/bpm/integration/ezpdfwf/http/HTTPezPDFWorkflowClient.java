/*
 * Receives the conversion result as a multipart POST and moves the waiting BPM job on. doPost
 * saves each uploaded file in a new work folder, keyed by the part's field name, and keeps the
 * result XML from the renraRexConvesionMessage field. processJob reads the outcome, the process
 * code and the original file XML from that message. On success it attaches PDF details through
 * setPDF2EDV, and shoot then finds the waiting job for that process code and gives it the file
 * XML, the success flag and a message. The work folder is deleted only after processJob returns.
 */
package com.renrarex.bpm.integration.ezpdfwf.http;

import com.renrarex.bpm.engine.service.EngineSvcException;
import com.renrarex.bpm.engine.service.JobList;
import com.renrarex.bpm.engine.service.OpManager;
import com.renrarex.bpm.engine.service.ServiceFactory;
import org.apache.commons.io.FilenameUtils;
import com.renrarex.bpm.integration.edv.FileFilter;
import com.renrarex.bpm.integration.ezpdfwf.PDFClientLog;

import hcm.lib.exception.LDException;
import hcm.lib.misc.Base64;
import hcm.lib.misc.IdUtil;
import hcm.lib.misc.StringUtil;
import hcm.lib.misc.XMLUtil;
import hcm.lib.misc.properties.HomeFetcher;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.fileupload.FileItem;
import org.apache.commons.fileupload.disk.DiskFileItem;
import org.apache.commons.fileupload.disk.DiskFileItemFactory;
import org.apache.commons.fileupload.servlet.ServletFileUpload;
import org.jdom.Document;
import org.jdom.Element;

/**
 * renraRexWorkflow에서 HTTP프로토콜을 통해 메세지를 받아오는 서버
 */
public class HTTPezPDFWorkflowClient extends HttpServlet{
	
	/**
	 * Synchronized on the servlet instance, so result posts are handled one at a time. A normal
	 * return writes no body and leaves the default status; any failure is logged and answered with
	 * status 500.
	 */
	public synchronized void doPost(
			HttpServletRequest request,
			HttpServletResponse response)
			throws ServletException, IOException {
		PDFClientLog.debug("HTTPezPDFWorkflowClient.doPost()");
		
		String message = null;
		HashMap filePathMap = new HashMap();
		try {
			// Each request gets a CVT_ folder under EZPDFBPM_HOME/work/cvt; mkdirs also returns
			// false when the folder already exists, which counts as failure too.
			String workFolderPath = HomeFetcher.makeAbsolutePath("EZPDFBPM_HOME","/work/cvt/"+IdUtil.getID("CVT_")+"/");
			File repository = new File(workFolderPath);
			boolean _success = repository.mkdirs();
			if(!_success) {
				throw new LDException("Integration", "can't create a work folder : " + workFolderPath);
			}
	        // Create a factory for disk-based file items
	        DiskFileItemFactory factory = new DiskFileItemFactory(0,repository);
	        // Create a new file upload handler
	        ServletFileUpload upload = new ServletFileUpload(factory);
	        // Parse the request
	        List items = upload.parseRequest(request);
	        // Items are handled in request order; if several parts carry the message field,
	        // matched ignoring case, the last one wins.
	        Iterator iter = items.iterator();

	        while (iter.hasNext()) {
	            FileItem item = (FileItem) iter.next();

	            if (item.isFormField()) {
	                String name = item.getFieldName();
	                if(name.equalsIgnoreCase("renraRexConvesionMessage")) {
	                	message = item.getString();
	                	PDFClientLog.debug("request message : ");
	                	PDFClientLog.debug(message);
	                }
	            } else {

		            // Process a file upload
	                String fieldName = item.getFieldName();
	                String fileName = item.getName();
					String contentType = item.getContentType();
		            boolean isInMemory = item.isInMemory();
		            long sizeInBytes = item.getSize();

		            PDFClientLog.debug("fieldName : "+fieldName);
		            PDFClientLog.debug("fileName1 : "+fileName);
		            PDFClientLog.debug("contentType : "+contentType);
		            PDFClientLog.debug("isInMemory : "+isInMemory);
		            PDFClientLog.debug("sizeInBytes : "+sizeInBytes);
		            
	            	// The saved name is the field name plus the upload's extension: field 'abc123'
	            	// with upload 'C:/out/report.pdf' gives 'abc123.pdf', and
	            	// FilenameUtils.getName drops any path in the field name.
	            	fileName = FilenameUtils.getName(fieldName)+"."+FilenameUtils.getExtension(fileName);
	            	PDFClientLog.debug("fileName2 : "+fileName);
	                
	            	
		            // The cast holds because DiskFileItemFactory creates the items; its threshold
		            // of 0 keeps every upload on disk in the work folder.
		            DiskFileItem fileItem = (DiskFileItem) item;
		            File file = new File(repository+"/"+fileName);
		            fileItem.write(file);
		            String filePath = file.getAbsolutePath();
		            PDFClientLog.debug("filePath : "+filePath);
		            
		            // Keyed by field name, which processJob matches against the data src attribute
		            // of the result message; a repeated field name replaces the earlier path.
		            filePathMap.put(fieldName, filePath);
		            file = null;
	            }
	        }

	       processJob(message,filePathMap);

	       // Runs only when processJob returns normally; it deletes the direct children and then
	       // the folder, ignoring failures.
	       removeDirectory(workFolderPath);
		} catch (LDException ex) {
			PDFClientLog.error(ex.getMessage(),ex);
			response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
		} catch (Exception ex) {
			PDFClientLog.error(ex.getMessage(),ex);
			response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
		}		
	}

	/**
	 * 이벤트를 전달받아 실제 프로세스 진행시키는 함수
	 * @param message
	 * @param filePathMap
	 * @throws LDException 
	 */
	@SuppressWarnings("rawtypes")
	public void processJob( String message,HashMap filePathMap) throws LDException {
		// The message root needs header/process-binding, legacy and data children; a missing one
		// throws NullPointerException, which is not caught here and reaches the general handler in
		// doPost.
		boolean success = false;
		String _resultMessage = "";
		
		try  {

			//=== get result of converting to PDF
			Document _resultDoc = XMLUtil.buildFromString(message);
			// Only result='fail' marks a failure; any other value counts as success.
			if(StringUtil.isEqual(XMLUtil.getValue(_resultDoc.getRootElement().getAttribute("result")),"fail")) {
				success = false;
				_resultMessage = "PDF변환 실패";
			} else {
				success = true;
				_resultMessage = "PDF변환 성공";
			}
			
			//=== prccd 정보 얻어옴
			String _prccd=_resultDoc.getRootElement().getChild("header").getChild("process-binding").getAttributeValue("prccd");
			//=== Document 정보 얻어옴
			String _fileXML = decodeLegacyText(_resultDoc.getRootElement().getChild("legacy").getText());
			// The decoded legacy text is the original file XML, and its first file element
			// receives the pdf element.
			Document _fileDoc = XMLUtil.buildFromString(_fileXML);
			Element _fileEle = _fileDoc.getRootElement().getChild("file");
			//=== 변환된 File을 다시 업로드 
			String _fileKey = _resultDoc.getRootElement().getChild("data").getAttributeValue("src");
			// Null when no uploaded part used this field name; setPDF2EDV then throws when it
			// opens the file.
			String _filePath = (String) filePathMap.get(_fileKey) ;
			// A failed conversion sends no PDF; the waiting job still hears of the failure.
			if (success) {
				setPDF2EDV(_fileEle,_filePath);
			}

			//=== BPM으로 최종 shoot
			_fileXML = XMLUtil.outputString(_fileDoc,true);
			// The file XML is written out after setPDF2EDV, so on success the job receives the
			// added pdf element.
			shoot(_prccd,_resultMessage,success,_fileXML);

		} catch (LDException ex) {
			// All three checked failures get the same message and keep the cause.
			throw new LDException("Integration",
					"com.renrarex.bpm.integration.ezpdfwf.HTTPezPDFWorkflowClient.processJob() : Can not write the converted result into file.",
					ex);
		} catch (FileNotFoundException e) {
			throw new LDException("Integration",
					"com.renrarex.bpm.integration.ezpdfwf.HTTPezPDFWorkflowClient.processJob() : Can not write the converted result into file.",
					e);
		} catch (IOException e) {
			throw new LDException("Integration",
					"com.renrarex.bpm.integration.ezpdfwf.HTTPezPDFWorkflowClient.processJob() : Can not write the converted result into file.",
					e);
		}
	}
	
	/**
	 * Base64로 인코딩된 직렬화 문자열을 읽는다. 문자열 외의 객체는 허용하지 않는다.
	 * @param encoded
	 * @return
	 * @throws IOException
	 */
	private String decodeLegacyText(String encoded) throws IOException {
		// The MIME decoder skips line breaks and other characters outside the Base64 alphabet, so
		// wrapped encodings still decode.
		byte[] bytes = java.util.Base64.getMimeDecoder().decode(encoded);
		ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes)) {
			@Override
			protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
				// Every class descriptor is rejected, so only values that need no class lookup get
				// through: a String or a serialized null passes, while arrays, enums and other
				// objects fail with InvalidClassException, an IOException.
				throw new InvalidClassException(desc.getName(), "only text values are expected");
			}

			@Override
			protected Class<?> resolveProxyClass(String[] interfaces) throws IOException, ClassNotFoundException {
				throw new InvalidClassException("proxy", "only text values are expected");
			}
		};
		try {
			return (String) in.readObject();
		} catch (ClassNotFoundException e) {
			// Converted so that callers only have to handle IOException.
			throw new IOException(e.getMessage());
		} finally {
			in.close();
		}
	}
	
	/**
	 * 문서에 대한 정보를 전달한다.
	 * @param originalFile
	 * @param pdfFilePath
	 * @throws FileNotFoundException
	 * @throws IOException
	 */
	public void setPDF2EDV(Element originalFile, String pdfFilePath) throws FileNotFoundException, IOException{
		//TODO: 원본 파일 정보까지 PDF로 설정하는 건지 아니면 원본 파일 정보는 유지하고 pdf로 추가하는 건지 명확히 해야함
		Element pdf = new Element("pdf");
		// Builds a pdf element with file_path, file_name, file_size and display_name and appends
		// it to the original file element, whose own children stay unchanged.
		Element filePath = new Element("file_path");
		filePath.setText(pdfFilePath);
		pdf.addContent(filePath);
		
		//pdf파일의 이름
		String pdfFileName = FilenameUtils.getBaseName(originalFile.getChild("file_name").getText())+".pdf";
		// Example: file_name 'report.docx' and display_name 'Q1 report.docx' give 'report.pdf' and
		// 'Q1 report.pdf'; both children must exist on the original element.
		String pdfDisFileName = FilenameUtils.getBaseName(originalFile.getChild("display_name").getText())+".pdf";

		Element fileName = new Element("file_name");
		fileName.setText(pdfFileName);
		pdf.addContent(fileName);
		Element fileSize = new Element("file_size");
		FileInputStream fis = new FileInputStream(pdfFilePath);
		try {
			// On a newly opened FileInputStream for a regular file, available() gives the bytes
			// left to read, here the whole file size as an int.
			fileSize.setText(Integer.toString(fis.available()));
		} finally {
			fis.close();
		}
		pdf.addContent(fileSize);
		Element displayFileName = new Element("display_name");
		displayFileName.setText(pdfDisFileName);
		pdf.addContent(displayFileName);
		// The element is logged before and after FileFilter.filter, so any change the filter makes
		// shows up in the log; an LDException from it is only logged, and the element is still
		// attached.
		try {
			PDFClientLog.debug("before conversion - " + XMLUtil.outputString(pdf, true));
			FileFilter ff = new FileFilter();
			ff.filter(pdf);
			PDFClientLog.debug("after conversion - " + XMLUtil.outputString(pdf, true));
		} catch (LDException e) {
			PDFClientLog.fatal(e);
		}
		originalFile.addContent(pdf);
	}
	
	/**
	 * Looks up jobs by process code, the fixed NAME, actor PDF, STATE 1 and PSTATE 2, and passes
	 * the first one listed to OpManager.processJob with the file XML, the success flag and the
	 * message as named data.
	 */
	@SuppressWarnings("rawtypes")
	private void shoot(String prccd, String message, boolean success, String fileXML) throws LDException {
		PDFClientLog.debug("대기 상태에 있는 job을 처리합니다.");
		
		try {
			// 대기 상태에 있는 job 조회.
			// 해당 프로세스명, 해당 노드명, 액터 CD가 PDF이고, 대기 상태인 job
			JobList jl = ServiceFactory.createJobList();
			// 조건식에 들어가는 값의 작은따옴표를 이스케이프한다.
			String safePrccd = prccd == null ? null : prccd.replace("'", "''");
			// Doubled quotes keep a code such as a'b literal as 'a''b' inside the condition; a
			// null prccd becomes PRCCD='null'.
			String jobListXml = jl.findJobList("PRCCD='" + safePrccd + "' AND NAME='변환 종료 대기' AND ACTORCD='PDF' AND STATE='1' AND PSTATE='2'");
			try {
				Document doc = XMLUtil.buildFromString(jobListXml);
				
				// selectSingleNode gives the first joblist match, and its jobcd names the job that
				// receives the data.
				Element joblistElem = (Element)XMLUtil.selectSingleNode(doc, "//joblist");
				if (joblistElem == null) {
					// A missing waiting job is not an error: the result is logged and dropped.
					PDFClientLog.debug("대기 상태 job 이 없습니다. WHERE PRCCD='" + prccd + "' AND NAME='변환 종료 대기' AND ACTORCD='PDF' AND STATE='1' AND PSTATE='2'");
				} else {
					String jobCd = joblistElem.getChild("jobcd").getText();
					
					OpManager op = ServiceFactory.createOpManager();
					
					Document jobDoc = new Document();
					Element normal = new Element("normal-job-process");
					jobDoc.setRootElement(normal);
					Element jobcd = new Element("jobcd");
					jobcd.setText(jobCd);
					normal.addContent(jobcd);
					Element datalist = new Element("datalist");
					normal.addContent(datalist);
					Element fileXml = new Element("data");
					datalist.addContent(fileXml);
					fileXml.setAttribute("name","파일XML");
					
					Document fileXmlDoc = XMLUtil.buildFromString(fileXML);
					
					// The file XML goes in as element text, so JDOM escapes its markup when the
					// document is written out.
					fileXml.setText(fileXML);
					
					Element successE = new Element("data");
					successE.setAttribute("name","성공여부");
					datalist.addContent(successE);
					// Boolean.toString gives 'true' or 'false'.
					successE.setText(Boolean.toString(success));
					
					Element messageE = new Element("data");
					messageE.setAttribute("name","메세지");
					datalist.addContent(messageE);
					messageE.setText(message);

					PDFClientLog.debug("대기 상태 job - " + XMLUtil.outputString(jobDoc, true));
					// Sent in compact form; the pretty form is used only in the debug log above.
					op.processJob(XMLUtil.outputString(jobDoc, false));
				}
			} catch (LDException e) {
				// LDException passes through unchanged; only the remote and engine service
				// failures below are wrapped.
				throw e;
			}
		} catch (RemoteException e) {
			throw new LDException("Integration",
					"com.renrarex.bpm.integration.ezpdfwf.HTTPezPDFWorkflowClient.shoot() : Can not write the converted result into file.",
					e);
		} catch (EngineSvcException e) {
			throw new LDException("Integration",
					"com.renrarex.bpm.integration.ezpdfwf.HTTPezPDFWorkflowClient.shoot() : Can not write the converted result into file.",
					e);
		}
	}
	
	/**
	 * Deletes direct children and then the folder, ignoring results; the folder delete fails if
	 * any child is left.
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
