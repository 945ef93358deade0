/*
 * Holds fixed character-encoding and locale names as interface constants, one for each use:
 * client, stream, native, communication, database, web form, Java program and resource-bundle
 * reading. Each value equals the fallback that EncodeInfoResourceBundle returns for the property
 * of the same name.
 */
package com.renrarex.bpm.designer.util.encode;

public interface DefaultEncodeInfo {
    final public static String OTHER_CLIENT_ENCODING = "EUC-KR";

    final public static String STREAM_ENCODING = "ISO-8859-1";
    final public static String STREAM_LANGUAGE = "en";

    final public static String NATIVE_ENCODING = "EUC-KR";
    final public static String NATIVE_LANGUAGE = "ko";
    final public static String NATIVE_COUNTRY = "KR";

    final public static String COMMUNICATION_ENCODING = "ISO-8859-1";

    final public static String DB_ENCODING = "EUC-KR";
    final public static String WEB_FORM_ENCODING = "ISO-8859-1";
    final public static String JAVA_PROGRAM_ENCODING = "EUC-KR";

    final public static String READING_RESOURCE_BUNDLE_VALUE_ENCODING = "EUC-KR";
}
