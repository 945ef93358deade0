/*
 * Holds parts in insertion order and writes them as one multipart body. Each part is opened by a
 * boundary line, and the whole body is closed by the terminating boundary.
 */
package com.renrarex.bpm.message.http;

import com.renrarex.bpm.message.AbstractPart;
import com.renrarex.bpm.message.Part;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * A multipart/form-data message: its parts, each opened by the boundary line.
 */
public class Multipart extends AbstractPart {

    private String boundary = null;
    private List parts = new ArrayList();

    public Multipart(String name, String boundary) {
        super(name, "TYPE_MULTIPART", "multipart/form-data; boundary=" + boundary);
        this.boundary = boundary;
    }

    public void addPart(Part part) {
        parts.add(part);
    }

    /**
     * The part of the given name; null when there is none.
     */
    public Part getPart(String name) {
        // Scans linearly in insertion order; when names are duplicated, the first part added wins.
        for (int i = 0; i < parts.size(); i++) {
            Part _part = (Part) parts.get(i);
            if (name.equals(_part.getName())) {
                return _part;
            }
        }
        return null;
    }

    /**
     * For boundary b and two parts, the output is "--b", part one, "--b", part two, "--b--"; with
     * no parts, only "--b--" is written.
     */
    public void write(OutputStream out, String enc) throws IOException {
        for (int i = 0; i < parts.size(); i++) {
            writeLine(out, enc, "--" + boundary);
            ((Part) parts.get(i)).write(out, enc);
        }
        writeLine(out, enc, "--" + boundary + "--");
        out.flush();
    }

    /**
     * Releases the parts in order; an exception stops before the later parts.
     */
    public void release() throws IOException {
        for (int i = 0; i < parts.size(); i++) {
            ((Part) parts.get(i)).release();
        }
    }
}
