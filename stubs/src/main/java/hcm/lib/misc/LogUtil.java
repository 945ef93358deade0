/*
 * Stand-in for the hcm utility library's LogUtil: loads a log4j-style XML configuration (through
 * reload4j) and logs to the named logger.
 */
package hcm.lib.misc;

import hcm.lib.exception.LDException;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.xml.DOMConfigurator;

public class LogUtil {

    private static final Set loaded = new HashSet();

    private LogUtil() {
    }

    public static synchronized void loadConfigurationXml(String confXmlFile) throws LDException {
        if (!new File(confXmlFile).isFile()) {
            throw new LDException("LogUtil", "There is no log configuration " + confXmlFile);
        }
        if (loaded.add(confXmlFile)) {
            DOMConfigurator.configure(confXmlFile);
        }
    }

    private static Logger logger(String confXmlFile, String logName) {
        try {
            loadConfigurationXml(confXmlFile);
        } catch (LDException ex) {
            System.err.println(ex.getMessage());
        }
        return Logger.getLogger(logName);
    }

    public static boolean isDebugEnabled(String confXmlFile, String logName) {
        return logger(confXmlFile, logName).isDebugEnabled();
    }

    public static boolean isInfoEnabled(String confXmlFile, String logName) {
        return logger(confXmlFile, logName).isInfoEnabled();
    }

    public static boolean isWarnEnabled(String confXmlFile, String logName) {
        return logger(confXmlFile, logName).isEnabledFor(Level.WARN);
    }

    public static boolean isErrorEnabled(String confXmlFile, String logName) {
        return logger(confXmlFile, logName).isEnabledFor(Level.ERROR);
    }

    public static boolean isFatalEnabled(String confXmlFile, String logName) {
        return logger(confXmlFile, logName).isEnabledFor(Level.FATAL);
    }

    public static void debug(String confXmlFile, String logName, Object message) {
        logger(confXmlFile, logName).debug(message);
    }

    public static void debug(String confXmlFile, String logName, Object message, Throwable throwable) {
        logger(confXmlFile, logName).debug(message, throwable);
    }

    public static void info(String confXmlFile, String logName, Object message) {
        logger(confXmlFile, logName).info(message);
    }

    public static void info(String confXmlFile, String logName, Object message, Throwable throwable) {
        logger(confXmlFile, logName).info(message, throwable);
    }

    public static void warn(String confXmlFile, String logName, Object message) {
        logger(confXmlFile, logName).warn(message);
    }

    public static void warn(String confXmlFile, String logName, Object message, Throwable throwable) {
        logger(confXmlFile, logName).warn(message, throwable);
    }

    public static void error(String confXmlFile, String logName, Object message) {
        logger(confXmlFile, logName).error(message);
    }

    public static void error(String confXmlFile, String logName, Object message, Throwable throwable) {
        logger(confXmlFile, logName).error(message, throwable);
    }

    public static void fatal(String confXmlFile, String logName, Object message) {
        logger(confXmlFile, logName).fatal(message);
    }

    public static void fatal(String confXmlFile, String logName, Object message, Throwable throwable) {
        logger(confXmlFile, logName).fatal(message, throwable);
    }
}
