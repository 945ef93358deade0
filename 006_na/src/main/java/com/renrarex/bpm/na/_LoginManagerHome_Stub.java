/*
 * Client-side RMI-IIOP stub for the LoginManagerHome remote home interface, covering the EJBHome
 * operations and create. Each method first asks Util.isLocal whether the target servant lives in
 * the same ORB. If not, it marshals a request, sends it, unmarshals the reply and turns
 * application errors into the declared checked exceptions by repository id. If it is local, it
 * calls the servant directly, copying arguments, results and exceptions through Util.copyObject so
 * the caller sees by-value semantics. The static Class fields at the end are shared, lazily filled
 * caches used by both paths.
 */
package com.renrarex.bpm.na;

import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

public class _LoginManagerHome_Stub extends javax.rmi.CORBA.Stub implements LoginManagerHome
{
  /**
   * Repository ids reported through _ids, the most derived interface first and then the inherited
   * EJBHome.
   */
  private static final String[] _type_ids = {
    "RMI:com.renrarex.bpm.na.LoginManagerHome:0000000000000000",
    "RMI:javax.ejb.EJBHome:0000000000000000"
  };

  /**
   * Returns the static array itself rather than a copy, so every instance of this stub hands out
   * the same array.
   */
  public String[] _ids ()
  {
    return _type_ids;
  }


