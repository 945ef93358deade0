package com.renrarex.bpm.na;
import com.renrarex.bpm.na.info.BpmMtngProcessOR;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.ArrayList;
import java.util.Hashtable;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client-side RMI-IIOP stub for MeetingManager. Each method either calls a servant in the same ORB
 * directly (copying values to keep pass-by-value behaviour) or marshals a request to the remote
 * object. The class$ fields lazily cache Class objects for the types each call marshals or checks.
 */
public class _MeetingManager_Stub extends Stub implements MeetingManager {
    /**
     * A race on these caches does no harm: two threads that both see null load the same Class and
     * store the same reference.
     */
    static Class class$4;
    static Class class$5;
    static Class class$6;
    static Class class$7;
    static Class class$9;

    public ArrayList getComMsg(final String ORDGUBUN, final String USER_ID) throws RemoteException {
        try {
            // isLocal is checked again on every call, so a stub re-entered after a failed local
            // attempt may take the remote path instead.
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
                // The operation name passed here must be the same one used on the remote path
                // below, so both dispatch to the same method.
                final ServantObject so = this._servant_preinvoke("getComMsg", stubInterface);
                // A null servant means the local call cannot go ahead. The whole method is
                // re-entered, which again decides between the local and remote paths.
                if (so == null) {
                    return this.getComMsg(ORDGUBUN, USER_ID);
                }
                try {
                    // The local result is copied through the ORB so the caller gets its own list,
                    // as it would after a remote call, and cannot share state with the servant.
                    final Object copiedObj = Util.copyObject(((MeetingManager) so.servant).getComMsg(ORDGUBUN, USER_ID), this._orb());
                    return (ArrayList) copiedObj;
                } catch (Throwable ex) {
                    // Exceptions are copied for the same reason, then wrapped so that unchecked
                    // and remote failures look as they would over the wire.
                    final Throwable copyEx = (Throwable) Util.copyObject(ex, this._orb());
                    throw Util.wrapException(copyEx);
                } finally {
                    // Runs on every outcome, so the preinvoke is always paired with a postinvoke.
                    this._servant_postinvoke(so);
                }
            }
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
                try {
                    // true means a reply is expected. The argument writes below must stay in the
                    // same order and types as the server reads them: ORDGUBUN first, then USER_ID.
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
                    // The reply is read as a value of declared type ArrayList. Both casts fail if
                    // the server sends another type.
                    final Serializable serializable = (Serializable) inputStream.read_value(arrayListType);
                    return (ArrayList) serializable;
                } catch (ApplicationException e) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                    final String _id = _in.read_string();
                    throw new UnexpectedException(_id);
                } catch (RemarshalException _ex) {
                    return this.getComMsg(ORDGUBUN, USER_ID);
                } finally {
                    // _in is still null if the failure came before a reply existed.
                    this._releaseReply(_in);
                }
            } catch (SystemException ex5) {
                // Turns CORBA system exceptions into RemoteException or a matching Java exception.
                throw Util.mapSystemException(ex5);
            }
        } catch (Throwable thrown) {
            // passes any exception on unchanged, checked or not
            throw rethrow$(thrown);
        }
    }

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
                // This longer operation name, built from the parameter types, is the name the
                // server side dispatches on. Changing it on only one side breaks the call.
                final ServantObject so = this._servant_preinvoke("updateBigo__CORBA_WStringValue__CORBA_WStringValue", stubInterface);
                if (so == null) {
                    return this.updateBigo(ORDGUBUN, BIGO);
                }
                try {
                    // An int result is a primitive, so no copy is needed, unlike the object
                    // results of getComMsg and getColorInfo.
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
                    // Must be exactly the same string as the local-path name above. Argument order
                    // is ORDGUBUN, then BIGO.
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
                    // An IDL long is 32 bits and maps straight to a Java int.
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
                    // The Hashtable is copied so the caller's changes never reach the servant's
                    // table.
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
                    // Argument order is ORDGUBUN, then USER_ID.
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
                    // class$7 caches Hashtable, class$4 caches ArrayList and class$6 caches
                    // String. Each cache is shared by every method that uses that type.
                    Class hashtableType = class$7;
                    if (hashtableType == null) {
                        try {
                            hashtableType = (class$7 = Class.forName("java.util.Hashtable"));
                        } catch (ClassNotFoundException ex4) {
                            throw new NoClassDefFoundError(ex4.getMessage());
                        }
                    }
                    // Fails with ClassCastException if the reply is not a Hashtable.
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
                    // Argument order is ORDGUBUN, then USER_ID. The reply is one 32-bit int.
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
                    // The argument is copied before the local call so the servant works on its own
                    // instance, and changes it makes are not seen by the caller, matching the
                    // remote case.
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
                    // class$9 caches BpmMtngProcessOR. The class must be loadable on the client,
                    // or marshalling ends in NoClassDefFoundError.
                    Class processType = class$9;
                    if (processType == null) {
                        try {
                            processType = (class$9 = Class.forName("com.renrarex.bpm.na.info.BpmMtngProcessOR"));
                        } catch (ClassNotFoundException ex2) {
                            throw new NoClassDefFoundError(ex2.getMessage());
                        }
                    }
                    // The whole object graph of bor is marshalled as a value type. On the remote
                    // path the caller never sees changes the server makes to it.
                    _out.write_value(bor, processType);
                    _in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_out);
                    final int n = _in.read_long();
                    return n;
                } catch (ApplicationException e) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                    final String _id = _in.read_string();
                    throw new UnexpectedException(_id);
                } catch (RemarshalException _ex) {
                    // Resends the same bor. The remote path does not copy bor first, so the object
                    // is marshalled again in its current state.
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

}
