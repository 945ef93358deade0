/*
 * Stand-in for the hcm utility library's TimeStampUtil: the designer's TimeStampUtil with the
 * conversion of its serialized form back to a date.
 */
package hcm.lib.misc;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeStampUtil extends com.renrarex.bpm.designer.util.TimeStampUtil {

    private TimeStampUtil() throws InstantiationException {
    }

    /**
     * Reads yyyyMMddHHmmss[SSS], the form getSerializedLongTSForm / getSerializedShortTSForm give;
     * null when the value is not in that form.
     */
    public static Date cvtSerialized2Date(String serialized) {
        String _pattern = "yyyyMMddHHmmssSSS".substring(0, serialized.length() > 14 ? 17 : 14);
        try {
            return new SimpleDateFormat(_pattern).parse(serialized);
        } catch (ParseException ex) {
            return null;
        }
    }
}
