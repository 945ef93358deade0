package com.renrarex.bpm.na;
import com.renrarex.bpm.na.info.BpmMtngAgendaOR;
import com.renrarex.bpm.na.info.BpmMtngMsgOR;
import com.renrarex.bpm.na.info.BpmMtngOR;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.ArrayList;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * This is the client-side proxy for MeetingManager. Each method either calls a co-located servant
 * with copied arguments or marshals an IIOP request. Both paths turn failures into RemoteException
 * or the original unchecked error.
 */
public class _MeetingManager_Stub extends Stub implements MeetingManager {
    static Class class$4;
    static Class class$5;
    static Class class$6;
    static Class class$8;
    static Class class$10;
    static Class class$12;

    public int updateSort(BpmMtngAgendaOR agenda, String sort) throws RemoteException {
        try {
            if (Util.isLocal(this)) {
                // The interface Class object is loaded once and then cached in a static field. A
                // racing thread may load it twice, which is harmless because both loads produce
                // the same Class.
                Class managerClass = class$5;
                if (managerClass == null) {
                    try {
                        managerClass = Class.forName("com.renrarex.bpm.na.MeetingManager");
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    class$5 = managerClass;
                }

                // A null ServantObject means the servant cannot be used in-process for this call.
                // The method then calls itself again, which re-runs the locality check; each retry
                // reaches the servant only through this stub.
                ServantObject so = this._servant_preinvoke("updateSort", managerClass);
                if (so == null) {
                    return this.updateSort(agenda, sort);
                } else {
                    try {
                        // Both arguments are copied in one call so that shared references between
                        // them keep their shape, and the servant never gets the caller's own
                        // instances. That gives the same by-value meaning a remote call has.
                        Object[] args = Util.copyObjects(new Object[]{agenda, sort}, this._orb());
                        agenda = (BpmMtngAgendaOR) args[0];
                        sort = (String) args[1];
                        int result = ((MeetingManager) so.servant).updateSort(agenda, sort);
                        return result;
                    } catch (Throwable e) {
                        // The exception is copied before it is wrapped so the caller never holds
                        // an object the servant can still reach, just as on the remote path.
                        Throwable exCopy = (Throwable) Util.copyObject(e, this._orb());
                        throw Util.wrapException(exCopy);
                    } finally {
                        // This runs on every exit, including throws, so each successful
                        // _servant_preinvoke is paired with exactly one postinvoke.
                        this._servant_postinvoke(so);
                    }
                }
            } else {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;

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

                        // Arguments are written in declared order, agenda then sort. The receiving
                        // skeleton reads them in that same order, so the two must not be
                        // reordered.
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
                        // An IDL long is 32 bits, which matches the int return type exactly.
                        result = in.read_long();
                    } catch (ApplicationException e) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                        // A declared application exception puts its repository id first in the
                        // reply. The interface declares nothing beyond RemoteException, so any id
                        // read here is reported as unexpected rather than decoded.
                        String id = in.read_string();
                        throw new UnexpectedException(id);
                    } catch (RemarshalException e) {
                        // RemarshalException means the request must be sent again, for example
                        // after the ORB was redirected. Calling the whole method again also
                        // repeats the locality check, so a retry can end up on the in-process
                        // path.
                        result = this.updateSort(agenda, sort);

                        return result;
                    } finally {
                        // The reply stream is released whether the call returned, threw or was
                        // remarshalled. It may still be null if _invoke never returned.
                        this._releaseReply(in);
                    }

                    return result;
                } catch (SystemException e) {
                    // CORBA system exceptions are turned into RemoteException subclasses so
                    // callers see only the RMI exception model.
                    throw Util.mapSystemException(e);
                }
            }
        } catch (Throwable thrown) {
            // Every Throwable from either path ends up here for rethrowing, including the
            // NoClassDefFoundError raised when a class lookup fails.
            throw rethrow$(thrown);
        }
    }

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
                        // The single argument is copied before the servant sees it, so the
                        // servant's changes never reach the caller's object.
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
                        // The String key is passed without a copy because Strings are immutable.
                        // The result list is copied after the call instead, so the caller and the
                        // servant never share the list or its elements.
                        ArrayList result = ((MeetingManager) so.servant).findMsgInfo(key);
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

                        // The list comes back as a value type and is read with ArrayList as the
                        // expected class. Its elements must therefore be serializable on the
                        // server side.
                        list = (ArrayList) stream.read_value(type);
                    } catch (ApplicationException e) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                        String id = in.read_string();
                        throw new UnexpectedException(id);
                    } catch (RemarshalException e) {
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
                        // This method takes no arguments, so the plain portable OutputStream is
                        // enough and nothing is written before _invoke.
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
                        // The meeting is copied so that any changes the servant makes stay
                        // invisible to the caller, the same as a by-value remote call.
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
                        Class meetingClass = class$8;
                        if (meetingClass == null) {
                            try {
                                meetingClass = Class.forName("com.renrarex.bpm.na.info.BpmMtngOR");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }

                            class$8 = meetingClass;
                        }

                        // The meeting is sent as a value type. Its state is serialized, and any
                        // changes the server makes never come back to this object.
                        out.write_value(meeting, meetingClass);
                        in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(out);
                        result = in.read_long();
                    } catch (ApplicationException e) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                        String id = in.read_string();
                        throw new UnexpectedException(id);
                    } catch (RemarshalException e) {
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
}
