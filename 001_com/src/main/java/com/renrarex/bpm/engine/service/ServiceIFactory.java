/*
 * Obtains remote EJB interfaces for the engine's services by looking up each bean's home through
 * JNDI and calling its create method. Connection settings are read once from a properties file
 * when the class loads, and every lookup uses them. Each public create method calls a private
 * synchronized fetch method. That method builds a naming context, looks up the prefix followed by
 * the bean name, narrows the reference to the home type and returns it. Naming, creation and
 * remote failures reach callers as unchecked EJBException with the cause attached, and only the
 * ScheduleManager home is kept between calls.
 */
package com.renrarex.bpm.engine.service;

import com.renrarex.bpm.engine.service.message.XmlMessageHandler;
import com.renrarex.bpm.engine.service.message.XmlMessageHandlerHome;
import com.renrarex.bpm.engine.service.scheduler.ScheduleManager;
import com.renrarex.bpm.engine.service.scheduler.ScheduleManagerHome;
import com.renrarex.bpm.engine.service.xpdl.IOManager;
import com.renrarex.bpm.engine.service.xpdl.IOManagerHome;

import java.util.Hashtable;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

public class ServiceIFactory {

  private static String EJB_JNDI_PREFIX = "";
  private static String EJB_JNDI_INITIAL_FACTORY = "";
  private static String EJB_JNDI_URL_PKGS = "";
  private static String EJB_JNDI_PROVIDER_URL = "";

  static {
    // The four properties are read in order from one file, found through the home variable. An
    // LDException on any read stops the rest, so earlier fields keep their fetched values and
    // later ones keep their initializers, and the class still loads with only the message printed.
    // For example, if the third read fails, the prefix and initial factory are set, but the URL
    // packages and provider URL are not.
    try {
      EJB_JNDI_PREFIX =
          hcm.lib.misc.properties.HomeFetcher.fetchProperty("EZPDFBPM_HOME", "/conf/Engine.properties", "jndi.prefix.ejb.remote");
      EJB_JNDI_INITIAL_FACTORY =
          hcm.lib.misc.properties.HomeFetcher.fetchProperty("EZPDFBPM_HOME", "/conf/Engine.properties", "java.naming.factory.initial");
      EJB_JNDI_URL_PKGS =
          hcm.lib.misc.properties.HomeFetcher.fetchProperty("EZPDFBPM_HOME", "/conf/Engine.properties", "java.naming.factory.url.pkgs");
      EJB_JNDI_PROVIDER_URL =
          hcm.lib.misc.properties.HomeFetcher.fetchProperty("EZPDFBPM_HOME", "/conf/Engine.properties", "java.naming.provider.url");
    } catch (hcm.lib.exception.LDException ex) {
      System.out.println(ex.getMessage());
    }
  }

  /**
   * JNDI context.
   */
  private static Context ctx = null;
  /**
   * JNDI context getter. A new context is created on every call.
   *
   * @return JNDI context
   */
  private static synchronized Context getContext() throws NamingException {

    // The environment is rebuilt from the static settings on every call, so each lookup opens its
    // own InitialContext and none is shared or closed here. Hashtable rejects null values, so a
    // null setting would throw NullPointerException at these puts.
    Hashtable _p = new Hashtable();
    _p.put(Context.INITIAL_CONTEXT_FACTORY, EJB_JNDI_INITIAL_FACTORY);
    _p.put(Context.URL_PKG_PREFIXES, EJB_JNDI_URL_PKGS);
    _p.put(Context.PROVIDER_URL, EJB_JNDI_PROVIDER_URL);

    return new InitialContext(_p);
  }

