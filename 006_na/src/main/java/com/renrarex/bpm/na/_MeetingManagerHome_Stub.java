/*
 * Client-side RMI-IIOP stub for the MeetingManagerHome EJB home. Each method first asks
 * Util.isLocal whether the target object lives in this JVM. If it does not, the method marshals a
 * CORBA request, reads the reply and maps each error reply to a Java exception. If it does, the
 * method calls the servant directly through _servant_preinvoke and _servant_postinvoke, copying
 * values across the call. Class objects that unmarshalling needs are looked up once and cached in
 * static fields that all methods share.
 */
package com.renrarex.bpm.na;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Implements the home interface by sending every call through the CORBA Stub machinery, so callers
 * use it like any MeetingManagerHome without knowing whether the bean is remote or co-located.
 */
public class _MeetingManagerHome_Stub extends Stub implements MeetingManagerHome {
  /**
   * Repository ids this reference supports, most-derived type first and EJBHome second; _ids
   * returns this array so the ORB can check type compatibility when narrowing.
   */
  private static final String[] _type_ids = new String[] { "RMI:com.renrarex.bpm.na.MeetingManagerHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000" };
  /**
   * Lazily filled Class caches: each starts null and is set by Class.forName the first time a
   * method needs it. A ClassNotFoundException is turned into NoClassDefFoundError, so a missing
   * class surfaces as an Error rather than a checked exception.
   */
  static Class ejbHomeClass; static Class ejbMetaDataClass; static Class homeHandleClass; static Class meetingManagerHomeClass; static Class meetingManagerClass; static Class removeExceptionClass; static Class createExceptionClass;
  public String[] _ids() {
    return _type_ids;
  }

