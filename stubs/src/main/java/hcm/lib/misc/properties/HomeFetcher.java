/*
 * Stand-in for the hcm utility library's HomeFetcher: resolves paths against the directory named
 * by an environment variable and reads keys from properties files found there.
 */
package hcm.lib.misc.properties;

import hcm.lib.exception.LDException;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class HomeFetcher {

    private HomeFetcher() {
    }

    /**
     * $env (or the system property of that name) followed by relativePath.
     */
    public static String makeAbsolutePath(String env, String relativePath) throws LDException {
        String _home = System.getProperty(env, System.getenv(env));
        if (_home == null || _home.trim().length() == 0) {
            throw new LDException("HomeFetcher", "The environment variable " + env + " is not set.");
        }
        return _home + relativePath;
    }

    /**
     * The value of key in the properties file $env + relativePath; "" when the key is absent.
     */
    public static String fetchProperty(String env, String relativePath, String key) throws LDException {
        String _fileName = makeAbsolutePath(env, relativePath);
        Properties _properties = new Properties();
        try (InputStream _in = new FileInputStream(_fileName)) {
            _properties.load(_in);
        } catch (IOException ex) {
            throw new LDException("HomeFetcher", "Can not read " + _fileName, ex);
        }
        return _properties.getProperty(key, "");
    }
}
