/*
 * Client-side RMI-IIOP stub that lets callers invoke the MeetingManager remote interface, plus the
 * inherited EJBObject operations, as ordinary Java calls. Each operation first asks Util.isLocal
 * whether the target object lives in this ORB. If it does, the stub gets the servant from
 * _servant_preinvoke, copies object arguments and results through the ORB in many methods so the
 * call keeps pass-by-value behaviour, and releases the servant with _servant_postinvoke in a
 * finally block. Otherwise it opens a request under the operation's name, writes the arguments in
 * declaration order, calls _invoke, reads the typed reply and releases the reply stream in
 * finally. All methods share the lazily filled static class$ fields, and a RemarshalException or a
 * null servant restarts the whole call.
 */
package com.renrarex.bpm.na;

import com.renrarex.bpm.na.info.BpmConfOR;
import com.renrarex.bpm.na.info.BpmMtngAgendaOR;
import com.renrarex.bpm.na.info.BpmMtngAttendantOR;
import com.renrarex.bpm.na.info.BpmMtngMsgOR;
import com.renrarex.bpm.na.info.BpmMtngOR;
import com.renrarex.bpm.na.info.BpmMtngProcessOR;
import com.renrarex.bpm.na.info.BpmMtngVoteinfoOR;
import com.renrarex.bpm.na.info.BpmVoteresultOR;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.ArrayList;
import java.util.Hashtable;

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
 * Extends javax.rmi.CORBA.Stub, whose delegate supplies _request, _invoke, _releaseReply, _orb and
 * the servant pre- and post-invoke calls used by every operation below, and implements
 * MeetingManager so the stub can stand wherever that interface is expected.
 */
public class _MeetingManager_Stub extends Stub implements MeetingManager {

	/**
	 * Hands back the shared _type_ids array itself rather than a copy; the ORB reads these
	 * repository ids to learn which interfaces the referenced object supports, most derived first.
	 */
	public String[] _ids() {
		return _type_ids;
	}

