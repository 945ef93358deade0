// Stand-in for the drawing framework under the designer and the monitor (com.renrarex.draw, served by no registry),
// written from its callers in 002_bpm: writes Storables (by class name, shared objects once) and values to a stream.
package com.renrarex.draw.util;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.IdentityHashMap;
import java.util.Map;

public class StorableOutput {

    private final ObjectOutputStream fStream;
    private final Map fMap = new IdentityHashMap();

    public StorableOutput(OutputStream stream) {
        try {
            fStream = new ObjectOutputStream(stream);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Writes the object once; later writes of the same object only refer to the first one. */
    public void writeStorable(Storable storable) {
        try {
            if (storable == null) {
                fStream.writeInt(-1);
            } else if (fMap.containsKey(storable)) {
                fStream.writeInt(((Integer) fMap.get(storable)).intValue());
            } else {
                fMap.put(storable, Integer.valueOf(fMap.size()));
                fStream.writeInt(-2);
                fStream.writeUTF(storable.getClass().getName());
                storable.write(this);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void writeInt(int i) {
        try {
            fStream.writeInt(i);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void writeBoolean(boolean b) {
        try {
            fStream.writeBoolean(b);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void writeDouble(double d) {
        try {
            fStream.writeDouble(d);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void writeString(String s) {
        writeObject(s);
    }

    /** Writes a serializable value (Java serialization). */
    public void writeObject(Object o) {
        try {
            fStream.writeObject(o);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void close() {
        try {
            fStream.close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
