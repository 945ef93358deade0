/*
 * Thin logging facade that resolves the path of conf/WFLog.xml under EZPDFBPM_HOME once at class
 * load and passes it, with a log name, to LogUtil on every call. Static methods take the log name
 * per call, and LOG_RANGE_CLIENT is the name the other classes in this package use. Instances from
 * getLogger or the constructor carry one fixed log name and expose the same checks and levels. No
 * method keeps state beyond that path and the instance's name.
 */
package com.renrarex.bpm.integration.edv;

import hcm.lib.exception.LDException;
import hcm.lib.misc.LogUtil;
import hcm.lib.misc.properties.HomeFetcher;

public class Logger {

    /**
     * Absolute path of the log configuration, shared by all static and instance calls.
     */
    private static String confXmlFile = null;

    static {
        // If the path cannot be resolved, class initialisation fails with a RuntimeException, so
        // the first use of Logger throws and later uses fail as well, rather than logging without
        // configuration.
        try {
            // get the conf/WFLog.xml
            confXmlFile = HomeFetcher.makeAbsolutePath("EZPDFBPM_HOME", "/conf/WFLog.xml");
        } catch (LDException ex) {
            System.err
                    .println("\n\nERROR... in loading WF Log Configuration XML.\n\n");
            /*
             * raising exception as runtime exception, since it can NOT have
             * any means for recovering.
             */
            throw new RuntimeException("Fails to loading WF Log Configuration XML.", ex);
        }
    }

    // default logger
    public static String LOG_RANGE_CLIENT = "com.renrarex.bpm.wf.client";

    /**
     * Level checks let callers skip building costly messages when the named logger would drop
     * them.
     */
    public static boolean isDebugEnabled(final String logName) {
        return LogUtil.isDebugEnabled(confXmlFile, logName);
    }

    public static boolean isInfoEnabled(final String logName) {
        return LogUtil.isInfoEnabled(confXmlFile, logName);
    }

    public static boolean isWarnEnabled(final String logName) {
        return LogUtil.isWarnEnabled(confXmlFile, logName);
    }

    public static boolean isErrorEnabled(final String logName) {
        return LogUtil.isErrorEnabled(confXmlFile, logName);
    }

    public static boolean isFatalEnabled(final String logName) {
        return LogUtil.isFatalEnabled(confXmlFile, logName);
    }

    public static void debug(final String logName, final Object msg) {
        LogUtil.debug(confXmlFile, logName, msg);
    }

    /**
     * The Throwable overloads pass the exception to LogUtil together with the message.
     */
    public static void debug(final String logName, final Object msg, Throwable throwable) {
        LogUtil.debug(confXmlFile, logName, msg, throwable);
    }

    public static void info(final String logName, final Object msg) {
        LogUtil.info(confXmlFile, logName, msg);
    }

    public static void info(final String logName, final Object msg, Throwable throwable) {
        LogUtil.info(confXmlFile, logName, msg, throwable);
    }

    public static void warn(final String logName, final Object msg) {
        LogUtil.warn(confXmlFile, logName, msg);
    }

    public static void warn(final String logName, final Object msg, Throwable throwable) {
        LogUtil.warn(confXmlFile, logName, msg, throwable);
    }

    public static void error(final String logName, final Object msg) {
        LogUtil.error(confXmlFile, logName, msg);
    }

    public static void error(final String logName, final Object msg, Throwable throwable) {
        LogUtil.error(confXmlFile, logName, msg, throwable);
    }

    public static void fatal(final String logName, final Object msg) {
        LogUtil.fatal(confXmlFile, logName, msg);
    }

    public static void fatal(final String logName, final Object msg, Throwable throwable) {
        LogUtil.fatal(confXmlFile, logName, msg, throwable);
    }

    /**
     * Takes an LDException directly, with no separate message.
     */
    public static void fatal(final String logName, LDException exc) {
        LogUtil.fatal(confXmlFile, logName, exc);
    }

    /**
     * Builds a new instance on every call with nothing cached, so two calls with one name give two
     * objects that behave the same.
     */
    public static Logger getLogger(final String logName) {
        return new Logger(logName);

    }

    // fields and methods for instance
    private String logName = null;

    /**
     * logName is fixed for the instance's lifetime; a null name is passed to LogUtil unchanged.
     */
    public Logger(String logName) {
        this.logName = logName;
    }

    public boolean isDebugEnabled() {
        return LogUtil.isDebugEnabled(confXmlFile, logName);
    }

    public boolean isInfoEnabled() {
        return LogUtil.isInfoEnabled(confXmlFile, logName);
    }

    public boolean isWarnEnabled() {
        return LogUtil.isWarnEnabled(confXmlFile, logName);
    }

    public boolean isErrorEnabled() {
        return LogUtil.isErrorEnabled(confXmlFile, logName);
    }

    public boolean isFatalEnabled() {
        return LogUtil.isFatalEnabled(confXmlFile, logName);
    }

    /**
     * Instance level methods accept only String messages, while the static ones take any Object.
     */
    public void debug(final String msg) {
        LogUtil.debug(confXmlFile, logName, msg);
    }

    public void debug(final String msg, Throwable throwable) {
        LogUtil.debug(confXmlFile, logName, msg, throwable);
    }

    public void info(final String msg) {
        LogUtil.info(confXmlFile, logName, msg);
    }

    public void info(final String msg, Throwable throwable) {
        LogUtil.info(confXmlFile, logName, msg, throwable);
    }

    public void warn(final String msg) {
        LogUtil.warn(confXmlFile, logName, msg);
    }

    public void warn(final String msg, Throwable throwable) {
        LogUtil.warn(confXmlFile, logName, msg, throwable);
    }

    public void error(final String msg) {
        LogUtil.error(confXmlFile, logName, msg);
    }

    public void error(final String msg, Throwable throwable) {
        LogUtil.error(confXmlFile, logName, msg, throwable);
    }

    public void fatal(final String msg) {
        LogUtil.fatal(confXmlFile, logName, msg);
    }

    public void fatal(final String msg, Throwable throwable) {
        LogUtil.fatal(confXmlFile, logName, msg, throwable);
    }

    /**
     * Instance form of the LDException overload, using the bound log name.
     */
    public void fatal(LDException exc) {
        LogUtil.fatal(confXmlFile, logName, exc);
    }

}
