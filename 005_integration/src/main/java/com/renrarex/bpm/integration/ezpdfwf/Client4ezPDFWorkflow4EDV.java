/*
 * Client for a remote PDF service reached over a plain TCP socket, whose host and port are read
 * once from a properties file when the class loads. Each public request builds a small XML
 * document with a request-ezpdfwf-integration root, serializes it, and sends it on a fresh socket
 * as one length-framed message before reading one framed reply on that same socket. Replies carry
 * a result attribute and, for conversion, merge and generation, a Base64 data element that is
 * decoded and written to a local file. Merging depends on transferFile having first uploaded every
 * source into one shared remote subfolder, and decodeToString turns transfer replies back into
 * strings.
 */
package com.renrarex.bpm.integration.ezpdfwf;

import com.renrarex.bpm.integration.edv.EDVHelper;
import com.renrarex.bpm.integration.edv.Logger;
import com.unidocs.cms.Session;
import com.unidocs.cms.driver.RepositoryFactory;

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
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.net.Socket;
import java.net.UnknownHostException;

import org.jdom.Document;
import org.jdom.Element;

public class Client4ezPDFWorkflow4EDV
{
	/**
	 * Host and port shared by every request method; both are set only by the static initializer
	 * below.
	 */
	private static String SERVER_IP = null;
	private static int SERVER_PORT = 0;
	
	/**
	 * Runs once when the class loads, before any request can be made, and reads both settings from
	 * conf/renraRexIntegration.properties under the directory named by EZPDFBPM_HOME.
	 */
	static
	{
		try
		{
			SERVER_IP = HomeFetcher.fetchProperty("EZPDFBPM_HOME", "/conf/renraRexIntegration.properties", "renrarex.workflow.proxy.ip");
			SERVER_PORT = NumberUtil.cvtStr2Int(HomeFetcher.fetchProperty("EZPDFBPM_HOME", "/conf/renraRexIntegration.properties", "renrarex.workflow.proxy.port"));
		}
		catch(LDException ex)
		{
			// Only LDException is caught, so after this message the fields keep their defaults, a
			// null host and port 0, and every later request still tries to connect with those
			// values.
			System.out.println("Check the [EZPDFBPM_HOME] Environment Variable and the existence of file ${EZPDFBPM_HOME}/conf/renraRexIntegration.properties.");
		}
	}
	
	/**
	 * Converts several repository files one by one, with each index i addressing the same file in
	 * every array, so each array must be at least as long as fileUUDs. Each slot of the returned
	 * array holds the output path on success, an empty string for a skipped extension, or null for
	 * a failed conversion.
	 */
	public String[] requestMultiplePDFConversion(String[] fileUUDs, String[] fileNames, String[] extensions, long[] fileSizes, String[] convertFilePaths, String createOption)
	{
		String[] result = new String[fileUUDs.length];
		
		for(int i = 0; i < fileUUDs.length; i++)
		{
			try
			{
				// The test is a lower-cased suffix match: "DOC" and "hwp" are converted, while
				// "docx", "pdf" and a null extension fall to the empty-string branch without
				// contacting the server.
				if(extensions[i] != null && (extensions[i].toLowerCase().endsWith("hwp") || extensions[i].toLowerCase().endsWith("doc") || extensions[i].toLowerCase().endsWith("xls") || extensions[i].toLowerCase().endsWith("ppt")))
					result[i] = requestPDFConversion(fileUUDs[i], fileNames[i], fileSizes[i], convertFilePaths[i], createOption);
				else
					result[i] = "";
			}
			catch(LDException ex)
			{
				// A failed file leaves null in its slot and the loop goes on, so one failure does
				// not stop the files after it; only LDException is caught here.
				result[i] = null;
			}
		}
		
		return result;
	}
	
