/*
 * Client-side RMI-IIOP stub for the SearchDetailManager remote bean, covering the EJBObject
 * operations plus search. Each method first asks Util.isLocal whether the target lives in this
 * ORB. If not, it marshals a request with _request/_invoke and unmarshals the reply. If so, it
 * calls the servant obtained from _servant_preinvoke directly, passing results and exceptions
 * through Util.copyObject so callers keep remote pass-by-value semantics. Class objects needed for
 * marshalling are looked up by name on first use and cached in static fields shared by every stub
 * instance.
 */
package com.renrarex.bpm.na;

import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _SearchDetailManager_Stub extends Stub implements SearchDetailManager {
  /**
   * Repository ids returned by _ids(), the specific interface first and then javax.ejb.EJBObject;
   * the ORB's type checks such as _is_a compare against this list.
   */
  private static final String[] _type_ids = {
    "RMI:com.renrarex.bpm.na.SearchDetailManager:0000000000000000",
    "RMI:javax.ejb.EJBObject:0000000000000000"
  };

  /**
   * Lazily filled caches with unsynchronized writes; two threads racing on first use only repeat
   * Class.forName, which yields the same Class object.
   */
  static Class searchDetailManagerClass;
  static Class bpmBillSearchContentClass;
  static Class stringClass;
  static Class removeExceptionClass;
  static Class ejbHomeClass;
  static Class ejbObjectClass;
  static Class handleClass;

  public String[] _ids() { return _type_ids; }
  /**
   * The remote branch reads the home as a typed object reference, while the local branch asks the
   * servant and returns a copy.
   */
  public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException {
    if (!Util.isLocal(this)) {
      try {
        OutputStream out = null;
        InputStream in = null;
        Object result = null;
        try {
          // "_get_EJBHome" is the IDL accessor name for the EJBHome attribute; true requests a
          // reply.
          out = _request("_get_EJBHome", true);
          in = _invoke(out);
          Class clz;
          if ((clz = ejbHomeClass) == null) {
            try {
              clz = Class.forName("javax.ejb.EJBHome");
            } catch (ClassNotFoundException ex) {
              throw new NoClassDefFoundError(ex.getMessage());
            }
            ejbHomeClass = clz;
          }
          // Passing the class lets read_Object build a stub of the right type for the returned
          // reference.
          result = (javax.ejb.EJBHome)(in.read_Object(clz));
          return (javax.ejb.EJBHome)result;
        } catch (ApplicationException ex) {
          in = ex.getInputStream();
          // An application exception reply starts with the exception's repository id; this
          // operation declares no user exceptions, so any id becomes an UnexpectedException.
          String id = in.read_string();
          throw new UnexpectedException(id);
        } catch (RemarshalException rm) {
          // RemarshalException tells the stub to resend the request, for example after a location
          // forward, so the method simply calls itself again with no retry limit.
          return getEJBHome();
        } finally {
          _releaseReply(in);
        }
      } catch (SystemException ex) {
        // Any CORBA system exception from either branch of the remote path is converted to the
        // matching java.rmi.RemoteException subtype.
        throw Util.mapSystemException(ex);
      }
    } else {
      Class clz;
      if ((clz = ejbObjectClass) == null) {
        try {
          clz = Class.forName("javax.ejb.EJBObject");
        } catch (ClassNotFoundException ex) {
          throw new NoClassDefFoundError(ex.getMessage());
        }
        ejbObjectClass = clz;
      }
      // A null ServantObject means the servant cannot be used in-process for this call, so the
      // method re-enters and Util.isLocal decides the path again.
      ServantObject so = _servant_preinvoke("_get_EJBHome", clz);
      if (so == null) {
        return getEJBHome();
      }
      try {
        // Copying the result keeps the caller from sharing mutable state with the servant, as a
        // real remote call would.
        return (javax.ejb.EJBHome)Util.copyObject(((javax.ejb.EJBObject)so.servant).getEJBHome(), _orb());
      } catch (Throwable ex) {
        // The exception is copied for the same reason, then wrapException turns it into a
        // RemoteException-style throwable.
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
        throw Util.wrapException(exCopy);
      } finally {
        // Every successful preinvoke must be paired with postinvoke so the ORB can release the
        // servant.
        _servant_postinvoke(so);
      }
    }
    // never reached
  }

  public java.lang.Object getPrimaryKey()
    throws java.rmi.RemoteException
  {
    if (!Util.isLocal(this)) {
      try {
        OutputStream out = null;
        InputStream in = null;
        try {
          out = _request("_get_primaryKey", true);
          in = _invoke(out);
          // The primary key is typed as java.lang.Object, so it travels as a CORBA any and readAny
          // restores it.
          Object o = Util.readAny(in);
          return o;
        } catch (ApplicationException ex) {
          in = ex.getInputStream();
          String id = in.read_string();
          throw new UnexpectedException(id);
        } catch (RemarshalException rm) {
          return getPrimaryKey();
        } finally {
          _releaseReply(in);
        }
      } catch (SystemException ex) {
        throw Util.mapSystemException(ex);
      }
    } else {
      Class clz;
      if ((clz = ejbObjectClass) == null) {
        try {
          clz = Class.forName("javax.ejb.EJBObject");
        } catch (ClassNotFoundException ex) {
          throw new NoClassDefFoundError(ex.getMessage());
        }
        ejbObjectClass = clz;
      }
      ServantObject so = _servant_preinvoke("_get_primaryKey", clz);
      if (so == null) {
        return getPrimaryKey();
      }
      try {
        Object o = ((javax.ejb.EJBObject)so.servant).getPrimaryKey();
        // The key is copied before returning so callers cannot alter the servant's instance.
        return Util.copyObject(o, _orb());
      } catch (Throwable ex) {
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
        throw Util.wrapException(exCopy);
      } finally {
        _servant_postinvoke(so);
      }
    }
    // never reached
  }

  public void remove()
    throws java.rmi.RemoteException, javax.ejb.RemoveException
  {
    if (!Util.isLocal(this)) {
      try {
        org.omg.CORBA_2_3.portable.InputStream in = null;
        OutputStream out = null;
        try {
          // remove returns void, so the reply stream is not kept and in stays null on success.
          out = _request("remove", true);
          _invoke(out);
        } catch (ApplicationException ex) {
          in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
          String id = in.read_string();
          // RemoveException is the only declared user exception; its IDL repository id selects
          // reading the body as a valuetype, and other ids become UnexpectedException.
          if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
            Class clz;
            if ((clz = removeExceptionClass) == null) {
              try {
                clz = Class.forName("javax.ejb.RemoveException");
              } catch (ClassNotFoundException ex2) {
                throw new NoClassDefFoundError(ex2.getMessage());
              }
              removeExceptionClass = clz;
            }
            throw ((javax.ejb.RemoveException)(in.read_value(clz)));
          } else {
            throw new UnexpectedException(id);
          }
        } catch (RemarshalException rm) {
          // After the resent request completes, control falls out of the try and the method
          // returns normally.
          remove();
        } finally {
          _releaseReply(in);
        }
      } catch (SystemException ex) {
        throw Util.mapSystemException(ex);
      }
    } else {
      Class clz;
      if ((clz = ejbObjectClass) == null) {
        try {
          clz = Class.forName("javax.ejb.EJBObject");
        } catch (ClassNotFoundException ex) {
          throw new NoClassDefFoundError(ex.getMessage());
        }
        ejbObjectClass = clz;
      }
      ServantObject so = _servant_preinvoke("remove", clz);
      if (so == null) {
        // The early return stops the servant block from running with a null ServantObject after
        // the retried call.
        remove();
        return;
      }
      try {
        ((javax.ejb.EJBObject)so.servant).remove();
      } catch (Throwable ex) {
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
        // RemoveException is declared by remove, so the copied instance is rethrown unchanged;
        // anything else is wrapped as a remote exception.
        if (exCopy instanceof javax.ejb.RemoveException) {
          throw (javax.ejb.RemoveException)exCopy;
        }
        throw Util.wrapException(exCopy);
      } finally {
        _servant_postinvoke(so);
      }
    }
  }

  public javax.ejb.Handle getHandle()
    throws java.rmi.RemoteException
  {
    if (!Util.isLocal(this)) {
      try {
        org.omg.CORBA_2_3.portable.InputStream in = null;
        OutputStream out = null;
        Object result = null;
        try {
          out = _request("_get_handle", true);
          in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
          Class clz;
          if ((clz = handleClass) == null) {
            try {
              clz = Class.forName("javax.ejb.Handle");
            } catch (ClassNotFoundException ex) {
              throw new NoClassDefFoundError(ex.getMessage());
            }
            handleClass = clz;
          }
          // Handle maps to an IDL abstract interface, so the reply may carry either an object
          // reference or a value, and read_abstract_interface accepts both.
          result = (javax.ejb.Handle)(in.read_abstract_interface(clz));
          return (javax.ejb.Handle)result;
        } catch (ApplicationException ex) {
          in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
          String id = in.read_string();
          throw new UnexpectedException(id);
        } catch (RemarshalException rm) {
          return getHandle();
        } finally {
          _releaseReply(in);
        }
      } catch (SystemException ex) {
        throw Util.mapSystemException(ex);
      }
    } else {
      Class clz;
      if ((clz = ejbObjectClass) == null) {
        try {
          clz = Class.forName("javax.ejb.EJBObject");
        } catch (ClassNotFoundException ex) {
          throw new NoClassDefFoundError(ex.getMessage());
        }
        ejbObjectClass = clz;
      }
      ServantObject so = _servant_preinvoke("_get_handle", clz);
      if (so == null) {
        return getHandle();
      }
      try {
        return (javax.ejb.Handle)Util.copyObject(((javax.ejb.EJBObject)so.servant).getHandle(), _orb());
      } catch (Throwable ex) {
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
        throw Util.wrapException(exCopy);
      } finally {
        _servant_postinvoke(so);
      }
    }
    // never reached
  }

  public boolean isIdentical(javax.ejb.EJBObject $param_EJBObject_1)
    throws java.rmi.RemoteException
  {
    if (!Util.isLocal(this)) {
      try {
        OutputStream out = null;
        InputStream in = null;
        try {
          out = _request("isIdentical", true);
          // The argument is sent as a remote object reference, so the server compares references
          // rather than serialized copies.
          Util.writeRemoteObject(out, $param_EJBObject_1);
          in = _invoke(out);
          boolean $result = in.read_boolean();
          return $result;
        } catch (ApplicationException ex) {
          in = ex.getInputStream();
          String id = in.read_string();
          throw new UnexpectedException(id);
        } catch (RemarshalException rm) {
          return isIdentical($param_EJBObject_1);
        } finally {
          _releaseReply(in);
        }
      } catch (SystemException ex) {
        throw Util.mapSystemException(ex);
      }
    } else {
      Class clz;
      if ((clz = ejbObjectClass) == null) {
        try {
          clz = Class.forName("javax.ejb.EJBObject");
        } catch (ClassNotFoundException ex) {
          throw new NoClassDefFoundError(ex.getMessage());
        }
        ejbObjectClass = clz;
      }
      ServantObject so = _servant_preinvoke("isIdentical", clz);
      if (so == null) {
        return isIdentical($param_EJBObject_1);
      }
      try {
        // The argument is copied before it reaches the servant, matching what the remote path
        // would deliver.
        javax.ejb.EJBObject $param_EJBObject_1_copy = (javax.ejb.EJBObject)Util.copyObject($param_EJBObject_1, _orb());
        boolean $result = ((javax.ejb.EJBObject)so.servant).isIdentical($param_EJBObject_1_copy);
        return $result;
      } catch (Throwable ex) {
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
        throw Util.wrapException(exCopy);
      } finally {
        _servant_postinvoke(so);
      }
    }
    // never reached
  }

  public com.renrarex.bpm.na.info.BpmBillSearchContent search(java.lang.String $param_String_1)
    throws java.rmi.RemoteException
  {
    if (!Util.isLocal(this)) {
      try {
        org.omg.CORBA_2_3.portable.InputStream in = null;
        org.omg.CORBA_2_3.portable.OutputStream out = null;
        Object result = null;
        try {
          // The CORBA_2_3 stream type is required for write_value, used below to send the String
          // as a valuetype.
          out = (org.omg.CORBA_2_3.portable.OutputStream)_request("search", true);
          Class clz;
          if ((clz = stringClass) == null) {
            try {
              clz = Class.forName("java.lang.String");
            } catch (ClassNotFoundException ex) {
              throw new NoClassDefFoundError(ex.getMessage());
            }
            stringClass = clz;
          }
          // Example: search("A1") writes "A1" as a boxed string value, then _invoke sends the
          // request and blocks for the reply.
          out.write_value($param_String_1, clz);
          in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
          // clz is reused here; it now switches from the String class to the result class before
          // the reply is read.
          if ((clz = bpmBillSearchContentClass) == null) {
            try {
              clz = Class.forName("com.renrarex.bpm.na.info.BpmBillSearchContent");
            } catch (ClassNotFoundException ex) {
              throw new NoClassDefFoundError(ex.getMessage());
            }
            bpmBillSearchContentClass = clz;
          }
          // The result arrives as a serialized valuetype and is deserialized into a
          // BpmBillSearchContent.
          result = (com.renrarex.bpm.na.info.BpmBillSearchContent)(in.read_value(clz));
          return (com.renrarex.bpm.na.info.BpmBillSearchContent)result;
        } catch (ApplicationException ex) {
          in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
          String id = in.read_string();
          throw new UnexpectedException(id);
        } catch (RemarshalException rm) {
          return search($param_String_1);
        } finally {
          _releaseReply(in);
        }
      } catch (SystemException ex) {
        throw Util.mapSystemException(ex);
      }
    } else {
      Class clz;
      // Unlike the EJBObject operations, search is declared on SearchDetailManager, so the local
      // servant is requested with that interface.
      if ((clz = searchDetailManagerClass) == null) {
        try {
          clz = Class.forName("com.renrarex.bpm.na.SearchDetailManager");
        } catch (ClassNotFoundException ex) {
          throw new NoClassDefFoundError(ex.getMessage());
        }
        searchDetailManagerClass = clz;
      }
      ServantObject so = _servant_preinvoke("search", clz);
      if (so == null) {
        return search($param_String_1);
      }
      try {
        com.renrarex.bpm.na.info.BpmBillSearchContent $result = ((com.renrarex.bpm.na.SearchDetailManager)so.servant).search($param_String_1);
        // The servant's result is copied so the caller gets its own instance, as it would from an
        // unmarshalled reply.
        return (com.renrarex.bpm.na.info.BpmBillSearchContent)Util.copyObject($result, _orb());
      } catch (Throwable ex) {
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
        throw Util.wrapException(exCopy);
      } finally {
        _servant_postinvoke(so);
      }
    }
    // never reached
  }
}
