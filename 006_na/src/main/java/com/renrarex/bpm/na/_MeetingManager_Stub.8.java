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

public class _MeetingManager_Stub extends Stub implements MeetingManager {
  public ArrayList findByMeetingIdResult(String arg0) throws RemoteException{
    if (Util.isLocal(this)) {
      ServantObject so = this._servant_preinvoke("findByMeetingIdResult",(class$5 == null ? (class$5 = MeetingManager.class) : class$5));
      // A null servant means the local call cannot proceed here; the retry runs the whole method
      // again, and the isLocal check then decides which path is taken.
      if (so == null) { return this.findByMeetingIdResult(arg0); }
      try{
        ArrayList result = null;
        try {
          result = ((MeetingManager)so.servant).findByMeetingIdResult(arg0);
          // The servant's result is copied through the ORB so the caller never shares the object
          // the servant holds, matching remote pass-by-value semantics.
          result = (ArrayList)Util.copyObject(result, this._orb());
        } catch(Throwable ex){
          // The exception is copied for the same by-value reason, then wrapped so checked
          // exceptions declared by the interface reach the caller and others arrive as
          // RemoteException.
          Throwable ex2 = (Throwable)Util.copyObject(ex,_orb());
          throw Util.wrapException(ex2);
        }
        return result;
      } finally{
        // Runs on every exit, including the wrap-and-throw path, so each successful preinvoke is
        // always paired with a postinvoke.
        _servant_postinvoke(so);
      }
    }
    try{
      org.omg.CORBA_2_3.portable.InputStream $in = null;
      try{
        org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("findByMeetingIdResult", true);
        // Arguments are written in declaration order, and the server reads them back in that same
        // order.
        $out.write_value(arg0,(class$6 == null ? (class$6 = String.class) : class$6));
        $in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke($out);
        return (ArrayList)$in.read_value((class$4 == null ? (class$4 = ArrayList.class) : class$4));
      } catch(ApplicationException $ex){
        // The interface declares no application exceptions, so any user exception in the reply has
        // no matching type; only its repository id is read and it is reported as
        // UnexpectedException.
        $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
        String _id = $in.read_string();
        throw new UnexpectedException(_id);
      } catch(RemarshalException $rm){
        // A RemarshalException asks for the request to be sent again; the method recurses and
        // builds a fresh request, so repeated remarshals nest one call per retry.
        return findByMeetingIdResult(arg0);
      } finally{
        // Runs after both the normal return and the exception paths; $in stays null if the request
        // or invoke failed before a reply arrived.
        this._releaseReply($in);
      }
    } catch(SystemException $sys){
      // CORBA system exceptions are converted to the RMI exception hierarchy so callers only
      // handle RemoteException.
      throw Util.mapSystemException($sys);
    }
  } 
  
  /**
   * Class objects are cached lazily on first use; a race only results in the same Class being
   * assigned twice.
   */
  static Class class$5;
  static Class class$6;
  static Class class$4;
  
  public int deleteResult(String arg0, String arg1) throws RemoteException{
    if (Util.isLocal(this)) {
      ServantObject so = this._servant_preinvoke("deleteResult",(class$5 == null ? (class$5 = MeetingManager.class) : class$5));
      if (so == null) { return this.deleteResult(arg0, arg1); }
      try{
        int result = 0;
        try {
          // An int result needs no copy, so only exceptions are copied on this path.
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
        $out.write_value(arg0,(class$6 == null ? (class$6 = String.class) : class$6));
        $out.write_value(arg1,(class$6 == null ? (class$6 = String.class) : class$6));
        $in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke($out);
        // Read as a CORBA long, which is 32 bits and matches the Java int return type.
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
  
  
  public int deleteVoteInfo(String arg0) throws RemoteException{
    if (Util.isLocal(this)) {
      ServantObject so = this._servant_preinvoke("deleteVoteInfo",(class$5 == null ? (class$5 = MeetingManager.class) : class$5));
      if (so == null) { return this.deleteVoteInfo(arg0); }
      try{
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
    
  public BpmMtngAgendaOR findByAgendaInfo(String arg0, String arg1) throws RemoteException{
    if (Util.isLocal(this)) {
      ServantObject so = this._servant_preinvoke("findByAgendaInfo",(class$5 == null ? (class$5 = MeetingManager.class) : class$5));
      if (so == null) { return this.findByAgendaInfo(arg0, arg1); }
      try{
        BpmMtngAgendaOR result = null;
        try {
          result = ((MeetingManager)so.servant).findByAgendaInfo(arg0, arg1);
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
  
  static Class class$10;
  static Class class$13;
  
  public int delete(BpmMtngAttendantOR arg0) throws RemoteException{
    if (Util.isLocal(this)) {
      // The operation name carries the parameter type, so it must match the name the server side
      // uses to dispatch this delete overload.
      ServantObject so = this._servant_preinvoke("delete__com_renrarex_bpm_na_info_BpmMtngAttendantOR",(class$5 == null ? (class$5 = MeetingManager.class) : class$5));
      if (so == null) { return this.delete(arg0); }
      try{
        int result = 0;
        try {
          // The argument is copied before the local servant sees it, so changes the servant makes
          // to it never reach the caller's object, as would be the case over the wire.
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
        // The argument goes out as a value type, so the server receives its own copy.
        $out.write_value(arg0,(class$13 == null ? (class$13 = BpmMtngAttendantOR.class) : class$13));
        $in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke($out);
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

}
