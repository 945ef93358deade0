/*
 * Stand-in for the document repository client's Base64Encoder: a stream that writes what it is
 * given as Base64 text to the stream it wraps (the JDK's codec). close() writes the last group
 * and flushes, leaving the wrapped stream open for the rest of the message.
 */
package com.unidocs.message.enc;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Base64;

public class Base64Encoder extends FilterOutputStream {

    public Base64Encoder(OutputStream out) {
        super(Base64.getEncoder().wrap(new FilterOutputStream(out) {
            public void write(byte[] b, int off, int len) throws IOException {
                out.write(b, off, len);
            }

            public void close() throws IOException {
                flush();
            }
        }));
    }

    public void write(byte[] b, int off, int len) throws IOException {
        out.write(b, off, len);
    }
}
