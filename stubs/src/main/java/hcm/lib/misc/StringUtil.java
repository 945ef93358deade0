/*
 * Stand-in for the hcm utility library's StringUtil: the designer's StringUtil with the members
 * that the library's callers use beside it.
 */
package hcm.lib.misc;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class StringUtil extends com.renrarex.bpm.designer.util.StringUtil {

    private StringUtil() throws InstantiationException {
    }

    public static boolean isNotEmpty(String value) {
        return !isEmpty(value);
    }

    public static boolean isNotEqual(String original, String target) {
        return !isEqual(original, target);
    }

    /**
     * Splits value on any of the delimiters, keeping each delimiter as an element of its own:
     * "W/a/b" with "/" gives [W, /, a, /, b].
     */
    public static List cvtStr2List(String value, String delimiters) {
        List _result = new ArrayList();
        if (value == null) {
            return _result;
        }
        StringTokenizer _tokenizer = new StringTokenizer(value, delimiters, true);
        while (_tokenizer.hasMoreTokens()) {
            _result.add(_tokenizer.nextToken());
        }
        return _result;
    }
}
