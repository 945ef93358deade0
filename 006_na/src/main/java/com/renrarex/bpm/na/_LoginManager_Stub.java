/*
 * Client-side RMI-IIOP stub for the LoginManager remote interface, covering its login call and the
 * five EJBObject operations it inherits. Every method first asks Util.isLocal whether the target
 * servant lives in the same ORB. If so, it calls the servant directly between _servant_preinvoke
 * and _servant_postinvoke, copying values across with Util.copyObject. If not, it marshals a
 * request with _request and _invoke, reads the reply, and always releases it with _releaseReply.
 * Class objects for marshalling and servant lookup are loaded lazily with Class.forName and kept
 * in the static class$ fields shared by all instances.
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
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Holds no state of its own; the ORB connection and delegate come from the Stub base class, and
 * the only shared data is the static type id list and Class cache below.
 */
public class _LoginManager_Stub extends Stub
    implements LoginManager
{

    public _LoginManager_Stub()
    {
    }

    /**
     * Gives the ORB the repository ids this stub answers to, the LoginManager id first and then
     * the EJBObject id, so narrowing to either type succeeds.
     */
    public String[] _ids()
    {
        return _type_ids;
    }

    /**
     * Fetches the home of the bean this stub refers to, remotely as the "_get_EJBHome" attribute
     * read or directly from a collocated servant.
     */
    public EJBHome getEJBHome()
        throws RemoteException
    {
        if(Util.isLocal(this))
        {
            // Collocated call: invoke the servant directly and copy the result
            Class cls;
            // First use loads the class and stores it in the static field; later calls reuse it.
            // If the class is absent the checked ClassNotFoundException becomes a
            // NoClassDefFoundError, because the method may only throw RemoteException.
            if((cls = class$javax$ejb$EJBObject) == null)
            {
                try
                {
                    cls = class$javax$ejb$EJBObject = Class.forName("javax.ejb.EJBObject");
                }
                catch(ClassNotFoundException notFound)
                {
                    throw new NoClassDefFoundError(notFound.getMessage());
                }
            }
            ServantObject servantObject;
            // A null ServantObject means the local servant cannot be used for this call, so the
            // method calls itself again and takes whichever path isLocal then chooses.
            if((servantObject = _servant_preinvoke("_get_EJBHome", cls)) == null)
                return getEJBHome();
            EJBObject target = (EJBObject)servantObject.servant;
            try
            {
                EJBHome home = target.getEJBHome();
                // The servant's result is copied before it is returned, so the caller never shares
                // the object the server side holds, as it would not over the wire.
                return (EJBHome)Util.copyObject(home, _orb());
            }
            catch(Throwable thrown)
            {
                // Any throwable from the servant is copied for the same reason, and wrapException
                // turns it into an exception this method is allowed to throw.
                throw Util.wrapException((Throwable)Util.copyObject(thrown, _orb()));
            }
            finally
            {
                // Runs on success and on failure, so every successful preinvoke is paired with
                // exactly one postinvoke.
                _servant_postinvoke(servantObject);
            }
        }
        try
        {
            // Starts as null so the finally block can pass it to _releaseReply even when _request
            // or _invoke throws before a reply exists.
            org.omg.CORBA.portable.InputStream inputStream = null;
            try
            {
                // The true argument marks a two-way request, so _invoke waits for and returns the
                // reply stream.
                OutputStream outputStream = _request("_get_EJBHome", true);
                inputStream = _invoke(outputStream);
                Class homeClass;
                if((homeClass = class$javax$ejb$EJBHome) == null)
                {
                    try
                    {
                        homeClass = class$javax$ejb$EJBHome = Class.forName("javax.ejb.EJBHome");
                    }
                    catch(ClassNotFoundException notFound)
                    {
                        throw new NoClassDefFoundError(notFound.getMessage());
                    }
                }
                // The home comes back as an object reference and is read as an EJBHome.
                return (EJBHome)inputStream.read_Object(homeClass);
            }
            catch(ApplicationException applicationException)
            {
                // A user exception reply starts with its repository id string; getEJBHome declares
                // no application exception, so any id ends up in UnexpectedException.
                inputStream = applicationException.getInputStream();
                String id = inputStream.read_string();
                throw new UnexpectedException(id);
            }
            catch(RemarshalException remarshalException)
            {
                // RemarshalException asks for the request to be sent again, for example after the
                // ORB is redirected, so the whole method is retried.
                return getEJBHome();
            }
            finally
            {
                // Releases the reply on every path, including the null stream left after a failed
                // request.
                _releaseReply(inputStream);
            }
        }
        catch(SystemException systemException)
        {
            // CORBA system exceptions become their RemoteException counterparts here, which covers
            // both the remote path and any raised inside the local branch.
            throw Util.mapSystemException(systemException);
        }
    }

    /**
     * Returns the bean's primary key; its type is not fixed by the interface, so the remote reply
     * is read as a CORBA any.
     */
    public Object getPrimaryKey()
        throws RemoteException
    {
        if(Util.isLocal(this))
        {
            Class cls;
            if((cls = class$javax$ejb$EJBObject) == null)
            {
                try
                {
                    cls = class$javax$ejb$EJBObject = Class.forName("javax.ejb.EJBObject");
                }
                catch(ClassNotFoundException notFound)
                {
                    throw new NoClassDefFoundError(notFound.getMessage());
                }
            }
            ServantObject servantObject;
            if((servantObject = _servant_preinvoke("_get_primaryKey", cls)) == null)
                return getPrimaryKey();
            EJBObject target = (EJBObject)servantObject.servant;
            try
            {
                Object primaryKey = target.getPrimaryKey();
                return Util.copyObject(primaryKey, _orb());
            }
            catch(Throwable thrown)
            {
                throw Util.wrapException((Throwable)Util.copyObject(thrown, _orb()));
            }
            finally
            {
                _servant_postinvoke(servantObject);
            }
        }
        try
        {
            org.omg.CORBA.portable.InputStream inputStream = null;
            try
            {
                OutputStream outputStream = _request("_get_primaryKey", true);
                inputStream = _invoke(outputStream);
                // Util.readAny decodes the typed value, whose concrete class comes from the type
                // information in the reply itself.
                return Util.readAny(inputStream);
            }
            catch(ApplicationException applicationException)
            {
                inputStream = applicationException.getInputStream();
                String id = inputStream.read_string();
                throw new UnexpectedException(id);
            }
            catch(RemarshalException remarshalException)
            {
                return getPrimaryKey();
            }
            finally
            {
                _releaseReply(inputStream);
            }
        }
        catch(SystemException systemException)
        {
            throw Util.mapSystemException(systemException);
        }
    }

    /**
     * Removes the bean the stub refers to; RemoveException passes through as itself on both paths,
     * and other failures are wrapped or mapped.
     */
    public void remove()
        throws RemoteException, RemoveException
    {
        if(Util.isLocal(this))
        {
            Class cls;
            if((cls = class$javax$ejb$EJBObject) == null)
            {
                try
                {
                    cls = class$javax$ejb$EJBObject = Class.forName("javax.ejb.EJBObject");
                }
                catch(ClassNotFoundException notFound)
                {
                    throw new NoClassDefFoundError(notFound.getMessage());
                }
            }
            ServantObject servantObject;
            if((servantObject = _servant_preinvoke("remove", cls)) == null)
            {
                remove();
                return;
            }
            EJBObject target = (EJBObject)servantObject.servant;
            try
            {
                target.remove();
            }
            catch(Throwable thrown)
            {
                Throwable thrownCopy = (Throwable)Util.copyObject(thrown, _orb());
                // The copy of a RemoveException is rethrown unchanged because the method declares
                // it; any other throwable goes through wrapException.
                if(thrownCopy instanceof RemoveException)
                    throw (RemoveException)thrownCopy;
                throw Util.wrapException(thrownCopy);
            }
            finally
            {
                _servant_postinvoke(servantObject);
            }
            return;
        }
        try
        {
            // The CORBA_2_3 stream type is needed so that read_value can rebuild the
            // RemoveException as a value type.
            org.omg.CORBA_2_3.portable.InputStream inputStream = null;
            try
            {
                OutputStream outputStream = _request("remove", true);
                // A void operation has no result to read, so the reply stream is discarded here
                // and inputStream stays null for the finally block.
                _invoke(outputStream);
                return;
            }
            catch(ApplicationException applicationException)
            {
                inputStream = (org.omg.CORBA_2_3.portable.InputStream)applicationException.getInputStream();
                String id = inputStream.read_string();
                // Only this repository id is mapped back to RemoveException; any other id becomes
                // UnexpectedException.
                if(id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                {
                    Class removeExceptionClass;
                    if((removeExceptionClass = class$javax$ejb$RemoveException) == null)
                    {
                        try
                        {
                            removeExceptionClass = class$javax$ejb$RemoveException = Class.forName("javax.ejb.RemoveException");
                        }
                        catch(ClassNotFoundException notFound)
                        {
                            throw new NoClassDefFoundError(notFound.getMessage());
                        }
                    }
                    // The exception body follows the id in the same stream and is read as a value
                    // of the RemoveException class.
                    throw (RemoveException)inputStream.read_value(removeExceptionClass);
                } else
                {
                    throw new UnexpectedException(id);
                }
            }
            catch(RemarshalException remarshalException)
            {
                // Same retry as in the other methods; the void method returns as soon as the
                // repeated call finishes.
                remove();
                return;
            }
            finally
            {
                _releaseReply(inputStream);
            }
        }
        catch(SystemException systemException)
        {
            throw Util.mapSystemException(systemException);
        }
    }

    /**
     * Returns a serializable Handle to the bean, read on the remote path as an abstract interface,
     * so it may arrive as a value or as a reference.
     */
    public Handle getHandle()
        throws RemoteException
    {
        if(Util.isLocal(this))
        {
            Class cls;
            if((cls = class$javax$ejb$EJBObject) == null)
            {
                try
                {
                    cls = class$javax$ejb$EJBObject = Class.forName("javax.ejb.EJBObject");
                }
                catch(ClassNotFoundException notFound)
                {
                    throw new NoClassDefFoundError(notFound.getMessage());
                }
            }
            ServantObject servantObject;
            if((servantObject = _servant_preinvoke("_get_handle", cls)) == null)
                return getHandle();
            EJBObject target = (EJBObject)servantObject.servant;
            try
            {
                Handle handle = target.getHandle();
                return (Handle)Util.copyObject(handle, _orb());
            }
            catch(Throwable thrown)
            {
                throw Util.wrapException((Throwable)Util.copyObject(thrown, _orb()));
            }
            finally
            {
                _servant_postinvoke(servantObject);
            }
        }
        try
        {
            org.omg.CORBA_2_3.portable.InputStream inputStream = null;
            try
            {
                OutputStream outputStream = _request("_get_handle", true);
                inputStream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(outputStream);
                Class handleClass;
                if((handleClass = class$javax$ejb$Handle) == null)
                {
                    try
                    {
                        handleClass = class$javax$ejb$Handle = Class.forName("javax.ejb.Handle");
                    }
                    catch(ClassNotFoundException notFound)
                    {
                        throw new NoClassDefFoundError(notFound.getMessage());
                    }
                }
                // read_abstract_interface decides from the stream whether to build a value or a
                // reference and then casts the result to Handle.
                return (Handle)inputStream.read_abstract_interface(handleClass);
            }
            catch(ApplicationException applicationException)
            {
                inputStream = (org.omg.CORBA_2_3.portable.InputStream)applicationException.getInputStream();
                String id = inputStream.read_string();
                throw new UnexpectedException(id);
            }
            catch(RemarshalException remarshalException)
            {
                return getHandle();
            }
            finally
            {
                _releaseReply(inputStream);
            }
        }
        catch(SystemException systemException)
        {
            throw Util.mapSystemException(systemException);
        }
    }

    /**
     * Asks the bean whether another EJBObject is the same bean; the argument is copied on the
     * local path and sent as a remote reference on the remote path.
     */
    public boolean isIdentical(EJBObject other)
        throws RemoteException
    {
        if(Util.isLocal(this))
        {
            Class cls;
            if((cls = class$javax$ejb$EJBObject) == null)
            {
                try
                {
                    cls = class$javax$ejb$EJBObject = Class.forName("javax.ejb.EJBObject");
                }
                catch(ClassNotFoundException notFound)
                {
                    throw new NoClassDefFoundError(notFound.getMessage());
                }
            }
            ServantObject servantObject;
            if((servantObject = _servant_preinvoke("isIdentical", cls)) == null)
                return isIdentical(other);
            EJBObject target = (EJBObject)servantObject.servant;
            try
            {
                // The argument is copied before it reaches the servant, which keeps the copy
                // semantics of a remote call in the collocated case.
                Object otherCopy = Util.copyObject(other, _orb());
                return target.isIdentical((EJBObject)otherCopy);
            }
            catch(Throwable thrown)
            {
                throw Util.wrapException((Throwable)Util.copyObject(thrown, _orb()));
            }
            finally
            {
                _servant_postinvoke(servantObject);
            }
        }
        try
        {
            org.omg.CORBA.portable.InputStream inputStream = null;
            try
            {
                OutputStream outputStream = _request("isIdentical", true);
                // The other EJBObject is written as an object reference; the reply then holds a
                // single boolean.
                Util.writeRemoteObject(outputStream, other);
                inputStream = _invoke(outputStream);
                return inputStream.read_boolean();
            }
            catch(ApplicationException applicationException)
            {
                inputStream = applicationException.getInputStream();
                String id = inputStream.read_string();
                throw new UnexpectedException(id);
            }
            catch(RemarshalException remarshalException)
            {
                return isIdentical(other);
            }
            finally
            {
                _releaseReply(inputStream);
            }
        }
        catch(SystemException systemException)
        {
            throw Util.mapSystemException(systemException);
        }
    }

    /**
     * Sends a username and password and returns the String result, looking up the servant by the
     * LoginManager class instead of EJBObject.
     */
    public String login(String username, String password)
        throws RemoteException
    {
        if(Util.isLocal(this))
        {
            Class cls;
            if((cls = class$com$renrarex$bpm$na$LoginManager) == null)
            {
                try
                {
                    cls = class$com$renrarex$bpm$na$LoginManager = Class.forName("com.renrarex.bpm.na.LoginManager");
                }
                catch(ClassNotFoundException notFound)
                {
                    throw new NoClassDefFoundError(notFound.getMessage());
                }
            }
            ServantObject servantObject;
            if((servantObject = _servant_preinvoke("login", cls)) == null)
                return login(username, password);
            LoginManager target = (LoginManager)servantObject.servant;
            try
            {
                // Unlike the EJBObject methods, the arguments and the result pass between caller
                // and servant here without Util.copyObject; only a thrown exception is copied.
                return target.login(username, password);
            }
            catch(Throwable thrown)
            {
                throw Util.wrapException((Throwable)Util.copyObject(thrown, _orb()));
            }
            finally
            {
                _servant_postinvoke(servantObject);
            }
        }
        try
        {
            org.omg.CORBA_2_3.portable.InputStream inputStream = null;
            try
            {
                // The output stream is cast to the CORBA_2_3 type because Strings go out with
                // write_value as value types.
                org.omg.CORBA_2_3.portable.OutputStream outputStream = (org.omg.CORBA_2_3.portable.OutputStream)_request("login", true);
                Class firstArgClass;
                if((firstArgClass = class$java$lang$String) == null)
                {
                    try
                    {
                        firstArgClass = class$java$lang$String = Class.forName("java.lang.String");
                    }
                    catch(ClassNotFoundException notFound)
                    {
                        throw new NoClassDefFoundError(notFound.getMessage());
                    }
                }
                // Arguments are written in declared order, username first and then password, and
                // the receiving side must read them in that same order.
                outputStream.write_value(username, firstArgClass);
                Class secondArgClass;
                // On a first call class$java$lang$String is null at the first lookup and is filled
                // by Class.forName there, so this lookup and the result lookup below find it
                // already set and skip the load.
                if((secondArgClass = class$java$lang$String) == null)
                {
                    try
                    {
                        secondArgClass = class$java$lang$String = Class.forName("java.lang.String");
                    }
                    catch(ClassNotFoundException notFound)
                    {
                        throw new NoClassDefFoundError(notFound.getMessage());
                    }
                }
                outputStream.write_value(password, secondArgClass);
                inputStream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(outputStream);
                Class resultClass;
                if((resultClass = class$java$lang$String) == null)
                {
                    try
                    {
                        resultClass = class$java$lang$String = Class.forName("java.lang.String");
                    }
                    catch(ClassNotFoundException notFound)
                    {
                        throw new NoClassDefFoundError(notFound.getMessage());
                    }
                }
                // The result String is read back as a value, and read_value may return null if the
                // server sent a null.
                return (String)inputStream.read_value(resultClass);
            }
            catch(ApplicationException applicationException)
            {
                inputStream = (org.omg.CORBA_2_3.portable.InputStream)applicationException.getInputStream();
                String id = inputStream.read_string();
                throw new UnexpectedException(id);
            }
            catch(RemarshalException remarshalException)
            {
                return login(username, password);
            }
            finally
            {
                _releaseReply(inputStream);
            }
        }
        catch(SystemException systemException)
        {
            throw Util.mapSystemException(systemException);
        }
    }

    /**
     * Repository ids returned by _ids, in order: the LoginManager interface and then the EJBObject
     * base interface.
     */
    private static final String _type_ids[] = {
        "RMI:com.renrarex.bpm.na.LoginManager:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000"
    };
    /**
     * Lazily filled Class cache shared by all stub instances; no lock guards it, so two threads
     * may both load a class, and both simply store the same Class.
     */
    static Class class$javax$ejb$EJBHome;
    static Class class$javax$ejb$EJBObject;
    static Class class$javax$ejb$RemoveException;
    static Class class$javax$ejb$Handle;
    static Class class$java$lang$String;
    static Class class$com$renrarex$bpm$na$LoginManager;
}
