/*
 * Fills one named field in an HWP document by sending the document, the field name and the value
 * to a remote handler, then writes the file it returns to local disk. There are three paths. One
 * sends repository content inline as Base64 over a raw socket. One sends a local file as a
 * multipart attachment over HTTP. One sends a repository document reference as a multipart
 * attachment over HTTP. Each path builds the same request XML: a command with a subcommand derived
 * from createOption, a header holding the field, and a data element. All three use the host and
 * port loaded once by the static initializer. getStream and setStream read and replace the
 * edv:stream property of a repository node, and two of the paths use them to read the original and
 * store the result.
 */
package com.renrarex.bpm.integration.ezpdfwf;

import com.renrarex.bpm.integration.edv.EDVAttachmentPart;
import com.renrarex.bpm.integration.edv.EDVHelper;
import com.renrarex.bpm.integration.edv.Logger;
import com.renrarex.bpm.message.Part;
import com.renrarex.bpm.message.http.Attachment;
import com.renrarex.bpm.message.http.AttachmentPart;
import com.renrarex.bpm.message.http.FileAttachment;
import com.renrarex.bpm.message.http.HttpTransporter;
import com.renrarex.bpm.message.http.MessagePart;
import com.renrarex.bpm.message.http.Multipart;
import com.renrarex.bpm.message.http.UUIDGen;
import com.unidocs.cms.Node;
import com.unidocs.cms.Property;
import com.unidocs.cms.Session;
import com.unidocs.cms.driver.RepositoryFactory;
import com.unidocs.cms.driver.UserTransaction;
import com.unidocs.message.enc.Base64Decoder;

import hcm.lib.exception.LDException;
import hcm.lib.misc.Base64;
import hcm.lib.misc.IOUtil;
import com.renrarex.bpm.designer.util.NumberUtil;
import hcm.lib.misc.StringUtil;
import hcm.lib.misc.XMLUtil;
import hcm.lib.misc.properties.HomeFetcher;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.URL;
import java.net.UnknownHostException;

import org.jdom.Document;
import org.jdom.Element;

/**
 * Instances hold no state of their own; every method works only from its arguments and the two
 * static connection settings, so one instance can serve several calls.
 */
public class Client4HWPDataHandler {
	/**
	 * Set only by the static block below; if that lookup fails, the host stays null and the port
	 * stays 0 for the life of the class.
	 */
	private static String SERVER_IP = null;
	private static int SERVER_PORT = 0;

	static {
		try {
			SERVER_IP = HomeFetcher.fetchProperty("EZPDFBPM_HOME", "/conf/renraRexIntegration.properties",
					"renrarex.hwphandler.proxy.ip");
			SERVER_PORT = NumberUtil.cvtStr2Int(HomeFetcher.fetchProperty("EZPDFBPM_HOME",
					"/conf/renraRexIntegration.properties", "renrarex.hwphandler.proxy.port"));
		} catch (LDException ex) {
			// The failure is only printed, so class loading still succeeds and the problem shows
			// up later, when a request tries to connect with the unset host and port.
			System.out.println(
					"Check the [EZPDFBPM_HOME] Environment Variable and the existence of file ${EZPDFBPM_HOME}/conf/renraRexIntegration.properties.");
		}
	}