	/**
	 * Fetches one file by UUID from the repository through EDVHelper, sends its whole content
	 * Base64-encoded in a conversion request, and writes the returned PDF into convertFilePath. It
	 * returns the written path and throws LDException on any failure to read, connect, convert or
	 * write.
	 */
	public String requestPDFConversion(String fileUUID, String fileName, long fileSize, String convertFilePath, String createOption) throws LDException
	{
		// With convertFilePath "/out" and fileName "report" on a '/' separator platform this
		// yields "/out/report.pdf"; a null folder becomes the text "null" through String.valueOf.
		String resultPathName = new StringBuilder(String.valueOf(convertFilePath)).append(File.separatorChar).append(fileName).append(".pdf").toString();
		
		String _sendableString = null;
		
		long _fileSize = 0L;
		String _encodedString = null;
		Document _doc = null;
		
		try
		{
			// The size reported to the server comes from the caller's argument; it is not measured
			// from the bytes that are read.
			_fileSize = fileSize;
			
	        byte[] buffer = new byte[8192]; 
			EDVHelper edvHelper = new EDVHelper();
			RepositoryFactory repositoryFactory = edvHelper.getRepositoryFactory(); 
	        // The whole source is collected in memory before encoding, so memory use grows with
	        // file size, and Base64 adds about a third on top of that.
	        ByteArrayOutputStream _baos = new ByteArrayOutputStream();
	        BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(_baos); 
	        // Failures while fetching the source from the repository are printed, logged and
	        // rethrown as an LDException, so no empty or partial content is sent.
	        try
	        { 
	        	Session edvSession = edvHelper.login(repositoryFactory);       	
	        	InputStream stream = edvHelper.getStream(edvSession, fileUUID, null); 
	        	try{
	        		int count; 
	        		while( (count = stream.read(buffer)) != -1) bufferedOutputStream.write(buffer,0,count);			
	                stream.close();
	                bufferedOutputStream.close();  
	        	}catch(Exception e){ 
	        		e.printStackTrace(); 
	        		throw e;
	        	} 
	        	finally{		
	        		if(stream != null){
	        			stream.close(); stream=null;
	        		}
	        	}  
	        } catch(Exception e) {
	        	e.printStackTrace();
	        	Logger.error(Logger.LOG_RANGE_CLIENT, e.getMessage());
	        	throw new LDException("Integration", "com.renrarex.bpm.integration.ezpdfwf.Client4ezPDFWorkflow4EDV.requestPDFConversion() : Can not read the source from the repository", e);
	        } 
	        
		    // Taking the bytes here, after the buffered stream was closed inside the try above,
		    // ensures its buffer has been flushed into the byte array first.
		    byte[] _fileContent = _baos.toByteArray();   
			_encodedString = Base64.encodeBytes(_fileContent);
			_fileContent = null;
			
			// Nulling the local references here and below lets the large intermediate copies (raw
			// bytes, encoded text, DOM) be collected before the next, larger copy is made.
			_doc = XMLUtil.buildFromString("<request-ezpdfwf-integration command='conversion' encode='Base64'/>");
		}
		catch(LDException ex)
		{
			throw new LDException("Integration", "com.renrarex.bpm.integration.ezpdfwf.Client4ezPDFWorkflow4EDV.requestPDFConversion() : Can not construct the sendabale data", ex);
		}
		
		Element _root = _doc.getRootElement();
		
		Element _command = new Element("command").setAttribute("command", "conversion");
		_root.addContent(_command);
		
		// createOption picks the subcommand: "1" gives embed, "2" gives highlight, and null, empty
		// or any other value such as "3" gives none.
		if(!StringUtil.isEmpty(createOption) && (!StringUtil.isNotEqual(createOption, "1") || !StringUtil.isNotEqual(createOption, "2")))
		{
			if(StringUtil.isEqual(createOption, "1"))
			{
				_command.addContent(new Element("subcommand").setText("embed"));
			}
			else
			{
				_command.addContent(new Element("subcommand").setText("highlight"));
			}
		}
		else
		{
			_command.addContent(new Element("subcommand").setText("none"));
		}
		
		Element _header = new Element("header");
		_root.addContent(_header);
		
		// File names are not sent as plain text: Base64.encodeObject encodes each one, and the
		// server is expected to decode them the same way.
		_header.addContent(new Element("local").setAttribute("size", Long.toString(_fileSize)).setAttribute("name", Base64.encodeObject(fileName)));
		_header.addContent(new Element("converted").setAttribute("size", "").setAttribute("name", Base64.encodeObject(new StringBuilder(String.valueOf(fileName)).append(".pdf").toString())));
		
		// The encoded file content goes in the data element, so the whole request is one XML
		// message.
		_root.addContent(new Element("data").setText(_encodedString));
		_encodedString = null;
		
		// The second argument to outputString is true, and the resulting text is the exact payload
		// framed onto the socket.
		_sendableString = XMLUtil.outputString(_doc, true);
		_doc = null;
		
		if(_sendableString != null)
		{
			Socket theSocket = null;
			DataOutputStream _dos = null;
			DataInputStream _dis = null;
			
			String _resultXML = null;
			
			try
			{
				// A new connection is opened for every request, and the request must be fully sent
				// before the reply is read, because the server answers on the same socket.
				theSocket = new Socket(SERVER_IP, SERVER_PORT);
				_dos = new DataOutputStream(new BufferedOutputStream(theSocket.getOutputStream()));
				IOUtil.sendMessageWithSpecialLength(_dos, _sendableString);
				
				_dis = new DataInputStream(new BufferedInputStream(theSocket.getInputStream()));
				_resultXML = IOUtil.receiveMessageWithSpecialLength(_dis);
			}
			catch(UnknownHostException ex)
			{
				throw new LDException("Integration", new StringBuilder("com.renrarex.bpm.integration.ezpdfwf.Client4ezPDFWorkflow4EDV.requestPDFConversion() : Can not resolve the host, ").append(SERVER_IP).toString(), ex);
			}
			catch(IOException ex)
			{
				ex.printStackTrace();
				throw new LDException("Integration", new StringBuilder("com.renrarex.bpm.integration.ezpdfwf.Client4ezPDFWorkflow4EDV.requestPDFConversion() : Can not construct the socket to ").append(SERVER_IP).append(", PORT# ").append(SERVER_PORT).toString(), ex);
			}
			catch(LDException ex)
			{
				throw ex;
			}
			finally
			{
				// Streams and the socket are closed here whether or not the exchange succeeded,
				// and close errors are dropped so they cannot hide the real exception.
				if(_dos != null)
				{
					try
					{
						_dos.close();
					}
					catch(IOException ignored) {}
				}
				
				if(_dis != null)
				{
					try
					{
						_dis.close();
					}
					catch(IOException ignored) {}
				}
				
				if(theSocket != null)
				{
					try
					{
						theSocket.close();
					}
					catch(IOException ignored) {}
				}
			}
			
			// An empty or missing reply is reported before parsing, so the XML parser is never
			// handed empty text.
			if(StringUtil.isEmpty(_resultXML))
			{
				throw new LDException("Integration", "com.renrarex.bpm.integration.ezpdfwf.Client4ezPDFWorkflow4EDV.requestPDFConversion() : There is no response.");
			}
			
			ByteArrayInputStream _dais = null;
			
			try
			{
				Document _resultDoc = XMLUtil.buildFromString(_resultXML);
				// Only a result value of exactly "fail" is treated as failure; a missing attribute
				// or any other value goes on to look for data.
				String _result = XMLUtil.getValue(_resultDoc.getRootElement().getAttribute("result"));
				if(StringUtil.isEqual(_result, "fail"))
				{
					throw new LDException("Integration", "com.renrarex.bpm.integration.ezpdfwf.Client4ezPDFWorkflow4EDV.requestPDFConversion() : PDF Conversion fails.");
				}
				
				// The converted PDF comes back as Base64 text in the data child; empty text counts
				// as a failed conversion.
				String _resultContent = _resultDoc.getRootElement().getChild("data").getTextTrim();
				if(StringUtil.isEmpty(_resultContent))
				{
					throw new LDException("Integration", "com.renrarex.bpm.integration.ezpdfwf.Client4ezPDFWorkflow4EDV.requestPDFConversion() : PDF Conversion fails.");
				}
				
				// The decoded bytes are written to the path computed at the start, replacing
				// whatever the writer does with an existing file there.
				_dais = new ByteArrayInputStream(Base64.decode(_resultContent));
				IOUtil.writeRaw2File(_dais, resultPathName);
			}
			catch(LDException ex)
			{
				throw new LDException("Integration", "com.renrarex.bpm.integration.ezpdfwf.Client4ezPDFWorkflow4EDV.requestPDFConversion() : Can not write the converted result into file.", ex);
			}
			finally
			{
				try
				{
					if(_dais != null)
						_dais.close();
				}
				catch(IOException ignored) {}
			}
		}
		else
		{
			throw new LDException("Integration", "com.renrarex.bpm.integration.ezpdfwf.Client4ezPDFWorkflow4EDV.requestPDFConversion() : There is no result which was converted into PDF.");
		}
		
		// The returned path is the one computed from the arguments; it is not a path reported by
		// the server.
		return resultPathName;
	}
	
