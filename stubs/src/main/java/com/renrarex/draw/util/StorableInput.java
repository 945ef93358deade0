// Stand-in for the drawing framework under the designer and the monitor (com.renrarex.draw, served by no registry),
// written from its callers in 002_bpm: reads back what a StorableOutput wrote, creating each Storable by its class name.
package com.renrarex.draw.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.lang.reflect.Constructor;
import java.util.Vector;

public class StorableInput {

    private final ObjectInputStream fStream;
    private final Vector fMap = new Vector();

    public StorableInput(InputStream stream) throws IOException {
        fStream = new ObjectInputStream(stream);
    }

    public Storable readStorable() throws IOException {
        int ref = fStream.readInt();
        if (ref == -1) {
            return null;
        }
        if (ref >= 0) {
            return (Storable) fMap.elementAt(ref);
        }
        String className = fStream.readUTF();
        Storable storable;
        try {
            Constructor c = Class.forName(className, true, Thread.currentThread().getContextClassLoader())
                    .getDeclaredConstructor();
            c.setAccessible(true);
            storable = (Storable) c.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IOException("cannot create " + className, e);
        }
        // registered before it reads itself, so objects it refers to can refer back to it
        fMap.addElement(storable);
        storable.read(this);
        return storable;
    }

    public int readInt() throws IOException {
        return fStream.readInt();
    }

    public boolean readBoolean() throws IOException {
        return fStream.readBoolean();
    }

    public double readDouble() throws IOException {
        return fStream.readDouble();
    }

    public String readString() throws IOException {
        return (String) readObject();
    }

    public Object readObject() throws IOException {
        try {
            return fStream.readObject();
        } catch (ClassNotFoundException e) {
            throw new IOException(e);
        }
    }
}