	/**
	 * Reads the bean's home through the EJBObject attribute accessor, whose operation name on both
	 * paths is _get_EJBHome. The local branch checks the servant against EJBObject, not
	 * MeetingManager, because getEJBHome is declared by that inherited interface.
	 */
	public EJBHome getEJBHome() throws RemoteException {
		try {
			// Util.isLocal asks the stub's delegate whether the target shares this ORB; when it
			// does, the call goes straight to the servant and nothing is marshalled onto the wire.
			if (Util.isLocal(this)) {
				// class$1 caches the EJBObject Class. It is filled on first use and reused by all
				// five inherited operations, so later calls skip Class.forName; if two threads
				// fill it at once, both store the same Class for the same name and loader.
				Class ejbObjectClass = class$1;
				if (ejbObjectClass == null) {
					try {
						ejbObjectClass = Class.forName("javax.ejb.EJBObject");
					} catch (ClassNotFoundException e) {
						// A missing platform class becomes NoClassDefFoundError, an Error, so it
						// can leave this method without being declared alongside RemoteException.
						throw new NoClassDefFoundError(e.getMessage());
					}
					class$1 = ejbObjectClass;
				}
				// _servant_preinvoke hands over the servant if the ORB lets this operation run
				// locally against the expected EJBObject type.
				ServantObject so = _servant_preinvoke("_get_EJBHome", ejbObjectClass);
				// A null ServantObject means the ORB declined local dispatch; the method calls
				// itself again, so Util.isLocal is rechecked and the call may now take the remote
				// branch.
				if (so == null)
					return getEJBHome();
				try {
					EJBHome $result = ((EJBObject) so.servant).getEJBHome();
					// The returned home is copied through the ORB so the caller receives what a
					// remote call would produce rather than an object the servant may still hold.
					return (EJBHome) Util.copyObject($result, _orb());
				} catch (Throwable ex) {
					// The servant's exception is copied first so the caller cannot share it with
					// the servant, then wrapException turns it into the exception a remote client
					// would see.
					Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
					throw Util.wrapException(exCopy);
				} finally {
					// Every successful preinvoke must be paired with postinvoke; doing it in
					// finally releases the servant whether the call returned or threw.
					_servant_postinvoke(so);
				}
			}
			try {
				org.omg.CORBA.portable.InputStream $in = null;
				try {
					// The second argument true tells the ORB that a reply is expected, which
					// _invoke then waits for.
					OutputStream $out = _request("_get_EJBHome", true);
					$in = _invoke($out);
					Class ejbHomeClass = class$0;
					if (ejbHomeClass == null) {
						try {
							ejbHomeClass = Class.forName("javax.ejb.EJBHome");
						} catch (ClassNotFoundException e) {
							throw new NoClassDefFoundError(e.getMessage());
						}
						class$0 = ejbHomeClass;
					}
					// read_Object reads an object reference from the reply and narrows it to a
					// stub of the EJBHome class resolved just above.
					EJBHome $result = (EJBHome) $in.read_Object(ejbHomeClass);
					return $result;
				} catch (ApplicationException ex) {
					// An ApplicationException means the server raised a user exception; its reply
					// stream starts with the exception's repository id.
					$in = ex.getInputStream();
					// getEJBHome declares no user exceptions, so whatever id arrives is only
					// reported inside UnexpectedException.
					String id = $in.read_string();
					throw new UnexpectedException(id);
				} catch (RemarshalException ex) {
					// RemarshalException is the ORB asking for the request to be marshalled and
					// sent again; the whole method reruns, including the local check.
					return getEJBHome();
				} finally {
					// _releaseReply hands the reply stream back to the ORB on every exit path, and
					// receives null when no reply stream was obtained, as on a retry.
					_releaseReply($in);
				}
			} catch (SystemException ex) {
				// CORBA system exceptions such as communication failures are mapped to the
				// matching java.rmi exception, so callers see a RemoteException type.
				throw Util.mapSystemException(ex);
			}
		} catch (Throwable undeclared$) {
			// rethrows the original throwable unchanged
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Reads the bean's primary key through the _get_primaryKey accessor; because the key may be
	 * any serializable type, the remote branch reads it as a CORBA any rather than as a fixed
	 * class.
	 */
	public Object getPrimaryKey() throws RemoteException {
		try {
			if (Util.isLocal(this)) {
				Class ejbObjectClass = class$1;
				if (ejbObjectClass == null) {
					try {
						ejbObjectClass = Class.forName("javax.ejb.EJBObject");
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
					class$1 = ejbObjectClass;
				}
				// The expected servant type is EJBObject, the interface that declares
				// getPrimaryKey.
				ServantObject so = _servant_preinvoke("_get_primaryKey", ejbObjectClass);
				if (so == null)
					return getPrimaryKey();
				try {
					Object $result = ((EJBObject) so.servant).getPrimaryKey();
					// The key is copied before return so a caller changing it cannot alter the
					// servant's own key object.
					return Util.copyObject($result, _orb());
				} catch (Throwable ex) {
					Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
					throw Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(so);
				}
			}
			try {
				org.omg.CORBA.portable.InputStream $in = null;
				try {
					OutputStream $out = _request("_get_primaryKey", true);
					$in = _invoke($out);
					// Util.readAny unpacks the any in the reply into the matching Java object, so
					// no result class needs to be resolved here.
					Object $result = Util.readAny($in);
					return $result;
				} catch (ApplicationException ex) {
					$in = ex.getInputStream();
					String id = $in.read_string();
					// Any user exception id is wrapped in UnexpectedException, since getPrimaryKey
					// declares none.
					throw new UnexpectedException(id);
				} catch (RemarshalException ex) {
					return getPrimaryKey();
				} finally {
					_releaseReply($in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Removes the bean through EJBObject.remove. Unlike the other operations it declares
	 * RemoveException, so both branches hand that exception to the caller as itself instead of
	 * folding it into UnexpectedException.
	 */
	public void remove() throws RemoteException, RemoveException {
		try {
			if (Util.isLocal(this)) {
				Class ejbObjectClass = class$1;
				if (ejbObjectClass == null) {
					try {
						ejbObjectClass = Class.forName("javax.ejb.EJBObject");
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
					class$1 = ejbObjectClass;
				}
				ServantObject so = _servant_preinvoke("remove", ejbObjectClass);
				// With no servant the void call is retried and the explicit return below stops the
				// method, since there is no value to pass back.
				if (so == null) {
					remove();
					return;
				}
				try {
					((EJBObject) so.servant).remove();
					return;
				} catch (Throwable ex) {
					Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
					// The copied exception is rethrown as the declared RemoveException when it is
					// one; every other throwable goes through wrapException.
					if (exCopy instanceof RemoveException)
						throw (RemoveException) exCopy;
					throw Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(so);
				}
			}
			try {
				// The CORBA 2.3 stream type is needed because read_value with a Class argument,
				// used to rebuild RemoveException, exists only on that stream.
				org.omg.CORBA_2_3.portable.InputStream $in = null;
				try {
					OutputStream $out = _request("remove", true);
					// A void operation has no result to read, so the reply stream from _invoke is
					// not kept and finally releases null.
					_invoke($out);
					return;
				} catch (ApplicationException ex) {
					$in = (org.omg.CORBA_2_3.portable.InputStream) ex
							.getInputStream();
					String id = $in.read_string();
					// Only this repository id, the one this stub expects for RemoveException, is
					// decoded into the declared exception; any other id falls to the else branch
					// as UnexpectedException.
					if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
						Class removeExceptionClass = class$2;
						if (removeExceptionClass == null) {
							try {
								removeExceptionClass = Class.forName("javax.ejb.RemoveException");
							} catch (ClassNotFoundException e) {
								throw new NoClassDefFoundError(e.getMessage());
							}
							class$2 = removeExceptionClass;
						}
						// read_value rebuilds the RemoveException carried in the reply, using the
						// class cached in class$2, so its message reaches the caller.
						throw (RemoveException) $in.read_value(removeExceptionClass);
					} else
						throw new UnexpectedException(id);
				} catch (RemarshalException ex) {
					// After the retried remove completes, control leaves the catch, finally
					// releases the null stream, and the void method ends normally.
					remove();
				} finally {
					_releaseReply($in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Returns a persistent Handle for this bean through the _get_handle accessor, copying it on
	 * the local path like the other inherited getters.
	 */
	public Handle getHandle() throws RemoteException {
		try {
			if (Util.isLocal(this)) {
				Class ejbObjectClass = class$1;
				if (ejbObjectClass == null) {
					try {
						ejbObjectClass = Class.forName("javax.ejb.EJBObject");
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
					class$1 = ejbObjectClass;
				}
				ServantObject so = _servant_preinvoke("_get_handle", ejbObjectClass);
				if (so == null)
					return getHandle();
				try {
					Handle $result = ((EJBObject) so.servant).getHandle();
					// The Handle is copied so the caller holds its own instance rather than the
					// servant's.
					return (Handle) Util.copyObject($result, _orb());
				} catch (Throwable ex) {
					Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
					throw Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(so);
				}
			}
			try {
				org.omg.CORBA_2_3.portable.InputStream $in = null;
				try {
					OutputStream $out = _request("_get_handle", true);
					// The reply is cast to the CORBA 2.3 stream because read_abstract_interface is
					// only declared there.
					$in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
					Class handleClass = class$3;
					if (handleClass == null) {
						try {
							handleClass = Class.forName("javax.ejb.Handle");
						} catch (ClassNotFoundException e) {
							throw new NoClassDefFoundError(e.getMessage());
						}
						class$3 = handleClass;
					}
					// Handle is read as an abstract interface, so the reply may carry either an
					// object reference or a serialized value, and the stream returns whichever it
					// finds as a Handle.
					Handle $result = (Handle) $in.read_abstract_interface(handleClass);
					return $result;
				} catch (ApplicationException ex) {
					$in = (org.omg.CORBA_2_3.portable.InputStream) ex
							.getInputStream();
					String id = $in.read_string();
					throw new UnexpectedException(id);
				} catch (RemarshalException ex) {
					return getHandle();
				} finally {
					_releaseReply($in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Asks the target whether other refers to the same bean; the reply is a single boolean.
	 */
	public boolean isIdentical(EJBObject other) throws RemoteException {
		try {
			if (Util.isLocal(this)) {
				Class ejbObjectClass = class$1;
				if (ejbObjectClass == null) {
					try {
						ejbObjectClass = Class.forName("javax.ejb.EJBObject");
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
					class$1 = ejbObjectClass;
				}
				ServantObject so = _servant_preinvoke("isIdentical", ejbObjectClass);
				if (so == null)
					return isIdentical(other);
				try {
					// The parameter itself is replaced by its ORB copy, so the servant compares
					// against a copy of the reference, as it would after a remote call, and the
					// caller's object is not handed over.
					other = (EJBObject) Util.copyObject(other, _orb());
					boolean $result = ((EJBObject) so.servant)
							.isIdentical(other);
					return $result;
				} catch (Throwable ex) {
					Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
					throw Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(so);
				}
			}
			try {
				InputStream $in = null;
				try {
					OutputStream $out = _request("isIdentical", true);
					// writeRemoteObject writes other as a CORBA object reference, connecting an
					// exported implementation to the ORB first when needed, so the server receives
					// a reference rather than a serialized object.
					Util.writeRemoteObject($out, other);
					$in = _invoke($out);
					// The reply holds only the boolean answer.
					boolean $result = $in.read_boolean();
					return $result;
				} catch (ApplicationException ex) {
					$in = ex.getInputStream();
					String id = $in.read_string();
					throw new UnexpectedException(id);
				} catch (RemarshalException ex) {
					// The retry passes the same other argument, which on this branch was never
					// replaced by a copy.
					return isIdentical(other);
				} finally {
					_releaseReply($in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Runs a list query with a filter list and two ints. On the wire the list goes first as a
	 * value type, then param1 and param2; the receiving side reads them in that order, so
	 * reordering these writes would misalign the request.
	 */
	public ArrayList findByAll(ArrayList param0, int param1, int param2) throws RemoteException
	
	{
		try
		{
		// Unlike the inherited operations, this method tests the remote case first; behaviour is
		// the same because each branch returns or throws.
		if (!Util.isLocal(this))
		{
            try
            {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try
                {
                    // _request's stream is cast to the CORBA 2.3 form because write_value with a
                    // Class argument is only declared there.
                    org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream)_request("findByAll", true);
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
                    // write_value marshals the ArrayList as a serialized value type, elements
                    // included, so every element must be serializable for the request to be
                    // written.
                    _os.write_value((ArrayList) param0, cls);
                    // write_long carries a CORBA long, which is 32 bits, so param1 and param2 keep
                    // their full Java int range.
                    _os.write_long(param1);
                    _os.write_long(param2);
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_os);
                    // The local cls is reused for the result type, so class$4 is read again; it is
                    // normally already filled by the argument lookup just above.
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
			        // The reply is read back as a value of the same ArrayList class used for the
			        // argument.
			        ArrayList _result = 
					    (ArrayList)_is.read_value(cls);
			        return _result;
			    }
			    catch (ApplicationException ex)
			    {
					_is = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
					String id = _is.read_string();
					// findByAll declares no user exceptions, so any id read from the reply ends as
					// UnexpectedException.
					throw new UnexpectedException(id);
			    }
			    catch (RemarshalException rm)
			    {
			    // A remarshal request reruns the call with the original list and ints.
			    return findByAll(param0,  param1,  param2);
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
		    // class$5 caches the MeetingManager interface, the expected servant type for every
		    // operation that interface declares.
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
            // The operation name passed to preinvoke matches the remote request name, so both
            // paths identify the same method.
            ServantObject _so = _servant_preinvoke("findByAll", cls);
            if (_so == null) 
            {
                // A declined local dispatch restarts the call, rechecking Util.isLocal first.
                return findByAll(param0,  param1,  param2);
            }
        
			try
			{
				// The caller's list is copied before the servant sees it, so any change the
				// servant makes to the list stays on its side.
				ArrayList _arg1 = (ArrayList)Util.copyObject(param0, _orb());
                ArrayList _result = ((MeetingManager)_so.servant).findByAll(_arg1,  param1,  param2);
			    // The result list is copied as well, so the servant cannot later change what the
			    // caller received.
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
			// rethrow$ passes on whatever was thrown above, RemoteException and errors included,
			// as the same object without wrapping it.
			throw rethrow$(undeclared$);
		}
    }
	
	/**
	 * Sends a filter list and returns a String reply from the server; the name suggests a count,
	 * but the stub reads and returns the value only as a String.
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
                    // The filter list goes out as an ArrayList value type, the only argument of
                    // this request.
                    _os.write_value((ArrayList) param0, cls);
                    _is0 = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_os);
                    // The String result class is held in class$6, which the other String arguments
                    // and results share.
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
			        // The String comes back as a value type, matching how Strings are written by
			        // write_value in this stub.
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
				// Only the argument list is copied here.
				ArrayList _arg1 = (ArrayList)Util.copyObject(param0, _orb());
                String _result = ((MeetingManager)_so.servant).findByAllCount(_arg1);
			    // The String result is returned without a copy; String is immutable, so the caller
			    // and servant cannot affect each other through it.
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
     * Runs a query with a filter list and a String; the two values are written one after the
     * other, in parameter order.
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
                    // Strings are written with write_value rather than write_string, so they
                    // travel as value types, the form that also shows up as WStringValue in the
                    // overloaded operation names in this stub.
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
				// copyObjects copies both arguments in one call, which keeps any references shared
				// between them shared among the copies too.
				Object[] _args =
				Util.copyObjects(new Object[]{param0,param1}, _orb());
				ArrayList _arg1 = (ArrayList)_args[0];
				String _arg2 = (String)_args[1];
                ArrayList _result = ((MeetingManager)_so.servant).findByCal(_arg1, _arg2);
			    // The result list is copied on the way back so the servant keeps its own list.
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
	    * Fetches a Hashtable for one key string; class$7 caches the Hashtable class used to read
	    * the reply.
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
	                    
	                    // cls is reused for the result, now pointing at the Hashtable class rather
	                    // than String.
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
			        // The reply is read as a Hashtable value, with its entries deserialized
			        // alongside it.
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
                // The key reaches the servant uncopied, which is enough because String is
                // immutable; only the Hashtable result is copied before return.
                java.util.Hashtable _result = ((MeetingManager)_so.servant).findByPrimaryKey(param0);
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
     * Sends a list of agenda entries and returns the server's String reply.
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
                    // The whole list is marshalled as one ArrayList value, so each entry must be
                    // serializable.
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
			        // The reply is a single String value.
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
				
				// The list is copied so that the servant's handling of its entries does not touch
				// the caller's list.
				ArrayList _arg1 = (ArrayList)Util.copyObject(param0, _orb());
                String _result = ((MeetingManager)_so.servant).InsertAgendaInfo(_arg1);
			    // The String reply needs no copy because it is immutable.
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
     * Deletes by two key strings and returns an int. The operation name carries a two-String
     * suffix because delete is overloaded with delete(BpmMtngAttendantOR); the request and the
     * local dispatch must use the same suffixed name.
     */
    public int delete(String str1, String str2) throws RemoteException
    {       

	// This method has no outer Throwable catch; any exception from either branch leaves the method
	// directly.
	if(!Util.isLocal(this)) {
            try {
		org.omg.CORBA_2_3.portable.OutputStream out = null;
		org.omg.CORBA_2_3.portable.InputStream in = null;

                try {
                    // The suffixed name, not plain delete, is how the receiving side tells this
                    // overload from the attendant-record one.
                    out = (org.omg.CORBA_2_3.portable.OutputStream)_request("delete__CORBA_WStringValue__CORBA_WStringValue",true);
		    Class cls;
		    if((cls = class$6) == null) {
			try {
			    cls = Class.forName("java.lang.String");
			}
			catch(ClassNotFoundException classnotfoundexception) {
			    throw new NoClassDefFoundError(classnotfoundexception.getMessage());
			}
			class$6 = cls;
		    }
                    out.write_value(str1, cls);
		    // The String class lookup is repeated for the second argument; by then class$6 is
		    // already filled, so cls1 holds the same Class.
		    Class cls1;
		    if((cls1 = class$6) == null) {
			try {
			    cls1 = Class.forName("java.lang.String");
			}
			catch(ClassNotFoundException classnotfoundexception1) {
			    throw new NoClassDefFoundError(classnotfoundexception1.getMessage());
			}
			class$6 = cls1;
		    }
                    out.write_value(str2, cls1);
                    in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                    // read_long returns the 32-bit int the server sent.
                    int i = in.read_long();
                    return i;
                }
	       catch(ApplicationException applicationexception) {
		    in = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
		    String s = in.read_string();
		    throw new UnexpectedException(s);
                }
                catch(RemarshalException _ex) {
                    // On a remarshal request the call is rerun with the same strings and its
                    // result returned.
                    int i = delete(str1, str2);
                    return i;
                }
		finally {
		    _releaseReply(in);
                }
            }
	    catch(SystemException systemexception) {
		throw Util.mapSystemException(systemexception);
            }
        }
        // Execution gets here only when Util.isLocal was true, because every path of the remote
        // branch returns or throws.
        ServantObject servantobject = null;
	Class cls2;
	if((cls2 = class$5) == null) {
	    try {
		cls2 = Class.forName("com.renrarex.bpm.na.MeetingManager");
	    }
	    catch(ClassNotFoundException classnotfoundexception2) {
		throw new NoClassDefFoundError(classnotfoundexception2.getMessage());
	    }
	    class$5 = cls2;
	}
        // Local dispatch uses the same suffixed name as the remote request.
        servantobject = _servant_preinvoke("delete__CORBA_WStringValue__CORBA_WStringValue", cls2);
	if(servantobject == null) {
            int j = delete(str1, str2);
            return j;
        }
        try {
            // str1 and str2 reach the servant uncopied; String is immutable, so the servant cannot
            // change them, and the int result needs no copy.
            int k = ((MeetingManager)servantobject.servant).delete(str1, str2);
            return k;
        }
        catch(Throwable throwable) {
	    Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
	    throw Util.wrapException(throwable1);
        }
        finally {
	    _servant_postinvoke(servantobject);
        }
    }

    /**
     * Returns a list for one String key, with the same marshalling pattern as delete above.
     */
    public ArrayList getAdviser(String str) throws RemoteException
    {       

	if(!Util.isLocal(this)) {
            try {
		org.omg.CORBA_2_3.portable.OutputStream out = null;
		org.omg.CORBA_2_3.portable.InputStream in = null;

                try {
                    out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getAdviser",true);
		    Class cls;
		    if((cls = class$6) == null) {
			try {
			    cls = Class.forName("java.lang.String");
			}
		       catch(ClassNotFoundException classnotfoundexception) {
			    throw new NoClassDefFoundError(classnotfoundexception.getMessage());
			}
			class$6 = cls;
		    }
                    // The single key is written as a String value.
                    out.write_value(str, cls);
                    in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
		    Class cls2;
		    if((cls2 = class$4) == null) {
			try {
			    cls2 = Class.forName("java.util.ArrayList");
			}
		       catch(ClassNotFoundException classnotfoundexception2) {
			    throw new NoClassDefFoundError(classnotfoundexception2.getMessage());
			}
			class$4 = cls2;
		    }
                    // The reply is read as an ArrayList value using the class cached in class$4.
                    ArrayList arraylist = (ArrayList)in.read_value(cls2);
                    return arraylist;
                }
		catch(ApplicationException applicationexception) {
		    in = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
		    String s = in.read_string();
		    throw new UnexpectedException(s);
                }
		catch(RemarshalException _ex) {
                    ArrayList arraylist1 = getAdviser(str);
                    return arraylist1;
                }
		finally {
		    _releaseReply(in);
                }
            }
	    catch(SystemException systemexception) {
		throw Util.mapSystemException(systemexception);
            }
        }
       
       // Reached only on the local path, since the remote branch never falls through.
       ServantObject servantobject = null;
	Class cls1;
	if((cls1 = class$5) == null) {
	    try {
		cls1 = Class.forName("com.renrarex.bpm.na.MeetingManager");
	    }
	    catch(ClassNotFoundException classnotfoundexception1) {
		throw new NoClassDefFoundError(classnotfoundexception1.getMessage());
	    }
	    class$5 = cls1;
	}
	servantobject = _servant_preinvoke("getAdviser", cls1);
	
	if(servantobject == null) {
            ArrayList arraylist2 = getAdviser(str);
            return arraylist2;
        }
        try {
            ArrayList arraylist3 = ((MeetingManager)servantobject.servant).getAdviser(str);
            // The key goes uncopied, but the result list is copied so the servant keeps its own
            // instance.
            return (ArrayList)Util.copyObject(arraylist3, _orb());
        }
        catch(Throwable throwable) {
	    Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
	    throw Util.wrapException(throwable1);
        }
        finally {
	    _servant_postinvoke(servantobject);
        }
    }

    /**
     * Updates a meeting record and returns an int. The request carries the BpmMtngOR suffix
     * because update is overloaded with update(BpmMtngAgendaOR).
     */
    public int update(BpmMtngOR bpmmtngor) throws RemoteException
    {      
	if(!Util.isLocal(this)) {
            try {
		org.omg.CORBA_2_3.portable.OutputStream out = null;
		org.omg.CORBA_2_3.portable.InputStream in = null;

                try {
                    // The suffixed name lets the receiving side choose this overload; changing it
                    // on one path only would break dispatch for that path.
                    out = (org.omg.CORBA_2_3.portable.OutputStream)_request("update__com_renrarex_bpm_na_info_BpmMtngOR",true);
		    Class cls;
		    if((cls = class$8) == null) {
			try {
			    cls = Class.forName("com.renrarex.bpm.na.info.BpmMtngOR");
			}
			catch(ClassNotFoundException classnotfoundexception) {
			    throw new NoClassDefFoundError(classnotfoundexception.getMessage());
			}
			class$8 = cls;
		    }
                    // The meeting record is written as a value of its declared class, cached in
                    // class$8.
                    out.write_value(bpmmtngor, cls);
                    in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                    int i = in.read_long();
                    return i;
                }
		catch(ApplicationException applicationexception) {
		    in = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
		    String s = in.read_string();
		    throw new UnexpectedException(s);
                }
		catch(RemarshalException _ex) {
                    int j = update(bpmmtngor);
                    return j;
                }
		finally {
		    _releaseReply(in);
                }
            }
	    catch(SystemException systemexception) {
		throw Util.mapSystemException(systemexception);
            }
        }
	// From here on the code runs only on the local path.
	ServantObject servantobject = null;
	Class cls1;
	if((cls1 = class$5) == null) {
	    try {
		cls1 = Class.forName("com.renrarex.bpm.na.MeetingManager");
            }
	    catch(ClassNotFoundException classnotfoundexception1) {
		throw new NoClassDefFoundError(classnotfoundexception1.getMessage());
	    }
	    class$5 = cls1;
	}
	servantobject = _servant_preinvoke("update__com_renrarex_bpm_na_info_BpmMtngOR", cls1);
	if(servantobject == null) {
            int k = update(bpmmtngor);
            return k;
        }
	try {
	    // The record is copied before the servant gets it, so changes the servant makes to its
	    // copy do not reach the caller, as with a remote call.
	    BpmMtngOR bpmmtngor2 = (BpmMtngOR)Util.copyObject(bpmmtngor, _orb());
            // The int result is returned directly, with no copy needed.
            int l = ((MeetingManager)servantobject.servant).update(bpmmtngor2);
	    return l;
        }
        catch(Throwable throwable) {
	    Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
	    throw Util.wrapException(throwable1);
        }
	finally {
	    _servant_postinvoke(servantobject);
        }
    }

    /**
     * Creates a meeting record and returns a String from the server; the suffixed name separates
     * it from create(BpmMtngProcessOR), which returns an int.
     */
    public String create(BpmMtngOR bpmmtngor) throws RemoteException
    {
	if(!Util.isLocal(this)) {
            try {
		org.omg.CORBA_2_3.portable.OutputStream out = null;
		org.omg.CORBA_2_3.portable.InputStream in = null;

                try {
                    // Request name for this overload; the local dispatch further down uses the
                    // same string.
                    out = (org.omg.CORBA_2_3.portable.OutputStream)_request("create__com_renrarex_bpm_na_info_BpmMtngOR",true);
		    Class cls;
		    if((cls = class$8) == null) {
			try {
			    cls = Class.forName("com.renrarex.bpm.na.info.BpmMtngOR");
			}
			catch(ClassNotFoundException classnotfoundexception) {
			    throw new NoClassDefFoundError(classnotfoundexception.getMessage());
			}
			class$8 = cls;
		    }
                    out.write_value(bpmmtngor, cls);
                    in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
		    Class cls2;
		    if((cls2 = class$6) == null) {
			try {
			    cls2 = Class.forName("java.lang.String");
			}
			catch(ClassNotFoundException classnotfoundexception2) {
			    throw new NoClassDefFoundError(classnotfoundexception2.getMessage());
			}
			class$6 = cls2;
		    }
                    // The reply is read as a String value.
                    String s = (String)in.read_value(cls2);
                    return s;
                }
		catch(ApplicationException applicationexception) {
		    in = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
		    String s1 = in.read_string();
		    throw new UnexpectedException(s1);
                }
		catch(RemarshalException _ex) {
                    String s2 = create(bpmmtngor);
                    return s2;
                }
		finally {
		    _releaseReply(in);
                }
            }
		catch(SystemException systemexception) {
		    throw Util.mapSystemException(systemexception);
                }
            }
        ServantObject servantobject = null;
 	Class cls1;
	if((cls1 = class$5) == null) {
	    try {
		cls1 = Class.forName("com.renrarex.bpm.na.MeetingManager");
            }
	    catch(ClassNotFoundException classnotfoundexception1) {
		throw new NoClassDefFoundError(classnotfoundexception1.getMessage());
	    }
	    class$5 = cls1;
	}
	servantobject = _servant_preinvoke("create__com_renrarex_bpm_na_info_BpmMtngOR", cls1);
	if(servantobject == null) {
            String s3 = create(bpmmtngor);
            return s3;
        }
        try {
	    // The meeting record is copied first so that the servant's changes to it do not reach the
	    // caller.
	    BpmMtngOR bpmmtngor2 = (BpmMtngOR)Util.copyObject(bpmmtngor, _orb());
            String s4 = ((MeetingManager)servantobject.servant).create(bpmmtngor2);
	    // The String result needs no copy since it is immutable.
	    return s4;
        }
        catch(Throwable throwable) {
	    Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
	    throw Util.wrapException(throwable1);
        }
            finally {
		_servant_postinvoke(servantobject);
            }
        }

    /**
     * Creates a process record and returns an int; the BpmMtngProcessOR suffix in the operation
     * name selects this overload on both paths.
     */
    public int create(BpmMtngProcessOR bpmmtngprocessor) throws RemoteException
    {       

	if(!Util.isLocal(this)) {
            try {
		org.omg.CORBA_2_3.portable.OutputStream out = null;
		org.omg.CORBA_2_3.portable.InputStream in = null;

                try {
                    // Suffixed request name for the process-record overload of create.
                    out = (org.omg.CORBA_2_3.portable.OutputStream)_request("create__com_renrarex_bpm_na_info_BpmMtngProcessOR",true);
		    Class cls;
		    if((cls = class$9) == null) {
			try {
			    cls = Class.forName("com.renrarex.bpm.na.info.BpmMtngProcessOR");
                            }
			    catch(ClassNotFoundException classnotfoundexception) {
				throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                            }
			class$9 = cls;
		    }
                    // The process record is written as a value of the class cached in class$9.
                    out.write_value(bpmmtngprocessor, cls);
                    in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                    int i = in.read_long();
                    return i;
                }
		catch(ApplicationException applicationexception) {
		    in = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
		    String s = in.read_string();
		    throw new UnexpectedException(s);
                }
		catch(RemarshalException _ex) {
		    int j = create(bpmmtngprocessor);
                    return j;
                }
		finally {
		    _releaseReply(in);
                }
            }
	    catch(SystemException systemexception) {
		throw Util.mapSystemException(systemexception);
            }
        }
        ServantObject servantobject = null;
 	Class cls1;
	if((cls1 = class$5) == null) {
	    try {
		cls1 = Class.forName("com.renrarex.bpm.na.MeetingManager");
            }
	    catch(ClassNotFoundException classnotfoundexception1) {
		throw new NoClassDefFoundError(classnotfoundexception1.getMessage());
	    }
	    class$5 = cls1;
	}
	servantobject = _servant_preinvoke("create__com_renrarex_bpm_na_info_BpmMtngProcessOR", cls1);
	if(servantobject == null) {
            int k = create(bpmmtngprocessor);
            return k;
        }
        try {
	    // The process record is copied before the servant call, keeping the caller's instance
	    // separate from the servant's.
	    BpmMtngProcessOR bpmmtngprocessor2 = (BpmMtngProcessOR)Util.copyObject(bpmmtngprocessor, _orb());
            int l = ((MeetingManager)servantobject.servant).create(bpmmtngprocessor2);
	    return l;
        }
        catch(Throwable throwable) {
	    Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
	    throw Util.wrapException(throwable1);
        }
            finally {
		_servant_postinvoke(servantobject);
            }
        }

	/**
	 * Updates an agenda entry and returns an int. The request uses the BpmMtngAgendaOR suffix to
	 * separate it from update(BpmMtngOR).
	 */
	public int update(BpmMtngAgendaOR info)
			throws RemoteException
	{
		try {
			if (!Util.isLocal(this)) {
				try {
					org.omg.CORBA_2_3.portable.InputStream in = null;
					try {
						org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("update__com_renrarex_bpm_na_info_BpmMtngAgendaOR", true);
						Class cls;
						if ((cls = class$10) == null) {
							try {
								// class$10 and the local cls are assigned in one expression, so
								// the cache is filled on first use just as in the longer form
								// elsewhere.
								cls = class$10 = Class.forName("com.renrarex.bpm.na.info.BpmMtngAgendaOR");
							}
							catch (ClassNotFoundException e) {
								throw new NoClassDefFoundError(e.getMessage());
							}
						}

						out.write_value(info, cls);

						in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
						// The reply body is one 32-bit int.
						int arg1 = in.read_long();
						// The value is returned at once; finally still releases the reply stream
						// afterwards.
						int localArgresult_ = arg1; return localArgresult_;
					}
					catch (ApplicationException e)
					{
						in = (org.omg.CORBA_2_3.portable.InputStream)e.getInputStream();
						String _id = in.read_string();

						throw new UnexpectedException(_id);
					}
					catch (RemarshalException e) {
						return update(info);
					} finally {
						_releaseReply(in);
					}
				}
				catch (SystemException ex)
				{
					throw Util.mapSystemException(ex);
				}
			} else {
				Class cls;
				if ((cls = class$5) == null) {
					try {
						cls = class$5 = Class.forName("com.renrarex.bpm.na.MeetingManager");
					}
					catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
				}

				// The same suffixed name is used for local dispatch as for the remote request.
				ServantObject so = _servant_preinvoke("update__com_renrarex_bpm_na_info_BpmMtngAgendaOR", cls);
				if (so == null) {
					return update(info);
				}

				try
				{
					// The agenda entry is copied before the servant sees it, so the caller's
					// object is not shared.
					BpmMtngAgendaOR info_copy = (BpmMtngAgendaOR)Util.copyObject(info, _orb());
					return ((MeetingManager)so.servant).update(info_copy);
				}
				catch (Throwable ex)
				{
					Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
					throw Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
		catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Returns a list for a process id string.
	 */
	public ArrayList findByProcess(String p_nProcessId)
			throws RemoteException {
		try {
			if (!Util.isLocal(this)) {
				try {
					org.omg.CORBA_2_3.portable.InputStream in = null;
					try {
						org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("findByProcess", true);
						Class cls;
						if ((cls = class$6) == null) {
							try {
								cls = class$6 = Class.forName("java.lang.String");
							}
							catch (ClassNotFoundException e) {
								throw new NoClassDefFoundError(e.getMessage());
							}
						}

						out.write_value(p_nProcessId, cls);

						in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
						Class resultCls;
						if ((resultCls = class$4) == null) {
							try {
								resultCls = class$4 = Class.forName("java.util.ArrayList");
							}
							catch (ClassNotFoundException e) {
								throw new NoClassDefFoundError(e.getMessage());
							}
						}
						// The list reply is read with the ArrayList class, filling class$4 if this
						// is its first use.
						ArrayList arg1 = (ArrayList)in.read_value(resultCls);
						ArrayList localArgresult_ = arg1; return localArgresult_;
					}
					catch (ApplicationException e)
					{
						in = (org.omg.CORBA_2_3.portable.InputStream)e.getInputStream();
						String _id = in.read_string();

						throw new UnexpectedException(_id);
					}
					catch (RemarshalException e) {
						return findByProcess(p_nProcessId);
					}
					finally
					{
						_releaseReply(in);
					}
				}
				catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			}

			// Reached only when the target is local; the remote branch returns or throws on each
			// path.
			Class cls;
			if ((cls = class$5) == null) {
				try {
					cls = class$5 = Class.forName("com.renrarex.bpm.na.MeetingManager");
				}
				catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
			}

			ServantObject so = _servant_preinvoke("findByProcess", cls);
			if (so == null) {
				return findByProcess(p_nProcessId);
			}

			try
			{
				// The id string is passed uncopied.
				ArrayList result = ((MeetingManager)so.servant).findByProcess(p_nProcessId);
				// Only the servant's list is copied before it is returned.
				return (ArrayList)Util.copyObject(result, _orb());
			}
			catch (Throwable ex)
			{
				Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
		catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Returns a single BpmMtngVoteinfoOR for a process id string.
	 */
	public BpmMtngVoteinfoOR findByVoteInfo(String p_nProcessId)
			throws RemoteException
	{
		try {
			if (!Util.isLocal(this)) {
				try {
					org.omg.CORBA_2_3.portable.InputStream in = null;
					try {
						org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("findByVoteInfo", true);
						Class cls;
						if ((cls = class$6) == null) {
							try {
								cls = class$6 = Class.forName("java.lang.String");
							}
							catch (ClassNotFoundException e) {
								throw new NoClassDefFoundError(e.getMessage());
							}
						}

						out.write_value(p_nProcessId, cls);

						in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
						Class resultCls;
						// class$11 caches BpmMtngVoteinfoOR, which is also the argument class of
						// createVote(BpmMtngVoteinfoOR).
						if ((resultCls = class$11) == null) {
							try {
								resultCls = class$11 = Class.forName("com.renrarex.bpm.na.info.BpmMtngVoteinfoOR");
							}
							catch (ClassNotFoundException e) {
								throw new NoClassDefFoundError(e.getMessage());
							}
						}
						// The reply is read as a value of that class and cast to it.
						BpmMtngVoteinfoOR arg1 = (BpmMtngVoteinfoOR)in.read_value(resultCls);
						BpmMtngVoteinfoOR localArgresult_ = arg1; return localArgresult_;
					}
					catch (ApplicationException e)
					{
						in = (org.omg.CORBA_2_3.portable.InputStream)e.getInputStream();
						String _id = in.read_string();

						throw new UnexpectedException(_id);
					}
					catch (RemarshalException e) {
						return findByVoteInfo(p_nProcessId);
					}
					finally
					{
						_releaseReply(in);
					}
				}
				catch (SystemException ex)
				{
					throw Util.mapSystemException(ex);
				}
			}

			Class cls;
			if ((cls = class$5) == null) {
				try {
					cls = class$5 = Class.forName("com.renrarex.bpm.na.MeetingManager");
				}
				catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
			}

			ServantObject so = _servant_preinvoke("findByVoteInfo", cls);
			if (so == null) {
				return findByVoteInfo(p_nProcessId);
			}

			try
			{
				BpmMtngVoteinfoOR result = ((MeetingManager)so.servant).findByVoteInfo(p_nProcessId);
				// The servant's result object is copied so the caller gets its own instance.
				return (BpmMtngVoteinfoOR)Util.copyObject(result, _orb());
			}
			catch (Throwable ex)
			{
				Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
		catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Deletes by a process id and a second id string and returns an int.
	 */
	public int deleteProcessInfo(String p_nProcessId, String p_nInframtngid)
			throws RemoteException
	{
		try {
			if (!Util.isLocal(this)) {
				try {
					org.omg.CORBA_2_3.portable.InputStream in = null;
					try {
						org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("deleteProcessInfo", true);
						Class cls;
						if ((cls = class$6) == null) {
							try {
								cls = class$6 = Class.forName("java.lang.String");
							}
							catch (ClassNotFoundException e) {
								throw new NoClassDefFoundError(e.getMessage());
							}
						}

						out.write_value(p_nProcessId, cls);

						// The lookup is repeated for the second argument; cls is already the
						// String class by then.
						if ((cls = class$6) == null) {
							try {
								cls = class$6 = Class.forName("java.lang.String");
							}
							catch (ClassNotFoundException e) {
								throw new NoClassDefFoundError(e.getMessage());
							}
						}

						out.write_value(p_nInframtngid, cls);

						in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
						// The reply is the int result.
						int arg1 = in.read_long();
						int localArgresult_ = arg1; return localArgresult_;
					}
					catch (ApplicationException e)
					{
						in = (org.omg.CORBA_2_3.portable.InputStream)e.getInputStream();
						String _id = in.read_string();

						throw new UnexpectedException(_id);
					}
					catch (RemarshalException e) {
						return deleteProcessInfo(p_nProcessId, p_nInframtngid);
					}
					finally
					{
						_releaseReply(in);
					}
				}
				catch (SystemException ex)
				{
					throw Util.mapSystemException(ex);
				}
			}

			Class cls;
			if ((cls = class$5) == null) {
				try {
					cls = class$5 = Class.forName("com.renrarex.bpm.na.MeetingManager");
				}
				catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
			}

			ServantObject so = _servant_preinvoke("deleteProcessInfo", cls);
			if (so == null) {
				return deleteProcessInfo(p_nProcessId, p_nInframtngid);
			}

			try
			{
				// Both ids go to the servant uncopied and the int result needs no copy.
				return ((MeetingManager)so.servant).deleteProcessInfo(p_nProcessId, p_nInframtngid);
			}
			catch (Throwable ex)
			{
				Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
		catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Stores vote information and returns an int. createVote is overloaded with the void
	 * createVote(BpmVoteresultOR), so the request name carries the BpmMtngVoteinfoOR suffix.
	 */
	public int createVote(BpmMtngVoteinfoOR info)
			throws RemoteException
	{
		try {
			if (!Util.isLocal(this)) {
				try {
					org.omg.CORBA_2_3.portable.InputStream in = null;
					try {
						// Suffixed request name for this overload, matched by the local dispatch
						// below.
						org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("createVote__com_renrarex_bpm_na_info_BpmMtngVoteinfoOR", true);
						Class cls;
						if ((cls = class$11) == null) {
							try {
								cls = class$11 = Class.forName("com.renrarex.bpm.na.info.BpmMtngVoteinfoOR");
							}
							catch (ClassNotFoundException e) {
								throw new NoClassDefFoundError(e.getMessage());
							}
						}

						out.write_value(info, cls);

						in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
						int arg1 = in.read_long();
						int localArgresult_ = arg1; return localArgresult_;
					}
					catch (ApplicationException e)
					{
						in = (org.omg.CORBA_2_3.portable.InputStream)e.getInputStream();
						String _id = in.read_string();

						throw new UnexpectedException(_id);
					}
					catch (RemarshalException e) {
						return createVote(info);
					} finally {
						_releaseReply(in);
					}
				}
				catch (SystemException ex)
				{
					throw Util.mapSystemException(ex);
				}
			} else {
				Class cls;
				if ((cls = class$5) == null) {
					try {
						cls = class$5 = Class.forName("com.renrarex.bpm.na.MeetingManager");
					}
					catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
				}

				ServantObject so = _servant_preinvoke("createVote__com_renrarex_bpm_na_info_BpmMtngVoteinfoOR", cls);
				if (so == null) {
					return createVote(info);
				}

				try
				{
					// The vote record is copied before the servant call so the caller's object is
					// not shared.
					BpmMtngVoteinfoOR info_copy = (BpmMtngVoteinfoOR)Util.copyObject(info, _orb());
					return ((MeetingManager)so.servant).createVote(info_copy);
				}
				catch (Throwable ex)
				{
					Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
					throw Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
		catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

    /**
     * Sends a meeting record and returns an int; this is the BpmMtngOR overload of updateBigo, the
     * other taking two strings further down.
     */
    public int updateBigo(com.renrarex.bpm.na.info.BpmMtngOR mtngInfo) throws RemoteException
    {
        if(!Util.isLocal(this))
        {
            try
            {
                org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream)_request("updateBigo__com_renrarex_bpm_na_info_BpmMtngOR", true);
                // The BpmMtngOR class literal is passed directly instead of the class$8 cache; the
                // type written is the same.
                _os.write_value(mtngInfo, (com.renrarex.bpm.na.info.BpmMtngOR.class));
                // The input stream is declared after the request is written and stays null if
                // _invoke throws before returning, which _releaseReply then receives.
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try
                {
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_os);
                    int __result;
                    // The reply holds one int.
                    __result = (int)_is.read_long();
                    return __result;
                }
                catch(ApplicationException _ax)
                {
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
                    String _id = (String)_is.read_string();
                    throw new UnexpectedException(_id);
                }
                catch(RemarshalException _rx)
                {
                    return updateBigo(mtngInfo);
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
        else
        {
            // servant is filled only after preinvoke succeeds.
            com.renrarex.bpm.na.MeetingManager servant = null;
            // The operation name passed here must match the one used for the remote request. The
            // overloaded form "updateBigo__com_renrarex_bpm_na_info_BpmMtngOR" differs from the plain
            // names used by the other methods, so renaming it breaks dispatch on both paths.
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("updateBigo__com_renrarex_bpm_na_info_BpmMtngOR",(class$5 == null ? (class$5 = com.renrarex.bpm.na.MeetingManager.class) : class$5));
            if(so  == null)
            {
                return updateBigo(mtngInfo);
            }
            try
            {
                servant = (com.renrarex.bpm.na.MeetingManager)so.servant;
                // The record is copied inline as the argument; the int result needs no copy.
                int _tmp_result=servant.updateBigo( (com.renrarex.bpm.na.info.BpmMtngOR)  Util.copyObject(mtngInfo, _orb()) );
                return _tmp_result;
            }
            catch(Throwable ex)
            {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            }
            finally
            {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Updates a meeting record together with a date string and returns an int; the record is
     * written first, then the string.
     */
    public int updatePreRepotDt(com.renrarex.bpm.na.info.BpmMtngOR mtngInfo, java.lang.String preRepotDt) throws RemoteException
    {
        if(!Util.isLocal(this))
        {
            try
            {
                org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream)_request("updatePreRepotDt", true);
                _os.write_value(mtngInfo, (com.renrarex.bpm.na.info.BpmMtngOR.class));
                // The conditional expression fills class$6 on first use and reuses it afterwards.
                _os.write_value(preRepotDt, (class$6 == null ? (class$6 = java.lang.String.class) : class$6));
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try
                {
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_os);
                    int __result;
                    __result = (int)_is.read_long();
                    return __result;
                }
                catch(ApplicationException _ax)
                {
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
                    String _id = (String)_is.read_string();
                    throw new UnexpectedException(_id);
                }
                catch(RemarshalException _rx)
                {
                    return updatePreRepotDt(mtngInfo, preRepotDt);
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
        else
        {
            com.renrarex.bpm.na.MeetingManager servant = null;
            // The same plain operation name as the remote request, since this method is not
            // overloaded.
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("updatePreRepotDt",(class$5 == null ? (class$5 = com.renrarex.bpm.na.MeetingManager.class) : class$5));
            if(so  == null)
            {
                return updatePreRepotDt(mtngInfo, preRepotDt);
            }
            try
            {
                Object _args[] = new Object[2];
                _args[0]= mtngInfo;
                _args[1]= preRepotDt;
                // copyObjects copies both arguments together, keeping any references shared
                // between them, before the servant is called.
                _args = Util.copyObjects(_args, _orb());
                servant = (com.renrarex.bpm.na.MeetingManager)so.servant;
                // The copies are cast back to their declared types in the same order they were
                // placed in the array.
                int _tmp_result=servant.updatePreRepotDt( (com.renrarex.bpm.na.info.BpmMtngOR)_args[0],  (java.lang.String)_args[1] );
                return _tmp_result;
            }
            catch(Throwable ex)
            {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            }
            finally
            {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Returns a list for a meeting number and a client number.
     */
    public java.util.ArrayList findMemberInfo(java.lang.String mtngFno, java.lang.String clientNo) throws RemoteException
    {
        if(!Util.isLocal(this))
        {
            try
            {
                org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream)_request("findMemberInfo", true);
                // Both strings are written in parameter order; the receiving side reads them in
                // the same order.
                _os.write_value(mtngFno, (class$6 == null ? (class$6 = java.lang.String.class) : class$6));
                _os.write_value(clientNo, (class$6 == null ? (class$6 = java.lang.String.class) : class$6));
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try
                {
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_os);
                    java.util.ArrayList __result;
                    // The list reply is read with the cached ArrayList class.
                    __result = (java.util.ArrayList)_is.read_value((class$4 == null ? (class$4 = java.util.ArrayList.class) : class$4));
                    return __result;
                }
                catch(ApplicationException _ax)
                {
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
                    String _id = (String)_is.read_string();
                    throw new UnexpectedException(_id);
                }
                catch(RemarshalException _rx)
                {
                    return findMemberInfo(mtngFno, clientNo);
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
        else
        {
            com.renrarex.bpm.na.MeetingManager servant = null;
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("findMemberInfo",(class$5 == null ? (class$5 = com.renrarex.bpm.na.MeetingManager.class) : class$5));
            if(so  == null)
            {
                return findMemberInfo(mtngFno, clientNo);
            }
            try
            {
                servant = (com.renrarex.bpm.na.MeetingManager)so.servant;
                // Both String arguments go to the servant uncopied, as String is immutable.
                java.util.ArrayList _tmp_result=servant.findMemberInfo( mtngFno,  clientNo );
                // The list is copied before it is returned.
                return (java.util.ArrayList) Util.copyObject(_tmp_result, _orb());
            }
            catch(Throwable ex)
            {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            }
            finally
            {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Updates a meeting record together with a client number and returns an int.
     */
    public int updatePreReport(com.renrarex.bpm.na.info.BpmMtngOR mtngInfo, java.lang.String clientNo) throws RemoteException
    {
        if(!Util.isLocal(this))
        {
            try
            {
                org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream)_request("updatePreReport", true);
                // The record is written with the BpmMtngOR class literal, then the client number
                // as a String value.
                _os.write_value(mtngInfo, (com.renrarex.bpm.na.info.BpmMtngOR.class));
                _os.write_value(clientNo, (class$6 == null ? (class$6 = java.lang.String.class) : class$6));
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try
                {
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_os);
                    int __result;
                    __result = (int)_is.read_long();
                    return __result;
                }
                catch(ApplicationException _ax)
                {
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
                    String _id = (String)_is.read_string();
                    throw new UnexpectedException(_id);
                }
                catch(RemarshalException _rx)
                {
                    return updatePreReport(mtngInfo, clientNo);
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
        else
        {
            com.renrarex.bpm.na.MeetingManager servant = null;
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("updatePreReport",(class$5 == null ? (class$5 = com.renrarex.bpm.na.MeetingManager.class) : class$5));
            if(so  == null)
            {
                return updatePreReport(mtngInfo, clientNo);
            }
            try
            {
                Object _args[] = new Object[2];
                _args[0]= mtngInfo;
                _args[1]= clientNo;
                // Both arguments are copied together, then read back from the array by position.
                _args = Util.copyObjects(_args, _orb());
                servant = (com.renrarex.bpm.na.MeetingManager)so.servant;
                int _tmp_result=servant.updatePreReport( (com.renrarex.bpm.na.info.BpmMtngOR)_args[0],  (java.lang.String)_args[1] );
                return _tmp_result;
            }
            catch(Throwable ex)
            {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            }
            finally
            {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Returns a list for one meeting number.
     */
    public java.util.ArrayList findByMeetingId(java.lang.String mtngFno) throws RemoteException
    {
        if(!Util.isLocal(this))
        {
            try
            {
                org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream)_request("findByMeetingId", true);
                _os.write_value(mtngFno, (class$6 == null ? (class$6 = java.lang.String.class) : class$6));
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try
                {
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_os);
                    java.util.ArrayList __result;
                    // The reply is read as an ArrayList value.
                    __result = (java.util.ArrayList)_is.read_value((class$4 == null ? (class$4 = java.util.ArrayList.class) : class$4));
                    return __result;
                }
                catch(ApplicationException _ax)
                {
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
                    String _id = (String)_is.read_string();
                    throw new UnexpectedException(_id);
                }
                catch(RemarshalException _rx)
                {
                    return findByMeetingId(mtngFno);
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
        else
        {
            com.renrarex.bpm.na.MeetingManager servant = null;
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("findByMeetingId",(class$5 == null ? (class$5 = com.renrarex.bpm.na.MeetingManager.class) : class$5));
            if(so  == null)
            {
                return findByMeetingId(mtngFno);
            }
            try
            {
                servant = (com.renrarex.bpm.na.MeetingManager)so.servant;
                java.util.ArrayList _tmp_result=servant.findByMeetingId( mtngFno );
                // The servant's list is copied before return.
                return (java.util.ArrayList) Util.copyObject(_tmp_result, _orb());
            }
            catch(Throwable ex)
            {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            }
            finally
            {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Updates an agenda entry with a sort string and returns an int. This method tests the local
     * case first; the outcome is the same as in the methods that test the remote case first.
     */
    public int updateSort(BpmMtngAgendaOR agenda, String sort) throws RemoteException {
        try {
            // The local branch returns or throws on every path, so the else covers only the remote
            // case.
            if (Util.isLocal(this)) {
                Class managerClass = class$5;
                if (managerClass == null) {
                    try {
                        managerClass = Class.forName("com.renrarex.bpm.na.MeetingManager");
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    class$5 = managerClass;
                }

                ServantObject so = this._servant_preinvoke("updateSort", managerClass);
                if (so == null) {
                    return this.updateSort(agenda, sort);
                } else {
                    try {
                        // Both arguments are copied together and the parameters are reassigned to
                        // the copies before the servant sees them.
                        Object[] args = Util.copyObjects(new Object[]{agenda, sort}, this._orb());
                        agenda = (BpmMtngAgendaOR) args[0];
                        sort = (String) args[1];
                        int result = ((MeetingManager) so.servant).updateSort(agenda, sort);
                        return result;
                    } catch (Throwable e) {
                        Throwable exCopy = (Throwable) Util.copyObject(e, this._orb());
                        throw Util.wrapException(exCopy);
                    } finally {
                        this._servant_postinvoke(so);
                    }
                }
            } else {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;

                    // result is declared outside the inner try so it can be returned after finally
                    // has released the reply.
                    int result;
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("updateSort", true);
                        Class agendaClass = class$10;
                        if (agendaClass == null) {
                            try {
                                agendaClass = Class.forName("com.renrarex.bpm.na.info.BpmMtngAgendaOR");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }

                            class$10 = agendaClass;
                        }

                        out.write_value(agenda, agendaClass);
                        Class stringClass = class$6;
                        if (stringClass == null) {
                            try {
                                stringClass = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }

                            class$6 = stringClass;
                        }

                        out.write_value(sort, stringClass);
                        in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(out);
                        result = in.read_long();
                    } catch (ApplicationException e) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                        String id = in.read_string();
                        throw new UnexpectedException(id);
                    } catch (RemarshalException e) {
                        // On a retry the recursive call's value is returned at once; finally still
                        // runs and releases this attempt's stream, which is null here.
                        result = this.updateSort(agenda, sort);

                        return result;
                    } finally {
                        this._releaseReply(in);
                    }

                    // Only the normal reply path reaches this return.
                    return result;
                } catch (SystemException e) {
                    throw Util.mapSystemException(e);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Stores a BpmMtngMsgOR message record and returns an int.
     */
    public int createMsg(BpmMtngMsgOR msg) throws RemoteException {
        try {
            if (Util.isLocal(this)) {
                Class managerClass = class$5;
                if (managerClass == null) {
                    try {
                        managerClass = Class.forName("com.renrarex.bpm.na.MeetingManager");
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    class$5 = managerClass;
                }

                ServantObject so = this._servant_preinvoke("createMsg", managerClass);
                if (so == null) {
                    return this.createMsg(msg);
                } else {
                    try {
                        // The message record is copied before the servant gets it.
                        BpmMtngMsgOR msgCopy = (BpmMtngMsgOR) Util.copyObject(msg, this._orb());
                        int result = ((MeetingManager) so.servant).createMsg(msgCopy);
                        return result;
                    } catch (Throwable e) {
                        Throwable exCopy = (Throwable) Util.copyObject(e, this._orb());
                        throw Util.wrapException(exCopy);
                    } finally {
                        this._servant_postinvoke(so);
                    }
                }
            } else {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;

                    int result;
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("createMsg", true);
                        // class$12 caches BpmMtngMsgOR.
                        Class msgClass = class$12;
                        if (msgClass == null) {
                            try {
                                msgClass = Class.forName("com.renrarex.bpm.na.info.BpmMtngMsgOR");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }

                            class$12 = msgClass;
                        }

                        out.write_value(msg, msgClass);
                        in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(out);
                        result = in.read_long();
                    } catch (ApplicationException e) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                        String id = in.read_string();
                        throw new UnexpectedException(id);
                    } catch (RemarshalException e) {
                        // A remarshal request reruns the whole call and returns its result
                        // directly.
                        result = this.createMsg(msg);

                        return result;
                    } finally {
                        this._releaseReply(in);
                    }

                    return result;
                } catch (SystemException e) {
                    throw Util.mapSystemException(e);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Returns a list for one String key.
     */
    public ArrayList findMsgInfo(String key) throws RemoteException {
        try {
            if (Util.isLocal(this)) {
                Class managerClass = class$5;
                if (managerClass == null) {
                    try {
                        managerClass = Class.forName("com.renrarex.bpm.na.MeetingManager");
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    class$5 = managerClass;
                }

                ServantObject so = this._servant_preinvoke("findMsgInfo", managerClass);
                if (so == null) {
                    return this.findMsgInfo(key);
                } else {
                    try {
                        ArrayList result = ((MeetingManager) so.servant).findMsgInfo(key);
                        // The list is copied only once the servant has returned it; a servant
                        // exception skips the copy and goes to the catch.
                        ArrayList copy = (ArrayList) Util.copyObject(result, this._orb());
                        return copy;
                    } catch (Throwable e) {
                        Throwable exCopy = (Throwable) Util.copyObject(e, this._orb());
                        throw Util.wrapException(exCopy);
                    } finally {
                        this._servant_postinvoke(so);
                    }
                }
            } else {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;

                    ArrayList list;
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("findMsgInfo", true);
                        Class type = class$6;
                        if (type == null) {
                            try {
                                type = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }

                            class$6 = type;
                        }

                        out.write_value(key, type);
                        in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(out);
                        // stream is a second name for in, used for reading the result; the type
                        // variable is reused to hold the ArrayList class.
                        org.omg.CORBA_2_3.portable.InputStream stream = in;
                        type = class$4;
                        if (type == null) {
                            try {
                                type = Class.forName("java.util.ArrayList");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }

                            class$4 = type;
                        }

                        // The reply is read as an ArrayList value; list is returned after finally.
                        list = (ArrayList) stream.read_value(type);
                    } catch (ApplicationException e) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                        String id = in.read_string();
                        throw new UnexpectedException(id);
                    } catch (RemarshalException e) {
                        // A remarshal request reruns the call; the retried result is returned at
                        // once.
                        list = this.findMsgInfo(key);

                        return list;
                    } finally {
                        this._releaseReply(in);
                    }

                    return list;
                } catch (SystemException e) {
                    throw Util.mapSystemException(e);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Returns a list for a call with no arguments.
     */
    public ArrayList findMsgInfo2() throws RemoteException {
        try {
            if (Util.isLocal(this)) {
                Class managerClass = class$5;
                if (managerClass == null) {
                    try {
                        managerClass = Class.forName("com.renrarex.bpm.na.MeetingManager");
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    class$5 = managerClass;
                }

                ServantObject so = this._servant_preinvoke("findMsgInfo2", managerClass);
                if (so == null) {
                    return this.findMsgInfo2();
                } else {
                    try {
                        // The servant's list is copied before it is handed back.
                        ArrayList result = ((MeetingManager) so.servant).findMsgInfo2();
                        ArrayList copy = (ArrayList) Util.copyObject(result, this._orb());
                        return copy;
                    } catch (Throwable e) {
                        Throwable exCopy = (Throwable) Util.copyObject(e, this._orb());
                        throw Util.wrapException(exCopy);
                    } finally {
                        this._servant_postinvoke(so);
                    }
                }
            } else {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;

                    ArrayList list;
                    try {
                        // No arguments are written, so the stream from _request is passed to
                        // _invoke without a cast.
                        OutputStream out = this._request("findMsgInfo2", true);
                        in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(out);
                        org.omg.CORBA_2_3.portable.InputStream stream = in;
                        Class listClass = class$4;
                        if (listClass == null) {
                            try {
                                listClass = Class.forName("java.util.ArrayList");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }

                            class$4 = listClass;
                        }

                        // The reply is read as an ArrayList value using class$4.
                        list = (ArrayList) stream.read_value(listClass);
                    } catch (ApplicationException e) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                        String id = in.read_string();
                        throw new UnexpectedException(id);
                    } catch (RemarshalException e) {
                        list = this.findMsgInfo2();

                        return list;
                    } finally {
                        this._releaseReply(in);
                    }

                    return list;
                } catch (SystemException e) {
                    throw Util.mapSystemException(e);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Saves a meeting record and returns an int.
     */
    public int updatePreSave(BpmMtngOR meeting) throws RemoteException {
        try {
            if (Util.isLocal(this)) {
                Class managerClass = class$5;
                if (managerClass == null) {
                    try {
                        managerClass = Class.forName("com.renrarex.bpm.na.MeetingManager");
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    class$5 = managerClass;
                }

                ServantObject so = this._servant_preinvoke("updatePreSave", managerClass);
                if (so == null) {
                    return this.updatePreSave(meeting);
                } else {
                    try {
                        // The meeting record is copied so the caller's instance is not shared with
                        // the servant.
                        BpmMtngOR meetingCopy = (BpmMtngOR) Util.copyObject(meeting, this._orb());
                        int result = ((MeetingManager) so.servant).updatePreSave(meetingCopy);
                        return result;
                    } catch (Throwable e) {
                        Throwable exCopy = (Throwable) Util.copyObject(e, this._orb());
                        throw Util.wrapException(exCopy);
                    } finally {
                        this._servant_postinvoke(so);
                    }
                }
            } else {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;

                    int result;
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("updatePreSave", true);
                        // class$8 caches BpmMtngOR, the class written for the record.
                        Class meetingClass = class$8;
                        if (meetingClass == null) {
                            try {
                                meetingClass = Class.forName("com.renrarex.bpm.na.info.BpmMtngOR");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }

                            class$8 = meetingClass;
                        }

                        out.write_value(meeting, meetingClass);
                        in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(out);
                        result = in.read_long();
                    } catch (ApplicationException e) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                        String id = in.read_string();
                        throw new UnexpectedException(id);
                    } catch (RemarshalException e) {
                        // On a remarshal request the recursive result is returned straight away.
                        result = this.updatePreSave(meeting);

                        return result;
                    } finally {
                        this._releaseReply(in);
                    }

                    return result;
                } catch (SystemException e) {
                    throw Util.mapSystemException(e);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Returns a Hashtable for two strings.
     */
    public java.util.Hashtable getAutoCurrentNo(java.lang.String arg0, java.lang.String arg1) throws java.rmi.RemoteException
    {
        try
        {
        // The if has no braces and governs the whole try statement below, so the local code after
        // that statement runs only when Util.isLocal is true.
        if(!javax.rmi.CORBA.Util.isLocal(this))
            try
            {
                org.omg.CORBA_2_3.portable.InputStream _ins = null;
                try
                {
                    org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream)_request("getAutoCurrentNo", true);
                    java.lang.Class _cls1 = class$6;
                    if(_cls1 == null)
                    {
                        try
                        {
                            // class$6 and the local are assigned in one expression.
                            _cls1 = class$6 = Class.forName("java.lang.String");
                        }
                        catch(ClassNotFoundException _ex)
                        {
                            throw new NoClassDefFoundError(_ex.getMessage());
                        }
                    }
                    _os.write_value(arg0, _cls1);
                    java.lang.Class _cls2 = class$6;
                    if(_cls2 == null)
                    {
                        try
                        {
                            _cls2 = class$6 = Class.forName("java.lang.String");
                        }
                        catch(ClassNotFoundException _ex)
                        {
                            throw new NoClassDefFoundError(_ex.getMessage());
                        }
                    }
                    _os.write_value(arg1, _cls2);
                    _ins = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_os);
                    java.lang.Class _cls3 = class$7;
                    if(_cls3 == null)
                    {
                        try
                        {
                            _cls3 = class$7 = Class.forName("java.util.Hashtable");
                        }
                        catch(ClassNotFoundException _ex)
                        {
                            throw new NoClassDefFoundError(_ex.getMessage());
                        }
                    }
                    // The reply is read as a Hashtable value.
                    java.util.Hashtable _result = (java.util.Hashtable)_ins.read_value(_cls3);
                    return _result;
                }
                catch(org.omg.CORBA.portable.ApplicationException _axe)
                {
                    _ins = (org.omg.CORBA_2_3.portable.InputStream)_axe.getInputStream();
                    String _id = _ins.read_string();
                    throw new UnexpectedException(_id);
                }
                catch(RemarshalException _rx)
                {
                    java.util.Hashtable hashtable1 = getAutoCurrentNo(arg0, arg1);
                    return hashtable1;
                }
                finally
                {
                    _releaseReply(_ins);
                }
            }
            catch(org.omg.CORBA.SystemException _ex)
            {
                throw javax.rmi.CORBA.Util.mapSystemException(_ex);
            }
        // Local path; the remote branch above never falls through to here.
        java.lang.Class _cls4 = class$5;
        if(_cls4 == null)
        {
            try
            {
                _cls4 = class$5 = Class.forName("com.renrarex.bpm.na.MeetingManager");
            }
            catch(ClassNotFoundException _ex)
            {
                throw new NoClassDefFoundError(_ex.getMessage());
            }
        }
        ServantObject _so = _servant_preinvoke("getAutoCurrentNo", _cls4);
        if(_so == null)
            return getAutoCurrentNo(arg0, arg1);
        try
        {
            // The two strings go to the servant uncopied.
            java.util.Hashtable _result = ((com.renrarex.bpm.na.MeetingManager)_so.servant).getAutoCurrentNo(arg0, arg1);
            // The Hashtable result is copied before return so the caller and servant hold separate
            // tables.
            java.util.Hashtable hashtable = (java.util.Hashtable)javax.rmi.CORBA.Util.copyObject(_result, _orb());
                return hashtable;
        }
        catch(Throwable _ex)
        {
            Throwable _exception = (Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
            throw javax.rmi.CORBA.Util.wrapException(_exception);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
        }
        catch(Throwable undeclared$)
        {
            // Rethrows the original exception unchanged
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Sends a list of result entries and returns the server's String reply.
     */
    public java.lang.String InsertResultInfo(java.util.ArrayList arg0) throws java.rmi.RemoteException
    {
        try
        {
        // As in getAutoCurrentNo, this unbraced if covers the entire try statement that follows.
        if(!javax.rmi.CORBA.Util.isLocal(this))
            try
            {
                org.omg.CORBA_2_3.portable.InputStream _ins = null;
                try
                {
                    org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream)_request("InsertResultInfo", true);
                    java.lang.Class _cls1 = class$4;
                    if(_cls1 == null)
                    {
                        try
                        {
                            _cls1 = class$4 = Class.forName("java.util.ArrayList");
                        }
                        catch(ClassNotFoundException _ex)
                        {
                            throw new NoClassDefFoundError(_ex.getMessage());
                        }
                    }
                    _os.write_value(arg0, _cls1);
                    _ins = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_os);
                    java.lang.Class _cls2 = class$6;
                    if(_cls2 == null)
                    {
                        try
                        {
                            _cls2 = class$6 = Class.forName("java.lang.String");
                        }
                        catch(ClassNotFoundException _ex)
                        {
                            throw new NoClassDefFoundError(_ex.getMessage());
                        }
                    }
                    // The reply is read as a String value.
                    java.lang.String _result = (java.lang.String)_ins.read_value(_cls2);
                    return _result;
                }
                catch(org.omg.CORBA.portable.ApplicationException _axe)
                {
                    _ins = (org.omg.CORBA_2_3.portable.InputStream)_axe.getInputStream();
                    String _id = _ins.read_string();
                    throw new UnexpectedException(_id);
                }
                catch(RemarshalException _rx)
                {
                    java.lang.String string = InsertResultInfo(arg0);
                    return string;
                }
                finally
                {
                    _releaseReply(_ins);
                }
            }
            catch(org.omg.CORBA.SystemException _ex)
            {
                throw javax.rmi.CORBA.Util.mapSystemException(_ex);
            }
        java.lang.Class _cls3 = class$5;
        if(_cls3 == null)
        {
            try
            {
                _cls3 = class$5 = Class.forName("com.renrarex.bpm.na.MeetingManager");
            }
            catch(ClassNotFoundException _ex)
            {
                throw new NoClassDefFoundError(_ex.getMessage());
            }
        }
        ServantObject _so = _servant_preinvoke("InsertResultInfo", _cls3);
        if(_so == null)
            return InsertResultInfo(arg0);
        try
        {
            // The argument list is copied before the servant receives it.
            java.util.ArrayList _arg0 = (java.util.ArrayList)javax.rmi.CORBA.Util.copyObject(arg0, _orb());
            java.lang.String _result = ((com.renrarex.bpm.na.MeetingManager)_so.servant).InsertResultInfo(_arg0);
            // The String reply is returned without a copy, as it is immutable.
            return _result;
        }
        catch(Throwable _ex)
        {
            Throwable _exception = (Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
            throw javax.rmi.CORBA.Util.wrapException(_exception);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Adds an attendant record and returns an int.
     */
    public int createMan(com.renrarex.bpm.na.info.BpmMtngAttendantOR arg0) throws java.rmi.RemoteException
    {
        try
        {
        if(!javax.rmi.CORBA.Util.isLocal(this))
            try
            {
                org.omg.CORBA_2_3.portable.InputStream _ins = null;
                try
                {
                    org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream)_request("createMan", true);
                    // class$13 caches BpmMtngAttendantOR for this method, delectMan and
                    // delete(BpmMtngAttendantOR).
                    java.lang.Class _cls1 = class$13;
                    if(_cls1 == null)
                    {
                        try
                        {
                            _cls1 = class$13 = Class.forName("com.renrarex.bpm.na.info.BpmMtngAttendantOR");
                        }
                        catch(ClassNotFoundException _ex)
                        {
                            throw new NoClassDefFoundError(_ex.getMessage());
                        }
                    }
                    _os.write_value(arg0, _cls1);
                    _ins = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_os);
                    // The reply holds the int result.
                    int _result = _ins.read_long();
                    return _result;
                }
                catch(org.omg.CORBA.portable.ApplicationException _axe)
                {
                    _ins = (org.omg.CORBA_2_3.portable.InputStream)_axe.getInputStream();
                    String _id = _ins.read_string();
                    throw new UnexpectedException(_id);
                }
                catch(RemarshalException _rx)
                {
                    int i = createMan(arg0);
                    return i;
                }
                finally
                {
                    _releaseReply(_ins);
                }
            }
            catch(org.omg.CORBA.SystemException _ex)
            {
                throw javax.rmi.CORBA.Util.mapSystemException(_ex);
            }
        java.lang.Class _cls2 = class$5;
        if(_cls2 == null)
        {
            try
            {
                _cls2 = class$5 = Class.forName("com.renrarex.bpm.na.MeetingManager");
            }
            catch(ClassNotFoundException _ex)
            {
                throw new NoClassDefFoundError(_ex.getMessage());
            }
        }
        ServantObject _so = _servant_preinvoke("createMan", _cls2);
        if(_so == null)
            return createMan(arg0);
        try
        {
            // The attendant record is copied before the servant sees it.
            com.renrarex.bpm.na.info.BpmMtngAttendantOR _arg0 = (com.renrarex.bpm.na.info.BpmMtngAttendantOR)javax.rmi.CORBA.Util.copyObject(arg0, _orb());
            int _result = ((com.renrarex.bpm.na.MeetingManager)_so.servant).createMan(_arg0);
            return _result;
        }
        catch(Throwable _ex)
        {
            Throwable _exception = (Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
            throw javax.rmi.CORBA.Util.wrapException(_exception);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Sends an attendant record under the delectMan operation name and returns an int, marshalled
     * the same way as createMan.
     */
    public int delectMan(com.renrarex.bpm.na.info.BpmMtngAttendantOR arg0) throws java.rmi.RemoteException
    {
        try
        {
        if(!javax.rmi.CORBA.Util.isLocal(this))
            try
            {
                org.omg.CORBA_2_3.portable.InputStream _ins = null;
                try
                {
                    org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream)_request("delectMan", true);
                    java.lang.Class _cls1 = class$13;
                    if(_cls1 == null)
                    {
                        try
                        {
                            _cls1 = class$13 = Class.forName("com.renrarex.bpm.na.info.BpmMtngAttendantOR");
                        }
                        catch(ClassNotFoundException _ex)
                        {
                            throw new NoClassDefFoundError(_ex.getMessage());
                        }
                    }
                    _os.write_value(arg0, _cls1);
                    _ins = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_os);
                    // The reply holds the int result.
                    int _result = _ins.read_long();
                    return _result;
                }
                catch(org.omg.CORBA.portable.ApplicationException _axe)
                {
                    _ins = (org.omg.CORBA_2_3.portable.InputStream)_axe.getInputStream();
                    String _id = _ins.read_string();
                    throw new UnexpectedException(_id);
                }
                catch(RemarshalException _rx)
                {
                    int i = delectMan(arg0);
                    return i;
                }
                finally
                {
                    _releaseReply(_ins);
                }
            }
            catch(org.omg.CORBA.SystemException _ex)
            {
                throw javax.rmi.CORBA.Util.mapSystemException(_ex);
            }
        java.lang.Class _cls2 = class$5;
        if(_cls2 == null)
        {
            try
            {
                _cls2 = class$5 = Class.forName("com.renrarex.bpm.na.MeetingManager");
            }
            catch(ClassNotFoundException _ex)
            {
                throw new NoClassDefFoundError(_ex.getMessage());
            }
        }
        ServantObject _so = _servant_preinvoke("delectMan", _cls2);
        if(_so == null)
            return delectMan(arg0);
        try
        {
            // The record is copied before the servant call.
            com.renrarex.bpm.na.info.BpmMtngAttendantOR _arg0 = (com.renrarex.bpm.na.info.BpmMtngAttendantOR)javax.rmi.CORBA.Util.copyObject(arg0, _orb());
            int _result = ((com.renrarex.bpm.na.MeetingManager)_so.servant).delectMan(_arg0);
            return _result;
        }
        catch(Throwable _ex)
        {
            Throwable _exception = (Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
            throw javax.rmi.CORBA.Util.wrapException(_exception);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Sends one meeting id string under copyMeeting and returns an int.
     */
    public int copyMeeting(java.lang.String arg0) throws java.rmi.RemoteException
    {
        try
        {
        if(!javax.rmi.CORBA.Util.isLocal(this))
            try
            {
                org.omg.CORBA_2_3.portable.InputStream _ins = null;
                try
                {
                    org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream)_request("copyMeeting", true);
                    java.lang.Class _cls1 = class$6;
                    if(_cls1 == null)
                    {
                        try
                        {
                            _cls1 = class$6 = Class.forName("java.lang.String");
                        }
                        catch(ClassNotFoundException _ex)
                        {
                            throw new NoClassDefFoundError(_ex.getMessage());
                        }
                    }
                    // The id is the only argument written.
                    _os.write_value(arg0, _cls1);
                    _ins = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_os);
                    // The reply holds the int result.
                    int _result = _ins.read_long();
                    return _result;
                }
                catch(org.omg.CORBA.portable.ApplicationException _axe)
                {
                    _ins = (org.omg.CORBA_2_3.portable.InputStream)_axe.getInputStream();
                    String _id = _ins.read_string();
                    throw new UnexpectedException(_id);
                }
                catch(RemarshalException _rx)
                {
                    int i = copyMeeting(arg0);
                    return i;
                }
                finally
                {
                    _releaseReply(_ins);
                }
            }
            catch(org.omg.CORBA.SystemException _ex)
            {
                throw javax.rmi.CORBA.Util.mapSystemException(_ex);
            }
        java.lang.Class _cls2 = class$5;
        if(_cls2 == null)
        {
            try
            {
                _cls2 = class$5 = Class.forName("com.renrarex.bpm.na.MeetingManager");
            }
            catch(ClassNotFoundException _ex)
            {
                throw new NoClassDefFoundError(_ex.getMessage());
            }
        }
        ServantObject _so = _servant_preinvoke("copyMeeting", _cls2);
        if(_so == null)
            return copyMeeting(arg0);
        try
        {
            // The id passes uncopied and the int result needs no copy.
            int _result = ((com.renrarex.bpm.na.MeetingManager)_so.servant).copyMeeting(arg0);
            return _result;
        }
        catch(Throwable _ex)
        {
            Throwable _exception = (Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
            throw javax.rmi.CORBA.Util.wrapException(_exception);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

  /**
   * Returns a list for one string. This method and the next four test the local case first and
   * have no outer Throwable catch.
   */
  public ArrayList findByMeetingIdResult(String arg0) throws RemoteException{
    // The local branch returns or throws on every path, so the code after it is the remote case.
    if (Util.isLocal(this)) {
      ServantObject so = this._servant_preinvoke("findByMeetingIdResult",(class$5 == null ? (class$5 = MeetingManager.class) : class$5));
      if (so == null) { return this.findByMeetingIdResult(arg0); }
      try{
        // result starts as null and is replaced first by the servant's list, then by its copy.
        ArrayList result = null;
        try {
          result = ((MeetingManager)so.servant).findByMeetingIdResult(arg0);
          // The copy is made inside the inner try, so a failing copy is reported through the same
          // catch as a servant exception.
          result = (ArrayList)Util.copyObject(result, this._orb());
        } catch(Throwable ex){
          Throwable ex2 = (Throwable)Util.copyObject(ex,_orb());
          throw Util.wrapException(ex2);
        }
        // Returned after the inner try; postinvoke in the outer finally runs after the copy is
        // made.
        return result;
      } finally{
        _servant_postinvoke(so);
      }
    }
    try{
      org.omg.CORBA_2_3.portable.InputStream $in = null;
      try{
        org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("findByMeetingIdResult", true);
        $out.write_value(arg0,(class$6 == null ? (class$6 = String.class) : class$6));
        $in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke($out);
        // The value is read and returned in one step; finally still releases the reply.
        return (ArrayList)$in.read_value((class$4 == null ? (class$4 = ArrayList.class) : class$4));
      } catch(ApplicationException $ex){
        $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
        String _id = $in.read_string();
        throw new UnexpectedException(_id);
      } catch(RemarshalException $rm){
        return findByMeetingIdResult(arg0);
      } finally{
        this._releaseReply($in);
      }
    } catch(SystemException $sys){
      throw Util.mapSystemException($sys);
    }
  } 
  
  /**
   * Deletes by two strings and returns an int.
   */
  public int deleteResult(String arg0, String arg1) throws RemoteException{
    if (Util.isLocal(this)) {
      ServantObject so = this._servant_preinvoke("deleteResult",(class$5 == null ? (class$5 = MeetingManager.class) : class$5));
      if (so == null) { return this.deleteResult(arg0, arg1); }
      try{
        // result begins at 0 but is always overwritten before return, since a servant exception
        // leaves through the catch.
        int result = 0;
        try {
          result = ((MeetingManager)so.servant).deleteResult(arg0, arg1);
        } catch(Throwable ex){
          Throwable ex2 = (Throwable)Util.copyObject(ex,_orb());
          throw Util.wrapException(ex2);
        }
        return result;
      } finally{
        _servant_postinvoke(so);
      }
    }
    try{
      org.omg.CORBA_2_3.portable.InputStream $in = null;
      try{
        org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("deleteResult", true);
        // The two strings are written in parameter order.
        $out.write_value(arg0,(class$6 == null ? (class$6 = String.class) : class$6));
        $out.write_value(arg1,(class$6 == null ? (class$6 = String.class) : class$6));
        $in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke($out);
        // The reply holds the int result.
        return $in.read_long();
      } catch(ApplicationException $ex){
        $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
        String _id = $in.read_string();
        throw new UnexpectedException(_id);
      } catch(RemarshalException $rm){
        return deleteResult(arg0, arg1);
      } finally{
        this._releaseReply($in);
      }
    } catch(SystemException $sys){
      throw Util.mapSystemException($sys);
    }
  } 
  
  
  /**
   * Deletes vote information for one id string and returns an int.
   */
  public int deleteVoteInfo(String arg0) throws RemoteException{
    if (Util.isLocal(this)) {
      ServantObject so = this._servant_preinvoke("deleteVoteInfo",(class$5 == null ? (class$5 = MeetingManager.class) : class$5));
      if (so == null) { return this.deleteVoteInfo(arg0); }
      try{
        // result is overwritten by the servant's value on every path that returns.
        int result = 0;
        try {
          result = ((MeetingManager)so.servant).deleteVoteInfo(arg0);
        } catch(Throwable ex){
          Throwable ex2 = (Throwable)Util.copyObject(ex,_orb());
          throw Util.wrapException(ex2);
        }
        return result;
      } finally{
        _servant_postinvoke(so);
      }
    }
    try{
      org.omg.CORBA_2_3.portable.InputStream $in = null;
      try{
        org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("deleteVoteInfo", true);
        $out.write_value(arg0,(class$6 == null ? (class$6 = String.class) : class$6));
        $in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke($out);
        // The int result is read and returned directly.
        return $in.read_long();
      } catch(ApplicationException $ex){
        $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
        String _id = $in.read_string();
        throw new UnexpectedException(_id);
      } catch(RemarshalException $rm){
        return deleteVoteInfo(arg0);
      } finally{
        this._releaseReply($in);
      }
    } catch(SystemException $sys){
      throw Util.mapSystemException($sys);
    }
  }
    
  /**
   * Returns one BpmMtngAgendaOR for two strings; the reply is read with class$10, the same class
   * cache used when an agenda entry is sent.
   */
  public BpmMtngAgendaOR findByAgendaInfo(String arg0, String arg1) throws RemoteException{
    if (Util.isLocal(this)) {
      ServantObject so = this._servant_preinvoke("findByAgendaInfo",(class$5 == null ? (class$5 = MeetingManager.class) : class$5));
      if (so == null) { return this.findByAgendaInfo(arg0, arg1); }
      try{
        BpmMtngAgendaOR result = null;
        try {
          result = ((MeetingManager)so.servant).findByAgendaInfo(arg0, arg1);
          // The servant's agenda object is copied before return so the caller gets its own
          // instance.
          result = (BpmMtngAgendaOR)Util.copyObject(result, this._orb());
        } catch(Throwable ex){
          Throwable ex2 = (Throwable)Util.copyObject(ex,_orb());
          throw Util.wrapException(ex2);
        }
        return result;
      } finally{
        _servant_postinvoke(so);
      }
    }
    try{
      org.omg.CORBA_2_3.portable.InputStream $in = null;
      try{
        org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("findByAgendaInfo", true);
        $out.write_value(arg0,(class$6 == null ? (class$6 = String.class) : class$6));
        $out.write_value(arg1,(class$6 == null ? (class$6 = String.class) : class$6));
        $in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke($out);
        // The agenda reply is read as a value of its declared class.
        return (BpmMtngAgendaOR)$in.read_value((class$10 == null ? (class$10 = BpmMtngAgendaOR.class) : class$10));
      } catch(ApplicationException $ex){
        $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
        String _id = $in.read_string();
        throw new UnexpectedException(_id);
      } catch(RemarshalException $rm){
        return findByAgendaInfo(arg0, arg1);
      } finally{
        this._releaseReply($in);
      }
    } catch(SystemException $sys){
      throw Util.mapSystemException($sys);
    }
  }
  
  
  /**
   * Deletes an attendant record and returns an int; the suffixed name separates it from
   * delete(String, String).
   */
  public int delete(BpmMtngAttendantOR arg0) throws RemoteException{
    if (Util.isLocal(this)) {
      // Local dispatch uses the same suffixed name as the remote request below.
      ServantObject so = this._servant_preinvoke("delete__com_renrarex_bpm_na_info_BpmMtngAttendantOR",(class$5 == null ? (class$5 = MeetingManager.class) : class$5));
      if (so == null) { return this.delete(arg0); }
      try{
        int result = 0;
        try {
          // The attendant record is copied before the servant sees it.
          BpmMtngAttendantOR arg0_copy = (BpmMtngAttendantOR)Util.copyObject(arg0,_orb());
          result = ((MeetingManager)so.servant).delete(arg0_copy);
        } catch(Throwable ex){
          Throwable ex2 = (Throwable)Util.copyObject(ex,_orb());
          throw Util.wrapException(ex2);
        }
        return result;
      } finally{
        _servant_postinvoke(so);
      }
    }
    try{
      org.omg.CORBA_2_3.portable.InputStream $in = null;
      try{
        org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("delete__com_renrarex_bpm_na_info_BpmMtngAttendantOR", true);
        $out.write_value(arg0,(class$13 == null ? (class$13 = BpmMtngAttendantOR.class) : class$13));
        $in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke($out);
        // The reply holds the int result.
        return $in.read_long();
      } catch(ApplicationException $ex){
        $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
        String _id = $in.read_string();
        throw new UnexpectedException(_id);
      } catch(RemarshalException $rm){
        return delete(arg0);
      } finally{
        this._releaseReply($in);
      }
    } catch(SystemException $sys){
      throw Util.mapSystemException($sys);
    }
  }

	/**
	 * Sends an attendant record under createEtc and returns an int. This method and the next four
	 * pass class literals instead of the class$ caches, which write the same types.
	 */
	public int createEtc(BpmMtngAttendantOR attendant) throws RemoteException {
		if (Util.isLocal(this)) {
			// Co-located servant: call it directly with copied arguments
			ServantObject _so = _servant_preinvoke("createEtc", MeetingManager.class);
			// A declined local dispatch restarts the call, rechecking Util.isLocal.
			if (_so == null) {
				return createEtc(attendant);
			}
			try {
				BpmMtngAttendantOR attendant_copy = (BpmMtngAttendantOR)Util.copyObject(attendant, _orb());
				return ((MeetingManager) _so.servant).createEtc(attendant_copy);
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util
						.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		} else {
			try {
				org.omg.CORBA_2_3.portable.InputStream _in = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("createEtc", true);
					// The record is written as a value of its declared class, as in createMan.
					_out.write_value(attendant, BpmMtngAttendantOR.class);
					_in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
					// The reply holds the int result.
					int _result = _in.read_long();
					return _result;
				} catch (ApplicationException _ex) {
					_in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
					String _id = _in.read_string();
					throw new UnexpectedException(_id);
				} catch (RemarshalException _rm) {
					return createEtc(attendant);
				} finally {
					_releaseReply(_in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		}
	}

	/**
	 * Deletes a meeting by id and returns an int.
	 */
	public int deleteMeeting(String mtng_ID) throws RemoteException {
		if (Util.isLocal(this)) {
			ServantObject _so = _servant_preinvoke("deleteMeeting", MeetingManager.class);
			if (_so == null) {
				return deleteMeeting(mtng_ID);
			}
			try {
				// The id goes to the servant uncopied; String is immutable.
				return ((MeetingManager) _so.servant).deleteMeeting(mtng_ID);
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util
						.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		} else {
			try {
				org.omg.CORBA_2_3.portable.InputStream _in = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("deleteMeeting", true);
					// The id is written as a String value.
					_out.write_value(mtng_ID, String.class);
					_in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
					int _result = _in.read_long();
					return _result;
				} catch (ApplicationException _ex) {
					_in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
					String _id = _in.read_string();
					throw new UnexpectedException(_id);
				} catch (RemarshalException _rm) {
					return deleteMeeting(mtng_ID);
				} finally {
					_releaseReply(_in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		}
	}

	/**
	 * Sends an agenda entry under updateUpSort and returns an int.
	 */
	public int updateUpSort(BpmMtngAgendaOR agenda) throws RemoteException {
		if (Util.isLocal(this)) {
			// MeetingManager.class is passed directly as the expected servant type.
			ServantObject _so = _servant_preinvoke("updateUpSort", MeetingManager.class);
			if (_so == null) {
				return updateUpSort(agenda);
			}
			try {
				// The agenda entry is copied before the servant sees it.
				BpmMtngAgendaOR agenda_copy = (BpmMtngAgendaOR)Util.copyObject(agenda, _orb());
				return ((MeetingManager) _so.servant).updateUpSort(agenda_copy);
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util
						.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		} else {
			try {
				org.omg.CORBA_2_3.portable.InputStream _in = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("updateUpSort", true);
					_out.write_value(agenda, BpmMtngAgendaOR.class);
					_in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
					int _result = _in.read_long();
					return _result;
				} catch (ApplicationException _ex) {
					_in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
					String _id = _in.read_string();
					throw new UnexpectedException(_id);
				} catch (RemarshalException _rm) {
					return updateUpSort(agenda);
				} finally {
					_releaseReply(_in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		}
	}

	/**
	 * Updates an agenda entry together with two further strings and returns an int; the three
	 * arguments are written in declaration order.
	 */
	public int updateAgendaEtc(BpmMtngAgendaOR agenda, String suggestion, String matters) throws RemoteException {
		if (Util.isLocal(this)) {
			ServantObject _so = _servant_preinvoke("updateAgendaEtc", MeetingManager.class);
			if (_so == null) {
				return updateAgendaEtc(agenda, suggestion, matters);
			}
			try {
				// The three arguments are copied in one call, preserving any references shared
				// between them, then reassigned from the array by position.
				Object[] _args = Util.copyObjects(new Object[] { agenda, suggestion, matters }, _orb());
				agenda = (BpmMtngAgendaOR) _args[0];
				suggestion = (String) _args[1];
				matters = (String) _args[2];
				return ((MeetingManager) _so.servant).updateAgendaEtc(agenda, suggestion, matters);
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util
						.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		} else {
			try {
				org.omg.CORBA_2_3.portable.InputStream _in = null;
				try {
					// The request name is plain updateAgendaEtc, as this method is not overloaded.
					org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("updateAgendaEtc", true);
					_out.write_value(agenda, BpmMtngAgendaOR.class);
					_out.write_value(suggestion, String.class);
					// The third argument is written last, matching the parameter order the
					// receiving side reads.
					_out.write_value(matters, String.class);
					_in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
					int _result = _in.read_long();
					return _result;
				} catch (ApplicationException _ex) {
					_in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
					String _id = _in.read_string();
					throw new UnexpectedException(_id);
				} catch (RemarshalException _rm) {
					return updateAgendaEtc(agenda, suggestion, matters);
				} finally {
					_releaseReply(_in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		}
	}

	/**
	 * Returns a list for a meeting type and a yyyymm string; both are passed on as given, without
	 * any format check in the stub.
	 */
	public ArrayList findByAllCommittee(String mtngType, String yyyymm) throws RemoteException {
		if (Util.isLocal(this)) {
			ServantObject _so = _servant_preinvoke("findByAllCommittee", MeetingManager.class);
			if (_so == null) {
				return findByAllCommittee(mtngType, yyyymm);
			}
			try {
				// The two strings reach the servant uncopied.
				ArrayList _result = ((MeetingManager) _so.servant).findByAllCommittee(mtngType, yyyymm);
				// The result is copied so the caller cannot share state with the servant
				return (ArrayList)Util.copyObject(_result, _orb());
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util
						.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		} else {
			try {
				org.omg.CORBA_2_3.portable.InputStream _in = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("findByAllCommittee", true);
					// The two strings are written in parameter order.
					_out.write_value(mtngType, String.class);
					_out.write_value(yyyymm, String.class);
					_in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
					// The reply is read as an ArrayList value using the class literal.
					ArrayList _result = (ArrayList)_in.read_value(ArrayList.class);
					return _result;
				} catch (ApplicationException _ex) {
					_in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
					String _id = _in.read_string();
					throw new UnexpectedException(_id);
				} catch (RemarshalException _rm) {
					return findByAllCommittee(mtngType, yyyymm);
				} finally {
					_releaseReply(_in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		}
	}

    /**
     * Returns a list for two strings. The parameters are final because nothing reassigns them, and
     * retries pass the same values again.
     */
    public ArrayList getComMsg(final String ORDGUBUN, final String USER_ID) throws RemoteException {
        try {
            if (Util.isLocal(this)) {
                Class managerType;
                // stubInterface and managerType both start from class$5; after the lookup,
                // stubInterface is set to the resolved class.
                Class stubInterface = managerType = class$5;
                if (stubInterface == null) {
                    try {
                        managerType = (class$5 = Class.forName("com.renrarex.bpm.na.MeetingManager"));
                    } catch (ClassNotFoundException ex1) {
                        throw new NoClassDefFoundError(ex1.getMessage());
                    }
                }
                // From here stubInterface holds the MeetingManager class whether it was cached or
                // just loaded.
                stubInterface = managerType;
                final ServantObject so = this._servant_preinvoke("getComMsg", stubInterface);
                if (so == null) {
                    return this.getComMsg(ORDGUBUN, USER_ID);
                }
                try {
                    // The servant's result is copied in the same expression that obtains it.
                    final Object copiedObj = Util.copyObject(((MeetingManager) so.servant).getComMsg(ORDGUBUN, USER_ID), this._orb());
                    return (ArrayList) copiedObj;
                } catch (Throwable ex) {
                    final Throwable copyEx = (Throwable) Util.copyObject(ex, this._orb());
                    throw Util.wrapException(copyEx);
                } finally {
                    this._servant_postinvoke(so);
                }
            }
            // _in is declared outside both tries so the inner finally can release it.
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
                try {
                    final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("getComMsg", true);
                    Class stringType = class$6;
                    if (stringType == null) {
                        try {
                            stringType = (class$6 = Class.forName("java.lang.String"));
                        } catch (ClassNotFoundException ex2) {
                            throw new NoClassDefFoundError(ex2.getMessage());
                        }
                    }
                    _out.write_value(ORDGUBUN, stringType);
                    Class stringType2 = class$6;
                    if (stringType2 == null) {
                        try {
                            stringType2 = (class$6 = Class.forName("java.lang.String"));
                        } catch (ClassNotFoundException ex3) {
                            throw new NoClassDefFoundError(ex3.getMessage());
                        }
                    }
                    _out.write_value(USER_ID, stringType2);
                    _in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_out);
                    final org.omg.CORBA_2_3.portable.InputStream inputStream = _in;
                    Class arrayListType = class$4;
                    if (arrayListType == null) {
                        try {
                            arrayListType = (class$4 = Class.forName("java.util.ArrayList"));
                        } catch (ClassNotFoundException ex4) {
                            throw new NoClassDefFoundError(ex4.getMessage());
                        }
                    }
                    // The value is first held as Serializable and then cast to ArrayList; a reply
                    // of another type fails at that cast with ClassCastException.
                    final Serializable serializable = (Serializable) inputStream.read_value(arrayListType);
                    return (ArrayList) serializable;
                } catch (ApplicationException e) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                    final String _id = _in.read_string();
                    throw new UnexpectedException(_id);
                } catch (RemarshalException _ex) {
                    return this.getComMsg(ORDGUBUN, USER_ID);
                } finally {
                    this._releaseReply(_in);
                }
            } catch (SystemException ex5) {
                throw Util.mapSystemException(ex5);
            }
        } catch (Throwable thrown) {
            // passes any exception on unchanged, checked or not
            throw rethrow$(thrown);
        }
    }

    /**
     * The two-string overload of updateBigo; it uses the WStringValue-suffixed name, which must
     * differ from the BpmMtngOR overload's name.
     */
    public int updateBigo(final String ORDGUBUN, final String BIGO) throws RemoteException {
        try {
            if (Util.isLocal(this)) {
                Class managerType;
                Class stubInterface = managerType = class$5;
                if (stubInterface == null) {
                    try {
                        managerType = (class$5 = Class.forName("com.renrarex.bpm.na.MeetingManager"));
                    } catch (ClassNotFoundException ex1) {
                        throw new NoClassDefFoundError(ex1.getMessage());
                    }
                }
                stubInterface = managerType;
                // Local dispatch uses the same suffixed name as the remote request below.
                final ServantObject so = this._servant_preinvoke("updateBigo__CORBA_WStringValue__CORBA_WStringValue", stubInterface);
                if (so == null) {
                    return this.updateBigo(ORDGUBUN, BIGO);
                }
                try {
                    // The strings go uncopied and the int result needs no copy.
                    final int result = ((MeetingManager) so.servant).updateBigo(ORDGUBUN, BIGO);
                    return result;
                } catch (Throwable ex) {
                    final Throwable copyEx = (Throwable) Util.copyObject(ex, this._orb());
                    throw Util.wrapException(copyEx);
                } finally {
                    this._servant_postinvoke(so);
                }
            }
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
                try {
                    final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("updateBigo__CORBA_WStringValue__CORBA_WStringValue", true);
                    Class stringType = class$6;
                    if (stringType == null) {
                        try {
                            stringType = (class$6 = Class.forName("java.lang.String"));
                        } catch (ClassNotFoundException ex2) {
                            throw new NoClassDefFoundError(ex2.getMessage());
                        }
                    }
                    _out.write_value(ORDGUBUN, stringType);
                    Class stringType2 = class$6;
                    if (stringType2 == null) {
                        try {
                            stringType2 = (class$6 = Class.forName("java.lang.String"));
                        } catch (ClassNotFoundException ex3) {
                            throw new NoClassDefFoundError(ex3.getMessage());
                        }
                    }
                    _out.write_value(BIGO, stringType2);
                    _in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_out);
                    // The reply holds the int result.
                    final int n = _in.read_long();
                    return n;
                } catch (ApplicationException e) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                    final String _id = _in.read_string();
                    throw new UnexpectedException(_id);
                } catch (RemarshalException _ex) {
                    return this.updateBigo(ORDGUBUN, BIGO);
                } finally {
                    this._releaseReply(_in);
                }
            } catch (SystemException ex4) {
                throw Util.mapSystemException(ex4);
            }
        } catch (Throwable thrown) {
            // passes any exception on unchanged, checked or not
            throw rethrow$(thrown);
        }
    }

    /**
     * Returns a Hashtable for two strings, with the same steps as getComMsg and Hashtable as the
     * result class.
     */
    public Hashtable getColorInfo(final String ORDGUBUN, final String USER_ID) throws RemoteException {
        try {
            if (Util.isLocal(this)) {
                Class managerType;
                Class stubInterface = managerType = class$5;
                if (stubInterface == null) {
                    try {
                        managerType = (class$5 = Class.forName("com.renrarex.bpm.na.MeetingManager"));
                    } catch (ClassNotFoundException ex1) {
                        throw new NoClassDefFoundError(ex1.getMessage());
                    }
                }
                stubInterface = managerType;
                final ServantObject so = this._servant_preinvoke("getColorInfo", stubInterface);
                if (so == null) {
                    return this.getColorInfo(ORDGUBUN, USER_ID);
                }
                try {
                    // The servant's Hashtable is copied in the same expression that obtains it.
                    final Object copiedObj = Util.copyObject(((MeetingManager) so.servant).getColorInfo(ORDGUBUN, USER_ID), this._orb());
                    return (Hashtable) copiedObj;
                } catch (Throwable ex) {
                    final Throwable copyEx = (Throwable) Util.copyObject(ex, this._orb());
                    throw Util.wrapException(copyEx);
                } finally {
                    this._servant_postinvoke(so);
                }
            }
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
                try {
                    final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("getColorInfo", true);
                    Class stringType = class$6;
                    if (stringType == null) {
                        try {
                            stringType = (class$6 = Class.forName("java.lang.String"));
                        } catch (ClassNotFoundException ex2) {
                            throw new NoClassDefFoundError(ex2.getMessage());
                        }
                    }
                    _out.write_value(ORDGUBUN, stringType);
                    Class stringType2 = class$6;
                    if (stringType2 == null) {
                        try {
                            stringType2 = (class$6 = Class.forName("java.lang.String"));
                        } catch (ClassNotFoundException ex3) {
                            throw new NoClassDefFoundError(ex3.getMessage());
                        }
                    }
                    _out.write_value(USER_ID, stringType2);
                    _in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_out);
                    final org.omg.CORBA_2_3.portable.InputStream inputStream = _in;
                    Class hashtableType = class$7;
                    if (hashtableType == null) {
                        try {
                            hashtableType = (class$7 = Class.forName("java.util.Hashtable"));
                        } catch (ClassNotFoundException ex4) {
                            throw new NoClassDefFoundError(ex4.getMessage());
                        }
                    }
                    // The reply is read as a Hashtable value via class$7, then cast from
                    // Serializable.
                    final Serializable serializable = (Serializable) inputStream.read_value(hashtableType);
                    return (Hashtable) serializable;
                } catch (ApplicationException e) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                    final String _id = _in.read_string();
                    throw new UnexpectedException(_id);
                } catch (RemarshalException _ex) {
                    return this.getColorInfo(ORDGUBUN, USER_ID);
                } finally {
                    this._releaseReply(_in);
                }
            } catch (SystemException ex5) {
                throw Util.mapSystemException(ex5);
            }
        } catch (Throwable thrown) {
            // passes any exception on unchanged, checked or not
            throw rethrow$(thrown);
        }
    }

    /**
     * Sends two strings under updateAttant and returns an int.
     */
    public int updateAttant(final String ORDGUBUN, final String USER_ID) throws RemoteException {
        try {
            if (Util.isLocal(this)) {
                Class managerType;
                Class stubInterface = managerType = class$5;
                if (stubInterface == null) {
                    try {
                        managerType = (class$5 = Class.forName("com.renrarex.bpm.na.MeetingManager"));
                    } catch (ClassNotFoundException ex1) {
                        throw new NoClassDefFoundError(ex1.getMessage());
                    }
                }
                stubInterface = managerType;
                final ServantObject so = this._servant_preinvoke("updateAttant", stubInterface);
                if (so == null) {
                    return this.updateAttant(ORDGUBUN, USER_ID);
                }
                try {
                    // The strings go uncopied and the int result needs no copy.
                    final int result = ((MeetingManager) so.servant).updateAttant(ORDGUBUN, USER_ID);
                    return result;
                } catch (Throwable ex) {
                    final Throwable copyEx = (Throwable) Util.copyObject(ex, this._orb());
                    throw Util.wrapException(copyEx);
                } finally {
                    this._servant_postinvoke(so);
                }
            }
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
                try {
                    final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("updateAttant", true);
                    Class stringType = class$6;
                    if (stringType == null) {
                        try {
                            stringType = (class$6 = Class.forName("java.lang.String"));
                        } catch (ClassNotFoundException ex2) {
                            throw new NoClassDefFoundError(ex2.getMessage());
                        }
                    }
                    _out.write_value(ORDGUBUN, stringType);
                    Class stringType2 = class$6;
                    if (stringType2 == null) {
                        try {
                            stringType2 = (class$6 = Class.forName("java.lang.String"));
                        } catch (ClassNotFoundException ex3) {
                            throw new NoClassDefFoundError(ex3.getMessage());
                        }
                    }
                    _out.write_value(USER_ID, stringType2);
                    _in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_out);
                    // The reply holds the int result.
                    final int n = _in.read_long();
                    return n;
                } catch (ApplicationException e) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                    final String _id = _in.read_string();
                    throw new UnexpectedException(_id);
                } catch (RemarshalException _ex) {
                    return this.updateAttant(ORDGUBUN, USER_ID);
                } finally {
                    this._releaseReply(_in);
                }
            } catch (SystemException ex4) {
                throw Util.mapSystemException(ex4);
            }
        } catch (Throwable thrown) {
            // passes any exception on unchanged, checked or not
            throw rethrow$(thrown);
        }
    }

    /**
     * Sends a process record under updatORder and returns an int.
     */
    public int updatORder(final BpmMtngProcessOR bor) throws RemoteException {
        try {
            if (Util.isLocal(this)) {
                Class managerType;
                Class stubInterface = managerType = class$5;
                if (stubInterface == null) {
                    try {
                        managerType = (class$5 = Class.forName("com.renrarex.bpm.na.MeetingManager"));
                    } catch (ClassNotFoundException ex1) {
                        throw new NoClassDefFoundError(ex1.getMessage());
                    }
                }
                stubInterface = managerType;
                final ServantObject so = this._servant_preinvoke("updatORder", stubInterface);
                if (so == null) {
                    return this.updatORder(bor);
                }
                try {
                    // The process record is copied before the servant call.
                    final Object copiedObj = Util.copyObject(bor, this._orb());
                    final int result = ((MeetingManager) so.servant).updatORder((BpmMtngProcessOR) copiedObj);
                    return result;
                } catch (Throwable ex) {
                    final Throwable copyEx = (Throwable) Util.copyObject(ex, this._orb());
                    throw Util.wrapException(copyEx);
                } finally {
                    this._servant_postinvoke(so);
                }
            }
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
                try {
                    final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("updatORder", true);
                    // class$9 caches BpmMtngProcessOR, shared with create(BpmMtngProcessOR).
                    Class processType = class$9;
                    if (processType == null) {
                        try {
                            processType = (class$9 = Class.forName("com.renrarex.bpm.na.info.BpmMtngProcessOR"));
                        } catch (ClassNotFoundException ex2) {
                            throw new NoClassDefFoundError(ex2.getMessage());
                        }
                    }
                    // The record is written as a value of that class.
                    _out.write_value(bor, processType);
                    _in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_out);
                    final int n = _in.read_long();
                    return n;
                } catch (ApplicationException e) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                    final String _id = _in.read_string();
                    throw new UnexpectedException(_id);
                } catch (RemarshalException _ex) {
                    return this.updatORder(bor);
                } finally {
                    this._releaseReply(_in);
                }
            } catch (SystemException ex3) {
                throw Util.mapSystemException(ex3);
            }
        } catch (Throwable thrown) {
            // passes any exception on unchanged, checked or not
            throw rethrow$(thrown);
        }
    }

	/**
	 * Returns a list for one string.
	 */
	public java.util.ArrayList findProcessResultLessThan(java.lang.String arg0)
			throws java.rmi.RemoteException {
		try {
			if (!Util.isLocal(this)) {
				try {
					org.omg.CORBA_2_3.portable.InputStream $in = null;
					try {
						org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
								"findProcessResultLessThan", true);
						// The static caches are read through this, which has the same effect as a
						// plain static access.
						Class argType = this.class$6;
						if (argType == null) {
							try {
								argType = Class.forName("java.lang.String");
							} catch (ClassNotFoundException e) {
								throw new NoClassDefFoundError(e.getMessage());
							}
							this.class$6 = argType;
						}
						$out.write_value(arg0, argType);
						$in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
						org.omg.CORBA_2_3.portable.InputStream $in2 = $in;
						Class resultType = this.class$4;
						if (resultType == null) {
							try {
								resultType = Class.forName("java.util.ArrayList");
							} catch (ClassNotFoundException e2) {
								throw new NoClassDefFoundError(e2.getMessage());
							}
							this.class$4 = resultType;
						}
						// The reply is read as an ArrayList value and returned.
						java.util.ArrayList $result = ($result = (java.util.ArrayList) $in2.read_value(resultType));
						return $result;
					} catch (ApplicationException $ex) {
						$in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
						String $_id = $in.read_string();
						throw new UnexpectedException($_id);
					} catch (RemarshalException $rm) {
						// the ORB asked for the request to be sent again
						java.util.ArrayList $result2 = findProcessResultLessThan(
								arg0);
						return $result2;
					} finally {
						_releaseReply($in);
					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			}
			// Local path; the remote branch above never falls through.
			ServantObject $so;
			Class ifaceType = this.class$5;
			if (ifaceType == null) {
				try {
					ifaceType = Class.forName("com.renrarex.bpm.na.MeetingManager");
				} catch (ClassNotFoundException e3) {
					throw new NoClassDefFoundError(e3.getMessage());
				}
				this.class$5 = ifaceType;
			}
			$so = _servant_preinvoke("findProcessResultLessThan", ifaceType);
			if ($so == null) {
				java.util.ArrayList $result3 = findProcessResultLessThan(
						arg0);
				return $result3;
			}
			try {
				java.util.ArrayList $cpy = ((MeetingManager) $so.servant)
						.findProcessResultLessThan(arg0);
				// The servant's list is copied before return; the string argument was passed
				// uncopied.
				java.util.ArrayList $result4 = (java.util.ArrayList) Util
						.copyObject($cpy, _orb());
				return $result4;
			} catch (Throwable ex2) {
				Throwable $ex2 = (Throwable) Util.copyObject(ex2, _orb());
				throw Util.wrapException($ex2);
			} finally {
				_servant_postinvoke($so);
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Returns a list for four strings, written in parameter order; each write repeats the String
	 * class lookup, which only the first can fill.
	 */
	public java.util.ArrayList findSimsaBill(java.lang.String arg0,
			java.lang.String arg1, java.lang.String arg2, java.lang.String arg3)
			throws java.rmi.RemoteException {
		try {
			if (!Util.isLocal(this)) {
				try {
					org.omg.CORBA_2_3.portable.InputStream $in = null;
					try {
						org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
								"findSimsaBill", true);
						Class argType = this.class$6;
						if (argType == null) {
							try {
								argType = Class.forName("java.lang.String");
							} catch (ClassNotFoundException e) {
								throw new NoClassDefFoundError(e.getMessage());
							}
							this.class$6 = argType;
						}
						$out.write_value(arg0, argType);
						Class argType2 = this.class$6;
						if (argType2 == null) {
							try {
								argType2 = Class.forName("java.lang.String");
							} catch (ClassNotFoundException e2) {
								throw new NoClassDefFoundError(e2.getMessage());
							}
							this.class$6 = argType2;
						}
						$out.write_value(arg1, argType2);
						// Third argument; by now argType already holds the String class from
						// class$6.
						Class argType3 = this.class$6;
						if (argType3 == null) {
							try {
								argType3 = Class.forName("java.lang.String");
							} catch (ClassNotFoundException e3) {
								throw new NoClassDefFoundError(e3.getMessage());
							}
							this.class$6 = argType3;
						}
						$out.write_value(arg2, argType3);
						Class argType4 = this.class$6;
						if (argType4 == null) {
							try {
								argType4 = Class.forName("java.lang.String");
							} catch (ClassNotFoundException e4) {
								throw new NoClassDefFoundError(e4.getMessage());
							}
							this.class$6 = argType4;
						}
						$out.write_value(arg3, argType4);
						$in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
						org.omg.CORBA_2_3.portable.InputStream $in2 = $in;
						Class resultType = this.class$4;
						if (resultType == null) {
							try {
								resultType = Class.forName("java.util.ArrayList");
							} catch (ClassNotFoundException e5) {
								throw new NoClassDefFoundError(e5.getMessage());
							}
							this.class$4 = resultType;
						}
						// The reply is read as an ArrayList value.
						java.util.ArrayList $result = ($result = (java.util.ArrayList) $in2.read_value(resultType));
						return $result;
					} catch (ApplicationException $ex) {
						$in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
						String $_id = $in.read_string();
						throw new UnexpectedException($_id);
					} catch (RemarshalException $rm) {
						// the ORB asked for the request to be sent again
						java.util.ArrayList $result2 = findSimsaBill(arg0,
								arg1, arg2, arg3);
						return $result2;
					} finally {
						_releaseReply($in);
					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			}
			ServantObject $so;
			Class ifaceType = this.class$5;
			if (ifaceType == null) {
				try {
					ifaceType = Class.forName("com.renrarex.bpm.na.MeetingManager");
				} catch (ClassNotFoundException e6) {
					throw new NoClassDefFoundError(e6.getMessage());
				}
				this.class$5 = ifaceType;
			}
			$so = _servant_preinvoke("findSimsaBill", ifaceType);
			if ($so == null) {
				java.util.ArrayList $result3 = findSimsaBill(arg0,
						arg1, arg2, arg3);
				return $result3;
			}
			try {
				// All four strings go to the servant uncopied; only the result list is copied.
				java.util.ArrayList $cpy = ((MeetingManager) $so.servant)
						.findSimsaBill(arg0, arg1, arg2, arg3);
				java.util.ArrayList $result4 = (java.util.ArrayList) Util
						.copyObject($cpy, _orb());
				return $result4;
			} catch (Throwable ex2) {
				Throwable $ex2 = (Throwable) Util.copyObject(ex2, _orb());
				throw Util.wrapException($ex2);
			} finally {
				_servant_postinvoke($so);
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Returns a list for three strings, written in parameter order.
	 */
	public java.util.ArrayList findIngBill(java.lang.String arg0,
			java.lang.String arg1, java.lang.String arg2)
			throws java.rmi.RemoteException {
		try {
			if (!Util.isLocal(this)) {
				try {
					org.omg.CORBA_2_3.portable.InputStream $in = null;
					try {
						org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
								"findIngBill", true);
						Class argType = this.class$6;
						if (argType == null) {
							try {
								argType = Class.forName("java.lang.String");
							} catch (ClassNotFoundException e) {
								throw new NoClassDefFoundError(e.getMessage());
							}
							this.class$6 = argType;
						}
						$out.write_value(arg0, argType);
						Class argType2 = this.class$6;
						if (argType2 == null) {
							try {
								argType2 = Class.forName("java.lang.String");
							} catch (ClassNotFoundException e2) {
								throw new NoClassDefFoundError(e2.getMessage());
							}
							this.class$6 = argType2;
						}
						$out.write_value(arg1, argType2);
						Class argType3 = this.class$6;
						if (argType3 == null) {
							try {
								argType3 = Class.forName("java.lang.String");
							} catch (ClassNotFoundException e3) {
								throw new NoClassDefFoundError(e3.getMessage());
							}
							this.class$6 = argType3;
						}
						$out.write_value(arg2, argType3);
						// The reply is read after all three strings have been written.
						$in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
						org.omg.CORBA_2_3.portable.InputStream $in2 = $in;
						Class resultType = this.class$4;
						if (resultType == null) {
							try {
								resultType = Class.forName("java.util.ArrayList");
							} catch (ClassNotFoundException e4) {
								throw new NoClassDefFoundError(e4.getMessage());
							}
							this.class$4 = resultType;
						}
						java.util.ArrayList $result = ($result = (java.util.ArrayList) $in2.read_value(resultType));
						return $result;
					} catch (ApplicationException $ex) {
						$in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
						String $_id = $in.read_string();
						throw new UnexpectedException($_id);
					} catch (RemarshalException $rm) {
						// the ORB asked for the request to be sent again
						java.util.ArrayList $result2 = findIngBill(arg0,
								arg1, arg2);
						return $result2;
					} finally {
						_releaseReply($in);
					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			}
			ServantObject $so;
			Class ifaceType = this.class$5;
			if (ifaceType == null) {
				try {
					ifaceType = Class.forName("com.renrarex.bpm.na.MeetingManager");
				} catch (ClassNotFoundException e5) {
					throw new NoClassDefFoundError(e5.getMessage());
				}
				this.class$5 = ifaceType;
			}
			$so = _servant_preinvoke("findIngBill", ifaceType);
			if ($so == null) {
				java.util.ArrayList $result3 = findIngBill(arg0, arg1, arg2);
				return $result3;
			}
			try {
				// The three strings go uncopied; the returned list is copied below.
				java.util.ArrayList $cpy = ((MeetingManager) $so.servant)
						.findIngBill(arg0, arg1, arg2);
				java.util.ArrayList $result4 = (java.util.ArrayList) Util
						.copyObject($cpy, _orb());
				return $result4;
			} catch (Throwable ex2) {
				Throwable $ex2 = (Throwable) Util.copyObject(ex2, _orb());
				throw Util.wrapException($ex2);
			} finally {
				_servant_postinvoke($so);
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Returns a list for one string.
	 */
	public java.util.ArrayList findSmallCommitBill(java.lang.String arg0)
			throws java.rmi.RemoteException {
		try {
			if (!Util.isLocal(this)) {
				try {
					org.omg.CORBA_2_3.portable.InputStream $in = null;
					try {
						org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
								"findSmallCommitBill", true);
						Class argType = this.class$6;
						if (argType == null) {
							try {
								argType = Class.forName("java.lang.String");
							} catch (ClassNotFoundException e) {
								throw new NoClassDefFoundError(e.getMessage());
							}
							this.class$6 = argType;
						}
						// The single argument is written as a String value.
						$out.write_value(arg0, argType);
						$in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
						org.omg.CORBA_2_3.portable.InputStream $in2 = $in;
						Class resultType = this.class$4;
						if (resultType == null) {
							try {
								resultType = Class.forName("java.util.ArrayList");
							} catch (ClassNotFoundException e2) {
								throw new NoClassDefFoundError(e2.getMessage());
							}
							this.class$4 = resultType;
						}
						java.util.ArrayList $result = ($result = (java.util.ArrayList) $in2.read_value(resultType));
						return $result;
					} catch (ApplicationException $ex) {
						$in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
						String $_id = $in.read_string();
						throw new UnexpectedException($_id);
					} catch (RemarshalException $rm) {
						// the ORB asked for the request to be sent again
						java.util.ArrayList $result2 = findSmallCommitBill(arg0);
						return $result2;
					} finally {
						_releaseReply($in);
					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			}
			ServantObject $so;
			Class ifaceType = this.class$5;
			if (ifaceType == null) {
				try {
					ifaceType = Class.forName("com.renrarex.bpm.na.MeetingManager");
				} catch (ClassNotFoundException e3) {
					throw new NoClassDefFoundError(e3.getMessage());
				}
				this.class$5 = ifaceType;
			}
			$so = _servant_preinvoke("findSmallCommitBill", ifaceType);
			if ($so == null) {
				java.util.ArrayList $result3 = findSmallCommitBill(arg0);
				return $result3;
			}
			try {
				// The string goes uncopied; the returned list is copied below.
				java.util.ArrayList $cpy = ((MeetingManager) $so.servant)
						.findSmallCommitBill(arg0);
				java.util.ArrayList $result4 = (java.util.ArrayList) Util
						.copyObject($cpy, _orb());
				return $result4;
			} catch (Throwable ex2) {
				Throwable $ex2 = (Throwable) Util.copyObject(ex2, _orb());
				throw Util.wrapException($ex2);
			} finally {
				_servant_postinvoke($so);
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

    /**
     * Returns a list for one string. This method and the next four have no outer Throwable catch;
     * exceptions leave the branches directly.
     */
    public ArrayList findSmallIngBill(String s) throws RemoteException
    {
        if(!Util.isLocal(this))
        {
            try
            {
                org.omg.CORBA_2_3.portable.InputStream inputstream = null;
                try
                {
                    org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)_request("findSmallIngBill", true);
                    // The argument is written as a String value, filling class$6 on first use.
                    outputstream.write_value(s, class$6 == null ? (class$6 = String.class) : class$6);
                    inputstream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(outputstream);
                    ArrayList arraylist = (ArrayList)inputstream.read_value(class$4 == null ? (class$4 = ArrayList.class) : class$4);
                    return arraylist;
                }
                catch(ApplicationException applicationexception)
                {
                    inputstream = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                    String s2 = inputstream.read_string();
                    throw new UnexpectedException(s2);
                }
                catch(RemarshalException remarshalexception)
                {
                    // the ORB asks for the request to be sent again
                    ArrayList arraylist1 = findSmallIngBill(s);
                    return arraylist1;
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
        // Reached only on the local path, since the remote branch always returns or throws.
        ServantObject servantobject = _servant_preinvoke("findSmallIngBill", class$5 == null ? (class$5 = MeetingManager.class) : class$5);
        if(servantobject == null)
            return findSmallIngBill(s);
        // arraylist2 is set inside try and returned after finally, so postinvoke runs before the
        // method returns.
        ArrayList arraylist2;
        try
        {
            ArrayList arraylist3 = ((MeetingManager)servantobject.servant).findSmallIngBill(s);
            arraylist2 = (ArrayList)Util.copyObject(arraylist3, _orb());
        }
        catch(Throwable throwable1)
        {
            Throwable throwable = (Throwable)Util.copyObject(throwable1, _orb());
            throw Util.wrapException(throwable);
        }
        finally
        {
            _servant_postinvoke(servantobject);
        }
        // Only reached when the servant call and the copy both succeed.
        return arraylist2;
    }

    /**
     * Returns a list for three strings, written in parameter order.
     */
    public ArrayList findSimsaLegis(String s, String s1, String s2) throws RemoteException
    {
        if(!Util.isLocal(this))
        {
            try
            {
                org.omg.CORBA_2_3.portable.InputStream inputstream = null;
                try
                {
                    org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)_request("findSimsaLegis", true);
                    outputstream.write_value(s, class$6 == null ? (class$6 = String.class) : class$6);
                    outputstream.write_value(s1, class$6 == null ? (class$6 = String.class) : class$6);
                    // Third string written last, matching what the receiving side reads.
                    outputstream.write_value(s2, class$6 == null ? (class$6 = String.class) : class$6);
                    inputstream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(outputstream);
                    ArrayList arraylist = (ArrayList)inputstream.read_value(class$4 == null ? (class$4 = ArrayList.class) : class$4);
                    return arraylist;
                }
                catch(ApplicationException applicationexception)
                {
                    inputstream = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                    String s4 = inputstream.read_string();
                    throw new UnexpectedException(s4);
                }
                catch(RemarshalException remarshalexception)
                {
                    // the ORB asks for the request to be sent again
                    ArrayList arraylist1 = findSimsaLegis(s, s1, s2);
                    return arraylist1;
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
        // Local dispatch under the same plain operation name.
        ServantObject servantobject = _servant_preinvoke("findSimsaLegis", class$5 == null ? (class$5 = MeetingManager.class) : class$5);
        if(servantobject == null)
            return findSimsaLegis(s, s1, s2);
        ArrayList arraylist2;
        try
        {
            // The strings go uncopied; the result list is copied below.
            ArrayList arraylist3 = ((MeetingManager)servantobject.servant).findSimsaLegis(s, s1, s2);
            arraylist2 = (ArrayList)Util.copyObject(arraylist3, _orb());
        }
        catch(Throwable throwable1)
        {
            Throwable throwable = (Throwable)Util.copyObject(throwable1, _orb());
            throw Util.wrapException(throwable);
        }
        finally
        {
            _servant_postinvoke(servantobject);
        }
        return arraylist2;
    }

    /**
     * Sends a BpmConfOR and returns a String.
     */
    public String createConf(BpmConfOR bpmconfor) throws RemoteException
    {
        if(!Util.isLocal(this))
        {
            try
            {
                org.omg.CORBA_2_3.portable.InputStream inputstream = null;
                try
                {
                    org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)_request("createConf", true);
                    // class$14 caches BpmConfOR.
                    outputstream.write_value(bpmconfor, class$14 == null ? (class$14 = BpmConfOR.class) : class$14);
                    inputstream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(outputstream);
                    // The reply is read as a String value.
                    String s2 = (String)inputstream.read_value(class$6 == null ? (class$6 = String.class) : class$6);
                    return s2;
                }
                catch(ApplicationException applicationexception)
                {
                    inputstream = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                    String s1 = inputstream.read_string();
                    throw new UnexpectedException(s1);
                }
                catch(RemarshalException remarshalexception)
                {
                    // the ORB asks for the request to be sent again
                    String s3 = createConf(bpmconfor);
                    return s3;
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
        // Local path; expected servant type is MeetingManager.
        ServantObject servantobject = _servant_preinvoke("createConf", class$5 == null ? (class$5 = MeetingManager.class) : class$5);
        if(servantobject == null)
            return createConf(bpmconfor);
        String s4;
        try
        {
            // The record is copied before the servant call so the caller's instance is not shared.
            BpmConfOR bpmconfor1 = (BpmConfOR)Util.copyObject(bpmconfor, _orb());
            String s5 = ((MeetingManager)servantobject.servant).createConf(bpmconfor1);
            s4 = s5;
        }
        catch(Throwable throwable1)
        {
            Throwable throwable = (Throwable)Util.copyObject(throwable1, _orb());
            throw Util.wrapException(throwable);
        }
        finally
        {
            _servant_postinvoke(servantobject);
        }
        // The String result is returned after finally, without a copy.
        return s4;
    }

    /**
     * Void overload of createVote for a vote result; its name carries the BpmVoteresultOR suffix
     * so it is not confused with the int-returning createVote(BpmMtngVoteinfoOR).
     */
    public void createVote(BpmVoteresultOR bpmvoteresultor) throws RemoteException
    {
        if(!Util.isLocal(this))
        {
            try
            {
                org.omg.CORBA_2_3.portable.InputStream inputstream = null;
                try
                {
                    // Suffixed request name for this overload, matched by the local dispatch
                    // below.
                    org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)_request("createVote__com_renrarex_bpm_na_info_BpmVoteresultOR", true);
                    outputstream.write_value(bpmvoteresultor, class$15 == null ? (class$15 = BpmVoteresultOR.class) : class$15);
                    // No reply value is read for a void call; the stream from _invoke is not kept,
                    // so finally releases null.
                    _invoke(outputstream);
                    return;
                }
                catch(ApplicationException applicationexception)
                {
                    inputstream = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                    String s = inputstream.read_string();
                    throw new UnexpectedException(s);
                }
                catch(RemarshalException remarshalexception)
                {
                    // the ORB asks for the request to be sent again
                    createVote(bpmvoteresultor);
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
        // Local dispatch under the same suffixed name.
        ServantObject servantobject = _servant_preinvoke("createVote__com_renrarex_bpm_na_info_BpmVoteresultOR", class$5 == null ? (class$5 = MeetingManager.class) : class$5);
        if(servantobject == null)
        {
            // A declined local dispatch reruns the call, then returns explicitly since there is no
            // value.
            createVote(bpmvoteresultor);
            return;
        }
        try
        {
            // The vote result is copied before the servant sees it.
            BpmVoteresultOR bpmvoteresultor1 = (BpmVoteresultOR)Util.copyObject(bpmvoteresultor, _orb());
            ((MeetingManager)servantobject.servant).createVote(bpmvoteresultor1);
        }
        catch(Throwable throwable1)
        {
            Throwable throwable = (Throwable)Util.copyObject(throwable1, _orb());
            throw Util.wrapException(throwable);
        }
        finally
        {
            _servant_postinvoke(servantobject);
        }
    }

    /**
     * Void call that sends one id string under deleteConfInfo.
     */
    public void deleteConfInfo(String s) throws RemoteException
    {
        if(!Util.isLocal(this))
        {
            try
            {
                org.omg.CORBA_2_3.portable.InputStream inputstream = null;
                try
                {
                    org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)_request("deleteConfInfo", true);
                    // The id is the only argument written.
                    outputstream.write_value(s, class$6 == null ? (class$6 = String.class) : class$6);
                    // No result is read; the reply stream is not kept.
                    _invoke(outputstream);
                    return;
                }
                catch(ApplicationException applicationexception)
                {
                    inputstream = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                    String s1 = inputstream.read_string();
                    throw new UnexpectedException(s1);
                }
                catch(RemarshalException remarshalexception)
                {
                    // the ORB asks for the request to be sent again
                    deleteConfInfo(s);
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
        // Local dispatch under the plain operation name.
        ServantObject servantobject = _servant_preinvoke("deleteConfInfo", class$5 == null ? (class$5 = MeetingManager.class) : class$5);
        if(servantobject == null)
        {
            deleteConfInfo(s);
            return;
        }
        // The id goes to the servant uncopied; nothing is returned.
        try
        {
            ((MeetingManager)servantobject.servant).deleteConfInfo(s);
        }
        catch(Throwable throwable1)
        {
            Throwable throwable = (Throwable)Util.copyObject(throwable1, _orb());
            throw Util.wrapException(throwable);
        }
        finally
        {
            _servant_postinvoke(servantobject);
        }
    }

    // Rethrows any throwable without it having to be declared.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
    {
        // The cast to T is unchecked and T is inferred as RuntimeException at each call site, so
        // the original throwable, checked or not, leaves the caller unchanged; the declared
        // RuntimeException return is never produced, and callers write throw before the call so
        // the compiler treats the path as ended.
        throw (T) thrown;
    }

	/**
	 * Repository ids, most derived first: MeetingManager, then the inherited EJBObject interface.
	 * _ids returns this array itself, so it must not be changed at run time.
	 */
	private static final String _type_ids[] = {
			"RMI:com.renrarex.bpm.na.MeetingManager:0000000000000000",
			"RMI:javax.ejb.EJBObject:0000000000000000" };

	// lazily resolved Class objects for marshalling
	static Class class$0;
	/**
	 * EJBObject class, the expected servant type for all five inherited EJBObject operations.
	 */
	static Class class$1;
	/**
	 * RemoveException class, used only by remove to rebuild that exception from a reply.
	 */
	static Class class$2;
	/**
	 * Handle class, used only by getHandle to read the abstract interface reply.
	 */
	static Class class$3;
	/**
	 * ArrayList class, shared by every list argument and list result in the stub.
	 */
	static Class class$4;
	/**
	 * MeetingManager interface class, the expected servant type for local dispatch of its
	 * operations; several methods pass MeetingManager.class directly and leave this field
	 * untouched.
	 */
	static Class class$5;
	/**
	 * String class, shared by all String arguments and String results written or read as value
	 * types.
	 */
	static Class class$6;
	/**
	 * Hashtable class, used for the Hashtable results.
	 */
	static Class class$7;
	/**
	 * BpmMtngOR class; some methods pass the class literal instead and do not fill it.
	 */
	static Class class$8;
	/**
	 * BpmMtngProcessOR class, used by create(BpmMtngProcessOR) and updatORder.
	 */
	static Class class$9;
	/**
	 * BpmMtngAgendaOR class, used when agenda entries are sent and when findByAgendaInfo reads one
	 * back.
	 */
	static Class class$10;
	/**
	 * BpmMtngVoteinfoOR class, used by findByVoteInfo and createVote(BpmMtngVoteinfoOR).
	 */
	static Class class$11;
	/**
	 * BpmMtngMsgOR class, used only by createMsg.
	 */
	static Class class$12;
	/**
	 * BpmMtngAttendantOR class, used by createMan, delectMan and delete(BpmMtngAttendantOR).
	 */
	static Class class$13;
	/**
	 * BpmConfOR class, used only by createConf.
	 */
	static Class class$14;
	/**
	 * BpmVoteresultOR class, used only by the void createVote overload.
	 */
	static Class class$15;

}