	/**
	 * Uploads every source file into one new remote subfolder, asks the server to merge them in
	 * array order, and writes the merged PDF to targetPath, which is then returned. Any failure
	 * surfaces as LDException.
	 */
	public String requestMergePDF(String targetPath, String[] sourceFilePaths) throws LDException
	{
		// A fresh id names a remote subfolder used only by this merge, so sources from concurrent
		// merges do not mix.
		String _virtualFolderName = IdUtil.getDefault();
		try
		{
			
			// Uploads must finish before the merge request, since the merge refers to files by
			// name inside this subfolder; the paths transferFile returns are not used.
			for(int i = 0; i < sourceFilePaths.length; i++)
				transferFile(sourceFilePaths[i], _virtualFolderName, null);
		}
		catch(LDException ex)
		{
			throw ex;
		}
		
		String _sendableString = null;
		
		// The erase attribute is set to true on the command element in the fixed template.
		Document _doc = XMLUtil.buildFromString("<request-ezpdfwf-integration command='merge' encode='Base64'><command erase='true'/></request-ezpdfwf-integration>");
		
		Element _root = _doc.getRootElement();
		
		Element _sourcelist = new Element("sourcelist");
		_root.addContent(_sourcelist);
		
		String _encodedVFN = Base64.encodeObject(_virtualFolderName);
		for(int i = 0; i < sourceFilePaths.length; i++)
		{
			// The caller's array is changed in place, so backslash paths like "C:\in\a.pdf" stay
			// as "C:/in/a.pdf" after the call.
			sourceFilePaths[i] = sourceFilePaths[i].replace('\\', '/');
			// Only the last path segment is sent, for example "a.pdf" from "C:/in/a.pdf", matching
			// the name transferFile stored when it was given no target name.
			String _fileName = Base64.encodeObject(sourceFilePaths[i].substring(sourceFilePaths[i].lastIndexOf("/") + 1));
			// Each source is marked relative and carries the encoded subfolder name as its path,
			// so the server resolves it within the folder filled above.
			_sourcelist.addContent(new Element("source").setAttribute("relative", "true").setAttribute("path", _encodedVFN).setText(_fileName));
		}
		
		_sendableString = XMLUtil.outputString(_doc, true);
		_doc = null;
		
		Socket theSocket = null;
		DataOutputStream _dos = null;
		DataInputStream _dis = null;
		
		String _resultXML = null;
		
		try
		{
			theSocket = new Socket(SERVER_IP, SERVER_PORT);
			_dos = new DataOutputStream(new BufferedOutputStream(theSocket.getOutputStream()));
			IOUtil.sendMessageWithSpecialLength(_dos, _sendableString);
			
			_dis = new DataInputStream(new BufferedInputStream(theSocket.getInputStream()));
			_resultXML = IOUtil.receiveMessageWithSpecialLength(_dis);
		}
		catch(UnknownHostException ex)
		{
			throw new LDException("Integration", new StringBuilder("com.renrarex.bpm.integration.ezpdfwf.Client4ezPDFWorkflow4EDV.requestMergePDF() : Can not resolve the host, ").append(SERVER_IP).toString(), ex);
		}
		catch(IOException ex)
		{
			ex.printStackTrace();
			throw new LDException("Integration", new StringBuilder("com.renrarex.bpm.integration.ezpdfwf.Client4ezPDFWorkflow4EDV.requestMergePDF() : Can not construct the socket to ").append(SERVER_IP).append(", PORT# ").append(SERVER_PORT).toString(), ex);
		}
		catch(LDException ex)
		{
			throw ex;
		}
		finally
		{
			if(_dos != null)
			{
				try
				{
					_dos.close();
				}
				catch(IOException ignored) {}
			}
			
			if(_dis != null)
			{
				try
				{
					_dis.close();
				}
				catch(IOException ignored) {}
			}
			
			if(theSocket != null)
			{
				try
				{
					theSocket.close();
				}
				catch(IOException ignored) {}
			}
		}
		
		ByteArrayInputStream _dais = null;
		
		try
		{
			// Unlike the other requests, no empty-reply check comes before this parse, so an empty
			// reply reaches the parser directly.
			Document _resultDoc = XMLUtil.buildFromString(_resultXML);
			String _result = XMLUtil.getValue(_resultDoc.getRootElement().getAttribute("result"));
			if(StringUtil.isEqual(_result, "fail"))
			{
				throw new LDException("Integration", "com.renrarex.bpm.integration.ezpdfwf.Client4ezPDFWorkflow4EDV.requestMergePDF() : PDF Merge fails.");
			}
			
			String _resultContent = _resultDoc.getRootElement().getChild("data").getTextTrim();
			if(StringUtil.isEmpty(_resultContent))
			{
				throw new LDException("Integration", "com.renrarex.bpm.integration.ezpdfwf.Client4ezPDFWorkflow4EDV.requestMergePDF() : PDF Merge fails.");
			}
			
			_dais = new ByteArrayInputStream(Base64.decode(_resultContent));
			// The decoded merge result is written straight to targetPath.
			IOUtil.writeRaw2File(_dais, targetPath);
		}
		catch(LDException ex)
		{
			throw new LDException("Integration", "com.renrarex.bpm.integration.ezpdfwf.Client4ezPDFWorkflow4EDV.requestMergePDF() : Can not write the merged result into file.", ex);
		}
		finally
		{
			try
			{
				if(_dais != null)
					_dais.close();
			}
			catch(IOException ignored) {}
		}
		
		return targetPath;
	}
	
