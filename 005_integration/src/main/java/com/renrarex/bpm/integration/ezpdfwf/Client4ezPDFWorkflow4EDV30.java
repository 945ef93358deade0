/*
 * Produces PDFs and merged PDFs through two back ends: a WFJob conversion call, and a proxy server
 * reached by socket at the host and port loaded once into static fields. A single conversion first
 * places a source file in the target directory, either exported from the EDV repository or written
 * from supplied XML text. It then runs generatePDF and deletes that temporary source. Merging
 * calls transferFile for each PDF to upload it into one generated folder on the proxy, then sends
 * a merge request naming those uploads and writes the Base64 reply to disk. Each socket exchange
 * opens a connection, sends one XML message, reads one reply and closes.
 */
package com.renrarex.bpm.integration.ezpdfwf;

import com.renrarex.bpm.integration.edv.EDVHelper;
import com.renrarex.bpm.integration.edv.Logger;
import com.unidocs.cms.Session;
import com.unidocs.cms.driver.RepositoryFactory;
import com.unidocs.workflow.client.WFJob;
import com.unidocs.workflow.common.FileEx;
import com.unidocs.workflow.common.JobResult;

import hcm.lib.exception.LDException;
import hcm.lib.misc.Base64;
import hcm.lib.misc.IOUtil;
import hcm.lib.misc.IdUtil;
import com.renrarex.bpm.designer.util.NumberUtil;
import hcm.lib.misc.StringUtil;
import hcm.lib.misc.XMLUtil;
import hcm.lib.misc.properties.HomeFetcher;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;

import org.jdom.Document;
import org.jdom.Element;

public class Client4ezPDFWorkflow4EDV30 {

	/**
	 * Proxy host and port used by every socket request of every instance; they keep their defaults
	 * of null and 0 when the static block cannot read the properties file.
	 */
	private static String SERVER_IP = null;
	private static int SERVER_PORT =0;

	static {
		// Both values come from the same properties file under the EZPDFBPM_HOME directory; a
		// failed lookup is only printed to the console, so class initialisation still completes.
		try {
			SERVER_IP = HomeFetcher.fetchProperty("EZPDFBPM_HOME", "/conf/renraRexIntegration.properties", "renrarex.workflow.proxy.ip");
			SERVER_PORT = NumberUtil.cvtStr2Int(HomeFetcher.fetchProperty("EZPDFBPM_HOME", "/conf/renraRexIntegration.properties", "renrarex.workflow.proxy.port"));
		} catch (LDException e) {
			System.out.println("Check the [EZPDFBPM_HOME] Environment Variable and the existence of file ${EZPDFBPM_HOME}/conf/renraRexIntegration.properties.");
		} 
	}

	/**
	 * requestMultiplePDFConversion
	 * 
	 * Requests PDF conversion for multiple files to the renraRex Workflow service.
	 * 
	 * @param fileUUDs
	 *            -- a String array of EDV file ids
	 * @param convertFilePaths
	 *            -- destination directories for the converted PDFs
	 * @param createOption 
	 * 			inclusion or exclusion of signatures, prints and notes
	 * @return a String array of resulting PDF files; an entry is null when
	 *         the conversion failed and empty when the file extension is not
	 *         supported for conversion
	 */
	public String[] requestMultiplePDFConversion(String[] fileUUDs, String[] fileNames, String[] extensions, long[] fileSizes, String[] convertFilePaths, String createOption) {
		// Results are index-aligned with fileUUDs; fileNames, extensions, fileSizes and
		// convertFilePaths are read at the same index, so each must be at least as long as
		// fileUUDs.
		String[] result = new String[fileUUDs.length];

		for (int i = 0; i < fileUUDs.length; i++) {
			try {
				// The extension test is a case-insensitive suffix match: "HWP" and "my.xls" are
				// converted, while "docx", "pdf" or a null extension take the empty-string branch.
				if (extensions[i] != null && (
					extensions[i].toLowerCase().endsWith("hwp") ||extensions[i].toLowerCase().endsWith("doc") || extensions[i].toLowerCase().endsWith("xls") || extensions[i].toLowerCase().endsWith("ppt"))) {
					
					result[i] = requestPDFConversion(fileUUDs[i], fileNames[i], fileSizes[i], convertFilePaths[i], createOption);
				}
				else {
					result[i] = "";
				}
			} 
			catch (LDException e) {
				// Only LDException is caught, so a failed file leaves null in its slot and the
				// loop continues; runtime exceptions still propagate out of the whole call.
				result[i] = null;
				Logger.error(Logger.LOG_RANGE_CLIENT, "com.renrarex.bpm.integration.ezpdfwf.Client4ezPDFWorkflow.requestMultiplePDFConversion() : Can not convert into PDF.", e);
			}
		}

		return result;
	}

