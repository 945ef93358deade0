/*
 * Connects to the EDV content repository and moves file content in and out of it. The static block
 * reads connection settings once from renraRexIntegration.properties under EZPDFBPM_HOME. Callers
 * then call getRepositoryFactory, log in with that factory, and pass the resulting Session to
 * save, getStream, getStreamPath, write, output2File or output2Response. Each read method finds a
 * file node by UUID and works on its edv:stream property. Repository exceptions are rethrown as
 * LDException with a method prefix on the message.
 */
package com.renrarex.bpm.integration.edv;

import com.unidocs.cms.LoginException;
import com.unidocs.cms.NoSuchWorkspaceException;
import com.unidocs.cms.Node;
import com.unidocs.cms.RepositoryException;
import com.unidocs.cms.Session;
import com.unidocs.cms.driver.RepositoryFactory;

import hcm.lib.exception.LDException;
import hcm.lib.misc.properties.HomeFetcher;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;

import javax.servlet.http.HttpServletResponse;

public class EDVHelper {

    /**
     * These settings are shared by every instance; they stay null if the properties could not be
     * read, and the factory and login then receive nulls.
     */
    private static String EDV_CONTEXT_FACTORY = null;

    private static String EDV_FACTORY_URL_PACKAGE = null;

    private static String EDV_EJB_REMOTE_PREFIX = null;

    private static String EDV_URL = null;

    private static String EDV_ID = null;

    private static String EDV_PASS = null;

    private static String EDV_WORKSPACE = null;
    static {
        // Keys are read one by one, so a failure stops at that key and leaves it and every later
        // setting null, while the class still loads.
        try {
        	EDV_CONTEXT_FACTORY = HomeFetcher.fetchProperty("EZPDFBPM_HOME", "/conf/renraRexIntegration.properties", "edv.factory.initial");
            EDV_FACTORY_URL_PACKAGE = HomeFetcher.fetchProperty("EZPDFBPM_HOME", "/conf/renraRexIntegration.properties", "edv.factory.url.pkgs");
            EDV_EJB_REMOTE_PREFIX = HomeFetcher.fetchProperty("EZPDFBPM_HOME", "/conf/renraRexIntegration.properties", "edv.prefix.ejb.remote");
            EDV_URL = HomeFetcher.fetchProperty("EZPDFBPM_HOME", "/conf/renraRexIntegration.properties", "renrarex.edv.server.url");
            EDV_ID = HomeFetcher.fetchProperty("EZPDFBPM_HOME", "/conf/renraRexIntegration.properties", "renrarex.edv.server.id");
            EDV_PASS = HomeFetcher.fetchProperty("EZPDFBPM_HOME", "/conf/renraRexIntegration.properties", "renrarex.edv.server.pass");
            EDV_WORKSPACE = HomeFetcher.fetchProperty("EZPDFBPM_HOME", "/conf/renraRexIntegration.properties", "renrarex.edv.server.workspace");            
        } catch (LDException ex) {
            System.out.println("Check the [EZPDFBPM_HOME] Environment Variable and the existence of file ${EZPDFBPM_HOME}/conf/renraRexIntegration.properties.renrarex.edv.server");
        }
    }

    /**
     * A new factory is built on every call from the static settings and nothing is cached, so
     * callers keep the factory they need for login and transactions.
     */
    public RepositoryFactory getRepositoryFactory() {
        RepositoryFactory factory = new RepositoryFactory(EDV_CONTEXT_FACTORY
                                                             , EDV_FACTORY_URL_PACKAGE
                                                             , EDV_URL
                                                             , EDV_EJB_REMOTE_PREFIX
                                                             );
        return factory;
    }

    /**
     * Each of the three repository login failures becomes an LDException holding only the original
     * message text; the cause itself is not chained.
     */
    public Session login(RepositoryFactory factory) throws LDException {
        try {
            Session session = factory.login(EDV_ID, EDV_PASS, EDV_WORKSPACE);
            return session;
        } catch (LoginException e) {
            throw new LDException(Logger.LOG_RANGE_CLIENT, "EDVHelper.login()" + e.getMessage());
        } catch (NoSuchWorkspaceException e) {
            throw new LDException(Logger.LOG_RANGE_CLIENT, "EDVHelper.login()" + e.getMessage());
        } catch (RepositoryException e) {
            throw new LDException(Logger.LOG_RANGE_CLIENT, "EDVHelper.login()" + e.getMessage());
        }
    }

