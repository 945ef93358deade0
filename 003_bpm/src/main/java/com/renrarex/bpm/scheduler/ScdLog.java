/*
 * A static logging front end for the scheduler that forwards every call to LogUtil together with
 * the path of one configuration file. The static initializer resolves that path under
 * EZPDFBPM_HOME and loads it once, when the class is first used. The level checks and the debug,
 * info, warn, error and fatal methods all pass the same path, so they log under that
 * configuration.
 */
package com.renrarex.bpm.scheduler;

import hcm.lib.exception.LDException;
import hcm.lib.misc.LogUtil;
import hcm.lib.misc.properties.HomeFetcher;

import javax.ejb.EJBException;

/**
 * WF Scheduler Scope의 Log 관리.
 * 
 */
public class ScdLog
{
    /**
     * Set once in the static block and read by every method below.
     */
    private static String confXmlFile = null;
    
    static
    {
        try
        {
            // Resolves the file /conf/WFSchedulerLog.xml against the EZPDFBPM_HOME setting through
            // HomeFetcher.
            confXmlFile = 
                HomeFetcher.makeAbsolutePath
                    ("EZPDFBPM_HOME", "/conf/WFSchedulerLog.xml");
            
            LogUtil.loadConfigurationXml(confXmlFile);
        }
        catch (LDException ex)
        {
        	System.err.println("\n\nERROR... in loading WF Scheduler Log Configuration XML.\n\n");
            // Throwing from a static initializer fails class initialization. The first use of
            // ScdLog gets an ExceptionInInitializerError and every later use gets a
            // NoClassDefFoundError, so every logging call from scheduler code fails too.
            throw new EJBException
            	("Fails to loading WF Scheduler Log Configuration XML.", ex);
        }
    }

    /**
     * These checks let a caller test a level before building a message; each one asks LogUtil
     * about the named logger under the loaded configuration.
     */
    public static boolean isDebugEnabled(String logName)
    {
        return LogUtil.isDebugEnabled(confXmlFile, logName);
    }
    
    public static boolean isInfoEnabled(String logName)
    {
        return LogUtil.isInfoEnabled(confXmlFile, logName);
    }
    
    public static boolean isWarnEnabled(String logName)
    {
        return LogUtil.isWarnEnabled(confXmlFile, logName);
    }
    
    public static boolean isErrorEnabled(String logName)
    {
        return LogUtil.isErrorEnabled(confXmlFile, logName);
    }
    
    public static boolean isFatalEnabled(String logName)
    {
        return LogUtil.isFatalEnabled(confXmlFile, logName);
    }

    /**
     * Each overload pair differs only in whether a Throwable is passed along with the message.
     */
    public static void debug(String logName, Object msg)
    {
        LogUtil.debug(confXmlFile, logName, msg);
    }
    
    public static void debug(String logName, Object msg, Throwable throwable)
    {
        LogUtil.debug(confXmlFile, logName, msg, throwable);
    }
    
    public static void info(String logName, Object msg)
    {
        LogUtil.info(confXmlFile, logName, msg);
    }
    
    public static void info(String logName, Object msg, Throwable throwable)
    {
        LogUtil.info(confXmlFile, logName, msg, throwable);
    }
    
    public static void warn(String logName, Object msg)
    {
        LogUtil.warn(confXmlFile, logName, msg);
    }
    
    public static void warn(String logName, Object msg, Throwable throwable)
    {
        LogUtil.warn(confXmlFile, logName, msg, throwable);
    }
    
    public static void error(String logName, Object msg)
    {
        LogUtil.error(confXmlFile, logName, msg);
    }
    
    public static void error(String logName, Object msg, Throwable throwable)
    {
        LogUtil.error(confXmlFile, logName, msg, throwable);
    }
    
    public static void fatal(String logName, Object msg)
    {
        LogUtil.fatal(confXmlFile, logName, msg);
    }
    
    public static void fatal(String logName, Object msg, Throwable throwable)
    {
        LogUtil.fatal(confXmlFile, logName, msg, throwable);
    }
    
    /**
     * This overload hands the LDException itself to LogUtil instead of passing it as a separate
     * throwable with a message.
     */
    public static void fatal(String logName, LDException exc)
    {
        LogUtil.fatal(confXmlFile, logName, exc);
    }


}
