/*
 * Hands out remote EJB session objects for the engine's services: each public create method looks
 * up the bean's home through JNDI under a configured prefix, narrows it and calls its create().
 * Connection settings are read once in the static initializer and feed every InitialContext that
 * getContext builds. Home lookups are serialized through static synchronized methods; only the
 * ScheduleManager home is cached, and the rest are looked up again on each call. Lookup and
 * creation failures surface as unchecked EJBException with the original exception as cause.
 */
package com.renrarex.bpm.engine.service;

import com.renrarex.bpm.engine.service.message.XmlMessageHandler;
import com.renrarex.bpm.engine.service.message.XmlMessageHandlerHome;
import com.renrarex.bpm.engine.service.scheduler.ScheduleManager;
import com.renrarex.bpm.engine.service.scheduler.ScheduleManagerHome;
import com.renrarex.bpm.engine.service.xpdl.IOManager;
import com.renrarex.bpm.engine.service.xpdl.IOManagerHome;

import hcm.lib.exception.LDException;
import hcm.lib.misc.properties.HomeFetcher;

import java.rmi.RemoteException;
import java.util.Hashtable;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

public class ServiceFactory{
	
	

	/**
	 * Put before each bean name, e.g. a prefix of "ejb/" makes the OpManager lookup name
	 * "ejb/OpManager"; it stays empty unless the static initializer sets it.
	 */
	private static String EJB_JNDI_PREFIX = "";
	/**
	 * getContext treats an empty value, as well as "none", as unset for this and the URL package
	 * setting.
	 */
	private static String EJB_JNDI_INITIAL_FACTORY = "";
	private static String EJB_JNDI_URL_PKGS = "";
	/**
	 * Passed to the context environment as is, even when empty.
	 */
	private static String EJB_JNDI_PROVIDER_URL = "";

	
	static
	{
		// The four keys are read in order; if one fetch throws LDException, that field and the
		// later ones keep their empty defaults while earlier ones keep what was fetched, and the
		// class still loads because the exception is only printed.
		try {
	          EJB_JNDI_PREFIX = HomeFetcher.fetchProperty("EZPDFBPM_HOME", "/conf/Engine.properties", "jndi.prefix.ejb.remote");
	          EJB_JNDI_INITIAL_FACTORY = HomeFetcher.fetchProperty("EZPDFBPM_HOME", "/conf/Engine.properties", "java.naming.factory.initial");
	          EJB_JNDI_URL_PKGS = HomeFetcher.fetchProperty("EZPDFBPM_HOME", "/conf/Engine.properties", "java.naming.factory.url.pkgs");
	          EJB_JNDI_PROVIDER_URL = HomeFetcher.fetchProperty("EZPDFBPM_HOME", "/conf/Engine.properties", "java.naming.provider.url");
	          
	    }
	      catch(LDException ex)
	      {
	         System.out.println(ex.getMessage());
	      }

	}
	
	
	
	private static Context ctx = null;

	/**
	 * Builds a new InitialContext on every call from the static settings, after printing them to
	 * standard output; nothing is cached, so each lookup pays for creating a context.
	 */
	private synchronized static Context getContext() throws NamingException
	{
		System.out.println("BPM================================================================");
		System.out.println("BPM.INITIAL_CONTEXT_FACTORY:["+EJB_JNDI_INITIAL_FACTORY+"]");
		System.out.println("BPM.URL_PKG_PREFIXES:["+EJB_JNDI_URL_PKGS+"]");
		System.out.println("BPM.PROVIDER_URL:["+EJB_JNDI_PROVIDER_URL+"]");
		System.out.println("BPM.REMOTE_EJB_JNDI_PREFIX:["+EJB_JNDI_PREFIX+"]");
		Hashtable _p = new Hashtable();

		// A null, empty or "none" factory leaves Context.INITIAL_CONTEXT_FACTORY out, so
		// InitialContext falls back to its usual sources for that property, such as system
		// properties or jndi.properties.
		if (EJB_JNDI_INITIAL_FACTORY == null
				|| "".equals(EJB_JNDI_INITIAL_FACTORY)
				|| "none".equals(EJB_JNDI_INITIAL_FACTORY))
		{
			System.out.println("BPM.INITIAL_CONTEXT_FACTORY unset");
		}
		else
			_p.put(Context.INITIAL_CONTEXT_FACTORY, EJB_JNDI_INITIAL_FACTORY);

		// Same rule for the URL package prefixes: a null, empty or "none" value is left out of the
		// environment.
		if (EJB_JNDI_URL_PKGS == null
				|| "".equals(EJB_JNDI_URL_PKGS)
				|| "none".equals(EJB_JNDI_URL_PKGS))
		{
			System.out.println("BPM.URL_PKG_PREFIXES unset");
		}
		else
			_p.put(Context.URL_PKG_PREFIXES, EJB_JNDI_URL_PKGS);

		// The provider URL has no such check and is always set.
		_p.put(Context.PROVIDER_URL, EJB_JNDI_PROVIDER_URL);

		return new InitialContext(_p);
	}