  /**
   * Removes a bean identified by its handle; the handle travels as an abstract object, so it may
   * be sent either by value or as a reference.
   */
  public void remove(Handle paramHandle) throws RemoteException, RemoveException {
    if (!Util.isLocal(this)) {
      try {
        // Stays null on a normal reply because remove returns nothing; only an exception reply
        // assigns it, and _releaseReply in the finally block accepts either case.
        InputStream in = null;
        try {
          OutputStream outputStream = _request("remove__javax_ejb_Handle", true);
          Util.writeAbstractObject(outputStream, paramHandle);
          _invoke(outputStream);
        } catch (ApplicationException applicationException) {
          in = (InputStream)applicationException.getInputStream();
          // The exception reply starts with a repository id string that selects the exception. For
          // example, the RemoveException id causes a RemoveException value to be unmarshalled and
          // thrown, while any other id becomes an UnexpectedException whose message is that id.
          String str = in.read_string();
          if (str.equals("IDL:javax/ejb/RemoveEx:1.0")) {
            Class clazz;
            if ((clazz = removeExceptionClass) == null)
            { try {
                clazz = Class.forName("javax.ejb.RemoveException");
              } catch (ClassNotFoundException classNotFoundException) {
                throw new NoClassDefFoundError(classNotFoundException.getMessage());
              }
              removeExceptionClass = clazz; }
            throw (RemoveException)in.read_value(clazz);
          }
          throw new UnexpectedException(str);
        } catch (RemarshalException remarshalException) {
          // the ORB asked for the request to be sent again
          remove(paramHandle);
        }
        finally {
          _releaseReply(in);
        }
      } catch (SystemException systemException) {
        // CORBA system exceptions, such as communication failures, are converted to
        // RemoteException subclasses so callers only see the checked exceptions the interface
        // declares.
        throw Util.mapSystemException(systemException);
      }
      return;
    }
    // Co-located path. The class passed to _servant_preinvoke is EJBHome because remove is
    // declared there, and the servant is cast to that type.
    Class clazz;
    if ((clazz = ejbHomeClass) == null)
    { try {
        clazz = Class.forName("javax.ejb.EJBHome");
      } catch (ClassNotFoundException classNotFoundException) {
        throw new NoClassDefFoundError(classNotFoundException.getMessage());
      }
      ejbHomeClass = clazz; }
    ServantObject servantObject = _servant_preinvoke("remove__javax_ejb_Handle", clazz);
    // A null ServantObject means the ORB will not dispatch locally right now. Calling the method
    // again repeats the isLocal check, which may then take the remote path.
    if (servantObject == null) {
      remove(paramHandle); return;
    }
    // co-located servant: copy arguments and exceptions to keep pass-by-value semantics
    try { Handle handle = (Handle)Util.copyObject(paramHandle, _orb());
      ((EJBHome)servantObject.servant).remove(handle); return; }
    catch (Throwable throwable) { throwable = (Throwable)Util.copyObject(throwable, _orb()); if (throwable instanceof RemoveException) throw (RemoveException)throwable;
      // Anything other than RemoveException, including runtime errors from the servant, is wrapped
      // by Util.wrapException into a RemoteException or rethrown as an unchecked Throwable.
      throw Util.wrapException(throwable); }
    finally
    { _servant_postinvoke(servantObject); }

  } public void remove(Object paramObject) throws RemoteException, RemoveException {
    if (!Util.isLocal(this)) {
      try {
        InputStream in = null;
        try {
          OutputStream outputStream = _request("remove__java_lang_Object", true);
          // The Object overload removes by primary key; the key is written as a CORBA any, which
          // carries its own type code so the server can rebuild whatever key type it is.
          Util.writeAny(outputStream, paramObject);
          _invoke(outputStream);
        } catch (ApplicationException applicationException) {
          in = (InputStream)applicationException.getInputStream();
          String str = in.read_string();
          if (str.equals("IDL:javax/ejb/RemoveEx:1.0")) {
            Class clazz;
            if ((clazz = removeExceptionClass) == null)
            { try {
                clazz = Class.forName("javax.ejb.RemoveException");
              } catch (ClassNotFoundException classNotFoundException) {
                throw new NoClassDefFoundError(classNotFoundException.getMessage());
              }
              removeExceptionClass = clazz; }
            throw (RemoveException)in.read_value(clazz);
          }
          throw new UnexpectedException(str);
        } catch (RemarshalException remarshalException) {
          remove(paramObject);
        }
        finally {
          _releaseReply(in);
        }
      } catch (SystemException systemException) {
        throw Util.mapSystemException(systemException);
      }
      return;
    }
    Class clazz;
    if ((clazz = ejbHomeClass) == null)
    { try {
        clazz = Class.forName("javax.ejb.EJBHome");
      } catch (ClassNotFoundException classNotFoundException) {
        throw new NoClassDefFoundError(classNotFoundException.getMessage());
      }
      ejbHomeClass = clazz; }
    ServantObject servantObject = _servant_preinvoke("remove__java_lang_Object", clazz);
    if (servantObject == null) {
      remove(paramObject); return;
    }
    try { Object object = Util.copyObject(paramObject, _orb());
      ((EJBHome)servantObject.servant).remove(object); return; }
    catch (Throwable throwable) { throwable = (Throwable)Util.copyObject(throwable, _orb()); if (throwable instanceof RemoveException) throw (RemoveException)throwable;
      throw Util.wrapException(throwable); }
    finally
    { _servant_postinvoke(servantObject); }

  } public EJBMetaData getEJBMetaData() throws RemoteException {
    if (!Util.isLocal(this)) {
      try {
        InputStream in = null;
        try {
          // Attribute-style operation name used for the EJBMetaData getter; it takes no arguments,
          // so nothing is written after the request header.
          OutputStream outputStream = _request("_get_EJBMetaData", true);
          in = (InputStream)_invoke(outputStream);
          Class clazz = null;
          if ((clazz = ejbMetaDataClass) == null)
          { try {
              clazz = Class.forName("javax.ejb.EJBMetaData");
            } catch (ClassNotFoundException classNotFoundException) {
              throw new NoClassDefFoundError(classNotFoundException.getMessage());
            }
            ejbMetaDataClass = clazz; }
          // The metadata is read as a value type, so the caller receives its own copy rather than
          // a remote reference.
          return (EJBMetaData)in.read_value(clazz);
        } catch (ApplicationException applicationException) {
          in = (InputStream)applicationException.getInputStream();
          String str = in.read_string();
          // This getter declares no application exceptions, so every exception reply becomes
          // UnexpectedException.
          throw new UnexpectedException(str);
        } catch (RemarshalException remarshalException) {
          return getEJBMetaData();
        }
        finally {
          _releaseReply(in);
        }
      } catch (SystemException systemException) {
        throw Util.mapSystemException(systemException);
      }
    }
    // Reached only when the object is local, because every remote branch above either returns or
    // throws.
    Class clazz;
    if ((clazz = ejbHomeClass) == null)
    { try {
        clazz = Class.forName("javax.ejb.EJBHome");
      } catch (ClassNotFoundException classNotFoundException) {
        throw new NoClassDefFoundError(classNotFoundException.getMessage());
      }
      ejbHomeClass = clazz; }
    ServantObject servantObject = _servant_preinvoke("_get_EJBMetaData", clazz);
    if (servantObject == null) {
      return getEJBMetaData();
    }
    try {
      EJBMetaData eJBMetaData = ((EJBHome)servantObject.servant).getEJBMetaData();
      // The servant's result is copied through the ORB before it is returned, so the caller and
      // the servant never share one mutable object.
      return (EJBMetaData)Util.copyObject(eJBMetaData, _orb());
    } catch (Throwable throwable) {
      throwable = (Throwable)Util.copyObject(throwable, _orb());
      throw Util.wrapException(throwable);
    } finally {
      _servant_postinvoke(servantObject);
    }
  }

