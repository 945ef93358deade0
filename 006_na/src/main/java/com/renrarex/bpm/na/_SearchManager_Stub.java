/*
 * Acts as the client-side proxy for the SearchManager remote interface, turning each interface
 * call into either a CORBA request to a remote object or a direct call on a servant in the same
 * ORB. Every interface method first asks Util.isLocal. On the remote path it writes the arguments
 * in declaration order, invokes, reads the reply and maps ApplicationException, RemarshalException
 * and SystemException to Java exceptions. On the local path it brackets the servant call with
 * _servant_preinvoke and _servant_postinvoke and passes values across with Util.copyObject. The
 * static Class fields are a lazily filled cache shared by all instances and all methods, so each
 * Class is normally looked up only once.
 */
package com.renrarex.bpm.na;

import com.renrarex.bpm.na.info.BpmBillOR;
import com.renrarex.bpm.na.info.BpmBillprocessOR;
import com.renrarex.bpm.na.info.BpmBillsearchOR;
import com.renrarex.bpm.na.info.BpmReqOR;
import com.renrarex.bpm.na.info.BpmVoteresultOR;

import hcm.lib.exception.LDException;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.ArrayList;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Implements SearchManager on top of the Stub base class; _request, _invoke, _releaseReply, _orb
 * and the servant calls all go through the ORB delegate that the base class holds for this object
 * reference.
 */
public class _SearchManager_Stub extends Stub implements SearchManager {
  /**
   * Repository ids that _ids() reports for this reference, listed with the SearchManager interface
   * first and its EJBObject base second.
   */
  private static final String[] _type_ids = {
      "RMI:com.renrarex.bpm.na.SearchManager:0000000000000000",
      "RMI:javax.ejb.EJBObject:0000000000000000"
  };

  /**
   * Class for EJBHome, used to read the reference returned by getEJBHome. Like every Class field
   * here it is static, unsynchronized and starts null; if two threads race, both load the same
   * class and store the same value.
   */
  static Class ejbHomeClass;

  /**
   * Class for EJBObject, passed as the expected servant type by the five EJBObject methods on
   * their local path; those methods fill it with Class.forName directly rather than through
   * loadClass.
   */
  static Class ejbObjectClass;

  /**
   * Class for RemoveException, loaded only when a remote remove() reply carries that exception's
   * repository id.
   */
  static Class removeExceptionClass;

  /**
   * Class for Handle, needed to read the abstract-interface reply of getHandle.
   */
  static Class handleClass;

  /**
   * Class for ArrayList, shared by the list arguments of the paged finders and by every list
   * result, so the first such call in any method fills it for all the others.
   */
  static Class arrayListClass;

  /**
   * Class for LDException, used by each business method to read the application exception whose
   * repository id matches.
   */
  static Class ldExceptionClass;

  /**
   * Class for the SearchManager interface, passed as the expected servant type by every business
   * method on its local path.
   */
  static Class searchManagerClass;

  /**
   * Class for the single result value returned by the four Count finders.
   */
  static Class bpmBillsearchORClass;

  /**
   * Class for String, used by every method that takes String arguments, to write them as value
   * types.
   */
  static Class stringClass;

  /**
   * Class for BpmReqOR, used for the argument of insertReq, updateReq and deleteReq and for the
   * result of findReq.
   */
  static Class bpmReqORClass;

  /**
   * Class for the result of getMainInfo.
   */
  static Class bpmBillprocessORClass;

  /**
   * Class for the result of getBillInfo.
   */
  static Class bpmBillORClass;

  /**
   * Class for the result shared by getConfInfo and getVoetResult.
   */
  static Class bpmVoteresultORClass;

  /**
   * Returns the shared static array itself rather than a copy, so a caller that writes into it
   * changes the ids seen by every instance of this stub.
   */
  public String[] _ids() {
    return _type_ids;
  }

  // Resolves a class for marshalling; a missing class is reported as NoClassDefFoundError.
  private static Class loadClass(String name) {
    try {
      // Class.forName(String) resolves through the class loader of this stub class, so every type
      // named in the marshalling code must be visible to that loader.
      return Class.forName(name);
    } catch (ClassNotFoundException e) {
      // The checked ClassNotFoundException becomes an Error so it can leave the marshalling
      // expressions, whose methods declare only RemoteException and the business exceptions; only
      // the message is carried over, not the cause.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Returns the bean's home, either read from the reply as an object reference or taken from the
   * co-located servant and passed through copyObject.
   */
  public EJBHome getEJBHome() throws RemoteException {
    // Util.isLocal is asked on each call, so the same stub can go remote on one call and local on
    // the next. With no braces, the whole try below is the body of the if, and the code after it
    // runs only when isLocal returns true.
    if (!Util.isLocal(this))
      try {
        // Declared outside the inner try so the finally clause can release whichever reply stream
        // was obtained, normal or exceptional; it stays null if the request fails before a reply
        // arrives.
        InputStream _in = null;
        try {
          // The operation name is the accessor form for the EJBHome attribute; true asks for a
          // reply, since the result has to be read from it.
          OutputStream _out = _request("_get_EJBHome", true);
          // _invoke sends the request and waits for the reply; a server-side application exception
          // comes back as ApplicationException instead of a stream.
          _in = _invoke(_out);
          Class _cls;
          // The ternary fills the ejbHomeClass cache on first use, then read_Object uses that
          // class to produce a reference that can be cast to EJBHome.
          return (EJBHome)_in.read_Object((_cls = ejbHomeClass) == null ? (ejbHomeClass = loadClass("javax.ejb.EJBHome")) : _cls);
        } catch (ApplicationException ex) {
          _in = ex.getInputStream();
          // The reply to an application exception starts with the exception's repository id. This
          // operation declares no application exceptions, so every id ends as an
          // UnexpectedException whose message is that id.
          String _id = _in.read_string();
          throw new UnexpectedException(_id);
        } catch (RemarshalException ex) {
          // RemarshalException tells the client to send the request again, as after a location
          // forward. The stub retries by calling itself, which builds a fresh request and again
          // checks isLocal.
          return getEJBHome();
        } finally {
          // Runs after success and after either caught exception, so the reply stream goes back to
          // the ORB on each of these outcomes.
          _releaseReply(_in);
        }
      } catch (SystemException ex) {
        // CORBA system exceptions are mapped to RemoteException subclasses, so callers only see
        // what the throws clause declares.
        throw Util.mapSystemException(ex);
      }
    // The local path starts here: the EJBObject Class is looked up once and kept in ejbObjectClass
    // for later local calls.
    Class<?> cls = ejbObjectClass;
    if (cls == null)
      try {
        cls = Class.forName("javax.ejb.EJBObject");
      } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }
    ejbObjectClass = cls;
    // Asks the ORB for the servant to call directly; the operation name and expected type passed
    // here match those of the remote request.
    ServantObject _so = _servant_preinvoke("_get_EJBHome", cls);
    // A null servant means direct dispatch is not available now, so the method starts over and
    // isLocal decides again which path to take.
    if (_so == null)
      return getEJBHome();
    try {
      // The servant is cast to EJBObject because the home accessor belongs to that interface
      // rather than to SearchManager.
      EJBHome result = ((EJBObject)_so.servant).getEJBHome();
      // copyObject hands the caller a copy made through the stub's ORB, keeping the pass-by-value
      // behaviour of a remote call.
      return (EJBHome)Util.copyObject(result, _orb());
    } catch (Throwable ex) {
      // Every Throwable, including runtime exceptions and errors, is copied first, so the caller
      // never holds the servant's own exception object.
      ex = (Throwable)Util.copyObject(ex, _orb());
      // wrapException returns the client-side exception for the copied throwable; with no checked
      // application exception declared here, nothing is rethrown unwrapped.
      throw Util.wrapException(ex);
    } finally {
      // Ends the local invocation that _servant_preinvoke began; being in finally, it runs whether
      // the servant call returns or throws.
      _servant_postinvoke(_so);
    }
  }

  /**
   * Returns the bean's primary key, which can be any serializable type, so it travels as a CORBA
   * any rather than as a typed value.
   */
  public Object getPrimaryKey() throws RemoteException {
    if (!Util.isLocal(this))
      try {
        InputStream _in = null;
        try {
          OutputStream _out = _request("_get_primaryKey", true);
          _in = _invoke(_out);
          // Util.readAny rebuilds the Java object from the any; no Class hint is needed, unlike
          // the typed reads in the other methods.
          return Util.readAny(_in);
        } catch (ApplicationException ex) {
          _in = ex.getInputStream();
          String _id = _in.read_string();
          // No application exception is declared for this accessor, so any repository id ends as
          // UnexpectedException.
          throw new UnexpectedException(_id);
        } catch (RemarshalException ex) {
          // Retried as in getEJBHome: the request is rebuilt from scratch on each attempt.
          return getPrimaryKey();
        } finally {
          _releaseReply(_in);
        }
      } catch (SystemException ex) {
        throw Util.mapSystemException(ex);
      }
    Class<?> cls = ejbObjectClass;
    if (cls == null)
      try {
        cls = Class.forName("javax.ejb.EJBObject");
      } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }
    ejbObjectClass = cls;
    // Uses the accessor-style operation name, the same one the remote request sends.
    ServantObject _so = _servant_preinvoke("_get_primaryKey", cls);
    // Null servant: start over and let isLocal choose the path again.
    if (_so == null)
      return getPrimaryKey();
    try {
      Object result = ((EJBObject)_so.servant).getPrimaryKey();
      // The key is copied so the caller cannot change the servant's key object through the
      // returned reference.
      return Util.copyObject(result, _orb());
    } catch (Throwable ex) {
      ex = (Throwable)Util.copyObject(ex, _orb());
      throw Util.wrapException(ex);
    } finally {
      _servant_postinvoke(_so);
    }
  }

