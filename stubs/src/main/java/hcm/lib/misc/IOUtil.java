/*
 * Stand-in for the hcm utility library's IOUtil: file reads and writes, and the framing of a
 * message on a socket (a 4-byte length, then the UTF-8 bytes) that the PDF clients and the
 * conversion server both use.
 */
package hcm.lib.misc;

import hcm.lib.exception.LDException;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

public class IOUtil {

    private IOUtil() {
    }

    public static long getFileLength(String path) throws LDException {
        File _file = new File(path);
        if (!_file.isFile()) {
            throw new LDException("IOUtil", "There is no file " + path);
        }
        return _file.length();
    }

    public static byte[] readRawFromFile(String path) throws LDException {
        try {
            return Files.readAllBytes(Path.of(path));
        } catch (IOException ex) {
            throw new LDException("IOUtil", "Can not read " + path, ex);
        }
    }

    public static void writeRaw2File(InputStream in, String path) throws LDException {
        try {
            Files.copy(in, Path.of(path), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException ex) {
            throw new LDException("IOUtil", "Can not write " + path, ex);
        }
    }

    public static void writeString2File(String value, String path) throws LDException {
        try {
            Files.write(Path.of(path), value.getBytes(StandardCharsets.UTF_8));
        } catch (IOException ex) {
            throw new LDException("IOUtil", "Can not write " + path, ex);
        }
    }

    public static void sendMessageWithSpecialLength(DataOutputStream out, String message) throws LDException {
        try {
            byte[] _bytes = message.getBytes(StandardCharsets.UTF_8);
            out.writeInt(_bytes.length);
            out.write(_bytes);
            out.flush();
        } catch (IOException ex) {
            throw new LDException("IOUtil", "Can not send the message", ex);
        }
    }

    public static String receiveMessageWithSpecialLength(DataInputStream in) throws LDException {
        try {
            byte[] _bytes = new byte[in.readInt()];
            in.readFully(_bytes);
            return new String(_bytes, StandardCharsets.UTF_8);
        } catch (IOException ex) {
            throw new LDException("IOUtil", "Can not receive the message", ex);
        }
    }
}
