/*
 * Defines four key names and a matching default value for each; every default is the string "1".
 */
package com.renrarex.bpm.na.eai;

public class Conz{
    public static String BILL_ID_COUNT = "BILL_ID_COUNT";
    public static String BILL_NO_COUNT = "BILL_NO_COUNT";
    public static String GENERATION = "GENERATION";
    public static String SESSION = "SESSION";
    
    /**
     * Each default pairs with the key whose constant name it extends with _DEFAULT.
     */
    public static String BILL_ID_COUNT_DEFAULT = "1";
    public static String BILL_NO_COUNT_DEFAULT = "1";
    public static String GENERATION_DEFAULT = "1";
    public static String SESSION_DEFAULT = "1";
}
