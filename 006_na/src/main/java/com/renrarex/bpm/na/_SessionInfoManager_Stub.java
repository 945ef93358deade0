/*
 * Client-side proxy that lets a caller invoke a SessionInfoManager bean, and the EJBObject
 * operations it inherits, either over IIOP or directly on a servant in the same process. Every
 * method first asks Util.isLocal which path to take. The remote path writes the operation name and
 * arguments to a request stream, invokes it and reads the reply. The local path borrows the
 * servant through _servant_preinvoke, copies arguments and results with Util.copyObject, and
 * returns the servant in _servant_postinvoke. The static Class fields are lazy caches shared by
 * all methods and filled on first use.
 */
package com.renrarex.bpm.na;

import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Each public method follows one pattern: a remote branch with ApplicationException,
 * RemarshalException and SystemException handling, and a local branch that falls back to a fresh
 * call when no servant is available.
 */
public class _SessionInfoManager_Stub extends Stub implements SessionInfoManager {
    /**
     * Repository IDs of the remote interface and its EJBObject base, most-derived first; the ORB
     * reads them through _ids when it checks which types this reference supports.
     */
    private static final String[] _type_ids = {
            "RMI:com.renrarex.bpm.na.SessionInfoManager:0000000000000000",
            "RMI:javax.ejb.EJBObject:0000000000000000" };

    /**
     * Returns the shared static array itself, not a copy, so callers must not change its elements.
     */
    public String[] _ids() {
        return _type_ids;
    }

    /**
     * Cached Class for EJBHome, filled on first use by getEJBHome's remote branch and reused by
     * later calls.
     */
    static Class ejbHomeClass;

    /**
     * Returns the home of the bean; the wire operation is "_get_EJBHome" because the IDL mapping
     * treats getEJBHome as an attribute getter.
     */
    public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException {
        // False means the target lives in another ORB or process, so the call must be marshalled.
        if (!Util.isLocal(this)) {
            try {
                InputStream in = null;
                try {
                    // The second argument requests a reply, which _invoke then returns as the
                    // input stream.
                    OutputStream out = this._request("_get_EJBHome", true);
                    in = this._invoke(out);
                    // Lazy lookup: a null cache means no earlier call has resolved the class yet.
                    Class cls = ejbHomeClass;
                    if (cls == null) {
                        try {
                            cls = Class.forName("javax.ejb.EJBHome");
                        } catch (ClassNotFoundException cnfex) {
                            // A missing class is turned into NoClassDefFoundError, an Error,
                            // because the method may only declare RemoteException.
                            throw new NoClassDefFoundError(cnfex.getMessage());
                        }
                        ejbHomeClass = cls;
                    }
                    // read_Object with a target class yields an object reference narrowed to a
                    // stub of that type, so the cast to EJBHome holds.
                    return (javax.ejb.EJBHome) in.read_Object(cls);
                } catch (ApplicationException e) {
                    in = e.getInputStream();
                    // The reply of an application exception starts with its repository ID;
                    // getEJBHome declares no application exceptions, so every ID becomes
                    // UnexpectedException.
                    String id = in.read_string();
                    throw new UnexpectedException(id);
                } catch (RemarshalException e) {
                    // RemarshalException means the ORB wants the request sent again, for example
                    // after a location forward; the recursive call repeats the whole method,
                    // including the isLocal check.
                    return getEJBHome();
                } finally {
                    // Runs on success and on failure so the reply buffer goes back to the ORB; in
                    // stays null when _invoke itself threw.
                    this._releaseReply(in);
                }
            } catch (SystemException ex) {
                // CORBA system exceptions such as communication failures are mapped to the
                // matching RemoteException subclass.
                throw Util.mapSystemException(ex);
            }
        } else // optimized
        {
            // The local branch checks against EJBObject, the interface that declares getEJBHome,
            // so the servant is cast to that type below.
            Class cls = ejbObjectClass;
            if (cls == null) {
                try {
                    cls = Class.forName("javax.ejb.EJBObject");
                } catch (ClassNotFoundException cnfex) {
                    throw new NoClassDefFoundError(cnfex.getMessage());
                }
                ejbObjectClass = cls;
            }

            // Returns a handle on the in-process servant, or null when the ORB will not let this
            // call run locally.
            ServantObject so = _servant_preinvoke("_get_EJBHome", cls);

            if (so == null) {
                // With no servant, the call starts over; Util.isLocal is consulted again and may
                // now choose the remote path.
                return getEJBHome();
            }

            try {
                javax.ejb.EJBObject servant = (javax.ejb.EJBObject) so.servant;

                EJBHome tmp = servant.getEJBHome();
                // The home is copied before it is returned so the caller gets the same
                // pass-by-value result it would get over the wire.
                return (javax.ejb.EJBHome) Util.copyObject(tmp, _orb());

            } catch (Throwable ex) {
                // Exceptions are copied as well, then wrapped by Util.wrapException into the
                // client-side form the RMI contract expects.
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                // Always pairs with _servant_preinvoke, even when the servant threw, so the
                // servant is released.
                _servant_postinvoke(so);
            }

        }
    }