	/**
	 * Reads the document with this UUID from the repository, sends it inline over a socket, writes
	 * the reply to convertFilePath/fileName.hwp and replaces the repository content with that
	 * file; for example "/work" and "a" give "/work/a.hwp" on a system using '/'.
	 */
	public String requestPutFieldText(String fileUUID, String fileName, String fieldName, String fieldValue,
			String convertFilePath, String createOption) throws LDException {
		String resultPathName = convertFilePath + File.separatorChar + fileName + ".hwp";

		String _sendableString = null;
		long _fileSize = 0l;
		String _encodedString = null;

		Document _doc = null;
		try {

			// A document that can not be read fails here, before anything is sent.
			ByteArrayOutputStream _baos = this.getStream(fileUUID);
			byte[] _fileContent = _baos.toByteArray();

			_encodedString = (String) Base64.encodeBytes(_fileContent);
			// Dropping the raw array leaves only the Base64 text reachable while the XML is built,
			// so the document is not held twice in two encodings longer than needed.
			_fileContent = null;

			// build result(sendable string)
			_doc = XMLUtil.buildFromString("<request-ezpdfwf-integration command='putfieldtext' encode='Base64'/>");
		} catch (LDException ex) {
			throw new LDException("Integration",
					"com.renrarex.bpm.integration.ezpdfwf.Client4HWPDataHandler.requestPutFieldText() : Can not construct the sendabale data",
					ex);
		}

		Element _root = _doc.getRootElement();
		// -- <command>
		Element _command = new Element("command").setAttribute("command", "putfieldtext");
		_root.addContent(_command);
		// Only the exact values "1" and "2" pass this test: "1" gives subcommand embed, "2" gives
		// highlight, and null, empty or any other value such as "3" gives none.
		if ( !StringUtil.isEmpty( createOption ) && ( !StringUtil.isNotEqual( createOption, "1" ) || 
													  !StringUtil.isNotEqual( createOption, "2" ) ))
		{
			if ( StringUtil.isEqual( createOption, "1" ) )
				_command.addContent(new Element("subcommand").setText("embed"));
			else
				_command.addContent(new Element("subcommand").setText("highlight"));
		}
		else 
		{
			_command.addContent(new Element("subcommand").setText("none"));
		}
		// -- <header>
		Element _header = new Element("header");
		_root.addContent(_header);
		// A single field element is sent; JDOM escapes the value as XML text when the document is
		// output, so markup characters in fieldValue do not break the request.
		_header.addContent(new Element("field").setAttribute("name", fieldName).setText(fieldValue));

		// -- <data>
		_root.addContent(new Element("data").setText(_encodedString));
		_encodedString = null;

		// destroy doc object
		_sendableString = XMLUtil.outputString(_doc, true);
		_doc = null;

		if (_sendableString != null) {
			Socket theSocket = null;
			DataOutputStream _dos = null;
			DataInputStream _dis = null;

			String _resultXML = null;
			try {

				// A new connection is opened for every call; no read timeout is set, so the
				// receive step waits for as long as the server keeps the connection open.
				theSocket = new Socket(SERVER_IP, SERVER_PORT);

				_dos = new DataOutputStream(new BufferedOutputStream(theSocket.getOutputStream()));
				sendMessageWithSpecialLength(_dos, _sendableString);
				// The message carries no length prefix, so this half-close is the only
				// end-of-request signal the server gets; the input side stays open for the reply.
				theSocket.shutdownOutput();

				_dis = new DataInputStream(new BufferedInputStream(theSocket.getInputStream()));
				_resultXML = receiveMessageWithSpecialLength(_dis);
			} catch (UnknownHostException ex) {
				throw new LDException("Integration",
						"com.renrarex.bpm.integration.ezpdfwf.Client4HWPDataHandler.requestPutFieldText() : Can not resolve the host, "
								+ SERVER_IP,
						ex);
			} catch (IOException ex) {
				ex.printStackTrace();
				throw new LDException("Integration",
						"com.renrarex.bpm.integration.ezpdfwf.Client4HWPDataHandler.requestPutFieldText() : Can not construct the socket to "
								+ SERVER_IP + ", PORT# " + SERVER_PORT,
						ex);
			} catch (LDException ex) {
				// LDExceptions from the send and receive helpers pass through unchanged instead of
				// being wrapped with a socket message.
				throw ex;
			} finally {
				if (_dos != null)
					try {
						_dos.close();
					} catch (IOException ignore) {
					}
				if (_dis != null)
					try {
						_dis.close();
					} catch (IOException ignore) {
					}
				if (theSocket != null)
					try {
						theSocket.close();
					} catch (IOException ignore) {
					}
			}

			// The receive helper returns null when the server closed the connection without
			// sending any bytes, and that case lands here.
			if (StringUtil.isEmpty(_resultXML)) {
				throw new LDException("Integration",
						"com.renrarex.bpm.integration.ezpdfwf.Client4HWPDataHandler.requestPutFieldText() : There is no response.");
			} else {
				ByteArrayInputStream _dais = null;
				try {
					System.out.println("Result");
					System.out.println(_resultXML);
					// The reply must be XML whose root carries a result attribute; only the
					// literal value "fail" counts as a failure, and any other value goes on to
					// decoding.
					Document _resultDoc = XMLUtil.buildFromString(_resultXML);
					// check result
					if (StringUtil.isEqual(XMLUtil.getValue(_resultDoc.getRootElement().getAttribute("result")),
							"fail"))
						throw new LDException("Integration",
								"com.renrarex.bpm.integration.ezpdfwf.Client4HWPDataHandler.requestPutFieldText() : PDF Conversion fails.");

					// decode part
					String _resultContent = _resultDoc.getRootElement().getChild("data").getTextTrim();
					if (StringUtil.isEmpty(_resultContent))
						throw new LDException("Integration",
								"com.renrarex.bpm.integration.ezpdfwf.Client4HWPDataHandler.requestPutFieldText() : PDF Conversion fails.");

					_dais = new ByteArrayInputStream(Base64.decode(_resultContent));

					System.out.println("resultPathName : " + resultPathName);
					// The decoded bytes must be on disk before the next step, because setStream
					// reopens the file by its path.
					IOUtil.writeRaw2File(_dais, resultPathName);
					
					
					// The converted file replaces the content of the same repository node that was
					// read at the start, so a successful call changes the stored document.
					this.setStream(fileUUID, resultPathName);
				} catch (LDException ex) {
					ex.printStackTrace();
					throw new LDException("Integration", 
							"com.renrarex.bpm.integration.ezpdfwf.Client4HWPDataHandler.requestPutFieldText() : Can not write the converted result into file.",
									ex);
				} finally {
					try {
						if(_dais != null ) _dais.close();
					} catch (IOException ignore) {}
				}

				return resultPathName;
			}
		}
		else
		{
			throw new LDException("Integration",
					"com.renrarex.bpm.integration.ezpdfwf.Client4HWPDataHandler.requestPutFieldText() : There is no result which was converted into PDF.");
		}
	}

