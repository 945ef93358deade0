/*
 * Hands out remote references to a fixed set of manager beans for client code. Each public create
 * method calls a synchronized fetch method that, on first use, looks up the bean's home under the
 * configured JNDI prefix plus a fixed bean name, keeps it in a static field, and then calls
 * create() on it. All lookups share one InitialContext built lazily by getContext, and every
 * synchronized method here locks the same class monitor. Naming, creation and remote failures are
 * logged as fatal and rethrown as the unchecked EJBException, so callers need no checked exception
 * handling.
 */
package com.renrarex.bpm.na;

import com.renrarex.bpm.na.common.Property;
import com.renrarex.bpm.na.common.log.Logger;

import com.renrarex.bpm.designer.util.StringUtil;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

//! EJB instance factory
public class ServerFactory {

	/**
	 * Read once when the class loads and then trimmed; it is joined to bean names with no
	 * separator, so any slash must be part of the property itself, e.g. a value of ejb/ yields the
	 * name ejb/HRManager.
	 */
	private static final String REMOTE_EJB_JNDI_PREFIX =
		StringUtil.trim(Property.getProperty("jndi.prefix.ejb.remote"));

	private static Context ctx = null;
	/**
	 * Creates the context on first use with no arguments, so JNDI takes its provider settings from
	 * system properties or jndi.properties. Being static synchronized, it shares the class lock
	 * with every fetch method; those calls re-enter a lock they already hold, and concurrent first
	 * callers still end up with a single context.
	 */
	private synchronized static Context getContext() throws NamingException {
		if (null == ctx) {
			ctx = new InitialContext();
		}
		return ctx;
	}

	private static CodeInfoManagerHome thePreCodeInfoHome = null;
	/**
	 * On the first call, looks up the home and caches it; if the lookup throws, the field stays
	 * null and the next call tries again. Once set, the home is reused for the life of the class,
	 * as nothing here resets it. The result is cast directly, not narrowed as the HR home is.
	 */
	private synchronized static CodeInfoManagerHome fetchCodeInfoHome()
		throws NamingException {
		if (null == thePreCodeInfoHome) {
			thePreCodeInfoHome =
				(CodeInfoManagerHome)getContext().lookup(
					REMOTE_EJB_JNDI_PREFIX + "CodeInfoManager");
		}
		return thePreCodeInfoHome;
	}
	/**
	 * Only the home is cached, so each call runs create() and returns a new remote reference. A
	 * lookup failure, a CreateException or a RemoteException is each logged as fatal and wrapped,
	 * with its cause, in an EJBException; the other create methods here follow this same pattern.
	 */
	public static CodeInfoManager createCodeInfoManager()
		throws EJBException {
		CodeInfoManager result = null;
		try {
			result = fetchCodeInfoHome().create();
		} catch (NamingException ex) {
			Logger.fatal(Logger.LOG_RANGE_ENGINE,
				"ServerFactory.createCodeInfoManager() : fails to lookup with JNDI", ex);
			throw new EJBException(
				"ServerFactory.createCodeInfoManager() : fails to lookup with JNDI", ex);
		} catch (CreateException ex) {
			Logger.fatal(Logger.LOG_RANGE_ENGINE,
				"ServerFactory.createCodeInfoManager() : fails to create new EJB interface object", ex);
			throw new EJBException(
				"ServerFactory.createCodeInfoManager() : fails to create new EJB interface object", ex);
		} catch (RemoteException ex) {
			Logger.fatal(Logger.LOG_RANGE_ENGINE,
				"ServerFactory.createCodeInfoManager() : fails to create new EJB interface object", ex);
			throw new EJBException(
				"ServerFactory.createCodeInfoManager() : fails to create new EJB interface object", ex);
		}
		return result;
	}

