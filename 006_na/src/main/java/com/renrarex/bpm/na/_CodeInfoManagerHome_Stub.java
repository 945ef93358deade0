/*
 * Client-side RMI-IIOP stub for the CodeInfoManagerHome remote home: each method sends one home
 * operation either straight to a servant in the same ORB or over the wire as a CORBA request. Each
 * method first asks Util.isLocal. On the local path it gets the servant from _servant_preinvoke,
 * passes arguments, results and exceptions through Util.copyObject to keep pass-by-value
 * semantics, and pairs the call with _servant_postinvoke. On the remote path it names the
 * operation in _request, marshals arguments, calls _invoke and reads the reply. User-exception
 * replies are turned back into the declared checked exceptions by repository ID, and CORBA system
 * exceptions become RemoteExceptions. The static class$ fields cache Class objects that every
 * method shares and fills on first use through classForName.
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
 * Serves both the CodeInfoManagerHome operation create and the inherited EJBHome operations, and
 * _ids reports the repository IDs of both interfaces.
 */
public class _CodeInfoManagerHome_Stub extends Stub implements CodeInfoManagerHome
{

    /**
     * The one checked application exception this method passes through is RemoveException; every
     * other failure reaches the caller in a RemoteException-compatible form.
     */
    public void remove(Handle handle)
        throws RemoteException, RemoveException
    {
        if(Util.isLocal(this))
        {
            // The operation name is the wire name for this overload, and EJBHome is the type the
            // local servant must have; the call returns null when the servant can't be used
            // in-process.
            ServantObject servantobject = _servant_preinvoke("remove__javax_ejb_Handle", class$javax$ejb$EJBHome != null ? class$javax$ejb$EJBHome : (class$javax$ejb$EJBHome = classForName("javax.ejb.EJBHome")));
            if(servantobject == null)
            {
                // A null servant means local dispatch isn't possible right now, and calling the
                // method again repeats the isLocal check, so the call can fall through to the
                // remote path.
                remove(handle);
                return;
            }
            Throwable throwable;
            Throwable throwableCopy;
            try
            {
                // The servant gets a copy, as if the handle had been marshalled, so neither side
                // sees the other's later changes to it.
                Handle handleCopy = (Handle)Util.copyObject(handle, _orb());
                ((EJBHome)servantobject.servant).remove(handleCopy);
                return;
            }
            catch(Throwable thrown)
            {
                throwable = thrown;
                // The exception is copied too, so the caller never holds an object that the
                // servant still references.
                throwableCopy = (Throwable)Util.copyObject(throwable, _orb());
            }
            finally
            {
                // Runs on success and on failure, so every servant obtained by _servant_preinvoke
                // is released.
                _servant_postinvoke(servantobject);
            }
            // RemoveException is declared, so it is rethrown unchanged; anything else goes through
            // Util.wrapException to fit the method's throws clause.
            if((throwableCopy instanceof RemoveException))
                throw (RemoveException)throwableCopy;
            throw Util.wrapException(throwableCopy);
        }
        // Starts null so the finally block has a value to release even when no reply stream was
        // ever read.
        InputStream inputstream = null;
        try
        {
            try
            {
                OutputStream
                    outputstream = _request("remove__javax_ejb_Handle", true);
                // Handle is written as an abstract interface, which lets it travel either as an
                // object reference or as a value.
                Util.writeAbstractObject(outputstream, handle);
                // A void operation has no reply body to read, so the stream that _invoke returns
                // is not kept.
                _invoke(outputstream);
                return;
            }
            catch(ApplicationException applicationexception)
            {
                inputstream = (InputStream)applicationexception.getInputStream();
                // A user-exception reply begins with the exception's repository ID, which decides
                // how the rest of the stream is read.
                String s = inputstream.read_string();
                if(s.equals("IDL:javax/ejb/RemoveEx:1.0"))
                    throw (RemoveException)inputstream.read_value(class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException : (class$javax$ejb$RemoveException = classForName("javax.ejb.RemoveException")));
                // Any repository ID other than the RemoveException one is not declared here, so it
                // is reported as an UnexpectedException carrying that ID.
                throw new UnexpectedException(s);
            }
            catch(RemarshalException remarshalexception)
            {
                // A RemarshalException asks the client to send the request again, so the whole
                // method runs once more and its outcome becomes this call's outcome.
                remove(handle);
            }
            finally
            {
                // Runs on every exit of the remote attempt, including the retry path and the
                // exception paths.
                _releaseReply(inputstream);
            }
        }
        catch(SystemException systemexception)
        {
            // CORBA system exceptions, such as communication failures, are converted into the
            // matching RemoteException subclass.
            throw Util.mapSystemException(systemexception);
        }
    }