    /**
     * Creates a new nt:file node named edv:file under the root's na:fileList child, sets its name
     * properties and then the content stream last. Nothing is persisted until session.save, and
     * the returned UUID is the key every read method expects. The stream is read by the repository
     * but not closed here, so the caller closes it, as FileFilter does after saving.
     */
    public String save(Session session, String displayName, String realname, String extension, InputStream inputStream) throws LDException {
        try {
            Node root = session.getRootNode();
            Node fileList = root.getNode("na:fileList");
            Node file = fileList.addNode("edv:file", "nt:file");
            file.setProperty("edv:displayname", displayName);
            file.setProperty("edv:realname", realname);
            file.setProperty("edv:extension", extension);
            // The two application properties are always stored as empty strings.
            file.setProperty("edv:dispayApp", "");
            file.setProperty("edv:editApp", "");
            file.setProperty("edv:stream", inputStream);

            session.save();

            return file.getUUID();
        } catch (RepositoryException e) {
            throw new LDException(Logger.LOG_RANGE_CLIENT, "EDVHelper.save()" + e.getMessage());
        }
    }

    /**
     * Opens the file at filePath and hands the stream to the stream-based save; a missing file
     * becomes an LDException before any node is created.
     */
    public String save(Session session, String displayName, String realname, String extension, String filePath) throws LDException {
        InputStream inputStream = null;
        try {
            inputStream = new FileInputStream(filePath);
            return save(session, displayName, realname, extension, inputStream);
        } catch (FileNotFoundException e) {
            throw new LDException(Logger.LOG_RANGE_CLIENT, "EDVHelper.save()" + e.getMessage());
        }
    }

    /**
     * Returns the open content stream of the node with this UUID; the caller reads it and must
     * close it.
     */
    public InputStream getStream(Session session, String uuid, OutputStream outputStream) throws LDException {
        InputStream inputStream = null;
        try {
            Node file = session.getNodeByUUID(uuid);
            inputStream = file.getProperty("edv:stream").getStream();
            return inputStream;
        } catch (RepositoryException e) {
            e.printStackTrace();
            throw new LDException(Logger.LOG_RANGE_CLIENT, "EDVHelper.getStream()" + e.getMessage());
        } 
    }

    /**
     * Returns the location the repository reports for the content instead of the content itself.
     */
    public String getStreamPath(Session session, String uuid) throws LDException {
        try {
            Node file = session.getNodeByUUID(uuid);
            String streamPath = file.getProperty("edv:stream").getStreamPath();
            return streamPath;
        } catch (RepositoryException e) {
            e.printStackTrace();
            throw new LDException(Logger.LOG_RANGE_CLIENT, "EDVHelper.getStream()" + e.getMessage());
        } 
    }

    /**
     * Lets the repository copy the content straight into outputStream, which the caller still owns
     * and must close.
     */
    public void write(Session session, String uuid, OutputStream outputStream) throws LDException {
        try {
            Node file = session.getNodeByUUID(uuid);
            file.getProperty("edv:stream").getStream(outputStream);
        } catch (RepositoryException e) {
            throw new LDException(Logger.LOG_RANGE_CLIENT, "EDVHelper.write()" + e.getMessage());
        }
    }

