package com.renrarex.bpm.na.common.log;

import hcm.lib.exception.LDException;
import hcm.lib.misc.LogUtil;
import hcm.lib.misc.properties.HomeFetcher;

/**
 * renraRex BPM NA Log관련 알고리즘을 캡슐화하여 조정한다.
 */
public class Logger
{
	// XML 로그 설정 파일
	private static String confXmlFile = null;
	
	// logName code
	public static String LOG_RANGE_ENGINE = "com.renrarex.bpm.na.engine";
	
	/**
	 * Log.xml is loaded once per class load; if it cannot be located, class initialization fails
	 * and every Logger method becomes unusable.
	 */
	static
	{
		try 
		{
            // confXmlFile is passed to every LogUtil call below, so it must be set before any
            // logging; the static block guarantees that.
            confXmlFile = HomeFetcher.makeAbsolutePath("RENRAREX_NA_HOME", "/conf/Log.xml");
			LogUtil.loadConfigurationXml(confXmlFile);
		}
		catch(LDException ex)
		{
			System.err.println("\n\nERROR... in loading Log Configuration XML.\n\n");
			throw new RuntimeException("Fails to loading Log Configuration XML.", ex); 
		}
	}

	/**
	 * 지정된 범위 코드의 debug 상태를 조회한다.
	 * @param logName 로그 범위 코드
	 */
	public static boolean isDebugEnabled(String logName)
	{
		// The static methods and the instance methods share one configuration file and differ only
		// in where logName comes from.
		return LogUtil.isDebugEnabled(confXmlFile, logName);
	}

	/**
	 * 지정된 범위 코드의 info 상태를 조회한다.
	 * @param logName 로그 범위 코드
	 */
	public static boolean isInfoEnabled(String logName)
	{
		return LogUtil.isInfoEnabled(confXmlFile, logName);
	}

	/**
	 * 지정된 범위 코드의 warn 상태를 조회한다.
	 * @param logName 로그 범위 코드
	 */
	public static boolean isWarnEnabled(String logName)
	{
		return LogUtil.isWarnEnabled(confXmlFile, logName);
	}

	/**
	 * 지정된 범위 코드의 error 상태를 조회한다.
	 * @param logName 로그 범위 코드
	 */
	public static boolean isErrorEnabled(String logName)
	{
		return LogUtil.isErrorEnabled(confXmlFile, logName);
	}

	/**
	 * 지정된 범위 코드의 fatal 상태를 조회한다.
	 * @param logName 로그 범위 코드
	 */
	public static boolean isFatalEnabled(String logName)
	{
		return LogUtil.isFatalEnabled(confXmlFile, logName);
	}

	/**
	 * 지정된 범위 코드별로 DEBUG 정보를 로깅한다.
	 * @param logName 로그 범위 코드
	 * @param msg 로그 메시지
	 */
	public static void debug(String logName, Object msg)
	{
		// msg is passed as an Object, so its string form is built by LogUtil only as far as
		// LogUtil does so; guard costly messages with isDebugEnabled.
		LogUtil.debug(confXmlFile, logName, msg);
	}

	/**
	 * 지정된 범위 코드별로 DEBUG 정보를 로깅한다.
	 * @param logName 로그 범위 코드
	 * @param msg 로그 메시지
	 * @param throwable 예외
	 */
	public static void debug(String logName, Object msg, Throwable throwable)
	{
		LogUtil.debug(confXmlFile, logName, msg, throwable);
	}

	/**
	 * 지정된 범위 코드별로 INFO 정보를 로깅한다.
	 * @param logName 로그 범위 코드
	 * @param msg 로그 메시지
	 */
	public static void info(String logName, Object msg)
	{
		LogUtil.info(confXmlFile, logName, msg);
	}

	/**
	 * 지정된 범위 코드별로 INFO 정보를 로깅한다.
	 * @param logName 로그 범위 코드
	 * @param msg 로그 메시지
	 * @param throwable 예외
	 */
	public static void info(String logName, Object msg, Throwable throwable)
	{
		LogUtil.info(confXmlFile, logName, msg, throwable);
	}

	/**
	 * 지정된 범위 코드별로 WARN 정보를 로깅한다.
	 * @param logName 로그 범위 코드
	 * @param msg 로그 메시지
	 */
	public static void warn(String logName, Object msg)
	{
		LogUtil.warn(confXmlFile, logName, msg);
	}

	/**
	 * 지정된 범위 코드별로 WARN 정보를 로깅한다.
	 * @param logName 로그 범위 코드
	 * @param msg 로그 메시지
	 * @param throwable 예외
	 */
	public static void warn(String logName, Object msg, Throwable throwable)
	{
		LogUtil.warn(confXmlFile, logName, msg, throwable);
	}

	/**
	 * 지정된 범위 코드별로 ERROR 정보를 로깅한다.
	 * @param logName 로그 범위 코드
	 * @param msg 로그 메시지
	 */
	public static void error(String logName, Object msg)
	{
		LogUtil.error(confXmlFile, logName, msg);
	}

	/**
	 * 지정된 범위 코드별로 ERROR 정보를 로깅한다.
	 * @param logName 로그 범위 코드
	 * @param msg 로그 메시지
	 * @param throwable 예외
	 */
	public static void error(String logName, Object msg, Throwable throwable)
	{
		LogUtil.error(confXmlFile, logName, msg, throwable);
	}

	/**
	 * 지정된 범위 코드별로 FATAL 정보를 로깅한다.
	 * @param logName 로그 범위 코드
	 * @param msg 로그 메시지
	 */
	public static void fatal(String logName, Object msg)
	{
		LogUtil.fatal(confXmlFile, logName, msg);
	}

