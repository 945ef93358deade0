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
 * RMI-IIOP client stub for MeetingManager. Each call goes through the in-process servant when the
 * target is colocated, otherwise it marshals a request over the ORB.
 */
public class _MeetingManager_Stub extends Stub implements MeetingManager {

	public String[] _ids() {
		return _type_ids;
	}

	public EJBHome getEJBHome() throws RemoteException {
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
				// A null servant means the local path is unavailable, for example because the
				// servant cannot be reached for this class. The call is then retried through this
				// method, which re-checks isLocal.
				ServantObject so = _servant_preinvoke("_get_EJBHome", ejbObjectClass);
				if (so == null)
					return getEJBHome();
				try {
					EJBHome $result = ((EJBObject) so.servant).getEJBHome();
					// The result is copied so the caller never shares mutable state with the
					// colocated servant, keeping pass-by-value semantics as on the remote path.
					return (EJBHome) Util.copyObject($result, _orb());
				} catch (Throwable ex) {
					// The exception is copied for the same reason, then wrapped so that checked
					// causes reach the caller through the RemoteException contract.
					Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
					throw Util.wrapException(exCopy);
				} finally {
					// This runs on success and on failure, so every _servant_preinvoke is paired
					// with exactly one postinvoke.
					_servant_postinvoke(so);
				}
			}
			try {
				org.omg.CORBA.portable.InputStream $in = null;
				try {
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
					EJBHome $result = (EJBHome) $in.read_Object(ejbHomeClass);
					return $result;
				} catch (ApplicationException ex) {
					// An ApplicationException here carries a repository id this method does not
					// declare, so it surfaces as UnexpectedException naming that id.
					$in = ex.getInputStream();
					String id = $in.read_string();
					throw new UnexpectedException(id);
				} catch (RemarshalException ex) {
					// A RemarshalException asks for the request to be sent again, for example
					// after a forward. The retry is a plain recursion with no limit.
					return getEJBHome();
				} finally {
					// _releaseReply runs even when $in is still null, so it is reached when
					// _invoke throws before any reply exists.
					_releaseReply($in);
				}
			} catch (SystemException ex) {
				// CORBA system exceptions are turned into RemoteException subclasses before they
				// leave the stub.
				throw Util.mapSystemException(ex);
			}
		} catch (Throwable undeclared$) {
			// rethrows the original throwable unchanged
			throw rethrow$(undeclared$);
		}
	}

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
				ServantObject so = _servant_preinvoke("_get_primaryKey", ejbObjectClass);
				if (so == null)
					return getPrimaryKey();
				try {
					Object $result = ((EJBObject) so.servant).getPrimaryKey();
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
					// The primary key has no fixed type, so it is read as an IDL any.
					Object $result = Util.readAny($in);
					return $result;
				} catch (ApplicationException ex) {
					$in = ex.getInputStream();
					String id = $in.read_string();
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
			// This catch also sees the Throwables thrown inside the try. rethrow$ must pass
			// declared exceptions through unchanged.
			throw rethrow$(undeclared$);
		}
	}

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
				if (so == null) {
					remove();
					return;
				}
				try {
					((EJBObject) so.servant).remove();
					return;
				} catch (Throwable ex) {
					Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
					// RemoveException is declared by remove(), so it is rethrown as itself rather
					// than wrapped.
					if (exCopy instanceof RemoveException)
						throw (RemoveException) exCopy;
					throw Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(so);
				}
			}
			try {
				org.omg.CORBA_2_3.portable.InputStream $in = null;
				try {
					OutputStream $out = _request("remove", true);
					// remove() returns void, so the reply stream is not kept and $in stays null
					// unless an ApplicationException assigns it.
					_invoke($out);
					return;
				} catch (ApplicationException ex) {
					$in = (org.omg.CORBA_2_3.portable.InputStream) ex
							.getInputStream();
					String id = $in.read_string();
					// Only this repository id is decoded into a RemoveException value. Any other
					// id becomes UnexpectedException.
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
						throw (RemoveException) $in.read_value(removeExceptionClass);
					} else
						throw new UnexpectedException(id);
				} catch (RemarshalException ex) {
					// After the remarshal retry, control leaves the catch and the method returns
					// normally.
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
					// A Handle is read as an abstract interface, so it may arrive either as an
					// object reference or as a value.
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
					// The argument is copied before the local call so the servant cannot alias the
					// caller's object.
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
					// The other object is written as a remote reference before the invoke,
					// matching the single parameter.
					Util.writeRemoteObject($out, other);
					$in = _invoke($out);
					boolean $result = $in.read_boolean();
					return $result;
				} catch (ApplicationException ex) {
					$in = ex.getInputStream();
					String id = $in.read_string();
					throw new UnexpectedException(id);
				} catch (RemarshalException ex) {
					// The retry resends the same other reference.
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
	 * Repository ids returned by _ids(). The bean interface comes first, then EJBObject, so a
	 * narrow to either type succeeds.
	 */
	private static final String _type_ids[] = {
			"RMI:com.renrarex.bpm.na.MeetingManager:0000000000000000",
			"RMI:javax.ejb.EJBObject:0000000000000000" };

	// lazily resolved Class objects for marshalling
	static Class class$0;
	/**
	 * Each class$ field caches a Class once it has been resolved by name. A race only repeats the
	 * lookup, and every thread stores the same Class object.
	 */
	static Class class$1;
	static Class class$2;
	static Class class$3;
	static Class class$4;
	static Class class$5;
	static Class class$6;
	static Class class$7;
	static Class class$8;
	static Class class$9;
	static Class class$10;
	static Class class$11;
	static Class class$12;
	static Class class$13;
	static Class class$14;
	static Class class$15;

}
