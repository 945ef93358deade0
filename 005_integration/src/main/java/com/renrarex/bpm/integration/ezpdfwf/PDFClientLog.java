/*
 * Static logging facade that sends every call to one logger name, using the
 * renraRexIntegrationLog.xml configuration under EZPDFBPM_HOME. The static block resolves and
 * loads that configuration when the class is first used. If loading fails, it prints to stderr and
 * throws, so class initialization fails and none of the methods can be used. Each level check and
 * log method forwards to LogUtil with the same configuration path and logger name.
 */
package com.renrarex.bpm.integration.ezpdfwf;

import hcm.lib.exception.LDException;
import hcm.lib.misc.LogUtil;
import hcm.lib.misc.properties.HomeFetcher;

public class PDFClientLog {

    /**
     * Absolute path of the log configuration, set by the static block and passed to every LogUtil
     * call.
     */
    private static String confXmlFile = null;
    /**
     * Fixed logger name shared by all methods, so every message lands in the same category.
     */
    private static String logName = "com.renrarex.bpm.integration.ezpdfwf.client";

    static {
        try {
            confXmlFile = HomeFetcher.makeAbsolutePath("EZPDFBPM_HOME", "/conf/renraRexIntegrationLog.xml");
            LogUtil.loadConfigurationXml(confXmlFile);
        }
        catch (LDException ex) {
            System.err.println("\n\nERROR... in loading renraRex Integration Log Configuration XML.\n\n");
            // Rethrowing as a RuntimeException from a static initializer makes first use of the
            // class fail with an initialization error rather than logging silently nowhere.
            throw new RuntimeException("Fails to loading renraRex Integration Log Configuration XML.", ex);
        }
    }

    /**
     * The level checks let a caller skip building a message when that level is off.
     */
    public static boolean isDebugEnabled() {
        return LogUtil.isDebugEnabled(confXmlFile, logName);
    }

    public static boolean isInfoEnabled() {
        return LogUtil.isInfoEnabled(confXmlFile, logName);
    }

    public static boolean isWarnEnabled() {
        return LogUtil.isWarnEnabled(confXmlFile, logName);
    }

    public static boolean isErrorEnabled() {
        return LogUtil.isErrorEnabled(confXmlFile, logName);
    }

    public static boolean isFatalEnabled() {
        return LogUtil.isFatalEnabled(confXmlFile, logName);
    }

    public static void debug(Object msg) {
        LogUtil.debug(confXmlFile, logName, msg);
    }

    public static void debug(Object msg, Throwable throwable) {
        LogUtil.debug(confXmlFile, logName, msg, throwable);
    }

    public static void info(Object msg) {
        LogUtil.info(confXmlFile, logName, msg);
    }

    public static void info(Object msg, Throwable throwable) {
        LogUtil.info(confXmlFile, logName, msg, throwable);
    }

    public static void warn(Object msg) {
        LogUtil.warn(confXmlFile, logName, msg);
    }

    public static void warn(Object msg, Throwable throwable) {
        LogUtil.warn(confXmlFile, logName, msg, throwable);
    }

    public static void error(Object msg) {
        LogUtil.error(confXmlFile, logName, msg);
    }

    public static void error(Object msg, Throwable throwable) {
        LogUtil.error(confXmlFile, logName, msg, throwable);
    }

    public static void fatal(Object msg) {
        LogUtil.fatal(confXmlFile, logName, msg);
    }

    public static void fatal(Object msg, Throwable throwable) {
        LogUtil.fatal(confXmlFile, logName, msg, throwable);
    }

    /**
     * This overload passes the LDException itself as the single message argument, with no separate
     * throwable.
     */
    public static void fatal(LDException exc) {
        LogUtil.fatal(confXmlFile, logName, exc);
    }
}
