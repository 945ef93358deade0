package com.renrarex.bpm.integration.ezpdfwf;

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
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.net.Socket;
import java.net.UnknownHostException;

import org.jdom.Document;
import org.jdom.Element;

/**
 * Sends document conversion, PDF merge and file transfer requests to the renraRex Workflow integration service.
 *
 *<pre>
 *Client4ezPDFWorkflow
 *  .
 *  |-- requestMultiplePDFConversion(String[] sourceFilePath, String[] targetFileName, String createOption) : String[]
 *  |-- requestPDFConversion(String sourceFilePath, String targetFileName, String createOption) : String
 *  |-- requestMergePDF(String targetFileName, String[] sourceFilePath) : String
 *  |
 *  |-- transferFile(String sourceFilePath, String targetSubFolderName, String targetFileName) : String
 *</pre>
 */
public class Client4ezPDFWorkflow {
    /**
     * IP Address of the renraRex Workflow integration service
     */
    private static String SERVER_IP = null;
    /**
     * PORT# of the renraRex Workflow integration service
     */
    private static int SERVER_PORT = 0;

    static {
        // Both settings come from ${EZPDFBPM_HOME}/conf/renraRexIntegration.properties. If loading
        // fails, a message is printed and SERVER_IP stays null and SERVER_PORT stays 0, so the
        // failure only shows later when a socket is opened.
        try {
            SERVER_IP = HomeFetcher.fetchProperty("EZPDFBPM_HOME", "/conf/renraRexIntegration.properties", "renrarex.workflow.proxy.ip");
            SERVER_PORT = NumberUtil.cvtStr2Int(HomeFetcher.fetchProperty("EZPDFBPM_HOME", "/conf/renraRexIntegration.properties", "renrarex.workflow.proxy.port"));
        } catch (LDException e) {
            System.out.println("Check the [EZPDFBPM_HOME] Environment Variable and the existence of file ${EZPDFBPM_HOME}/conf/renraRexIntegration.properties.");
        }
    }

