package com.renrarex.bpm.na;
import com.renrarex.bpm.na.info.BpmMtngAgendaOR;
import com.renrarex.bpm.na.info.BpmMtngVoteinfoOR;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.ArrayList;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

public class _MeetingManager_Stub extends Stub implements MeetingManager
{
	// Lazily resolved class objects used for value marshalling
	static Class class$4;
	static Class class$5;
	static Class class$6;
	static Class class$10;
	static Class class$11;

	/**
	 * Sends an agenda object and returns the int the server computes. The remote branch marshals
	 * the argument as a value type, and the local branch calls the colocated servant directly on a
	 * copy.
	 */
	public int update(BpmMtngAgendaOR info)
			throws RemoteException
	{
		try {
			if (!Util.isLocal(this)) {
				try {
					InputStream in = null;
					try {
						// The operation name carries the parameter type because update is
						// overloaded in the remote interface under the RMI-IIOP name mangling
						// rules; it must match the name the server side dispatches on.
						OutputStream out = (OutputStream) _request("update__com_renrarex_bpm_na_info_BpmMtngAgendaOR", true);
						Class cls;
						// Looked up once and cached in a static field; concurrent first calls may
						// each load it, which is harmless since they get the same Class.
						if ((cls = class$10) == null) {
							try {
								cls = class$10 = Class.forName("com.renrarex.bpm.na.info.BpmMtngAgendaOR");
							}
							catch (ClassNotFoundException e) {
								// A missing value class is a deployment error, so it is raised as
								// an Error and not as a RemoteException.
								throw new NoClassDefFoundError(e.getMessage());
							}
						}

						out.write_value(info, cls);

						in = (InputStream) _invoke(out);
						// IDL long is 32 bits and maps to Java int, so read_long matches the int
						// return type.
						int arg1 = in.read_long();
						int localArgresult_ = arg1; return localArgresult_;
					}
					catch (ApplicationException e)
					{
						in = (InputStream)e.getInputStream();
						// A server-side application exception begins with its repository id; this
						// interface declares only RemoteException, so every such id is reported as
						// UnexpectedException.
						String _id = in.read_string();

						throw new UnexpectedException(_id);
					}
					catch (RemarshalException e) {
						// The ORB raises RemarshalException when the request must be sent again,
						// so the whole call is rebuilt by re-entering this method rather than
						// reusing the old stream.
						return update(info);
					} finally {
						// Runs on every exit, including errors before any reply arrived, in which
						// case in is still null.
						_releaseReply(in);
					}
				}
				catch (SystemException ex)
				{
					// Turns CORBA system exceptions into their RemoteException equivalents for RMI
					// callers.
					throw Util.mapSystemException(ex);
				}
			} else {
				Class cls;
				if ((cls = class$5) == null) {
					try {
						// The remote interface class is passed to _servant_preinvoke as the type
						// the local servant must implement.
						cls = class$5 = Class.forName("com.renrarex.bpm.na.MeetingManager");
					}
					catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
				}

				ServantObject so = _servant_preinvoke("update__com_renrarex_bpm_na_info_BpmMtngAgendaOR", cls);
				// A null servant means the ORB declined a local call; re-entering the method
				// checks Util.isLocal again and may take the remote path instead.
				if (so == null) {
					return update(info);
				}

				try
				{
					// Colocated calls still pass by value: the servant gets a copy, so changes it
					// makes to the agenda object do not show up in the caller's instance.
					BpmMtngAgendaOR info_copy = (BpmMtngAgendaOR)Util.copyObject(info, _orb());
					return ((MeetingManager)so.servant).update(info_copy);
				}
				catch (Throwable ex)
				{
					// The exception is copied for the same pass-by-value reason, so the caller
					// never holds an object that is shared with the servant.
					Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
					throw Util.wrapException(exCopy);
				} finally {
					// Always paired with _servant_preinvoke once a servant was obtained, even when
					// the call throws.
					_servant_postinvoke(so);
				}
			}
		}
		catch (Throwable undeclared$) {
			// Catches every Throwable left over, including Errors and unchecked exceptions from
			// the local servant, and hands it to rethrow$.
			throw rethrow$(undeclared$);
		}
	}

