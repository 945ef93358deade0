/*
 * Implements HRManagerHome on the client side of RMI over IIOP. Each method first asks
 * Util.isLocal whether the target servant runs in this ORB. If it does not, the method marshals a
 * request, sends it with _invoke, and then either reads the reply or turns the returned exception
 * stream back into a Java exception. If it does, the method calls the servant directly between
 * _servant_preinvoke and _servant_postinvoke, and copies arguments, results and exceptions with
 * Util.copyObject so that caller and servant never share those objects. The Class objects that
 * unmarshalling needs are looked up on first use and cached in static fields.
 */
package com.renrarex.bpm.na;

import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

public class _HRManagerHome_Stub extends Stub implements HRManagerHome {

	/**
	 * The ORB uses these repository IDs to check whether a remote object supports this interface;
	 * the most derived type comes first.
	 */
	@Override
	public String[] _ids() {
		return _type_ids;
	}
	/**
	 * One static array serves every instance, and _ids returns it directly.
	 */
	private static final String[] _type_ids = {
		"RMI:com.renrarex.bpm.na.HRManagerHome:0000000000000000",
		"RMI:javax.ejb.EJBHome:0000000000000000"
	};

	// Loads a class by name, turning a missing class into NoClassDefFoundError.
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * The operation name carries the parameter type so that the server can tell this overload
	 * apart from remove(Object).
	 */
	@Override
	public void remove(Handle paramHandle) throws java.rmi.RemoteException, javax.ejb.RemoveException {
		if (!Util.isLocal(this)) {
			try {
				InputStream _in = null;
				try {
    			// The second argument asks for a reply, which the client waits for inside _invoke.
    			org.omg.CORBA.portable.OutputStream _out = _request("remove__javax_ejb_Handle",true);
    			javax.rmi.CORBA.Util.writeAbstractObject(_out,paramHandle);
    			_invoke(_out);
				// A void result has no body to read, so _in stays null and the finally block
				// releases a null reply.
				return;
				} catch( org.omg.CORBA.portable.ApplicationException _ex) {
					// The exception stream starts with the repository ID of the thrown exception,
					// and this code matches only the ID for RemoveException.
					_in = (InputStream)_ex.getInputStream();
					String _id = _in.read_string();
					if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
						// The first use loads the class through classForName and stores it; every
						// later call reuses the stored Class.
						throw (javax.ejb.RemoveException)_in.read_value((removeExceptionClass != null) ? removeExceptionClass :
							(removeExceptionClass = classForName("javax.ejb.RemoveException")));
					} else {
						throw new java.rmi.UnexpectedException(_id);
					}
				} catch( org.omg.CORBA.portable.RemarshalException _ex) {
					// RemarshalException means the ORB wants the request sent again, so the method
					// simply calls itself with the same handle.
					remove(paramHandle);
					return;
				} finally {
					// This runs on every exit path, including returns and throws.
					this._releaseReply(_in);
				}
			} catch( org.omg.CORBA.SystemException _ex) {
				// CORBA system exceptions reach the caller as the RemoteException that
				// Util.mapSystemException maps them to.
				throw Util.mapSystemException(_ex);
			}
    } else {
    	// The servant is expected to be an EJBHome, because remove is declared there.
    	ServantObject _so = _servant_preinvoke("remove__javax_ejb_Handle", (ejbHomeClass != null) ? ejbHomeClass :
    		(ejbHomeClass = classForName("javax.ejb.EJBHome")));
    	// A null ServantObject means no local servant is usable for this call, so the method calls
    	// itself and Util.isLocal is checked again.
    	if (_so == null) {
    		remove(paramHandle);
    		return;
    	}
    	try {
    		// Copying the handle keeps pass-by-value behaviour, so the servant cannot change the
    		// caller's object.
    		javax.ejb.Handle arg0_copy = (javax.ejb.Handle) Util.copyObject(paramHandle, _orb());
    		((EJBHome)_so.servant).remove(arg0_copy);
    		return;
    	} catch(Throwable _ex) {
    		// The exception is copied as well; only a RemoveException keeps its type, and anything
    		// else goes through Util.wrapException.
    		Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
    		if (_exCopy instanceof javax.ejb.RemoveException) {
    			throw (javax.ejb.RemoveException)_exCopy;
    		}
    		throw Util.wrapException(_exCopy);
    	} finally {
    		// This pairs with _servant_preinvoke and runs whether the call returns or throws.
    		this._servant_postinvoke(_so);
    	}
    }
	}

	/**
	 * Both fields stay null until a method first needs the class.
	 */
	static Class removeExceptionClass;
	static Class ejbHomeClass;

	@Override
	public void remove(Object paramObject) throws java.rmi.RemoteException, javax.ejb.RemoveException {
    if (!Util.isLocal(this)) {
	    	try {
	    		InputStream _in = null;
	    		try {
	    			// The key is written as a CORBA any, so its runtime type travels with the
	    			// value.
	    			org.omg.CORBA.portable.OutputStream _out = _request("remove__java_lang_Object",true);
	    			javax.rmi.CORBA.Util.writeAny(_out,paramObject);
	    			_invoke(_out);
	    			return;
	    		} catch( org.omg.CORBA.portable.ApplicationException _ex) {
	    			_in = (InputStream)_ex.getInputStream();
	    			String _id = _in.read_string();
	    			if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
	    				throw (javax.ejb.RemoveException)_in.read_value((removeExceptionClass != null) 
	    						? removeExceptionClass :
                  (removeExceptionClass = 
                  classForName("javax.ejb.RemoveException")));
	    			} else {
	    				throw new java.rmi.UnexpectedException(_id);
	    			}
	    		} catch( org.omg.CORBA.portable.RemarshalException _ex) {
	    			remove(paramObject);
	    			return;
	    		} finally {
	    			this._releaseReply(_in);
	    		}
	    	} catch( org.omg.CORBA.SystemException _ex) {
	    		throw Util.mapSystemException(_ex);
	    	}
    } else {
	    	ServantObject _so = _servant_preinvoke("remove__java_lang_Object", (ejbHomeClass != null) ? ejbHomeClass :
        (ejbHomeClass = classForName("javax.ejb.EJBHome")));
	    	if (_so == null) {
	    		remove(paramObject);
	    		return;
	    	}
	    	try {
	    		Object arg0_copy = Util.copyObject(paramObject, _orb());
	    		((EJBHome)_so.servant).remove(arg0_copy);
	    		return;
	    	} catch(Throwable _ex) {
	    		Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
	    		if (_exCopy instanceof javax.ejb.RemoveException) {
	    			throw (javax.ejb.RemoveException)_exCopy;
	    		}
	    		throw Util.wrapException(_exCopy);
	    	} finally {
	    		this._servant_postinvoke(_so);
	    	}
    }
	}

	/**
	 * Caches the EJBMetaData class for the remote reply read.
	 */
	static Class ejbMetaDataClass;

	@Override
	public EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
		if (!Util.isLocal(this)) {
			try {
				InputStream _in = null;
				try {
					// The getter is sent as the attribute operation "_get_EJBMetaData" and carries
					// no arguments.
					org.omg.CORBA.portable.OutputStream _out = _request("_get_EJBMetaData",true);
					// The reply stream is kept in _in so that the finally block can release it
					// after the value is read.
					_in = (InputStream)_invoke(_out);
					EJBMetaData __return = (EJBMetaData)
									_in.read_value((ejbMetaDataClass != null) ? ejbMetaDataClass :
                  (ejbMetaDataClass = classForName("javax.ejb.EJBMetaData")));
					return __return;
				} catch( org.omg.CORBA.portable.ApplicationException _ex) {
					_in = (InputStream)_ex.getInputStream();
					String _id = _in.read_string();
					// getEJBMetaData declares no application exceptions, so any ID that arrives
					// becomes an UnexpectedException.
					throw new java.rmi.UnexpectedException(_id);
				} catch( org.omg.CORBA.portable.RemarshalException _ex) {
					return getEJBMetaData();
				} finally {
					this._releaseReply(_in);
				}    
			} catch( org.omg.CORBA.SystemException _ex) {
				throw Util.mapSystemException(_ex);
			}    
    } else {
    	ServantObject _so = _servant_preinvoke("_get_EJBMetaData", (ejbHomeClass != null) ? ejbHomeClass :
    		(ejbHomeClass = classForName("javax.ejb.EJBHome")));
    	if (_so == null) {
    		return getEJBMetaData();
     	}
    	try {
    		EJBMetaData __return = ((EJBHome)_so.servant).getEJBMetaData();
    		// The result is copied so the caller gets a value separate from the servant's object.
    		EJBMetaData __return_copy = (EJBMetaData)Util.copyObject(__return, _orb());
    		return __return_copy;
    	} catch(Throwable _ex) {
    		Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
    		throw Util.wrapException(_exCopy);
    	} finally {
    		this._servant_postinvoke(_so);
    	}
    }
	}

	/**
	 * Caches the HomeHandle class used when reading the reply as an abstract interface.
	 */
	static Class homeHandleClass;

	@Override
	public HomeHandle getHomeHandle() throws java.rmi.RemoteException {
    if (!Util.isLocal(this)) {
			try {
				InputStream _in = null;
				try {
					org.omg.CORBA.portable.OutputStream _out = _request("_get_homeHandle",true);	  
					_in = (InputStream)_invoke(_out);
					// read_abstract_interface accepts either an object reference or a value,
					// depending on how the server sent the handle.
					HomeHandle __return = (HomeHandle)_in.read_abstract_interface((homeHandleClass != null) 
					 ? homeHandleClass :
            (homeHandleClass = classForName("javax.ejb.HomeHandle")));
					return __return;
				} catch( org.omg.CORBA.portable.ApplicationException _ex) {
					_in = (InputStream)_ex.getInputStream();
					String _id = _in.read_string();
					throw new java.rmi.UnexpectedException(_id);
				} catch( org.omg.CORBA.portable.RemarshalException _ex) {
					return getHomeHandle();
				} finally {
					this._releaseReply(_in);
				}                
			} catch( org.omg.CORBA.SystemException _ex) {
				throw Util.mapSystemException(_ex);
			}
    } else {
    	ServantObject _so = _servant_preinvoke("_get_homeHandle", (ejbHomeClass != null) ? ejbHomeClass :
    		(ejbHomeClass = classForName("javax.ejb.EJBHome")));
    	if (_so == null) {
    		return getHomeHandle();
     	}
    	try {
    		HomeHandle __return = ((EJBHome)_so.servant).getHomeHandle();
    		HomeHandle __return_copy = (HomeHandle)Util.copyObject(__return, _orb());
    		return __return_copy;
    	} catch(Throwable _ex) {
    		// Every exception from the local servant is wrapped, because this getter declares only
    		// RemoteException.
    		Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
    		throw Util.wrapException(_exCopy);
    	} finally {
    		this._servant_postinvoke(_so);
    	}
  	}
	}

	/**
	 * These caches serve create: the remote result type, its declared exception, and the servant
	 * type for local calls.
	 */
	static Class hrManagerClass;
	static Class createExceptionClass;
	static Class hrManagerHomeClass;

	@Override
	public HRManager create() throws javax.ejb.CreateException, java.rmi.RemoteException {
    if (!Util.isLocal(this)) {
			try {
				InputStream _in = null;
				try {
					// create sends no arguments; the reply holds an object reference and not a
					// value.
					org.omg.CORBA.portable.OutputStream _out = _request("create",true);
					_in = (InputStream)_invoke(_out);
					// read_Object with HRManager's class produces a reference the caller can cast
					// to HRManager.
					HRManager __return = (HRManager)
									_in.read_Object((hrManagerClass != null) ? hrManagerClass :
                  (hrManagerClass = classForName("com.renrarex.bpm.na.HRManager")));
					return __return;                
				} catch( org.omg.CORBA.portable.ApplicationException _ex) {
					_in = (InputStream)_ex.getInputStream();
					String _id = _in.read_string();
					// CreateException is the only application exception recognised; any other ID
					// becomes an UnexpectedException.
					if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
						throw (javax.ejb.CreateException)_in.read_value((createExceptionClass != null) 
							? createExceptionClass :
                (createExceptionClass = classForName("javax.ejb.CreateException")));
					} else {
						throw new java.rmi.UnexpectedException(_id);
					}
				} catch( org.omg.CORBA.portable.RemarshalException _ex) {
					return create();
				} finally {
					this._releaseReply(_in);
				}    
			} catch( org.omg.CORBA.SystemException _ex) {
				throw Util.mapSystemException(_ex);
			}
    } else {
    	// The expected servant type here is HRManagerHome, since create is declared there and not
    	// on EJBHome.
    	ServantObject _so = _servant_preinvoke("create", (hrManagerHomeClass != null) ? hrManagerHomeClass :
    		(hrManagerHomeClass = classForName("com.renrarex.bpm.na.HRManagerHome")));
    	if (_so == null) {
    		return create();
    	}
    	try {
    		HRManager __return = ((HRManagerHome)_so.servant).create();
    		HRManager __return_copy = (HRManager)Util.copyObject(__return, _orb());
    		return __return_copy;
    	} catch(Throwable _ex) {
    		Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
    		// A CreateException thrown by the servant reaches the caller unwrapped, and every
    		// other Throwable is wrapped.
    		if (_exCopy instanceof javax.ejb.CreateException) {
    			throw (javax.ejb.CreateException)_exCopy;
    		}
    		throw Util.wrapException(_exCopy);
    	} finally {
    		this._servant_postinvoke(_so);
    	}
    }
	}
}
