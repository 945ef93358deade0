/*
 * Client-side RMI-IIOP proxy for the BookManager remote bean. Each method either marshals the call
 * into a CORBA request sent through the stub's ORB delegate, or, when the target lives in the same
 * ORB, calls the servant object directly. On the remote path the method reads the reply, or maps
 * the repository ID carried by an ApplicationException into a Java exception. On the local path
 * the call is bracketed by _servant_preinvoke and _servant_postinvoke, and arguments, results and
 * thrown exceptions are copied through Util.copyObject so they act as if passed by value. A
 * RemarshalException or a null servant makes the method call itself again, and the static Class
 * fields are filled lazily and shared by all instances.
 */
package com.renrarex.bpm.na;

import com.renrarex.bpm.na.info.BpmBookMasterOR;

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
 * Implements BookManager, whose calls include the EJBObject methods, so every call on the bean's
 * interface goes through one of the methods below.
 */
public class _BookManager_Stub extends Stub implements BookManager {

    /**
     * Left empty because the stub is created first and its ORB connection is attached afterwards
     * as its delegate, for example when a reference is narrowed.
     */
    public _BookManager_Stub() {
    }

    /**
     * Repository IDs this stub answers for, with BookManager first and then EJBObject; the ORB
     * checks them when deciding whether a reference can be treated as this type.
     */
    public String[] _ids() {
        return _type_ids;
    }

    public EJBHome getEJBHome()
        throws RemoteException
    {
        // Util.isLocal is false when the servant is in another ORB or process, and only then is a
        // request marshalled; otherwise the in-process path further down runs.
        if(!Util.isLocal(this))
        {
            try
            {
                InputStream inputstream = null;
                try
                {
                    // The attribute getter travels as the operation "_get_EJBHome" with a response
                    // expected (true), and _invoke waits until the reply stream comes back.
                    OutputStream outputstream = _request("_get_EJBHome", true);
                    inputstream = _invoke(outputstream);
                    // The Class object is looked up once and cached in the static field; if two
                    // threads get here first at the same time, both simply perform the same
                    // lookup.
                    if(ejbHomeClass == null)
                        ejbHomeClass = class$("javax.ejb.EJBHome");
                    // The home comes back as an object reference, so read_Object builds a
                    // reference typed for EJBHome rather than a copy of the home.
                    return (EJBHome)inputstream.read_Object(ejbHomeClass);
                }
                catch(ApplicationException applicationexception)
                {
                    // This operation declares no user exception, so the repository ID at the head
                    // of the error stream is only used as the message of an UnexpectedException.
                    inputstream = applicationexception.getInputStream();
                    String s = inputstream.read_string();
                    throw new UnexpectedException(s);
                }
                catch(RemarshalException remarshalexception)
                {
                    // The ORB asked for the request to be sent again
                    return getEJBHome();
                }
                finally
                {
                    // Runs on success, error and retry alike so the ORB can free the reply;
                    // inputstream is still null if _request or _invoke threw before any reply
                    // arrived.
                    _releaseReply(inputstream);
                }
            }
            catch(SystemException systemexception)
            {
                // CORBA system exceptions, such as a lost connection, are turned into their
                // RemoteException counterparts, so callers only deal with the declared
                // RemoteException.
                throw Util.mapSystemException(systemexception);
            }
        }
        if(ejbObjectClass == null)
            ejbObjectClass = class$("javax.ejb.EJBObject");
        // Asks the ORB for the in-process servant, checked against EJBObject because getEJBHome
        // belongs to that interface; a non-null result must be handed back through
        // _servant_postinvoke, which the finally block does.
        ServantObject servantobject = _servant_preinvoke("_get_EJBHome", ejbObjectClass);
        // A null servant means the local shortcut cannot be used right now, so the method starts
        // over and Util.isLocal picks the route again.
        if(servantobject == null)
            return getEJBHome();
        try
        {
            EJBHome ejbhome = ((EJBObject)servantobject.servant).getEJBHome();
            // Copying through the ORB stops the caller from holding the very object the servant
            // returned, matching what a remote call would hand back.
            return (EJBHome)Util.copyObject(ejbhome, _orb());
        }
        catch(Throwable exception)
        {
            // The thrown exception is copied as well and then converted by Util.wrapException into
            // the RemoteException a client would have received from a remote call.
            Throwable exception1 = (Throwable)Util.copyObject(exception, _orb());
            throw Util.wrapException(exception1);
        }
        finally
        {
            _servant_postinvoke(servantobject);
        }
    }

