/*
 * Client-side RMI-IIOP stub for the BookManagerHome interface: each method either sends a CORBA
 * request to a remote home object or, when the target lives in the same ORB, calls the servant
 * directly. Every method follows the same shape: Util.isLocal picks the path, the remote path
 * marshals arguments and unmarshals a reply or a declared EJB exception, and the local path
 * brackets the servant call with _servant_preinvoke and _servant_postinvoke. Arguments, results
 * and exceptions on the local path are copied through Util.copyObject, so caller and servant never
 * share mutable objects. Class objects needed for unmarshalling are loaded lazily into static
 * fields shared by all stub instances.
 */
package com.renrarex.bpm.na;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * The ORB supplies the delegate behind this stub; _request, _invoke, _releaseReply and the servant
 * pre/post calls all go through that delegate, so an instance is usable only once it is connected
 * to an ORB.
 */
public class _BookManagerHome_Stub extends Stub implements BookManagerHome
{

    /**
     * The ORB uses these repository ids for is_a checks and narrowing; the shared static array is
     * returned, not a copy.
     */
    public String[] _ids()
    {
        return _type_ids;
    }

    /**
     * Removes an EJB identified by its handle, over IIOP or by calling the colocated servant.
     */
    public void remove(Handle handle)
        throws RemoteException, RemoveException
    {
        // isLocal is true only when the target object is served in this ORB; otherwise the whole
        // remote block below runs and returns or throws, so execution never falls through to the
        // local path.
        if(!Util.isLocal(this))
        {
            try
            {
                // Stays null on the normal path because no reply body is read, so the finally
                // block releases a null reply in that case.
                InputStream _is = null;
                try
                {
                    // The operation name carries the parameter type so the server can tell this
                    // overload apart from remove(Object); true asks for a response.
                    OutputStream _os = _request("remove__javax_ejb_Handle", true);
                    // Handle is written as an abstract interface, letting the ORB send it either
                    // by reference or by value.
                    Util.writeAbstractObject(_os, handle);
                    _invoke(_os);
                    return;
                }
                catch(ApplicationException _ax)
                {
                    // A user exception reply starts with the exception's repository id, which must
                    // be read before the exception body.
                    _is = (InputStream)_ax.getInputStream();
                    String _id = _is.read_string();
                    // Only this id maps to the declared RemoveException; the body that follows is
                    // read as a value of that class.
                    if(_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                    {
                        InputStream exceptionStream = _is;
                        Class exceptionClass;
                        // The Class is looked up once and cached in a static field; concurrent
                        // first calls may each load it, storing the same Class object.
                        if(removeExceptionClass == null)
                        {
                            try
                            {
                                exceptionClass = removeExceptionClass = Class.forName("javax.ejb.RemoveException");
                            }
                            catch(ClassNotFoundException cnfe)
                            {
                                // A missing javax.ejb class means a broken classpath, so the
                                // checked exception becomes a linkage error.
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                        } else
                        {
                            exceptionClass = removeExceptionClass;
                        }
                        throw (RemoveException)exceptionStream.read_value(exceptionClass);
                    }
                    // Any other id is not declared by this method and is reported as
                    // UnexpectedException carrying the id.
                    throw new UnexpectedException(_id);
                }
                catch(RemarshalException _rm)
                {
                    // the request has to be sent again
                    remove(handle);
                    // The retry runs the full method again, including the isLocal check, so it may
                    // take the local path this time.
                    return;
                }
                finally
                {
                    // Runs after return, throw or retry, so the reply stream is released exactly
                    // once per attempt.
                    _releaseReply(_is);
                }
            }
            catch(SystemException ex)
            {
                // Converts a CORBA system exception into the matching RemoteException subtype, as
                // declared by the method.
                throw Util.mapSystemException(ex);
            }
        }
        // Colocated path: the servant is looked up against EJBHome because remove is declared
        // there.
        Class homeClass;
        if(ejbHomeClass == null)
        {
            try
            {
                homeClass = ejbHomeClass = Class.forName("javax.ejb.EJBHome");
            }
            catch(ClassNotFoundException cnfe)
            {
                throw new NoClassDefFoundError(cnfe.getMessage());
            }
        } else
        {
            homeClass = ejbHomeClass;
        }
        // Returns null when the servant cannot be used directly for this operation; the call is
        // then repeated from the top.
        ServantObject _so = _servant_preinvoke("remove__javax_ejb_Handle", homeClass);
        if(_so == null)
        {
            remove(handle);
            return;
        }
        try
        {
            // Copying keeps pass-by-value semantics, so the servant cannot alter the caller's
            // handle.
            Handle handleCopy = (Handle)Util.copyObject(handle, _orb());
            ((EJBHome)_so.servant).remove(handleCopy);
            return;
        }
        catch(Throwable throwable)
        {
            // The thrown object is copied through the ORB before the caller sees it; only
            // RemoveException keeps its type, while anything else goes to wrapException, which
            // turns it into a RemoteException or rethrows unchecked errors.
            Throwable throwableCopy = (Throwable)Util.copyObject(throwable, _orb());
            if(throwableCopy instanceof RemoveException)
                throw (RemoveException)throwableCopy;
            throw Util.wrapException(throwableCopy);
        }
        finally
        {
            // Must follow every successful preinvoke to release the servant, whatever the outcome.
            _servant_postinvoke(_so);
        }
    }

    /**
     * Same flow as remove(Handle), but the argument is a primary key of any type.
     */
    public void remove(Object obj)
        throws RemoteException, RemoveException
    {
        if(!Util.isLocal(this))
        {
            try
            {
                InputStream _is = null;
                try
                {
                    OutputStream _os = _request("remove__java_lang_Object", true);
                    // writeAny marshals an arbitrary Java object as a CORBA any, carrying its type
                    // along with its value.
                    Util.writeAny(_os, obj);
                    _invoke(_os);
                    return;
                }
                catch(ApplicationException _ax)
                {
                    _is = (InputStream)_ax.getInputStream();
                    String _id = _is.read_string();
                    if(_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                    {
                        InputStream exceptionStream = _is;
                        Class exceptionClass;
                        if(removeExceptionClass == null)
                        {
                            try
                            {
                                exceptionClass = removeExceptionClass = Class.forName("javax.ejb.RemoveException");
                            }
                            catch(ClassNotFoundException cnfe)
                            {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                        } else
                        {
                            exceptionClass = removeExceptionClass;
                        }
                        throw (RemoveException)exceptionStream.read_value(exceptionClass);
                    }
                    throw new UnexpectedException(_id);
                }
                catch(RemarshalException _rm)
                {
                    // the request has to be sent again
                    remove(obj);
                    return;
                }
                finally
                {
                    _releaseReply(_is);
                }
            }
            catch(SystemException ex)
            {
                throw Util.mapSystemException(ex);
            }
        }
        Class homeClass;
        if(ejbHomeClass == null)
        {
            try
            {
                homeClass = ejbHomeClass = Class.forName("javax.ejb.EJBHome");
            }
            catch(ClassNotFoundException cnfe)
            {
                throw new NoClassDefFoundError(cnfe.getMessage());
            }
        } else
        {
            homeClass = ejbHomeClass;
        }
        // Uses its own operation name so the servant dispatch matches this overload.
        ServantObject _so = _servant_preinvoke("remove__java_lang_Object", homeClass);
        if(_so == null)
        {
            remove(obj);
            return;
        }
        try
        {
            // The key is copied so the servant works on its own instance.
            Object objCopy = Util.copyObject(obj, _orb());
            ((EJBHome)_so.servant).remove(objCopy);
            return;
        }
        catch(Throwable throwable)
        {
            Throwable throwableCopy = (Throwable)Util.copyObject(throwable, _orb());
            if(throwableCopy instanceof RemoveException)
                throw (RemoveException)throwableCopy;
            throw Util.wrapException(throwableCopy);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Returns the bean's metadata; the reply body is a value type that is unmarshalled by class.
     */
    public EJBMetaData getEJBMetaData()
        throws RemoteException
    {
        if(!Util.isLocal(this))
        {
            try
            {
                InputStream _is = null;
                try
                {
                    OutputStream _os = _request("_get_EJBMetaData", true);
                    // The reply stream is stored in _is so that the finally block releases it
                    // after reading.
                    _is = (InputStream)_invoke(_os);
                    InputStream replyStream = _is;
                    Class metaDataClass;
                    if(ejbMetaDataClass == null)
                    {
                        try
                        {
                            metaDataClass = ejbMetaDataClass = Class.forName("javax.ejb.EJBMetaData");
                        }
                        catch(ClassNotFoundException cnfe)
                        {
                            throw new NoClassDefFoundError(cnfe.getMessage());
                        }
                    } else
                    {
                        metaDataClass = ejbMetaDataClass;
                    }
                    // read_value rebuilds the serialized metadata object using the cached class.
                    EJBMetaData metaData = (EJBMetaData)replyStream.read_value(metaDataClass);
                    return metaData;
                }
                catch(ApplicationException _ax)
                {
                    // This method declares no application exceptions, so every exception id here
                    // ends as UnexpectedException.
                    _is = (InputStream)_ax.getInputStream();
                    String _id = _is.read_string();
                    throw new UnexpectedException(_id);
                }
                catch(RemarshalException _rm)
                {
                    // the request has to be sent again
                    EJBMetaData metaData = getEJBMetaData();
                    return metaData;
                }
                finally
                {
                    _releaseReply(_is);
                }
            }
            catch(SystemException ex)
            {
                throw Util.mapSystemException(ex);
            }
        }
        Class homeClass;
        if(ejbHomeClass == null)
        {
            try
            {
                homeClass = ejbHomeClass = Class.forName("javax.ejb.EJBHome");
            }
            catch(ClassNotFoundException cnfe)
            {
                throw new NoClassDefFoundError(cnfe.getMessage());
            }
        } else
        {
            homeClass = ejbHomeClass;
        }
        ServantObject _so = _servant_preinvoke("_get_EJBMetaData", homeClass);
        if(_so == null)
            return getEJBMetaData();
        try
        {
            EJBMetaData result = ((EJBHome)_so.servant).getEJBMetaData();
            // The result is copied before returning so later changes on either side stay separate.
            EJBMetaData resultCopy = (EJBMetaData)Util.copyObject(result, _orb());
            return resultCopy;
        }
        catch(Throwable throwable)
        {
            Throwable throwableCopy = (Throwable)Util.copyObject(throwable, _orb());
            throw Util.wrapException(throwableCopy);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Returns a handle to this home, which the remote side sends as an abstract interface.
     */
    public HomeHandle getHomeHandle()
        throws RemoteException
    {
        if(!Util.isLocal(this))
        {
            try
            {
                InputStream _is = null;
                try
                {
                    OutputStream _os = _request("_get_homeHandle", true);
                    _is = (InputStream)_invoke(_os);
                    InputStream replyStream = _is;
                    Class handleClass;
                    if(homeHandleClass == null)
                    {
                        try
                        {
                            handleClass = homeHandleClass = Class.forName("javax.ejb.HomeHandle");
                        }
                        catch(ClassNotFoundException cnfe)
                        {
                            throw new NoClassDefFoundError(cnfe.getMessage());
                        }
                    } else
                    {
                        handleClass = homeHandleClass;
                    }
                    // read_abstract_interface handles both forms the sender may use, an object
                    // reference or a serialized value.
                    HomeHandle homeHandle = (HomeHandle)replyStream.read_abstract_interface(handleClass);
                    return homeHandle;
                }
                catch(ApplicationException _ax)
                {
                    _is = (InputStream)_ax.getInputStream();
                    String _id = _is.read_string();
                    // No application exceptions are declared, so any id received is unexpected.
                    throw new UnexpectedException(_id);
                }
                catch(RemarshalException _rm)
                {
                    // the request has to be sent again
                    HomeHandle homeHandle = getHomeHandle();
                    return homeHandle;
                }
                finally
                {
                    _releaseReply(_is);
                }
            }
            catch(SystemException ex)
            {
                throw Util.mapSystemException(ex);
            }
        }
        Class homeClass;
        if(ejbHomeClass == null)
        {
            try
            {
                homeClass = ejbHomeClass = Class.forName("javax.ejb.EJBHome");
            }
            catch(ClassNotFoundException cnfe)
            {
                throw new NoClassDefFoundError(cnfe.getMessage());
            }
        } else
        {
            homeClass = ejbHomeClass;
        }
        ServantObject _so = _servant_preinvoke("_get_homeHandle", homeClass);
        if(_so == null)
            return getHomeHandle();
        try
        {
            HomeHandle result = ((EJBHome)_so.servant).getHomeHandle();
            // The copy separates the returned handle from the servant's instance.
            HomeHandle resultCopy = (HomeHandle)Util.copyObject(result, _orb());
            return resultCopy;
        }
        catch(Throwable throwable)
        {
            Throwable throwableCopy = (Throwable)Util.copyObject(throwable, _orb());
            throw Util.wrapException(throwableCopy);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Creates a BookManager bean and returns its remote interface; CreateException is the only
     * declared application exception.
     */
    public BookManager create()
        throws CreateException, RemoteException
    {
        if(!Util.isLocal(this))
        {
            try
            {
                InputStream _is = null;
                try
                {
                    OutputStream _os = _request("create", true);
                    _is = (InputStream)_invoke(_os);
                    InputStream replyStream = _is;
                    Class managerClass;
                    if(bookManagerClass == null)
                    {
                        try
                        {
                            managerClass = bookManagerClass = Class.forName("com.renrarex.bpm.na.BookManager");
                        }
                        catch(ClassNotFoundException cnfe)
                        {
                            throw new NoClassDefFoundError(cnfe.getMessage());
                        }
                    } else
                    {
                        managerClass = bookManagerClass;
                    }
                    // The reply carries an object reference, and passing the class lets the ORB
                    // return a stub of that type.
                    BookManager bookManager = (BookManager)replyStream.read_Object(managerClass);
                    return bookManager;
                }
                catch(ApplicationException _ax)
                {
                    _is = (InputStream)_ax.getInputStream();
                    String _id = _is.read_string();
                    // Only the CreateException id is rethrown as that type; the body is then read
                    // as a value.
                    if(_id.equals("IDL:javax/ejb/CreateEx:1.0"))
                    {
                        InputStream exceptionStream = _is;
                        Class exceptionClass;
                        if(createExceptionClass == null)
                        {
                            try
                            {
                                exceptionClass = createExceptionClass = Class.forName("javax.ejb.CreateException");
                            }
                            catch(ClassNotFoundException cnfe)
                            {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                        } else
                        {
                            exceptionClass = createExceptionClass;
                        }
                        throw (CreateException)exceptionStream.read_value(exceptionClass);
                    }
                    // Any other exception id is outside this method's declared exceptions and
                    // becomes UnexpectedException.
                    throw new UnexpectedException(_id);
                }
                catch(RemarshalException _rm)
                {
                    // the request has to be sent again
                    BookManager bookManager = create();
                    return bookManager;
                }
                finally
                {
                    _releaseReply(_is);
                }
            }
            catch(SystemException ex)
            {
                throw Util.mapSystemException(ex);
            }
        }
        Class homeClass;
        // Unlike the other methods, create is declared on BookManagerHome, so the servant is
        // checked against that interface instead of EJBHome.
        if(bookManagerHomeClass == null)
        {
            try
            {
                homeClass = bookManagerHomeClass = Class.forName("com.renrarex.bpm.na.BookManagerHome");
            }
            catch(ClassNotFoundException cnfe)
            {
                throw new NoClassDefFoundError(cnfe.getMessage());
            }
        } else
        {
            homeClass = bookManagerHomeClass;
        }
        ServantObject _so = _servant_preinvoke("create", homeClass);
        if(_so == null)
            return create();
        try
        {
            BookManager result = ((BookManagerHome)_so.servant).create();
            // Copying the returned reference through the ORB gives the caller its own object
            // rather than the servant's.
            BookManager resultCopy = (BookManager)Util.copyObject(result, _orb());
            return resultCopy;
        }
        catch(Throwable throwable)
        {
            Throwable throwableCopy = (Throwable)Util.copyObject(throwable, _orb());
            // A CreateException keeps its type; any other throwable is wrapped, as in the remove
            // methods.
            if(throwableCopy instanceof CreateException)
                throw (CreateException)throwableCopy;
            throw Util.wrapException(throwableCopy);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    /**
     * The most-derived interface comes first, followed by the EJBHome interface it extends; both
     * are returned by _ids.
     */
    private static final String _type_ids[] = {
        "RMI:com.renrarex.bpm.na.BookManagerHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000"
    };
    /**
     * These package-private static caches hold lazily loaded Class objects for unmarshalling and
     * servant lookup; null means not yet loaded, and each is set once on first use.
     */
    static Class removeExceptionClass;
    static Class ejbHomeClass;
    static Class ejbMetaDataClass;
    static Class homeHandleClass;
    static Class bookManagerClass;
    static Class createExceptionClass;
    static Class bookManagerHomeClass;

}
