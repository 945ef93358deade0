/*
 * Loads designer.properties from the classpath once, when the class is first used, and answers key
 * lookups from it; tooltip keys get the prefix TOOLTIP_. A missing key, or a file that failed to
 * load, yields an empty string.
 */
package com.renrarex.bpm.designer.util;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.util.Properties;

public class Property {

    private static String file = "/com/renrarex/bpm/designer/designer.properties";
    private static Properties props = null;

    static {
        props = new Properties();
        // props must exist before this call, because loading fills the shared field.
        loadProps(Property.class.getResourceAsStream(file));
    }

    public static String getProperty(String name) {
        String value = props.getProperty(name);
        if (value == null) {
            return "";
        }
        return value;
    }

    //get tooltip string
    public static String getToolTip(String propertyName) {
        return getProperty("TOOLTIP_" + propertyName);
    }

    // get properties from stream
    private static void loadProps(InputStream stream) {
        try {
            BufferedInputStream buf = new BufferedInputStream(stream);
            props.load(buf);
            buf.close();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
}