	/**
	 * requestPDFConversion
	 * 
	 * Requests PDF conversion for an EDV document
	 * 
	 * @param fileUUID
	 *            -- file to convert
	 * @param convertFilePath
	 *            -- destionation for result
	 * @param createOption 
	 * @return the path of the resulting PDF file
	 * @throws LDException
	 *             -- when the file could not be converted
	 */
	public String requestPDFConversion(String fileUUID, String fileName, long fileSize, String convertFilePath, String createOption) throws LDException {
		// The output path is built before any work. Directory "/tmp/out" and name "report" give
		// "/tmp/out/report.pdf" where the separator is '/'. It is returned only after generatePDF
		// has succeeded.
		String resultPathName = convertFilePath + File.separatorChar + fileName + ".pdf";
		long _fileSize = 0;
		
		try {
			_fileSize = fileSize;

			byte[] b = new byte[8192];

			// Get EDV Document
			EDVHelper edvHelper = new EDVHelper();

			RepositoryFactory repositoryFactory = edvHelper.getRepositoryFactory();
			
			try {
				// Each call logs in afresh through EDVHelper rather than taking a session from the
				// caller.
				Session edvSession = edvHelper.login(repositoryFactory);
				
				Logger.info(Logger.LOG_RANGE_CLIENT, "fileUUID:" + fileUUID + ", convertFilePath:" + convertFilePath);
				
				// The document is exported into convertFilePath itself, so the temporary source
				// and the resulting PDF share a directory; the returned path is both the input to
				// generatePDF and the file deleted afterwards.
				String sourceFilePath = edvHelper.output2File(edvSession, fileUUID, convertFilePath);

				Logger.info(Logger.LOG_RANGE_CLIENT, "sourceFilePath:" + sourceFilePath);
				
				// Convert Document to PDF
				generatePDF(sourceFilePath, resultPathName);
				
				// Removing the exported source is best effort: a false result or an exception is
				// only logged and does not fail a conversion that already succeeded.
				try {
					File sourceFile = new File(sourceFilePath);
					boolean res = sourceFile.delete();
					Logger.info(Logger.LOG_RANGE_CLIENT, "is sourceFile deleted? : " + res);
				} catch (Exception e) {
					Logger.error(Logger.LOG_RANGE_CLIENT, "Unable to delete sourceFile." + e.getMessage(), e);
				}

			} catch (Exception e) {
				// Login, export and conversion failures all become an LDException here. Because
				// that exception is thrown inside the outer try, the outer handler catches it
				// again, and callers receive it wrapped a second time.
				e.printStackTrace();
				Logger.error(Logger.LOG_RANGE_CLIENT, e.getMessage());
				throw new LDException("Integration", "com.renrarex.bpm.integration.ezpdfwf.Client4ezPDFWorkflow4EDV.requestPDFConversion() : Can not convert file.", e);
			} 
		} catch (Exception e) {
			throw new LDException("Integration", "com.renrarex.bpm.integration.ezpdfwf.Client4ezPDFWorkflow4EDV.requestPDFConversion() : Can not convert file.", e);
		}
		
		// result
		return resultPathName;
	}

	
	/**
	 * Runs a conversion through WFJob and copies its output to pdfOut. The job's output name is
	 * the source file name plus ".pdf", so "/tmp/out/a.hwp" is named "a.hwp.pdf" inside the job,
	 * while pdfOut alone decides where the file lands.
	 */
	public void generatePDF ( String src,  String pdfOut) throws LDException{
		WFJob job = null;
		
		try {
			job = new WFJob();
			FileEx srcFile = new FileEx(src);
			
			Logger.info(Logger.LOG_RANGE_CLIENT, "GeneratePDF Async Start");
			
			JobResult jr = job.generatePDF(srcFile, new File(src).getName() + ".pdf",  0 );
			
			Logger.info(Logger.LOG_RANGE_CLIENT, "1.Error Message:" + jr.getErrMsg());
			Logger.info(Logger.LOG_RANGE_CLIENT, "1.Error Code:" + jr.getErrCode());
			
			// Status 1 is treated as success, and every returned output file is saved to the same
			// pdfOut path. Any other status throws with the job's error code and message.
			if(jr.getStatus() == 1) {
				FileEx[] out = jr.getOutFile();
				for (int i=0;i<out.length;i++){						
					out[i].saveToByStream(new File(pdfOut), true);    
				}		
			} else {
				Logger.info(Logger.LOG_RANGE_CLIENT, "2.Error Message:" + jr.getErrMsg());
				Logger.info(Logger.LOG_RANGE_CLIENT, "2.Error Code:" + jr.getErrCode());
				throw new LDException("Integration", "com.renrarex.bpm.integration.ezpdfwf.Client4ezPDFWorkflow4EDV.generatePDF() : " + jr.getErrCode() + " : " + jr.getErrMsg());
			}
				
	    } catch (Exception e) {
	    	// The status-failure LDException above is caught here too and rewrapped with its
	    	// message appended, so every failure leaves this method as an LDException.
	    	System.out.println("Exception U : " + e.getMessage());
    		throw new LDException("Integration", "com.renrarex.bpm.integration.ezpdfwf.Client4ezPDFWorkflow4EDV.generatePDF() : " + e.getMessage(), e);
	    }
	
		// Reached only after a successful save, so the end marker is absent from the log for
		// failed jobs.
		Logger.info(Logger.LOG_RANGE_CLIENT, "GeneratePDF Async End");
	}
	
