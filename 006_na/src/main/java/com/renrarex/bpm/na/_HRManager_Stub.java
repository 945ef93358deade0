/*
 * Client-side proxy for the HRManager remote interface. It turns each call either into a direct
 * call on a servant in the same ORB or into an IIOP request to a remote server. Every method first
 * asks Util.isLocal. The local branch brackets the servant call between _servant_preinvoke and
 * _servant_postinvoke and copies values and exceptions through the ORB, so the caller keeps
 * pass-by-value behaviour. The remote branch marshals arguments into a request, reads the reply
 * and decodes user exceptions by repository id. The static Class fields are a lazily filled cache
 * shared by all methods and all instances, and a RemarshalException or a null servant makes a
 * method start over by calling itself.
 */
package com.renrarex.bpm.na;

import javax.rmi.CORBA.Util;

/**
 * Inherits the ORB plumbing from javax.rmi.CORBA.Stub, and every method here builds on it:
 * _request, _invoke, _releaseReply, _servant_preinvoke, _servant_postinvoke and _orb. Implementing
 * HRManager lets callers hold this object wherever the interface is expected.
 */
public class _HRManager_Stub extends javax.rmi.CORBA.Stub implements com.renrarex.bpm.na.HRManager
{

    //----------------------------------------------------------------------
    // Class variables

    private static final String[] _type_ids = {
        "RMI:com.renrarex.bpm.na.HRManager:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000"
    };

    //----------------------------------------------------------------------
    // Stub implementation of client view interface methods

    /**
     * Gets the repository IDs of the remote interfaces.
     *
     * @return an array of logical RMI repository IDs for the remote interfaces
     * which allow dynamic invocation through instances of this class.
     */
    public String[] _ids ()
    {
        // Hands back the shared static array itself rather than a copy. The HRManager id is listed
        // before the EJBObject id that the same object also answers to.
        return _type_ids;
    }

    /**
     * Cached Class objects that all start null. Each is filled by the first call that needs that
     * type and then reused. No lock guards them, so two threads may both run Class.forName for the
     * same name, and each stores the same Class.
     */
    static Class ejbHomeClass = null;
    static Class ejbObjectClass = null;
    static Class removeExceptionClass = null;
    static Class handleClass = null;
    static Class stringClass = null;
    static Class ldExceptionClass = null;
    static Class hrManagerClass = null;
    static Class participantInfoClass = null;
    /**
     * Holds the array type ParticipantInfo[], which only getParentInfos loads and uses when
     * reading its reply.
     */
    static Class participantInfoArrayClass = null;

