/*
 * Acts as the client-side proxy for the PreReceiptManagerHome interface over RMI-IIOP. Each method
 * either sends a CORBA request to a remote object or, when the object is served inside this ORB,
 * calls the servant directly on copied values. On the remote path each method writes its arguments
 * to an output stream, invokes the request and reads the reply; declared EJB exceptions are
 * rebuilt from their repository id, and any other id becomes UnexpectedException. On the local
 * path the servant call is bracketed by _servant_preinvoke and _servant_postinvoke. Class objects
 * for unmarshalling are looked up lazily through classFor and cached in static fields shared by
 * all methods.
 */
package com.renrarex.bpm.na;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.CreateException;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

public class _PreReceiptManagerHome_Stub extends Stub
        implements PreReceiptManagerHome {

    /**
     * Repository ids reported to the ORB for this reference: the home interface's own id first,
     * then the base EJBHome id it extends.
     */
    private static final String[] _type_ids = new String[]{
            "RMI:com.renrarex.bpm.na.PreReceiptManagerHome:0000000000000000",
		"RMI:javax.ejb.EJBHome:0000000000000000"
    };


    public String[] _ids() {
        return _type_ids;
    }


    public void remove(Handle handle)
            throws RemoteException, RemoveException {

        // Util.isLocal tells whether the referenced object is served in this same ORB; if it is
        // not, the call is marshalled and sent over the wire.
        if (!Util.isLocal(this)) {
            try {
                // Declared outside the inner try so the finally block can release whichever reply
                // stream was read; it stays null when no reply stream was obtained.
                org.omg.CORBA_2_3.portable.InputStream _in = null;

                try {
                    // The true flag asks for a response. The operation name carries the parameter
                    // type so the server can tell this overload apart from remove(Object).
                    org.omg.CORBA.portable.OutputStream _out =
                            _request("remove__javax_ejb_Handle", true);

                    // The handle is written as an abstract object, so it may travel either by
                    // value or as an object reference.
                    Util.writeAbstractObject(_out, handle);

                    // The reply carries no result, so the stream returned by _invoke is not read.
                    _invoke(_out);

                    return;

                } catch(org.omg.CORBA.portable.ApplicationException _ax) {
                    // A user-exception reply begins with the exception's repository id, which
                    // decides which exception type to unmarshal next.
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream();
                    String _emsg = _in.read_string();

                    // RemoveException is the only application exception this method declares; its
                    // value is read with the cached class, which is loaded on first use.
                    if (_emsg.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                        throw (RemoveException) _in.read_value(
                                removeExceptionClass == null
                                        ? (removeExceptionClass = classFor(
                                        "javax.ejb.RemoveException"))
                                        : removeExceptionClass
                        );
                    } else {
                        // Any other user-exception id reaches the caller as UnexpectedException
                        // carrying that id as its message.
                        throw new UnexpectedException(_emsg);
                    }
                } catch(org.omg.CORBA.portable.RemarshalException _rx) {
                    // The ORB asks for the request to be sent again, so the whole method is
                    // re-entered, which re-runs the isLocal check as well.
                    remove(handle);
                } finally {
                    _releaseReply(_in);
                }

            } catch(org.omg.CORBA.SystemException ex) {
                // CORBA system exceptions are mapped to the matching RemoteException subclass, so
                // callers only ever see java.rmi types.
                throw Util.mapSystemException(ex);
            }
        } else {
            // Asks the ORB for the local servant, checked against EJBHome because remove is
            // declared there; a null result means the servant cannot be used in-process for this
            // call.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                    "remove__javax_ejb_Handle",
                    (ejbHomeClass == null
                            ? (ejbHomeClass = classFor(
                            "javax.ejb.EJBHome"))
                            : ejbHomeClass));

            // With no usable servant the call is simply repeated, and the next attempt decides
            // again between the local and remote paths.
            if (_so == null) {
                remove(handle);
                return;
            }

            try {
                // The argument is copied through the ORB so the servant sees the same by-value
                // behaviour a remote call would give, and shares no mutable state with the caller.
                javax.ejb.Handle handleCopy =
                        (javax.ejb.Handle) Util.copyObject(handle, _orb());

                ((javax.ejb.EJBHome) _so.servant).remove(handleCopy);
                return;

            } catch(Throwable ex) {
                // The thrown exception is copied the same way; a RemoveException passes through
                // unchanged, and anything else is turned by Util.wrapException into a
                // RemoteException or an unchecked throwable.
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof javax.ejb.RemoveException) {
                    throw (javax.ejb.RemoveException) exCopy;
                }
                throw Util.wrapException(exCopy);
            } finally {
                // postinvoke must follow every successful preinvoke, including when the servant
                // throws, so the ORB can release the servant.
                _servant_postinvoke(_so);
            }
        }
    }


    public void remove(java.lang.Object primaryKey)
            throws RemoteException, RemoveException {

        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;

                try {
                    org.omg.CORBA.portable.OutputStream _out =
                            _request("remove__java_lang_Object", true);

                    // The primary key's type is open-ended, so it is sent as a CORBA any that
                    // carries its own type description.
                    Util.writeAny(_out, primaryKey);

                    _invoke(_out);

                    return;

                } catch(org.omg.CORBA.portable.ApplicationException _ax) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream();
                    String _emsg = _in.read_string();

                    if (_emsg.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                        throw (RemoveException) _in.read_value(
                                removeExceptionClass == null
                                        ? (removeExceptionClass = classFor(
                                        "javax.ejb.RemoveException"))
                                        : removeExceptionClass
                        );
                    } else {
                        throw new UnexpectedException(_emsg);
                    }
                } catch(org.omg.CORBA.portable.RemarshalException _rx) {
                    remove(primaryKey);
                } finally {
                    _releaseReply(_in);
                }

            } catch(org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                    "remove__java_lang_Object",
                    (ejbHomeClass == null
                            ? (ejbHomeClass = classFor(
                            "javax.ejb.EJBHome"))
                            : ejbHomeClass));

            if (_so == null) {
                remove(primaryKey);
                return;
            }

            try {
                java.lang.Object primaryKeyCopy =
                        Util.copyObject(primaryKey, _orb());

                ((javax.ejb.EJBHome) _so.servant).remove(primaryKeyCopy);
                return;

            } catch(Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof javax.ejb.RemoveException) {
                    throw (javax.ejb.RemoveException) exCopy;
                }
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }


    public javax.ejb.EJBMetaData getEJBMetaData() throws RemoteException {

        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;

                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("_get_EJBMetaData", true);

                    // The stream returned by _invoke holds the reply body, which here is the
                    // EJBMetaData value.
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);

                    return (javax.ejb.EJBMetaData) _in.read_value(
                            ejbMetaDataClass == null
                                    ? (ejbMetaDataClass = classFor(
                                    "javax.ejb.EJBMetaData"))
                                    : ejbMetaDataClass
                    );
                } catch(org.omg.CORBA.portable.ApplicationException _ax) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream();
                    String _emsg = _in.read_string();
                    // getEJBMetaData declares no application exceptions, so every user-exception
                    // id ends up here.
                    throw new UnexpectedException(_emsg);
                } catch(org.omg.CORBA.portable.RemarshalException _rx) {
                    return getEJBMetaData();
                } finally {
                    _releaseReply(_in);
                }

            } catch(org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                    "_get_EJBMetaData",
                    (ejbHomeClass == null
                            ? (ejbHomeClass = classFor(
                            "javax.ejb.EJBHome"))
                            : ejbHomeClass));
            if (_so == null) {
                return getEJBMetaData();
            }

            try {
                // The servant's result is copied so the caller never holds the same instance as
                // the servant.
                return (javax.ejb.EJBMetaData) Util.copyObject(
                        ((javax.ejb.EJBHome) _so.servant).getEJBMetaData(), _orb());

            } catch(Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }


    public javax.ejb.HomeHandle getHomeHandle() throws RemoteException {

        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;

                try {
                    org.omg.CORBA.portable.OutputStream _out =
                            _request("_get_homeHandle", true);

                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);

                    // HomeHandle is read as an abstract interface, matching a value that may
                    // arrive either by value or as an object reference.
                    return (javax.ejb.HomeHandle) _in.read_abstract_interface(
                            homeHandleClass == null
                                    ? (homeHandleClass = classFor(
                                    "javax.ejb.HomeHandle"))
                                    : homeHandleClass
                    );
                } catch(org.omg.CORBA.portable.ApplicationException _ax) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream();
                    String _emsg = _in.read_string();
                    throw new UnexpectedException(_emsg);
                } catch(org.omg.CORBA.portable.RemarshalException _rx) {
                    return getHomeHandle();
                } finally {
                    _releaseReply(_in);
                }

            } catch(org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                    "_get_homeHandle",
                    (ejbHomeClass == null
                            ? (ejbHomeClass = classFor(
                            "javax.ejb.EJBHome"))
                            : ejbHomeClass));
            if (_so == null) {
                return getHomeHandle();
            }

            try {
                return (javax.ejb.HomeHandle) Util.copyObject(
                        ((javax.ejb.EJBHome) _so.servant).getHomeHandle(), _orb());

            } catch(Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }


    public PreReceiptManager create()
            throws CreateException, RemoteException {

        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;

                try {
                    org.omg.CORBA.portable.OutputStream _out =
                            _request("create", true);

                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);

                    // read_Object with the remote interface class returns a narrowed reference to
                    // the newly created bean.
                    return (com.renrarex.bpm.na.PreReceiptManager) _in.read_Object(
                            preReceiptManagerClass == null
                                    ? (preReceiptManagerClass = classFor(
                                    "com.renrarex.bpm.na.PreReceiptManager"))
                                    : preReceiptManagerClass
                    );
                } catch(org.omg.CORBA.portable.ApplicationException _ax) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream();
                    String _emsg = _in.read_string();

                    // CreateException is the only application exception create declares.
                    if (_emsg.equals("IDL:javax/ejb/CreateEx:1.0")) {
                        throw (CreateException) _in.read_value(
                                createExceptionClass == null
                                        ? (createExceptionClass = classFor(
                                        "javax.ejb.CreateException"))
                                        : createExceptionClass
                        );
                    } else {
                        throw new UnexpectedException(_emsg);
                    }
                } catch(org.omg.CORBA.portable.RemarshalException _rx) {
                    return create();
                } finally {
                    _releaseReply(_in);
                }

            } catch(org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            // Unlike the inherited methods, create is checked against PreReceiptManagerHome,
            // because that interface declares it.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                    "create",
                    (preReceiptManagerHomeClass == null
                            ? (preReceiptManagerHomeClass = classFor(
                            "com.renrarex.bpm.na.PreReceiptManagerHome"))
                            : preReceiptManagerHomeClass));
            if (_so == null) {
                return create();
            }

            try {
                // The bean reference returned by the local servant is copied through the ORB, just
                // as arguments and results are on the other local paths.
                return (com.renrarex.bpm.na.PreReceiptManager) Util.copyObject(
                        ((com.renrarex.bpm.na.PreReceiptManagerHome) _so.servant).create(), _orb());

            } catch(Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof javax.ejb.CreateException) {
                    throw (javax.ejb.CreateException) exCopy;
                }
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }


    // Loads a class by name, turning a missing class into NoClassDefFoundError.
    private static Class classFor(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }


    /**
     * These static fields cache Class objects; null means not yet loaded, and the ternary at each
     * use site loads and stores the class on first need.
     */
    static Class removeExceptionClass = null;
    static Class ejbHomeClass = null;
    static Class ejbMetaDataClass = null;
    static Class homeHandleClass = null;
    static Class preReceiptManagerClass = null;
    static Class createExceptionClass = null;
    static Class preReceiptManagerHomeClass = null;
}
