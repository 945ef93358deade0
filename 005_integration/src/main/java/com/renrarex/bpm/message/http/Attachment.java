package com.renrarex.bpm.message.http;

import java.io.IOException;
import java.io.InputStream;

/**
 * The content carried by an attachment part.
 */
public interface Attachment {

    /**
     * The caller closes the returned stream, as AttachmentPart.write does.
     */
    InputStream getInputStream() throws IOException;

    /**
     * Frees what the content holds.
     */
    void release() throws IOException;
}