	/**
	 * Sends a local file over HTTP as a multipart attachment and writes the result to
	 * convertFilePath/result.hwp. The output name is the same on every call in a directory, and
	 * this overload never touches the repository.
	 */
	public String requestPutFieldText(String filePath, String fieldName, String fieldValue, long fileSize,
			String convertFilePath, String createOption) throws LDException {
		String resultPathName = convertFilePath + File.separatorChar + "result.hwp";

		String _sendableString = null;
		// The fresh UUID serves both as the id of the attachment part and as the text of the data
		// element, which is how the handler finds the file within the request.
		String _uuid = UUIDGen.newUUID();
		long _fileSize = 0l;

		Document _doc = null;
		try {


			_fileSize = IOUtil.getFileLength(filePath);
			IOUtil.readRawFromFile(filePath);
			
			
			// build result(sendable string)
			_doc = XMLUtil.buildFromString("<request-ezpdfwf-integration command='putfieldtext' encode='Base64'/>");
		} catch (LDException ex) {
			throw new LDException("Integration",
					"com.renrarex.bpm.integration.ezpdfwf.Client4HWPDataHandler.requestPutFieldText() : Can not construct the sendabale data",
					ex);
		}

		Element _root = _doc.getRootElement();
		// -- <command>
		Element _command = new Element("command").setAttribute("command", "putfieldtext");
		_root.addContent(_command);
		if ( !StringUtil.isEmpty( createOption ) && ( !StringUtil.isNotEqual( createOption, "1" ) || 
													  !StringUtil.isNotEqual( createOption, "2" ) ))
		{
			if ( StringUtil.isEqual( createOption, "1" ) )
				_command.addContent(new Element("subcommand").setText("embed"));
			else
				_command.addContent(new Element("subcommand").setText("highlight"));
		}
		else 
		{
			_command.addContent(new Element("subcommand").setText("none"));
		}
		// -- <header>
		Element _header = new Element("header");
		_root.addContent(_header);
		_header.addContent(new Element("field").setAttribute("name", fieldName).setText(fieldValue));

		// -- <data>
		_root.addContent(new Element("data").setText(_uuid));

		// destroy doc object
		_sendableString = XMLUtil.outputString(_doc, true);
		_doc = null;

		if (_sendableString != null) {
			String _resultXML = null;
			try {
				// The request is a multipart message: a part named "message" holding the request
				// XML, then the file attachment keyed by the UUID.
				MessagePart sendBody = new MessagePart("message",_sendableString);
		        File file = new File(filePath);
		        FileAttachment att = new FileAttachment(file);
		        AttachmentPart sendAttach = new AttachmentPart(_uuid,resultPathName, att);
		        // The fixed boundary string separates the parts in the HTTP body; the
		        // document-reference method uses the same value.
		        String boundary = "---------------------------7d62613b3e0206";
		        Multipart sendMessage = new Multipart("bpm-message",boundary);
		        sendMessage.addPart(sendBody);
		        sendMessage.addPart(sendAttach);
		        
		        URL serverURL = new URL("http", SERVER_IP, SERVER_PORT, "/HWPHandler");
		        HttpTransporter transporter = new HttpTransporter(serverURL, convertFilePath);
		        transporter.setEncoding("UTF8");
		        Part part = transporter.send(sendMessage);
		        
		        // The request is released as soon as the reply arrives, before the reply is
		        // processed.
		        sendMessage.release();
		        
				Multipart resultMessage = (Multipart) part;
				
				// The reply must be multipart with a part named "message"; its value is the
				// response XML checked below.
				MessagePart resultBody = (MessagePart)resultMessage.getPart("message"); 
		        _resultXML = (String)resultBody.getValue();
			
					Document _resultDoc = XMLUtil.buildFromString(_resultXML);
					// check result
					if (StringUtil.isEqual(XMLUtil.getValue(_resultDoc.getRootElement().getAttribute("result")),
							"fail"))
						throw new LDException("Integration",
								"com.renrarex.bpm.integration.ezpdfwf.Client4HWPDataHandler.requestPutFieldText() : PDF Conversion fails.");

					// decode part
					String _resultFileUUID = _resultDoc.getRootElement().getChild("data").getTextTrim();
					if (StringUtil.isEmpty(_resultFileUUID))
						throw new LDException("Integration",
								"com.renrarex.bpm.integration.ezpdfwf.Client4HWPDataHandler.requestPutFieldText() : PDF Conversion fails.");
					

					AttachmentPart resultAttach  = (AttachmentPart)resultMessage.getPart(_resultFileUUID);
					Attachment _result_att = (Attachment)resultAttach.getValue();
					
				    File _resultFile=new File(resultPathName);
				    
					
				    new FileOutputStream(_resultFile).close();
				    OutputStream _output = new BufferedOutputStream(new FileOutputStream(_resultFile)); 
					// The attachment content arrives Base64 encoded and is decoded while being
					// copied in 8 KB chunks, so the whole result is never held in memory at once.
					Base64Decoder decoder = new Base64Decoder(_result_att.getInputStream());
					
					  byte[] writeBuffer =  new byte[8192];
					  int size = 0;
					
					  while ((size = decoder.read(writeBuffer, 0, writeBuffer.length))!=-1){
					      _output.write(writeBuffer, 0, size);
					  }
					  
					  _output.flush();
					  _output.close();
					  // The reply is released only after the file is fully written, since the
					  // decoder reads from the attachment's stream until that point.
					  resultMessage.release();
					
					
					return resultPathName;
			} catch (UnknownHostException ex) {
				throw new LDException("Integration",
						"com.renrarex.bpm.integration.ezpdfwf.Client4HWPDataHandler.requestPutFieldText() : Can not resolve the host, "
								+ SERVER_IP,
						ex);
			} catch (IOException ex) {
				ex.printStackTrace();
				throw new LDException("Integration",
						"com.renrarex.bpm.integration.ezpdfwf.Client4HWPDataHandler.requestPutFieldText() : Can not construct the socket to "
								+ SERVER_IP + ", PORT# " + SERVER_PORT,
						ex);
			} catch (LDException ex) {
				throw ex;
			}
		}
		else
		{
			throw new LDException("Integration",
					"com.renrarex.bpm.integration.ezpdfwf.Client4HWPDataHandler.requestPutFieldText() : There is no result which was converted into PDF.");
		}
	}
	/**
	 * Writes the message as raw UTF-8 bytes with no length or terminator; the caller must mark the
	 * end, as requestPutFieldText does by shutting down the socket output.
	 */
	public void sendMessageWithSpecialLength( OutputStream out, String msg ) throws LDException 
	{
			DataOutputStream _dos = new DataOutputStream(out);
			try {
				byte[] _msgByteArr = ((String) msg).getBytes( "UTF8" );

				_dos.write(_msgByteArr, 0, _msgByteArr.length);
				_dos.flush();
			} catch (IOException ex) {
				throw new LDException("MISC",
						"HWPDataHandler.sendMessageWithSpecialLength() : Can not send the message.", ex);
			}
	}
	/**
	 * Reads until end of stream in 4 KB chunks and decodes the collected bytes as UTF-8. It
	 * returns null when nothing was read and never closes the caller's stream.
	 */
	public static String receiveMessageWithSpecialLength(InputStream in) throws LDException 
	{
		String result = null;

		ByteArrayOutputStream _baos = new ByteArrayOutputStream();
		DataInputStream _dis = new DataInputStream(in);
		try {
			byte[] _readBuf = new byte[4 * 1024];// read buffer(4K)

			long _readTotalCnt = 0l;
			while (true) {
				int _readCnt = _dis.read(_readBuf);

				if (_readCnt == -1)
					break;
				_readTotalCnt += _readCnt;

				_baos.write(_readBuf, 0, _readCnt);
			}
			_readBuf = null;

			_baos.flush();
			// An empty read leaves result null rather than "", which the socket caller treats as
			// no response.
			if (_baos.size() > 0)
				result = _baos.toString("UTF8");
		} catch (IOException ex) {
			throw new LDException("MISC",
					"receiveMessageWithSpecialLength() : Can not receive a message.", ex);
		} finally {
			try {
				_baos.close();
			} catch (IOException ignore) {
			}
		}
		System.out.println( result);
		return result;
	}	
	
