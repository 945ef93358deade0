/*
 * Stand-in for the hcm utility library's IdUtil: ids unique within this machine.
 */
package hcm.lib.misc;

import java.util.UUID;

public class IdUtil {

    private IdUtil() {
    }

    public static String getDefault() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static String getID(String prefix) {
        return prefix + getDefault();
    }
}