    /**
     * initiate multiple PDF conversion requests, if successful, return the paths of the converted files.
     *
     * @param sourceFilePath    local paths to the documents which will be converted into PDF.
     * @param targetFileName    local paths where the converted PDF files will be written
     * @param createOption      option of document-to-PDF conversion. It could be -
     * <li> "1" : embed links.
     * <li> "2" : highlight.
     * <li> anything else : do not use any optional conversion.
     * @return                  local paths to the converted PDF files (if successful)
     * @throws LDException      throws LDException if error occurs.
     */
    public String[] requestMultiplePDFConversion(
            String[] sourceFilePath,
            String[] targetFileName,
            String createOption) throws LDException {
        // The arrays are matched by index; targetFileName must be at least as long as
        // sourceFilePath.
        String[] result = new String[sourceFilePath.length];
        for (int i = 0; i< sourceFilePath.length; i++) {
            try {
                // Conversion stops at the first failure and the whole call throws, so paths
                // already converted are not returned, although their files have already been
                // written.
                result[i] = requestPDFConversion(sourceFilePath[i], targetFileName[i], createOption);
            } catch (LDException ex) {
                throw new LDException("Integration",
                        "com.renrarex.bpm.integration.ezpdfwf.Client4ezPDFWorkflow.requestMultiplePDFConversion() : Can not convert into PDF", ex);
            }
        }
        return result;
    }
    /**
     * initiate PDF conversion request, if successful, return the path of the converted file.
     *
     * @param sourceFilePath    local path to the document which will be converted into PDF.
     * @param targetFileName    local path where the converted PDF file will be written; if empty, the source path with a ".pdf" extension is used
     * @param createOption      option of document-to-PDF conversion. It could be -
     * <li> "1" : embed links.
     * <li> "2" : highlight.
     * <li> anything else : do not use any optional conversion.
     * @return                  local path to the converted PDF file (if successful)
     * @throws LDException      throws LDException if error occurs.
     */
    public String requestPDFConversion(
            String sourceFilePath,
            String targetFileName,
            String createOption) throws LDException {
        // 1, split the folder & file name
        sourceFilePath = sourceFilePath.replace('\\','/');
        if (StringUtil.isNotEmpty(targetFileName)) {
            targetFileName = targetFileName.replace('\\','/');
        }
        // The source path must contain a "/" after backslashes are replaced; with none,
        // lastIndexOf returns -1 and substring throws StringIndexOutOfBoundsException.
        String _srcPath = sourceFilePath.substring(0, sourceFilePath.lastIndexOf("/"));
        String _srcFileName = sourceFilePath.substring(sourceFilePath.lastIndexOf("/")+1);
        String _convertPath = null;
        String _convertFileName = null;
        if (StringUtil.isNotEmpty(targetFileName)) {
            // A non-empty target must likewise contain a "/", or the same exception occurs.
            _convertPath = targetFileName.substring(0, targetFileName.lastIndexOf("/"));
            _convertFileName = targetFileName.substring(targetFileName.lastIndexOf("/")+1);
        } else {
            _convertPath = new String(_srcPath);
            // With no target, the last extension is replaced, e.g. "C:\\doc\\a.b.docx" gives
            // "C:/doc/a.b.pdf". A source name with no "." throws here.
            _convertFileName = _srcFileName.substring(0, _srcFileName.lastIndexOf(".")) + ".pdf";
        }
        // This is the plain, unencoded path that the result is written to and returned; the
        // encoded copies below are only for the request.
        String resultPathName = _convertPath + "/" + _convertFileName;

        // Base64-encode the path and file names
        _srcPath = Base64.encodeObject(_srcPath);
        _srcFileName = Base64.encodeObject(_srcFileName);
        _convertPath = Base64.encodeObject(_convertPath);
        _convertFileName = Base64.encodeObject(_convertFileName);

        // 2, construct the sendable data
        String _sendableString = null;
        // The whole file is held in memory, both raw and as Base64 text, so memory use is roughly
        // 2.3 times the file size plus the XML copy.
        long _fileSize = 0;
        String _encodedString = null;
        Document _doc = null;
        try {
            _fileSize = IOUtil.getFileLength(sourceFilePath);
            byte[] _fileContent = IOUtil.readRawFromFile(sourceFilePath);
            _encodedString = Base64.encodeBytes(_fileContent);
            // References are cleared as soon as each buffer is copied onward, so large payloads
            // can be collected before the next copy is made.
            _fileContent = null;
            _doc = XMLUtil.buildFromString("<request-ezpdfwf-integration command='conversion' encode='Base64'/>");
        } catch (LDException ex) {
            throw new LDException("Integration",
                "com.renrarex.bpm.integration.ezpdfwf.Client4ezPDFWorkflow.requestPDFConversion() : Can not construct the sendabale data", ex);
        }
        Element _root = _doc.getRootElement();
        Element _command = new Element("command").setAttribute("command", "conversion");
        _root.addContent(_command);
        // Anything other than exactly "1" or "2", including null or empty, falls back to "none".
        if (StringUtil.isEmpty(createOption) || (StringUtil.isNotEqual(createOption, "1") && StringUtil.isNotEqual(createOption, "2"))) {
            _command.addContent(new Element("subcommand").setText("none"));
        } else if (StringUtil.isEqual(createOption, "1")) {
            _command.addContent(new Element("subcommand").setText("embed"));
        } else {
            _command.addContent(new Element("subcommand").setText("highlight"));
        }
        Element _header = new Element("header");
        _root.addContent(_header);
        _header.addContent(new Element("local").setAttribute("size", Long.toString(_fileSize)).setAttribute("path", _srcPath).setAttribute("name", _srcFileName));
        // The converted size is unknown until the service answers, so it is sent empty.
        _header.addContent(new Element("converted").setAttribute("size", "").setAttribute("path", _convertPath).setAttribute("name", _convertFileName));
        _root.addContent(new Element("data").setText(_encodedString));
        _encodedString = null;
        _sendableString = XMLUtil.outputString(_doc, true);
        _doc = null;

        if (_sendableString == null) {
            throw new LDException("Integration", "com.renrarex.bpm.integration.ezpdfwf.Client4ezPDFWorkflow.requestPDFConversion() : There is no result which was converted into PDF.");
        }

        // 3, begin socket-based communication
        Socket theSocket = null;
        DataOutputStream _dos = null;
        DataInputStream _dis = null;
        String _resultXML = null;
        try {
            // Each request uses its own connection. The length-prefixed send and receive run on
            // one socket, and the reply is read only after the whole request has been written.
            theSocket = new Socket(SERVER_IP, SERVER_PORT);
            _dos = new DataOutputStream(new BufferedOutputStream(theSocket.getOutputStream()));
            IOUtil.sendMessageWithSpecialLength(_dos, _sendableString);
            _dis = new DataInputStream(new BufferedInputStream(theSocket.getInputStream()));
            _resultXML = IOUtil.receiveMessageWithSpecialLength(_dis);
        } catch (UnknownHostException ex) {
            throw new LDException("Integration",
                "com.renrarex.bpm.integration.ezpdfwf.Client4ezPDFWorkflow.requestPDFConversion() : Can not resolve the host, " + SERVER_IP, ex);
        } catch (IOException ex) {
            ex.printStackTrace();
            throw new LDException("Integration",
                "com.renrarex.bpm.integration.ezpdfwf.Client4ezPDFWorkflow.requestPDFConversion() : Can not construct the socket to " + SERVER_IP + ", PORT# " + SERVER_PORT, ex);
        } catch (LDException ex) {
            throw ex;
        } finally {
            // The streams and the socket are closed separately, and close errors are ignored, so a
            // failure to close one does not stop the others from closing or hide the original
            // exception.
            try {
                if(_dos != null) {
                    _dos.close();
                }
            } catch(IOException ioex) { }
            try {
                if(_dis != null) {
                    _dis.close();
                }
            } catch(IOException ioex) { }
            try {
                if(theSocket != null) {
                    theSocket.close();
                }
            } catch(IOException ioex) { }
        }
        if (StringUtil.isEmpty(_resultXML)) throw new LDException("Integration",
                "com.renrarex.bpm.integration.ezpdfwf.Client4ezPDFWorkflow.requestPDFConversion() : There is no response.");

        // if correctly responding to a conversion request, the result data will be the converted file
        ByteArrayInputStream _dais = null;
        try {
            Document _resultDoc = XMLUtil.buildFromString(_resultXML);
            // Only an explicit result="fail" counts as failure; any other value, or a missing
            // attribute, is checked through the data element.
            if (StringUtil.isEqual(XMLUtil.getValue(_resultDoc.getRootElement().getAttribute("result")), "fail")) {
                throw new LDException("Integration",
                        "com.renrarex.bpm.integration.ezpdfwf.Client4ezPDFWorkflow.requestPDFConversion() : PDF Conversion fails.");
            }

            // A reply with no data element throws NullPointerException here, which the LDException
            // catch does not wrap.
            String _resultContent = _resultDoc.getRootElement().getChild("data").getTextTrim();
            if (StringUtil.isEmpty(_resultContent)) {
                throw new LDException("Integration",
                        "com.renrarex.bpm.integration.ezpdfwf.Client4ezPDFWorkflow.requestPDFConversion() : PDF Conversion fails.");
            }
            // 4, decode the data
            _dais = new ByteArrayInputStream(Base64.decode(_resultContent));
            // The decoded bytes overwrite resultPathName on the local side.
            IOUtil.writeRaw2File(_dais, resultPathName);
        } catch (LDException ex) {
            throw new LDException("Integration",
                    "com.renrarex.bpm.integration.ezpdfwf.Client4ezPDFWorkflow.requestPDFConversion() : Can not write the converted result into file.", ex);
        } finally {
            try {
                if (_dais != null) {
                    _dais.close();
                }
            } catch (IOException e) { }
        }
        return resultPathName;    // succeed
    }

