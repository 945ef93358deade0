// Stand-in for the drawing framework under the designer and the monitor (com.renrarex.draw, served by no registry),
// written from its callers in 002_bpm: unchecked error of the framework.
package com.renrarex.draw.framework;

public class JHotDrawRuntimeException extends RuntimeException {

    public JHotDrawRuntimeException(String msg) {
        super(msg);
    }

    public JHotDrawRuntimeException(Exception cause) {
        super(cause);
    }
}