	/**
	 * requestMergePDF
	 * 
	 * Request PDF merge for PDF files
	 * 
	 * @param targetPath
	 *            -- destination path and name of the merged PDF file
	 * @param sourceFilePaths
	 *            -- a String array of PDFs to be merged in the order of array
	 *            elements
	 * @return physical path and name of the merged PDF (identical to
	 *         targetPath)
	 * @throws LDException
	 *             -- when any error occurs during invocation
	 */
	public String requestMergePDF(String targetPath, String[] sourceFilePaths) throws LDException {

		// Transfer source files
		String _virtualFolderName = IdUtil.getDefault();
		try {
			// Every source is uploaded into the same folder named by IdUtil.getDefault().
			// transferFile gets no target name, so the proxy receives each file under its own
			// source name, which the merge request below refers to.
			for (int i = 0; i < sourceFilePaths.length; i++) {
				transferFile(sourceFilePaths[i], _virtualFolderName, null);
			}
		} catch (LDException ex) {
			throw ex;
		}

		// Construct RequestXML
		String _sendableString = null;
		// The sourcelist entries follow the array order, which is the documented merge order. The
		// erase flag on the inner command element is sent as given.
		Document _doc = XMLUtil.buildFromString("<request-ezpdfwf-integration command='merge' encode='Base64'><command erase='true'/></request-ezpdfwf-integration>");
		Element _root = _doc.getRootElement();
		Element _sourcelist = new Element("sourcelist");
		_root.addContent(_sourcelist);
		String _encodedVFN = Base64.encodeObject(_virtualFolderName);
		for (int i = 0; i < sourceFilePaths.length; i++) {
			// Backslashes are replaced in the caller's own array, so sourceFilePaths holds
			// '/'-separated paths after this call. Only the last segment is sent: "C:\in\p1.pdf"
			// becomes "C:/in/p1.pdf" and then "p1.pdf".
			sourceFilePaths[i] = sourceFilePaths[i].replace('\\', '/');
			String _fileName = Base64.encodeObject(sourceFilePaths[i].substring(sourceFilePaths[i].lastIndexOf("/") + 1));
			// Each source names its file relative to the upload folder: the path attribute carries
			// the encoded folder name and the element text carries the encoded file name, both
			// made with Base64.encodeObject as in transferFile.
			_sourcelist.addContent(new Element("source").setAttribute("relative", "true").setAttribute("path", _encodedVFN).setText(_fileName));
		}
		_sendableString = XMLUtil.outputString(_doc, true);
		_doc = null;

		// Request
		Socket theSocket = null;
		DataOutputStream _dos = null;
		DataInputStream _dis = null;
		String _resultXML = null;
		try {
			// The request is sent as one message with IOUtil.sendMessageWithSpecialLength, and
			// exactly one reply is read with its receive counterpart before the finally block
			// closes the streams and the socket.
			theSocket = new Socket(SERVER_IP, SERVER_PORT);
			_dos = new DataOutputStream(new BufferedOutputStream(theSocket.getOutputStream()));
			IOUtil.sendMessageWithSpecialLength(_dos, _sendableString);
			_dis = new DataInputStream(new BufferedInputStream(theSocket.getInputStream()));
			_resultXML = IOUtil.receiveMessageWithSpecialLength(_dis);
		} catch (UnknownHostException ex1) {
			throw new LDException("Integration", "com.renrarex.bpm.integration.ezpdfwf.Client4ezPDFWorkflow4EDV.requestMergePDF() : Can not resolve the host, " + SERVER_IP,
					ex1);
		} catch (IOException ex1) {
			ex1.printStackTrace();
			throw new LDException("Integration", "com.renrarex.bpm.integration.ezpdfwf.Client4ezPDFWorkflow4EDV.requestMergePDF() : Can not construct the socket to "
					+ SERVER_IP + ", PORT# " + SERVER_PORT, ex1);
		} catch (LDException ex1) {
			// An LDException raised by the IOUtil message calls passes through unwrapped, unlike
			// host and socket errors.
			throw ex1;
		} finally {
			// Close errors are ignored so they cannot replace the exception or reply already in
			// hand.
			if (_dos != null)
				try {
					_dos.close();
				} catch (IOException ex2) {
				}
			if (_dis != null)
				try {
					_dis.close();
				} catch (IOException ex2) {
				}
			if (theSocket != null)
				try {
					theSocket.close();
				} catch (IOException ex2) {
				}
		}

		// Extract The Result PDF
		ByteArrayInputStream _dais = null;
		try {
			Document _resultDoc = XMLUtil.buildFromString(_resultXML);
			// A result attribute of "fail" or an empty data element aborts. Otherwise the data
			// text is Base64-decoded to raw bytes and written to targetPath. Either failure, and
			// any XMLUtil parse error, is rewrapped below with the write-error message.
			if (StringUtil.isEqual(XMLUtil.getValue(_resultDoc.getRootElement().getAttribute("result")), "fail"))
				throw new LDException("Integration", "com.renrarex.bpm.integration.ezpdfwf.Client4ezPDFWorkflow4EDV.requestMergePDF() : PDF Merge fails.");
			String _resultContent = _resultDoc.getRootElement().getChild("data").getTextTrim();
			if (StringUtil.isEmpty(_resultContent))
				throw new LDException("Integration", "com.renrarex.bpm.integration.ezpdfwf.Client4ezPDFWorkflow4EDV.requestMergePDF() : PDF Merge fails.");
			_dais = new ByteArrayInputStream(Base64.decode(_resultContent));
			IOUtil.writeRaw2File(_dais, targetPath);
		} catch (LDException ex2) {
			throw new LDException("Integration",
					"com.renrarex.bpm.integration.ezpdfwf.Client4ezPDFWorkflow4EDV.requestMergePDF() : Can not write the merged result into file.", ex2);
		} finally {
			try {
				if (_dais != null)
					_dais.close();
			} catch (IOException ex2) {
			}
		}

		return targetPath;
	}

