/*
 * Writes one multipart section for binary content: the disposition and type headers, an empty
 * line, the content streamed through a Base64 encoder, and then a line end. Release is passed on
 * to the attachment.
 */
package com.renrarex.bpm.message.http;

import com.renrarex.bpm.message.AbstractPart;
import com.unidocs.message.enc.Base64Encoder;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A file part named by the attachment id; its body is the attachment's content as Base64 text.
 */
public class AttachmentPart extends AbstractPart {

    private String fileName = null;
    private Attachment attachment = null;

    public AttachmentPart(String id, String fileName, Attachment attachment) {
        super(id, "TYPE_ATTACHMENT", "application/octet-stream");
        this.fileName = fileName;
        this.attachment = attachment;
    }

    public void write(OutputStream out, String enc) throws IOException {
        writeLine(out, enc, "Content-Disposition: form-data; name=\"" + name + "\"; filename=\"" + fileName + "\"");
        writeLine(out, enc, "Content-Type: " + contentType);
        writeEmptyLine(out, enc);

        // Opens a new stream on each write and closes it in the finally, even when encoding fails.
        InputStream _in = attachment.getInputStream();
        try {
            Base64Encoder _encoder = new Base64Encoder(out);
            byte[] _buf = new byte[8192];
            // Copies in chunks of up to 8192 bytes until read returns -1; an empty attachment
            // writes no Base64 text.
            for (int _read; (_read = _in.read(_buf)) != -1;) {
                _encoder.write(_buf, 0, _read);
            }
            // closing the encoder writes its last group; the message stream stays open
            _encoder.close();
        } finally {
            _in.close();
        }

        // Ends the body with a line break before the next boundary line.
        writeEmptyLine(out, enc);
    }

    public Object getValue() {
        return attachment;
    }

    public void release() throws IOException {
        attachment.release();
    }
}