	/**
	 * contents를 설정해놓음</BR>
	 * 
	 * @param uuid document의 uuid</BR>
	 * @param input 원본문서의 Input Stream</BR>
	 */
	public void setStream(String uuid, InputStream input) throws LDException {
		EDVHelper edvHelper = new EDVHelper();
		RepositoryFactory repositoryFactory = edvHelper.getRepositoryFactory();
		// Removing the old property and setting the new stream run in one transaction, so a
		// failure at any step rolls back and the node keeps its previous content.
		UserTransaction userTransaction = repositoryFactory.getUserTransaction();

		try {
			userTransaction.begin();

			Session edv_session = edvHelper.login(repositoryFactory);

			Node file = edv_session.getNodeByUUID(uuid);
			Property property = file.getProperty("edv:stream");
			// The existing stream property is removed first, then set again from the new input, so
			// the node ends with only the new content.
			property.remove();
			file.setProperty("edv:stream", input);

			edv_session.save();

			userTransaction.commit();
		} catch (Exception ex) {
			ex.printStackTrace();
			Logger.info(Logger.LOG_RANGE_CLIENT, ex.getMessage());
			// Every failure, including a missing node or property, is logged, rolled back and
			// rethrown as an LDException carrying the original message.
			userTransaction.rollback();
			throw new LDException(Logger.LOG_RANGE_CLIENT, "Client4HWPDataHandler.setStream()" + ex.getMessage());
		}
	}