	/**
	 * transferFile
	 * 
	 * This method transfers a file to the renraRex Workflow service.
	 * 
	 * @param filePath
	 *            -- physical source
	 * @param targetSubFolderName
	 *            -- the location to be stored relative to the root of the renraRex
	 *            Workflow service
	 * @return the physical destination where the file has been stored
	 * @throws LDException
	 *             -- when any error occurs during invocation
	 */
	public String transferFile(String filePath, String targetSubFolderName, String targetFileName) throws LDException {
		String result = null;

		// Paths are normalised to '/' so the name split also works for Windows input. A null or
		// empty folder becomes "", and a missing target name defaults to the source name, e.g.
		// "C:\work\a.pdf" gives "a.pdf".
		filePath = filePath.replace('\\', '/');
		if (StringUtil.isNotEmpty(targetSubFolderName))
			targetSubFolderName = targetSubFolderName.replace('\\', '/');
		else
			targetSubFolderName = "";
		String _srcFileName = filePath.substring(filePath.lastIndexOf("/") + 1);
		if (StringUtil.isEmpty(targetFileName))
			targetFileName = _srcFileName;
		// Folder and file names are encoded with Base64.encodeObject before going into the XML;
		// the names in the reply are decoded with decodeToObject below.
		targetSubFolderName = Base64.encodeObject(targetSubFolderName);
		targetFileName = Base64.encodeObject(targetFileName);

		// Construct RequestXML, Base64 encoded
		String _sendableString = null;
		String _encodedString = null;
		Document _doc = null;
		try {
			// The whole file is read into memory and Base64-encoded into one string, so the
			// request grows to about four thirds of the file size. Clearing each reference once it
			// has been copied further lets the raw bytes and the encoded text be collected early.
			byte[] _fileContent = IOUtil.readRawFromFile(filePath);
			_encodedString = Base64.encodeBytes(_fileContent);
			_fileContent = null;
			_doc = XMLUtil.buildFromString("<request-ezpdfwf-integration command='transfer' encode='Base64'/>");
		} catch (LDException ex) {
			throw new LDException("Integration",
					"com.renrarex.bpm.integration.ezpdfwf.Client4ezPDFWorkflow4EDV.transferFile() : Can not construct the sendabale data", ex);
		}
		Element _root = _doc.getRootElement();
		_root.addContent(new Element("folder").setAttribute("relative", "true").setText(targetSubFolderName));
		_root.addContent(new Element("filename").setText(targetFileName));
		_root.addContent(new Element("data").setText(_encodedString));
		_encodedString = null;
		_sendableString = XMLUtil.outputString(_doc, true);
		_doc = null;

		// Request

		if (_sendableString != null) {
			Socket theSocket = null;
			DataOutputStream _dos = null;
			DataInputStream _dis = null;
			String _resultXML = null;
			try {
				theSocket = new Socket(SERVER_IP, SERVER_PORT);
				_dos = new DataOutputStream(new BufferedOutputStream(theSocket.getOutputStream()));
				IOUtil.sendMessageWithSpecialLength(_dos, _sendableString);
				_dis = new DataInputStream(new BufferedInputStream(theSocket.getInputStream()));
				_resultXML = IOUtil.receiveMessageWithSpecialLength(_dis);
			} catch (UnknownHostException ex1) {
				throw new LDException("Integration", "com.renrarex.bpm.integration.ezpdfwf.Client4ezPDFWorkflow4EDV.transferFile() : Can not resolve the host, " + SERVER_IP,
						ex1);
			} catch (IOException ex1) {
				ex1.printStackTrace();
				throw new LDException("Integration", "com.renrarex.bpm.integration.ezpdfwf.Client4ezPDFWorkflow4EDV.transferFile() : Can not construct the socket to " + SERVER_IP
						+ ", PORT# " + SERVER_PORT, ex1);
			} catch (LDException ex1) {
				throw ex1;
			} finally {
				if (_dos != null)
					try {
						_dos.close();
					} catch (IOException ex2) {
					}
				if (_dis != null)
					try {
						_dis.close();
					} catch (IOException ex2) {
					}
				if (theSocket != null)
					try {
						theSocket.close();
					} catch (IOException ex2) {
					}
			}
			// A null or empty reply is treated as a failure before any parsing.
			if (StringUtil.isEmpty(_resultXML))
				throw new LDException("Integration", "com.renrarex.bpm.integration.ezpdfwf.Client4ezPDFWorkflow4EDV.transferFile() : There is no response.");

			// Extract The Result Physical Path
			ByteArrayInputStream _dais = null;
			try {
				Document _resultDoc = XMLUtil.buildFromString(_resultXML);
				if (StringUtil.isEqual(XMLUtil.getValue(_resultDoc.getRootElement().getAttribute("result")), "fail"))
					throw new LDException("Integration", "com.renrarex.bpm.integration.ezpdfwf.Client4ezPDFWorkflow4EDV.transferFile() : File Transfer fails.");
				// The reply names the stored location. The decoded folder loses one trailing '/'
				// and is joined with the decoded file name, so "/store/abc/" and "a.pdf" give
				// "/store/abc/a.pdf".
				String _resultFolderName = (String) Base64.decodeToObject(_resultDoc.getRootElement().getChild("folder").getTextTrim().replace('\\', '/'));
				String _resultFileName = (String) Base64.decodeToObject(_resultDoc.getRootElement().getChild("filename").getTextTrim());
				if (_resultFolderName.endsWith("/")) {
					_resultFolderName = _resultFolderName.substring(0, _resultFolderName.lastIndexOf("/"));
				}
				result = _resultFolderName + "/" + _resultFileName;
			} catch (LDException ex2) {
				// Both a fail flag and an XMLUtil parse error surface as a File Transfer fails
				// LDException that wraps the cause.
				throw new LDException("Integration", "com.renrarex.bpm.integration.ezpdfwf.Client4ezPDFWorkflow4EDV.transferFile() : File Transfer fails.", ex2);
			} finally {
				try {
					if (_dais != null)
						_dais.close();
				} catch (IOException ex2) {
				}
			}

			return result;
		} else
			throw new LDException("Integration", "com.renrarex.bpm.integration.ezpdfwf.Client4ezPDFWorkflow4EDV.transferFile() : There is no result data.");
	}

