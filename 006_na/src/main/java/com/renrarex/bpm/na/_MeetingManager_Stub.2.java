package com.renrarex.bpm.na;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.ArrayList;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * This is a client-side RMI-IIOP stub for MeetingManager. Each method either marshals a request to
 * a remote server or, when the servant is in this process, calls it directly with copied
 * arguments.
 */
public class _MeetingManager_Stub extends Stub
									implements MeetingManager
{
	



    // Class values for reflection
    static Class class$4;
    /**
     * class$5 caches the MeetingManager interface, which _servant_preinvoke needs to check the
     * servant's type.
     */
    static Class class$5;
    /**
     * class$6 caches String, used for String arguments and String results.
     */
    static Class class$6;
    /**
     * class$7 caches Hashtable, used for the findByPrimaryKey result.
     */
    static Class class$7;
    
	public ArrayList findByAll(ArrayList param0, int param1, int param2) throws RemoteException
	
	{
		try
		{
		// Remote or local is decided on every call. The recursive retries below come back through
		// this test, so a retry may take the other path.
		if (!Util.isLocal(this))
		{
            try
            {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try
                {
                    org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream)_request("findByAll", true);
                    // The Class objects are looked up lazily and cached in static fields. The
                    // check is not synchronized. A race only repeats the lookup, because each
                    // thread stores the same Class.
                    Class cls = class$4;
                    if (cls == null)
                    {								
                        try
                        {
                            cls = Class.forName("java.util.ArrayList");
                        }
                        catch (ClassNotFoundException cnfe)
                        {
                            // Class.forName failing here would mean a core class or this interface
                            // is missing, so it is treated as a linkage error rather than a
                            // checked failure.
                            throw new NoClassDefFoundError(cnfe.getMessage());
                        }
                        class$4 = cls;
                    }
                    // write_value with an explicit class writes the list as a serializable value
                    // type. Its elements must be serializable too.
                    _os.write_value((ArrayList) param0, cls);
                    // An IDL long is 32 bits, which matches Java int. The argument order here must
                    // match the order in which the server reads them.
                    _os.write_long(param1);
                    _os.write_long(param2);
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_os);
                    cls = class$4;
                    if (cls == null)
                    {
		                try 
		                {
		                    cls = Class.forName("java.util.ArrayList");
		                }
		                catch (ClassNotFoundException cnfe)
		                {
		                    throw new NoClassDefFoundError(cnfe.getMessage());
		                }
				        class$4 = cls;    
			        }
			        ArrayList _result = 
					    (ArrayList)_is.read_value(cls);
			        return _result;
			    }
			    catch (ApplicationException ex)
			    {
					// MeetingManager methods declare no application exceptions other than
					// RemoteException. Any user exception from the server is therefore reported
					// only by its repository id, wrapped in UnexpectedException.
					_is = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
					String id = _is.read_string();
					throw new UnexpectedException(id);
			    }
			    catch (RemarshalException rm)
			    {
			    // The ORB raises RemarshalException when the request must be sent again, for
			    // example after a location forward. Calling the method again rebuilds the whole
			    // request from the start. There is no retry limit.
			    return findByAll(param0,  param1,  param2);
			    }
			    finally
			    {
                    // This always releases the reply stream, even on error. _is is still null if
                    // the failure came before _invoke returned.
                    _releaseReply(_is);
                }
            }
            catch (SystemException ex)
            {
                // CORBA system exceptions are mapped to their RMI equivalents, usually
                // RemoteException subclasses.
                throw Util.mapSystemException(ex);
            }
        }
        else
        {
		    Class cls = class$5;
	        if (cls == null)
	        {
		        try 
		        {
		            cls = Class.forName("com.renrarex.bpm.na.MeetingManager");
		        }
		        catch (ClassNotFoundException cnfe)
		        {
		            throw new NoClassDefFoundError(cnfe.getMessage());
		        }
			    class$5 = cls;    
			}
            ServantObject _so = _servant_preinvoke("findByAll", cls);
            if (_so == null) 
            {
                // A null ServantObject means the servant cannot be called in this process right
                // now. Calling again goes back through the isLocal test and can then take the
                // remote path.
                return findByAll(param0,  param1,  param2);
            }
        
			try
			{
				// The argument is copied through the ORB so that the local call keeps
				// pass-by-value semantics. The servant gets its own list, and changes it makes
				// never reach the caller's list.
				ArrayList _arg1 = (ArrayList)Util.copyObject(param0, _orb());
                ArrayList _result = ((MeetingManager)_so.servant).findByAll(_arg1,  param1,  param2);
			    // The result is copied for the same reason: the caller must not share state with
			    // the servant's object.
			    return (ArrayList)Util.copyObject(_result, _orb());
			}
			catch (Throwable ex)
			{
				// Exceptions are copied as well, so a local call behaves like a remote one.
				// Util.wrapException then turns the copy into what this method may throw.
				Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			}
			finally
			{
				// This is paired with _servant_preinvoke and runs on every exit, including when an
				// exception is thrown.
				_servant_postinvoke(_so);
			}
		}
		}
		catch (Throwable undeclared$)
		{
			// This catch wraps the whole method body, so anything not handled above goes through
			// rethrow$.
			throw rethrow$(undeclared$);
		}
    }
	
	/**
	 * This follows the same remote and local pattern as findByAll, but returns a String.
	 */
	public String findByAllCount(ArrayList param0) throws RemoteException
	
	{
        try
        {
        if (!Util.isLocal(this))
        {
            try
            {

                org.omg.CORBA_2_3.portable.InputStream _is0 = null;
                try
                {
                    org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream)_request("findByAllCount", true);
                    Class cls = class$4;
                    if (cls == null)
                    {
                        try
                        {
                            cls = Class.forName("java.util.ArrayList");
                        }
                        catch (ClassNotFoundException cnfe)
                        {
                            throw new NoClassDefFoundError(cnfe.getMessage());
                        }
                        class$4 = cls;
                    }
                    _os.write_value((ArrayList) param0, cls);
                    _is0 = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_os);
                    cls = class$6;
                    if (cls == null)
                    {
		                try 
		                {
		                    cls = Class.forName("java.lang.String");
		                }
		                catch (ClassNotFoundException cnfe)
		                {
		                    throw new NoClassDefFoundError(cnfe.getMessage());
		                }
				        class$6 = cls;    
			        }
			        String _result0 = 
					    (String)_is0.read_value(cls);
			        return _result0;
			    }
			    catch (ApplicationException ex)
			    {
					_is0 = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
					String id = _is0.read_string();
					throw new UnexpectedException(id);
			    }
			    catch (RemarshalException rm)
			    {
			    // The request is resent with the same argument after the ORB asks for a remarshal.
			    return findByAllCount(param0);
			    }
			    finally
			    {
                    _releaseReply(_is0);
                }
            }
            catch (SystemException ex)
            {
                throw Util.mapSystemException(ex);
            }
        }
        else
        {
		    Class cls = class$5;
	        if (cls == null)
	        {
		        try 
		        {
		            cls = Class.forName("com.renrarex.bpm.na.MeetingManager");
		        }
		        catch (ClassNotFoundException cnfe)
		        {
		            throw new NoClassDefFoundError(cnfe.getMessage());
		        }
			    class$5 = cls;    
			}
            ServantObject _so = _servant_preinvoke("findByAllCount", cls);
            if (_so == null) 
            {
                return findByAllCount(param0);
            }
        
			try
			{
				ArrayList _arg1 = (ArrayList)Util.copyObject(param0, _orb());
                String _result = ((MeetingManager)_so.servant).findByAllCount(_arg1);
			    // The String result is returned without copying; String is immutable, so sharing
			    // it with the servant exposes nothing.
			    return _result;
			}
			catch (Throwable ex)
			{
				Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			}
			finally
			{
				_servant_postinvoke(_so);
			}
		}
        }
        catch (Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }
	
    /**
     * This follows the same pattern with two arguments. They are written in declaration order,
     * list first and then the string.
     */
    public ArrayList findByCal(ArrayList param0, String param1) throws RemoteException
	{
		try
		{
		if (!Util.isLocal(this))
		{
            try
            {

                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try
                {
                    org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream)_request("findByCal", true);
                    Class cls = class$4;
                    if (cls == null)
                    {
                        try
                        {
                            cls = Class.forName("java.util.ArrayList");
                        }
                        catch (ClassNotFoundException cnfe)
                        {
                            throw new NoClassDefFoundError(cnfe.getMessage());
                        }
                        class$4 = cls;
                    }
                    _os.write_value((ArrayList) param0, cls);
                    cls = class$6;
                    if (cls == null)
                    {
                        try
                        {
                            cls = Class.forName("java.lang.String");
                        }
                        catch (ClassNotFoundException cnfe)
                        {
                            throw new NoClassDefFoundError(cnfe.getMessage());
                        }
                        class$6 = cls;
                    }
                    // The String is sent as a value type, not with write_string. This lets a null
                    // String be marshalled.
                    _os.write_value((String) param1, cls);
                    
                    
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_os);
                    cls = class$4;
                    if (cls == null)
                    {
		                try 
		                {
		                    cls = Class.forName("java.util.ArrayList");
		                }
		                catch (ClassNotFoundException cnfe)
		                {
		                    throw new NoClassDefFoundError(cnfe.getMessage());
		                }
				        class$4 = cls;    
			        }
			        ArrayList _result = 
					    (ArrayList)_is.read_value(cls);
			        return _result;
			    }
			    catch (ApplicationException ex)
			    {
					_is = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
					String id = _is.read_string();
					throw new UnexpectedException(id);
			    }
			    catch (RemarshalException rm)
			    {
			    return findByCal(param0, param1);
			    }
			    finally
			    {
                    _releaseReply(_is);
                }
            }
            catch (SystemException ex)
            {
                throw Util.mapSystemException(ex);
            }
        }
        else
        {
		    Class cls = class$5;
	        if (cls == null)
	        {
		        try 
		        {
		            cls = Class.forName("com.renrarex.bpm.na.MeetingManager");
		        }
		        catch (ClassNotFoundException cnfe)
		        {
		            throw new NoClassDefFoundError(cnfe.getMessage());
		        }
			    class$5 = cls;    
			}
            ServantObject _so = _servant_preinvoke("findByCal", cls);
            if (_so == null) 
            {
                return findByCal(param0, param1);
            }
        
			try
			{
				// Both arguments are copied in one call, so that any object shared between them
				// stays shared in the copies.
				Object[] _args =
				Util.copyObjects(new Object[]{param0,param1}, _orb());
				ArrayList _arg1 = (ArrayList)_args[0];
				String _arg2 = (String)_args[1];
                ArrayList _result = ((MeetingManager)_so.servant).findByCal(_arg1, _arg2);
			    return (ArrayList)Util.copyObject(_result, _orb());
			}
			catch (Throwable ex)
			{
				Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			}
			finally
			{
				_servant_postinvoke(_so);
			}
		}
		}
		catch (Throwable undeclared$)
		{
			throw rethrow$(undeclared$);
		}
    }
	
	   /**
	    * This follows the same pattern for a single String key, with a Hashtable returned.
	    */
	   public java.util.Hashtable findByPrimaryKey(String param0) throws RemoteException
	    {

	        try
	        {
	        if (!Util.isLocal(this))
	        {

	            try
	            {
	                org.omg.CORBA_2_3.portable.InputStream _is0 = null;
	                try
	                {
	                    org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream)_request("findByPrimaryKey", true);
	                    Class cls = class$6;

	                    if (cls == null)
	                    {

	                        try
	                        {
	                            cls = Class.forName("java.lang.String");
	                        }
	                        catch (ClassNotFoundException cnfe)
	                        {
	                            throw new NoClassDefFoundError(cnfe.getMessage());
	                        }
	                        class$6 = cls;
	                    }

	                    _os.write_value((String) param0, cls);
	                    _is0 = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_os);
	                    
	                    cls = class$7;
	                    if (cls == null)
	                    {

		                    try 
		                    {
		                        cls = Class.forName("java.util.Hashtable");
		                    }
		                    catch (ClassNotFoundException cnfe)
		                    {
		                    	throw new NoClassDefFoundError(cnfe.getMessage());
		                    }
				        class$7 = cls;    
			        }
			        java.util.Hashtable _result0 = 
					    (java.util.Hashtable)_is0.read_value(cls);
			        return _result0;
			    }
			    catch (ApplicationException ex)
			    {
					_is0 = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
					String id = _is0.read_string();
					throw new UnexpectedException(id);
			    }
			    catch (RemarshalException rm)
			    {
			    	
			    return findByPrimaryKey(param0);
			    }
			    finally
			    {
                    _releaseReply(_is0);
                }
            }
            catch (SystemException ex)
            {
                throw Util.mapSystemException(ex);
            }
        }
        else
        {
		    Class cls = class$5;
	        if (cls == null)
	        {
		        try 
		        {
		            cls = Class.forName("com.renrarex.bpm.na.MeetingManager");
		        }
		        catch (ClassNotFoundException cnfe)
		        {
		            throw new NoClassDefFoundError(cnfe.getMessage());
		        }
			    class$5 = cls;    
			}
            ServantObject _so = _servant_preinvoke("findByPrimaryKey", cls);
            if (_so == null) 
            {
                return findByPrimaryKey(param0);
            }
        
			try
			{
                // The String key is passed without copying; String is immutable, so the servant
                // cannot change the caller's value.
                java.util.Hashtable _result = ((MeetingManager)_so.servant).findByPrimaryKey(param0);
			    // The Hashtable is copied so that the caller and the servant never share the same
			    // table.
			    return (java.util.Hashtable)Util.copyObject(_result, _orb());
			}
			catch (Throwable ex)
			{
				Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			}
			finally
			{
				_servant_postinvoke(_so);
			}
		}
	        }
	        catch (Throwable undeclared$)
	        {
	            throw rethrow$(undeclared$);
	        }
    }
    
    /**
     * This follows the same pattern: the list goes out and a String comes back.
     */
    public String InsertAgendaInfo(ArrayList param0) throws RemoteException
	{
		try
		{
		if (!Util.isLocal(this))
		{
            try
            {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try
                {
                    org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream)_request("InsertAgendaInfo", true);
                    Class cls = class$4;
                    if (cls == null)
                    {
                        try
                        {
                            cls = Class.forName("java.util.ArrayList");
                        }
                        catch (ClassNotFoundException cnfe)
                        {
                            throw new NoClassDefFoundError(cnfe.getMessage());
                        }
                        class$4 = cls;
                    }
                    _os.write_value((ArrayList) param0, cls);
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_os);
                    cls = class$6;
                    if (cls == null)
                    {
		                try 
		                {
		                    cls = Class.forName("java.lang.String");
		                }
		                catch (ClassNotFoundException cnfe)
		                {
		                    throw new NoClassDefFoundError(cnfe.getMessage());
		                }
				        class$6 = cls;    
			        }
			        String _result = 
					    (String)_is.read_value(cls);
			        return _result;
			    }
			    catch (ApplicationException ex)
			    {
					_is = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
					String id = _is.read_string();
					throw new UnexpectedException(id);
			    }
			    catch (RemarshalException rm)
			    {
			    return InsertAgendaInfo(param0);
			    }
			    finally
			    {
                    _releaseReply(_is);
                }
            }
            catch (SystemException ex)
            {
                throw Util.mapSystemException(ex);
            }
        }
        else
        {
		    Class cls = class$5;
	        if (cls == null)
	        {
		        try 
		        {
		            cls = Class.forName("com.renrarex.bpm.na.MeetingManager");
		        }
		        catch (ClassNotFoundException cnfe)
		        {
		            throw new NoClassDefFoundError(cnfe.getMessage());
		        }
			    class$5 = cls;    
			}
            ServantObject _so = _servant_preinvoke("InsertAgendaInfo", cls);
            if (_so == null) 
            {
                return InsertAgendaInfo(param0);
            }
        
			try
			{
				
				ArrayList _arg1 = (ArrayList)Util.copyObject(param0, _orb());
                String _result = ((MeetingManager)_so.servant).InsertAgendaInfo(_arg1);
			    // This is returned without copying, because String is immutable.
			    return _result;
			}
			catch (Throwable ex)
			{
				Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			}
			finally
			{
				_servant_postinvoke(_so);
			}
		}
		}
		catch (Throwable undeclared$)
		{
			throw rethrow$(undeclared$);
		}
    }
}