	/**
	 * Uploads one local file into a subfolder on the server and returns the folder and file name
	 * the server reports, joined with '/'. If targetFileName is null or empty, the source's own
	 * file name is used.
	 */
	public String transferFile(String filePath, String targetSubFolderName, String targetFileName) throws LDException
	{
		String result = null;
		
		// Backslashes become '/' so the file name can be split off at the last '/', whichever
		// separator the caller used.
		filePath = filePath.replace('\\', '/');
		// A null or empty subfolder is replaced with an empty string, so the folder element always
		// carries an encoded value.
		if(StringUtil.isNotEmpty(targetSubFolderName)) targetSubFolderName = targetSubFolderName.replace('\\', '/');
		else targetSubFolderName = new String();
		
		String _srcFileName = filePath.substring(filePath.lastIndexOf("/") + 1);
		// For "C:\data\in.hwp" with no target name, the upload is stored under "in.hwp".
		if(StringUtil.isEmpty(targetFileName)) targetFileName = _srcFileName;
		
		// Folder and file names are encoded with encodeObject; decodeToString reverses that form
		// by reading one serialized object from the decoded bytes.
		targetSubFolderName = Base64.encodeObject(targetSubFolderName);
		targetFileName = Base64.encodeObject(targetFileName);
		
		String _sendableString = null;
		
		String _encodedString = null;
		Document _doc = null;
		
		try
		{
			// The whole file is read into memory before it is encoded.
			byte[] _fileContent = IOUtil.readRawFromFile(filePath);
			_encodedString = Base64.encodeBytes(_fileContent);
			_fileContent = null;
			
			_doc = XMLUtil.buildFromString("<request-ezpdfwf-integration command='transfer' encode='Base64'/>");
		}
		catch(LDException ex)
		{
			throw new LDException("Integration", "com.renrarex.bpm.integration.ezpdfwf.Client4ezPDFWorkflow4EDV.transferFile() : Can not construct the sendabale data", ex);
		}
		
		Element _root = _doc.getRootElement();
		
		// The relative attribute marks the folder as relative to the server's own storage area.
		_root.addContent(new Element("folder").setAttribute("relative", "true").setText(targetSubFolderName));
		_root.addContent(new Element("filename").setText(targetFileName));
		_root.addContent(new Element("data").setText(_encodedString));
		_encodedString = null;
		
		_sendableString = XMLUtil.outputString(_doc, true);
		_doc = null;
		
		if(_sendableString != null)
		{
			Socket theSocket = null;
			DataOutputStream _dos = null;
			DataInputStream _dis = null;
			
			String _resultXML = null;
			
			try
			{
				theSocket = new Socket(SERVER_IP, SERVER_PORT);
				_dos = new DataOutputStream(new BufferedOutputStream(theSocket.getOutputStream()));
				IOUtil.sendMessageWithSpecialLength(_dos, _sendableString);
				
				_dis = new DataInputStream(new BufferedInputStream(theSocket.getInputStream()));
				_resultXML = IOUtil.receiveMessageWithSpecialLength(_dis);
			}
			catch(UnknownHostException ex)
			{
				throw new LDException("Integration", new StringBuilder("com.renrarex.bpm.integration.ezpdfwf.Client4ezPDFWorkflow4EDV.transferFile() : Can not resolve the host, ").append(SERVER_IP).toString(), ex);
			}
			catch(IOException ex)
			{
				ex.printStackTrace();
				throw new LDException("Integration", new StringBuilder("com.renrarex.bpm.integration.ezpdfwf.Client4ezPDFWorkflow4EDV.transferFile() : Can not construct the socket to ").append(SERVER_IP).append(", PORT# ").append(SERVER_PORT).toString(), ex);
			}
			catch(LDException ex)
			{
				throw ex;
			}
			finally
			{
				if(_dos != null)
				{
					try
					{
						_dos.close();
					}
					catch(IOException ignored) {}
				}
				
				if(_dis != null)
				{
					try
					{
						_dis.close();
					}
					catch(IOException ignored) {}
				}
				
				if(theSocket != null)
				{
					try
					{
						theSocket.close();
					}
					catch(IOException ignored) {}
				}
			}
			
			if(StringUtil.isEmpty(_resultXML))
			{
				throw new LDException("Integration", "com.renrarex.bpm.integration.ezpdfwf.Client4ezPDFWorkflow4EDV.transferFile() : There is no response.");
			}
			
			ByteArrayInputStream _dais = null;
			
			try
			{
				Document _resultDoc = XMLUtil.buildFromString(_resultXML);
				String _result = XMLUtil.getValue(_resultDoc.getRootElement().getAttribute("result"));
				if(StringUtil.isEqual(_result, "fail"))
				{
					throw new LDException("Integration", "com.renrarex.bpm.integration.ezpdfwf.Client4ezPDFWorkflow4EDV.transferFile() : File Transfer fails.");
				}
				
				// The reply's folder and file name are decoded with decodeToString; a missing
				// folder or filename element makes getChild return null.
				String _resultFolderName = decodeToString(_resultDoc.getRootElement().getChild("folder").getTextTrim().replace('\\', '/'));
				String _resultFileName = decodeToString(_resultDoc.getRootElement().getChild("filename").getTextTrim());
				// Exactly one trailing '/' is removed before joining, so folder "abc/" and file
				// "x.pdf" give "abc/x.pdf" rather than "abc//x.pdf".
				if(_resultFolderName.endsWith("/")) _resultFolderName = _resultFolderName.substring(0, _resultFolderName.lastIndexOf("/"));
				result = new StringBuilder(_resultFolderName).append("/").append(_resultFileName).toString();
			}
			catch(LDException ex)
			{
				throw new LDException("Integration", "com.renrarex.bpm.integration.ezpdfwf.Client4ezPDFWorkflow4EDV.transferFile() : File Transfer fails.", ex);
			}
			finally
			{
				try
				{
					if(_dais != null)
						_dais.close();
				}
				catch(IOException ignored) {}
			}
		}
		else
		{
			throw new LDException("Integration", "com.renrarex.bpm.integration.ezpdfwf.Client4ezPDFWorkflow4EDV.transferFile() : There is no result data.");
		}
		
		return result;
	}
	