    /**
     * Returns the home of the bean behind this reference. The method takes the local or the remote
     * path on every call, depending on where the servant currently lives.
     */
    public javax.ejb.EJBHome getEJBHome()
        throws java.rmi.RemoteException
    {
        // Util.isLocal is true when the target object is served by this same ORB, so the call can
        // skip marshalling entirely and reach the servant as a plain Java call.
        if (Util.isLocal(this)) {

            // Local dispatch checks the servant against javax.ejb.EJBObject, the interface that
            // declares getEJBHome. That Class is looked up once and kept in the shared cache for
            // the other EJBObject methods.
            Class declaredClass = ejbObjectClass;
            if (declaredClass == null) {
                try {
                    declaredClass = Class.forName("javax.ejb.EJBObject");
                } catch (ClassNotFoundException e) {
                    // The interface method cannot declare Class.forName's checked exception, so it
                    // is rethrown as an unchecked Error that keeps the same message.
                    throw new NoClassDefFoundError(e.getMessage());
                }
                ejbObjectClass = declaredClass;
            }
            // _servant_preinvoke hands back the servant only when local dispatch is allowed for
            // this operation and expected type. _get_EJBHome is the attribute-getter form of the
            // operation name, matching what the remote branch sends.
            org.omg.CORBA.portable.ServantObject so =
                _servant_preinvoke("_get_EJBHome", declaredClass);
            // A null result means the servant cannot be used directly. Calling the method again
            // re-runs Util.isLocal, which may then choose the remote branch instead.
            if (so == null) {
                return getEJBHome();
            }
            try {
                javax.ejb.EJBHome result = ((javax.ejb.EJBObject)so.servant).getEJBHome();
                // The result is copied through the ORB, so the caller gets what a wire transfer
                // would have delivered rather than a reference shared with the servant.
                return (javax.ejb.EJBHome)Util.copyObject(result, _orb());
            } catch (Throwable ex) {
                // Whatever the servant threw is copied first, then Util.wrapException turns it
                // into the RemoteException form that the client view declares.
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                // Each successful preinvoke must be matched by a postinvoke, so it sits in finally
                // and runs whether the servant returned or threw.
                _servant_postinvoke(so);
            }

        } else {

            try {
                // in stays null if _invoke throws before a reply exists. The catch blocks may
                // reassign it, so the finally block releases whichever reply stream was reached.
                org.omg.CORBA.portable.InputStream in = null;
                try {
                    // The boolean true asks the ORB to expect a reply, which a getter needs in
                    // order to receive its return value.
                    org.omg.CORBA.portable.OutputStream out = 
                        _request("_get_EJBHome", true);
                    in = _invoke(out);
                    // The reply carries an object reference, and read_Object narrows it to EJBHome
                    // using this cached Class.
                    Class cls = ejbHomeClass;
                    if (cls == null) {
                        try {
                            cls = Class.forName("javax.ejb.EJBHome");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }
                        ejbHomeClass = cls;
                    }
                    return 
                        (javax.ejb.EJBHome)
                        in.read_Object(cls);
                } catch (org.omg.CORBA.portable.ApplicationException ax) {
                    in = ax.getInputStream();
                    // An ApplicationException carries a user exception whose reply stream begins
                    // with its repository id. getEJBHome declares none beyond RemoteException, so
                    // any id becomes an UnexpectedException with that id as its message.
                    final String _exId = in.read_string();
                    throw new java.rmi.UnexpectedException(_exId);
                } catch (org.omg.CORBA.portable.RemarshalException rx) {
                    // A RemarshalException tells the client to send the request again, so the
                    // whole method is reissued from the top, including the isLocal check.
                    return getEJBHome();
                } finally {
                    // The reply is released in every outcome, including the user-exception path
                    // where in was reassigned to the exception's stream.
                    _releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                // CORBA system exceptions, such as communication failures, are mapped to their
                // java.rmi.RemoteException counterparts, so callers only face the checked
                // exceptions the interface declares.
                throw Util.mapSystemException(ex);
            }

        }
    }

    /**
     * Returns the bean's primary key. The interface does not fix the key's type, so the remote
     * branch reads it as a CORBA any and the result is plain Object.
     */
    public java.lang.Object getPrimaryKey()
        throws java.rmi.RemoteException
    {
        if (Util.isLocal(this)) {

            // Dispatch is checked against EJBObject, which declares this method, and it shares the
            // ejbObjectClass cache with getEJBHome, remove, getHandle and isIdentical.
            Class declaredClass = ejbObjectClass;
            if (declaredClass == null) {
                try {
                    declaredClass = Class.forName("javax.ejb.EJBObject");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                ejbObjectClass = declaredClass;
            }
            org.omg.CORBA.portable.ServantObject so =
                _servant_preinvoke("_get_primaryKey", declaredClass);
            if (so == null) {
                return getPrimaryKey();
            }
            try {
                Object result = ((javax.ejb.EJBObject)so.servant).getPrimaryKey();
                // The copy keeps the caller's key separate from the servant's, so changes the
                // caller makes to the returned object cannot reach the servant's own key object.
                return Util.copyObject(result, _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }

        } else {

            try {
                org.omg.CORBA.portable.InputStream in = null;
                try {
                    org.omg.CORBA.portable.OutputStream out = 
                        _request("_get_primaryKey", true);
                    in = _invoke(out);
                    // Util.readAny unpacks whatever type the server wrote into the any, whether a
                    // value object or a reference.
                    return 
                        (Object)
                        Util.readAny(in);
                } catch (org.omg.CORBA.portable.ApplicationException ax) {
                    in = ax.getInputStream();
                    // Like the other getters, this declares no user exception, so every repository
                    // id is reported as UnexpectedException.
                    final String _exId = in.read_string();
                    throw new java.rmi.UnexpectedException(_exId);
                } catch (org.omg.CORBA.portable.RemarshalException rx) {
                    return getPrimaryKey();
                } finally {
                    _releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                // A system failure during request, invoke or unmarshalling all ends here and
                // reaches the caller as a RemoteException.
                throw Util.mapSystemException(ex);
            }

        }
    }

    /**
     * Removes the bean. Unlike the getters it can fail with RemoveException, which both branches
     * pass through as itself, while any other failure becomes a RemoteException.
     */
    public void remove()
        throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        if (Util.isLocal(this)) {

            Class declaredClass = ejbObjectClass;
            if (declaredClass == null) {
                try {
                    declaredClass = Class.forName("javax.ejb.EJBObject");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                ejbObjectClass = declaredClass;
            }
            // The operation name is plain remove rather than an _get_ form, because remove is an
            // ordinary method and not an attribute getter.
            org.omg.CORBA.portable.ServantObject so =
                _servant_preinvoke("remove", declaredClass);
            if (so == null) {
                // After the retry finishes there is nothing to return, so control leaves at once
                // instead of running the servant block with a null servant.
                remove();
                return;
            }
            try {
                ((javax.ejb.EJBObject)so.servant).remove();
                return;
            } catch (Throwable ex) {
                // The copied exception is tested against the one declared checked type before the
                // generic wrap, so a RemoveException reaches the caller unchanged rather than
                // wrapped in a RemoteException.
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof javax.ejb.RemoveException) {
                    throw (javax.ejb.RemoveException)exCopy;
                }
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }

        } else {

            try {
                // Declared as a CORBA 2.3 stream because the RemoveException, if one arrives, is
                // read with read_value, which only that stream type offers.
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    org.omg.CORBA.portable.OutputStream out = 
                        _request("remove", true);
                    // A void call carries no value in its reply, so the stream _invoke returns is
                    // not kept.
                    _invoke(out);
                    return;
                } catch (org.omg.CORBA.portable.ApplicationException ax) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ax.getInputStream();
                    String id = in.read_string();
                    // The repository id chooses the decoding. The id tied here to RemoveException
                    // is unmarshalled as an object of that class and thrown, and any other id ends
                    // as UnexpectedException.
                    if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                        Class cls = removeExceptionClass;
                        if (cls == null) {
                            try {
                                cls = Class.forName("javax.ejb.RemoveException");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            removeExceptionClass = cls;
                        }
                        // read_value rebuilds the exception object from the reply, so the caller
                        // receives the server-side RemoveException rather than a generic wrapper.
                        throw (javax.ejb.RemoveException)in.read_value(cls);
                    }
                    throw new java.rmi.UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException rx) {
                    // Once the retry returns normally, the method falls through and ends, because
                    // remove yields nothing.
                    remove();
                } finally {
                    _releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }

        }
    }

    /**
     * Returns the bean's Handle. The local branch copies it like the other EJBObject results, and
     * the remote branch needs the abstract-interface read below.
     */
    public javax.ejb.Handle getHandle()
        throws java.rmi.RemoteException
    {
        if (Util.isLocal(this)) {

            Class declaredClass = ejbObjectClass;
            if (declaredClass == null) {
                try {
                    declaredClass = Class.forName("javax.ejb.EJBObject");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                ejbObjectClass = declaredClass;
            }
            org.omg.CORBA.portable.ServantObject so =
                _servant_preinvoke("_get_handle", declaredClass);
            if (so == null) {
                return getHandle();
            }
            try {
                javax.ejb.Handle result = ((javax.ejb.EJBObject)so.servant).getHandle();
                // The handle is copied so the caller's Handle is independent of any state the
                // servant keeps.
                return (javax.ejb.Handle)Util.copyObject(result, _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }

        } else {

            try {
                // A CORBA 2.3 stream is required here because read_abstract_interface is only
                // defined on that stream type.
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    org.omg.CORBA.portable.OutputStream out = 
                        _request("_get_handle", true);
                    in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                    Class cls = handleClass;
                    if (cls == null) {
                        try {
                            cls = Class.forName("javax.ejb.Handle");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }
                        handleClass = cls;
                    }
                    // Handle is read as an abstract interface, so the server may send either an
                    // object reference or a serialized value, and the stream decodes whichever one
                    // arrives.
                    return 
                        (javax.ejb.Handle)
                        in.read_abstract_interface(cls);
                } catch (org.omg.CORBA.portable.ApplicationException ax) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ax.getInputStream();
                    final String _exId = in.read_string();
                    throw new java.rmi.UnexpectedException(_exId);
                } catch (org.omg.CORBA.portable.RemarshalException rx) {
                    return getHandle();
                } finally {
                    // The reply is released even when the cast or the abstract-interface read
                    // fails.
                    _releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }

        }
    }

    /**
     * Asks the bean whether arg0 refers to the same bean as this reference. It is the only
     * EJBObject method here that sends an argument.
     */
    public boolean isIdentical(javax.ejb.EJBObject arg0)
        throws java.rmi.RemoteException
    {
        if (Util.isLocal(this)) {

            Class declaredClass = ejbObjectClass;
            if (declaredClass == null) {
                try {
                    declaredClass = Class.forName("javax.ejb.EJBObject");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                ejbObjectClass = declaredClass;
            }
            org.omg.CORBA.portable.ServantObject so =
                _servant_preinvoke("isIdentical", declaredClass);
            if (so == null) {
                return isIdentical(arg0);
            }
            try {
                // The argument is copied before the local call, so the servant receives what a
                // remote call would have delivered instead of the caller's own object.
                javax.ejb.EJBObject arg0Copy =
                    (javax.ejb.EJBObject)Util.copyObject(arg0, _orb());
                // The boolean result needs no copy, because a primitive cannot be shared by
                // reference.
                return ((javax.ejb.EJBObject)so.servant).isIdentical(arg0Copy);
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }

        } else {

            try {
                org.omg.CORBA.portable.InputStream in = null;
                try {
                    org.omg.CORBA.portable.OutputStream out = 
                        _request("isIdentical", true);
                    // arg0 is an EJBObject and travels as an object reference written with
                    // Util.writeRemoteObject, not as a serialized value.
                    Util.writeRemoteObject(out, arg0);
                    in = _invoke(out);
                    // The reply consists of the boolean answer alone.
                    return 
                        (boolean)
                        in.read_boolean();
                } catch (org.omg.CORBA.portable.ApplicationException ax) {
                    in = ax.getInputStream();
                    final String _exId = in.read_string();
                    throw new java.rmi.UnexpectedException(_exId);
                } catch (org.omg.CORBA.portable.RemarshalException rx) {
                    return isIdentical(arg0);
                } finally {
                    _releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }

        }
    }

    /**
     * The first HRManager-specific call. Its local dispatch checks the servant against HRManager
     * instead of EJBObject, and it may throw the declared LDException.
     */
    public java.lang.String getXMLFile(java.lang.String arg0)
        throws java.rmi.RemoteException, hcm.lib.exception.LDException
    {
        if (Util.isLocal(this)) {

            // Uses the hrManagerClass cache, which all six HRManager methods share, because this
            // method is declared on HRManager rather than EJBObject.
            Class declaredClass = hrManagerClass;
            if (declaredClass == null) {
                try {
                    declaredClass = Class.forName("com.renrarex.bpm.na.HRManager");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                hrManagerClass = declaredClass;
            }
            org.omg.CORBA.portable.ServantObject so =
                _servant_preinvoke("getXMLFile", declaredClass);
            if (so == null) {
                return getXMLFile(arg0);
            }
            try {
                // Neither the String argument nor the String result is copied. Strings are
                // immutable, so sharing them with the servant cannot leak changes in either
                // direction.
                return ((com.renrarex.bpm.na.HRManager)so.servant).getXMLFile(arg0);
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                // LDException is the only declared checked exception, so after copying it is
                // rethrown as itself. Anything else becomes a RemoteException through
                // wrapException.
                if (exCopy instanceof hcm.lib.exception.LDException) {
                    throw (hcm.lib.exception.LDException)exCopy;
                }
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }

        } else {

            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    // The request stream is cast to the CORBA 2.3 type because write_value, used
                    // for the String argument, exists only there.
                    org.omg.CORBA_2_3.portable.OutputStream out =
                        (org.omg.CORBA_2_3.portable.OutputStream) _request("getXMLFile", true);
                    Class cls = stringClass;
                    if (cls == null) {
                        try {
                            cls = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }
                        stringClass = cls;
                    }
                    // The String is marshalled as a value type against String.class rather than
                    // with write_string, so the same read_value form decodes it on the server.
                    out.write_value(arg0, cls);
                    in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                    // The cache was filled just above, so this second check finds the String class
                    // already present and skips Class.forName.
                    cls = stringClass;
                    if (cls == null) {
                        try {
                            cls = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }
                        stringClass = cls;
                    }
                    return 
                        (java.lang.String)
                        in.read_value(cls);
                } catch (org.omg.CORBA.portable.ApplicationException ax) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ax.getInputStream();
                    String id = in.read_string();
                    // Only the repository id matched here is decoded into LDException. Any other
                    // id matches no declared exception and becomes an UnexpectedException.
                    if (id.equals("IDL:hcm/lib/_exception/LDEx:1.0")) {
                        Class cls = ldExceptionClass;
                        if (cls == null) {
                            try {
                                cls = Class.forName("hcm.lib.exception.LDException");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            ldExceptionClass = cls;
                        }
                        throw (hcm.lib.exception.LDException)in.read_value(cls);
                    }
                    throw new java.rmi.UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException rx) {
                    // The retry re-sends the same arg0, since the original request may never have
                    // been processed.
                    return getXMLFile(arg0);
                } finally {
                    _releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }

        }
    }

    /**
     * Marshalled exactly like getXMLFile: a String value in, a String value out, LDException
     * declared. Only the operation name sent to the servant or the wire differs.
     */
    public java.lang.String getGroupXml(java.lang.String arg0)
        throws java.rmi.RemoteException, hcm.lib.exception.LDException
    {
        if (Util.isLocal(this)) {

            Class declaredClass = hrManagerClass;
            if (declaredClass == null) {
                try {
                    declaredClass = Class.forName("com.renrarex.bpm.na.HRManager");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                hrManagerClass = declaredClass;
            }
            // The operation name must match the server's dispatch name for this method, or the
            // local check and the remote request would address a different operation.
            org.omg.CORBA.portable.ServantObject so =
                _servant_preinvoke("getGroupXml", declaredClass);
            if (so == null) {
                return getGroupXml(arg0);
            }
            try {
                return ((com.renrarex.bpm.na.HRManager)so.servant).getGroupXml(arg0);
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof hcm.lib.exception.LDException) {
                    throw (hcm.lib.exception.LDException)exCopy;
                }
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }

        } else {

            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream out =
                        (org.omg.CORBA_2_3.portable.OutputStream) _request("getGroupXml", true);
                    Class cls = stringClass;
                    if (cls == null) {
                        try {
                            cls = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }
                        stringClass = cls;
                    }
                    // The argument is written before _invoke, because the request body is complete
                    // once it is sent.
                    out.write_value(arg0, cls);
                    in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                    cls = stringClass;
                    if (cls == null) {
                        try {
                            cls = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }
                        stringClass = cls;
                    }
                    return 
                        (java.lang.String)
                        in.read_value(cls);
                } catch (org.omg.CORBA.portable.ApplicationException ax) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ax.getInputStream();
                    String id = in.read_string();
                    if (id.equals("IDL:hcm/lib/_exception/LDEx:1.0")) {
                        Class cls = ldExceptionClass;
                        if (cls == null) {
                            try {
                                cls = Class.forName("hcm.lib.exception.LDException");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            ldExceptionClass = cls;
                        }
                        // The LDException rebuilt from the reply is thrown directly, so the caller
                        // sees the server's exception object and its state.
                        throw (hcm.lib.exception.LDException)in.read_value(cls);
                    }
                    throw new java.rmi.UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException rx) {
                    return getGroupXml(arg0);
                } finally {
                    _releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }

        }
    }

    /**
     * A third String-to-String HRManager call that follows the getXMLFile pattern under its own
     * operation name.
     */
    public java.lang.String convertMonaXml(java.lang.String arg0)
        throws java.rmi.RemoteException, hcm.lib.exception.LDException
    {
        if (Util.isLocal(this)) {

            Class declaredClass = hrManagerClass;
            if (declaredClass == null) {
                try {
                    declaredClass = Class.forName("com.renrarex.bpm.na.HRManager");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                hrManagerClass = declaredClass;
            }
            org.omg.CORBA.portable.ServantObject so =
                _servant_preinvoke("convertMonaXml", declaredClass);
            if (so == null) {
                return convertMonaXml(arg0);
            }
            try {
                // The String result is returned directly, with no copy step, for the same
                // immutability reason as in getXMLFile.
                return ((com.renrarex.bpm.na.HRManager)so.servant).convertMonaXml(arg0);
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof hcm.lib.exception.LDException) {
                    throw (hcm.lib.exception.LDException)exCopy;
                }
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }

        } else {

            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream out =
                        (org.omg.CORBA_2_3.portable.OutputStream) _request("convertMonaXml", true);
                    Class cls = stringClass;
                    if (cls == null) {
                        try {
                            cls = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }
                        stringClass = cls;
                    }
                    out.write_value(arg0, cls);
                    in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                    cls = stringClass;
                    if (cls == null) {
                        try {
                            cls = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }
                        stringClass = cls;
                    }
                    return 
                        (java.lang.String)
                        in.read_value(cls);
                } catch (org.omg.CORBA.portable.ApplicationException ax) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ax.getInputStream();
                    String id = in.read_string();
                    if (id.equals("IDL:hcm/lib/_exception/LDEx:1.0")) {
                        Class cls = ldExceptionClass;
                        if (cls == null) {
                            try {
                                cls = Class.forName("hcm.lib.exception.LDException");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            ldExceptionClass = cls;
                        }
                        // As in the other HRManager methods, the exception value is read with the
                        // cached LDException class, which is loaded only the first time such an
                        // exception arrives.
                        throw (hcm.lib.exception.LDException)in.read_value(cls);
                    }
                    throw new java.rmi.UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException rx) {
                    return convertMonaXml(arg0);
                } finally {
                    _releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }

        }
    }

    /**
     * Sends a String and receives a boolean. As with isIdentical, the primitive result needs no
     * copy and no Class lookup on the reply side.
     */
    public boolean hasParticipant(java.lang.String arg0)
        throws java.rmi.RemoteException, hcm.lib.exception.LDException
    {
        if (Util.isLocal(this)) {

            Class declaredClass = hrManagerClass;
            if (declaredClass == null) {
                try {
                    declaredClass = Class.forName("com.renrarex.bpm.na.HRManager");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                hrManagerClass = declaredClass;
            }
            org.omg.CORBA.portable.ServantObject so =
                _servant_preinvoke("hasParticipant", declaredClass);
            if (so == null) {
                return hasParticipant(arg0);
            }
            try {
                // The servant's boolean is returned as it is, and only exceptions go through the
                // copy-and-wrap path below.
                return ((com.renrarex.bpm.na.HRManager)so.servant).hasParticipant(arg0);
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof hcm.lib.exception.LDException) {
                    throw (hcm.lib.exception.LDException)exCopy;
                }
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }

        } else {

            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream out =
                        (org.omg.CORBA_2_3.portable.OutputStream) _request("hasParticipant", true);
                    Class cls = stringClass;
                    if (cls == null) {
                        try {
                            cls = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }
                        stringClass = cls;
                    }
                    out.write_value(arg0, cls);
                    in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                    // read_boolean takes the answer straight from the reply stream, so no
                    // value-type class is involved.
                    return 
                        (boolean)
                        in.read_boolean();
                } catch (org.omg.CORBA.portable.ApplicationException ax) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ax.getInputStream();
                    String id = in.read_string();
                    if (id.equals("IDL:hcm/lib/_exception/LDEx:1.0")) {
                        Class cls = ldExceptionClass;
                        if (cls == null) {
                            try {
                                cls = Class.forName("hcm.lib.exception.LDException");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            ldExceptionClass = cls;
                        }
                        throw (hcm.lib.exception.LDException)in.read_value(cls);
                    }
                    throw new java.rmi.UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException rx) {
                    return hasParticipant(arg0);
                } finally {
                    _releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }

        }
    }

    /**
     * Fetches a ParticipantInfo for the given String. Unlike the String results, this one is an
     * object value, so the local branch copies it before returning.
     */
    public com.renrarex.bpm.participant.service.eai.ParticipantInfo getParticipantInfo(java.lang.String arg0)
        throws java.rmi.RemoteException, hcm.lib.exception.LDException
    {
        if (Util.isLocal(this)) {

            Class declaredClass = hrManagerClass;
            if (declaredClass == null) {
                try {
                    declaredClass = Class.forName("com.renrarex.bpm.na.HRManager");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                hrManagerClass = declaredClass;
            }
            org.omg.CORBA.portable.ServantObject so =
                _servant_preinvoke("getParticipantInfo", declaredClass);
            if (so == null) {
                return getParticipantInfo(arg0);
            }
            try {
                com.renrarex.bpm.participant.service.eai.ParticipantInfo result = ((com.renrarex.bpm.na.HRManager)so.servant).getParticipantInfo(arg0);
                // The copy keeps the caller's ParticipantInfo independent of the servant's
                // instance, matching what a wire transfer would give.
                return (com.renrarex.bpm.participant.service.eai.ParticipantInfo)Util.copyObject(result, _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof hcm.lib.exception.LDException) {
                    throw (hcm.lib.exception.LDException)exCopy;
                }
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }

        } else {

            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream out =
                        (org.omg.CORBA_2_3.portable.OutputStream) _request("getParticipantInfo", true);
                    Class cls = stringClass;
                    if (cls == null) {
                        try {
                            cls = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }
                        stringClass = cls;
                    }
                    out.write_value(arg0, cls);
                    in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                    // The reply is read as a value of the ParticipantInfo class, so that class
                    // must be loadable on the client for read_value to rebuild the object.
                    cls = participantInfoClass;
                    if (cls == null) {
                        try {
                            cls = Class.forName("com.renrarex.bpm.participant.service.eai.ParticipantInfo");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }
                        participantInfoClass = cls;
                    }
                    return 
                        (com.renrarex.bpm.participant.service.eai.ParticipantInfo)
                        in.read_value(cls);
                } catch (org.omg.CORBA.portable.ApplicationException ax) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ax.getInputStream();
                    String id = in.read_string();
                    if (id.equals("IDL:hcm/lib/_exception/LDEx:1.0")) {
                        Class cls = ldExceptionClass;
                        if (cls == null) {
                            try {
                                cls = Class.forName("hcm.lib.exception.LDException");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            ldExceptionClass = cls;
                        }
                        // The server's LDException is unmarshalled and thrown here, the same way
                        // as in the String methods.
                        throw (hcm.lib.exception.LDException)in.read_value(cls);
                    }
                    throw new java.rmi.UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException rx) {
                    return getParticipantInfo(arg0);
                } finally {
                    _releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }

        }
    }

    /**
     * Returns an array of ParticipantInfo. Both branches treat the whole array as one value.
     */
    public com.renrarex.bpm.participant.service.eai.ParticipantInfo[] getParentInfos(java.lang.String arg0)
        throws java.rmi.RemoteException, hcm.lib.exception.LDException
    {
        if (Util.isLocal(this)) {

            Class declaredClass = hrManagerClass;
            if (declaredClass == null) {
                try {
                    declaredClass = Class.forName("com.renrarex.bpm.na.HRManager");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                hrManagerClass = declaredClass;
            }
            org.omg.CORBA.portable.ServantObject so =
                _servant_preinvoke("getParentInfos", declaredClass);
            if (so == null) {
                return getParentInfos(arg0);
            }
            try {
                com.renrarex.bpm.participant.service.eai.ParticipantInfo[] result = ((com.renrarex.bpm.na.HRManager)so.servant).getParentInfos(arg0);
                // copyObject copies the array together with its elements, so neither the array nor
                // any element is shared with the servant.
                return (com.renrarex.bpm.participant.service.eai.ParticipantInfo[])Util.copyObject(result, _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof hcm.lib.exception.LDException) {
                    throw (hcm.lib.exception.LDException)exCopy;
                }
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }

        } else {

            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream out =
                        (org.omg.CORBA_2_3.portable.OutputStream) _request("getParentInfos", true);
                    Class cls = stringClass;
                    if (cls == null) {
                        try {
                            cls = Class.forName("java.lang.String");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }
                        stringClass = cls;
                    }
                    out.write_value(arg0, cls);
                    in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                    cls = participantInfoArrayClass;
                    if (cls == null) {
                        try {
                            // An array type can only be loaded through Class.forName by its binary
                            // name in the [L...; form, because an element name followed by
                            // brackets is not accepted.
                            cls = Class.forName("[Lcom.renrarex.bpm.participant.service.eai.ParticipantInfo;");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }
                        participantInfoArrayClass = cls;
                    }
                    // read_value rebuilds the whole array, elements included, from the reply using
                    // the array Class cached above.
                    return 
                        (com.renrarex.bpm.participant.service.eai.ParticipantInfo[])
                        in.read_value(cls);
                } catch (org.omg.CORBA.portable.ApplicationException ax) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ax.getInputStream();
                    String id = in.read_string();
                    if (id.equals("IDL:hcm/lib/_exception/LDEx:1.0")) {
                        Class cls = ldExceptionClass;
                        if (cls == null) {
                            try {
                                cls = Class.forName("hcm.lib.exception.LDException");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            ldExceptionClass = cls;
                        }
                        throw (hcm.lib.exception.LDException)in.read_value(cls);
                    }
                    // Repository ids other than the one for LDException end here, keeping the
                    // undeclared id as the exception message.
                    throw new java.rmi.UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException rx) {
                    return getParentInfos(arg0);
                } finally {
                    _releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                // As in every remote branch, a CORBA system exception becomes a RemoteException
                // before it reaches the caller.
                throw Util.mapSystemException(ex);
            }

        }
    }

}
