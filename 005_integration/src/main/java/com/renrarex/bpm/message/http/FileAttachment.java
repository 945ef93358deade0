package com.renrarex.bpm.message.http;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * An attachment read from a file; the file belongs to the caller and stays.
 */
public class FileAttachment implements Attachment {

    private File file = null;

    public FileAttachment(File file) {
        this.file = file;
    }

    /**
     * Each call opens a new stream, so the part can be written more than once.
     */
    public InputStream getInputStream() throws IOException {
        return new FileInputStream(file);
    }

    /**
     * The file is not deleted.
     */
    public void release() throws IOException {
    }
}