  /**
   * Removes the bean. Unlike the other EJBObject methods it can fail with RemoveException, and
   * both paths deliver that exception as its own checked type.
   */
  public void remove() throws RemoteException, RemoveException {
    if (!Util.isLocal(this))
      try {
        // Typed as the CORBA 2.3 stream because read_value, needed to rebuild a RemoveException,
        // is defined only there.
        org.omg.CORBA_2_3.portable.InputStream _in = null;
        try {
          OutputStream _out = _request("remove", true);
          // Nothing is read from the reply because the operation returns no value; waiting for the
          // reply is still what lets a server failure reach the caller.
          _invoke(_out);
          return;
        } catch (ApplicationException ex) {
          _in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
          String _id = _in.read_string();
          Class _cls;
          // The id is compared with RemoveException's repository id; only a match is read as a
          // value and rethrown, and any other id becomes UnexpectedException.
          if (_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
            throw (RemoveException)_in.read_value((_cls = removeExceptionClass) == null ? (removeExceptionClass = loadClass("javax.ejb.RemoveException")) : _cls);
          throw new UnexpectedException(_id);
        } catch (RemarshalException ex) {
          // The retried call runs a whole new request; its exceptions pass straight through, and
          // return ends this attempt once it completes.
          remove();
          return;
        } finally {
          // Cast back to the plain InputStream type that _releaseReply takes.
          _releaseReply((InputStream)_in);
        }
      } catch (SystemException ex) {
        throw Util.mapSystemException(ex);
      }
    Class<?> cls = ejbObjectClass;
    if (cls == null)
      try {
        cls = Class.forName("javax.ejb.EJBObject");
      } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }
    ejbObjectClass = cls;
    ServantObject _so = _servant_preinvoke("remove", cls);
    // Same restart as in the other methods, written with braces and an explicit return because the
    // method is void.
    if (_so == null) {
      remove();
      return;
    }
    try {
      ((EJBObject)_so.servant).remove();
      return;
    } catch (Throwable ex) {
      ex = (Throwable)Util.copyObject(ex, _orb());
      // A copied RemoveException is rethrown directly so the declared checked type survives;
      // everything else goes through wrapException.
      if (ex instanceof RemoveException)
        throw (RemoveException)ex;
      throw Util.wrapException(ex);
    } finally {
      _servant_postinvoke(_so);
    }
  }