	private static HRManagerHome theHRHome = null;
	/**
	 * Unlike the other fetch methods, converts the looked-up object with
	 * PortableRemoteObject.narrow, which checks it against the remote home type so that a stub a
	 * plain cast would reject can still be used.
	 */
	private synchronized static HRManagerHome fetchHRHome()
		throws NamingException {
		if (null == theHRHome) {
			Object ref = getContext().lookup(REMOTE_EJB_JNDI_PREFIX + "HRManager");
			// Resolves the home's Class by name only while hrManagerHomeClass is still null, and
			// stores it there for any later pass through this block.
			Class c = ServerFactory.hrManagerHomeClass;
			if ( null == c ) {
				try {
					ServerFactory.hrManagerHomeClass = c = Class.forName("com.renrarex.bpm.na.HRManagerHome");
				} catch (ClassNotFoundException e) {
					// Rethrown as an Error, so it is not caught by createHRManager, whose handlers
					// cover only naming, create and remote exceptions, and it reaches the caller
					// without a log entry.
					throw new NoClassDefFoundError(e.getMessage());
				}
			}
			theHRHome = (HRManagerHome)((HRManagerHome)PortableRemoteObject.narrow(ref, c));
		}
		return theHRHome;
	}
	/**
	 * Same steps as createCodeInfoManager; only its lookup-failure log line also gives the full
	 * JNDI name, e.g. ejb/HRManager when the prefix is ejb/.
	 */
	public static HRManager createHRManager()
		throws EJBException {
		HRManager result = null;
		try {
			result = fetchHRHome().create();
		} catch (NamingException ex) {
			Logger.fatal(Logger.LOG_RANGE_ENGINE,
				"ServerFactory.createHRManager() : fails to lookup with JNDI : " + REMOTE_EJB_JNDI_PREFIX + "HRManager", ex);
			throw new EJBException(
				"ServerFactory.createHRManager() : fails to lookup with JNDI", ex);
		} catch (CreateException ex) {
			Logger.fatal(Logger.LOG_RANGE_ENGINE,
				"ServerFactory.createHRManager() : fails to create new EJB interface object", ex);
			throw new EJBException(
				"ServerFactory.createHRManager() : fails to create new EJB interface object", ex);
		} catch (RemoteException ex) {
			Logger.fatal(Logger.LOG_RANGE_ENGINE,
				"ServerFactory.createHRManager() : fails to create new EJB interface object", ex);
			throw new EJBException(
				"ServerFactory.createHRManager() : fails to create new EJB interface object", ex);
		}
		return result;
	}

	private static PreReceiptManagerHome thePreReceiptHome = null;
	/**
	 * Caches the PreReceiptManager home using the same lazy, retry-on-failure lookup as the
	 * CodeInfoManager home.
	 */
	private synchronized static PreReceiptManagerHome fetchPreReceiptHome()
		throws NamingException {
		if (null == thePreReceiptHome) {
			thePreReceiptHome =
				(PreReceiptManagerHome)getContext().lookup(
					REMOTE_EJB_JNDI_PREFIX + "PreReceiptManager");
		}
		return thePreReceiptHome;
	}
	/**
	 * Each call yields a fresh bean reference; failures surface as EJBException after a fatal log
	 * entry.
	 */
	public static PreReceiptManager createPreReceiptManager()
		throws EJBException {
		PreReceiptManager result = null;
		try {
			result = fetchPreReceiptHome().create();
		} catch (NamingException ex) {
			Logger.fatal(Logger.LOG_RANGE_ENGINE,
				"ServerFactory.createPreReceiptManager() : fails to lookup with JNDI", ex);
			throw new EJBException(
				"ServerFactory.createPreReceiptManager() : fails to lookup with JNDI", ex);
		} catch (CreateException ex) {
			Logger.fatal(Logger.LOG_RANGE_ENGINE,
				"ServerFactory.createPreReceiptManager() : fails to create new EJB interface object", ex);
			throw new EJBException(
				"ServerFactory.createPreReceiptManager() : fails to create new EJB interface object", ex);
		} catch (RemoteException ex) {
			Logger.fatal(Logger.LOG_RANGE_ENGINE,
				"ServerFactory.createPreReceiptManager() : fails to create new EJB interface object", ex);
			throw new EJBException(
				"ServerFactory.createPreReceiptManager() : fails to create new EJB interface object", ex);
		}
		return result;
	}