    /**
     * initiate PDF merge request, if successful, return the path(string) to the merged PDF file.
     *
     * @param  targetPathName           the path(string) of the merged PDF file
     * @param  sourceFilePaths          origin paths(string array) of the PDF files to be merged
     * @return                          return the path(string) to the merged PDF file
     * @throws LDException              throws LDException if merge fails.
     */
    public String requestMergePDF(String targetPathName, String[] sourceFilePaths) throws LDException {
        // 1, transfer all sources
        String _virtualFolderName = IdUtil.getDefault();
        try {
            for(int i=0; i< sourceFilePaths.length; i++) {
                // Every source must be uploaded before the merge request is sent, because the
                // merge request lists the files only by name relative to this folder; the first
                // failing upload aborts the merge.
                transferFile(sourceFilePaths[i], _virtualFolderName, null);
            }
        } catch (LDException ex) {
            throw ex;
        }
        String _sendableString = null;
        // The erase attribute is sent as true on every merge request.
        Document _doc = XMLUtil.buildFromString("<request-ezpdfwf-integration command='merge' encode='Base64'><command erase='true'/></request-ezpdfwf-integration>");
        Element _root = _doc.getRootElement();
        Element _sourcelist = new Element("sourcelist");
        _root.addContent(_sourcelist);
        String _encodedVFN = Base64.encodeObject(_virtualFolderName);
        for(int i=0; i<sourceFilePaths.length; i++) {
            // The caller's array is modified in place: its backslashes are replaced by slashes.
            sourceFilePaths[i] = sourceFilePaths[i].replace('\\','/');
            // Only the bare file name is sent, since transferFile was called with a null target
            // name and so stores each file under its source name. Two sources with the same name
            // in different local folders would therefore map to the same entry.
            String _fileName = Base64.encodeObject(sourceFilePaths[i].substring(sourceFilePaths[i].lastIndexOf("/")+1));
            _sourcelist.addContent(new Element("source").setAttribute("relative","true")
                .setAttribute("path", _encodedVFN).setText(_fileName));
        }
        _sendableString = XMLUtil.outputString(_doc, true);
        _doc = null;

        // 2, begin socket-based communication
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
        } catch (UnknownHostException ex) {
            throw new LDException("Integration",
                "com.renrarex.bpm.integration.ezpdfwf.Client4ezPDFWorkflow.requestMergePDF() : Can not resolve the host, " + SERVER_IP, ex);
        } catch (IOException ex) {
            ex.printStackTrace();
            throw new LDException("Integration",
                "com.renrarex.bpm.integration.ezpdfwf.Client4ezPDFWorkflow.requestMergePDF() : Can not construct the socket to " + SERVER_IP + ", PORT# " + SERVER_PORT, ex);
        } catch (LDException ex) {
            throw ex;
        } finally {
            try {
                if(_dos != null) {
                    _dos.close();
                }
            } catch(IOException ioex) { }
            try {
                if(_dis != null) {
                    _dis.close();
                }
            } catch(IOException ioex) { }
            try {
                if(theSocket != null) {
                    theSocket.close();
                }
            } catch(IOException ioex) { }
        }
        // if correctly responding to an integration request, the result data will be the merged PDF file
        ByteArrayInputStream _dais = null;
        try {
            // Unlike requestPDFConversion, an empty reply is not checked here, so it reaches the
            // XML parser and surfaces as a write failure.
            Document _resultDoc = XMLUtil.buildFromString(_resultXML);
            if (StringUtil.isEqual(XMLUtil.getValue(_resultDoc.getRootElement().getAttribute("result")), "fail")) {
                throw new LDException("Integration",
                        "com.renrarex.bpm.integration.ezpdfwf.Client4ezPDFWorkflow.requestMergePDF() : PDF Merge fails.");
            }
            String _resultContent = _resultDoc.getRootElement().getChild("data").getTextTrim();
            if (StringUtil.isEmpty(_resultContent)) {
                throw new LDException("Integration",
                        "com.renrarex.bpm.integration.ezpdfwf.Client4ezPDFWorkflow.requestMergePDF() : PDF Merge fails.");
            }
            // 3, decode the data
            _dais = new ByteArrayInputStream(Base64.decode(_resultContent));
            IOUtil.writeRaw2File(_dais, targetPathName);
        } catch (LDException ex) {
            throw new LDException("Integration",
                    "com.renrarex.bpm.integration.ezpdfwf.Client4ezPDFWorkflow.requestMergePDF() : Can not write the merged result into file.", ex);
        } finally {
            try {
                if (_dais != null) {
                    _dais.close();
                }
            } catch (IOException e) { }
        }
        return targetPathName;    // succeed
    }

    /**
     * Transfer the local file into the sub-folder on the renraRex Workflow integration service side.
     *
     * @param sourceFilePath        local path of the file to transfer
     * @param targetSubFolderName   sub-folder on the service side; empty means no sub-folder
     * @param targetFileName        file name on the service side; empty means the source file name
     * @return                      folder and file name reported back by the service
     * @throws LDException          throws LDException if the transfer fails.
     */
    public String transferFile(String sourceFilePath, String targetSubFolderName, String targetFileName) throws LDException {
        // 1, find the file name
        sourceFilePath = sourceFilePath.replace('\\','/');
        if (StringUtil.isNotEmpty(targetSubFolderName)) {
            targetSubFolderName = targetSubFolderName.replace('\\','/');
        } else {
            // An empty sub-folder is still encoded and sent, so the folder element is always
            // present.
            targetSubFolderName = "";
        }
        String _srcFileName = sourceFilePath.substring(sourceFilePath.lastIndexOf("/")+1);
        // The target name defaults to the source's last path segment, e.g. "C:\\x\\a.pdf" gives
        // "a.pdf".
        if (StringUtil.isEmpty(targetFileName)) targetFileName = _srcFileName;

        // Base64-encode the folder and file names
        targetSubFolderName = Base64.encodeObject(targetSubFolderName);
        targetFileName = Base64.encodeObject(targetFileName);

        // 2, construct the sendable data
        String _sendableString = null;
        long _fileSize = 0;
        String _encodedString = null;
        Document _doc = null;
        try {
            _fileSize = IOUtil.getFileLength(sourceFilePath);
            byte[] _fileContent = IOUtil.readRawFromFile(sourceFilePath);
            _encodedString = Base64.encodeBytes(_fileContent);
            _fileContent = null;
            _doc = XMLUtil.buildFromString("<request-ezpdfwf-integration command='transfer' encode='Base64'/>");
        } catch (LDException ex) {
            throw new LDException("Integration",
                "com.renrarex.bpm.integration.ezpdfwf.Client4ezPDFWorkflow.transferFile() : Can not construct the sendabale data", ex);
        }
        Element _root = _doc.getRootElement();
        // The folder is marked relative, so it is resolved under the service's own working area.
        _root.addContent(new Element("folder").setAttribute("relative","true").setText(targetSubFolderName));
        _root.addContent(new Element("filename").setText(targetFileName));
        _root.addContent(new Element("data").setText(_encodedString));
        _encodedString = null;
        _sendableString = XMLUtil.outputString(_doc, true);
        _doc = null;
        if (_sendableString == null) {
            throw new LDException("Integration", "com.renrarex.bpm.integration.ezpdfwf.Client4ezPDFWorkflow.transferFile() : There is no result data.");
        }

        // 3, begin socket-based file transfer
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
        } catch (UnknownHostException ex) {
            throw new LDException("Integration",
                "com.renrarex.bpm.integration.ezpdfwf.Client4ezPDFWorkflow.transferFile() : Can not resolve the host, " + SERVER_IP, ex);
        } catch (IOException ex) {
            ex.printStackTrace();
            throw new LDException("Integration",
                "com.renrarex.bpm.integration.ezpdfwf.Client4ezPDFWorkflow.transferFile() : Can not construct the socket to " + SERVER_IP + ", PORT# " + SERVER_PORT, ex);
        } catch (LDException ex) {
            throw ex;
        } finally {
            try {
                if(_dos != null) {
                    _dos.close();
                }
            } catch(IOException ioex) { }
            try {
                if(_dis != null) {
                    _dis.close();
                }
            } catch(IOException ioex) { }
            try {
                if(theSocket != null) {
                    theSocket.close();
                }
            } catch(IOException ioex) { }
        }
        if (StringUtil.isEmpty(_resultXML)) {
            throw new LDException("Integration",
                    "com.renrarex.bpm.integration.ezpdfwf.Client4ezPDFWorkflow.transferFile() : There is no response.");
        }

        // 4, parse the reply
        String result = null;
        ByteArrayInputStream _dais = null;
        try {
            Document _resultDoc = XMLUtil.buildFromString(_resultXML);
            if (StringUtil.isEqual(XMLUtil.getValue(_resultDoc.getRootElement().getAttribute("result")), "fail")) {
                throw new LDException("Integration",
                        "com.renrarex.bpm.integration.ezpdfwf.Client4ezPDFWorkflow.transferFile() : File Transfer fails.");
            }
            // The folder reply is Base64 over a serialized String, matching how names are sent
            // with Base64.encodeObject; backslashes are turned into slashes before decoding, as
            // the service may answer with Windows separators.
            String _resultFolderName = decodeStringObject(_resultDoc.getRootElement().getChild("folder").getTextTrim().replace('\\','/'));
            String _resultFileName = decodeStringObject(_resultDoc.getRootElement().getChild("filename").getTextTrim());
            // A trailing slash is dropped so that joining with "/" does not produce a double
            // slash, e.g. "abc/" plus "x.pdf" gives "abc/x.pdf".
            if (_resultFolderName.endsWith("/")) _resultFolderName = _resultFolderName.substring(0, _resultFolderName.lastIndexOf("/"));
            result = _resultFolderName + "/" + _resultFileName;
        } catch (LDException ex) {
            throw new LDException("Integration",
                    "com.renrarex.bpm.integration.ezpdfwf.Client4ezPDFWorkflow.transferFile() : File Transfer fails.", ex);
        } finally {
            try {
                if (_dais != null) {
                    _dais.close();
                }
            } catch (IOException e) { }
        }

        // The result is the service-side location, in the form folder/name, and not a local path.
        return result;    // succeed
    }

    /**
     * Decode a Base64-encoded serialized String sent by the integration service.
     */
    private static String decodeStringObject(String encoded) throws LDException {
        ObjectInputStream _ois = null;
        try {
            _ois = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(encoded))) {
                // Only java.lang.String may be resolved from the reply, so a reply cannot make
                // this client instantiate any other serializable class; removing this check lets
                // the service's bytes choose which classes get loaded.
                protected Class resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                    if (!String.class.getName().equals(desc.getName())) {
                        throw new InvalidClassException(desc.getName(), "unexpected class in reply");
                    }
                    return super.resolveClass(desc);
                }
                // Dynamic proxies are refused outright because a proxy class is never String and
                // would bypass the check in resolveClass.
                protected Class resolveProxyClass(String[] interfaces) throws IOException, ClassNotFoundException {
                    throw new InvalidClassException("proxy", "unexpected class in reply");
                }
            };
            // The cast can only fail on a null object or a non-String; the catch below turns a
            // ClassCastException into the same "Can not decode the reply" error.
            return (String) _ois.readObject();
        } catch (IOException ex) {
            throw new LDException("Integration",
                    "com.renrarex.bpm.integration.ezpdfwf.Client4ezPDFWorkflow.transferFile() : Can not decode the reply.");
        } catch (ClassNotFoundException ex) {
            throw new LDException("Integration",
                    "com.renrarex.bpm.integration.ezpdfwf.Client4ezPDFWorkflow.transferFile() : Can not decode the reply.");
        } catch (ClassCastException ex) {
            throw new LDException("Integration",
                    "com.renrarex.bpm.integration.ezpdfwf.Client4ezPDFWorkflow.transferFile() : Can not decode the reply.");
        } finally {
            try {
                if (_ois != null) {
                    _ois.close();
                }
            } catch (IOException e) { }
        }
    }
}
