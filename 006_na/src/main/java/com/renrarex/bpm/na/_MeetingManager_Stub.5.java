package com.renrarex.bpm.na;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;

/**
 * RMI-IIOP client stub for MeetingManager. Each method either marshals the call over IIOP when the
 * target is remote or calls a colocated servant directly, copying arguments and results so both
 * paths keep pass-by-value semantics.
 */
public class _MeetingManager_Stub extends javax.rmi.CORBA.Stub implements com.renrarex.bpm.na.MeetingManager
{

    public int updateBigo(com.renrarex.bpm.na.info.BpmMtngOR mtngInfo) throws RemoteException
    {
        if(!Util.isLocal(this))
        {
            try
            {
                org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream)_request("updateBigo__com_renrarex_bpm_na_info_BpmMtngOR", true);
                // The declared class is given so the value is marshalled as BpmMtngOR. Both sides
                // must agree on this type.
                _os.write_value(mtngInfo, (com.renrarex.bpm.na.info.BpmMtngOR.class));
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try
                {
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_os);
                    int __result;
                    // The IDL long is 32-bit, so it maps one-to-one onto the int return type.
                    __result = (int)_is.read_long();
                    return __result;
                }
                catch(ApplicationException _ax)
                {
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
                    String _id = (String)_is.read_string();
                    // The interface declares no application exceptions, so any exception reply is
                    // unexpected. Only its repository id is read and reported.
                    throw new UnexpectedException(_id);
                }
                catch(RemarshalException _rx)
                {
                    // RemarshalException means the ORB asked for the request to be sent again, for
                    // example after a location forward. The method calls itself to build a fresh
                    // request. There is no retry limit, so repeated forwards recurse.
                    return updateBigo(mtngInfo);
                }
                finally
                {
                    // Runs even when _is is still null because _invoke failed, so the reply buffer
                    // is released on every path.
                    _releaseReply(_is);
                }
            }
            catch(SystemException ex)
            {
                // Converts CORBA system exceptions into the matching java.rmi RemoteException
                // subclass.
                throw Util.mapSystemException(ex);
            }
        }
        else
        {
            com.renrarex.bpm.na.MeetingManager servant = null;
            // The operation name passed here must match the one used for the remote request. The
            // overloaded form "updateBigo__com_renrarex_bpm_na_info_BpmMtngOR" differs from the plain
            // names used by the other methods, so renaming it breaks dispatch on both paths.
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("updateBigo__com_renrarex_bpm_na_info_BpmMtngOR",(class$5 == null ? (class$5 = com.renrarex.bpm.na.MeetingManager.class) : class$5));
            if(so  == null)
            {
                // A null ServantObject means the servant cannot be invoked locally right now.
                // Calling the method again re-checks Util.isLocal and may take the remote path
                // instead.
                return updateBigo(mtngInfo);
            }
            try
            {
                servant = (com.renrarex.bpm.na.MeetingManager)so.servant;
                // The argument is copied through the ORB so the servant cannot change the caller's
                // object. This matches what a remote call would do when it serializes the
                // argument.
                int _tmp_result=servant.updateBigo( (com.renrarex.bpm.na.info.BpmMtngOR)  Util.copyObject(mtngInfo, _orb()) );
                return _tmp_result;
            }
            catch(Throwable ex)
            {
                // The exception is copied before it is rethrown so the caller never holds an
                // object the servant still references. wrapException passes RemoteException
                // through and wraps other checked exceptions.
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            }
            finally
            {
                // This must run on every exit path, including exceptions, to pair with
                // _servant_preinvoke.
                _servant_postinvoke(so);
            }
        }
    }

    public int updatePreRepotDt(com.renrarex.bpm.na.info.BpmMtngOR mtngInfo, java.lang.String preRepotDt) throws RemoteException
    {
        if(!Util.isLocal(this))
        {
            try
            {
                org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream)_request("updatePreRepotDt", true);
                _os.write_value(mtngInfo, (com.renrarex.bpm.na.info.BpmMtngOR.class));
                // Argument order must match the order the server-side tie reads them: mtngInfo,
                // then preRepotDt.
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
                // All arguments are copied in one call so that a shared reference between mtngInfo
                // and preRepotDt keeps its aliasing in the copies, as serialization would.
                _args = Util.copyObjects(_args, _orb());
                servant = (com.renrarex.bpm.na.MeetingManager)so.servant;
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

    public java.util.ArrayList findMemberInfo(java.lang.String mtngFno, java.lang.String clientNo) throws RemoteException
    {
        if(!Util.isLocal(this))
        {
            try
            {
                org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream)_request("findMemberInfo", true);
                // Written in parameter order: mtngFno, then clientNo. This must stay aligned with
                // the receiving side.
                _os.write_value(mtngFno, (class$6 == null ? (class$6 = java.lang.String.class) : class$6));
                _os.write_value(clientNo, (class$6 == null ? (class$6 = java.lang.String.class) : class$6));
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try
                {
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_os);
                    java.util.ArrayList __result;
                    // read_value returns the list as the server serialized it, so its elements
                    // arrive as deserialized copies.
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
                // The arguments are passed uncopied, unlike the update methods. They are Strings,
                // which are immutable, so sharing them is harmless.
                java.util.ArrayList _tmp_result=servant.findMemberInfo( mtngFno,  clientNo );
                // Only the result is copied, so the caller's list is independent of any list the
                // servant keeps.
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

    public int updatePreReport(com.renrarex.bpm.na.info.BpmMtngOR mtngInfo, java.lang.String clientNo) throws RemoteException
    {
        if(!Util.isLocal(this))
        {
            try
            {
                org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream)_request("updatePreReport", true);
                // Argument order is mtngInfo, then clientNo. Reordering breaks unmarshalling on
                // the server.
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
                // The arguments are copied together so the servant works on copies, never the
                // caller's mtngInfo.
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
                    // The expected class is given so the valuetype is read back as an ArrayList.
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
                // The result is copied so local callers get the same isolation as remote ones.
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

    // Lazily resolved classes for value marshalling and servant lookup
    static java.lang.Class class$4;
    /**
     * class$5 is the MeetingManager interface, passed to _servant_preinvoke as the expected
     * servant type.
     */
    static java.lang.Class class$5;
    /**
     * class$6 is String, used as the declared type when marshalling string arguments.
     */
    static java.lang.Class class$6;
    static java.lang.Class class$8;
}
