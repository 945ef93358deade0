/*
 * Serialises one stored repository file as a multipart form-data attachment part. write emits the
 * disposition and type header lines, an empty line, the file content fetched by uuid and
 * Base64-encoded by writeStream, then a closing empty line. getValue instead hands the caller the
 * raw content stream. Each call makes its own EDVHelper, factory and login, so between calls the
 * part keeps only the uuid and file name.
 */
package com.renrarex.bpm.integration.edv;

import com.renrarex.bpm.message.AbstractPart;
import com.unidocs.cms.Session;
import com.unidocs.cms.driver.RepositoryFactory;
import com.unidocs.message.enc.Base64Encoder;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class EDVAttachmentPart extends AbstractPart {
    private String uuid = null;
    private String fileName = null;

    public EDVAttachmentPart(String uuid, String fileName) {
        // The uuid serves as the part identifier given to AbstractPart and is also the repository
        // key used later to fetch the content.
        super(uuid, "TYPE_ATTACHMENT", "application/*");
        this.uuid = uuid;
        this.fileName = fileName;
    }

    public void write(OutputStream out, String enc) throws IOException {
        // 00.content disposition
        writeLine(out, enc, "Content-Disposition: form-data; name=\"" + uuid
                + "\"; filename=\"" + fileName + "\"");

        // 01.content type
        writeLine(out, enc, "Content-Type: */*");

        // 02.empty line
        writeEmptyLine(out, enc);

        EDVHelper edvHelper = new EDVHelper();

        // EDV repository factory 생성
        RepositoryFactory repositoryFactory = edvHelper.getRepositoryFactory();
        // Any failure in login, lookup or copying is logged and rethrown as an IOException
        // carrying only the message, so the closing empty line is written only on success.
        try {
            // EDV server login
            Session edvSession = edvHelper.login(repositoryFactory);
            
            // EDV server에 저장되어 있는 uuid에 해당하는 contents를 stream 형태로 읽어옴
            InputStream is = edvHelper.getStream(edvSession, uuid, null);
            
            try {
                // stream을 컨텐츠에 추가 
                writeStream(out, is);
            } finally {
                if (is != null)
                    is.close();
            }

        } catch (Exception e) {
            e.printStackTrace();
            Logger.error(Logger.LOG_RANGE_CLIENT, e.getMessage(), e);
            throw new IOException(e.getMessage());
        }

        writeEmptyLine(out, enc);
    }

   private long writeStream(OutputStream out, InputStream in) throws IOException {
   	long size = 0L;
   	byte buf[] = new byte[8192];
   	Base64Encoder encoder = new Base64Encoder(out);
   	// Counts raw bytes read, not encoded bytes: a 20000-byte file is read as 8192, 8192 and 3616
   	// bytes and returns 20000.
   	for (int read; (read = in.read(buf)) != -1; size += read) {
   		encoder.write(buf, 0, read);
   	}
   	encoder.close();
   	return size;
   }

   public boolean isStream() {
   	return true;
   }

   public void release() throws IOException {
   }

   public Object getValue() {
       EDVHelper edvHelper = new EDVHelper();

       // EDV repository factory 생성
       RepositoryFactory repositoryFactory = edvHelper.getRepositoryFactory();
       try {
           // EDV server login
           Session edvSession = edvHelper.login(repositoryFactory);
           
           // EDV server에 저장되어 있는 uuid에 해당하는 contents를 stream 형태로 읽어옴
           InputStream in = edvHelper.getStream(edvSession, uuid, null);
           
           // The caller owns the returned stream and must close it; a null return means the lookup
           // failed and was logged.
           return in;
       } catch (Exception e) {
           e.printStackTrace();
           Logger.error(Logger.LOG_RANGE_CLIENT, e.getMessage(), e);
       }
       return null;
   }



}