    /**
     * Copies one stored file into dirPath under its edv:realname and returns the full path. For
     * example, dirPath /data/tmp with realname a.pdf gives /data/tmp/a.pdf. An existing file of
     * that name is overwritten by FileOutputStream.
     */
    public String output2File(Session session, String uuid, String dirPath) throws LDException  {
        try {
            Node file = session.getNodeByUUID(uuid);
            InputStream input = file.getProperty("edv:stream").getStream();
            String displayName = file.getProperty("edv:displayname").getString();
            String realName = file.getProperty("edv:realname").getString();
            Logger.info(Logger.LOG_RANGE_CLIENT, "display name - " + displayName);
            Logger.info(Logger.LOG_RANGE_CLIENT, "display name - " + realName);
            
            try {
                byte[] buffer = new byte[8192];
                
                String outputFile = dirPath+"/"+ realName;
                Logger.info(Logger.LOG_RANGE_CLIENT, "outputFile:"+outputFile);
                OutputStream output = null;
                BufferedOutputStream bufferedOutputStream = null;
                try {
                	 output = new FileOutputStream(new File(outputFile));
                	 bufferedOutputStream = new BufferedOutputStream(output);
                    try {
                        int count = 0;
                        // Copies in 8192-byte chunks and flushes after each chunk, so written
                        // bytes reach the file as the copy proceeds.
                        while ((count = input.read(buffer)) != -1) {
                            bufferedOutputStream.write(buffer, 0, count);
                            bufferedOutputStream.flush();
                        }
                        
                        input.close();

                        bufferedOutputStream.flush();
                        bufferedOutputStream.close();

                        return outputFile;
                    } catch (Exception e) {
                        Logger.fatal(Logger.LOG_RANGE_CLIENT, "outputFile:"+outputFile, e);
                        // This LDException is caught by the outer catch below and wrapped once
                        // more, so callers receive it as the cause of a second LDException.
                        throw new LDException("Integration", "com.renrarex.bpm.integration.ezpdfwf.EDVHelper.output2File().", e);
                    }

                } finally {
                	// Runs on success and failure alike, so input and the file handle are closed
                	// even when the copy throws.
                	if( input != null )
                		input.close();
                	
                	if( output != null ) {
                		output.flush();
                		output.close();
                	}
                }

            } catch (Exception ex) {
                Logger.fatal(Logger.LOG_RANGE_CLIENT, ex.getMessage(), ex);
                throw new LDException("Integration", "com.renrarex.bpm.integration.ezpdfwf.EDVHelper.output2File().", ex);
            }
        } catch (RepositoryException e) {
            throw new LDException(Logger.LOG_RANGE_CLIENT, "EDVHelper.output2Response()" + e.getMessage());
        }
    }

    /**
     * Sends one stored file to an HTTP client as a download named by edv:displayname. Only
     * repository lookup errors are rethrown. Failures while setting headers or copying are printed
     * and logged, and the method then returns normally even if the copy stopped early.
     */
    public void output2Response(Session session, String uuid, HttpServletResponse response) throws LDException  {
        try {
            Node file = session.getNodeByUUID(uuid);
            InputStream input = file.getProperty("edv:stream").getStream() ;
            String displayName = file.getProperty("edv:displayname").getString();
            try {
				// Encodes the name as KSC5601 bytes and reads each byte back as one ISO-8859-1
				// char, so the header carries the raw KSC5601 bytes; if the JVM lacks that
				// charset, the name stays unchanged.
				displayName = new String(displayName.getBytes("KSC5601"),"8859_1");
			} catch (UnsupportedEncodingException e1) {
				e1.printStackTrace();
			}
            System.out.println("display name - " + displayName);

            try {
                byte[] buffer = new byte[8192];
                response.setContentType("application/octet-stream");
                response.setHeader("Content-Transfer-Encoding:", "base64");
                response.setHeader("Content-Type", "charset=euc-kr");
                // An attachment disposition makes browsers save the body as a file with the
                // converted name rather than display it.
                response.setHeader("Content-Disposition", "attachment;filename=\"" + displayName + "\"");
                OutputStream output = response.getOutputStream();
                BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(output);
                try {
                    int count = 0;
                    while ((count = input.read(buffer)) != -1) {
                        bufferedOutputStream.write(buffer, 0, count);
                    }
                    input.close();
                    bufferedOutputStream.close();

                } catch ( Exception e) {
                	e.printStackTrace();
                } finally {
                	// Closes input even when the copy failed; output is then flushed and closed
                	// after this inner try.
                	if( input != null )
                		input.close();
                }
                output.flush();
                output.close();

            } catch (Exception ex) {
            	ex.printStackTrace();
            	Logger.info(Logger.LOG_RANGE_CLIENT, ex.getMessage());
            }
        } catch (RepositoryException e) {
            throw new LDException(Logger.LOG_RANGE_CLIENT, "EDVHelper.output2Response()" + e.getMessage());
        }
    }
    
}