	public ArrayList findByProcess(String p_nProcessId)
			throws RemoteException {
		try {
			if (!Util.isLocal(this)) {
				try {
					InputStream in = null;
					try {
						OutputStream out = (OutputStream) _request("findByProcess", true);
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

						in = (InputStream) _invoke(out);
						Class resultCls;
						if ((resultCls = class$4) == null) {
							try {
								resultCls = class$4 = Class.forName("java.util.ArrayList");
							}
							catch (ClassNotFoundException e) {
								throw new NoClassDefFoundError(e.getMessage());
							}
						}
						// Values are read back with the same class they were written with; a null
						// list from the server arrives here as null.
						ArrayList arg1 = (ArrayList)in.read_value(resultCls);
						ArrayList localArgresult_ = arg1; return localArgresult_;
					}
					catch (ApplicationException e)
					{
						in = (InputStream)e.getInputStream();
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
				ArrayList result = ((MeetingManager)so.servant).findByProcess(p_nProcessId);
				// The servant's list is copied before it is returned so the caller cannot change
				// state the servant still holds; the String argument is passed without a copy
				// because it is immutable.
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

	public BpmMtngVoteinfoOR findByVoteInfo(String p_nProcessId)
			throws RemoteException
	{
		try {
			if (!Util.isLocal(this)) {
				try {
					InputStream in = null;
					try {
						OutputStream out = (OutputStream) _request("findByVoteInfo", true);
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

						in = (InputStream) _invoke(out);
						Class resultCls;
						if ((resultCls = class$11) == null) {
							try {
								resultCls = class$11 = Class.forName("com.renrarex.bpm.na.info.BpmMtngVoteinfoOR");
							}
							catch (ClassNotFoundException e) {
								throw new NoClassDefFoundError(e.getMessage());
							}
						}
						BpmMtngVoteinfoOR arg1 = (BpmMtngVoteinfoOR)in.read_value(resultCls);
						BpmMtngVoteinfoOR localArgresult_ = arg1; return localArgresult_;
					}
					catch (ApplicationException e)
					{
						in = (InputStream)e.getInputStream();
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
				// The result is copied so the returned vote info is not shared with the servant.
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
	 * Both String arguments are written in declaration order, which the server must read back in
	 * the same order.
	 */
	public int deleteProcessInfo(String p_nProcessId, String p_nInframtngid)
			throws RemoteException
	{
		try {
			if (!Util.isLocal(this)) {
				try {
					InputStream in = null;
					try {
						OutputStream out = (OutputStream) _request("deleteProcessInfo", true);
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

						// class$6 was set for the first argument just above, so this check only
						// guards the cache and does not load the class again.
						if ((cls = class$6) == null) {
							try {
								cls = class$6 = Class.forName("java.lang.String");
							}
							catch (ClassNotFoundException e) {
								throw new NoClassDefFoundError(e.getMessage());
							}
						}

						out.write_value(p_nInframtngid, cls);

						in = (InputStream) _invoke(out);
						int arg1 = in.read_long();
						int localArgresult_ = arg1; return localArgresult_;
					}
					catch (ApplicationException e)
					{
						in = (InputStream)e.getInputStream();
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
				// Both arguments are Strings and the result is a primitive int, so nothing needs
				// copying on this local path.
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

	public int createVote(BpmMtngVoteinfoOR info)
			throws RemoteException
	{
		try {
			if (!Util.isLocal(this)) {
				try {
					InputStream in = null;
					try {
						// Mangled with the parameter type, like update, because createVote is
						// overloaded; the server side dispatches on this exact string.
						OutputStream out = (OutputStream) _request("createVote__com_renrarex_bpm_na_info_BpmMtngVoteinfoOR", true);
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

						in = (InputStream) _invoke(out);
						int arg1 = in.read_long();
						int localArgresult_ = arg1; return localArgresult_;
					}
					catch (ApplicationException e)
					{
						in = (InputStream)e.getInputStream();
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
}
