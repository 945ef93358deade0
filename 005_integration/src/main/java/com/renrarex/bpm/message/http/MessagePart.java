/*
 * Writes a plain text section: the disposition and type headers, an empty line, the value's bytes,
 * and then a line end.
 */
package com.renrarex.bpm.message.http;

import com.renrarex.bpm.message.AbstractPart;

import java.io.IOException;
import java.io.OutputStream;

/**
 * A text part: a form field whose value is the message text.
 */
public class MessagePart extends AbstractPart {

    private String value = null;

    public MessagePart(String name, String value) {
        super(name, "TYPE_MESSAGE", "text/plain");
        this.value = value;
    }

    public void write(OutputStream out, String enc) throws IOException {
        writeLine(out, enc, "Content-Disposition: form-data; name=\"" + name + "\"");
        // The charset named here is the same encoding used for the value's bytes below, so the
        // receiver decodes them correctly.
        writeLine(out, enc, "Content-Type: " + contentType + "; charset=" + enc);
        writeEmptyLine(out, enc);
        out.write(value.getBytes(enc));
        writeEmptyLine(out, enc);
    }

    public Object getValue() {
        return value;
    }

    public void release() throws IOException {
    }
}
