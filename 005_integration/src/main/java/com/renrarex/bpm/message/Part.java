package com.renrarex.bpm.message;

import java.io.IOException;
import java.io.OutputStream;

/**
 * One part of a multipart message: it writes itself (headers, empty line, body, line end) and
 * lets go of what it holds when the message is released.
 */
public interface Part {

    String getName();

    /**
     * Must leave out open, because Multipart writes the next boundary after it.
     */
    void write(OutputStream out, String enc) throws IOException;

    /**
     * Called once the message is no longer needed.
     */
    void release() throws IOException;
}
