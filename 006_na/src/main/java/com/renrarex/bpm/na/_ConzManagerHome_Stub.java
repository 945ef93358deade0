/*
 * Acts as the client-side proxy for a ConzManagerHome, which can create ConzManager objects and
 * offers the EJBHome remove, metadata and handle calls, and sends each call either over IIOP or
 * straight to a servant in the same ORB. Each method first asks Util.isLocal. When it is false,
 * the method marshals the arguments into a request and decodes the reply or a user exception by
 * its repository id. When it is true, the method borrows the servant through _servant_preinvoke,
 * copies the values passed in both directions, and always pairs the call with _servant_postinvoke.
 * Class objects needed for unmarshalling are looked up by name once and cached in static fields.
 */
package com.renrarex.bpm.na;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.Handle;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ServantObject;

/**
 * RMI/IDL stub for the ConzManagerHome EJB home interface.
 * Calls go over the ORB unless the servant is local, in which case
 * arguments, results and exceptions are copied and the servant is invoked directly.
 */
public class _ConzManagerHome_Stub extends Stub implements ConzManagerHome {

    /**
     * Repository ids this reference answers to, most derived first, so the ORB can match it
     * against either ConzManagerHome or plain EJBHome.
     */
    private final static String[] TYPE_IDS = { "RMI:com.renrarex.bpm.na.ConzManagerHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000"};

    /**
     * Returned to the ORB for type checks and narrowing; callers share the same array.
     */
    public String[] _ids() {
        return TYPE_IDS;
    }