  /**
   * Fetches IOManager interface from jndi.
   */
  private static synchronized IOManagerHome fetchIOManagerHome() throws NamingException {

    try {
      // The JNDI name is the configured prefix followed directly by the bean name, with no
      // separator added. A prefix of "ejb/" yields "ejb/IOManager", so any separator has to be
      // part of the prefix itself.
      Object ref = getContext().lookup(new StringBuffer().append(EJB_JNDI_PREFIX).append("IOManager").toString());
      // narrow checks the looked-up remote reference and converts it to the home type, because an
      // RMI-IIOP reference may not be castable directly. ClassNotFoundException becomes
      // NoClassDefFoundError, an Error that the create methods' catch clauses do not intercept.
      return (IOManagerHome)javax.rmi.PortableRemoteObject.narrow(ref, Class.forName("com.renrarex.bpm.engine.service.xpdl.IOManagerHome"));
    } catch (java.lang.ClassNotFoundException e) {
      throw new java.lang.NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Creates IOManager interface.
   *
   * @return newly created IOManager interface object
   */
  public static IOManager createIOManager() throws EJBException {

    IOManager result = null;

    try {
      // Each call performs a fresh lookup and gets a new remote bean object from the home.
      // NamingException from the lookup, and CreateException or RemoteException from create, are
      // each rethrown below as EJBException with the original as cause.
      result = fetchIOManagerHome().create();
    } catch (NamingException ex) {
      throw new EJBException("ServiceIFactory.createIOManager() : fails to lookup with JNDI", ex);
    } catch (CreateException ex) {
      throw new EJBException("ServiceIFactory.createIOManager() : fails to create new EJB interface object", ex);
    } catch (java.rmi.RemoteException ex) {
      throw new EJBException("ServiceIFactory.createIOManager() : fails to create new EJB interface object", ex);
    }

    // This line is reached only when create returned normally, so result holds what create
    // returned.
    return result;
  }

  /**
   * Fetches OpManager interface from jndi.
   */
  private static synchronized OpManagerHome fetchOpManagerHome() throws NamingException {

    try {
      // Follows the same pattern as the IOManager lookup, using the prefix plus "OpManager" and a
      // home class from this package.
      Object ref = getContext().lookup(new StringBuffer().append(EJB_JNDI_PREFIX).append("OpManager").toString());
      return (OpManagerHome)javax.rmi.PortableRemoteObject.narrow(ref, Class.forName("com.renrarex.bpm.engine.service.OpManagerHome"));
    } catch (java.lang.ClassNotFoundException e) {
      throw new java.lang.NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Creates OpManager interface.
   *
   * @return newly created OpManager interface object
   */
  public static OpManager createOpManager() throws EJBException {

    OpManager result = null;

    try {
      // A failed lookup and a failed creation give different EJBException messages, while
      // CreateException and RemoteException share one.
      result = fetchOpManagerHome().create();
    } catch (NamingException ex) {
      throw new EJBException("ServiceIFactory.createOpManager() : fails to lookup with JNDI", ex);
    } catch (CreateException ex) {
      throw new EJBException("ServiceIFactory.createOpManager() : fails to create new EJB interface object", ex);
    } catch (java.rmi.RemoteException ex) {
      throw new EJBException("ServiceIFactory.createOpManager() : fails to create new EJB interface object", ex);
    }

    return result;
  }

  /**
   * Fetches Surveillance interface from jndi.
   */
  private static synchronized SurveillanceHome fetchSurveillanceHome() throws NamingException {

    try {
      // Looks up the prefix plus "Surveillance"; the narrowed home's create returns the remote
      // interface declared in Surveillance.java.
      Object ref = getContext().lookup(new StringBuffer().append(EJB_JNDI_PREFIX).append("Surveillance").toString());
      return (SurveillanceHome)javax.rmi.PortableRemoteObject.narrow(ref, Class.forName("com.renrarex.bpm.engine.service.SurveillanceHome"));
    } catch (java.lang.ClassNotFoundException e) {
      throw new java.lang.NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Creates Surveillance interface.
   *
   * @return newly created Surveillance interface object
   */
  public static Surveillance createSurveillance() throws EJBException {

    Surveillance result = null;

    try {
      // As in the other create methods, all three checked failures end in an EJBException rather
      // than a return.
      result = fetchSurveillanceHome().create();
    } catch (NamingException ex) {
      throw new EJBException("ServiceIFactory.createSurveillance() : fails to lookup with JNDI", ex);
    } catch (CreateException ex) {
      throw new EJBException("ServiceIFactory.createSurveillance() : fails to create new EJB interface object", ex);
    } catch (java.rmi.RemoteException ex) {
      throw new EJBException("ServiceIFactory.createSurveillance() : fails to create new EJB interface object", ex);
    }

    return result;
  }

  /**
   * Fetches JobList interface from jndi.
   */
  private static synchronized JobListHome fetchJobListHome() throws NamingException {

    try {
      // Lookup name is the prefix plus "JobList", narrowed to the home in this package.
      Object ref = getContext().lookup(new StringBuffer().append(EJB_JNDI_PREFIX).append("JobList").toString());
      return (JobListHome)javax.rmi.PortableRemoteObject.narrow(ref, Class.forName("com.renrarex.bpm.engine.service.JobListHome"));
    } catch (java.lang.ClassNotFoundException e) {
      throw new java.lang.NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Creates JobList interface.
   *
   * @return newly created JobList interface object
   */
  public static JobList createJobList() throws EJBException {

    JobList result = null;

    try {
      result = fetchJobListHome().create();
    } catch (NamingException ex) {
      throw new EJBException("ServiceIFactory.createJobList() : fails to lookup with JNDI", ex);
    } catch (CreateException ex) {
      throw new EJBException("ServiceIFactory.createJobList() : fails to create new EJB interface object", ex);
    } catch (java.rmi.RemoteException ex) {
      throw new EJBException("ServiceIFactory.createJobList() : fails to create new EJB interface object", ex);
    }

    return result;
  }

  /**
   * Fetches AdminManager interface from jndi.
   */
  private static synchronized AdminManagerHome fetchAdminManagerHome() throws NamingException {

    try {
      // Lookup name is the prefix plus "AdminManager"; a new context and home are obtained on each
      // call.
      Object ref = getContext().lookup(new StringBuffer().append(EJB_JNDI_PREFIX).append("AdminManager").toString());
      return (AdminManagerHome)javax.rmi.PortableRemoteObject.narrow(ref, Class.forName("com.renrarex.bpm.engine.service.AdminManagerHome"));
    } catch (java.lang.ClassNotFoundException e) {
      throw new java.lang.NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Creates AdminManager interface.
   *
   * @return newly created AdminManager interface object
   */
  public static AdminManager createAdminManager() throws EJBException {

    AdminManager result = null;

    try {
      result = fetchAdminManagerHome().create();
    } catch (NamingException ex) {
      throw new EJBException("ServiceIFactory.createAdminManager() : fails to lookup with JNDI", ex);
    } catch (CreateException ex) {
      throw new EJBException("ServiceIFactory.createAdminManager() : fails to create new EJB interface object", ex);
    } catch (java.rmi.RemoteException ex) {
      throw new EJBException("ServiceIFactory.createAdminManager() : fails to create new EJB interface object", ex);
    }

    return result;
  }

  /**
   * ScheduleManager interface.
   * <pre>
   * <b>Note :</b> The home interface is implemented with Singleton pattern.
   * </pre>
   */
  private static ScheduleManagerHome theScheduleManagerHome = null;
  /**
   * Fetches ScheduleManager interface from jndi.
   */
  private static synchronized ScheduleManagerHome fetchScheduleManagerHome() throws NamingException {

    try {
      // The home is looked up only while the cached field is null. Because this method is
      // synchronized on the class, concurrent first callers cause just one lookup. A failed lookup
      // leaves the field null, so the next call tries again.
      if(theScheduleManagerHome == null) {
        Object ref = getContext().lookup(new StringBuffer().append(EJB_JNDI_PREFIX).append("ScheduleManager").toString());
        theScheduleManagerHome = (ScheduleManagerHome)javax.rmi.PortableRemoteObject.narrow(ref, Class.forName("com.renrarex.bpm.engine.service.scheduler.ScheduleManagerHome"));
      }
    } catch (java.lang.ClassNotFoundException e) {
      throw new java.lang.NoClassDefFoundError(e.getMessage());
    }

    // Once set, the same home is returned for every later call, and nothing in this class resets
    // the field.
    return theScheduleManagerHome;
  }

  /**
   * Creates ScheduleManager interface.
   *
   * @return newly created ScheduleManager interface object
   */
  public static ScheduleManager createScheduleManager() throws EJBException {

    ScheduleManager result = null;

    try {
      // Only the home is reused; create still yields a new ScheduleManager object per call.
      result = fetchScheduleManagerHome().create();
    } catch (NamingException ex) {
      throw new EJBException("ServiceIFactory.createScheduleManager() : fails to lookup with JNDI", ex);
    } catch (CreateException ex) {
      throw new EJBException("ServiceIFactory.createScheduleManager() : fails to create new EJB interface object", ex);
    } catch (java.rmi.RemoteException ex) {
      throw new EJBException("ServiceIFactory.createScheduleManager() : fails to create new EJB interface object", ex);
    }

    return result;
  }

  /**
   * Fetches ProcessList interface from jndi.
   */
  private static synchronized ProcessListHome fetchProcessListHome() throws NamingException {

    try {
      // Lookup name is the prefix plus "ProcessList", with no caching of the home.
      Object ref = getContext().lookup(new StringBuffer().append(EJB_JNDI_PREFIX).append("ProcessList").toString());
      return (ProcessListHome)javax.rmi.PortableRemoteObject.narrow(ref, Class.forName("com.renrarex.bpm.engine.service.ProcessListHome"));
    } catch (java.lang.ClassNotFoundException e) {
      throw new java.lang.NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Creates ProcessList interface.
   *
   * @return newly created ProcessList interface object
   */
  public static ProcessList createProcessList() throws EJBException {

    ProcessList result = null;

    try {
      result = fetchProcessListHome().create();
    } catch (NamingException ex) {
      throw new EJBException("ServiceIFactory.createProcessList() : fails to lookup with JNDI", ex);
    } catch (CreateException ex) {
      throw new EJBException("ServiceIFactory.createProcessList() : fails to create new EJB interface object", ex);
    } catch (java.rmi.RemoteException ex) {
      throw new EJBException("ServiceIFactory.createProcessList() : fails to create new EJB interface object", ex);
    }

    return result;
  }

  /**
   * Fetches XmlMessageHandler interface from jndi.
   */
  private static synchronized XmlMessageHandlerHome fetchXmlMessageHandlerHome() throws NamingException {

    try {
      // Narrows to the message package's home type, imported above, rather than one from this
      // package.
      Object ref = getContext().lookup(new StringBuffer().append(EJB_JNDI_PREFIX).append("XmlMessageHandler").toString());
      return (XmlMessageHandlerHome)javax.rmi.PortableRemoteObject.narrow(ref, Class.forName("com.renrarex.bpm.engine.service.message.XmlMessageHandlerHome"));
    } catch (java.lang.ClassNotFoundException e) {
      throw new java.lang.NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Creates XmlMessageHandler interface.
   *
   * @return newly created XmlMessageHandler interface object
   */
  public static XmlMessageHandler createXmlMessageHandler() throws EJBException {

    XmlMessageHandler result = null;

    try {
      // Same error mapping as the other create methods, with this method's name in each message.
      result = fetchXmlMessageHandlerHome().create();
    } catch (NamingException ex) {
      throw new EJBException("ServiceIFactory.createXmlMessageHandler() : fails to lookup with JNDI", ex);
    } catch (CreateException ex) {
      throw new EJBException("ServiceIFactory.createXmlMessageHandler() : fails to create new EJB interface object", ex);
    } catch (java.rmi.RemoteException ex) {
      throw new EJBException("ServiceIFactory.createXmlMessageHandler() : fails to create new EJB interface object", ex);
    }

    return result;
  }

}
