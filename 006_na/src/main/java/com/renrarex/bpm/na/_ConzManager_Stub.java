/*
 * Client-side RMI-IIOP stub that carries calls on the ConzManager remote interface, including the
 * inherited EJBObject operations, to a CORBA servant. Each remote method first asks Util.isLocal
 * whether the target lives in the same ORB. If it does, the method borrows the servant through
 * _servant_preinvoke, calls it directly, passes returned objects other than strings and any thrown
 * exception through Util.copyObject, and gives the servant back with _servant_postinvoke.
 * Otherwise it builds a request with _request, writes any argument, sends it with _invoke, reads
 * the typed reply, and hands the reply stream back through _releaseReply in a finally block.
 * Lazily loaded Class objects in static fields are shared by all methods and instances, and CORBA
 * system exceptions on the remote path leave as RemoteException.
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
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Extends javax.rmi.CORBA.Stub, so request creation, invocation and servant lookup all go through
 * the ORB delegate that the base class holds for this stub.
 */
public class _ConzManager_Stub extends Stub
        implements ConzManager
{
    /**
     * Repository IDs reported by _ids, most derived first: the ConzManager interface, then
     * javax.ejb.EJBObject. The ORB can consult these for type checks such as _is_a, so the first
     * entry has to name the same interface the servant implements.
     */
    private static final String _type_ids[] = {
            "RMI:com.renrarex.bpm.na.ConzManager:0000000000000000",
            "RMI:javax.ejb.EJBObject:0000000000000000"
    };

    /**
     * Class objects are loaded on first use through Class.forName and cached across all stub
     * instances. Each method tests the field for null before loading, so only the first call pays
     * for the lookup. A ClassNotFoundException during loading becomes NoClassDefFoundError. This
     * field types the object reference read back by getEJBHome.
     */
    static Class ejbHomeClass;
    /**
     * Passed to _servant_preinvoke by the local paths of the five inherited EJBObject operations,
     * so the servant found there can be cast to EJBObject.
     */
    static Class ejbObjectClass;
    /**
     * Needed only when a reply to remove carries a RemoveException, to decode that exception as a
     * value.
     */
    static Class removeExceptionClass;
    /**
     * Used by getHandle to read the reply as an abstract interface of type Handle.
     */
    static Class handleClass;
    /**
     * Passed to _servant_preinvoke by every ConzManager-specific method, so the servant can be
     * cast to ConzManager on the local path.
     */
    static Class conzManagerClass;
    /**
     * Type against which getNextBillId and getNextBillNo read their string replies as CORBA
     * values.
     */
    static Class stringClass;

    /**
     * Builds an unconnected stub. The delegate that _request, _invoke and Util.isLocal rely on has
     * to be attached by the ORB, for example when a reference is narrowed or connected, before any
     * business method is called.
     */
    public _ConzManager_Stub()
    {
    }

    /**
     * Returns the shared static array itself, not a copy, so a caller that writes into it would
     * change the IDs seen by every stub.
     */
    public String[] _ids()
    {
        return _type_ids;
    }

    /**
     * Returns the home interface of the bean this stub refers to. The shape of this method repeats
     * in every remote method below: a local short cut through the servant, else a full request and
     * reply over IIOP, with ORB retries handled by calling the method again.
     */
    public EJBHome getEJBHome()
        throws RemoteException
    {
        // Util.isLocal is true when the target object is collocated in this ORB, which lets the
        // call skip marshalling to a stream.
        if(Util.isLocal(this))
        {
            if(ejbObjectClass == null)
                try
                {
                    ejbObjectClass = Class.forName("javax.ejb.EJBObject");
                }
                catch(ClassNotFoundException classnotfoundexception)
                {
                    throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                }
            // Asks the ORB for the servant behind the operation name "_get_EJBHome", checked
            // against EJBObject. The name is the same one sent on the remote path below.
            ServantObject servantobject = _servant_preinvoke("_get_EJBHome", ejbObjectClass);
            // A null servant means the ORB will not serve this call locally, so the method starts
            // over from the top and runs the Util.isLocal test again.
            if(servantobject == null)
                return getEJBHome();
            try
            {
                // Calls the servant directly, then copies the home through Util.copyObject so the
                // caller gets the same by-value semantics a remote call would give.
                EJBHome ejbhome = ((EJBObject)servantobject.servant).getEJBHome();
                return (EJBHome)Util.copyObject(ejbhome, _orb());
            }
            catch(Throwable throwable)
            {
                // Any throwable from the servant, checked or not, is copied for the same reason
                // and then wrapped by Util.wrapException before it is rethrown.
                Throwable throwable2 = (Throwable)Util.copyObject(throwable, _orb());
                throw Util.wrapException(throwable2);
            }
            finally
            {
                // Runs on every exit from the local path, including after an exception, and ends
                // the servant borrowing that _servant_preinvoke began.
                _servant_postinvoke(servantobject);
            }
        }
        try
        {
            // Starts as null so the finally block can release the reply even when _request or
            // _invoke fails before any reply exists.
            InputStream inputstream = null;
            try
            {
                // The true flag asks for a reply. The operation name is the attribute form of
                // getEJBHome.
                OutputStream outputstream = _request("_get_EJBHome", true);
                // Sends the request and waits for the reply. A user exception in the reply
                // surfaces as ApplicationException, and a request to resend surfaces as
                // RemarshalException.
                inputstream = _invoke(outputstream);
                if(ejbHomeClass == null)
                    try
                    {
                        ejbHomeClass = Class.forName("javax.ejb.EJBHome");
                    }
                    catch(ClassNotFoundException classnotfoundexception)
                    {
                        throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                    }
                // The home comes back as an object reference, read with read_Object against
                // EJBHome so the ORB can hand back a typed reference for it.
                EJBHome ejbhome1 = (EJBHome)inputstream.read_Object(ejbHomeClass);
                EJBHome ejbhome2 = ejbhome1;
                return ejbhome2;
            }
            catch(ApplicationException applicationexception)
            {
                // An application exception stream begins with the repository ID of the thrown
                // exception. getEJBHome declares no user exceptions, so any ID read here is
                // reported as UnexpectedException carrying that ID as its message.
                inputstream = applicationexception.getInputStream();
                String s = inputstream.read_string();
                throw new UnexpectedException(s);
            }
            catch(RemarshalException remarshalexception)
            {
                // The ORB asked for the request to be sent again, for example after a location
                // forward, so the whole method is entered again with a fresh request.
                return getEJBHome();
            }
            finally
            {
                // Gives the reply stream back to the ORB whether the call returned, threw or
                // retried. The value passed is null when no reply was read.
                _releaseReply(inputstream);
            }
        }
        catch(SystemException systemexception)
        {
            // CORBA system exceptions from the remote path are turned by Util.mapSystemException
            // into the RemoteException form this method declares.
            throw Util.mapSystemException(systemexception);
        }
    }

    /**
     * Returns the bean's primary key. The interface does not fix the key's type, so both paths
     * treat it as a plain Object.
     */
    public Object getPrimaryKey()
        throws RemoteException
    {
        if(Util.isLocal(this))
        {
            if(ejbObjectClass == null)
                try
                {
                    ejbObjectClass = Class.forName("javax.ejb.EJBObject");
                }
                catch(ClassNotFoundException classnotfoundexception)
                {
                    throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                }
            // Looks up the servant under "_get_primaryKey", the attribute form of getPrimaryKey,
            // against EJBObject.
            ServantObject servantobject = _servant_preinvoke("_get_primaryKey", ejbObjectClass);
            if(servantobject == null)
                return getPrimaryKey();
            try
            {
                Object obj1 = ((EJBObject)servantobject.servant).getPrimaryKey();
                // The key is copied before it is returned, so a caller that changes it cannot
                // reach the servant's own key object.
                return Util.copyObject(obj1, _orb());
            }
            catch(Throwable throwable)
            {
                Throwable throwable2 = (Throwable)Util.copyObject(throwable, _orb());
                throw Util.wrapException(throwable2);
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
        }
        try
        {
            InputStream inputstream = null;
            try
            {
                OutputStream outputstream = _request("_get_primaryKey", true);
                inputstream = _invoke(outputstream);
                // Util.readAny reads the key as a CORBA any, which carries its own type code, so
                // the stub does not need to know the key's class in advance.
                Object obj2 = Util.readAny(inputstream);
                Object obj = obj2;
                return obj;
            }
            catch(ApplicationException applicationexception)
            {
                // getPrimaryKey declares no user exception, so whatever repository ID arrives
                // becomes UnexpectedException.
                inputstream = applicationexception.getInputStream();
                String s = inputstream.read_string();
                throw new UnexpectedException(s);
            }
            catch(RemarshalException remarshalexception)
            {
                // A resend request restarts the whole call, including the Util.isLocal test.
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

    /**
     * Removes the bean. Unlike the getters, it declares RemoveException, so both paths pass that
     * exception through as itself while any other failure is wrapped or mapped.
     */
    public void remove()
        throws RemoteException, RemoveException
    {
        if(Util.isLocal(this))
        {
            if(ejbObjectClass == null)
                try
                {
                    ejbObjectClass = Class.forName("javax.ejb.EJBObject");
                }
                catch(ClassNotFoundException classnotfoundexception)
                {
                    throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                }
            // The local lookup uses the plain method name "remove", not an attribute form.
            ServantObject servantobject = _servant_preinvoke("remove", ejbObjectClass);
            // When no servant is available, remove is called afresh. It has no return value, so
            // control then falls out of the if-else.
            if(servantobject == null)
                remove();
            else
                try
                {
                    ((EJBObject)servantobject.servant).remove();
                }
                catch(Throwable throwable)
                {
                    // The copied throwable keeps its runtime type, so a RemoveException from the
                    // servant reaches the caller unwrapped. Everything else goes through
                    // Util.wrapException.
                    Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                    if((throwable1 instanceof RemoveException))
                        throw (RemoveException)throwable1;
                    throw Util.wrapException(throwable1);
                }
                finally
                {
                    _servant_postinvoke(servantobject);
                }
        }
        else
            try
            {
                // Declared as the CORBA 2.3 stream type because read_value, used below to decode a
                // RemoveException, is defined only on that subclass.
                org.omg.CORBA_2_3.portable.InputStream inputstream = null;
                try
                {
                    OutputStream outputstream = _request("remove", true);
                    // The reply of a successful remove carries no body, so the stream _invoke
                    // returns is not read.
                    _invoke(outputstream);
                }
                catch(ApplicationException applicationexception)
                {
                    inputstream = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                    String s = inputstream.read_string();
                    // Compares the repository ID exactly. Only this ID is decoded as a value and
                    // rethrown, and any other ID becomes UnexpectedException.
                    if(s.equals("IDL:javax/ejb/RemoveEx:1.0"))
                    {
                        if(removeExceptionClass == null)
                            try
                            {
                                removeExceptionClass = Class.forName("javax.ejb.RemoveException");
                            }
                            catch(ClassNotFoundException classnotfoundexception)
                            {
                                throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                            }
                        // read_value rebuilds the RemoveException from the value that follows the
                        // ID in the exception stream, and it is thrown as the declared checked
                        // exception.
                        throw (RemoveException)inputstream.read_value(removeExceptionClass);
                    }
                    else
                        throw new UnexpectedException(s);
                }
                catch(RemarshalException remarshalexception)
                {
                    // On a resend request the whole remove call is repeated with a new request.
                    remove();
                }
                finally
                {
                    _releaseReply(inputstream);
                }
            }
            catch(SystemException systemexception)
            {
                // System exceptions from the remote path leave as the RemoteException form that
                // Util.mapSystemException chooses.
                throw Util.mapSystemException(systemexception);
            }
    }

    /**
     * Returns a javax.ejb.Handle for the EJB object behind this stub.
     */
    public Handle getHandle()
        throws RemoteException
    {
        if(Util.isLocal(this))
        {
            if(ejbObjectClass == null)
                try
                {
                    ejbObjectClass = Class.forName("javax.ejb.EJBObject");
                }
                catch(ClassNotFoundException classnotfoundexception)
                {
                    throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                }
            // The local lookup uses "_get_handle", the attribute form of getHandle, against
            // EJBObject.
            ServantObject servantobject = _servant_preinvoke("_get_handle", ejbObjectClass);
            if(servantobject == null)
                return getHandle();
            try
            {
                Handle handle = ((EJBObject)servantobject.servant).getHandle();
                // The handle is copied so the caller gets a value independent of the one the
                // servant returned.
                return (Handle)Util.copyObject(handle, _orb());
            }
            catch(Throwable throwable)
            {
                Throwable throwable2 = (Throwable)Util.copyObject(throwable, _orb());
                throw Util.wrapException(throwable2);
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
        }
        try
        {
            // The CORBA 2.3 stream type is needed for read_abstract_interface below.
            org.omg.CORBA_2_3.portable.InputStream inputstream = null;
            try
            {
                OutputStream outputstream = _request("_get_handle", true);
                inputstream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(outputstream);
                if(handleClass == null)
                    try
                    {
                        handleClass = Class.forName("javax.ejb.Handle");
                    }
                    catch(ClassNotFoundException classnotfoundexception)
                    {
                        throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                    }
                // Handle is read as an abstract interface, so the reply may hold either an object
                // reference or a serialized value, and read_abstract_interface decodes whichever
                // one arrived.
                Handle handle1 = (Handle)inputstream.read_abstract_interface(handleClass);
                Handle handle2 = handle1;
                return handle2;
            }
            catch(ApplicationException applicationexception)
            {
                inputstream = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                String s = inputstream.read_string();
                throw new UnexpectedException(s);
            }
            catch(RemarshalException remarshalexception)
            {
                // A resend request restarts getHandle from the top.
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

    /**
     * Reports whether arg0 refers to the same EJB object as this stub. The comparison itself is
     * done by the servant.
     */
    public boolean isIdentical(EJBObject arg0)
        throws RemoteException
    {
        if(Util.isLocal(this))
        {
            if(ejbObjectClass == null)
                try
                {
                    ejbObjectClass = Class.forName("javax.ejb.EJBObject");
                }
                catch(ClassNotFoundException classnotfoundexception)
                {
                    throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                }
            // The local lookup uses the plain method name "isIdentical".
            ServantObject servantobject = _servant_preinvoke("isIdentical", ejbObjectClass);
            if(servantobject == null)
                return isIdentical(arg0);
            try
            {
                // The argument is copied before the servant sees it, matching the copy a remote
                // call makes when it marshals the argument.
                EJBObject ejbobject = (EJBObject)Util.copyObject(arg0, _orb());
                return ((EJBObject)servantobject.servant).isIdentical(ejbobject);
            }
            catch(Throwable throwable)
            {
                Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                throw Util.wrapException(throwable1);
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
        }
        try
        {
            InputStream inputstream = null;
            try
            {
                OutputStream outputstream = _request("isIdentical", true);
                // Writes arg0 with Util.writeRemoteObject, which sends a remote object as a
                // reference. This is the only EJBObject operation in this stub that sends an
                // argument.
                Util.writeRemoteObject(outputstream, arg0);
                inputstream = _invoke(outputstream);
                // The reply body is a single CORBA boolean.
                boolean flag1 = inputstream.read_boolean();
                boolean flag = flag1;
                return flag;
            }
            catch(ApplicationException applicationexception)
            {
                inputstream = applicationexception.getInputStream();
                String s = inputstream.read_string();
                throw new UnexpectedException(s);
            }
            catch(RemarshalException remarshalexception)
            {
                // On retry the same arg0 is written into a new request.
                return isIdentical(arg0);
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

    /**
     * Invokes the bean's initiate operation. It takes no argument and returns nothing, so the
     * remote path only sends the request and checks for failure.
     */
    public void initiate()
        throws RemoteException
    {
        if(Util.isLocal(this))
        {
            // The ConzManager-specific methods pass conzManagerClass to _servant_preinvoke instead
            // of the EJBObject class, because the servant is cast to ConzManager below.
            if(conzManagerClass == null)
                try
                {
                    conzManagerClass = Class.forName("com.renrarex.bpm.na.ConzManager");
                }
                catch(ClassNotFoundException classnotfoundexception)
                {
                    throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                }
            ServantObject servantobject = _servant_preinvoke("initiate", conzManagerClass);
            // With no servant available, initiate is called afresh and then falls out of the
            // if-else.
            if(servantobject == null)
                initiate();
            else
                try
                {
                    ((ConzManager)servantobject.servant).initiate();
                }
                catch(Throwable throwable)
                {
                    Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                    throw Util.wrapException(throwable1);
                }
                finally
                {
                    _servant_postinvoke(servantobject);
                }
        }
        else
            try
            {
                InputStream inputstream = null;
                try
                {
                    OutputStream outputstream = _request("initiate", true);
                    // A successful reply has no body, so the stream _invoke returns is not read.
                    _invoke(outputstream);
                }
                catch(ApplicationException applicationexception)
                {
                    inputstream = applicationexception.getInputStream();
                    String s = inputstream.read_string();
                    // initiate declares no user exceptions, so any repository ID read from the
                    // exception stream is reported as UnexpectedException.
                    throw new UnexpectedException(s);
                }
                catch(RemarshalException remarshalexception)
                {
                    // A resend request repeats initiate with a fresh request.
                    initiate();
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

    /**
     * Returns an int from the servant's getSession. On the local path the int is returned without
     * Util.copyObject, because a primitive needs no copy.
     */
    public int getSession()
        throws RemoteException
    {
        if(Util.isLocal(this))
        {
            if(conzManagerClass == null)
                try
                {
                    conzManagerClass = Class.forName("com.renrarex.bpm.na.ConzManager");
                }
                catch(ClassNotFoundException classnotfoundexception)
                {
                    throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                }
            // The operation name is "_get_session", the attribute form of getSession, and the
            // remote path sends the same name.
            ServantObject servantobject = _servant_preinvoke("_get_session", conzManagerClass);
            if(servantobject == null)
                return getSession();
            try
            {
                int i = ((ConzManager)servantobject.servant).getSession();
                return i;
            }
            catch(Throwable throwable)
            {
                Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                throw Util.wrapException(throwable1);
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
        }
        try
        {
            InputStream inputstream = null;
            try
            {
                OutputStream outputstream = _request("_get_session", true);
                inputstream = _invoke(outputstream);
                // read_long reads a 32-bit CORBA long, which maps to a Java int, so any value from
                // Integer.MIN_VALUE to Integer.MAX_VALUE passes unchanged.
                int j1 = inputstream.read_long();
                int j = j1;
                return j;
            }
            catch(ApplicationException applicationexception)
            {
                inputstream = applicationexception.getInputStream();
                String s = inputstream.read_string();
                throw new UnexpectedException(s);
            }
            catch(RemarshalException remarshalexception)
            {
                return getSession();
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

    /**
     * Passes arg0 to the servant's setSession and returns the int it answers with. The stub gives
     * that int no meaning of its own.
     */
    public int setSession(int arg0)
        throws RemoteException
    {
        if(Util.isLocal(this))
        {
            if(conzManagerClass == null)
                try
                {
                    conzManagerClass = Class.forName("com.renrarex.bpm.na.ConzManager");
                }
                catch(ClassNotFoundException classnotfoundexception)
                {
                    throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                }
            // Unlike the getters, this operation travels under its plain method name on both
            // paths.
            ServantObject servantobject = _servant_preinvoke("setSession", conzManagerClass);
            if(servantobject == null)
                return setSession(arg0);
            try
            {
                int i = ((ConzManager)servantobject.servant).setSession(arg0);
                return i;
            }
            catch(Throwable throwable)
            {
                Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                throw Util.wrapException(throwable1);
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
        }
        try
        {
            InputStream inputstream = null;
            try
            {
                OutputStream outputstream = _request("setSession", true);
                // The argument is written as a 32-bit CORBA long after the request header and
                // before _invoke sends it. For example, arg0 = 7 goes out as four bytes holding 7
                // in the stream's byte order.
                outputstream.write_long(arg0);
                inputstream = _invoke(outputstream);
                int j1 = inputstream.read_long();
                int j = j1;
                return j;
            }
            catch(ApplicationException applicationexception)
            {
                inputstream = applicationexception.getInputStream();
                String s = inputstream.read_string();
                throw new UnexpectedException(s);
            }
            catch(RemarshalException remarshalexception)
            {
                // On retry the same arg0 is written into a new request.
                return setSession(arg0);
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

    /**
     * Returns the int from the servant's getGeneration, sent as "_get_generation" on both paths.
     */
    public int getGeneration()
        throws RemoteException
    {
        if(Util.isLocal(this))
        {
            if(conzManagerClass == null)
                try
                {
                    conzManagerClass = Class.forName("com.renrarex.bpm.na.ConzManager");
                }
                catch(ClassNotFoundException classnotfoundexception)
                {
                    throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                }
            ServantObject servantobject = _servant_preinvoke("_get_generation", conzManagerClass);
            if(servantobject == null)
                return getGeneration();
            try
            {
                int i = ((ConzManager)servantobject.servant).getGeneration();
                return i;
            }
            catch(Throwable throwable)
            {
                Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                throw Util.wrapException(throwable1);
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
        }
        try
        {
            InputStream inputstream = null;
            try
            {
                OutputStream outputstream = _request("_get_generation", true);
                inputstream = _invoke(outputstream);
                // The reply is a single CORBA long read straight into an int.
                int j1 = inputstream.read_long();
                int j = j1;
                return j;
            }
            catch(ApplicationException applicationexception)
            {
                inputstream = applicationexception.getInputStream();
                String s = inputstream.read_string();
                throw new UnexpectedException(s);
            }
            catch(RemarshalException remarshalexception)
            {
                return getGeneration();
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

    /**
     * Same shape as setSession: one int argument out and one int result back, under the plain
     * method name.
     */
    public int setGeneration(int arg0)
        throws RemoteException
    {
        if(Util.isLocal(this))
        {
            if(conzManagerClass == null)
                try
                {
                    conzManagerClass = Class.forName("com.renrarex.bpm.na.ConzManager");
                }
                catch(ClassNotFoundException classnotfoundexception)
                {
                    throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                }
            ServantObject servantobject = _servant_preinvoke("setGeneration", conzManagerClass);
            if(servantobject == null)
                return setGeneration(arg0);
            try
            {
                int i = ((ConzManager)servantobject.servant).setGeneration(arg0);
                return i;
            }
            catch(Throwable throwable)
            {
                Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                throw Util.wrapException(throwable1);
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
        }
        try
        {
            InputStream inputstream = null;
            try
            {
                OutputStream outputstream = _request("setGeneration", true);
                // arg0 is marshalled as a CORBA long, the only body of this request.
                outputstream.write_long(arg0);
                inputstream = _invoke(outputstream);
                int j1 = inputstream.read_long();
                int j = j1;
                return j;
            }
            catch(ApplicationException applicationexception)
            {
                inputstream = applicationexception.getInputStream();
                String s = inputstream.read_string();
                throw new UnexpectedException(s);
            }
            catch(RemarshalException remarshalexception)
            {
                // A resend request rebuilds the request with the same arg0.
                return setGeneration(arg0);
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

    /**
     * Returns the int from the servant's getNextBillIdCount. Each call is a separate request, so
     * two calls may see different values if the servant changes between them.
     */
    public int getNextBillIdCount()
        throws RemoteException
    {
        if(Util.isLocal(this))
        {
            if(conzManagerClass == null)
                try
                {
                    conzManagerClass = Class.forName("com.renrarex.bpm.na.ConzManager");
                }
                catch(ClassNotFoundException classnotfoundexception)
                {
                    throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                }
            // Sent as "_get_nextBillIdCount", the attribute form of the getter.
            ServantObject servantobject = _servant_preinvoke("_get_nextBillIdCount", conzManagerClass);
            if(servantobject == null)
                return getNextBillIdCount();
            try
            {
                int i = ((ConzManager)servantobject.servant).getNextBillIdCount();
                return i;
            }
            catch(Throwable throwable)
            {
                Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                throw Util.wrapException(throwable1);
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
        }
        try
        {
            InputStream inputstream = null;
            try
            {
                OutputStream outputstream = _request("_get_nextBillIdCount", true);
                inputstream = _invoke(outputstream);
                // The int result is read as a CORBA long.
                int j1 = inputstream.read_long();
                int j = j1;
                return j;
            }
            catch(ApplicationException applicationexception)
            {
                inputstream = applicationexception.getInputStream();
                String s = inputstream.read_string();
                throw new UnexpectedException(s);
            }
            catch(RemarshalException remarshalexception)
            {
                return getNextBillIdCount();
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

    /**
     * Returns the int from the servant's getNextBillNoCount, built the same way as
     * getNextBillIdCount under its own operation name.
     */
    public int getNextBillNoCount()
        throws RemoteException
    {
        if(Util.isLocal(this))
        {
            if(conzManagerClass == null)
                try
                {
                    conzManagerClass = Class.forName("com.renrarex.bpm.na.ConzManager");
                }
                catch(ClassNotFoundException classnotfoundexception)
                {
                    throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                }
            // Sent as "_get_nextBillNoCount" on both paths.
            ServantObject servantobject = _servant_preinvoke("_get_nextBillNoCount", conzManagerClass);
            if(servantobject == null)
                return getNextBillNoCount();
            try
            {
                int i = ((ConzManager)servantobject.servant).getNextBillNoCount();
                return i;
            }
            catch(Throwable throwable)
            {
                Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                throw Util.wrapException(throwable1);
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
        }
        try
        {
            InputStream inputstream = null;
            try
            {
                OutputStream outputstream = _request("_get_nextBillNoCount", true);
                inputstream = _invoke(outputstream);
                // The int result is read as a CORBA long.
                int j1 = inputstream.read_long();
                int j = j1;
                return j;
            }
            catch(ApplicationException applicationexception)
            {
                inputstream = applicationexception.getInputStream();
                String s = inputstream.read_string();
                throw new UnexpectedException(s);
            }
            catch(RemarshalException remarshalexception)
            {
                return getNextBillNoCount();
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

    /**
     * Returns a String from the servant's getNextBillId. On the local path the string is returned
     * without Util.copyObject; Java strings are immutable, so sharing the instance matches
     * by-value behaviour.
     */
    public String getNextBillId()
        throws RemoteException
    {
        if(Util.isLocal(this))
        {
            if(conzManagerClass == null)
                try
                {
                    conzManagerClass = Class.forName("com.renrarex.bpm.na.ConzManager");
                }
                catch(ClassNotFoundException classnotfoundexception)
                {
                    throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                }
            ServantObject servantobject = _servant_preinvoke("_get_nextBillId", conzManagerClass);
            if(servantobject == null)
                return getNextBillId();
            try
            {
                String s = ((ConzManager)servantobject.servant).getNextBillId();
                return s;
            }
            catch(Throwable throwable)
            {
                Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                throw Util.wrapException(throwable1);
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
        }
        try
        {
            // The CORBA 2.3 stream type is needed because the string reply is read with
            // read_value.
            org.omg.CORBA_2_3.portable.InputStream inputstream = null;
            try
            {
                OutputStream outputstream = _request("_get_nextBillId", true);
                inputstream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(outputstream);
                if(stringClass == null)
                    try
                    {
                        stringClass = Class.forName("java.lang.String");
                    }
                    catch(ClassNotFoundException classnotfoundexception)
                    {
                        throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                    }
                // In RMI-IIOP a Java String travels as a value type, so the reply is read with
                // read_value against String rather than with read_string.
                String s1 = (String)inputstream.read_value(stringClass);
                String s2 = s1;
                return s2;
            }
            catch(ApplicationException applicationexception)
            {
                inputstream = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                String s = inputstream.read_string();
                throw new UnexpectedException(s);
            }
            catch(RemarshalException remarshalexception)
            {
                // A resend request restarts getNextBillId, including the local test.
                return getNextBillId();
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

    /**
     * Returns the String from the servant's getNextBillNo, following the same pattern as
     * getNextBillId under the operation name "_get_nextBillNo".
     */
    public String getNextBillNo()
        throws RemoteException
    {
        if(Util.isLocal(this))
        {
            if(conzManagerClass == null)
                try
                {
                    conzManagerClass = Class.forName("com.renrarex.bpm.na.ConzManager");
                }
                catch(ClassNotFoundException classnotfoundexception)
                {
                    throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                }
            ServantObject servantobject = _servant_preinvoke("_get_nextBillNo", conzManagerClass);
            if(servantobject == null)
                return getNextBillNo();
            try
            {
                String s = ((ConzManager)servantobject.servant).getNextBillNo();
                return s;
            }
            catch(Throwable throwable)
            {
                Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                throw Util.wrapException(throwable1);
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
        }
        try
        {
            org.omg.CORBA_2_3.portable.InputStream inputstream = null;
            try
            {
                OutputStream outputstream = _request("_get_nextBillNo", true);
                inputstream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(outputstream);
                if(stringClass == null)
                    try
                    {
                        stringClass = Class.forName("java.lang.String");
                    }
                    catch(ClassNotFoundException classnotfoundexception)
                    {
                        throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                    }
                // The string reply is decoded as a value of type String.
                String s1 = (String)inputstream.read_value(stringClass);
                String s2 = s1;
                return s2;
            }
            catch(ApplicationException applicationexception)
            {
                inputstream = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                String s = inputstream.read_string();
                throw new UnexpectedException(s);
            }
            catch(RemarshalException remarshalexception)
            {
                // A resend request restarts getNextBillNo from the top.
                return getNextBillNo();
            }
            finally
            {
                _releaseReply(inputstream);
            }
        }
        catch(SystemException systemexception)
        {
            // System exceptions from the remote path leave through Util.mapSystemException as a
            // RemoteException.
            throw Util.mapSystemException(systemexception);
        }
    }
}