    /**
     * Java-to-IDL gives overloaded methods a suffix built from their parameter types, so this
     * overload goes out as remove__javax_ejb_Handle and the primary-key one as
     * remove__java_lang_Object.
     */
    public void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException {
        // A false result means the servant lives in another ORB or process, so the call must be
        // marshalled.
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out_stream = _request("remove__javax_ejb_Handle", true);
                    // A Handle is declared as an abstract interface, so it is written as one and
                    // may travel either as an object reference or by value.
                    Util.writeAbstractObject(_out_stream, handle);
                    // The operation returns void, so the reply stream is ignored and _in_stream
                    // stays null unless an exception arrives.
                    _invoke(_out_stream);
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    // A user exception reply holds its repository id string first and then the
                    // exception value, so the id is read before the value.
                    _in_stream = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                    String _id = _in_stream.read_string();
                    // Only RemoveException is declared by this method; any other id is reported as
                    // an UnexpectedException that carries the id.
                    if ( _id.equals( "IDL:javax/ejb/RemoveEx:1.0" ) )
                        throw (javax.ejb.RemoveException) _in_stream.read_value(removeExceptionClass==null?removeExceptionClass = loadClass("javax.ejb.RemoveException"):removeExceptionClass);
                    else
                        throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                    // The ORB asked for the request to be sent again, for example after a forward,
                    // so the whole call is repeated from the start.
                    remove(handle);
                } finally {
                    // Runs on every exit so the ORB can free the reply buffer.
                    _releaseReply(_in_stream);
                }
            } catch (org.omg.CORBA.SystemException _ex) {
                // CORBA system exceptions become the matching java.rmi.RemoteException subtype, so
                // callers only see the exceptions declared on the interface.
                throw Util.mapSystemException(_ex);
            }
        } else {
            // The second argument is the type the servant must implement; the remove overloads and
            // the getters are declared on EJBHome, so that is the expected type here.
            ServantObject so = _servant_preinvoke("remove__javax_ejb_Handle",ejbHomeClass==null?ejbHomeClass = loadClass("javax.ejb.EJBHome"):ejbHomeClass);
            // A null result means the servant cannot be used locally right now, so the method is
            // called again and isLocal decides the path once more.
            if (so == null) {
                remove(handle);
                return;
            }
            try {
                Handle handleCopy;
                // The argument is copied through the ORB so the servant gets value semantics, as
                // over a real remote call, and cannot change the caller's object.
                handleCopy = (Handle) Util.copyObject(handle, _orb());
                ((EJBHome) so.servant).remove(handleCopy);
            } catch (Throwable _ex) {
                // Exceptions are copied as well, so the caller never holds an object that the
                // servant's side still refers to.
                Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                if (_exCopy instanceof javax.ejb.RemoveException) {
                    throw (javax.ejb.RemoveException) _exCopy;
                }
                // Anything not declared by this method is passed to Util.wrapException, which
                // turns it into the exception a remote client would see.
                throw Util.wrapException(_exCopy);
            } finally {
                // Always releases the servant taken by _servant_preinvoke, whether the call
                // returned or threw.
                _servant_postinvoke(so);
            }
        }
    }

    public void remove(java.lang.Object primaryKey) throws java.rmi.RemoteException, javax.ejb.RemoveException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out_stream = _request("remove__java_lang_Object", true);
                    // The key's static type is Object, so it is written as an IDL any, which
                    // carries its own type code.
                    Util.writeAny(_out_stream, primaryKey);
                    _invoke(_out_stream);
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _in_stream = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                    String _id = _in_stream.read_string();
                    if ( _id.equals( "IDL:javax/ejb/RemoveEx:1.0" ) )
                        throw (javax.ejb.RemoveException) _in_stream.read_value(removeExceptionClass==null?removeExceptionClass = loadClass("javax.ejb.RemoveException"):removeExceptionClass);
                    else
                        throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                    remove(primaryKey);
                } finally {
                    _releaseReply(_in_stream);
                }
            } catch (org.omg.CORBA.SystemException _ex) {
                throw Util.mapSystemException(_ex);
            }
        } else {
            ServantObject so = _servant_preinvoke("remove__java_lang_Object",ejbHomeClass==null?ejbHomeClass = loadClass("javax.ejb.EJBHome"):ejbHomeClass);
            if (so == null) {
                remove(primaryKey);
                return;
            }
            try {
                Object primaryKeyCopy;
                // Copied for the same reason as the handle in the other overload: the servant must
                // not share the caller's key object.
                primaryKeyCopy = (Object) Util.copyObject(primaryKey, _orb());
                ((EJBHome) so.servant).remove(primaryKeyCopy);
            } catch (Throwable _ex) {
                Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                if (_exCopy instanceof javax.ejb.RemoveException) {
                    throw (javax.ejb.RemoveException) _exCopy;
                }
                throw Util.wrapException(_exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
                try {
                    // Java-to-IDL maps a getter to an IDL attribute, so the operation is named
                    // _get_ plus the property name; EJBMetaData keeps its capitals because its
                    // first two letters are uppercase.
                    org.omg.CORBA.portable.OutputStream _out_stream = _request("_get_EJBMetaData", true);
                    _in_stream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out_stream);
                    // EJBMetaData is sent by value, so it is read as a valuetype of the cached
                    // class.
                    return (javax.ejb.EJBMetaData) _in_stream.read_value(metaDataClass==null?metaDataClass = loadClass("javax.ejb.EJBMetaData"):metaDataClass);
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _in_stream = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                    String _id = _in_stream.read_string();
                    // The method declares no application exception, so every user exception id is
                    // reported as unexpected.
                    throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                    // The retried call's result is returned directly, so the finally block still
                    // releases this attempt's reply.
                    return getEJBMetaData();
                } finally {
                    _releaseReply(_in_stream);
                }
            } catch (org.omg.CORBA.SystemException _ex) {
                throw Util.mapSystemException(_ex);
            }
        } else {
            ServantObject so = _servant_preinvoke("_get_EJBMetaData",ejbHomeClass==null?ejbHomeClass = loadClass("javax.ejb.EJBHome"):ejbHomeClass);
            if (so == null) {
                return getEJBMetaData();
            }
            try {
                // The result is copied before returning so the caller does not share the servant's
                // metadata object.
                return (javax.ejb.EJBMetaData) Util.copyObject(((EJBHome) so.servant).getEJBMetaData(), _orb());
            } catch (Throwable _ex) {
                Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                throw Util.wrapException(_exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
                try {
                    // The property homeHandle begins with one capital letter, so that letter is
                    // lowercased in the attribute name.
                    org.omg.CORBA.portable.OutputStream _out_stream = _request("_get_homeHandle", true);
                    _in_stream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out_stream);
                    // HomeHandle is an abstract interface, so the reply may hold either a
                    // reference or a value, and read_abstract_interface accepts both.
                    return (javax.ejb.HomeHandle) _in_stream.read_abstract_interface(homeHandleClass==null?homeHandleClass = loadClass("javax.ejb.HomeHandle"):homeHandleClass);
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _in_stream = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                    String _id = _in_stream.read_string();
                    throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                    return getHomeHandle();
                } finally {
                    _releaseReply(_in_stream);
                }
            } catch (org.omg.CORBA.SystemException _ex) {
                throw Util.mapSystemException(_ex);
            }
        } else {
            ServantObject so = _servant_preinvoke("_get_homeHandle",ejbHomeClass==null?ejbHomeClass = loadClass("javax.ejb.EJBHome"):ejbHomeClass);
            if (so == null) {
                return getHomeHandle();
            }
            try {
                return (javax.ejb.HomeHandle) Util.copyObject(((EJBHome) so.servant).getHomeHandle(), _orb());
            } catch (Throwable _ex) {
                Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                throw Util.wrapException(_exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    public ConzManager create() throws CreateException, java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out_stream = _request("create", true);
                    _in_stream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out_stream);
                    // The new bean comes back as an object reference, and read_Object builds a
                    // stub of the ConzManager class for it.
                    return (ConzManager) _in_stream.read_Object(managerClass==null?managerClass = loadClass("com.renrarex.bpm.na.ConzManager"):managerClass);
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _in_stream = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                    String _id = _in_stream.read_string();
                    // CreateException is the only user exception decoded here; its id is compared
                    // exactly before the value is read.
                    if ( _id.equals( "IDL:javax/ejb/CreateEx:1.0" ) )
                        throw (javax.ejb.CreateException) _in_stream.read_value(createExceptionClass==null?createExceptionClass = loadClass("javax.ejb.CreateException"):createExceptionClass);
                    else
                        throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                    return create();
                } finally {
                    _releaseReply(_in_stream);
                }
            } catch (org.omg.CORBA.SystemException _ex) {
                throw Util.mapSystemException(_ex);
            }
        } else {
            // create is declared on ConzManagerHome rather than EJBHome, so the servant must
            // implement the more specific interface.
            ServantObject so = _servant_preinvoke("create", homeClass==null?homeClass = loadClass("com.renrarex.bpm.na.ConzManagerHome"):homeClass);
            if (so == null) {
                return create();
            }
            try {
                // The returned ConzManager is copied through the ORB as well, so the caller
                // receives its own copy as with any remote result.
                return (ConzManager) Util.copyObject(((ConzManagerHome) so.servant).create(), _orb());
            } catch (Throwable _ex) {
                Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                if (_exCopy instanceof javax.ejb.CreateException) {
                    throw (javax.ejb.CreateException) _exCopy;
                }
                throw Util.wrapException(_exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Used inside the lazy-caching ternaries, which cannot handle a checked exception, so a
     * missing class is raised as NoClassDefFoundError with the lookup's message.
     */
    private static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Each field starts null and is filled by loadClass the first time a call needs it, then
     * reused.
     */
    static Class removeExceptionClass = null;
    static Class ejbHomeClass = null;
    static Class metaDataClass = null;
    static Class homeHandleClass = null;
    static Class managerClass = null;
    static Class createExceptionClass = null;
    static Class homeClass = null;

} // class _ConzManagerHome_Stub