    public void remove(Object object)
        throws RemoteException, RemoveException
    {
        if(Util.isLocal(this))
        {
            // Same local path as remove(Handle), but under the operation name
            // remove__java_lang_Object, which tells the overloads apart.
            ServantObject servantobject = _servant_preinvoke("remove__java_lang_Object", class$javax$ejb$EJBHome != null ? class$javax$ejb$EJBHome : (class$javax$ejb$EJBHome = classForName("javax.ejb.EJBHome")));
            if(servantobject == null)
            {
                remove(object);
                return;
            }
            Throwable throwable;
            Throwable throwableCopy;
            try
            {
                // The key object is copied before the servant sees it, for the same pass-by-value
                // reason as the handle above.
                Object objectCopy = Util.copyObject(object, _orb());
                ((EJBHome)servantobject.servant).remove(objectCopy);
                return;
            }
            catch(Throwable thrown)
            {
                throwable = thrown;
                throwableCopy = (Throwable)Util.copyObject(throwable, _orb());
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
            if((throwableCopy instanceof RemoveException))
                throw (RemoveException)throwableCopy;
            throw Util.wrapException(throwableCopy);
        }
        InputStream inputstream = null;
        try
        {
            try
            {
                OutputStream
                    outputstream = _request("remove__java_lang_Object", true);
                // The key's static type is only Object, so it is sent as a CORBA any, which
                // carries its own type code.
                Util.writeAny(outputstream, object);
                _invoke(outputstream);
                return;
            }
            catch(ApplicationException applicationexception)
            {
                inputstream = (InputStream)applicationexception.getInputStream();
                String s = inputstream.read_string();
                if(s.equals("IDL:javax/ejb/RemoveEx:1.0"))
                    throw (RemoveException)inputstream.read_value(class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException : (class$javax$ejb$RemoveException = classForName("javax.ejb.RemoveException")));
                throw new UnexpectedException(s);
            }
            catch(RemarshalException remarshalexception)
            {
                remove(object);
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
     * EJBMetaData is exposed as a read-only attribute, hence the _get_ operation name, and no
     * application exception is declared for it.
     */
    public EJBMetaData getEJBMetaData()
        throws RemoteException
    {
        if(Util.isLocal(this))
        {
            ServantObject servantobject = _servant_preinvoke("_get_EJBMetaData", class$javax$ejb$EJBHome != null ? class$javax$ejb$EJBHome : (class$javax$ejb$EJBHome = classForName("javax.ejb.EJBHome")));
            if(servantobject == null)
                return getEJBMetaData();
            Throwable throwable;
            Throwable throwableCopy;
            try
            {
                EJBMetaData result = ((EJBHome)servantobject.servant).getEJBMetaData();
                // The servant's result is copied on the way back so the caller gets its own
                // object.
                EJBMetaData _EJBMetaDataCopy = (EJBMetaData)Util.copyObject(result, _orb());
                return _EJBMetaDataCopy;
            }
            catch(Throwable thrown)
            {
                throwable = thrown;
                throwableCopy = (Throwable)Util.copyObject(throwable, _orb());
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
            // Only RemoteException is declared, so every failure from the servant is wrapped.
            throw Util.wrapException(throwableCopy);
        }
        InputStream inputstream = null;
        try
        {
            try
            {
                OutputStream
                    outputstream = _request("_get_EJBMetaData", true);
                inputstream = (InputStream)_invoke(outputstream);
                // The metadata arrives as a value type and is read back as an EJBMetaData
                // instance.
                return (EJBMetaData)inputstream.read_value(class$javax$ejb$EJBMetaData != null ? class$javax$ejb$EJBMetaData : (class$javax$ejb$EJBMetaData = classForName("javax.ejb.EJBMetaData")));
            }
            catch(ApplicationException applicationexception)
            {
                inputstream = (InputStream)applicationexception.getInputStream();
                String s = inputstream.read_string();
                // No user exceptions are declared, so any user-exception reply is reported as an
                // UnexpectedException carrying its ID.
                throw new UnexpectedException(s);
            }
            catch(RemarshalException remarshalexception)
            {
                return getEJBMetaData();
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

    public HomeHandle getHomeHandle()
        throws RemoteException
    {
        if(Util.isLocal(this))
        {
            // Attribute getters, like the remove overloads, expect an EJBHome servant because
            // EJBHome declares them.
            ServantObject servantobject = _servant_preinvoke("_get_homeHandle", class$javax$ejb$EJBHome != null ? class$javax$ejb$EJBHome : (class$javax$ejb$EJBHome = classForName("javax.ejb.EJBHome")));
            if(servantobject == null)
                return getHomeHandle();
            Throwable throwable;
            Throwable throwableCopy;
            try
            {
                HomeHandle result = ((EJBHome)servantobject.servant).getHomeHandle();
                HomeHandle _HomeHandleCopy = (HomeHandle)Util.copyObject(result, _orb());
                return _HomeHandleCopy;
            }
            catch(Throwable thrown)
            {
                throwable = thrown;
                throwableCopy = (Throwable)Util.copyObject(throwable, _orb());
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
            throw Util.wrapException(throwableCopy);
        }
        InputStream inputstream = null;
        try
        {
            try
            {
                OutputStream
                    outputstream = _request("_get_homeHandle", true);
                inputstream = (InputStream)_invoke(outputstream);
                // HomeHandle is an abstract interface, so the reply can carry either a reference
                // or a value, and read_abstract_interface accepts both.
                return (HomeHandle)inputstream.read_abstract_interface(class$javax$ejb$HomeHandle != null ? class$javax$ejb$HomeHandle : (class$javax$ejb$HomeHandle = classForName("javax.ejb.HomeHandle")));
            }
            catch(ApplicationException applicationexception)
            {
                inputstream = (InputStream)applicationexception.getInputStream();
                String s = inputstream.read_string();
                throw new UnexpectedException(s);
            }
            catch(RemarshalException remarshalexception)
            {
                return getHomeHandle();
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
     * Creates a new bean through the home, and a CreateException from the server reaches the
     * caller unchanged.
     */
    public CodeInfoManager create()
        throws CreateException, RemoteException
    {
        if(Util.isLocal(this))
        {
            // The servant is expected as a CodeInfoManagerHome here, since create is declared by
            // this home and not by EJBHome.
            ServantObject servantobject = _servant_preinvoke("create", class$com$renrarex$bpm$na$CodeInfoManagerHome != null ? class$com$renrarex$bpm$na$CodeInfoManagerHome : (class$com$renrarex$bpm$na$CodeInfoManagerHome = classForName("com.renrarex.bpm.na.CodeInfoManagerHome")));
            if(servantobject == null)
                return create();
            Throwable throwable;
            Throwable throwableCopy;
            try
            {
                CodeInfoManager result = ((CodeInfoManagerHome)servantobject.servant).create();
                // The returned bean reference goes through copyObject like any other result before
                // the caller sees it.
                CodeInfoManager _CodeInfoManagerCopy = (CodeInfoManager)Util.copyObject(result, _orb());
                return _CodeInfoManagerCopy;
            }
            catch(Throwable thrown)
            {
                throwable = thrown;
                throwableCopy = (Throwable)Util.copyObject(throwable, _orb());
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
            // CreateException is declared by create, so it is rethrown as is, while anything else
            // is wrapped.
            if((throwableCopy instanceof CreateException))
                throw (CreateException)throwableCopy;
            throw Util.wrapException(throwableCopy);
        }
        InputStream inputstream = null;
        try
        {
            try
            {
                OutputStream
                    outputstream = _request("create", true);
                inputstream = (InputStream)_invoke(outputstream);
                // The new bean comes back as an object reference, and the class argument tells the
                // ORB what type of reference to build.
                return (CodeInfoManager)inputstream.read_Object(class$com$renrarex$bpm$na$CodeInfoManager != null ? class$com$renrarex$bpm$na$CodeInfoManager : (class$com$renrarex$bpm$na$CodeInfoManager = classForName("com.renrarex.bpm.na.CodeInfoManager")));
            }
            catch(ApplicationException applicationexception)
            {
                inputstream = (InputStream)applicationexception.getInputStream();
                String s = inputstream.read_string();
                // The reply's repository ID selects the exception: the CreateException ID is read
                // and thrown as that type, and any other ID becomes an UnexpectedException.
                if(s.equals("IDL:javax/ejb/CreateEx:1.0"))
                    throw (CreateException)inputstream.read_value(class$javax$ejb$CreateException != null ? class$javax$ejb$CreateException : (class$javax$ejb$CreateException = classForName("javax.ejb.CreateException")));
                throw new UnexpectedException(s);
            }
            catch(RemarshalException remarshalexception)
            {
                // Retrying after a remarshal request returns the bean produced by the repeated
                // call.
                return create();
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
     * Returns the static array itself rather than a copy, so callers must not change it.
     */
    public String[] _ids()
    {
        return _type_ids;
    }

    // Looks up a class by name, turning a missing class into an error.
    private static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            // Converting to an Error, which is unchecked, lets the inline class lookups in every
            // method run without a try block.
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    /**
     * Repository IDs of the implemented interfaces, listed with this home first and EJBHome
     * second.
     */
    private static final String _type_ids[] = {
        "RMI:com.renrarex.bpm.na.CodeInfoManagerHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000"
    };
    // Lazily resolved class references.
    static Class class$javax$ejb$RemoveException;
    /**
     * Each field starts null and is set by the first method that needs it; concurrent first uses
     * may both call classForName, and both get the same class for the same name.
     */
    static Class class$javax$ejb$EJBHome;
    static Class class$javax$ejb$EJBMetaData;
    static Class class$javax$ejb$HomeHandle;
    static Class class$com$renrarex$bpm$na$CodeInfoManager;
    static Class class$javax$ejb$CreateException;
    static Class class$com$renrarex$bpm$na$CodeInfoManagerHome;
}
