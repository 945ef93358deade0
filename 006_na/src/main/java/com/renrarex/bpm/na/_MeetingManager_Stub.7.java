package com.renrarex.bpm.na;

import java.rmi.UnexpectedException;

import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * RMI-IIOP client stub for MeetingManager. Each method sends the call over the ORB when the target
 * is remote. When the target is in the same ORB, it calls the servant directly and copies values
 * to keep pass-by-value semantics.
 */
public class _MeetingManager_Stub extends javax.rmi.CORBA.Stub implements com.renrarex.bpm.na.MeetingManager
{

    // Lazily resolved classes used for value marshalling
    static Class class$4;
    /**
     * The cache is filled without synchronization. A race only repeats Class.forName, which
     * resolves to the same Class, so a second write is harmless.
     */
    static Class class$5;
    static Class class$6;
    static Class class$7;
    static Class class$13;


    public java.util.Hashtable getAutoCurrentNo(java.lang.String arg0, java.lang.String arg1) throws java.rmi.RemoteException
    {
        try
        {
        // isLocal picks the path. False means marshal a request, and true means try the co-located
        // servant via _servant_preinvoke.
        if(!javax.rmi.CORBA.Util.isLocal(this))
            try
            {
                // This starts null so the finally block can release the reply even when the
                // request fails before any reply stream exists.
                org.omg.CORBA_2_3.portable.InputStream _ins = null;
                try
                {
                    // The true flag asks for a reply. The call blocks in _invoke until the result
                    // or an exception comes back.
                    org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream)_request("getAutoCurrentNo", true);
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
                    // The two arguments are written in declaration order with the same String
                    // class. The server reads them back in that order, so swapping these lines
                    // would swap the values.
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
                    // The reply is read from _ins and must be read before the finally block
                    // releases it.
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
                    // read_value with the expected class lets the ORB unmarshal the value type. A
                    // class mismatch surfaces as a CORBA exception, which is mapped below.
                    java.util.Hashtable _result = (java.util.Hashtable)_ins.read_value(_cls3);
                    return _result;
                }
                catch(org.omg.CORBA.portable.ApplicationException _axe)
                {
                    // The interface declares no application exceptions, so any user exception from
                    // the server is only identified by its repository id. It is reported as
                    // UnexpectedException carrying that id.
                    _ins = (org.omg.CORBA_2_3.portable.InputStream)_axe.getInputStream();
                    String _id = _ins.read_string();
                    throw new UnexpectedException(_id);
                }
                catch(RemarshalException _rx)
                {
                    // RemarshalException means the request must be sent again, for example after a
                    // location forward. The method calls itself to rebuild the whole request.
                    // Repeated forwards recurse each time.
                    java.util.Hashtable hashtable1 = getAutoCurrentNo(arg0, arg1);
                    return hashtable1;
                }
                finally
                {
                    // This runs on every exit path, including the retry above, so the reply stream
                    // is always handed back to the ORB.
                    _releaseReply(_ins);
                }
            }
            catch(org.omg.CORBA.SystemException _ex)
            {
                // This turns CORBA system exceptions into java.rmi.RemoteException subclasses,
                // matching the declared throws clause.
                throw javax.rmi.CORBA.Util.mapSystemException(_ex);
            }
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
        // A null result means the servant cannot be used locally now. The method then calls
        // itself, and the isLocal check decides the path again.
        ServantObject _so = _servant_preinvoke("getAutoCurrentNo", _cls4);
        if(_so == null)
            return getAutoCurrentNo(arg0, arg1);
        try
        {
            java.util.Hashtable _result = ((com.renrarex.bpm.na.MeetingManager)_so.servant).getAutoCurrentNo(arg0, arg1);
            // The result is copied so the caller gets its own Hashtable and cannot alias the
            // servant's object, as if it had crossed the wire. The String arguments are passed
            // without copying because Strings are immutable.
            java.util.Hashtable hashtable = (java.util.Hashtable)javax.rmi.CORBA.Util.copyObject(_result, _orb());
                return hashtable;
        }
        catch(Throwable _ex)
        {
            // The exception is copied and wrapped for the same isolation. wrapException maps it to
            // what the caller would see from a remote call.
            Throwable _exception = (Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
            throw javax.rmi.CORBA.Util.wrapException(_exception);
        }
        finally
        {
            // This must pair with every successful _servant_preinvoke, or the ORB's local-dispatch
            // bookkeeping is left open.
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
     * This sends an ArrayList by value and returns the server's String result.
     */
    public java.lang.String InsertResultInfo(java.util.ArrayList arg0) throws java.rmi.RemoteException
    {
        try
        {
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
                    // ArrayList is marshalled as a value type, so its elements must themselves be
                    // serializable for the call to succeed.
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
            // The list is copied before the local call so the servant cannot change the caller's
            // list, matching remote pass-by-value. The String result needs no copy.
            java.util.ArrayList _arg0 = (java.util.ArrayList)javax.rmi.CORBA.Util.copyObject(arg0, _orb());
            java.lang.String _result = ((com.renrarex.bpm.na.MeetingManager)_so.servant).InsertResultInfo(_arg0);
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
     * This returns the servant's int result. Its meaning is defined by the server and not
     * interpreted here.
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
                    // A CORBA long is 32 bits and maps directly to a Java int, so no range
                    // conversion happens.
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
            // The attendant object is copied before the local call. Changes made by the servant
            // therefore never reach the caller's instance.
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
     * This has the same marshalling shape as createMan and differs only in the operation name sent
     * to the server.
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
            // The argument is copied here for the same isolation as in createMan.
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
     * A single String argument goes out, and a 32-bit int comes back.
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
                    _os.write_value(arg0, _cls1);
                    _ins = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_os);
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
            // No argument copy is made because the only argument is an immutable String. The int
            // result is a primitive and needs no copy either.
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

}