	/**
	 * requestShutdown
	 * 
	 * Send a shutdown command to the renraRex Workflow server
	 * 
	 * @param force
	 *            -- switch if shutdown should be forced at once
	 * @throws LDException
	 *             -- when any error occurs
	 */
	public void requestShutdown(boolean force) throws LDException {

		String _sendableString = null;
		Document _doc = null;
		try {
			// The root element carries command='conversion'. The shutdown request itself is the
			// nested command element with command="shutdown", and its subcommand text is "true" or
			// "false" from force.
			_doc = XMLUtil.buildFromString("<request-ezpdfwf-integration command='conversion' encode='Base64'/>");
		} catch (LDException ex) {
			throw new LDException("Integration",
					"com.renrarex.bpm.integration.ezpdfwf.Client4ezPDFWorkflow4EDV.requestShutdown() : Can not construct the sendabale data", ex);
		}
		Element _root = _doc.getRootElement();
		Element _command = new Element("command").setAttribute("command", "shutdown");
		_root.addContent(_command);
		_command.addContent(new Element("subcommand").setText(String.valueOf(force)));

		_sendableString = XMLUtil.outputString(_doc, true);

		// Request

		if (_sendableString != null) {
			Socket theSocket = null;
			DataOutputStream _dos = null;
			DataInputStream _dis = null;
			String _resultXML = null;
			try {
				theSocket = new Socket(SERVER_IP, SERVER_PORT);
				_dos = new DataOutputStream(new BufferedOutputStream(theSocket.getOutputStream()));
				IOUtil.sendMessageWithSpecialLength(_dos, _sendableString);
				_dis = new DataInputStream(new BufferedInputStream(theSocket.getInputStream()));
				_resultXML = IOUtil.receiveMessageWithSpecialLength(_dis);
			} catch (UnknownHostException ex1) {
				throw new LDException("Integration", "com.renrarex.bpm.integration.ezpdfwf.Client4ezPDFWorkflow4EDV.requestShutdown() : Can not resolve the host, " + SERVER_IP,
						ex1);
			} catch (IOException ex1) {
				ex1.printStackTrace();
				throw new LDException("Integration", "com.renrarex.bpm.integration.ezpdfwf.Client4ezPDFWorkflow4EDV.requestShutdown() : Can not construct the socket to " + SERVER_IP
						+ ", PORT# " + SERVER_PORT, ex1);
			} catch (LDException ex1) {
				throw ex1;
			} finally {
				if (_dos != null)
					try {
						_dos.close();
					} catch (IOException ex2) {
					}
				if (_dis != null)
					try {
						_dis.close();
					} catch (IOException ex2) {
					}
				if (theSocket != null)
					try {
						theSocket.close();
					} catch (IOException ex2) {
					}
			}
			// Only a non-empty reply without result="fail" counts as success; no other reply
			// content is read.
			if (StringUtil.isEmpty(_resultXML))
				throw new LDException("Integration", "com.renrarex.bpm.integration.ezpdfwf.Client4ezPDFWorkflow4EDV.requestShutdown() : There is no response.");

			// Check the result
			ByteArrayInputStream _dais = null;
			try {
				Document _resultDoc = XMLUtil.buildFromString(_resultXML);
				if (StringUtil.isEqual(XMLUtil.getValue(_resultDoc.getRootElement().getAttribute("result")), "fail"))
					throw new LDException("Integration", "com.renrarex.bpm.integration.ezpdfwf.Client4ezPDFWorkflow4EDV.requestShutdown() : PDF Conversion fails.");
			} catch (LDException ex2) {
				throw new LDException("Integration",
						"com.renrarex.bpm.integration.ezpdfwf.Client4ezPDFWorkflow4EDV.requestShutdown() : Can not write the converted result into file.", ex2);
			} finally {
				try {
					if (_dais != null)
						_dais.close();
				} catch (IOException ex2) {
				}
			}
		} else
			throw new LDException("Integration",
					"com.renrarex.bpm.integration.ezpdfwf.Client4ezPDFWorkflow4EDV.requestGeneratePDF4RD() : There is no result which was converted into PDF.");
	}

