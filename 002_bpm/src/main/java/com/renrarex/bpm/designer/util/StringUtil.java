package com.renrarex.bpm.designer.util;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class StringUtil {

    public StringUtil() throws InstantiationException {
        throw new InstantiationException("This class should not be instantiated.  Only static methods can be used.");
    }

    /**
     * changes a string with underlined to camelized
     * convenient when used for service variable names
     *
     * Sometimes you might want to write SQL-ish names on the
     * database side but have these be "camelized" to generate
     * classes, getters/setters and variable names.  This method
     * can do that.
     *
     * Example:  camelizeUnderlinedString("user_password") would become
     * "userPassword"  Note the uppwer case P now.
     *
     * @param original the original string
     *
     * @return the camelized string
     */
    public static String camelizeUnderlinedString(String original) {

        String temp = pascalizeUnderlinedString(original);

        return cvtFirstCharacter2LowerCase(temp);
    }

    /**
     * converts the first character of a string to lower case
     *
     * @param original the original string
     *
     * @return the original string with the first character converted to lower case
     */
    public static String cvtFirstCharacter2LowerCase(String original) {

        // original must be non-null and non-empty. charAt(0) throws on "".
        String _y = new String("" + original.charAt(0));

        _y = _y.toLowerCase();

        return _y + original.substring(1);
    }

    /**
     * converts the first character of a string to upper case
     *
     * @param original the original string
     *
     * @return the original string with the first character converted to upper case
     */
    public static String cvtFirstCharacter2UpperCase(String original) {

        String _y = new String("" + original.charAt(0));
        _y = _y.toUpperCase();
        return _y + original.substring(1);
    }

    /**
     *
     * @param value String
     * @param delimiters String
     * @param omitChars String
     * @return List
     */
    public static List cvtStr2List(String value, String delimiters, String omitChars) {

    	List _list = new ArrayList();

        // Every character in omitChars is removed, not the string as a whole.
        value = omitCharacters(value, omitChars);

    	// Each character of delimiters separates tokens, and empty tokens are never returned.
    	StringTokenizer _toker = new StringTokenizer(value, delimiters, false);

        while (_toker.hasMoreTokens()) {

        	_list.add(_toker.nextToken());
        }

        return _list;
    }

    /**
     * Splits on the whole delimiterString, dropping blank pieces. Example: "a,,b," with "," gives
     * [a, b].
     */
    public static List cvtStr2List(String value, String delimiterString) {

        ArrayList result = new ArrayList();

        if (isEmpty(value)) {
            return result;
        }

        int _idx = -1;
        int delimiterLen = delimiterString.length();

        if (value != null) {

            String _temp_name = new String(value);

            _idx = _temp_name.indexOf(delimiterString);

            // no delimiter: the whole value is the only element
            if (_idx == -1) {
                result.add(_temp_name);
                return result;
            }

            if (_idx > 0) {

                String _first = _temp_name.substring(0, _idx);

                if (!isEmpty(_first)) {
                    result.add(_first);
                }
            }

            while (_idx != -1) {

                // Moves past the delimiter. When no further delimiter is found, _idx already
                // points after the last one, so _end excludes it.
                _idx = _idx + delimiterLen;

                int _rear = _temp_name.indexOf(delimiterString, _idx);

                if (_rear == -1) {
                    break;
                }

                String _middle = _temp_name.substring(_idx, _rear);

                if (!isEmpty(_middle)) {
                    result.add(_middle);
                }

                _idx = _rear;
            }

            String _end = _temp_name.substring(_idx);

            if (!isEmpty(_end)) {
                result.add(_end);
            }
        }
        return result;
    }

    public static String getStackTrace(Throwable exception) {

        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        exception.printStackTrace(pw);
        return sw.toString();
    }
    /**
     * is the string empty?
     *
     * @param value the original string
     *
     * @return true if empty else false
     */
    public static boolean isEmpty(String value) {
        if (value == null) {
            return true;
        }
        String _temp = value.trim();
        if (_temp.length() == 0) {
            return true;
        }
        if (_temp.compareTo("") == 0) {
            return true;
        }
        return false;
    }

    /**
     * This method compares two string values.
     * If all characters are equal then return true else return false
     *
     * @param original original value
     * @param target target value to compare
     * @return boolean
     */
    public static boolean isEqual(String original, String target) {

        // Two nulls are equal and one null is not. Otherwise the values are compared after
        // trimming, so " a" equals "a".
        if (original == null) {
            if (target == null) {
             return true;
         } else {
             return false;
         }
        } else {
            if (target == null) {
             if (original == null) {
                 return true;
             } else          {
                 return false;
             }
            }
        }

        original = original.trim();
        target = target.trim();

        if (original.compareTo(target) == 0) {
         return true;
     } else {
         return false;
     }
    }

    /**
     * pads the trimmed value on the right with postfix up to length
     */
    public static String makePostfixing(String value, int length, char postfix) {
        // value must be non-null. A value already at or over length is returned trimmed but not
        // truncated.
        String original = value.trim();
        int _len = original.length();
        if (_len >= length) {
            return original;
        }
        int _postfixingSize = length - _len;
        StringBuffer _sb = new StringBuffer(original);
        for (int i = 0; i < _postfixingSize; i++) {
            _sb.append(postfix);
        }
        return _sb.toString();
    }

    /**
     * pads the trimmed value on the left with prefix up to length, e.g. 0001
     */
    public static String makePrefixing(String value, int length, char prefix) {
        // Example: ("7", 3, '0') gives "007".
        String original = value.trim();
        int _len = original.length();
        if (_len >= length) {
            return original;
        }
        int _prefixingSize = length - _len;
        StringBuffer _sb = new StringBuffer(original);
        for (int i = 0; i < _prefixingSize; i++) {
            _sb.insert(0, prefix);
        }
        return _sb.toString();
    }

    public static String omitCharacters(String v, String omitChars) {

        if (v == null) {
            return "";
        }

        if (omitChars == null) {
        	return v;
        }

    	// Null or blank omitChars leaves v unchanged.
    	if (omitChars.trim().compareToIgnoreCase("") == 0) {
    		return v;
    	}

        // Each character of omitChars is dropped individually: "1,234" with "," gives "1234".
        StringTokenizer token = new StringTokenizer(v, omitChars, false);

        StringBuffer sb = new StringBuffer();

        while (token.hasMoreTokens()) {
            sb.append(token.nextToken());
        }

        return sb.toString();
    }

    /**
     * changes a string with underlined to pascalized
     * convenient when used for class names
     *
     * Sometimes you might want to write SQL-ish names on the
     * database side but have these be "pascalized" to generate
     * classes, getters/setters and variable names.
     *
     * Example: pascalizeUnderlinedString("user_password") would become
     * "UserPassword", note the capital U now.
     *
     * @param original the original string
     *
     * @return the pascalized string
     */
    public static String pascalizeUnderlinedString(String original) {

        StringBuffer resultBuffer = new StringBuffer();
        // Consecutive or edge underscores produce no empty parts: "USER__ID" gives "UserId". The
        // rest of each part is lowercased.
        StringTokenizer _tokenizer = new StringTokenizer(original, "_", false);

        while (_tokenizer.hasMoreTokens()) {

            String _tempStr = _tokenizer.nextToken().toLowerCase();

            resultBuffer.append(cvtFirstCharacter2UpperCase(_tempStr));
        }

        String result = resultBuffer.toString();

        // Input with only underscores, such as "__", yields no text, so the original is returned.
        if (isEmpty(result)) {
            result = original;
        }

        return isEmpty(result) ? original : result;
    }

    /**
     * replaces every occurrence of searchString in source with substitutionString
     *
     *@param source original string
     *@param searchString search term for converting
     *@param substitutionString for substitution
     *@return substitution string
     */
    public static String substitution(String source, String searchString, String substitutionString) {

        if (source==null || source.compareTo("")==0) {
            return source;
        }

        if (searchString == null || searchString.compareTo("") == 0) {
            return source;
        }

        if (substitutionString == null) {
            return source;
        }

        // An identical search and substitution string would change nothing, so the source is
        // returned as is.
        if (searchString.compareTo(substitutionString) == 0) {
            return source;
        }

        StringBuffer result = new StringBuffer();

        int _source_length = source.length();
        int _searchString_length = searchString.length();
        int _s_idx = 0;
        int _found_start_idx = 0;

        while ((_found_start_idx = source.indexOf(searchString, _s_idx)) != -1) {

            result.append(source.substring(_s_idx, _found_start_idx));
            result.append(substitutionString);

            // Scanning resumes after the match, so matches never overlap: "aaa" with "aa" replaced
            // by "b" gives "ba".
            _s_idx = _found_start_idx + _searchString_length;

            // A match ending exactly at the end leaves no tail to append.
            if (_s_idx >= _source_length) {
                break;
            }
        }

            if (_s_idx < _source_length) {
                result.append(source.substring(_s_idx));
            }

            return result.toString();
    }

    /**
     * escapes backslashes and double quotes so that the value can stand inside a double-quoted
     * script literal; null becomes "null", as in string concatenation
     *
     *@param value the value to put into the literal
     *@return the escaped value
     */
    public static String escapeScriptLiteral(String value) {
        return String.valueOf(value).replace("\\", "\\\\").replace("\"", "\\\"");
    }

    /**
     * Null is passed through rather than turned into "".
     */
    public static String trim(String original) {

        if (original == null) {
            return null;
        }

        return original.trim();
    }
}
