/*
 * Sends one shutdown command to the workflow proxy over a TCP socket and returns the proxy's XML
 * reply. Host and port are read once, in the static initializer, and every call uses them.
 * shutDown builds the request XML, writes it with IOUtil's length-framed send, reads the reply
 * with the matching receive and closes the connection; main is the command-line entry that chooses
 * forced or normal shutdown.
 */
package com.renrarex.bpm.integration.ezpdfwf;

import hcm.lib.exception.LDException;
import hcm.lib.misc.IOUtil;
import com.renrarex.bpm.designer.util.NumberUtil;
import hcm.lib.misc.StringUtil;
import hcm.lib.misc.XMLUtil;
import hcm.lib.misc.properties.HomeFetcher;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;

import org.jdom.Document;
import org.jdom.Element;

/**
 * Command-line tool that sends a shutdown request to the integration proxy. The host and port come
 * from renraRexIntegration.properties.
 */
public class ShutDownServer {
	/**
	 * These stay null and 0 if the properties lookup fails, since the static block only prints a
	 * hint and carries on.
	 */
	private static String SERVER_IP = null;
	private static int SERVER_PORT = 0;
	
	static{
		try{
			SERVER_IP = HomeFetcher.fetchProperty("EZPDFBPM_HOME", "/conf/renraRexIntegration.properties", "renrarex.workflow.proxy.ip");
			SERVER_PORT = NumberUtil.cvtStr2Int(HomeFetcher.fetchProperty("EZPDFBPM_HOME", "/conf/renraRexIntegration.properties", "renrarex.workflow.proxy.port"));
		}catch(LDException ex){
			System.out.println("Check the [EZPDFBPM_HOME] Environment Variable and the existence of file ${EZPDFBPM_HOME}/conf/renraRexIntegration.properties.");
		}
	}

	public String shutDown(boolean force) throws LDException {
		String _sendableString = null ;
		String _resultXML = null;
		
		long _fileSize = 0;
		String _encodedString = null;
		
		//Construct the sendable String
		Document _doc = null;
		try{
			_doc = XMLUtil.buildFromString("<request-ezpdfwf-integration command='shutdown' encode='Base64'/>");
		} catch (LDException ex) {
			throw new LDException("Integration", "com.renrarex.bpm.integration.ezpdfwf.ShutDownServer.shutDown() : Can not construct the sendabale data", ex);
		}

		Element _root = _doc.getRootElement();
		// For force=true the root request-ezpdfwf-integration element, with command="shutdown" and
		// encode="Base64", contains <command
		// command="shutdown"><subcommand>force</subcommand></command>; otherwise the subcommand
		// text is "unforce".
		Element _command = new Element("command").setAttribute("command", "shutdown");
		_root.addContent(_command);
		if(force)	_command.addContent(new Element("subcommand").setText("force"));
		else _command.addContent(new Element("subcommand").setText("unforce"));

		_sendableString = XMLUtil.outputString(_doc, true);
		_doc = null;

		
		//Send/Receive
		if(_sendableString!=null){
			Socket theSocket = null;
			DataOutputStream _dos = null;
			DataInputStream _dis = null;
			try{
				theSocket = new Socket(SERVER_IP, SERVER_PORT);
	
				//Send the request to the server.
				_dos = new DataOutputStream(new BufferedOutputStream(theSocket.getOutputStream()));
				IOUtil.sendMessageWithSpecialLength(_dos, _sendableString);

				//Receive the response from the server.
				_dis = new DataInputStream(new BufferedInputStream(theSocket.getInputStream()));
				// The reply is read on the same connection, only after the whole request has been
				// written.
				_resultXML = IOUtil.receiveMessageWithSpecialLength(_dis);

			}catch(UnknownHostException ex){
				throw new LDException("Integration", "com.renrarex.bpm.integration.ezpdfwf.ShutDownServer.shutDown() : Can not resolve the host, "+SERVER_IP, ex);
			}catch(IOException ex){
				ex.printStackTrace();
				throw new LDException("Integration", "com.renrarex.bpm.integration.ezpdfwf.ShutDownServer.shutDown() : Can not construct the socket to "+SERVER_IP+", PORT# "+SERVER_PORT, ex);
			}catch(LDException ex){
				throw ex;
			}finally{
				// Each close has its own try, so a failure closing one stream still lets the
				// others and the socket close, and cannot replace an exception already being
				// thrown.
				if(_dos!=null)
					try{
						_dos.close();
					}catch(IOException ex){
						//ignore
					}
				if(_dis!=null)
					try{
						_dis.close();
					}catch(IOException ex){
						//ignore
					}
				if(theSocket!=null)
					try{
						theSocket.close();
					}catch(IOException ex){
						//ignore
					}
			}
			
			// A null or empty reply is treated as failure rather than returned.
			if(StringUtil.isEmpty(_resultXML)){
				throw new LDException("Integration", "com.renrarex.bpm.integration.ezpdfwf.ShutDownServer.shutDown() : There is no response.");
			}else{
				return _resultXML;
			}
		} else
			throw new LDException("Integration", "com.renrarex.bpm.integration.ezpdfwf.Client4ezPDFWorkflow.requestPDFConversion() : There is no result which was converted into PDF.");
	}

	/**
	 * Only a first argument equal to "-f", in any case, requests forced shutdown; any other or no
	 * argument sends "unforce". The reply or a stack trace goes to the console.
	 */
	public static void main(String[] args) {
		boolean force = false;
		ShutDownServer shutDownServer = new ShutDownServer();
		
		if(args.length>0 && args[0].equalsIgnoreCase("-f")){
			force = true;
		}
		
		try {
			String result = shutDownServer.shutDown(force);
			System.out.println(result);
		} catch (LDException e) {
			e.printStackTrace();
		}
	}
}