	/**
	 * Looks up prefix plus "IOManager" and narrows the result with PortableRemoteObject, which
	 * RMI-IIOP stubs need in place of a plain cast; being static synchronized, it shares one class
	 * lock with getContext and the other fetch methods.
	 */
	private synchronized static IOManagerHome fetchIOManagerHome() throws NamingException
	{ 
		Object ref = getContext().lookup(EJB_JNDI_PREFIX+"IOManager");
		return (IOManagerHome) PortableRemoteObject.narrow(ref, IOManagerHome.class);
	}

	/**
	 * Each create method follows this pattern: the home's create() runs after the fetch method has
	 * released the lock, and the checked failures are rethrown as EJBException with the cause
	 * kept, so result is returned only once create succeeded.
	 */
	public static IOManager createIOManager() throws EJBException
	{
		IOManager result = null;

		try
		{
			result = fetchIOManagerHome().create(); 
		}
		catch (NamingException ex)
		{
			// NamingException means building the context or the lookup failed, before any bean was
			// created.
			throw new EJBException("ServiceFactory.createIOManager() : fails to"
								+" lookup with JNDI", ex);
		}
		catch (CreateException ex)
		{
			throw new EJBException("ServiceFactory.createIOManager() : fails to"
								+" create new EJB interface object", ex);
		}
		catch (RemoteException ex) 
		{ 
			// CreateException and RemoteException share one message, so only the chained cause
			// tells them apart.
			throw new EJBException("ServiceFactory.createIOManager() : fails to"
								+" create new EJB interface object", ex);
		}
		return result;
	}

	/**
	 * Same lookup as fetchIOManagerHome but for "OpManager"; no home is kept between calls.
	 */
	private synchronized static OpManagerHome fetchOpManagerHome()
		throws NamingException
	{
		Object ref = getContext().lookup(EJB_JNDI_PREFIX+"OpManager");
		return (OpManagerHome) PortableRemoteObject
								.narrow(ref, OpManagerHome.class);
	}

	public static OpManager createOpManager() throws EJBException
	{
		OpManager result = null;

		try
		{
			result = fetchOpManagerHome().create(); 
		}
		catch (NamingException ex)
		{
			throw new EJBException("ServiceFactory.createOpManager() : fails to"
								+" lookup with JNDI", ex);
		}
		catch (CreateException ex)
		{
			throw new EJBException("ServiceFactory.createOpManager() : fails to"
								+" create new EJB interface object", ex);
		}
		catch (RemoteException ex) 
		{ 
			throw new EJBException("ServiceFactory.createOpManager() : fails to"
								+" create new EJB interface object", ex);
		}
		return result;
	}


	private synchronized static SurveillanceHome fetchSurveillanceHome() throws NamingException
	{
		Object ref = getContext().lookup(EJB_JNDI_PREFIX+"Surveillance");
		return (SurveillanceHome) PortableRemoteObject
								.narrow(ref, SurveillanceHome.class);
	}

	public static Surveillance createSurveillance() throws EJBException
	{
		Surveillance result = null;

		try
		{
			result = fetchSurveillanceHome().create(); 
		}
		catch (NamingException ex)
		{
			throw new EJBException("ServiceFactory.createSurveillance() : fails to"
								+" lookup with JNDI", ex);
		}
		catch (CreateException ex)
		{
			throw new EJBException("ServiceFactory.createSurveillance() : fails to"
								+" create new EJB interface object", ex);
		}
		catch (RemoteException ex) 
		{ 
			throw new EJBException("ServiceFactory.createSurveillance() : fails to"
								+" create new EJB interface object", ex);
		}
		return result;
	}

	private synchronized static JobListHome fetchJobListHome() throws NamingException
	{
		Object ref = getContext().lookup(EJB_JNDI_PREFIX+"JobList");
		return (JobListHome) PortableRemoteObject
								.narrow(ref, JobListHome.class);
	}

	public static JobList createJobList() throws EJBException
	{
		JobList result = null;

		try
		{
			result = fetchJobListHome().create(); 
		}
		catch (NamingException ex)
		{
			throw new EJBException("ServiceFactory.createJobList() : fails to"
								+" lookup with JNDI", ex);
		}
		catch (CreateException ex)
		{
			throw new EJBException("ServiceFactory.createJobList() : fails to"
								+" create new EJB interface object", ex);
		}
		catch (RemoteException ex) 
		{ 
			throw new EJBException("ServiceFactory.createJobList() : fails to"
								+" create new EJB interface object", ex);
		}
		return result;
	}