    public Object getPrimaryKey()
        throws RemoteException
    {
        if(!Util.isLocal(this))
        {
            try
            {
                InputStream inputstream = null;
                try
                {
                    OutputStream outputstream = _request("_get_primaryKey", true);
                    inputstream = _invoke(outputstream);
                    // The primary key may be of any type, so it is read from the reply as a CORBA
                    // any.
                    return Util.readAny(inputstream);
                }
                catch(ApplicationException applicationexception)
                {
                    inputstream = applicationexception.getInputStream();
                    String s = inputstream.read_string();
                    throw new UnexpectedException(s);
                }
                catch(RemarshalException remarshalexception)
                {
                    return getPrimaryKey();
                }
                finally
                {
                    _releaseReply(inputstream);
                }
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
        }
        if(ejbObjectClass == null)
            ejbObjectClass = class$("javax.ejb.EJBObject");
        ServantObject servantobject = _servant_preinvoke("_get_primaryKey", ejbObjectClass);
        if(servantobject == null)
            return getPrimaryKey();
        try
        {
            Object obj = ((EJBObject)servantobject.servant).getPrimaryKey();
            // Copied so the caller's key is a separate object from the one the servant holds.
            return Util.copyObject(obj, _orb());
        }
        catch(Throwable exception)
        {
            Throwable exception1 = (Throwable)Util.copyObject(exception, _orb());
            throw Util.wrapException(exception1);
        }
        finally
        {
            _servant_postinvoke(servantobject);
        }
    }

    /**
     * Unlike the other EJBObject methods here, remove declares an application exception,
     * RemoveException, and both paths rethrow it as that type.
     */
    public void remove()
        throws RemoteException, RemoveException
    {
        if(!Util.isLocal(this))
        {
            try
            {
                org.omg.CORBA_2_3.portable.InputStream inputstream = null;
                try
                {
                    OutputStream outputstream = _request("remove", true);
                    // The reply carries no value; a normal return means the bean was removed.
                    _invoke(outputstream);
                    // Without this return, control would leave the try and continue into the
                    // in-process path below, calling remove a second time.
                    return;
                }
                catch(ApplicationException applicationexception)
                {
                    inputstream = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                    String s = inputstream.read_string();
                    // Worked case: if the server raised RemoveException, the stream starts with
                    // "IDL:javax/ejb/RemoveEx:1.0" and the exception value follows, so it is read
                    // and rethrown; any other ID becomes an UnexpectedException whose message is
                    // that ID.
                    if(s.equals("IDL:javax/ejb/RemoveEx:1.0"))
                    {
                        if(removeExceptionClass == null)
                            removeExceptionClass = class$("javax.ejb.RemoveException");
                        // read_value needs the CORBA 2.3 stream, which is why this method casts
                        // the error stream to that type.
                        throw (RemoveException)inputstream.read_value(removeExceptionClass);
                    }
                    throw new UnexpectedException(s);
                }
                catch(RemarshalException remarshalexception)
                {
                    // The retry returns nothing, so the explicit return keeps control from falling
                    // through into the in-process path after the recursive call.
                    remove();
                    return;
                }
                finally
                {
                    _releaseReply(inputstream);
                }
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
        }
        if(ejbObjectClass == null)
            ejbObjectClass = class$("javax.ejb.EJBObject");
        ServantObject servantobject = _servant_preinvoke("remove", ejbObjectClass);
        // A null servant sends the call back through remove so the route is chosen again.
        if(servantobject == null)
        {
            remove();
            return;
        }
        try
        {
            ((EJBObject)servantobject.servant).remove();
        }
        catch(Throwable exception)
        {
            // After the copy, a RemoveException is rethrown unchanged so callers see the declared
            // type; anything else is converted as in the other methods.
            Throwable exception1 = (Throwable)Util.copyObject(exception, _orb());
            if(exception1 instanceof RemoveException)
                throw (RemoveException)exception1;
            else
                throw Util.wrapException(exception1);
        }
        finally
        {
            _servant_postinvoke(servantobject);
        }
    }

    public Handle getHandle()
        throws RemoteException
    {
        if(!Util.isLocal(this))
        {
            try
            {
                org.omg.CORBA_2_3.portable.InputStream inputstream = null;
                try
                {
                    OutputStream outputstream = _request("_get_handle", true);
                    inputstream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(outputstream);
                    if(handleClass == null)
                        handleClass = class$("javax.ejb.Handle");
                    // Handle is read as an abstract interface, so the reply may hold either an
                    // object reference or a serialized value, and read_abstract_interface accepts
                    // both.
                    return (Handle)inputstream.read_abstract_interface(handleClass);
                }
                catch(ApplicationException applicationexception)
                {
                    inputstream = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                    String s = inputstream.read_string();
                    throw new UnexpectedException(s);
                }
                catch(RemarshalException remarshalexception)
                {
                    return getHandle();
                }
                finally
                {
                    _releaseReply(inputstream);
                }
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
        }
        if(ejbObjectClass == null)
            ejbObjectClass = class$("javax.ejb.EJBObject");
        ServantObject servantobject = _servant_preinvoke("_get_handle", ejbObjectClass);
        if(servantobject == null)
            return getHandle();
        try
        {
            Handle handle = ((EJBObject)servantobject.servant).getHandle();
            // The handle is copied so the caller gets its own instance, as a remote call would
            // give.
            return (Handle)Util.copyObject(handle, _orb());
        }
        catch(Throwable exception)
        {
            Throwable exception1 = (Throwable)Util.copyObject(exception, _orb());
            throw Util.wrapException(exception1);
        }
        finally
        {
            _servant_postinvoke(servantobject);
        }
    }

    public boolean isIdentical(EJBObject ejbobject)
        throws RemoteException
    {
        if(!Util.isLocal(this))
        {
            try
            {
                InputStream inputstream = null;
                try
                {
                    OutputStream outputstream = _request("isIdentical", true);
                    // The argument is written as a remote object reference, so the server compares
                    // references instead of receiving a copy of the bean.
                    Util.writeRemoteObject(outputstream, ejbobject);
                    inputstream = _invoke(outputstream);
                    return inputstream.read_boolean();
                }
                catch(ApplicationException applicationexception)
                {
                    inputstream = applicationexception.getInputStream();
                    String s = inputstream.read_string();
                    throw new UnexpectedException(s);
                }
                catch(RemarshalException remarshalexception)
                {
                    return isIdentical(ejbobject);
                }
                finally
                {
                    _releaseReply(inputstream);
                }
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
        }
        if(ejbObjectClass == null)
            ejbObjectClass = class$("javax.ejb.EJBObject");
        ServantObject servantobject = _servant_preinvoke("isIdentical", ejbObjectClass);
        if(servantobject == null)
            return isIdentical(ejbobject);
        try
        {
            // Locally the argument is copied before the servant sees it, mirroring the copy a
            // remote call would make.
            EJBObject ejbobjectCopy = (EJBObject)Util.copyObject(ejbobject, _orb());
            return ((EJBObject)servantobject.servant).isIdentical(ejbobjectCopy);
        }
        catch(Throwable exception)
        {
            Throwable exception1 = (Throwable)Util.copyObject(exception, _orb());
            throw Util.wrapException(exception1);
        }
        finally
        {
            _servant_postinvoke(servantobject);
        }
    }

    /**
     * Business lookup of one book by a String key; unlike the EJBObject methods, its argument and
     * result travel as value types.
     */
    public BpmBookMasterOR findBook(String s)
        throws RemoteException
    {
        if(!Util.isLocal(this))
        {
            try
            {
                org.omg.CORBA_2_3.portable.InputStream inputstream = null;
                try
                {
                    // The CORBA 2.3 output stream is needed because the String argument is written
                    // with write_value instead of as a plain CORBA string.
                    org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)_request("findBook", true);
                    if(stringClass == null)
                        stringClass = class$("java.lang.String");
                    outputstream.write_value(s, stringClass);
                    inputstream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(outputstream);
                    if(bpmBookMasterORClass == null)
                        bpmBookMasterORClass = class$("com.renrarex.bpm.na.info.BpmBookMasterOR");
                    // The record is unmarshalled as a value, so the caller gets its own
                    // BpmBookMasterOR instance, not a reference to an object on the server.
                    return (BpmBookMasterOR)inputstream.read_value(bpmBookMasterORClass);
                }
                catch(ApplicationException applicationexception)
                {
                    inputstream = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                    String s1 = inputstream.read_string();
                    throw new UnexpectedException(s1);
                }
                catch(RemarshalException remarshalexception)
                {
                    return findBook(s);
                }
                finally
                {
                    _releaseReply(inputstream);
                }
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
        }
        // The business methods check the servant against BookManager rather than EJBObject, so
        // they use a separate cached Class.
        if(bookManagerClass == null)
            bookManagerClass = class$("com.renrarex.bpm.na.BookManager");
        // findBook is reached through the BookManager interface, so the servant must be of that
        // type before the cast below.
        ServantObject servantobject = _servant_preinvoke("findBook", bookManagerClass);
        if(servantobject == null)
            return findBook(s);
        try
        {
            BpmBookMasterOR bpmbookmasteror = ((BookManager)servantobject.servant).findBook(s);
            return (BpmBookMasterOR)Util.copyObject(bpmbookmasteror, _orb());
        }
        catch(Throwable exception)
        {
            Throwable exception1 = (Throwable)Util.copyObject(exception, _orb());
            throw Util.wrapException(exception1);
        }
        finally
        {
            _servant_postinvoke(servantobject);
        }
    }

    /**
     * Same pattern as findBook with a String argument; the result list comes back as a serialized
     * ArrayList value, so the caller receives copies of its elements.
     */
    public ArrayList finBookdByBookGroupId(String s)
        throws RemoteException
    {
        if(!Util.isLocal(this))
        {
            try
            {
                org.omg.CORBA_2_3.portable.InputStream inputstream = null;
                try
                {
                    org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)_request("finBookdByBookGroupId", true);
                    if(stringClass == null)
                        stringClass = class$("java.lang.String");
                    outputstream.write_value(s, stringClass);
                    inputstream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(outputstream);
                    if(arrayListClass == null)
                        arrayListClass = class$("java.util.ArrayList");
                    // The reply is cast to the raw ArrayList type, so the element type is whatever
                    // the server placed in the list.
                    return (ArrayList)inputstream.read_value(arrayListClass);
                }
                catch(ApplicationException applicationexception)
                {
                    inputstream = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                    String s1 = inputstream.read_string();
                    throw new UnexpectedException(s1);
                }
                catch(RemarshalException remarshalexception)
                {
                    return finBookdByBookGroupId(s);
                }
                finally
                {
                    _releaseReply(inputstream);
                }
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
        }
        if(bookManagerClass == null)
            bookManagerClass = class$("com.renrarex.bpm.na.BookManager");
        ServantObject servantobject = _servant_preinvoke("finBookdByBookGroupId", bookManagerClass);
        if(servantobject == null)
            return finBookdByBookGroupId(s);
        try
        {
            ArrayList arraylist = ((BookManager)servantobject.servant).finBookdByBookGroupId(s);
            // copyObject copies the list the servant built, so changing the returned list does not
            // alter the servant's own list.
            return (ArrayList)Util.copyObject(arraylist, _orb());
        }
        catch(Throwable exception)
        {
            Throwable exception1 = (Throwable)Util.copyObject(exception, _orb());
            throw Util.wrapException(exception1);
        }
        finally
        {
            _servant_postinvoke(servantobject);
        }
    }

    // Loads a class by name, turning a missing class into a linkage error
    private static Class class$(String s)
    {
        Class class1;
        try
        {
            class1 = Class.forName(s);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
        return class1;
    }

    /**
     * One cached Class per type used in marshalling or in servant checks; each starts null and is
     * set by class$ the first time a method needs it.
     */
    static Class ejbHomeClass;
    static Class ejbObjectClass;
    static Class removeExceptionClass;
    static Class handleClass;
    static Class stringClass;
    static Class bpmBookMasterORClass;
    static Class bookManagerClass;
    static Class arrayListClass;
    /**
     * The most-derived interface comes first, followed by EJBObject, and _ids returns this shared
     * array itself.
     */
    private static final String _type_ids[] = {
        "RMI:com.renrarex.bpm.na.BookManager:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000"
    };

}