    /**
     * Cached Class for EJBObject, used by the local branch of each of the five inherited EJBObject
     * operations.
     */
    static Class ejbObjectClass;

    /**
     * Returns the bean's primary key; the declared type is Object, so its runtime type is only
     * known from the reply.
     */
    public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            try {
                InputStream in = null;
                try {
                    OutputStream out = this._request("_get_primaryKey", true);
                    in = this._invoke(out);
                    // Util.readAny reads a typed any value, which carries its own type
                    // description, so no target class is needed.
                    return Util.readAny(in);
                } catch (ApplicationException e) {
                    in = e.getInputStream();
                    // No application exceptions are declared here, so every ID ends in
                    // UnexpectedException.
                    String id = in.read_string();
                    throw new UnexpectedException(id);
                } catch (RemarshalException e) {
                    // A remarshal request repeats the call from the start.
                    return getPrimaryKey();
                } finally {
                    this._releaseReply(in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else // optimized
        {
            // Same lazy lookup of EJBObject as in the other inherited operations; whichever method
            // runs first fills the cache.
            Class cls = ejbObjectClass;
            if (cls == null) {
                try {
                    cls = Class.forName("javax.ejb.EJBObject");
                } catch (ClassNotFoundException cnfex) {
                    throw new NoClassDefFoundError(cnfex.getMessage());
                }
                ejbObjectClass = cls;
            }

            ServantObject so = _servant_preinvoke("_get_primaryKey", cls);

            if (so == null) {
                // Falls back to a fresh call when the servant cannot be used in this process.
                return getPrimaryKey();
            }

            try {
                javax.ejb.EJBObject servant = (javax.ejb.EJBObject) so.servant;

                Object tmp = servant.getPrimaryKey();
                // The key is copied so the caller cannot share state with the servant.
                return Util.copyObject(tmp, _orb());

            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                // Checked and unchecked failures from the servant both go through
                // Util.wrapException.
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }

        }
    }

    /**
     * Asks the bean to remove itself; unlike the other operations it has a declared application
     * exception, RemoveException.
     */
    public void remove() throws java.rmi.RemoteException,
            javax.ejb.RemoveException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    // The reply has no body, so the stream from _invoke is discarded and in stays
                    // null unless an exception arrives.
                    OutputStream out = this._request("remove", true);

                    this._invoke(out);

                } catch (ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex
                            .getInputStream();
                    // The exception ID is read first; the exception's value, if any, follows it in
                    // the same stream.
                    String id = in.read_string();
                    // Only the RemoveException ID is recognised; any other ID falls through to
                    // UnexpectedException below.
                    if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                        Class cls = removeExceptionClass;
                        if (cls == null) {
                            try {
                                cls = Class.forName("javax.ejb.RemoveException");
                            } catch (ClassNotFoundException cnfex) {
                                throw new NoClassDefFoundError(cnfex.getMessage());
                            }
                            removeExceptionClass = cls;
                        }
                        // read_value rebuilds the RemoveException from the value that follows the
                        // ID, and it is thrown as the declared exception.
                        throw (javax.ejb.RemoveException) in
                                .read_value(cls);
                    }

                    throw new UnexpectedException(id);
                } catch (RemarshalException e) {
                    // After the retry returns, nothing else remains in the try block, so the
                    // method completes normally.
                    remove();
                } finally {
                    this._releaseReply(in);
                }
            } catch (SystemException ex2) {
                // System exceptions from the request or the retry are mapped to RemoteException.
                throw Util.mapSystemException(ex2);
            }
        } else // optimized
        {
            Class cls = ejbObjectClass;
            if (cls == null) {
                try {
                    cls = Class.forName("javax.ejb.EJBObject");
                } catch (ClassNotFoundException cnfex) {
                    throw new NoClassDefFoundError(cnfex.getMessage());
                }
                ejbObjectClass = cls;
            }

            ServantObject so = _servant_preinvoke("remove", cls);

            if (so == null) {
                // The retry reruns the whole method; the explicit return stops this call from
                // reaching the servant code with a null handle.
                remove();
                return;
            }

            try {
                javax.ejb.EJBObject servant = (javax.ejb.EJBObject) so.servant;

                // The servant's remove runs in this process; the return value is void, so there is
                // nothing to copy.
                servant.remove();
                return;
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                // A copied RemoveException is rethrown as is because remove declares it; every
                // other throwable is wrapped.
                if (exCopy instanceof javax.ejb.RemoveException)
                    throw (javax.ejb.RemoveException) exCopy;
                else
                    throw Util.wrapException(exCopy);
            } finally {
                // Releases the servant whether remove succeeded or failed.
                _servant_postinvoke(so);
            }

        }
    }

    /**
     * Cached Class for Handle, used only by getHandle's remote branch.
     */
    static Class handleClass;

    /**
     * Returns a serialisable handle through which the bean reference can be obtained again later.
     */
    public javax.ejb.Handle getHandle() throws java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    OutputStream out = this._request("_get_handle", true);
                    in = (org.omg.CORBA_2_3.portable.InputStream) this
                            ._invoke(out);
                    Class cls = handleClass;
                    if (cls == null) {
                        try {
                            cls = Class.forName("javax.ejb.Handle");
                        } catch (ClassNotFoundException cnfex) {
                            throw new NoClassDefFoundError(cnfex.getMessage());
                        }
                        handleClass = cls;
                    }
                    // read_abstract_interface accepts either an object reference or a value, since
                    // Handle is declared as an abstract interface type.
                    return (javax.ejb.Handle) in
                            .read_abstract_interface(cls);
                } catch (ApplicationException e) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) e
                            .getInputStream();
                    String id = in.read_string();
                    // getHandle declares no application exceptions, so any ID becomes
                    // UnexpectedException.
                    throw new UnexpectedException(id);
                } catch (RemarshalException e) {
                    // Retries the whole call when the ORB asks for remarshalling.
                    return getHandle();
                } finally {
                    this._releaseReply(in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else // optimized
        {
            Class cls = ejbObjectClass;
            if (cls == null) {
                try {
                    cls = Class.forName("javax.ejb.EJBObject");
                } catch (ClassNotFoundException cnfex) {
                    throw new NoClassDefFoundError(cnfex.getMessage());
                }
                ejbObjectClass = cls;
            }

            ServantObject so = _servant_preinvoke("_get_handle", cls);

            if (so == null) {
                // Without a servant the call restarts and may go over the wire.
                return getHandle();
            }

            try {
                javax.ejb.EJBObject servant = (javax.ejb.EJBObject) so.servant;

                javax.ejb.Handle tmp = servant.getHandle();
                // The handle is copied so the caller holds an independent value, as with a remote
                // reply.
                return (javax.ejb.Handle) Util.copyObject(
                        tmp, _orb());

            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }

        }
    }

    /**
     * Asks the bean whether arg0 refers to the same bean.
     */
    public boolean isIdentical(javax.ejb.EJBObject arg0)
            throws java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            try {
                InputStream in = null;
                try {
                    OutputStream out = this._request("isIdentical", true);
                    // arg0 is written as a remote object reference, not copied by value, so the
                    // server compares references.
                    Util.writeRemoteObject(out, arg0);
                    in = this._invoke(out);
                    // The reply body is a single boolean.
                    return in.read_boolean();
                } catch (ApplicationException e) {
                    in = e.getInputStream();
                    String id = in.read_string();
                    throw new UnexpectedException(id);
                } catch (RemarshalException e) {
                    // Remarshalling resends the request with the same argument.
                    return isIdentical(arg0);
                } finally {
                    this._releaseReply(in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else // optimized
        {
            Class cls = ejbObjectClass;
            if (cls == null) {
                try {
                    cls = Class.forName("javax.ejb.EJBObject");
                } catch (ClassNotFoundException cnfex) {
                    throw new NoClassDefFoundError(cnfex.getMessage());
                }
                ejbObjectClass = cls;
            }

            ServantObject so = _servant_preinvoke("isIdentical", cls);

            if (so == null) {
                // Restarts the call when no servant is available in this process.
                return isIdentical(arg0);
            }

            try {
                javax.ejb.EJBObject servant = (javax.ejb.EJBObject) so.servant;

                // The argument is copied before the servant sees it, so the servant works on its
                // own copy, as a remote call would give it.
                javax.ejb.EJBObject arg0Copy = (javax.ejb.EJBObject) Util
                        .copyObject(arg0, _orb());

                // The servant's boolean result is a primitive, so it needs no copy.
                return servant.isIdentical(arg0Copy);

            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                // Failures are copied and then wrapped like every other local call.
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }

        }
    }

    /**
     * Cached Class for SessionInfoManager, used by the local branch of the four SessionInfoManager
     * operations.
     */
    static Class managerClass;

    /**
     * Cached Class for String, used by the remote branches that send String arguments.
     */
    static Class stringClass;

    /**
     * Cached Class for TSessionOR, used by getSessionInfo and getSessionInfo2 to read their
     * replies.
     */
    static Class sessionInfoClass;

    /**
     * Fetches a TSessionOR for the given string key from the bean, by remote request or direct
     * servant call.
     */
    public com.renrarex.bpm.na.info.TSessionOR getSessionInfo(String arg0)
            throws java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    // Cast to the CORBA 2.3 stream because write_value, needed for the value-typed
                    // argument, is defined there.
                    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this
                            ._request("getSessionInfo", true);
                    Class cls = stringClass;
                    if (cls == null) {
                        try {
                            cls = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException cnfex) {
                            throw new NoClassDefFoundError(cnfex.getMessage());
                        }
                        stringClass = cls;
                    }
                    // The String is sent as a value type, which also allows a null arg0 to be
                    // encoded.
                    out.write_value(arg0, cls);
                    in = (org.omg.CORBA_2_3.portable.InputStream) this
                            ._invoke(out);
                    Class cls1 = sessionInfoClass;
                    if (cls1 == null) {
                        try {
                            cls1 = Class
                                    .forName("com.renrarex.bpm.na.info.TSessionOR");
                        } catch (ClassNotFoundException cnfex) {
                            throw new NoClassDefFoundError(cnfex.getMessage());
                        }
                        sessionInfoClass = cls1;
                    }
                    // read_value rebuilds the TSessionOR from the reply; a result that cannot be
                    // rebuilt surfaces as a CORBA system exception.
                    return (com.renrarex.bpm.na.info.TSessionOR) in
                            .read_value(cls1);
                } catch (ApplicationException e) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) e
                            .getInputStream();
                    String id = in.read_string();
                    // No application exceptions are declared, so any ID becomes
                    // UnexpectedException.
                    throw new UnexpectedException(id);
                } catch (RemarshalException e) {
                    // The retry resends the same key.
                    return getSessionInfo(arg0);
                } finally {
                    this._releaseReply(in);
                }
            } catch (SystemException ex) {
                // CORBA failures are mapped to RemoteException.
                throw Util.mapSystemException(ex);
            }
        } else // optimized
        {
            // The local branch checks against SessionInfoManager, since that interface declares
            // getSessionInfo.
            Class cls = managerClass;
            if (cls == null) {
                try {
                    cls = Class.forName("com.renrarex.bpm.na.SessionInfoManager");
                } catch (ClassNotFoundException cnfex) {
                    throw new NoClassDefFoundError(cnfex.getMessage());
                }
                managerClass = cls;
            }

            ServantObject so = _servant_preinvoke("getSessionInfo", cls);

            if (so == null) {
                // No servant available locally, so the call restarts and may be sent remotely.
                return getSessionInfo(arg0);
            }

            try {
                SessionInfoManager servant = (SessionInfoManager) so.servant;

                com.renrarex.bpm.na.info.TSessionOR tmp = servant
                        .getSessionInfo(arg0);
                // The result is copied so changes by the caller cannot reach the servant's object.
                return (com.renrarex.bpm.na.info.TSessionOR) Util.copyObject(tmp, _orb());

            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                // Servant failures are copied and wrapped before they reach the caller.
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }

        }
    }

    /**
     * Cached Class for ArrayList, shared by the reply reading of getSubComm and findBy_daeNum.
     */
    static Class arrayListClass;

    /**
     * Cached Class for RemoveException, filled only when a remote remove fails with that ID.
     */
    static Class removeExceptionClass;

    /**
     * Sends two string arguments and receives an ArrayList of results.
     */
    public java.util.ArrayList getSubComm(String arg0, String arg1)
            throws java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this
                            ._request("getSubComm", true);
                    // First String lookup; it fills stringClass if no earlier call has.
                    Class cls = stringClass;
                    if (cls == null) {
                        try {
                            cls = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException cnfex) {
                            throw new NoClassDefFoundError(cnfex.getMessage());
                        }
                        stringClass = cls;
                    }
                    // Arguments are written in order arg0 then arg1, and the receiving side reads
                    // them in that order.
                    out.write_value(arg0, cls);
                    // The second lookup finds the cache already filled by the first, so
                    // Class.forName is not called again.
                    Class cls1 = stringClass;
                    if (cls1 == null) {
                        try {
                            cls1 = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException cnfex) {
                            throw new NoClassDefFoundError(cnfex.getMessage());
                        }
                        stringClass = cls1;
                    }
                    out.write_value(arg1, cls1);
                    in = (org.omg.CORBA_2_3.portable.InputStream) this
                            ._invoke(out);
                    // The reply is read as a value of type ArrayList.
                    Class cls2 = arrayListClass;
                    if (cls2 == null) {
                        try {
                            cls2 = Class.forName("java.util.ArrayList");
                        } catch (ClassNotFoundException cnfex) {
                            throw new NoClassDefFoundError(cnfex.getMessage());
                        }
                        arrayListClass = cls2;
                    }
                    // read_value also rebuilds the list's elements; each must be readable on this
                    // side.
                    return (java.util.ArrayList) in
                            .read_value(cls2);
                } catch (ApplicationException e) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) e
                            .getInputStream();
                    String id = in.read_string();
                    // No application exceptions are declared, so any ID becomes
                    // UnexpectedException.
                    throw new UnexpectedException(id);
                } catch (RemarshalException e) {
                    // Remarshalling resends both arguments.
                    return getSubComm(arg0, arg1);
                } finally {
                    this._releaseReply(in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else // optimized
        {
            Class cls = managerClass;
            if (cls == null) {
                try {
                    cls = Class.forName("com.renrarex.bpm.na.SessionInfoManager");
                } catch (ClassNotFoundException cnfex) {
                    throw new NoClassDefFoundError(cnfex.getMessage());
                }
                managerClass = cls;
            }

            ServantObject so = _servant_preinvoke("getSubComm", cls);

            if (so == null) {
                // No servant available, so the call starts over.
                return getSubComm(arg0, arg1);
            }

            try {
                SessionInfoManager servant = (SessionInfoManager) so.servant;

                // Both arguments go to the servant without copying; only the result and any
                // exception are copied below.
                java.util.ArrayList tmp = servant.getSubComm(arg0,
                        arg1);
                // The list is copied so the caller does not share it with the servant.
                return (java.util.ArrayList) Util.copyObject(tmp, _orb());

            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                // Failures are copied and wrapped.
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }

        }
    }

    /**
     * Takes no arguments: the request carries only the operation name, and the reply carries an
     * ArrayList.
     */
    public java.util.ArrayList findBy_daeNum() throws java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    OutputStream out = this._request("findBy_daeNum", true);
                    in = (org.omg.CORBA_2_3.portable.InputStream) this
                            ._invoke(out);
                    // Reuses the ArrayList cache that getSubComm may already have filled.
                    Class cls = arrayListClass;
                    if (cls == null) {
                        try {
                            cls = Class.forName("java.util.ArrayList");
                        } catch (ClassNotFoundException cnfex) {
                            throw new NoClassDefFoundError(cnfex.getMessage());
                        }
                        arrayListClass = cls;
                    }
                    return (java.util.ArrayList) in
                            .read_value(cls);
                }

                catch (ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex
                            .getInputStream();
                    String id = in.read_string();
                    // No application exceptions are declared, so any ID becomes
                    // UnexpectedException.
                    throw new UnexpectedException(id);
                } catch (RemarshalException e) {
                    // Remarshalling simply repeats the call.
                    return findBy_daeNum();
                } finally {
                    this._releaseReply(in);
                }
            } catch (SystemException ex2) {
                throw Util.mapSystemException(ex2);
            }
        } else // optimized
        {
            Class cls = managerClass;
            if (cls == null) {
                try {
                    cls = Class.forName("com.renrarex.bpm.na.SessionInfoManager");
                } catch (ClassNotFoundException cnfex) {
                    throw new NoClassDefFoundError(cnfex.getMessage());
                }
                managerClass = cls;
            }

            ServantObject so = _servant_preinvoke("findBy_daeNum", cls);

            if (so == null) {
                // Restarts when the servant cannot be used in this process.
                return findBy_daeNum();
            }

            try {
                SessionInfoManager servant = (SessionInfoManager) so.servant;
                java.util.ArrayList tmp = servant.findBy_daeNum();
                // The list is copied before return, as in getSubComm.
                return (java.util.ArrayList) Util.copyObject(tmp, _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                // Servant failures are copied and wrapped.
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }

        }
    }

    /**
     * Same pattern as getSessionInfo but under the operation name getSessionInfo2, so the server
     * dispatches it to a separate method.
     */
    public com.renrarex.bpm.na.info.TSessionOR getSessionInfo2(String arg0)
            throws java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this
                            ._request("getSessionInfo2", true);
                    Class cls = stringClass;
                    if (cls == null) {
                        try {
                            cls = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException cnfex) {
                            throw new NoClassDefFoundError(cnfex.getMessage());
                        }
                        stringClass = cls;
                    }
                    // The key is written as a String value, as in getSessionInfo.
                    out.write_value(arg0, cls);
                    in = (org.omg.CORBA_2_3.portable.InputStream) this
                            ._invoke(out);
                    Class cls1 = sessionInfoClass;
                    if (cls1 == null) {
                        try {
                            cls1 = Class
                                    .forName("com.renrarex.bpm.na.info.TSessionOR");
                        } catch (ClassNotFoundException cnfex) {
                            throw new NoClassDefFoundError(cnfex.getMessage());
                        }
                        sessionInfoClass = cls1;
                    }
                    // The reply is read as a TSessionOR value, using the cache shared with
                    // getSessionInfo.
                    return (com.renrarex.bpm.na.info.TSessionOR) in
                            .read_value(cls1);
                }

                catch (ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex
                            .getInputStream();
                    String id = in.read_string();
                    // Any application exception ID becomes UnexpectedException.
                    throw new UnexpectedException(id);
                } catch (RemarshalException e) {
                    // Remarshalling resends the same key.
                    return getSessionInfo2(arg0);
                } finally {
                    this._releaseReply(in);
                }
            } catch (SystemException ex2) {
                throw Util.mapSystemException(ex2);
            }
        } else // optimized
        {
            Class cls = managerClass;
            if (cls == null) {
                try {
                    cls = Class.forName("com.renrarex.bpm.na.SessionInfoManager");
                } catch (ClassNotFoundException cnfex) {
                    throw new NoClassDefFoundError(cnfex.getMessage());
                }
                managerClass = cls;
            }

            ServantObject so = _servant_preinvoke("getSessionInfo2", cls);

            if (so == null) {
                // Restarts when no servant is available locally.
                return getSessionInfo2(arg0);
            }

            try {
                SessionInfoManager servant = (SessionInfoManager) so.servant;
                com.renrarex.bpm.na.info.TSessionOR tmp = servant
                        .getSessionInfo2(arg0);
                // The result is copied so caller and servant do not share it.
                return (com.renrarex.bpm.na.info.TSessionOR) Util.copyObject(tmp, _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                // Releases the servant on every exit from the local call.
                _servant_postinvoke(so);
            }

        }
    }
}