	private static ConzManagerHome theConzManagerHome = null;
	/**
	 * Lazily caches the ConzManager home; a failed lookup leaves the field null, so the next call
	 * retries.
	 */
	private synchronized static ConzManagerHome fetchConzManagerHome()
			  throws NamingException {
		if (null == theConzManagerHome) {
			theConzManagerHome =
				(ConzManagerHome) getContext().lookup(
					REMOTE_EJB_JNDI_PREFIX + "ConzManager");
		}
		return theConzManagerHome;
	}

	/**
	 * Returns a new ConzManager from the cached home, turning lookup, create and remote failures
	 * into EJBException.
	 */
	public static ConzManager createConzManager()
			throws EJBException {
		ConzManager result = null;
		try {
			result = fetchConzManagerHome().create();
		} catch (NamingException ex) {
			Logger.fatal(Logger.LOG_RANGE_ENGINE,
						"ServerFactory.createConzManager() : fails to lookup with JNDI", ex);
			throw new EJBException(
				"ServerFactory.createConzManager() : fails to lookup with JNDI", ex);
		} catch (CreateException ex) {
			Logger.fatal(Logger.LOG_RANGE_ENGINE,
						"ServerFactory.createConzManager() : fails to create new EJB interface object", ex);
			throw new EJBException(
				"ServerFactory.createConzManager() : fails to create new EJB interface object", ex);
		} catch (RemoteException ex) {
			Logger.fatal(Logger.LOG_RANGE_ENGINE,
						"ServerFactory.createConzManager() : fails to create new EJB interface object", ex);
			throw new EJBException(
				"ServerFactory.createConzManager() : fails to create new EJB interface object", ex);
		}
		return result;
	}
	private static LoginManagerHome theLoginHome = null;
	/**
	 * Same lazy lookup for the LoginManager home, cast without narrow.
	 */
	private synchronized static LoginManagerHome fetchLoginHome()
		throws NamingException {
		if (null == theLoginHome) {
			theLoginHome =
				(LoginManagerHome)getContext().lookup(
					REMOTE_EJB_JNDI_PREFIX + "LoginManager");
		}
		return theLoginHome;
	}
	/**
	 * Each call creates a separate LoginManager reference; the only thing shared between callers
	 * is the cached home.
	 */
	public static LoginManager createLoginManager()
		throws EJBException {
		LoginManager result = null;
		try {
			result = fetchLoginHome().create();
		} catch (NamingException ex) {
			Logger.fatal(Logger.LOG_RANGE_ENGINE,
				"ServerFactory.createLoginManager() : fails to lookup with JNDI", ex);
			throw new EJBException(
				"ServerFactory.createLoginManager() : fails to lookup with JNDI", ex);
		} catch (CreateException ex) {
			Logger.fatal(Logger.LOG_RANGE_ENGINE,
				"ServerFactory.createLoginManager() : fails to create new EJB interface object", ex);
			throw new EJBException(
				"ServerFactory.createLoginManager() : fails to create new EJB interface object", ex);
		} catch (RemoteException ex) {
			Logger.fatal(Logger.LOG_RANGE_ENGINE,
				"ServerFactory.createLoginManager() : fails to create new EJB interface object", ex);
			throw new EJBException(
				"ServerFactory.createLoginManager() : fails to create new EJB interface object", ex);
		}
		return result;
	}