	private synchronized static AdminManagerHome fetchAdminManagerHome() throws NamingException
	{ 
		Object ref = getContext().lookup(EJB_JNDI_PREFIX+"AdminManager");
		return (AdminManagerHome) PortableRemoteObject.narrow(ref, AdminManagerHome.class);
	}

	public static AdminManager createAdminManager() throws EJBException
	{
		AdminManager result = null;

		try
		{
			result = fetchAdminManagerHome().create(); 
		}
		catch (NamingException ex)
		{
			throw new EJBException("ServiceFactory.createAdminManager() : fails to"
								+" lookup with JNDI", ex);
		}
		catch (CreateException ex)
		{
			throw new EJBException("ServiceFactory.createAdminManager() : fails to"
								+" create new EJB interface object", ex);
		}
		catch (RemoteException ex) 
		{ 
			throw new EJBException("ServiceFactory.createAdminManager() : fails to"
								+" create new EJB interface object", ex);
		}
		return result;
	}

	
	
	/**
	 * The only cached home: set by the first successful fetchScheduleManagerHome and never reset,
	 * so later calls reuse it for the life of the class.
	 */
	private static ScheduleManagerHome theScheduleManagerHome = null; 

	private synchronized static ScheduleManagerHome fetchScheduleManagerHome() throws NamingException
	{
		// The check and assignment run under the class lock, so concurrent first calls do a single
		// lookup; if the lookup or narrow throws, the field stays null and the next call tries
		// again.
		if (theScheduleManagerHome == null)
		{
			Object ref = getContext().lookup(EJB_JNDI_PREFIX+"ScheduleManager");
			theScheduleManagerHome = (ScheduleManagerHome) PortableRemoteObject.narrow(ref, ScheduleManagerHome.class);
		}
		return theScheduleManagerHome;
	}

	public static ScheduleManager createScheduleManager() throws EJBException
	{
		ScheduleManager result = null;

		try
		{
			// Even with the cached home, create() is called on each request, returning a fresh
			// ScheduleManager reference.
			result = fetchScheduleManagerHome().create(); 
		}
		catch (NamingException ex)
		{
			throw new EJBException("ServiceFactory.createScheduleManager() : fails to"
								+" lookup with JNDI", ex);
		}
		catch (CreateException ex)
		{
			throw new EJBException("ServiceFactory.createScheduleManager() : fails to"
								+" create new EJB interface object", ex);
		}
		catch (RemoteException ex) 
		{ 
			throw new EJBException("ServiceFactory.createScheduleManager() : fails to"
								+" create new EJB interface object", ex);
		}
		return result;
	}

	private synchronized static ProcessListHome fetchProcessListHome() throws NamingException
	{
		// Like the JobList home, this one is looked up fresh on every call, unlike the
		// ScheduleManager home.
		Object ref = getContext().lookup(EJB_JNDI_PREFIX+"ProcessList");
		return (ProcessListHome) PortableRemoteObject
								.narrow(ref, ProcessListHome.class);
	}

	public static ProcessList createProcessList() throws EJBException
	{
		ProcessList result = null;

		try
		{
			result = fetchProcessListHome().create(); 
		}
		catch (NamingException ex)
		{
			throw new EJBException("ServiceFactory.createProcessList() : fails to"
								+" lookup with JNDI", ex);
		}
		catch (CreateException ex)
		{
			throw new EJBException("ServiceFactory.createProcessList() : fails to"
								+" create new EJB interface object", ex);
		}
		catch (RemoteException ex) 
		{ 
			throw new EJBException("ServiceFactory.createProcessList() : fails to"
								+" create new EJB interface object", ex);
		}
		return result;
	}


	/**
	 * The XmlMessageHandler home comes from the message package but is found under the same prefix
	 * and context settings as the other beans.
	 */
	private synchronized static XmlMessageHandlerHome fetchXmlMessageHandlerHome() throws NamingException
	{
		Object ref = getContext().lookup(EJB_JNDI_PREFIX+"XmlMessageHandler");
		return (XmlMessageHandlerHome) PortableRemoteObject.narrow(ref, XmlMessageHandlerHome.class);
	}

	public static XmlMessageHandler createXmlMessageHandler() throws EJBException
	{
		XmlMessageHandler result = null;

		try
		{
			result = fetchXmlMessageHandlerHome().create(); 
		}
		catch (NamingException ex)
		{
			throw new EJBException("ServiceFactory.createXmlMessageHandler() : fails to"
								+" lookup with JNDI", ex);
		}
		catch (CreateException ex)
		{
			throw new EJBException("ServiceFactory.createXmlMessageHandler() : fails to"
								+" create new EJB interface object", ex);
		}
		catch (RemoteException ex) 
		{ 
			throw new EJBException("ServiceFactory.createXmlMessageHandler() : fails to"
								+" create new EJB interface object", ex);
		}
		return result;
	}
}
