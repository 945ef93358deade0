package com.renrarex.bpm.na;

import com.renrarex.bpm.na.info.BpmConfOR;
import com.renrarex.bpm.na.info.BpmVoteresultOR;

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
 * Client-side proxy for MeetingManager. Each method either marshals the call over IIOP or, when
 * the servant shares this ORB, calls it in-process and copies values so the caller still gets
 * pass-by-value behaviour.
 */
public class _MeetingManager_Stub extends Stub implements MeetingManager
{

    public ArrayList findSmallIngBill(String s) throws RemoteException
    {
        // Util.isLocal is checked again on every call, so one stub can switch between the remote
        // and in-process paths.
        if(!Util.isLocal(this))
        {
            try
            {
                // Starts as null so the finally block can release it even if the call fails before
                // a reply arrives.
                org.omg.CORBA_2_3.portable.InputStream inputstream = null;
                try
                {
                    // The true flag asks for a reply, so _invoke blocks until the servant answers
                    // or fails.
                    org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)_request("findSmallIngBill", true);
                    outputstream.write_value(s, class$6 == null ? (class$6 = String.class) : class$6);
                    inputstream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(outputstream);
                    ArrayList arraylist = (ArrayList)inputstream.read_value(class$4 == null ? (class$4 = ArrayList.class) : class$4);
                    return arraylist;
                }
                catch(ApplicationException applicationexception)
                {
                    // MeetingManager declares only RemoteException, so a user exception here is
                    // unexpected. Only its repository id is read off the stream and reported as
                    // the message.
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
                    // Returns the reply stream to the ORB on every exit path. A null stream is
                    // passed when no reply was read.
                    _releaseReply(inputstream);
                }
            }
            catch(SystemException systemexception)
            {
                // Turns the CORBA system exception into the RemoteException the interface
                // declares.
                throw Util.mapSystemException(systemexception);
            }
        }
        // A null result means the servant cannot be used in-process for this call. The call then
        // starts over from the top, where the isLocal check runs again.
        ServantObject servantobject = _servant_preinvoke("findSmallIngBill", class$5 == null ? (class$5 = MeetingManager.class) : class$5);
        if(servantobject == null)
            return findSmallIngBill(s);
        ArrayList arraylist2;
        try
        {
            // The String argument is passed without copying because it is immutable. The returned
            // list is copied so caller and servant never share one mutable list.
            ArrayList arraylist3 = ((MeetingManager)servantobject.servant).findSmallIngBill(s);
            arraylist2 = (ArrayList)Util.copyObject(arraylist3, _orb());
        }
        catch(Throwable throwable1)
        {
            // The exception is copied too, so the caller gets no objects shared with the servant.
            // wrapException then fits it to what the caller may receive.
            Throwable throwable = (Throwable)Util.copyObject(throwable1, _orb());
            throw Util.wrapException(throwable);
        }
        finally
        {
            // Must pair with _servant_preinvoke whether the servant returned or threw.
            _servant_postinvoke(servantobject);
        }
        return arraylist2;
    }

    public ArrayList findSimsaLegis(String s, String s1, String s2) throws RemoteException
    {
        if(!Util.isLocal(this))
        {
            try
            {
                org.omg.CORBA_2_3.portable.InputStream inputstream = null;
                try
                {
                    // The three strings are written in declaration order, and the servant reads
                    // them back in that order. Reordering them would swap the arguments.
                    org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)_request("findSimsaLegis", true);
                    outputstream.write_value(s, class$6 == null ? (class$6 = String.class) : class$6);
                    outputstream.write_value(s1, class$6 == null ? (class$6 = String.class) : class$6);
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
        ServantObject servantobject = _servant_preinvoke("findSimsaLegis", class$5 == null ? (class$5 = MeetingManager.class) : class$5);
        if(servantobject == null)
            return findSimsaLegis(s, s1, s2);
        ArrayList arraylist2;
        try
        {
            // Same rules as findSmallIngBill: immutable String arguments, copied list result.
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
                    // The value is serialized, so any change the remote side makes to it never
                    // reaches the caller's object.
                    outputstream.write_value(bpmconfor, class$14 == null ? (class$14 = BpmConfOR.class) : class$14);
                    inputstream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(outputstream);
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
        ServantObject servantobject = _servant_preinvoke("createConf", class$5 == null ? (class$5 = MeetingManager.class) : class$5);
        if(servantobject == null)
            return createConf(bpmconfor);
        String s4;
        try
        {
            // The argument is copied before the call so the servant cannot change the caller's
            // BpmConfOR in place. The String result is immutable and returned as is.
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
        return s4;
    }

    public void createVote(BpmVoteresultOR bpmvoteresultor) throws RemoteException
    {
        if(!Util.isLocal(this))
        {
            try
            {
                org.omg.CORBA_2_3.portable.InputStream inputstream = null;
                try
                {
                    // The operation name includes the parameter type, which the RMI-IIOP mapping
                    // uses for overloaded methods. It must match the name the servant side
                    // expects, and the local path uses the same name.
                    org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)_request("createVote__com_renrarex_bpm_na_info_BpmVoteresultOR", true);
                    outputstream.write_value(bpmvoteresultor, class$15 == null ? (class$15 = BpmVoteresultOR.class) : class$15);
                    // Only the reply status is needed for a void method. No reply stream is read,
                    // so the finally block releases null.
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
        // Uses the same overload-qualified name as the remote request.
        ServantObject servantobject = _servant_preinvoke("createVote__com_renrarex_bpm_na_info_BpmVoteresultOR", class$5 == null ? (class$5 = MeetingManager.class) : class$5);
        if(servantobject == null)
        {
            createVote(bpmvoteresultor);
            return;
        }
        try
        {
            // A copy keeps the servant from changing the caller's BpmVoteresultOR during an
            // in-process call.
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
                    outputstream.write_value(s, class$6 == null ? (class$6 = String.class) : class$6);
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
        ServantObject servantobject = _servant_preinvoke("deleteConfInfo", class$5 == null ? (class$5 = MeetingManager.class) : class$5);
        if(servantobject == null)
        {
            deleteConfInfo(s);
            return;
        }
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
        // The cast is unchecked, so the throwable leaves unchanged whatever T is inferred as.
        throw (T) thrown;
    }

    /**
     * Class objects cached on first use by the conditional expressions above. A race only repeats
     * the same assignment, since every writer stores the same class.
     */
    static Class class$4;
    static Class class$5;
    static Class class$6;
    static Class class$14;
    static Class class$15;
}