	private static SearchDetailManagerHome theSearchDetail = null;
	/**
	 * The field theSearchDetail holds the SearchDetailManager home, filled on the first successful
	 * lookup.
	 */
	private synchronized static SearchDetailManagerHome fetchSearchDetailHome()
		throws NamingException {
		if (null == theSearchDetail) {
			theSearchDetail =
				(SearchDetailManagerHome)getContext().lookup(
					REMOTE_EJB_JNDI_PREFIX + "SearchDetailManager");
		}
		return theSearchDetail;
	}
	/**
	 * A fresh SearchDetailManager per call, with the shared exception wrapping.
	 */
	public static SearchDetailManager createSearchDetailManager()
		throws EJBException {
		SearchDetailManager result = null;
		try {
			result = fetchSearchDetailHome().create();
		} catch (NamingException ex) {
			Logger.fatal(Logger.LOG_RANGE_ENGINE,
				"ServerFactory.createSearchDetailManager() : fails to lookup with JNDI", ex);
			throw new EJBException(
				"ServerFactory.createSearchDetailManager() : fails to lookup with JNDI", ex);
		} catch (CreateException ex) {
			Logger.fatal(Logger.LOG_RANGE_ENGINE,
				"ServerFactory.createSearchDetailManager() : fails to create new EJB interface object", ex);
			throw new EJBException(
				"ServerFactory.createSearchDetailManager() : fails to create new EJB interface object", ex);
		} catch (RemoteException ex) {
			Logger.fatal(Logger.LOG_RANGE_ENGINE,
				"ServerFactory.createSearchDetailManager() : fails to create new EJB interface object", ex);
			throw new EJBException(
				"ServerFactory.createSearchDetailManager() : fails to create new EJB interface object", ex);
		}
		return result;
	}

	private static SearchManagerHome theSearchHome = null;
	/**
	 * Looks up SearchManager under its own JNDI name, separate from SearchDetailManager, and
	 * caches it the same way.
	 */
	private synchronized static SearchManagerHome fetchSearchHome()
		throws NamingException {
		if (null == theSearchHome) {
			theSearchHome =
				(SearchManagerHome)getContext().lookup(
					REMOTE_EJB_JNDI_PREFIX + "SearchManager");
		}
		return theSearchHome;
	}
	/**
	 * Creates a new SearchManager; failures are logged as fatal before being rethrown unchecked.
	 */
	public static SearchManager createSearchManager()
		throws EJBException {
		SearchManager result = null;
		try {
			result = fetchSearchHome().create();
		} catch (NamingException ex) {
			Logger.fatal(Logger.LOG_RANGE_ENGINE,
				"ServerFactory.createSearchManager() : fails to lookup with JNDI", ex);
			throw new EJBException(
				"ServerFactory.createSearchManager() : fails to lookup with JNDI", ex);
		} catch (CreateException ex) {
			Logger.fatal(Logger.LOG_RANGE_ENGINE,
				"ServerFactory.createSearchManager() : fails to create new EJB interface object", ex);
			throw new EJBException(
				"ServerFactory.createSearchManager() : fails to create new EJB interface object", ex);
		} catch (RemoteException ex) {
			Logger.fatal(Logger.LOG_RANGE_ENGINE,
				"ServerFactory.createSearchManager() : fails to create new EJB interface object", ex);
			throw new EJBException(
				"ServerFactory.createSearchManager() : fails to create new EJB interface object", ex);
		}
		return result;
	}
	
	private static BookManagerHome theBookManagerHome = null;
	/**
	 * BookManager home lookup, cached after the first success.
	 */
	private synchronized static BookManagerHome fetchBookManagerHome()
			  throws NamingException {
		if (null == theBookManagerHome) {
			theBookManagerHome =
				(BookManagerHome) getContext().lookup(
					REMOTE_EJB_JNDI_PREFIX + "BookManager");
		}
		return theBookManagerHome;
	}

	/**
	 * A RemoteException here is logged and rethrown like the others; callers see only
	 * EJBException.
	 */
	public static BookManager createBookManager()
			throws EJBException {
		BookManager result = null;
		try {
			result = fetchBookManagerHome().create();
		} catch (NamingException ex) {
			Logger.fatal(Logger.LOG_RANGE_ENGINE,
						"ServerFactory.createBookManager() : fails to lookup with JNDI", ex);
			throw new EJBException(
				"ServerFactory.createBookManager() : fails to lookup with JNDI", ex);
		} catch (CreateException ex) {
			Logger.fatal(Logger.LOG_RANGE_ENGINE,
						"ServerFactory.createBookManager() : fails to create new EJB interface object", ex);
			throw new EJBException(
				"ServerFactory.createBookManager() : fails to create new EJB interface object", ex);
		} catch (RemoteException ex) {
			Logger.fatal(Logger.LOG_RANGE_ENGINE,
						"EJBFactory.createBookManager() : fails to create new EJB interface object", ex);
			throw new EJBException(
				"ServerFactory.createBookManager() : fails to create new EJB interface object", ex);
		}
		return result;
	}