  public HomeHandle getHomeHandle() throws RemoteException {
    if (!Util.isLocal(this)) {
      try {
        InputStream in = null;
        try {
          OutputStream outputStream = _request("_get_homeHandle", true);
          in = (InputStream)_invoke(outputStream);
          Class clazz = null;
          if ((clazz = homeHandleClass) == null)
          { try {
              clazz = Class.forName("javax.ejb.HomeHandle");
            } catch (ClassNotFoundException classNotFoundException) {
              throw new NoClassDefFoundError(classNotFoundException.getMessage());
            }
            homeHandleClass = clazz; }
          // HomeHandle is read as an abstract interface, because it may arrive either as a
          // serialized value or as an object reference.
          return (HomeHandle)in.read_abstract_interface(clazz);
        } catch (ApplicationException applicationException) {
          in = (InputStream)applicationException.getInputStream();
          String str = in.read_string();
          throw new UnexpectedException(str);
        } catch (RemarshalException remarshalException) {
          return getHomeHandle();
        }
        finally {
          _releaseReply(in);
        }
      } catch (SystemException systemException) {
        throw Util.mapSystemException(systemException);
      }
    }
    Class clazz;
    if ((clazz = ejbHomeClass) == null)
    { try {
        clazz = Class.forName("javax.ejb.EJBHome");
      } catch (ClassNotFoundException classNotFoundException) {
        throw new NoClassDefFoundError(classNotFoundException.getMessage());
      }
      ejbHomeClass = clazz; }
    ServantObject servantObject = _servant_preinvoke("_get_homeHandle", clazz);
    if (servantObject == null) {
      return getHomeHandle();
    }
    try {
      HomeHandle homeHandle = ((EJBHome)servantObject.servant).getHomeHandle();
      return (HomeHandle)Util.copyObject(homeHandle, _orb());
    } catch (Throwable throwable) {
      throwable = (Throwable)Util.copyObject(throwable, _orb());
      throw Util.wrapException(throwable);
    } finally {
      _servant_postinvoke(servantObject);
    }
  }

  /**
   * Creates a MeetingManager bean and returns a reference to it; CreateException is the only
   * application exception this method maps.
   */
  public MeetingManager create() throws CreateException, RemoteException {
    if (!Util.isLocal(this)) {
      try {
        InputStream in = null;
        try {
          OutputStream outputStream = _request("create", true);
          in = (InputStream)_invoke(outputStream);
          Class clazz = null;
          if ((clazz = meetingManagerClass) == null)
          { try {
              clazz = Class.forName("com.renrarex.bpm.na.MeetingManager");
            } catch (ClassNotFoundException classNotFoundException) {
              throw new NoClassDefFoundError(classNotFoundException.getMessage());
            }
            meetingManagerClass = clazz; }
          // read_Object with the MeetingManager class yields a reference of that type, typically a
          // stub for the new bean, which the caller then invokes remotely.
          return (MeetingManager)in.read_Object(clazz);
        } catch (ApplicationException applicationException) {
          in = (InputStream)applicationException.getInputStream();
          String str = in.read_string();
          // Only the CreateException repository id is recognised; the RemoveException handling
          // above does not apply here, so a removal-style id would become UnexpectedException.
          if (str.equals("IDL:javax/ejb/CreateEx:1.0")) {
            Class clazz;
            if ((clazz = createExceptionClass) == null)
            { try {
                clazz = Class.forName("javax.ejb.CreateException");
              } catch (ClassNotFoundException classNotFoundException) {
                throw new NoClassDefFoundError(classNotFoundException.getMessage());
              }
              createExceptionClass = clazz; }
            throw (CreateException)in.read_value(clazz);
          }
          throw new UnexpectedException(str);
        } catch (RemarshalException remarshalException) {
          return create();
        }
        finally {
          _releaseReply(in);
        }
      } catch (SystemException systemException) {
        throw Util.mapSystemException(systemException);
      }
    }
    Class clazz;
    // Unlike the inherited EJBHome methods, create is declared on MeetingManagerHome, so that
    // class is used both for servant lookup and for the cast below.
    if ((clazz = meetingManagerHomeClass) == null)
    { try {
        clazz = Class.forName("com.renrarex.bpm.na.MeetingManagerHome");
      } catch (ClassNotFoundException classNotFoundException) {
        throw new NoClassDefFoundError(classNotFoundException.getMessage());
      }
      meetingManagerHomeClass = clazz; }
    ServantObject servantObject = _servant_preinvoke("create", clazz);
    if (servantObject == null) {
      return create();
    }
    try {
      MeetingManager meetingManager = ((MeetingManagerHome)servantObject.servant).create();
      // The returned bean reference is copied through the ORB, matching the copy-on-return
      // behaviour of the two getters.
      return (MeetingManager)Util.copyObject(meetingManager, _orb());
    } catch (Throwable throwable) {
      throwable = (Throwable)Util.copyObject(throwable, _orb());
      // A CreateException keeps its declared type after copying so callers can catch it; any other
      // Throwable is wrapped the same way as in the remove methods.
      if (throwable instanceof CreateException) throw (CreateException)throwable;
      throw Util.wrapException(throwable); }
    finally
    { _servant_postinvoke(servantObject); }

  }
}