  /**
   * Returns a handle for the bean; the reply is read as a CORBA abstract interface, which can
   * carry either an object reference or a value.
   */
  public Handle getHandle() throws RemoteException {
    if (!Util.isLocal(this))
      try {
        org.omg.CORBA_2_3.portable.InputStream _in = null;
        try {
          OutputStream _out = _request("_get_handle", true);
          _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
          Class _cls;
          // Reading needs the CORBA 2.3 stream and the Handle class, which fills handleClass on
          // first use.
          return (Handle)_in.read_abstract_interface((_cls = handleClass) == null ? (handleClass = loadClass("javax.ejb.Handle")) : _cls);
        } catch (ApplicationException ex) {
          _in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
          String _id = _in.read_string();
          // No application exceptions are declared here, so any repository id becomes
          // UnexpectedException.
          throw new UnexpectedException(_id);
        } catch (RemarshalException ex) {
          return getHandle();
        } finally {
          _releaseReply((InputStream)_in);
        }
      } catch (SystemException ex) {
        throw Util.mapSystemException(ex);
      }
    Class<?> cls = ejbObjectClass;
    if (cls == null)
      try {
        cls = Class.forName("javax.ejb.EJBObject");
      } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }
    ejbObjectClass = cls;
    // The operation name must match the remote request for the servant lookup to find the same
    // operation.
    ServantObject _so = _servant_preinvoke("_get_handle", cls);
    if (_so == null)
      return getHandle();
    try {
      Handle result = ((EJBObject)_so.servant).getHandle();
      // The handle is copied so the caller gets its own instance, as it would from a remote reply.
      return (Handle)Util.copyObject(result, _orb());
    } catch (Throwable ex) {
      ex = (Throwable)Util.copyObject(ex, _orb());
      throw Util.wrapException(ex);
    } finally {
      _servant_postinvoke(_so);
    }
  }

  /**
   * Asks whether another EJB object is the same bean; on the remote path the other object is sent
   * as an object reference, not by value.
   */
  public boolean isIdentical(EJBObject paramEJBObject) throws RemoteException {
    if (!Util.isLocal(this))
      try {
        InputStream _in = null;
        try {
          OutputStream _out = _request("isIdentical", true);
          // writeRemoteObject writes the argument as a reference; it has to be written before
          // _invoke because that call sends the request.
          Util.writeRemoteObject(_out, paramEJBObject);
          _in = _invoke(_out);
          // The reply body is a single CORBA boolean.
          return _in.read_boolean();
        } catch (ApplicationException ex) {
          _in = ex.getInputStream();
          String _id = _in.read_string();
          throw new UnexpectedException(_id);
        } catch (RemarshalException ex) {
          // The retry passes the same argument, so it is written again into a new request.
          return isIdentical(paramEJBObject);
        } finally {
          _releaseReply(_in);
        }
      } catch (SystemException ex) {
        throw Util.mapSystemException(ex);
      }
    Class<?> cls = ejbObjectClass;
    if (cls == null)
      try {
        cls = Class.forName("javax.ejb.EJBObject");
      } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }
    ejbObjectClass = cls;
    ServantObject _so = _servant_preinvoke("isIdentical", cls);
    if (_so == null)
      return isIdentical(paramEJBObject);
    try {
      // The argument is copied before the servant sees it, so the comparison works on what a
      // remote call would deliver rather than on the caller's object.
      paramEJBObject = (EJBObject)Util.copyObject(paramEJBObject, _orb());
      // A boolean result needs no copy.
      return ((EJBObject)_so.servant).isIdentical(paramEJBObject);
    } catch (Throwable ex) {
      ex = (Throwable)Util.copyObject(ex, _orb());
      throw Util.wrapException(ex);
    } finally {
      _servant_postinvoke(_so);
    }
  }

  /**
   * Sends a list and two ints in that order and returns the list the servant produces; an
   * LDException raised by the servant reaches the caller as LDException on both paths.
   */
  public ArrayList findByDate(ArrayList paramArrayList, int paramInt1, int paramInt2) throws RemoteException, LDException {
    if (!Util.isLocal(this))
      try {
        org.omg.CORBA_2_3.portable.InputStream _in = null;
        try {
          // Cast to the CORBA 2.3 output stream because write_value, used for the list, is defined
          // only there.
          org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("findByDate", true);
          Class<?> cls;
          // The list is written as a value type tagged with the ArrayList class, so the receiver
          // rebuilds an ArrayList with its elements, and each element's class must be loadable on
          // both sides.
          _out.write_value(paramArrayList, (cls = arrayListClass) == null ? (arrayListClass = loadClass("java.util.ArrayList")) : cls);
          // write_long writes a 32-bit CORBA long, the IDL mapping of Java int, so no part of the
          // value is lost.
          _out.write_long(paramInt1);
          // The second int follows the first; the receiver reads them in this order, so swapping
          // these writes would swap the two values it sees.
          _out.write_long(paramInt2);
          _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
          // The reply is read as an ArrayList value, using the same cached Class as the argument
          // write.
          return (ArrayList)_in.read_value((cls = arrayListClass) == null ? (arrayListClass = loadClass("java.util.ArrayList")) : cls);
        } catch (ApplicationException ex) {
          _in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
          String _id = _in.read_string();
          Class<?> cls;
          // Only the LDException repository id is decoded; any reply with another id, including
          // one that differs from this string in spelling, surfaces as UnexpectedException
          // instead.
          if (_id.equals("IDL:hcm/lib/_exception/LDEx:1.0"))
            throw (LDException)_in.read_value((cls = ldExceptionClass) == null ? (ldExceptionClass = loadClass("hcm.lib.exception.LDException")) : cls);
          throw new UnexpectedException(_id);
        } catch (RemarshalException ex) {
          // The retry writes all three arguments again into a fresh request.
          return findByDate(paramArrayList, paramInt1, paramInt2);
        } finally {
          _releaseReply((InputStream)_in);
        }
      } catch (SystemException ex) {
        throw Util.mapSystemException(ex);
      }
    // Business methods check the servant against the SearchManager interface rather than against
    // EJBObject.
    Class<?> cls = searchManagerClass;
    if (cls == null)
      try {
        cls = Class.forName("com.renrarex.bpm.na.SearchManager");
      } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }
    searchManagerClass = cls;
    ServantObject _so = _servant_preinvoke("findByDate", cls);
    if (_so == null)
      return findByDate(paramArrayList, paramInt1, paramInt2);
    try {
      // The list is copied before the call, so changes the servant makes to it never reach the
      // caller's list, just as with a remote call.
      paramArrayList = (ArrayList)Util.copyObject(paramArrayList, _orb());
      ArrayList arrayList = ((SearchManager)_so.servant).findByDate(paramArrayList, paramInt1, paramInt2);
      // The returned list is copied as well, so the caller and the servant never share it.
      return (ArrayList)Util.copyObject(arrayList, _orb());
    } catch (Throwable ex) {
      ex = (Throwable)Util.copyObject(ex, _orb());
      // LDException is the one checked exception this method declares, so a copied LDException is
      // rethrown unchanged while every other throwable goes through wrapException.
      if (ex instanceof LDException)
        throw (LDException)ex;
      throw Util.wrapException(ex);
    } finally {
      _servant_postinvoke(_so);
    }
  }

  /**
   * Same wire shape as findByDate (a list, then two ints) under its own operation name; only the
   * servant method that handles it differs.
   */
  public ArrayList findByCondition(ArrayList paramArrayList, int paramInt1, int paramInt2) throws RemoteException, LDException {
    if (!Util.isLocal(this))
      try {
        org.omg.CORBA_2_3.portable.InputStream _in = null;
        try {
          // The operation name picks the server-side method; it must match the name the servant
          // side dispatches on, since the argument layout is identical to findByDate's.
          org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("findByCondition", true);
          Class<?> cls;
          _out.write_value(paramArrayList, (cls = arrayListClass) == null ? (arrayListClass = loadClass("java.util.ArrayList")) : cls);
          _out.write_long(paramInt1);
          _out.write_long(paramInt2);
          _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
          // List result read with the shared ArrayList Class.
          return (ArrayList)_in.read_value((cls = arrayListClass) == null ? (arrayListClass = loadClass("java.util.ArrayList")) : cls);
        } catch (ApplicationException ex) {
          _in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
          String _id = _in.read_string();
          Class<?> cls;
          if (_id.equals("IDL:hcm/lib/_exception/LDEx:1.0"))
            throw (LDException)_in.read_value((cls = ldExceptionClass) == null ? (ldExceptionClass = loadClass("hcm.lib.exception.LDException")) : cls);
          throw new UnexpectedException(_id);
        } catch (RemarshalException ex) {
          // Retry rewrites the list and both ints into a new request.
          return findByCondition(paramArrayList, paramInt1, paramInt2);
        } finally {
          _releaseReply((InputStream)_in);
        }
      } catch (SystemException ex) {
        throw Util.mapSystemException(ex);
      }
    Class<?> cls = searchManagerClass;
    if (cls == null)
      try {
        cls = Class.forName("com.renrarex.bpm.na.SearchManager");
      } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }
    searchManagerClass = cls;
    ServantObject _so = _servant_preinvoke("findByCondition", cls);
    if (_so == null)
      return findByCondition(paramArrayList, paramInt1, paramInt2);
    try {
      // Copy of the argument list, so the servant works on its own list.
      paramArrayList = (ArrayList)Util.copyObject(paramArrayList, _orb());
      ArrayList arrayList = ((SearchManager)_so.servant).findByCondition(paramArrayList, paramInt1, paramInt2);
      // The servant's list is copied before it reaches the caller.
      return (ArrayList)Util.copyObject(arrayList, _orb());
    } catch (Throwable ex) {
      ex = (Throwable)Util.copyObject(ex, _orb());
      // Only LDException keeps its checked type; other throwables are wrapped.
      if (ex instanceof LDException)
        throw (LDException)ex;
      throw Util.wrapException(ex);
    } finally {
      _servant_postinvoke(_so);
    }
  }

  /**
   * Takes the same three arguments as findByDate but returns one BpmBillsearchOR value instead of
   * a list.
   */
  public BpmBillsearchOR findByDateCount(ArrayList paramArrayList, int paramInt1, int paramInt2) throws RemoteException, LDException {
    if (!Util.isLocal(this))
      try {
        org.omg.CORBA_2_3.portable.InputStream _in = null;
        try {
          org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("findByDateCount", true);
          Class<?> cls;
          // Arguments are written exactly as in findByDate, list first, then the two ints.
          _out.write_value(paramArrayList, (cls = arrayListClass) == null ? (arrayListClass = loadClass("java.util.ArrayList")) : cls);
          _out.write_long(paramInt1);
          _out.write_long(paramInt2);
          _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
          // The single result is read as a BpmBillsearchOR value; this first read fills
          // bpmBillsearchORClass for the other Count methods.
          return (BpmBillsearchOR)_in.read_value((cls = bpmBillsearchORClass) == null ? (bpmBillsearchORClass = loadClass("com.renrarex.bpm.na.info.BpmBillsearchOR")) : cls);
        } catch (ApplicationException ex) {
          _in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
          String _id = _in.read_string();
          Class<?> cls;
          if (_id.equals("IDL:hcm/lib/_exception/LDEx:1.0"))
            throw (LDException)_in.read_value((cls = ldExceptionClass) == null ? (ldExceptionClass = loadClass("hcm.lib.exception.LDException")) : cls);
          throw new UnexpectedException(_id);
        } catch (RemarshalException ex) {
          // The retry sends all three arguments again.
          return findByDateCount(paramArrayList, paramInt1, paramInt2);
        } finally {
          _releaseReply((InputStream)_in);
        }
      } catch (SystemException ex) {
        throw Util.mapSystemException(ex);
      }
    Class<?> cls = searchManagerClass;
    if (cls == null)
      try {
        cls = Class.forName("com.renrarex.bpm.na.SearchManager");
      } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }
    searchManagerClass = cls;
    ServantObject _so = _servant_preinvoke("findByDateCount", cls);
    if (_so == null)
      return findByDateCount(paramArrayList, paramInt1, paramInt2);
    try {
      // The argument list is copied before the servant sees it.
      paramArrayList = (ArrayList)Util.copyObject(paramArrayList, _orb());
      BpmBillsearchOR result = ((SearchManager)_so.servant).findByDateCount(paramArrayList, paramInt1, paramInt2);
      // The result object is copied so the caller does not hold the servant's instance.
      return (BpmBillsearchOR)Util.copyObject(result, _orb());
    } catch (Throwable ex) {
      ex = (Throwable)Util.copyObject(ex, _orb());
      // LDException passes through with its checked type; anything else is wrapped.
      if (ex instanceof LDException)
        throw (LDException)ex;
      throw Util.wrapException(ex);
    } finally {
      _servant_postinvoke(_so);
    }
  }

  /**
   * Count counterpart of findByCondition: same list and two ints, one BpmBillsearchOR back.
   */
  public BpmBillsearchOR findByConditionCount(ArrayList paramArrayList, int paramInt1, int paramInt2) throws RemoteException, LDException {
    if (!Util.isLocal(this))
      try {
        org.omg.CORBA_2_3.portable.InputStream _in = null;
        try {
          org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("findByConditionCount", true);
          Class<?> cls;
          // List, then the two ints, in the order the receiver reads them.
          _out.write_value(paramArrayList, (cls = arrayListClass) == null ? (arrayListClass = loadClass("java.util.ArrayList")) : cls);
          _out.write_long(paramInt1);
          _out.write_long(paramInt2);
          _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
          // Single value result, read with the shared BpmBillsearchOR Class.
          return (BpmBillsearchOR)_in.read_value((cls = bpmBillsearchORClass) == null ? (bpmBillsearchORClass = loadClass("com.renrarex.bpm.na.info.BpmBillsearchOR")) : cls);
        } catch (ApplicationException ex) {
          _in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
          String _id = _in.read_string();
          Class<?> cls;
          if (_id.equals("IDL:hcm/lib/_exception/LDEx:1.0"))
            throw (LDException)_in.read_value((cls = ldExceptionClass) == null ? (ldExceptionClass = loadClass("hcm.lib.exception.LDException")) : cls);
          throw new UnexpectedException(_id);
        } catch (RemarshalException ex) {
          // Retry rebuilds the request with the same three arguments.
          return findByConditionCount(paramArrayList, paramInt1, paramInt2);
        } finally {
          _releaseReply((InputStream)_in);
        }
      } catch (SystemException ex) {
        throw Util.mapSystemException(ex);
      }
    Class<?> cls = searchManagerClass;
    if (cls == null)
      try {
        cls = Class.forName("com.renrarex.bpm.na.SearchManager");
      } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }
    searchManagerClass = cls;
    ServantObject _so = _servant_preinvoke("findByConditionCount", cls);
    if (_so == null)
      return findByConditionCount(paramArrayList, paramInt1, paramInt2);
    try {
      // Argument copy keeps the caller's list untouched by the servant.
      paramArrayList = (ArrayList)Util.copyObject(paramArrayList, _orb());
      BpmBillsearchOR result = ((SearchManager)_so.servant).findByConditionCount(paramArrayList, paramInt1, paramInt2);
      // Result copied before it is returned.
      return (BpmBillsearchOR)Util.copyObject(result, _orb());
    } catch (Throwable ex) {
      ex = (Throwable)Util.copyObject(ex, _orb());
      if (ex instanceof LDException)
        throw (LDException)ex;
      throw Util.wrapException(ex);
    } finally {
      _servant_postinvoke(_so);
    }
  }

  /**
   * Another list-and-two-ints lookup returning a list, differing from findByDate only in operation
   * name and in the servant method it reaches.
   */
  public ArrayList findByDoc(ArrayList paramArrayList, int paramInt1, int paramInt2) throws RemoteException, LDException {
    if (!Util.isLocal(this))
      try {
        org.omg.CORBA_2_3.portable.InputStream _in = null;
        try {
          org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("findByDoc", true);
          Class<?> cls;
          // Written as a value tagged with ArrayList, followed by the two ints.
          _out.write_value(paramArrayList, (cls = arrayListClass) == null ? (arrayListClass = loadClass("java.util.ArrayList")) : cls);
          _out.write_long(paramInt1);
          _out.write_long(paramInt2);
          _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
          // List result read through the shared ArrayList Class.
          return (ArrayList)_in.read_value((cls = arrayListClass) == null ? (arrayListClass = loadClass("java.util.ArrayList")) : cls);
        } catch (ApplicationException ex) {
          _in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
          String _id = _in.read_string();
          Class<?> cls;
          if (_id.equals("IDL:hcm/lib/_exception/LDEx:1.0"))
            throw (LDException)_in.read_value((cls = ldExceptionClass) == null ? (ldExceptionClass = loadClass("hcm.lib.exception.LDException")) : cls);
          throw new UnexpectedException(_id);
        } catch (RemarshalException ex) {
          // The retry sends the same three arguments in a new request.
          return findByDoc(paramArrayList, paramInt1, paramInt2);
        } finally {
          _releaseReply((InputStream)_in);
        }
      } catch (SystemException ex) {
        throw Util.mapSystemException(ex);
      }
    Class<?> cls = searchManagerClass;
    if (cls == null)
      try {
        cls = Class.forName("com.renrarex.bpm.na.SearchManager");
      } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }
    searchManagerClass = cls;
    ServantObject _so = _servant_preinvoke("findByDoc", cls);
    if (_so == null)
      return findByDoc(paramArrayList, paramInt1, paramInt2);
    try {
      // The argument list is copied before the call.
      paramArrayList = (ArrayList)Util.copyObject(paramArrayList, _orb());
      ArrayList arrayList = ((SearchManager)_so.servant).findByDoc(paramArrayList, paramInt1, paramInt2);
      // The returned list is copied before it reaches the caller.
      return (ArrayList)Util.copyObject(arrayList, _orb());
    } catch (Throwable ex) {
      ex = (Throwable)Util.copyObject(ex, _orb());
      // Only LDException keeps its declared type on the local path.
      if (ex instanceof LDException)
        throw (LDException)ex;
      throw Util.wrapException(ex);
    } finally {
      _servant_postinvoke(_so);
    }
  }

  /**
   * Count counterpart of findByDoc, returning one BpmBillsearchOR instead of a list.
   */
  public BpmBillsearchOR findByDocCount(ArrayList paramArrayList, int paramInt1, int paramInt2) throws RemoteException, LDException {
    if (!Util.isLocal(this))
      try {
        org.omg.CORBA_2_3.portable.InputStream _in = null;
        try {
          org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("findByDocCount", true);
          Class<?> cls;
          // Same argument order as findByDoc: list, then two ints.
          _out.write_value(paramArrayList, (cls = arrayListClass) == null ? (arrayListClass = loadClass("java.util.ArrayList")) : cls);
          _out.write_long(paramInt1);
          _out.write_long(paramInt2);
          _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
          // Single BpmBillsearchOR value read from the reply.
          return (BpmBillsearchOR)_in.read_value((cls = bpmBillsearchORClass) == null ? (bpmBillsearchORClass = loadClass("com.renrarex.bpm.na.info.BpmBillsearchOR")) : cls);
        } catch (ApplicationException ex) {
          _in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
          String _id = _in.read_string();
          Class<?> cls;
          if (_id.equals("IDL:hcm/lib/_exception/LDEx:1.0"))
            throw (LDException)_in.read_value((cls = ldExceptionClass) == null ? (ldExceptionClass = loadClass("hcm.lib.exception.LDException")) : cls);
          throw new UnexpectedException(_id);
        } catch (RemarshalException ex) {
          // Retry with the same three arguments.
          return findByDocCount(paramArrayList, paramInt1, paramInt2);
        } finally {
          _releaseReply((InputStream)_in);
        }
      } catch (SystemException ex) {
        throw Util.mapSystemException(ex);
      }
    Class<?> cls = searchManagerClass;
    if (cls == null)
      try {
        cls = Class.forName("com.renrarex.bpm.na.SearchManager");
      } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }
    searchManagerClass = cls;
    ServantObject _so = _servant_preinvoke("findByDocCount", cls);
    if (_so == null)
      return findByDocCount(paramArrayList, paramInt1, paramInt2);
    try {
      // Copy of the argument list for the servant.
      paramArrayList = (ArrayList)Util.copyObject(paramArrayList, _orb());
      BpmBillsearchOR result = ((SearchManager)_so.servant).findByDocCount(paramArrayList, paramInt1, paramInt2);
      // The result is copied so caller and servant hold separate objects.
      return (BpmBillsearchOR)Util.copyObject(result, _orb());
    } catch (Throwable ex) {
      ex = (Throwable)Util.copyObject(ex, _orb());
      if (ex instanceof LDException)
        throw (LDException)ex;
      throw Util.wrapException(ex);
    } finally {
      _servant_postinvoke(_so);
    }
  }

  /**
   * List-and-two-ints lookup returning a list under the findByEtc operation name.
   */
  public ArrayList findByEtc(ArrayList paramArrayList, int paramInt1, int paramInt2) throws RemoteException, LDException {
    if (!Util.isLocal(this))
      try {
        org.omg.CORBA_2_3.portable.InputStream _in = null;
        try {
          org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("findByEtc", true);
          Class<?> cls;
          // The list is written first, then both ints, matching the receiver's read order.
          _out.write_value(paramArrayList, (cls = arrayListClass) == null ? (arrayListClass = loadClass("java.util.ArrayList")) : cls);
          _out.write_long(paramInt1);
          _out.write_long(paramInt2);
          _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
          // List result read through the shared ArrayList Class.
          return (ArrayList)_in.read_value((cls = arrayListClass) == null ? (arrayListClass = loadClass("java.util.ArrayList")) : cls);
        } catch (ApplicationException ex) {
          _in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
          String _id = _in.read_string();
          Class<?> cls;
          if (_id.equals("IDL:hcm/lib/_exception/LDEx:1.0"))
            throw (LDException)_in.read_value((cls = ldExceptionClass) == null ? (ldExceptionClass = loadClass("hcm.lib.exception.LDException")) : cls);
          throw new UnexpectedException(_id);
        } catch (RemarshalException ex) {
          // The retry rebuilds the request with the same arguments.
          return findByEtc(paramArrayList, paramInt1, paramInt2);
        } finally {
          _releaseReply((InputStream)_in);
        }
      } catch (SystemException ex) {
        throw Util.mapSystemException(ex);
      }
    Class<?> cls = searchManagerClass;
    if (cls == null)
      try {
        cls = Class.forName("com.renrarex.bpm.na.SearchManager");
      } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }
    searchManagerClass = cls;
    ServantObject _so = _servant_preinvoke("findByEtc", cls);
    if (_so == null)
      return findByEtc(paramArrayList, paramInt1, paramInt2);
    try {
      // Argument list copied before the servant call.
      paramArrayList = (ArrayList)Util.copyObject(paramArrayList, _orb());
      ArrayList arrayList = ((SearchManager)_so.servant).findByEtc(paramArrayList, paramInt1, paramInt2);
      // The returned list is copied before it is returned.
      return (ArrayList)Util.copyObject(arrayList, _orb());
    } catch (Throwable ex) {
      ex = (Throwable)Util.copyObject(ex, _orb());
      // LDException keeps its checked type; other throwables are wrapped.
      if (ex instanceof LDException)
        throw (LDException)ex;
      throw Util.wrapException(ex);
    } finally {
      _servant_postinvoke(_so);
    }
  }

  /**
   * Count counterpart of findByEtc, returning a single BpmBillsearchOR.
   */
  public BpmBillsearchOR findByEtcCount(ArrayList paramArrayList, int paramInt1, int paramInt2) throws RemoteException, LDException {
    if (!Util.isLocal(this))
      try {
        org.omg.CORBA_2_3.portable.InputStream _in = null;
        try {
          org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("findByEtcCount", true);
          Class<?> cls;
          // Same argument layout as findByEtc.
          _out.write_value(paramArrayList, (cls = arrayListClass) == null ? (arrayListClass = loadClass("java.util.ArrayList")) : cls);
          _out.write_long(paramInt1);
          _out.write_long(paramInt2);
          _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
          // Single value result read through the shared Count result Class.
          return (BpmBillsearchOR)_in.read_value((cls = bpmBillsearchORClass) == null ? (bpmBillsearchORClass = loadClass("com.renrarex.bpm.na.info.BpmBillsearchOR")) : cls);
        } catch (ApplicationException ex) {
          _in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
          String _id = _in.read_string();
          Class<?> cls;
          if (_id.equals("IDL:hcm/lib/_exception/LDEx:1.0"))
            throw (LDException)_in.read_value((cls = ldExceptionClass) == null ? (ldExceptionClass = loadClass("hcm.lib.exception.LDException")) : cls);
          throw new UnexpectedException(_id);
        } catch (RemarshalException ex) {
          // Retry with the same three arguments.
          return findByEtcCount(paramArrayList, paramInt1, paramInt2);
        } finally {
          _releaseReply((InputStream)_in);
        }
      } catch (SystemException ex) {
        throw Util.mapSystemException(ex);
      }
    Class<?> cls = searchManagerClass;
    if (cls == null)
      try {
        cls = Class.forName("com.renrarex.bpm.na.SearchManager");
      } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }
    searchManagerClass = cls;
    ServantObject _so = _servant_preinvoke("findByEtcCount", cls);
    if (_so == null)
      return findByEtcCount(paramArrayList, paramInt1, paramInt2);
    try {
      // The argument list is copied before the servant sees it.
      paramArrayList = (ArrayList)Util.copyObject(paramArrayList, _orb());
      BpmBillsearchOR result = ((SearchManager)_so.servant).findByEtcCount(paramArrayList, paramInt1, paramInt2);
      // Result copied before it reaches the caller.
      return (BpmBillsearchOR)Util.copyObject(result, _orb());
    } catch (Throwable ex) {
      ex = (Throwable)Util.copyObject(ex, _orb());
      if (ex instanceof LDException)
        throw (LDException)ex;
      throw Util.wrapException(ex);
    } finally {
      _servant_postinvoke(_so);
    }
  }

  /**
   * Sends one String and returns a list; unlike the paged finders, no int values go over the wire.
   */
  public ArrayList findDetail(String paramString) throws RemoteException, LDException {
    if (!Util.isLocal(this))
      try {
        org.omg.CORBA_2_3.portable.InputStream _in = null;
        try {
          org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("findDetail", true);
          Class<?> cls;
          // The String is written as a value type using the cached String class; this first use
          // fills stringClass for every other String argument.
          _out.write_value(paramString, (cls = stringClass) == null ? (stringClass = loadClass("java.lang.String")) : cls);
          _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
          // List result read through the shared ArrayList Class.
          return (ArrayList)_in.read_value((cls = arrayListClass) == null ? (arrayListClass = loadClass("java.util.ArrayList")) : cls);
        } catch (ApplicationException ex) {
          _in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
          String _id = _in.read_string();
          Class<?> cls;
          if (_id.equals("IDL:hcm/lib/_exception/LDEx:1.0"))
            throw (LDException)_in.read_value((cls = ldExceptionClass) == null ? (ldExceptionClass = loadClass("hcm.lib.exception.LDException")) : cls);
          throw new UnexpectedException(_id);
        } catch (RemarshalException ex) {
          // The retry writes the same String into a new request.
          return findDetail(paramString);
        } finally {
          _releaseReply((InputStream)_in);
        }
      } catch (SystemException ex) {
        throw Util.mapSystemException(ex);
      }
    Class<?> cls = searchManagerClass;
    if (cls == null)
      try {
        cls = Class.forName("com.renrarex.bpm.na.SearchManager");
      } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }
    searchManagerClass = cls;
    ServantObject _so = _servant_preinvoke("findDetail", cls);
    if (_so == null)
      return findDetail(paramString);
    try {
      // Unlike the list arguments, the String is handed to the servant without copyObject; String
      // is immutable, so the servant cannot change the caller's value through it.
      ArrayList arrayList = ((SearchManager)_so.servant).findDetail(paramString);
      // Only the result list is copied on this path.
      return (ArrayList)Util.copyObject(arrayList, _orb());
    } catch (Throwable ex) {
      ex = (Throwable)Util.copyObject(ex, _orb());
      if (ex instanceof LDException)
        throw (LDException)ex;
      throw Util.wrapException(ex);
    } finally {
      _servant_postinvoke(_so);
    }
  }

  /**
   * Sends three Strings and returns a list; the servant receives them in the order written.
   */
  public ArrayList findDetail2(String paramString1, String paramString2, String paramString3) throws RemoteException, LDException {
    if (!Util.isLocal(this))
      try {
        org.omg.CORBA_2_3.portable.InputStream _in = null;
        try {
          org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("findDetail2", true);
          Class<?> cls;
          // The three writes follow the parameter order, and the receiver reads them the same way,
          // so reordering them would pass the values to the wrong parameters.
          _out.write_value(paramString1, (cls = stringClass) == null ? (stringClass = loadClass("java.lang.String")) : cls);
          _out.write_value(paramString2, (cls = stringClass) == null ? (stringClass = loadClass("java.lang.String")) : cls);
          _out.write_value(paramString3, (cls = stringClass) == null ? (stringClass = loadClass("java.lang.String")) : cls);
          _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
          // List result read through the shared ArrayList Class.
          return (ArrayList)_in.read_value((cls = arrayListClass) == null ? (arrayListClass = loadClass("java.util.ArrayList")) : cls);
        } catch (ApplicationException ex) {
          _in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
          String _id = _in.read_string();
          Class<?> cls;
          if (_id.equals("IDL:hcm/lib/_exception/LDEx:1.0"))
            throw (LDException)_in.read_value((cls = ldExceptionClass) == null ? (ldExceptionClass = loadClass("hcm.lib.exception.LDException")) : cls);
          throw new UnexpectedException(_id);
        } catch (RemarshalException ex) {
          // The retry writes all three Strings again into a fresh request.
          return findDetail2(paramString1, paramString2, paramString3);
        } finally {
          _releaseReply((InputStream)_in);
        }
      } catch (SystemException ex) {
        throw Util.mapSystemException(ex);
      }
    Class<?> cls = searchManagerClass;
    if (cls == null)
      try {
        cls = Class.forName("com.renrarex.bpm.na.SearchManager");
      } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }
    searchManagerClass = cls;
    ServantObject _so = _servant_preinvoke("findDetail2", cls);
    if (_so == null)
      return findDetail2(paramString1, paramString2, paramString3);
    try {
      // The three Strings go to the servant uncopied; only the returned list is copied.
      ArrayList arrayList = ((SearchManager)_so.servant).findDetail2(paramString1, paramString2, paramString3);
      return (ArrayList)Util.copyObject(arrayList, _orb());
    } catch (Throwable ex) {
      ex = (Throwable)Util.copyObject(ex, _orb());
      if (ex instanceof LDException)
        throw (LDException)ex;
      throw Util.wrapException(ex);
    } finally {
      _servant_postinvoke(_so);
    }
  }

  /**
   * Sends two Strings and returns a list.
   */
  public ArrayList findDetail3(String paramString1, String paramString2) throws RemoteException, LDException {
    if (!Util.isLocal(this))
      try {
        org.omg.CORBA_2_3.portable.InputStream _in = null;
        try {
          org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("findDetail3", true);
          Class<?> cls;
          // First String, then second, in parameter order.
          _out.write_value(paramString1, (cls = stringClass) == null ? (stringClass = loadClass("java.lang.String")) : cls);
          _out.write_value(paramString2, (cls = stringClass) == null ? (stringClass = loadClass("java.lang.String")) : cls);
          _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
          // List result read through the shared ArrayList Class.
          return (ArrayList)_in.read_value((cls = arrayListClass) == null ? (arrayListClass = loadClass("java.util.ArrayList")) : cls);
        } catch (ApplicationException ex) {
          _in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
          String _id = _in.read_string();
          Class<?> cls;
          if (_id.equals("IDL:hcm/lib/_exception/LDEx:1.0"))
            throw (LDException)_in.read_value((cls = ldExceptionClass) == null ? (ldExceptionClass = loadClass("hcm.lib.exception.LDException")) : cls);
          throw new UnexpectedException(_id);
        } catch (RemarshalException ex) {
          // Retry with both Strings.
          return findDetail3(paramString1, paramString2);
        } finally {
          _releaseReply((InputStream)_in);
        }
      } catch (SystemException ex) {
        throw Util.mapSystemException(ex);
      }
    Class<?> cls = searchManagerClass;
    if (cls == null)
      try {
        cls = Class.forName("com.renrarex.bpm.na.SearchManager");
      } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }
    searchManagerClass = cls;
    ServantObject _so = _servant_preinvoke("findDetail3", cls);
    if (_so == null)
      return findDetail3(paramString1, paramString2);
    try {
      // Strings passed directly; the list result is copied below.
      ArrayList arrayList = ((SearchManager)_so.servant).findDetail3(paramString1, paramString2);
      return (ArrayList)Util.copyObject(arrayList, _orb());
    } catch (Throwable ex) {
      ex = (Throwable)Util.copyObject(ex, _orb());
      if (ex instanceof LDException)
        throw (LDException)ex;
      throw Util.wrapException(ex);
    } finally {
      _servant_postinvoke(_so);
    }
  }

  /**
   * Sends one String and returns a list, with the same wire shape as findDetail but its own
   * operation name.
   */
  public ArrayList findDetail4(String paramString) throws RemoteException, LDException {
    if (!Util.isLocal(this))
      try {
        org.omg.CORBA_2_3.portable.InputStream _in = null;
        try {
          org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("findDetail4", true);
          Class<?> cls;
          // Single String argument written as a value.
          _out.write_value(paramString, (cls = stringClass) == null ? (stringClass = loadClass("java.lang.String")) : cls);
          _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
          // List result read through the shared ArrayList Class.
          return (ArrayList)_in.read_value((cls = arrayListClass) == null ? (arrayListClass = loadClass("java.util.ArrayList")) : cls);
        } catch (ApplicationException ex) {
          _in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
          String _id = _in.read_string();
          Class<?> cls;
          if (_id.equals("IDL:hcm/lib/_exception/LDEx:1.0"))
            throw (LDException)_in.read_value((cls = ldExceptionClass) == null ? (ldExceptionClass = loadClass("hcm.lib.exception.LDException")) : cls);
          throw new UnexpectedException(_id);
        } catch (RemarshalException ex) {
          // The retry sends the same String.
          return findDetail4(paramString);
        } finally {
          _releaseReply((InputStream)_in);
        }
      } catch (SystemException ex) {
        throw Util.mapSystemException(ex);
      }
    Class<?> cls = searchManagerClass;
    if (cls == null)
      try {
        cls = Class.forName("com.renrarex.bpm.na.SearchManager");
      } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }
    searchManagerClass = cls;
    ServantObject _so = _servant_preinvoke("findDetail4", cls);
    if (_so == null)
      return findDetail4(paramString);
    try {
      // The String argument is not copied; the returned list is.
      ArrayList arrayList = ((SearchManager)_so.servant).findDetail4(paramString);
      return (ArrayList)Util.copyObject(arrayList, _orb());
    } catch (Throwable ex) {
      ex = (Throwable)Util.copyObject(ex, _orb());
      if (ex instanceof LDException)
        throw (LDException)ex;
      throw Util.wrapException(ex);
    } finally {
      _servant_postinvoke(_so);
    }
  }

  /**
   * Sends a BpmReqOR and returns the int the servant produces.
   */
  public int insertReq(BpmReqOR paramBpmReqOR) throws RemoteException, LDException {
    if (!Util.isLocal(this))
      try {
        org.omg.CORBA_2_3.portable.InputStream _in = null;
        try {
          org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("insertReq", true);
          Class<?> cls;
          // The object is written as a value tagged with BpmReqOR, so the receiver gets its own
          // copy of it.
          _out.write_value(paramBpmReqOR, (cls = bpmReqORClass) == null ? (bpmReqORClass = loadClass("com.renrarex.bpm.na.info.BpmReqOR")) : cls);
          _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
          // read_long reads the 32-bit CORBA long that carries the Java int result.
          return _in.read_long();
        } catch (ApplicationException ex) {
          _in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
          String _id = _in.read_string();
          Class<?> cls;
          if (_id.equals("IDL:hcm/lib/_exception/LDEx:1.0"))
            throw (LDException)_in.read_value((cls = ldExceptionClass) == null ? (ldExceptionClass = loadClass("hcm.lib.exception.LDException")) : cls);
          throw new UnexpectedException(_id);
        } catch (RemarshalException ex) {
          // The retry writes the same object into a new request.
          return insertReq(paramBpmReqOR);
        } finally {
          _releaseReply((InputStream)_in);
        }
      } catch (SystemException ex) {
        throw Util.mapSystemException(ex);
      }
    Class<?> cls = searchManagerClass;
    if (cls == null)
      try {
        cls = Class.forName("com.renrarex.bpm.na.SearchManager");
      } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }
    searchManagerClass = cls;
    ServantObject _so = _servant_preinvoke("insertReq", cls);
    if (_so == null)
      return insertReq(paramBpmReqOR);
    try {
      // The object is copied so changes the servant makes to it do not reach the caller's object.
      paramBpmReqOR = (BpmReqOR)Util.copyObject(paramBpmReqOR, _orb());
      // An int result needs no copy and is returned directly.
      return ((SearchManager)_so.servant).insertReq(paramBpmReqOR);
    } catch (Throwable ex) {
      ex = (Throwable)Util.copyObject(ex, _orb());
      // LDException keeps its checked type; other throwables are wrapped.
      if (ex instanceof LDException)
        throw (LDException)ex;
      throw Util.wrapException(ex);
    } finally {
      _servant_postinvoke(_so);
    }
  }

  /**
   * Same shape as insertReq (one BpmReqOR in, one int out), under the updateReq operation name.
   */
  public int updateReq(BpmReqOR paramBpmReqOR) throws RemoteException, LDException {
    if (!Util.isLocal(this))
      try {
        org.omg.CORBA_2_3.portable.InputStream _in = null;
        try {
          org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("updateReq", true);
          Class<?> cls;
          // The argument is written as a BpmReqOR value.
          _out.write_value(paramBpmReqOR, (cls = bpmReqORClass) == null ? (bpmReqORClass = loadClass("com.renrarex.bpm.na.info.BpmReqOR")) : cls);
          _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
          // The int result is read as a 32-bit CORBA long.
          return _in.read_long();
        } catch (ApplicationException ex) {
          _in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
          String _id = _in.read_string();
          Class<?> cls;
          if (_id.equals("IDL:hcm/lib/_exception/LDEx:1.0"))
            throw (LDException)_in.read_value((cls = ldExceptionClass) == null ? (ldExceptionClass = loadClass("hcm.lib.exception.LDException")) : cls);
          throw new UnexpectedException(_id);
        } catch (RemarshalException ex) {
          // Retry rewrites the same object.
          return updateReq(paramBpmReqOR);
        } finally {
          _releaseReply((InputStream)_in);
        }
      } catch (SystemException ex) {
        throw Util.mapSystemException(ex);
      }
    Class<?> cls = searchManagerClass;
    if (cls == null)
      try {
        cls = Class.forName("com.renrarex.bpm.na.SearchManager");
      } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }
    searchManagerClass = cls;
    ServantObject _so = _servant_preinvoke("updateReq", cls);
    if (_so == null)
      return updateReq(paramBpmReqOR);
    try {
      // The copy keeps the caller's object apart from the servant's.
      paramBpmReqOR = (BpmReqOR)Util.copyObject(paramBpmReqOR, _orb());
      // Primitive result returned as is.
      return ((SearchManager)_so.servant).updateReq(paramBpmReqOR);
    } catch (Throwable ex) {
      ex = (Throwable)Util.copyObject(ex, _orb());
      if (ex instanceof LDException)
        throw (LDException)ex;
      throw Util.wrapException(ex);
    } finally {
      _servant_postinvoke(_so);
    }
  }

  /**
   * Same shape as insertReq and updateReq, under the deleteReq operation name.
   */
  public int deleteReq(BpmReqOR paramBpmReqOR) throws RemoteException, LDException {
    if (!Util.isLocal(this))
      try {
        org.omg.CORBA_2_3.portable.InputStream _in = null;
        try {
          org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("deleteReq", true);
          Class<?> cls;
          // The argument is written as a BpmReqOR value.
          _out.write_value(paramBpmReqOR, (cls = bpmReqORClass) == null ? (bpmReqORClass = loadClass("com.renrarex.bpm.na.info.BpmReqOR")) : cls);
          _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
          // The int result is read as a 32-bit CORBA long.
          return _in.read_long();
        } catch (ApplicationException ex) {
          _in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
          String _id = _in.read_string();
          Class<?> cls;
          if (_id.equals("IDL:hcm/lib/_exception/LDEx:1.0"))
            throw (LDException)_in.read_value((cls = ldExceptionClass) == null ? (ldExceptionClass = loadClass("hcm.lib.exception.LDException")) : cls);
          throw new UnexpectedException(_id);
        } catch (RemarshalException ex) {
          // The retry sends the same object again.
          return deleteReq(paramBpmReqOR);
        } finally {
          _releaseReply((InputStream)_in);
        }
      } catch (SystemException ex) {
        throw Util.mapSystemException(ex);
      }
    Class<?> cls = searchManagerClass;
    if (cls == null)
      try {
        cls = Class.forName("com.renrarex.bpm.na.SearchManager");
      } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }
    searchManagerClass = cls;
    ServantObject _so = _servant_preinvoke("deleteReq", cls);
    if (_so == null)
      return deleteReq(paramBpmReqOR);
    try {
      // The argument is copied before the servant call.
      paramBpmReqOR = (BpmReqOR)Util.copyObject(paramBpmReqOR, _orb());
      // The int result is returned without copying.
      return ((SearchManager)_so.servant).deleteReq(paramBpmReqOR);
    } catch (Throwable ex) {
      ex = (Throwable)Util.copyObject(ex, _orb());
      if (ex instanceof LDException)
        throw (LDException)ex;
      throw Util.wrapException(ex);
    } finally {
      _servant_postinvoke(_so);
    }
  }

  /**
   * Sends a String and returns one BpmReqOR, reusing the bpmReqORClass cache that the insert,
   * update and delete methods also fill.
   */
  public BpmReqOR findReq(String paramString) throws RemoteException, LDException {
    if (!Util.isLocal(this))
      try {
        org.omg.CORBA_2_3.portable.InputStream _in = null;
        try {
          org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("findReq", true);
          Class<?> cls;
          // The String is written as a value using the cached String class.
          _out.write_value(paramString, (cls = stringClass) == null ? (stringClass = loadClass("java.lang.String")) : cls);
          _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
          // The result is read as a BpmReqOR value.
          return (BpmReqOR)_in.read_value((cls = bpmReqORClass) == null ? (bpmReqORClass = loadClass("com.renrarex.bpm.na.info.BpmReqOR")) : cls);
        } catch (ApplicationException ex) {
          _in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
          String _id = _in.read_string();
          Class<?> cls;
          if (_id.equals("IDL:hcm/lib/_exception/LDEx:1.0"))
            throw (LDException)_in.read_value((cls = ldExceptionClass) == null ? (ldExceptionClass = loadClass("hcm.lib.exception.LDException")) : cls);
          throw new UnexpectedException(_id);
        } catch (RemarshalException ex) {
          // Retry with the same String.
          return findReq(paramString);
        } finally {
          _releaseReply((InputStream)_in);
        }
      } catch (SystemException ex) {
        throw Util.mapSystemException(ex);
      }
    Class<?> cls = searchManagerClass;
    if (cls == null)
      try {
        cls = Class.forName("com.renrarex.bpm.na.SearchManager");
      } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }
    searchManagerClass = cls;
    ServantObject _so = _servant_preinvoke("findReq", cls);
    if (_so == null)
      return findReq(paramString);
    try {
      // The String goes to the servant uncopied; the returned object is copied below.
      BpmReqOR result = ((SearchManager)_so.servant).findReq(paramString);
      // Copying the result keeps the caller from sharing the servant's object.
      return (BpmReqOR)Util.copyObject(result, _orb());
    } catch (Throwable ex) {
      ex = (Throwable)Util.copyObject(ex, _orb());
      if (ex instanceof LDException)
        throw (LDException)ex;
      throw Util.wrapException(ex);
    } finally {
      _servant_postinvoke(_so);
    }
  }

  /**
   * Sends one String and returns a list.
   */
  public ArrayList searchBookFile(String paramString) throws RemoteException, LDException {
    if (!Util.isLocal(this))
      try {
        org.omg.CORBA_2_3.portable.InputStream _in = null;
        try {
          org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("searchBookFile", true);
          Class<?> cls;
          // Single String argument written as a value.
          _out.write_value(paramString, (cls = stringClass) == null ? (stringClass = loadClass("java.lang.String")) : cls);
          _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
          // List result read through the shared ArrayList Class.
          return (ArrayList)_in.read_value((cls = arrayListClass) == null ? (arrayListClass = loadClass("java.util.ArrayList")) : cls);
        } catch (ApplicationException ex) {
          _in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
          String _id = _in.read_string();
          Class<?> cls;
          if (_id.equals("IDL:hcm/lib/_exception/LDEx:1.0"))
            throw (LDException)_in.read_value((cls = ldExceptionClass) == null ? (ldExceptionClass = loadClass("hcm.lib.exception.LDException")) : cls);
          throw new UnexpectedException(_id);
        } catch (RemarshalException ex) {
          // The retry writes the same String into a new request.
          return searchBookFile(paramString);
        } finally {
          _releaseReply((InputStream)_in);
        }
      } catch (SystemException ex) {
        throw Util.mapSystemException(ex);
      }
    Class<?> cls = searchManagerClass;
    if (cls == null)
      try {
        cls = Class.forName("com.renrarex.bpm.na.SearchManager");
      } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }
    searchManagerClass = cls;
    ServantObject _so = _servant_preinvoke("searchBookFile", cls);
    if (_so == null)
      return searchBookFile(paramString);
    try {
      // String passed directly; only the returned list is copied.
      ArrayList arrayList = ((SearchManager)_so.servant).searchBookFile(paramString);
      return (ArrayList)Util.copyObject(arrayList, _orb());
    } catch (Throwable ex) {
      ex = (Throwable)Util.copyObject(ex, _orb());
      if (ex instanceof LDException)
        throw (LDException)ex;
      throw Util.wrapException(ex);
    } finally {
      _servant_postinvoke(_so);
    }
  }

  /**
   * Sends one String and returns a single BpmBillprocessOR.
   */
  public BpmBillprocessOR getMainInfo(String paramString) throws RemoteException, LDException {
    if (!Util.isLocal(this))
      try {
        org.omg.CORBA_2_3.portable.InputStream _in = null;
        try {
          org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getMainInfo", true);
          Class<?> cls;
          // Single String argument written as a value.
          _out.write_value(paramString, (cls = stringClass) == null ? (stringClass = loadClass("java.lang.String")) : cls);
          _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
          // The result type is used only by this method, so this read is the only place that fills
          // bpmBillprocessORClass.
          return (BpmBillprocessOR)_in.read_value((cls = bpmBillprocessORClass) == null ? (bpmBillprocessORClass = loadClass("com.renrarex.bpm.na.info.BpmBillprocessOR")) : cls);
        } catch (ApplicationException ex) {
          _in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
          String _id = _in.read_string();
          Class<?> cls;
          if (_id.equals("IDL:hcm/lib/_exception/LDEx:1.0"))
            throw (LDException)_in.read_value((cls = ldExceptionClass) == null ? (ldExceptionClass = loadClass("hcm.lib.exception.LDException")) : cls);
          throw new UnexpectedException(_id);
        } catch (RemarshalException ex) {
          // Retry with the same String.
          return getMainInfo(paramString);
        } finally {
          _releaseReply((InputStream)_in);
        }
      } catch (SystemException ex) {
        throw Util.mapSystemException(ex);
      }
    Class<?> cls = searchManagerClass;
    if (cls == null)
      try {
        cls = Class.forName("com.renrarex.bpm.na.SearchManager");
      } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }
    searchManagerClass = cls;
    ServantObject _so = _servant_preinvoke("getMainInfo", cls);
    if (_so == null)
      return getMainInfo(paramString);
    try {
      // The servant's result is copied before it is returned.
      BpmBillprocessOR result = ((SearchManager)_so.servant).getMainInfo(paramString);
      return (BpmBillprocessOR)Util.copyObject(result, _orb());
    } catch (Throwable ex) {
      ex = (Throwable)Util.copyObject(ex, _orb());
      if (ex instanceof LDException)
        throw (LDException)ex;
      throw Util.wrapException(ex);
    } finally {
      _servant_postinvoke(_so);
    }
  }

  /**
   * Sends one String and returns a single BpmBillOR.
   */
  public BpmBillOR getBillInfo(String paramString) throws RemoteException, LDException {
    if (!Util.isLocal(this))
      try {
        org.omg.CORBA_2_3.portable.InputStream _in = null;
        try {
          org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getBillInfo", true);
          Class<?> cls;
          // Single String argument written as a value.
          _out.write_value(paramString, (cls = stringClass) == null ? (stringClass = loadClass("java.lang.String")) : cls);
          _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
          // bpmBillORClass is filled only here, the one method with this result type.
          return (BpmBillOR)_in.read_value((cls = bpmBillORClass) == null ? (bpmBillORClass = loadClass("com.renrarex.bpm.na.info.BpmBillOR")) : cls);
        } catch (ApplicationException ex) {
          _in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
          String _id = _in.read_string();
          Class<?> cls;
          if (_id.equals("IDL:hcm/lib/_exception/LDEx:1.0"))
            throw (LDException)_in.read_value((cls = ldExceptionClass) == null ? (ldExceptionClass = loadClass("hcm.lib.exception.LDException")) : cls);
          throw new UnexpectedException(_id);
        } catch (RemarshalException ex) {
          // Retry with the same String.
          return getBillInfo(paramString);
        } finally {
          _releaseReply((InputStream)_in);
        }
      } catch (SystemException ex) {
        throw Util.mapSystemException(ex);
      }
    Class<?> cls = searchManagerClass;
    if (cls == null)
      try {
        cls = Class.forName("com.renrarex.bpm.na.SearchManager");
      } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }
    searchManagerClass = cls;
    ServantObject _so = _servant_preinvoke("getBillInfo", cls);
    if (_so == null)
      return getBillInfo(paramString);
    try {
      // String passed uncopied; the result is copied below.
      BpmBillOR result = ((SearchManager)_so.servant).getBillInfo(paramString);
      return (BpmBillOR)Util.copyObject(result, _orb());
    } catch (Throwable ex) {
      ex = (Throwable)Util.copyObject(ex, _orb());
      if (ex instanceof LDException)
        throw (LDException)ex;
      throw Util.wrapException(ex);
    } finally {
      _servant_postinvoke(_so);
    }
  }

  /**
   * Sends two Strings and returns one BpmVoteresultOR, the same result type as getVoetResult.
   */
  public BpmVoteresultOR getConfInfo(String paramString1, String paramString2) throws RemoteException, LDException {
    if (!Util.isLocal(this))
      try {
        org.omg.CORBA_2_3.portable.InputStream _in = null;
        try {
          org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getConfInfo", true);
          Class<?> cls;
          // First String, then second, in parameter order.
          _out.write_value(paramString1, (cls = stringClass) == null ? (stringClass = loadClass("java.lang.String")) : cls);
          _out.write_value(paramString2, (cls = stringClass) == null ? (stringClass = loadClass("java.lang.String")) : cls);
          _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
          // The result read fills bpmVoteresultORClass, which getVoetResult shares.
          return (BpmVoteresultOR)_in.read_value((cls = bpmVoteresultORClass) == null ? (bpmVoteresultORClass = loadClass("com.renrarex.bpm.na.info.BpmVoteresultOR")) : cls);
        } catch (ApplicationException ex) {
          _in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
          String _id = _in.read_string();
          Class<?> cls;
          if (_id.equals("IDL:hcm/lib/_exception/LDEx:1.0"))
            throw (LDException)_in.read_value((cls = ldExceptionClass) == null ? (ldExceptionClass = loadClass("hcm.lib.exception.LDException")) : cls);
          throw new UnexpectedException(_id);
        } catch (RemarshalException ex) {
          // Retry with both Strings.
          return getConfInfo(paramString1, paramString2);
        } finally {
          _releaseReply((InputStream)_in);
        }
      } catch (SystemException ex) {
        throw Util.mapSystemException(ex);
      }
    Class<?> cls = searchManagerClass;
    if (cls == null)
      try {
        cls = Class.forName("com.renrarex.bpm.na.SearchManager");
      } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }
    searchManagerClass = cls;
    ServantObject _so = _servant_preinvoke("getConfInfo", cls);
    if (_so == null)
      return getConfInfo(paramString1, paramString2);
    try {
      // Both Strings go to the servant uncopied; the result is copied below.
      BpmVoteresultOR result = ((SearchManager)_so.servant).getConfInfo(paramString1, paramString2);
      return (BpmVoteresultOR)Util.copyObject(result, _orb());
    } catch (Throwable ex) {
      ex = (Throwable)Util.copyObject(ex, _orb());
      if (ex instanceof LDException)
        throw (LDException)ex;
      throw Util.wrapException(ex);
    } finally {
      _servant_postinvoke(_so);
    }
  }

  /**
   * Sends one String and returns a list.
   */
  public ArrayList getBookInfo(String paramString) throws RemoteException, LDException {
    if (!Util.isLocal(this))
      try {
        org.omg.CORBA_2_3.portable.InputStream _in = null;
        try {
          org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getBookInfo", true);
          Class<?> cls;
          // Single String argument written as a value.
          _out.write_value(paramString, (cls = stringClass) == null ? (stringClass = loadClass("java.lang.String")) : cls);
          _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
          // List result read through the shared ArrayList Class.
          return (ArrayList)_in.read_value((cls = arrayListClass) == null ? (arrayListClass = loadClass("java.util.ArrayList")) : cls);
        } catch (ApplicationException ex) {
          _in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
          String _id = _in.read_string();
          Class<?> cls;
          if (_id.equals("IDL:hcm/lib/_exception/LDEx:1.0"))
            throw (LDException)_in.read_value((cls = ldExceptionClass) == null ? (ldExceptionClass = loadClass("hcm.lib.exception.LDException")) : cls);
          throw new UnexpectedException(_id);
        } catch (RemarshalException ex) {
          // The retry sends the same String.
          return getBookInfo(paramString);
        } finally {
          _releaseReply((InputStream)_in);
        }
      } catch (SystemException ex) {
        throw Util.mapSystemException(ex);
      }
    Class<?> cls = searchManagerClass;
    if (cls == null)
      try {
        cls = Class.forName("com.renrarex.bpm.na.SearchManager");
      } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }
    searchManagerClass = cls;
    ServantObject _so = _servant_preinvoke("getBookInfo", cls);
    if (_so == null)
      return getBookInfo(paramString);
    try {
      // Only the returned list is copied on this path.
      ArrayList arrayList = ((SearchManager)_so.servant).getBookInfo(paramString);
      return (ArrayList)Util.copyObject(arrayList, _orb());
    } catch (Throwable ex) {
      ex = (Throwable)Util.copyObject(ex, _orb());
      if (ex instanceof LDException)
        throw (LDException)ex;
      throw Util.wrapException(ex);
    } finally {
      _servant_postinvoke(_so);
    }
  }

  /**
   * Sends one String and returns a list.
   */
  public ArrayList getCommittee(String paramString) throws RemoteException, LDException {
    if (!Util.isLocal(this))
      try {
        org.omg.CORBA_2_3.portable.InputStream _in = null;
        try {
          org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getCommittee", true);
          Class<?> cls;
          // Single String argument written as a value.
          _out.write_value(paramString, (cls = stringClass) == null ? (stringClass = loadClass("java.lang.String")) : cls);
          _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
          // List result read through the shared ArrayList Class.
          return (ArrayList)_in.read_value((cls = arrayListClass) == null ? (arrayListClass = loadClass("java.util.ArrayList")) : cls);
        } catch (ApplicationException ex) {
          _in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
          String _id = _in.read_string();
          Class<?> cls;
          if (_id.equals("IDL:hcm/lib/_exception/LDEx:1.0"))
            throw (LDException)_in.read_value((cls = ldExceptionClass) == null ? (ldExceptionClass = loadClass("hcm.lib.exception.LDException")) : cls);
          throw new UnexpectedException(_id);
        } catch (RemarshalException ex) {
          // Retry with the same String.
          return getCommittee(paramString);
        } finally {
          _releaseReply((InputStream)_in);
        }
      } catch (SystemException ex) {
        throw Util.mapSystemException(ex);
      }
    Class<?> cls = searchManagerClass;
    if (cls == null)
      try {
        cls = Class.forName("com.renrarex.bpm.na.SearchManager");
      } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }
    searchManagerClass = cls;
    ServantObject _so = _servant_preinvoke("getCommittee", cls);
    if (_so == null)
      return getCommittee(paramString);
    try {
      // String passed directly; the list result is copied below.
      ArrayList arrayList = ((SearchManager)_so.servant).getCommittee(paramString);
      return (ArrayList)Util.copyObject(arrayList, _orb());
    } catch (Throwable ex) {
      ex = (Throwable)Util.copyObject(ex, _orb());
      if (ex instanceof LDException)
        throw (LDException)ex;
      throw Util.wrapException(ex);
    } finally {
      _servant_postinvoke(_so);
    }
  }

  /**
   * Sends one String and returns a list, with the same wire shape as findDetail under its own
   * operation name.
   */
  public ArrayList findDetailByBillGroupId(String paramString) throws RemoteException, LDException {
    if (!Util.isLocal(this))
      try {
        org.omg.CORBA_2_3.portable.InputStream _in = null;
        try {
          org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("findDetailByBillGroupId", true);
          Class<?> cls;
          // Single String argument written as a value.
          _out.write_value(paramString, (cls = stringClass) == null ? (stringClass = loadClass("java.lang.String")) : cls);
          _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
          // List result read through the shared ArrayList Class.
          return (ArrayList)_in.read_value((cls = arrayListClass) == null ? (arrayListClass = loadClass("java.util.ArrayList")) : cls);
        } catch (ApplicationException ex) {
          _in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
          String _id = _in.read_string();
          Class<?> cls;
          if (_id.equals("IDL:hcm/lib/_exception/LDEx:1.0"))
            throw (LDException)_in.read_value((cls = ldExceptionClass) == null ? (ldExceptionClass = loadClass("hcm.lib.exception.LDException")) : cls);
          throw new UnexpectedException(_id);
        } catch (RemarshalException ex) {
          // The retry writes the same String into a new request.
          return findDetailByBillGroupId(paramString);
        } finally {
          _releaseReply((InputStream)_in);
        }
      } catch (SystemException ex) {
        throw Util.mapSystemException(ex);
      }
    Class<?> cls = searchManagerClass;
    if (cls == null)
      try {
        cls = Class.forName("com.renrarex.bpm.na.SearchManager");
      } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }
    searchManagerClass = cls;
    ServantObject _so = _servant_preinvoke("findDetailByBillGroupId", cls);
    if (_so == null)
      return findDetailByBillGroupId(paramString);
    try {
      // The String argument is not copied; the returned list is.
      ArrayList arrayList = ((SearchManager)_so.servant).findDetailByBillGroupId(paramString);
      return (ArrayList)Util.copyObject(arrayList, _orb());
    } catch (Throwable ex) {
      ex = (Throwable)Util.copyObject(ex, _orb());
      if (ex instanceof LDException)
        throw (LDException)ex;
      throw Util.wrapException(ex);
    } finally {
      _servant_postinvoke(_so);
    }
  }

  /**
   * Sends one String and returns a BpmVoteresultOR; the operation name is spelled as in the
   * interface and must stay identical on both sides for the request to match.
   */
  public BpmVoteresultOR getVoetResult(String paramString) throws RemoteException, LDException {
    if (!Util.isLocal(this))
      try {
        org.omg.CORBA_2_3.portable.InputStream _in = null;
        try {
          org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getVoetResult", true);
          Class<?> cls;
          // Single String argument written as a value.
          _out.write_value(paramString, (cls = stringClass) == null ? (stringClass = loadClass("java.lang.String")) : cls);
          _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
          // The result is read through the Class cache shared with getConfInfo.
          return (BpmVoteresultOR)_in.read_value((cls = bpmVoteresultORClass) == null ? (bpmVoteresultORClass = loadClass("com.renrarex.bpm.na.info.BpmVoteresultOR")) : cls);
        } catch (ApplicationException ex) {
          _in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
          String _id = _in.read_string();
          Class<?> cls;
          if (_id.equals("IDL:hcm/lib/_exception/LDEx:1.0"))
            throw (LDException)_in.read_value((cls = ldExceptionClass) == null ? (ldExceptionClass = loadClass("hcm.lib.exception.LDException")) : cls);
          throw new UnexpectedException(_id);
        } catch (RemarshalException ex) {
          // Retry with the same String.
          return getVoetResult(paramString);
        } finally {
          _releaseReply((InputStream)_in);
        }
      } catch (SystemException ex) {
        throw Util.mapSystemException(ex);
      }
    Class<?> cls = searchManagerClass;
    if (cls == null)
      try {
        cls = Class.forName("com.renrarex.bpm.na.SearchManager");
      } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }
    searchManagerClass = cls;
    ServantObject _so = _servant_preinvoke("getVoetResult", cls);
    if (_so == null)
      return getVoetResult(paramString);
    try {
      // String passed uncopied; the result object is copied before it reaches the caller.
      BpmVoteresultOR result = ((SearchManager)_so.servant).getVoetResult(paramString);
      return (BpmVoteresultOR)Util.copyObject(result, _orb());
    } catch (Throwable ex) {
      ex = (Throwable)Util.copyObject(ex, _orb());
      // LDException keeps its checked type; every other throwable goes through wrapException.
      if (ex instanceof LDException)
        throw (LDException)ex;
      throw Util.wrapException(ex);
    } finally {
      _servant_postinvoke(_so);
    }
  }
}
