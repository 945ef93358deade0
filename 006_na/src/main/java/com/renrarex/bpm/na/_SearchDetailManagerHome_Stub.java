/*
 * Client-side RMI-IIOP proxy for the SearchDetailManagerHome EJB home, implementing its create()
 * plus the four EJBHome operations. Each method first asks Util.isLocal whether the target servant
 * lives in this ORB. If it does not, the method marshals a request, invokes it, unmarshals the
 * reply and turns CORBA errors into Java exceptions. If it does, the method calls the servant
 * directly, with arguments, results and exceptions passed through Util.copyObject. Class objects
 * needed for unmarshalling or servant lookup are resolved once by lookupClass and cached in the
 * static fields at the bottom.
 */
package com.renrarex.bpm.na;

import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

public class _SearchDetailManagerHome_Stub extends Stub 
                                                     implements SearchDetailManagerHome
{
    /**
     * Repository ids reported by _ids(), the specific home interface before the inherited EJBHome,
     * which the ORB uses to match this stub against the remote object's type.
     */
    private static final String[] _type_ids = {
        "RMI:com.renrarex.bpm.na.SearchDetailManagerHome:0000000000000000",
        "RMI:javax.ejb.EJBHome:0000000000000000"
    };

    /**
     * Hands out the shared static array itself, so a caller that writes into it changes the ids
     * for every instance.
     */
    public String[] _ids()
    {
        return _type_ids;
    }

    public void remove(Handle arg0) 
        throws java.rmi.RemoteException, javax.ejb.RemoveException
    {

        // Remote path: the argument is sent through the ORB and the reply decides whether the call
        // returns, throws RemoveException or fails.
        if (!Util.isLocal(this)) {
            try {
                OutputStream _out = null;
                InputStream _in = null;
                try {
                    // The operation name carries the parameter type so the two overloaded remove
                    // methods stay distinct on the wire; true requests a reply.
                    _out = _request( "remove__javax_ejb_Handle", true);
                    // Handle is written as an abstract interface, so the stream can carry it
                    // either as an object reference or as a value.
                    Util.writeAbstractObject(_out, (java.lang.Object)arg0);
                    _invoke(_out);
                    return;
                } catch(ApplicationException _ex) {
                    // An application exception reply starts with the exception's repository id,
                    // which must be read before the body to pick its class.
                    _in = (InputStream)_ex.getInputStream();
                    String _id = _in.read_string();
                    // RemoveException is the only declared exception; any other id becomes an
                    // UnexpectedException with that id as its message.
                    if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                        Class cls = (removeExceptionClass == null ? (removeExceptionClass = lookupClass("javax.ejb.RemoveException")) : removeExceptionClass);
                        throw (javax.ejb.RemoveException) _in.read_value(cls);
                    }
                    else {
                        throw new UnexpectedException(_id);
                    }
                } catch(RemarshalException _ex) {
                    // A RemarshalException means the ORB wants the request sent again, so the
                    // whole method is re-entered, including the isLocal check.
                    remove(arg0);
                } finally {
                    // Runs on every exit from the inner try; on a normal return _in is still null
                    // because a void call reads no reply body.
                    _releaseReply(_in);
                }
            } catch(SystemException ex) {
                // CORBA system exceptions surface to callers as java.rmi.RemoteException
                // subclasses rather than as CORBA types.
                throw Util.mapSystemException(ex);
            }
        } else {
            // Local path: the class given to _servant_preinvoke is the interface that declares the
            // operation, EJBHome for this inherited method.
            Class cls = (ejbHomeClass == null ? (ejbHomeClass = lookupClass("javax.ejb.EJBHome")) : ejbHomeClass);
            ServantObject _so = _servant_preinvoke("remove__javax_ejb_Handle", cls);
            // A null ServantObject means the servant cannot be used in place, so the call starts
            // over and may take the remote path instead.
            if (_so == null) {
                remove(arg0);
                return;
            }
            try {
                // The argument goes through Util.copyObject so the servant sees the pass-by-value
                // behaviour it would get over the wire.
                Handle arg0_copy = (Handle)Util.copyObject(arg0, _orb());
                ((EJBHome)_so.servant).remove(arg0_copy);
                return;
            } catch(Throwable ex) {
                // The thrown exception is copied as well; a declared RemoveException is rethrown
                // as is and anything else goes through Util.wrapException.
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if ( exCopy instanceof javax.ejb.RemoveException ) {
                    throw (javax.ejb.RemoveException)exCopy;
                }
                else {
                    throw Util.wrapException(exCopy);
                }
            } finally {
                // Pairs with _servant_preinvoke on every path, including when the servant throws.
                _servant_postinvoke(_so);
            }
        }
    }

    public void remove(Object arg0) 
        throws java.rmi.RemoteException, javax.ejb.RemoveException
    {

        if (!Util.isLocal(this)) {
            try {
                OutputStream _out = null;
                InputStream _in = null;
                try {
                    _out = _request( "remove__java_lang_Object", true);
                    // The primary key is declared as Object, so it is written as a CORBA any that
                    // carries its own type code.
                    Util.writeAny(_out, (java.lang.Object)arg0);
                    _invoke(_out);
                    return;
                } catch(ApplicationException _ex) {
                    _in = (InputStream)_ex.getInputStream();
                    String _id = _in.read_string();
                    if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                        Class cls = (removeExceptionClass == null ? (removeExceptionClass = lookupClass("javax.ejb.RemoveException")) : removeExceptionClass);
                        throw (javax.ejb.RemoveException) _in.read_value(cls);
                    }
                    else {
                        throw new UnexpectedException(_id);
                    }
                } catch(RemarshalException _ex) {
                    remove(arg0);
                } finally {
                    _releaseReply(_in);
                }
            } catch(SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            Class cls = (ejbHomeClass == null ? (ejbHomeClass = lookupClass("javax.ejb.EJBHome")) : ejbHomeClass);
            ServantObject _so = _servant_preinvoke("remove__java_lang_Object", cls);
            if (_so == null) {
                remove(arg0);
                return;
            }
            try {
                Object arg0_copy = (Object)Util.copyObject(arg0, _orb());
                ((EJBHome)_so.servant).remove(arg0_copy);
                return;
            } catch(Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if ( exCopy instanceof javax.ejb.RemoveException ) {
                    throw (javax.ejb.RemoveException)exCopy;
                }
                else {
                    throw Util.wrapException(exCopy);
                }
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    public EJBMetaData getEJBMetaData() 
        throws java.rmi.RemoteException
    {

        if (!Util.isLocal(this)) {
            try {
                OutputStream _out = null;
                InputStream _in = null;
                try {
                    // EJBMetaData is exposed as an IDL attribute, hence the _get_ prefix and the
                    // empty request body.
                    _out = _request( "_get_EJBMetaData", true);
                    _in = (InputStream)_invoke(_out);
                    Class cls = (ejbMetaDataClass == null ? (ejbMetaDataClass = lookupClass("javax.ejb.EJBMetaData")) : ejbMetaDataClass);
                    // The metadata travels as a value type, so it is unmarshalled with read_value
                    // against the cached EJBMetaData class.
                    return (EJBMetaData) _in.read_value(cls);
                } catch(ApplicationException _ex) {
                    _in = (InputStream)_ex.getInputStream();
                    String _id = _in.read_string();
                    // getEJBMetaData declares no application exceptions, so every such reply is
                    // reported as unexpected.
                    throw new UnexpectedException(_id);
                } catch(RemarshalException _ex) {
                    // Retries by recursion after a remarshal request and returns whatever the
                    // retried call yields.
                    return (EJBMetaData)getEJBMetaData();
                } finally {
                    _releaseReply(_in);
                }
            } catch(SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            Class cls = (ejbHomeClass == null ? (ejbHomeClass = lookupClass("javax.ejb.EJBHome")) : ejbHomeClass);
            ServantObject _so = _servant_preinvoke("_get_EJBMetaData", cls);
            if (_so == null) {
                return getEJBMetaData();
            }
            try {
                EJBMetaData _result = ((EJBHome)_so.servant).getEJBMetaData();
                // The servant's result is copied before it is returned, as the argument is in
                // remove.
                return (EJBMetaData)Util.copyObject(_result, _orb());
            } catch(Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    public HomeHandle getHomeHandle() 
        throws java.rmi.RemoteException
    {

        if (!Util.isLocal(this)) {
            try {
                OutputStream _out = null;
                InputStream _in = null;
                try {
                    _out = _request( "_get_homeHandle", true);
                    _in = (InputStream)_invoke(_out);
                    Class cls = (homeHandleClass == null ? (homeHandleClass = lookupClass("javax.ejb.HomeHandle")) : homeHandleClass);
                    // HomeHandle is an abstract interface, so the reply may hold a reference or a
                    // value and read_abstract_interface handles both.
                    return (HomeHandle) _in.read_abstract_interface(cls);
                } catch(ApplicationException _ex) {
                    _in = (InputStream)_ex.getInputStream();
                    String _id = _in.read_string();
                    throw new UnexpectedException(_id);
                } catch(RemarshalException _ex) {
                    return (HomeHandle)getHomeHandle();
                } finally {
                    _releaseReply(_in);
                }
            } catch(SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            Class cls = (ejbHomeClass == null ? (ejbHomeClass = lookupClass("javax.ejb.EJBHome")) : ejbHomeClass);
            ServantObject _so = _servant_preinvoke("_get_homeHandle", cls);
            if (_so == null) {
                return getHomeHandle();
            }
            try {
                HomeHandle _result = ((EJBHome)_so.servant).getHomeHandle();
                return (HomeHandle)Util.copyObject(_result, _orb());
            } catch(Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    public SearchDetailManager create() 
        throws javax.ejb.CreateException, java.rmi.RemoteException
    {

        if (!Util.isLocal(this)) {
            try {
                OutputStream _out = null;
                InputStream _in = null;
                try {
                    _out = _request( "create", true);
                    _in = (InputStream)_invoke(_out);
                    Class cls = (searchDetailManagerClass == null ? (searchDetailManagerClass = lookupClass("com.renrarex.bpm.na.SearchDetailManager")) : searchDetailManagerClass);
                    // The reply holds an object reference; read_Object with the
                    // SearchDetailManager class turns it into a typed stub for the new bean.
                    return (SearchDetailManager) _in.read_Object(cls);
                } catch(ApplicationException _ex) {
                    _in = (InputStream)_ex.getInputStream();
                    String _id = _in.read_string();
                    // CreateException is the one declared failure of create(); other ids are
                    // wrapped as unexpected.
                    if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                        Class cls = (createExceptionClass == null ? (createExceptionClass = lookupClass("javax.ejb.CreateException")) : createExceptionClass);
                        throw (javax.ejb.CreateException) _in.read_value(cls);
                    }
                    else {
                        throw new UnexpectedException(_id);
                    }
                } catch(RemarshalException _ex) {
                    return (SearchDetailManager)create();
                } finally {
                    _releaseReply(_in);
                }
            } catch(SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            // create is declared on SearchDetailManagerHome rather than EJBHome, so that interface
            // is the expected servant type here.
            Class cls = (searchDetailManagerHomeClass == null ? (searchDetailManagerHomeClass = lookupClass("com.renrarex.bpm.na.SearchDetailManagerHome")) : searchDetailManagerHomeClass);
            ServantObject _so = _servant_preinvoke("create", cls);
            if (_so == null) {
                return create();
            }
            try {
                // The servant's create() result is copied before return, so the caller never holds
                // the servant's own instance.
                SearchDetailManager _result = ((SearchDetailManagerHome)_so.servant).create();
                return (SearchDetailManager)Util.copyObject(_result, _orb());
            } catch(Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                // A declared CreateException keeps its type for the caller, while other throwables
                // are wrapped as remote exceptions.
                if ( exCopy instanceof javax.ejb.CreateException ) {
                    throw (javax.ejb.CreateException)exCopy;
                }
                else {
                    throw Util.wrapException(exCopy);
                }
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    // Loads a class by name, turning a missing class into NoClassDefFoundError
    static Class lookupClass(String name)
    {
        try {
            // Class.forName resolves the name with the class loader that loaded this stub.
            return Class.forName(name);
        } catch(ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    // Lazily resolved class references

    static Class removeExceptionClass;
    static Class ejbHomeClass;
    static Class ejbMetaDataClass;
    static Class homeHandleClass;
    static Class searchDetailManagerClass;
    static Class createExceptionClass;
    static Class searchDetailManagerHomeClass;
}