  public void remove (javax.ejb.Handle arg0)
    throws java.rmi.RemoteException, javax.ejb.RemoveException
  {
    // A false result means the servant is not colocated, so the call goes over the wire.
    if (!Util.isLocal(this)) {
      try {
        InputStream _in = null;
        try {
          // The true flag asks for a reply, so _invoke blocks until one arrives. The operation
          // name carries the parameter type so the server can tell the two remove overloads apart.
          org.omg.CORBA.portable.OutputStream _out = _request("remove__javax_ejb_Handle", true);
          // Writing the Handle as an abstract interface lets it travel either as an object
          // reference or as a value.
          Util.writeAbstractObject(_out,arg0);
          _invoke(_out);
          return;
        } catch (final org.omg.CORBA.portable.ApplicationException _ex) {
          // _in is set only on this path so that the finally block releases the reply stream. On a
          // normal void return it stays null.
          _in = (InputStream)_ex.getInputStream();
          final String _id = _in.read_string();
          // Only the RemoveException id is unmarshalled into its own type. Any other id becomes an
          // UnexpectedException carrying that id.
          if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
            // The ternary fills the static cache on first use and reuses it afterwards. Two
            // threads racing on first use each store the same Class.
            throw (javax.ejb.RemoveException)_in.read_value(classRemoveException == null ? classRemoveException = lookupClass("javax.ejb.RemoveException") : classRemoveException);
          } else {
            throw new UnexpectedException(_id);
          }
        } catch (final org.omg.CORBA.portable.RemarshalException _rm) {
          // A RemarshalException asks for the request to be sent again, so the method calls itself
          // with the same argument and then returns through the finally block.
          remove (arg0            );
        } finally {
          _releaseReply (_in);
        }
      } catch (final org.omg.CORBA.SystemException _ex) {
        // Util.mapSystemException converts the CORBA system exception into the RMI exception that
        // the RMI-IIOP mapping pairs with it.
        throw Util.mapSystemException(_ex);
      }
    } else {
      // The servant is requested as an EJBHome because remove is inherited from it. A null answer
      // means the local servant cannot be used, so the call is retried and takes the path chosen
      // by a fresh isLocal check.
      final ServantObject _so = _servant_preinvoke ("remove__javax_ejb_Handle", classEJBHome == null ? classEJBHome = lookupClass("javax.ejb.EJBHome") : classEJBHome);
      if (_so == null) {
        remove (arg0);
        return;
      }
      try {
        // The servant gets a copy of the handle, so changes it makes cannot reach the caller's
        // object, just as if the call were remote.
        final Handle arg0Copy = (Handle)Util.copyObject(arg0, _orb());
        ((EJBHome)_so.servant).remove ( arg0Copy );
        return;
      } catch (final Throwable _ex) {
        // The exception is copied like any other value. RemoveException is rethrown unchanged and
        // everything else is passed through Util.wrapException.
        Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
        if (_exCopy instanceof javax.ejb.RemoveException) {
          throw (javax.ejb.RemoveException)_exCopy;
        }
        throw Util.wrapException(_exCopy);
      } finally {
        // Pairs with _servant_preinvoke and runs after success or failure once a servant was
        // obtained.
        _servant_postinvoke(_so);
      }
    }
  }


  /**
   * Same flow as the Handle overload, but the argument is written as a CORBA any, so its runtime
   * type travels with it.
   */
  public void remove (java.lang.Object arg0)
    throws java.rmi.RemoteException, javax.ejb.RemoveException
  {
    if (!Util.isLocal(this)) {
      try {
        InputStream _in = null;
        try {
          org.omg.CORBA.portable.OutputStream _out = _request("remove__java_lang_Object", true);
          Util.writeAny(_out,arg0);
          _invoke(_out);
          return;
        } catch (final org.omg.CORBA.portable.ApplicationException _ex) {
          _in = (InputStream)_ex.getInputStream();
          final String _id = _in.read_string();
          if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
            throw (javax.ejb.RemoveException)_in.read_value(classRemoveException == null ? classRemoveException = lookupClass("javax.ejb.RemoveException") : classRemoveException);
          } else {
            throw new UnexpectedException(_id);
          }
        } catch (final org.omg.CORBA.portable.RemarshalException _rm) {
          remove (arg0            );
        } finally {
          _releaseReply (_in);
        }
      } catch (final org.omg.CORBA.SystemException _ex) {
        throw Util.mapSystemException(_ex);
      }
    } else {
      final ServantObject _so = _servant_preinvoke ("remove__java_lang_Object", classEJBHome == null ? classEJBHome = lookupClass("javax.ejb.EJBHome") : classEJBHome);
      if (_so == null) {
        remove (arg0);
        return;
      }
      try {
        final Object arg0Copy = Util.copyObject(arg0, _orb());
        ((EJBHome)_so.servant).remove ( arg0Copy );
        return;
      } catch (final Throwable _ex) {
        Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
        if (_exCopy instanceof javax.ejb.RemoveException) {
          throw (javax.ejb.RemoveException)_exCopy;
        }
        throw Util.wrapException(_exCopy);
      } finally {
        _servant_postinvoke(_so);
      }
    }
  }


  public javax.ejb.EJBMetaData getEJBMetaData ()
    throws java.rmi.RemoteException
  {
    if (!Util.isLocal(this)) {
      try {
        InputStream _in = null;
        try {
          // Attribute-style operation name with no arguments. The reply stream holds the metadata
          // value.
          org.omg.CORBA.portable.OutputStream _out = _request("_get_EJBMetaData", true);
          _in = (InputStream)_invoke(_out);
          EJBMetaData _result = (javax.ejb.EJBMetaData)_in.read_value(classEJBMetaData == null ? classEJBMetaData = lookupClass("javax.ejb.EJBMetaData") : classEJBMetaData);
          return _result;
        } catch (final org.omg.CORBA.portable.ApplicationException _ex) {
          _in = (InputStream)_ex.getInputStream();
          final String _id = _in.read_string();
          // No application exceptions are declared for this getter, so every id ends up as an
          // UnexpectedException.
          throw new UnexpectedException(_id);
        } catch (final org.omg.CORBA.portable.RemarshalException _rm) {
          return getEJBMetaData (             );
        } finally {
          _releaseReply (_in);
        }
      } catch (final org.omg.CORBA.SystemException _ex) {
        throw Util.mapSystemException(_ex);
      }
    } else {
      final ServantObject _so = _servant_preinvoke ("_get_EJBMetaData", classEJBHome == null ? classEJBHome = lookupClass("javax.ejb.EJBHome") : classEJBHome);
      if (_so == null) {
        return getEJBMetaData(  );
      }
      try {
        EJBMetaData _result = ((EJBHome)_so.servant).getEJBMetaData(  );
        // The result is copied before it is returned so the caller cannot share state with the
        // local servant's object.
        EJBMetaData _resultCopy = (javax.ejb.EJBMetaData)Util.copyObject(_result, _orb());
        return _resultCopy;
      } catch (final Throwable _ex) {
        Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
        throw Util.wrapException(_exCopy);
      } finally {
        _servant_postinvoke(_so);
      }
    }
  }


  public javax.ejb.HomeHandle getHomeHandle ()
    throws java.rmi.RemoteException
  {
    if (!Util.isLocal(this)) {
      try {
        InputStream _in = null;
        try {
          org.omg.CORBA.portable.OutputStream _out = _request("_get_homeHandle", true);
          _in = (InputStream)_invoke(_out);
          // Read as an abstract interface to match how HomeHandle is written, either as a
          // reference or as a value.
          HomeHandle _result = (javax.ejb.HomeHandle)_in.read_abstract_interface(classHomeHandle == null ? classHomeHandle = lookupClass("javax.ejb.HomeHandle") : classHomeHandle);
          return _result;
        } catch (final org.omg.CORBA.portable.ApplicationException _ex) {
          _in = (InputStream)_ex.getInputStream();
          final String _id = _in.read_string();
          throw new UnexpectedException(_id);
        } catch (final org.omg.CORBA.portable.RemarshalException _rm) {
          return getHomeHandle (             );
        } finally {
          _releaseReply (_in);
        }
      } catch (final org.omg.CORBA.SystemException _ex) {
        throw Util.mapSystemException(_ex);
      }
    } else {
      final ServantObject _so = _servant_preinvoke ("_get_homeHandle", classEJBHome == null ? classEJBHome = lookupClass("javax.ejb.EJBHome") : classEJBHome);
      if (_so == null) {
        return getHomeHandle(  );
      }
      try {
        HomeHandle _result = ((EJBHome)_so.servant).getHomeHandle(  );
        HomeHandle _resultCopy = (javax.ejb.HomeHandle)Util.copyObject(_result, _orb());
        return _resultCopy;
      } catch (final Throwable _ex) {
        Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
        throw Util.wrapException(_exCopy);
      } finally {
        _servant_postinvoke(_so);
      }
    }
  }


  /**
   * Creates a LoginManager through the home, returning a remote reference on the wire path or a
   * copied result on the local path.
   */
  public com.renrarex.bpm.na.LoginManager create ()
    throws javax.ejb.CreateException, java.rmi.RemoteException
  {
    if (!Util.isLocal(this)) {
      try {
        InputStream _in = null;
        try {
          org.omg.CORBA.portable.OutputStream _out = _request("create", true);
          _in = (InputStream)_invoke(_out);
          // read_Object with the LoginManager class yields a reference already usable as that
          // interface.
          LoginManager _result = (com.renrarex.bpm.na.LoginManager)_in.read_Object(classLoginManager == null ? classLoginManager = lookupClass("com.renrarex.bpm.na.LoginManager") : classLoginManager);
          return _result;
        } catch (final org.omg.CORBA.portable.ApplicationException _ex) {
          _in = (InputStream)_ex.getInputStream();
          final String _id = _in.read_string();
          // CreateException is the only application exception create declares, so only its id is
          // unmarshalled into a typed exception.
          if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
            throw (javax.ejb.CreateException)_in.read_value(classCreateException == null ? classCreateException = lookupClass("javax.ejb.CreateException") : classCreateException);
          } else {
            throw new UnexpectedException(_id);
          }
        } catch (final org.omg.CORBA.portable.RemarshalException _rm) {
          return create (                );
        } finally {
          _releaseReply (_in);
        }
      } catch (final org.omg.CORBA.SystemException _ex) {
        throw Util.mapSystemException(_ex);
      }
    } else {
      // The servant is checked against LoginManagerHome rather than EJBHome because create is
      // declared on this home interface.
      final ServantObject _so = _servant_preinvoke ("create", classLoginManagerHome == null ? classLoginManagerHome = lookupClass("com.renrarex.bpm.na.LoginManagerHome") : classLoginManagerHome);
      if (_so == null) {
        return create(  );
      }
      try {
        LoginManager _result = ((LoginManagerHome)_so.servant).create(  );
        LoginManager _resultCopy = (com.renrarex.bpm.na.LoginManager)Util.copyObject(_result, _orb());
        return _resultCopy;
      } catch (final Throwable _ex) {
        Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
        // Keeps the declared CreateException checked and typed for the caller. Other throwables
        // are wrapped, as in the remote path's fallback.
        if (_exCopy instanceof javax.ejb.CreateException) {
          throw (javax.ejb.CreateException)_exCopy;
        }
        throw Util.wrapException(_exCopy);
      } finally {
        _servant_postinvoke(_so);
      }
    }
  }

  // Loads a class by name, turning a missing class into a linkage error
  private static Class lookupClass (String name)
  {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException e) {
      // The checked lookup failure is rethrown as an unchecked error, so the stub methods need no
      // extra throws clause for it.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * These package-private static caches stay null until a call site's ternary resolves them
   * through lookupClass, and they are then shared by every instance.
   */
  static Class classRemoveException;
  static Class classEJBHome;
  static Class classEJBMetaData;
  static Class classHomeHandle;
  static Class classLoginManager;
  static Class classCreateException;
  static Class classLoginManagerHome;
}
