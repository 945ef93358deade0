package com.renrarex.bpm.message;

import java.io.IOException;
import java.io.OutputStream;

/**
 * A named part of a given content type, with the line writing that all parts share; the type
 * is taken for the callers' sake.
 */
public abstract class AbstractPart implements Part {

    private static final byte[] CRLF = { '\r', '\n' };

    protected String name = null;
    protected String contentType = null;

    public AbstractPart(String name, String type, String contentType) {
        this.name = name;
        this.contentType = contentType;
    }

    public String getName() {
        return name;
    }

    public String getContentType() {
        return contentType;
    }

    /**
     * Encodes the line with enc and ends it with CRLF, as every header line of a part must end. An
     * unknown encoding name throws UnsupportedEncodingException, which is an IOException.
     */
    protected void writeLine(OutputStream out, String enc, String line) throws IOException {
        out.write(line.getBytes(enc));
        out.write(CRLF);
    }

    /**
     * enc is not used; only the CRLF bytes are written.
     */
    protected void writeEmptyLine(OutputStream out, String enc) throws IOException {
        out.write(CRLF);
    }
}