	/**
	 * input stream을 넣지 않고 local 파일패스를 넣을경우 컨텐츠를 설정</BR>
	 * 
	 * @param uuid uuid</BR>
	 * @param filePath local 파일패스</BR>
	 */
	public void setStream(String uuid, String filePath) throws LDException {
		try {
			// The file stream is owned here and closed after the upload; a missing file becomes an
			// LDException before the repository is touched.
			FileInputStream inputStream = new FileInputStream(filePath);
			setStream(uuid, inputStream);
			inputStream.close();
		} catch (FileNotFoundException ex) {
			ex.printStackTrace();
			Logger.info(Logger.LOG_RANGE_CLIENT, ex.getMessage());
			throw new LDException(Logger.LOG_RANGE_CLIENT, "Client4HWPDataHandler.setStream()" + ex.getMessage());
		} catch (IOException ex) {
			ex.printStackTrace();
			Logger.info(Logger.LOG_RANGE_CLIENT, ex.getMessage());
			throw new LDException(Logger.LOG_RANGE_CLIENT, "Client4HWPDataHandler.setStream()" + ex.getMessage());
		}
	}

	
	/**
	 * Reads the content of an EDV document into a byte stream
	 * 
	 * @param uuid UUID
	 * @return stream holding the document content
	 * @throws LDException when the repository or the document can not be read
	 */
	public ByteArrayOutputStream getStream(String uuid) throws LDException {

		// Content is copied in 8 KB chunks into an in-memory buffer, so the whole document is held
		// in memory when this returns.
		byte[] b = new byte[8192];

		EDVHelper edvHelper = new EDVHelper();
		RepositoryFactory repositoryFactory = edvHelper.getRepositoryFactory();

		ByteArrayOutputStream _baos = new ByteArrayOutputStream();
		BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(_baos);

		try {
			Session edvSession = edvHelper.login(repositoryFactory);

			InputStream is = edvHelper.getStream(edvSession, uuid, null);
			

			try {

				int k;
				while ((k = is.read(b)) != -1) {
					bufferedOutputStream.write(b, 0, k);
				}

				is.close();
				// Closing the buffered wrapper flushes its last partial block into _baos;
				// returning _baos without this step would drop the tail of the document.
				bufferedOutputStream.close();

			} catch (Exception e) {
				e.printStackTrace();
				throw e;
			} finally {
				if (is != null) {
					is.close();
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
			Logger.error(Logger.LOG_RANGE_CLIENT, e.getMessage());
			throw new LDException(Logger.LOG_RANGE_CLIENT, "Client4HWPDataHandler.getStream()" + e.getMessage());
		}
		
		return   _baos ; 
	}
	
	/**
	 * Sends a reference to the repository document with this UUID over HTTP, writes the returned
	 * file to convertFilePath/fileName.hwp, then stores that file back into the same node.
	 */
	public String requestPutFieldTextByMessage(String uuid, String fileName, String fieldName, String fieldValue,
			String convertFilePath, String createOption) throws LDException {
		String resultPathName = convertFilePath + File.separatorChar + fileName + ".hwp";

		String _message_body = null;
		long _fileSize = 0l;
		String _encodedString = null;

		Document _doc = null;
		try {

			// build result(sendable string)
			_doc = XMLUtil.buildFromString("<request-ezpdfwf-integration command='putfieldtext' encode='Base64'/>");
		} catch (LDException ex) {
			throw new LDException("Integration",
					"com.renrarex.bpm.integration.ezpdfwf.Client4HWPDataHandler.requestPutFieldText() : Can not construct the sendabale data",
					ex);
		}

		Element _root = _doc.getRootElement();
		// -- <command>
		Element _command = new Element("command").setAttribute("command", "putfieldtext");
		_root.addContent(_command);
		if ( !StringUtil.isEmpty( createOption ) && ( !StringUtil.isNotEqual( createOption, "1" ) || 
													  !StringUtil.isNotEqual( createOption, "2" ) ))
		{
			if ( StringUtil.isEqual( createOption, "1" ) )
				_command.addContent(new Element("subcommand").setText("embed"));
			else
				_command.addContent(new Element("subcommand").setText("highlight"));
		}
		else 
		{
			_command.addContent(new Element("subcommand").setText("none"));
		}
		// -- <header>
		Element _header = new Element("header");
		_root.addContent(_header);
		_header.addContent(new Element("field").setAttribute("name", fieldName).setText(fieldValue));

		// -- <data>
		_root.addContent(new Element("data").setText(uuid));
		_encodedString = null;

		// destroy doc object
		_message_body = XMLUtil.outputString(_doc, true);
		_doc = null;

		if (_message_body != null) {
			String _resultXML = null;
			try {
				MessagePart sendBody = new MessagePart("message", _message_body);
				EDVAttachmentPart sendAttach = new EDVAttachmentPart(uuid, resultPathName);
				String boundary = "---------------------------7d62613b3e0206";
				Multipart sendMessage = new Multipart("bpm-message", boundary);
				sendMessage.addPart(sendBody);
				sendMessage.addPart(sendAttach);
				
				URL serverURL = new URL("http", SERVER_IP, SERVER_PORT, "/HWPHandler");
			    HttpTransporter transporter = new HttpTransporter(serverURL, convertFilePath);
			    // Unlike the local-file overload, no encoding is set on the transporter before
			    // sending.
			    Part part = transporter.send(sendMessage);
				
				Multipart resultMessage = (Multipart) part;
				
				MessagePart resultBody = (MessagePart)resultMessage.getPart("message"); 
				_resultXML = (String)resultBody.getValue();
				
				Document _resultDoc = XMLUtil.buildFromString(_resultXML);
				// check result
				if (StringUtil.isEqual(XMLUtil.getValue(_resultDoc.getRootElement().getAttribute("result")), "fail"))
					throw new LDException("Integration",
							"com.renrarex.bpm.integration.ezpdfwf.Client4HWPDataHandler.requestPutFieldText() : PDF Conversion fails.");

				// decode part
				String _resultFileUUID = _resultDoc.getRootElement().getChild("data").getTextTrim();
				if (StringUtil.isEmpty(_resultFileUUID))
					throw new LDException("Integration",
							"com.renrarex.bpm.integration.ezpdfwf.Client4HWPDataHandler.requestPutFieldText() : PDF Conversion fails.");

				AttachmentPart resultAttach = (AttachmentPart) resultMessage.getPart(_resultFileUUID);
				Attachment _result_att = (Attachment) resultAttach.getValue();

				Base64Decoder _decoder = new Base64Decoder(_result_att.getInputStream());

				File _newFile = new File(resultPathName);

				FileOutputStream _output = new FileOutputStream(_newFile);

				byte[] writeBuffer = new byte[8192];
				int size = 0;

				while ((size = _decoder.read(writeBuffer, 0, writeBuffer.length)) != -1) {
					_output.write(writeBuffer, 0, size);
				}

				_output.flush();
				// The output is closed before the file is reopened for reading, so setStream sees
				// the complete decoded content.
				_output.close();

				FileInputStream _input = new FileInputStream(_newFile);

				try {
					// The stored content is replaced only after the whole result has been written
					// locally; the finally block closes the file even if the repository update
					// fails.
					this.setStream(uuid, _input);
				} finally {
					_input.close();
				}
				// The reply is released only on the success path; any earlier exception leaves the
				// method before this line.
				resultMessage.release();
				return resultPathName;
			} catch (UnknownHostException ex) {
				throw new LDException("Integration",
						"com.renrarex.bpm.integration.ezpdfwf.Client4HWPDataHandler.requestPutFieldText() : Can not resolve the host, "
								+ SERVER_IP,
						ex);
			} catch (IOException ex) {
				ex.printStackTrace();
				throw new LDException("Integration",
						"com.renrarex.bpm.integration.ezpdfwf.Client4HWPDataHandler.requestPutFieldText() : Can not construct the socket to "
								+ SERVER_IP + ", PORT# " + SERVER_PORT,
						ex);
			}
		} else {
			throw new LDException("Integration",
					"com.renrarex.bpm.integration.ezpdfwf.Client4HWPDataHandler.requestPutFieldText() : There is no result which was converted into PDF.");
		}
	}
}
