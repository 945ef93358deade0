package com.renrarex.bpm.na;

import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client stub for MeetingManager over RMI-IIOP. Each method either marshals the call through the
 * ORB when the target is remote, or calls the servant directly in the same ORB and copies values
 * so the caller never shares objects with the servant.
 */
public class _MeetingManager_Stub extends javax.rmi.CORBA.Stub implements com.renrarex.bpm.na.MeetingManager {

	/**
	 * Cached Class for java.util.ArrayList, used to read every result. It is filled lazily on
	 * first use and shared by all methods.
	 */
	static Class class$4;

	/**
	 * Cached Class for java.lang.String, used to write every argument.
	 */
	static Class class$6;

	/**
	 * Cached Class for the MeetingManager interface, passed to _servant_preinvoke so the ORB can
	 * check that the local servant supports it.
	 */
	static Class class$5;

	public java.util.ArrayList findProcessResultLessThan(java.lang.String arg0)
			throws java.rmi.RemoteException {
		try {
			// Util.isLocal is true only when the target object lives in this ORB. In that case the
			// direct servant path below is taken instead of marshalling.
			if (!Util.isLocal(this)) {
				try {
					org.omg.CORBA_2_3.portable.InputStream $in = null;
					try {
						// The second argument true marks the request as expecting a response.
						org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
								"findProcessResultLessThan", true);
						// This lazy lookup is not synchronized. A race only repeats Class.forName,
						// since every thread stores the same Class.
						Class argType = this.class$6;
						if (argType == null) {
							try {
								argType = Class.forName("java.lang.String");
							} catch (ClassNotFoundException e) {
								// A missing core class is fatal, so it is raised as an Error
								// rather than as a checked exception.
								throw new NoClassDefFoundError(e.getMessage());
							}
							this.class$6 = argType;
						}
						// Written with write_value as a value type, so a null String is marshalled
						// as a null value rather than failing.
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
						// read_value may yield null if the server returned a null list.
						java.util.ArrayList $result = ($result = (java.util.ArrayList) $in2.read_value(resultType));
						return $result;
					} catch (ApplicationException $ex) {
						// A declared remote exception arrives as an ApplicationException whose
						// stream starts with the repository id. This interface declares none, so
						// any id is reported as UnexpectedException.
						$in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
						String $_id = $in.read_string();
						throw new UnexpectedException($_id);
					} catch (RemarshalException $rm) {
						// the ORB asked for the request to be sent again
						java.util.ArrayList $result2 = findProcessResultLessThan(
								arg0);
						return $result2;
					} finally {
						// Runs on success and on every failure. $in is still null if the failure
						// came before _invoke returned.
						_releaseReply($in);
					}
				} catch (SystemException ex) {
					// ORB system exceptions are turned into the matching java.rmi exception so
					// callers see RemoteException types.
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
			$so = _servant_preinvoke("findProcessResultLessThan", ifaceType);
			// A null ServantObject means the ORB declined the local call. The method is entered
			// again, and Util.isLocal then decides the path afresh.
			if ($so == null) {
				java.util.ArrayList $result3 = findProcessResultLessThan(
						arg0);
				return $result3;
			}
			try {
				java.util.ArrayList $cpy = ((MeetingManager) $so.servant)
						.findProcessResultLessThan(arg0);
				// The result is copied through the ORB to keep by-value semantics. Without it,
				// caller and servant would share one mutable ArrayList, unlike the remote path.
				java.util.ArrayList $result4 = (java.util.ArrayList) Util
						.copyObject($cpy, _orb());
				return $result4;
			} catch (Throwable ex2) {
				// The exception is copied before it is wrapped so the caller never holds the
				// servant's own exception object. This mirrors the copy of normal results.
				Throwable $ex2 = (Throwable) Util.copyObject(ex2, _orb());
				throw Util.wrapException($ex2);
			} finally {
				// This must run on every path, including when the servant throws, or the ORB's
				// pre/post invoke pairing is left unbalanced.
				_servant_postinvoke($so);
			}
		} catch (Throwable undeclared$) {
			// Every Throwable from either path is funnelled through rethrow$ so only what the
			// method may throw leaves it.
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Same remote and local protocol as findProcessResultLessThan. The four String arguments are
	 * written in declaration order, and the server must read them in that order.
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
						// The String class cache is checked before every argument. After the first
						// fill, the later checks find it set.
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
				// The ORB refused the local call, so the method is entered again with the same
				// arguments.
				java.util.ArrayList $result3 = findSimsaBill(arg0,
						arg1, arg2, arg3);
				return $result3;
			}
			try {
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
	 * Three String arguments, written in order arg0, arg1, arg2. The result and exception handling
	 * follow the same pattern as the other methods.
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
	 * Single-argument call with the same remote and local handling as findProcessResultLessThan.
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
				// The ORB declined the local call, so the method is retried.
				java.util.ArrayList $result3 = findSmallCommitBill(arg0);
				return $result3;
			}
			try {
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

}