	private static MeetingManagerHome theMeetingHome = null;
	/**
	 * MeetingManager home lookup, with the same caching and retry behaviour.
	 */
	private synchronized static MeetingManagerHome fetchMeetingHome()
		throws NamingException {
		if (null == theMeetingHome) {
			theMeetingHome =
				(MeetingManagerHome)getContext().lookup(
					REMOTE_EJB_JNDI_PREFIX + "MeetingManager");
		}
		return theMeetingHome;
	}
	/**
	 * Returns a new MeetingManager per call.
	 */
	public static MeetingManager createMeetingManager()
		throws EJBException {
		MeetingManager result = null;
		try {
			result = fetchMeetingHome().create();
		} catch (NamingException ex) {
			Logger.fatal(Logger.LOG_RANGE_ENGINE,
				"ServerFactory.createMeetingManager() : fails to lookup with JNDI", ex);
			throw new EJBException(
				"ServerFactory.createMeetingManager() : fails to lookup with JNDI", ex);
		} catch (CreateException ex) {
			Logger.fatal(Logger.LOG_RANGE_ENGINE,
				"ServerFactory.createMeetingManager() : fails to create new EJB interface object", ex);
			throw new EJBException(
				"ServerFactory.createMeetingManager() : fails to create new EJB interface object", ex);
		} catch (RemoteException ex) {
			Logger.fatal(Logger.LOG_RANGE_ENGINE,
				"ServerFactory.createMeetingManager() : fails to create new EJB interface object", ex);
			throw new EJBException(
				"ServerFactory.createMeetingManager() : fails to create new EJB interface object", ex);
		}
		return result;
	}
    /** SessionInfoManager **/
    private static SessionInfoManagerHome theSessionInfoManagerHome = null;
    /**
     * Home for SessionInfoManager, looked up under the prefix plus SessionInfoManager and cached
     * like the rest.
     */
    private synchronized static SessionInfoManagerHome fetchSessionInfoManagerHome()
            throws NamingException {
        if (null == theSessionInfoManagerHome) {
            theSessionInfoManagerHome =
                    (SessionInfoManagerHome) getContext().lookup(
                            REMOTE_EJB_JNDI_PREFIX + "SessionInfoManager");
        }
        return theSessionInfoManagerHome;
    }

	/**
	 * Callers get a new SessionInfoManager on each call; after the first success, its home comes
	 * from the cache above.
	 */
	public static SessionInfoManager createSessionInfoManager()
               throws EJBException {
        SessionInfoManager result = null;
		try {
			result = fetchSessionInfoManagerHome().create();
		} catch (NamingException ex) {
			Logger.fatal(Logger.LOG_RANGE_ENGINE,
                         "ServerFactory.createSessionInfoManager() : fails to lookup with JNDI", ex);
			throw new EJBException(
				"ServerFactory.createSessionInfoManager() : fails to lookup with JNDI", ex);
		} catch (CreateException ex) {
			Logger.fatal(Logger.LOG_RANGE_ENGINE,
                         "ServerFactory.createSessionInfoManager() : fails to create new EJB interface object", ex);
			throw new EJBException(
				"ServerFactory.createSessionInfoManager() : fails to create new EJB interface object", ex);
		} catch (RemoteException ex) {
			Logger.fatal(Logger.LOG_RANGE_ENGINE,
                         "ServerFactory.createSessionInfoManager() : fails to create new EJB interface object", ex);
			throw new EJBException(
				"ServerFactory.createSessionInfoManager() : fails to create new EJB interface object", ex);
		}
		return result;
	}
	
        /**
         * Package-private and null until fetchHRHome first resolves HRManagerHome by name; it is
         * written only inside that synchronized method.
         */
        static Class hrManagerHomeClass;
}
