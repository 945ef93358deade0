package com.renrarex.bpm.na;
import com.renrarex.bpm.na.info.BpmMtngAgendaOR;
import com.renrarex.bpm.na.info.BpmMtngAttendantOR;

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
 * RMI-IIOP client stub for MeetingManager: each call goes straight to a co-located servant when
 * one is available, otherwise it is marshalled as a CORBA request.
 */
public class _MeetingManager_Stub extends Stub implements MeetingManager {

	public int createEtc(BpmMtngAttendantOR attendant) throws RemoteException {
		if (Util.isLocal(this)) {
			// Co-located servant: call it directly with copied arguments
			ServantObject _so = _servant_preinvoke("createEtc", MeetingManager.class);
			// A null servant means the local call cannot be served directly, so the method calls
			// itself again to re-check locality.
			if (_so == null) {
				return createEtc(attendant);
			}
			try {
				// The argument is copied before the servant sees it, keeping pass-by-value
				// semantics even though the call stays local.
				BpmMtngAttendantOR attendant_copy = (BpmMtngAttendantOR)Util.copyObject(attendant, _orb());
				return ((MeetingManager) _so.servant).createEtc(attendant_copy);
			} catch (Throwable ex) {
				// The thrown exception is also copied so the caller gets no object shared with the
				// servant; wrapException maps it to a RemoteException or rethrows it.
				Throwable exCopy = (Throwable) Util
						.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			} finally {
				// This runs on every exit path, including the null-free paths that return or
				// throw.
				_servant_postinvoke(_so);
			}
		} else {
			try {
				// Starts as null so the finally block can release it even if the request fails
				// before a reply stream exists.
				org.omg.CORBA_2_3.portable.InputStream _in = null;
				try {
					// The true flag marks this as a two-way request that expects a reply.
					org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("createEtc", true);
					_out.write_value(attendant, BpmMtngAttendantOR.class);
					_in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
					int _result = _in.read_long();
					return _result;
				} catch (ApplicationException _ex) {
					// No checked application exceptions are declared, so any application exception
					// reply is reported by its repository id as UnexpectedException.
					_in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
					String _id = _in.read_string();
					throw new UnexpectedException(_id);
				} catch (RemarshalException _rm) {
					// A remarshal request means the ORB wants the call sent again, for example
					// after a location forward; the whole method is retried from the start.
					return createEtc(attendant);
				} finally {
					_releaseReply(_in);
				}
			} catch (SystemException ex) {
				// CORBA system exceptions are turned into the matching RMI RemoteException.
				throw Util.mapSystemException(ex);
			}
		}
	}

	public int deleteMeeting(String mtng_ID) throws RemoteException {
		if (Util.isLocal(this)) {
			ServantObject _so = _servant_preinvoke("deleteMeeting", MeetingManager.class);
			if (_so == null) {
				return deleteMeeting(mtng_ID);
			}
			try {
				// No copy of the String is made here, unlike the object arguments in the other
				// methods.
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

	public int updateUpSort(BpmMtngAgendaOR agenda) throws RemoteException {
		if (Util.isLocal(this)) {
			ServantObject _so = _servant_preinvoke("updateUpSort", MeetingManager.class);
			if (_so == null) {
				return updateUpSort(agenda);
			}
			try {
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

	public int updateAgendaEtc(BpmMtngAgendaOR agenda, String suggestion, String matters) throws RemoteException {
		if (Util.isLocal(this)) {
			ServantObject _so = _servant_preinvoke("updateAgendaEtc", MeetingManager.class);
			if (_so == null) {
				// Retries through the same locality check when no servant is available.
				return updateAgendaEtc(agenda, suggestion, matters);
			}
			try {
				// All three arguments are copied in one call so any object reachable from more
				// than one of them stays shared in the copies too.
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
					org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("updateAgendaEtc", true);
					// The arguments are written in parameter order, and the server reads them back
					// in that same order.
					_out.write_value(agenda, BpmMtngAgendaOR.class);
					_out.write_value(suggestion, String.class);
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

	public ArrayList findByAllCommittee(String mtngType, String yyyymm) throws RemoteException {
		if (Util.isLocal(this)) {
			ServantObject _so = _servant_preinvoke("findByAllCommittee", MeetingManager.class);
			if (_so == null) {
				return findByAllCommittee(mtngType, yyyymm);
			}
			try {
				// Here the arguments go through without copying; only the returned list is copied
				// below.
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
					_out.write_value(mtngType, String.class);
					_out.write_value(yyyymm, String.class);
					_in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
					// The reply holds the list as a value type, so it arrives as a new list in
					// this JVM.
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
}