	/**
	 * Reverses the encodeObject form for one string in a reply: Base64-decodes the text and reads
	 * a single serialized object from it. Any decoding or reading error becomes an LDException.
	 */
	private static String decodeToString(String encoded) throws LDException
	{
		ObjectInputStream _ois = null;
		try
		{
			_ois = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(encoded)))
			{
				// Class resolution is limited to java.lang.String, so a stream naming any other
				// class stops with InvalidClassException before an instance is created. That
				// exception is an IOException and is wrapped below.
				protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException
				{
					if(!String.class.getName().equals(desc.getName()))
						throw new InvalidClassException(desc.getName(), "Unexpected class in response");
					return super.resolveClass(desc);
				}
			};
			Object _obj = _ois.readObject();
			// A serialized null passes this check and is returned as null; any non-null value must
			// be a String.
			if(_obj != null && !(_obj instanceof String))
				throw new LDException("Integration", "com.renrarex.bpm.integration.ezpdfwf.Client4ezPDFWorkflow4EDV.decodeToString() : Unexpected value in response.");
			return (String)_obj;
		}
		catch(IOException ex)
		{
			throw new LDException("Integration", "com.renrarex.bpm.integration.ezpdfwf.Client4ezPDFWorkflow4EDV.decodeToString() : Can not decode the value in response.", ex);
		}
		catch(ClassNotFoundException ex)
		{
			throw new LDException("Integration", "com.renrarex.bpm.integration.ezpdfwf.Client4ezPDFWorkflow4EDV.decodeToString() : Can not decode the value in response.", ex);
		}
		finally
		{
			if(_ois != null)
			{
				try
				{
					_ois.close();
				}
				catch(IOException ignored) {}
			}
		}
	}
	
	/**
	 * Asks the server to shut down, with force sent as the subcommand text. It returns normally
	 * unless the send fails, no reply arrives, or the reply's result is "fail".
	 */
	public void requestShutdown(boolean force) throws LDException
	{
		String _sendableString = null;
		
		Document _doc = null;
		
		try
		{
			_doc = XMLUtil.buildFromString("<request-ezpdfwf-integration command='conversion' encode='Base64'/>");
		}
		catch(LDException ex)
		{
			throw new LDException("Integration", "com.renrarex.bpm.integration.ezpdfwf.Client4ezPDFWorkflow4EDV.requestShutdown() : Can not construct the sendabale data", ex);
		}
		
		Element _root = _doc.getRootElement();
		
		Element _command = new Element("command").setAttribute("command", "shutdown");
		_root.addContent(_command);
		
		// String.valueOf(boolean) makes the subcommand "true" or "false".
		_command.addContent(new Element("subcommand").setText(String.valueOf(force)));
		
		_sendableString = XMLUtil.outputString(_doc, true);
		
		if(_sendableString != null)
		{
			Socket theSocket = null;
			DataOutputStream _dos = null;
			DataInputStream _dis = null;
			
			String _resultXML = null;
			
			try
			{
				theSocket = new Socket(SERVER_IP, SERVER_PORT);
				_dos = new DataOutputStream(new BufferedOutputStream(theSocket.getOutputStream()));
				IOUtil.sendMessageWithSpecialLength(_dos, _sendableString);
				
				_dis = new DataInputStream(new BufferedInputStream(theSocket.getInputStream()));
				_resultXML = IOUtil.receiveMessageWithSpecialLength(_dis);
			}
			catch(UnknownHostException ex)
			{
				throw new LDException("Integration", new StringBuilder("com.renrarex.bpm.integration.ezpdfwf.Client4ezPDFWorkflow4EDV.requestShutdown() : Can not resolve the host, ").append(SERVER_IP).toString(), ex);
			}
			catch(IOException ex)
			{
				ex.printStackTrace();
				throw new LDException("Integration", new StringBuilder("com.renrarex.bpm.integration.ezpdfwf.Client4ezPDFWorkflow4EDV.requestShutdown() : Can not construct the socket to ").append(SERVER_IP).append(", PORT# ").append(SERVER_PORT).toString(), ex);
			}
			catch(LDException ex)
			{
				throw ex;
			}
			finally
			{
				if(_dos != null)
				{
					try
					{
						_dos.close();
					}
					catch(IOException ignored) {}
				}
				
				if(_dis != null)
				{
					try
					{
						_dis.close();
					}
					catch(IOException ignored) {}
				}
				
				if(theSocket != null)
				{
					try
					{
						theSocket.close();
					}
					catch(IOException ignored) {}
				}
			}
			
			if(StringUtil.isEmpty(_resultXML))
			{
				throw new LDException("Integration", "com.renrarex.bpm.integration.ezpdfwf.Client4ezPDFWorkflow4EDV.requestShutdown() : There is no response.");
			}
			
			ByteArrayInputStream _dais = null;
			
			try
			{
				Document _resultDoc = XMLUtil.buildFromString(_resultXML);
				// The only outcome checked for this request is a result of "fail"; the reply's
				// data is not read.
				String _result = XMLUtil.getValue(_resultDoc.getRootElement().getAttribute("result"));
				if(StringUtil.isEqual(_result, "fail"))
				{
					throw new LDException("Integration", "com.renrarex.bpm.integration.ezpdfwf.Client4ezPDFWorkflow4EDV.requestShutdown() : PDF Conversion fails.");
				}
			}
			catch(LDException ex)
			{
				throw new LDException("Integration", "com.renrarex.bpm.integration.ezpdfwf.Client4ezPDFWorkflow4EDV.requestShutdown() : Can not write the converted result into file.", ex);
			}
			finally
			{
				try
				{
					if(_dais != null)
						_dais.close();
				}
				catch(IOException ignored) {}
			}
		}
		else
		{
			throw new LDException("Integration", "com.renrarex.bpm.integration.ezpdfwf.Client4ezPDFWorkflow4EDV.requestGeneratePDF4RD() : There is no result which was converted into PDF.");
		}
		
		return;
	}
	
	/**
	 * Asks the server to build a PDF from a data URL and a form file, then writes the returned PDF
	 * to convertFilePath/fileName.pdf and returns that path. No file content is uploaded; only
	 * names and locations travel in the header.
	 */
	public String requestGeneratePDF4RD(String dataUrl, String convertFilePath, String fileName, String formFilePath, String createOption) throws LDException
	{
		// This path is always joined with '/', so "/out" and "r1" give "/out/r1.pdf" on every
		// platform.
		String resultPathName = new StringBuilder(String.valueOf(convertFilePath)).append("/").append(fileName).append(".pdf").toString();
		System.out.println("requestGeneratePDF4RD.resultPathName - " + resultPathName);
		
		String _sendableString = null;
		
		Document _doc = null;
		
		try
		{
			_doc = XMLUtil.buildFromString("<request-ezpdfwf-integration command='generate4RD' encode='Base64'/>");
		}
		catch(LDException ex)
		{
			throw new LDException("Integration", "com.renrarex.bpm.integration.ezpdfwf.Client4ezPDFWorkflow4EDV.requestGeneratePDF4RD() : Can not construct the sendabale data", ex);
		}
		
		Element _root = _doc.getRootElement();
		
		Element _command = new Element("command").setAttribute("command", "generate4RD");
		_root.addContent(_command);
		
		if(!StringUtil.isEmpty(createOption) && (!StringUtil.isNotEqual(createOption, "1") || !StringUtil.isNotEqual(createOption, "2")))
		{
			if(StringUtil.isEqual(createOption, "1"))
			{
				_command.addContent(new Element("subcommand").setText("embed"));
			}
			else
			{
				_command.addContent(new Element("subcommand").setText("highlight"));
			}
		}
		else
		{
			_command.addContent(new Element("subcommand").setText("none"));
		}
		
		Element _header = new Element("header");
		_root.addContent(_header);
		
		// The header's three entries, local, converted and form, carry the data URL, the output
		// name and the form path, each encoded with encodeObject and with an empty size attribute.
		_header.addContent(new Element("local").setAttribute("size", "").setAttribute("name", Base64.encodeObject(dataUrl)));
		_header.addContent(new Element("converted").setAttribute("size", "").setAttribute("name", Base64.encodeObject(new StringBuilder(String.valueOf(fileName)).append(".pdf").toString())));
		_header.addContent(new Element("form").setAttribute("size", "").setAttribute("name", Base64.encodeObject(formFilePath)));
		
		_sendableString = XMLUtil.outputString(_doc, true);
		System.out.println("requestGeneratePDF4RD.sendableString - " + _sendableString);
		
		_doc = null;
		
		if(_sendableString != null)
		{
			Socket theSocket = null;
			DataOutputStream _dos = null;
			DataInputStream _dis = null;
			
			String _resultXML = null;
			
			try
			{
				theSocket = new Socket(SERVER_IP, SERVER_PORT);
				_dos = new DataOutputStream(new BufferedOutputStream(theSocket.getOutputStream()));
				IOUtil.sendMessageWithSpecialLength(_dos, _sendableString);
				
				_dis = new DataInputStream(new BufferedInputStream(theSocket.getInputStream()));
				_resultXML = IOUtil.receiveMessageWithSpecialLength(_dis);
				System.out.println("requestGeneratePDF4RD.resultXML - " + _resultXML);
			}
			catch(UnknownHostException ex)
			{
				throw new LDException("Integration", new StringBuilder("com.renrarex.bpm.integration.ezpdfwf.Client4ezPDFWorkflow4EDV.requestGeneratePDF4RD() : Can not resolve the host, ").append(SERVER_IP).toString(), ex);
			}
			catch(IOException ex)
			{
				ex.printStackTrace();
				throw new LDException("Integration", new StringBuilder("com.renrarex.bpm.integration.ezpdfwf.Client4ezPDFWorkflow4EDV.requestGeneratePDF4RD() : Can not construct the socket to ").append(SERVER_IP).append(", PORT# ").append(SERVER_PORT).toString(), ex);
			}
			catch(LDException ex)
			{
				throw ex;
			}
			finally
			{
				if(_dos != null)
				{
					try
					{
						_dos.close();
					}
					catch(IOException ignored) {}
				}
				
				if(_dis != null)
				{
					try
					{
						_dis.close();
					}
					catch(IOException ignored) {}
				}
				
				if(theSocket != null)
				{
					try
					{
						theSocket.close();
					}
					catch(IOException ignored) {}
				}
			}
			
			if(StringUtil.isEmpty(_resultXML))
			{
				throw new LDException("Integration", "com.renrarex.bpm.integration.ezpdfwf.Client4ezPDFWorkflow4EDV.requestGeneratePDF4RD() : There is no response.");
			}
			
			ByteArrayInputStream _dais = null;
			
			try
			{
				// The reply is handled like a conversion reply: "fail" or empty data raises an
				// error, and otherwise the Base64 data is decoded to the output file.
				Document _resultDoc = XMLUtil.buildFromString(_resultXML);
				String _result = XMLUtil.getValue(_resultDoc.getRootElement().getAttribute("result"));
				if(StringUtil.isEqual(_result, "fail"))
				{
					throw new LDException("Integration", "com.renrarex.bpm.integration.ezpdfwf.Client4ezPDFWorkflow4EDV.requestGeneratePDF4RD() : PDF Conversion fails.");
				}
				
				String _resultContent = _resultDoc.getRootElement().getChild("data").getTextTrim();
				if(StringUtil.isEmpty(_resultContent))
				{
					throw new LDException("Integration", "com.renrarex.bpm.integration.ezpdfwf.Client4ezPDFWorkflow4EDV.requestGeneratePDF4RD() : PDF Conversion fails.");
				}
				
				_dais = new ByteArrayInputStream(Base64.decode(_resultContent));
				System.out.println("data : \n" + _resultContent);
				IOUtil.writeRaw2File(_dais, resultPathName);
			}
			catch(LDException ex)
			{
				ex.printStackTrace();
				throw new LDException("Integration", "com.renrarex.bpm.integration.ezpdfwf.Client4ezPDFWorkflow4EDV.requestGeneratePDF4RD() : Can not write the converted result into file.", ex);
			}
			finally
			{
				try
				{
					if(_dais != null)
						_dais.close();
				}
				catch(IOException ignored) {}
			}
		}
		else
		{
			throw new LDException("Integration", "com.renrarex.bpm.integration.ezpdfwf.Client4ezPDFWorkflow4EDV.requestGeneratePDF4RD() : There is no result which was converted into PDF.");
		}
		
		// The path returned is the locally computed one, printed on standard output at the start
		// of the call.
		return resultPathName;
	}
}
