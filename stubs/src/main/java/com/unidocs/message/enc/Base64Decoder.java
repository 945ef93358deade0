/*
 * Stand-in for the document repository client's Base64Decoder: a stream that reads the Base64
 * text of the stream it wraps as the bytes it stands for (the JDK's codec; line breaks are
 * skipped).
 */
package com.unidocs.message.enc;

import java.io.FilterInputStream;
import java.io.InputStream;
import java.util.Base64;

public class Base64Decoder extends FilterInputStream {

    public Base64Decoder(InputStream in) {
        super(Base64.getMimeDecoder().wrap(in));
    }
}
