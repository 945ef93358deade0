/*
 * Client-side RMI-IIOP stub that lets callers use a PreReceiptManager bean through the EJBObject
 * and PreReceiptManager interfaces. Each method first asks Util.isLocal whether the target servant
 * lives in the same ORB. If it does not, the method marshals its arguments into a CORBA request,
 * invokes it and unmarshals the reply. If it does, the method calls the servant directly and
 * copies arguments, results and exceptions through the ORB so they are passed by value as in a
 * remote call. The static Class fields are filled lazily by class$ and shared by all methods.
 */
package com.renrarex.bpm.na;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Each of the seven interface methods follows the same two-branch pattern, so a change to the
 * remote or local path usually has to be repeated in every method.
 */
public class _PreReceiptManager_Stub extends Stub implements PreReceiptManager {
    /**
     * Repository ids handed to the ORB by _ids, most-derived interface first and then the
     * inherited EJBObject interface.
     */
    private final static String _type_ids[] = { "RMI:com.renrarex.bpm.na.PreReceiptManager:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000" };

    /**
     * Class cache: a null field means the class has not been looked up yet, and the first method
     * that needs it stores the result of class$ here.
     */
    static Class class$javax$ejb$EJBHome;
    static Class class$javax$ejb$EJBObject;
    static Class class$javax$ejb$RemoveException;
    static Class class$javax$ejb$Handle;
    static Class class$java$lang$String;
    static Class class$java$util$Hashtable;
    static Class class$com$renrarex$bpm$na$PreReceiptManager;
    static Class class$com$renrarex$bpm$na$info$BpmPrebillProcOR;

    // Loads a class by name, turning a missing class into NoClassDefFoundError
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * The ORB uses this list to decide which interfaces the referenced object supports.
     */
    public String[] _ids() {
        return _type_ids;
    }