	/**
	 * 지정된 범위 코드별로 FATAL 정보를 로깅한다.
	 * @param logName 로그 범위 코드
	 * @param msg 로그 메시지
	 * @param throwable 예외
	 */
	public static void fatal(String logName, Object msg, Throwable throwable)
	{
		LogUtil.fatal(confXmlFile, logName, msg, throwable);
	}

	/**
	 * 지정된 범위 코드별로 FATAL 정보를 로깅한다.
	 * @param logName 로그 범위 코드
	 * @param exc LDException
	 */
	public static void fatal(String logName, LDException exc)
	{
		// This overload takes an LDException without a separate message, leaving LogUtil to format
		// it.
		LogUtil.fatal(confXmlFile, logName, exc);
	}

	/**
	 * 지정된 범위 코드별 Logger 객체를 반환한다.
	 * @param logName 로그 범위 코드
	 * @return Logger 객체
	 */
	public static Logger getLogger(String logName)
	{
		// A new instance is made on every call and nothing is cached, so callers may keep the
		// returned Logger in a field.
		return new Logger(logName);
	}

	// 범위 코드
	private String logName = null;

	/**
	 * logName is fixed for the life of the instance; a null here is handed unchanged to each
	 * LogUtil call.
	 */
	public Logger(String logName)
	{
		this.logName = logName;
	}
	
	/**
	 * 현재 Logger 객체의 범위 코드의 debug 상태를 조회한다.
	 */
	public boolean isDebugEnabled()
	{
		return LogUtil.isDebugEnabled(confXmlFile, logName);
	}
	
	/**
	 * 현재 Logger 객체의 범위 코드의 info 상태를 조회한다.
	 */
	public boolean isInfoEnabled()
	{
		return LogUtil.isInfoEnabled(confXmlFile, logName);
	}
	
	/**
	 * 현재 Logger 객체의 범위 코드의 warn 상태를 조회한다.
	 */
	public boolean isWarnEnabled()
	{
		return LogUtil.isWarnEnabled(confXmlFile, logName);
	}
	
	/**
	 * 현재 Logger 객체의 범위 코드의 error 상태를 조회한다.
	 */
	public boolean isErrorEnabled()
	{
		return LogUtil.isErrorEnabled(confXmlFile, logName);
	}
	
	/**
	 * 현재 Logger 객체의 범위 코드의 fatal 상태를 조회한다.
	 */
	public boolean isFatalEnabled()
	{
		return LogUtil.isFatalEnabled(confXmlFile, logName);
	}

	/**
	 * 현재 Logger 객체의 범위 코드별로 DEBUG 정보를 로깅한다.
	 * @param msg 로그 메시지
	 */
	public void debug(String msg)
	{
		// Instance methods take String rather than Object, unlike the static overloads.
		LogUtil.debug(confXmlFile, logName, msg);
	}

	/**
	 * 현재 Logger 객체의 범위 코드별로 DEBUG 정보를 로깅한다.
	 * @param msg 로그 메시지
	 * @param throwable 예외
	 */
	public void debug(String msg, Throwable throwable)
	{
		LogUtil.debug(confXmlFile, logName, msg, throwable);
	}

	/**
	 * 현재 Logger 객체의 범위 코드별로 INFO 정보를 로깅한다.
	 * @param msg 로그 메시지
	 */
	public void info(String msg)
	{
		LogUtil.info(confXmlFile, logName, msg);
	}

	/**
	 * 현재 Logger 객체의 범위 코드별로 INFO 정보를 로깅한다.
	 * @param msg 로그 메시지
	 * @param throwable 예외
	 */
	public void info(String msg, Throwable throwable)
	{
		LogUtil.info(confXmlFile, logName, msg, throwable);
	}

	/**
	 * 현재 Logger 객체의 범위 코드별로 WARN 정보를 로깅한다.
	 * @param msg 로그 메시지
	 */
	public void warn(String msg)
	{
		LogUtil.warn(confXmlFile, logName, msg);
	}

	/**
	 * 현재 Logger 객체의 범위 코드별로 WARN 정보를 로깅한다.
	 * @param msg 로그 메시지
	 * @param throwable 예외
	 */
	public void warn(String msg, Throwable throwable)
	{
		LogUtil.warn(confXmlFile, logName, msg, throwable);
	}

	/**
	 * 현재 Logger 객체의 범위 코드별로 ERROR 정보를 로깅한다.
	 * @param msg 로그 메시지
	 */
	public void error(String msg)
	{
		LogUtil.error(confXmlFile, logName, msg);
	}

	/**
	 * 현재 Logger 객체의 범위 코드별로 ERROR 정보를 로깅한다.
	 * @param msg 로그 메시지
	 * @param throwable 예외
	 */
	public void error(String msg, Throwable throwable)
	{
		LogUtil.error(confXmlFile, logName, msg, throwable);
	}

	/**
	 * 현재 Logger 객체의 범위 코드별로 FATAL 정보를 로깅한다.
	 * @param msg 로그 메시지
	 */
	public void fatal(String msg)
	{
		LogUtil.fatal(confXmlFile, logName, msg);
	}

	/**
	 * 현재 Logger 객체의 범위 코드별로 FATAL 정보를 로깅한다.
	 * @param msg 로그 메시지
	 * @param throwable 예외
	 */
	public void fatal(String msg, Throwable throwable)
	{
		LogUtil.fatal(confXmlFile, logName, msg, throwable);
	}

	/**
	 * 현재 Logger 객체의 범위 코드별로 FATAL 정보를 로깅한다.
	 * @param exc LDException
	 */
	public void fatal(LDException exc)
	{
		LogUtil.fatal(confXmlFile, logName, exc);
	}
}