	/**
	 * Writes the supplied string as an XML source file and converts it through generatePDF. Paths
	 * are joined with '/' on every platform: convertFilePath "/tmp" and fileName "r1" give source
	 * "/tmp/r1.xml" and result "/tmp/r1.pdf".
	 */
	public String requestGeneratePDF4RD(String dataUrl, String convertFilePath, String fileName, String formFilePath, String createOption) throws LDException {
		String resultPathName = convertFilePath + "/" + fileName + ".pdf";
		Logger.debug("Integration", "requestGeneratePDF4RD.resultPathName - " + resultPathName);
		String sourceFilePath = convertFilePath + "/" + fileName + ".xml";
		Logger.debug("Integration", "requestGeneratePDF4RD.sourceFilePath - " + sourceFilePath);
		// dataUrl is written as the file content itself rather than fetched, and it must be on
		// disk before generatePDF reads sourceFilePath.
		try {
			// Write the data (xml) to the source file
			IOUtil.writeString2File (dataUrl, sourceFilePath);
			// Convert Document to PDF
			generatePDF(sourceFilePath, resultPathName);
			
			// As in requestPDFConversion, deleting the temporary XML is best effort and only
			// logged.
			try {
				File sourceFile = new File(sourceFilePath);
				boolean res = sourceFile.delete();
				Logger.info(Logger.LOG_RANGE_CLIENT, "is sourceFile deleted? : " + res);
			} catch (Exception e) {
				Logger.error(Logger.LOG_RANGE_CLIENT, "Unable to delete sourceFile." + e.getMessage(), e);
			}

		} catch (Exception e) {
			// Write, conversion and any other failures are all rewrapped into a single LDException
			// for the caller.
			e.printStackTrace();
			Logger.error(Logger.LOG_RANGE_CLIENT, e.getMessage());
			throw new LDException("Integration", "com.renrarex.bpm.integration.ezpdfwf.Client4ezPDFWorkflow4EDV.requestPDFConversion() : Can not convert file.", e);
		} 
		
		// result
		return resultPathName;
		
	}
}
