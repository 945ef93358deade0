// Stand-in for the drawing framework under the designer and the monitor (com.renrarex.draw, served by no registry),
// written from its callers in 002_bpm: the application-wide clipboard for cut, copy and paste of figures.
package com.renrarex.draw.util;

public class Clipboard {

    private static final Clipboard fgClipboard = new Clipboard();
    private Object fContents;

    public static Clipboard getClipboard() {
        return fgClipboard;
    }

    public Object getContents() {
        return fContents;
    }

    public void setContents(Object contents) {
        fContents = contents;
    }
}