    /**
     * The remote path sends the operation "_get_EJBHome" with a reply expected (the true flag) and
     * reads back an object reference narrowed to EJBHome.
     */
    public EJBHome getEJBHome() throws RemoteException {
        if (!Util.isLocal(this)) {
            try {
                // Starts as null so the finally block can release the reply even when the request
                // fails before any reply stream exists.
                org.omg.CORBA.portable.InputStream _in = (org.omg.CORBA.portable.InputStream) null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("_get_EJBHome", true);
                    _in = _invoke(_out);
                    return (javax.ejb.EJBHome) _in.read_Object(class$javax$ejb$EJBHome == null ? (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")) : class$javax$ejb$EJBHome);
                } catch (final ApplicationException _ex) {
                    // The interface declares no application exception here, so any user exception
                    // in the reply is reported as UnexpectedException carrying the repository id
                    // read from the stream.
                    _in = (org.omg.CORBA.portable.InputStream) _ex.getInputStream();
                    final String _id = _in.read_string();
                    throw new UnexpectedException(_id);
                } catch (final RemarshalException _exception) {
                    // The ORB asks for the request to be sent again, so the whole method is called
                    // anew and its result returned.
                    return getEJBHome();
                } finally {
                    _releaseReply(_in);
                }
            } catch (final SystemException ex) {
                // CORBA system exceptions are converted into the RemoteException family that the
                // RMI signature declares.
                throw Util.mapSystemException(ex);
            }
        } else {
            // Asks the ORB for the local servant, which must implement EJBObject because
            // getEJBHome is declared there.
            final ServantObject so = _servant_preinvoke("_get_EJBHome",
                    class$javax$ejb$EJBObject == null ? (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")) : class$javax$ejb$EJBObject);
            // A null servant object means the local call cannot go ahead, so the method starts
            // over from the isLocal check.
            if (so == null) {
                return getEJBHome();
            } else {
                try {
                    // The result is copied through the ORB so the caller gets its own instance
                    // rather than one shared with the servant, as a remote call would give.
                    return (EJBHome) Util.copyObject(((EJBObject) so.servant).getEJBHome(), _orb());
                } catch (final Throwable ex) {
                    // The thrown exception is copied for the same reason, then wrapped so it can
                    // leave a method that only declares RemoteException.
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    throw Util.wrapException(exCopy);
                } finally {
                    // Every successful _servant_preinvoke is paired with this release, whether the
                    // servant call returned or threw.
                    _servant_postinvoke(so);
                }
            }
        }
    }

    public Object getPrimaryKey() throws RemoteException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA.portable.InputStream _in = (org.omg.CORBA.portable.InputStream) null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("_get_primaryKey", true);
                    _in = _invoke(_out);
                    // The primary key can be of any type, so it travels as a CORBA any and readAny
                    // turns it back into a Java object.
                    return Util.readAny(_in);
                } catch (final ApplicationException _ex) {
                    _in = (org.omg.CORBA.portable.InputStream) _ex.getInputStream();
                    final String _id = _in.read_string();
                    throw new UnexpectedException(_id);
                } catch (final RemarshalException _exception) {
                    return getPrimaryKey();
                } finally {
                    _releaseReply(_in);
                }
            } catch (final SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            final ServantObject so = _servant_preinvoke("_get_primaryKey",
                    class$javax$ejb$EJBObject == null ? (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")) : class$javax$ejb$EJBObject);
            if (so == null) {
                return getPrimaryKey();
            } else {
                try {
                    return Util.copyObject(((EJBObject) so.servant).getPrimaryKey(), _orb());
                } catch (final Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * remove is the only EJBObject method here that declares an application exception, so its
     * error handling differs from the others.
     */
    public void remove() throws RemoteException, RemoveException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = (org.omg.CORBA_2_3.portable.InputStream) null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("remove", true);
                    // Nothing is returned, so the reply is not read; _in stays null unless an
                    // application exception supplies a stream.
                    _invoke(_out);
                    return;
                } catch (final ApplicationException _ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                    final String _id = _in.read_string();
                    // The repository id read first from the exception stream decides the case.
                    // Only this id is unmarshalled as a RemoveException value; any other id
                    // becomes UnexpectedException.
                    if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                        throw (javax.ejb.RemoveException) _in.read_value(class$javax$ejb$RemoveException == null ? (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException")) : class$javax$ejb$RemoveException);
                    } else {
                        throw new UnexpectedException(_id);
                    }
                } catch (final RemarshalException _exception) {
                    // A remarshal request repeats the call; once the repeated call returns,
                    // control leaves the void method normally after the finally block.
                    remove();
                } finally {
                    _releaseReply(_in);
                }
            } catch (final SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            final ServantObject so = _servant_preinvoke("remove",
                    class$javax$ejb$EJBObject == null ? (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")) : class$javax$ejb$EJBObject);
            if (so == null) {
                // No local servant is available, so the call starts over through the isLocal
                // check.
                remove();
            } else {
                try {
                    ((EJBObject) so.servant).remove();
                } catch (final Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    // After copying, a RemoveException is rethrown unchanged because the signature
                    // declares it; anything else is wrapped like in the other methods.
                    if (exCopy instanceof RemoveException) {
                        throw (RemoveException) exCopy;
                    }
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    public Handle getHandle() throws RemoteException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = (org.omg.CORBA_2_3.portable.InputStream) null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("_get_handle", true);
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    // A Handle is an abstract interface type, so read_abstract_interface accepts
                    // it whether the reply carries an object reference or a value.
                    return (javax.ejb.Handle) _in.read_abstract_interface(class$javax$ejb$Handle == null ? (class$javax$ejb$Handle = class$("javax.ejb.Handle"))
                            : class$javax$ejb$Handle);
                } catch (final ApplicationException _ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                    final String _id = _in.read_string();
                    throw new UnexpectedException(_id);
                } catch (final RemarshalException _exception) {
                    return getHandle();
                } finally {
                    _releaseReply(_in);
                }
            } catch (final SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            final ServantObject so = _servant_preinvoke("_get_handle",
                    class$javax$ejb$EJBObject == null ? (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")) : class$javax$ejb$EJBObject);
            if (so == null) {
                return getHandle();
            } else {
                try {
                    return (Handle) Util.copyObject(((EJBObject) so.servant).getHandle(), _orb());
                } catch (final Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    public boolean isIdentical(javax.ejb.EJBObject arg0) throws RemoteException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA.portable.InputStream _in = (org.omg.CORBA.portable.InputStream) null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("isIdentical", true);
                    // The argument is an EJBObject, so it is written as a remote object reference
                    // rather than as a serialized value.
                    Util.writeRemoteObject(_out, arg0);
                    _in = _invoke(_out);
                    return _in.read_boolean();
                } catch (final ApplicationException _ex) {
                    _in = (org.omg.CORBA.portable.InputStream) _ex.getInputStream();
                    final String _id = _in.read_string();
                    throw new UnexpectedException(_id);
                } catch (final RemarshalException _exception) {
                    return isIdentical(arg0);
                } finally {
                    _releaseReply(_in);
                }
            } catch (final SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            final ServantObject so = _servant_preinvoke("isIdentical",
                    class$javax$ejb$EJBObject == null ? (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")) : class$javax$ejb$EJBObject);
            if (so == null) {
                return isIdentical(arg0);
            } else {
                try {
                    // The argument is copied before it reaches the servant, so the servant never
                    // holds the caller's own instance.
                    return ((EJBObject) so.servant).isIdentical((EJBObject) Util.copyObject(arg0, _orb()));
                } catch (final Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Sends the String argument as a value type and receives the pre-bill data as a serialized
     * Hashtable.
     */
    public java.util.Hashtable getPreBillInfo(java.lang.String arg0) throws RemoteException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = (org.omg.CORBA_2_3.portable.InputStream) null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getPreBillInfo", true);
                    // write_value with the String class fixes how the argument is encoded; the
                    // servant side must read it with the same type.
                    _out.write_value(arg0, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    // The reply is unmarshalled as a Hashtable value, so the caller gets a new
                    // table, never a live view of server state.
                    return (java.util.Hashtable) _in.read_value(class$java$util$Hashtable == null ? (class$java$util$Hashtable = class$("java.util.Hashtable")) : class$java$util$Hashtable);
                } catch (final ApplicationException _ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                    final String _id = _in.read_string();
                    throw new UnexpectedException(_id);
                } catch (final RemarshalException _exception) {
                    return getPreBillInfo(arg0);
                } finally {
                    _releaseReply(_in);
                }
            } catch (final SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            // Business methods check the servant against PreReceiptManager itself, not EJBObject,
            // because only that interface declares getPreBillInfo.
            final ServantObject so = _servant_preinvoke("getPreBillInfo", class$com$renrarex$bpm$na$PreReceiptManager == null
                    ? (class$com$renrarex$bpm$na$PreReceiptManager = class$("com.renrarex.bpm.na.PreReceiptManager")) : class$com$renrarex$bpm$na$PreReceiptManager);
            if (so == null) {
                return getPreBillInfo(arg0);
            } else {
                try {
                    // The table the servant returns is deep-copied through the ORB, so changes the
                    // caller makes to it do not reach the servant.
                    return (java.util.Hashtable) Util.copyObject(((com.renrarex.bpm.na.PreReceiptManager) so.servant).getPreBillInfo(arg0), _orb());
                } catch (final Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Same request shape as getPreBillInfo: a String argument goes out as a value and a
     * BpmPrebillProcOR value comes back.
     */
    public com.renrarex.bpm.na.info.BpmPrebillProcOR getbillId(java.lang.String arg0) throws RemoteException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = (org.omg.CORBA_2_3.portable.InputStream) null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getbillId", true);
                    _out.write_value(arg0, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    // The reply value is unmarshalled with the BpmPrebillProcOR class loaded
                    // through class$, so that class must be on the client's class path or a
                    // NoClassDefFoundError results.
                    return (com.renrarex.bpm.na.info.BpmPrebillProcOR) _in.read_value(
                            class$com$renrarex$bpm$na$info$BpmPrebillProcOR == null ? (class$com$renrarex$bpm$na$info$BpmPrebillProcOR = class$("com.renrarex.bpm.na.info.BpmPrebillProcOR"))
                                    : class$com$renrarex$bpm$na$info$BpmPrebillProcOR);
                } catch (final ApplicationException _ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                    final String _id = _in.read_string();
                    throw new UnexpectedException(_id);
                } catch (final RemarshalException _exception) {
                    return getbillId(arg0);
                } finally {
                    _releaseReply(_in);
                }
            } catch (final SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            // The local servant must implement PreReceiptManager for getbillId to be called on it
            // directly.
            final ServantObject so = _servant_preinvoke("getbillId", class$com$renrarex$bpm$na$PreReceiptManager == null
                    ? (class$com$renrarex$bpm$na$PreReceiptManager = class$("com.renrarex.bpm.na.PreReceiptManager")) : class$com$renrarex$bpm$na$PreReceiptManager);
            if (so == null) {
                return getbillId(arg0);
            } else {
                try {
                    // The returned BpmPrebillProcOR is copied through the ORB so the caller and
                    // the servant never share one instance.
                    return (com.renrarex.bpm.na.info.BpmPrebillProcOR) Util.copyObject(((com.renrarex.bpm.na.PreReceiptManager) so.servant).getbillId(arg0),
                            _orb());
                } catch (final Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }
}
