/*
 * Stand-in for the hcm utility library's Base64: bytes and serialized objects as Base64 text,
 * handed on to the JDK's codec; decoding failures give null, as the callers expect no checked
 * exception.
 */
package hcm.lib.misc;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class Base64 {

    private Base64() {
    }

    public static String encodeBytes(byte[] source) {
        return java.util.Base64.getMimeEncoder().encodeToString(source);
    }

    public static byte[] decode(String encoded) {
        return java.util.Base64.getMimeDecoder().decode(encoded);
    }

    public static String encodeObject(Serializable object) {
        ByteArrayOutputStream _bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream _out = new ObjectOutputStream(_bytes)) {
            _out.writeObject(object);
        } catch (IOException ex) {
            return null;
        }
        return encodeBytes(_bytes.toByteArray());
    }

    public static Object decodeToObject(String encoded) {
        try (ObjectInputStream _in = new ObjectInputStream(new ByteArrayInputStream(decode(encoded)))) {
            return _in.readObject();
        } catch (IOException | ClassNotFoundException | IllegalArgumentException ex) {
            return null;
        }
    }
}
