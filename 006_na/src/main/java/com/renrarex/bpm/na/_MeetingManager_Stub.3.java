package com.renrarex.bpm.na;
import com.renrarex.bpm.na.info.BpmMtngOR;
import com.renrarex.bpm.na.info.BpmMtngProcessOR;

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
 * RMI-IIOP client stub for MeetingManager. Each method has two paths: a remote path that marshals
 * arguments over IIOP, and a co-located path that calls the servant in the same ORB but copies
 * arguments and results so the caller keeps pass-by-value semantics.
 */
public class _MeetingManager_Stub extends Stub 
    implements MeetingManager 
{
    // Lazily resolved Class objects used for value marshalling
    static Class class$4;
    /**
     * The cached Class fields are filled on first use and never cleared. A race between threads
     * only costs a repeated Class.forName, because every thread stores the same Class.
     */
    static Class class$5;
    static Class class$6;
    static Class class$8;
    static Class class$9;
            
    public int delete(String str1, String str2) throws RemoteException
    {       

	if(!Util.isLocal(this)) {
            try {
		org.omg.CORBA_2_3.portable.OutputStream out = null;
		org.omg.CORBA_2_3.portable.InputStream in = null;

                try {
                    // The operation name must match the name the skeleton dispatches on.
                    // Overloaded methods carry their mangled parameter types in it, so renaming or
                    // re-typing a parameter breaks the remote call.
                    out = (org.omg.CORBA_2_3.portable.OutputStream)_request("delete__CORBA_WStringValue__CORBA_WStringValue",true);
		    Class cls;
		    if((cls = class$6) == null) {
			try {
			    cls = Class.forName("java.lang.String");
			}
			catch(ClassNotFoundException classnotfoundexception) {
			    // A missing JDK or interface class is a deployment error, so it is rethrown as an
			    // Error and not as a RemoteException.
			    throw new NoClassDefFoundError(classnotfoundexception.getMessage());
			}
			class$6 = cls;
		    }
                    // Strings go out as wstring value types through write_value, not write_string.
                    // Null is allowed and the order of the writes must match the server's reads.
                    out.write_value(str1, cls);
		    Class cls1;
		    if((cls1 = class$6) == null) {
			try {
			    cls1 = Class.forName("java.lang.String");
			}
			catch(ClassNotFoundException classnotfoundexception1) {
			    throw new NoClassDefFoundError(classnotfoundexception1.getMessage());
			}
			class$6 = cls1;
		    }
                    out.write_value(str2, cls1);
                    in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                    // The int result arrives as an IDL long, which is 32 bits, so the full int
                    // range survives the trip.
                    int i = in.read_long();
                    return i;
                }
	       catch(ApplicationException applicationexception) {
		    in = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
		    // The reply's repository id is read and reported as unexpected. No checked application
		    // exception is declared, so any user exception from the server surfaces as
		    // UnexpectedException.
		    String s = in.read_string();
		    throw new UnexpectedException(s);
                }
                catch(RemarshalException _ex) {
                    // A RemarshalException means the ORB wants the request sent again, for example
                    // after a location forward. The whole call is retried by recursion, and each
                    // redirect adds a stack frame.
                    int i = delete(str1, str2);
                    return i;
                }
		finally {
		    // The reply stream must be released on every path. It is released even when it is
		    // still null, which happens if the request failed before a reply came back.
		    _releaseReply(in);
                }
            }
	    catch(SystemException systemexception) {
		// CORBA system exceptions are mapped to their RemoteException equivalents for RMI callers.
		throw Util.mapSystemException(systemexception);
            }
        }
        ServantObject servantobject = null;
	Class cls2;
	if((cls2 = class$5) == null) {
	    try {
		cls2 = Class.forName("com.renrarex.bpm.na.MeetingManager");
	    }
	    catch(ClassNotFoundException classnotfoundexception2) {
		throw new NoClassDefFoundError(classnotfoundexception2.getMessage());
	    }
	    class$5 = cls2;
	}
        // The local path needs the interface Class so the ORB can check that the servant
        // implements MeetingManager.
        servantobject = _servant_preinvoke("delete__CORBA_WStringValue__CORBA_WStringValue", cls2);
	if(servantobject == null) {
            // A null ServantObject means the servant cannot be used locally, for example because
            // it has moved. Re-entering the method re-checks isLocal and may take the remote path.
            int j = delete(str1, str2);
            return j;
        }
        try {
            // The String arguments are passed without copying because Strings are immutable, so no
            // copy is needed to keep value semantics.
            int k = ((MeetingManager)servantobject.servant).delete(str1, str2);
            return k;
        }
        catch(Throwable throwable) {
	    // The exception is copied before it is rethrown so that the caller cannot share mutable
	    // state with the servant. wrapException then passes RemoteException and RuntimeException
	    // through unchanged and wraps anything else.
	    Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
	    throw Util.wrapException(throwable1);
        }
        finally {
	    // postinvoke must pair with every preinvoke that returned non-null, whatever the outcome
	    // of the call.
	    _servant_postinvoke(servantobject);
        }
    }

    public ArrayList getAdviser(String str) throws RemoteException
    {       

	if(!Util.isLocal(this)) {
            try {
		org.omg.CORBA_2_3.portable.OutputStream out = null;
		org.omg.CORBA_2_3.portable.InputStream in = null;

                try {
                    out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getAdviser",true);
		    Class cls;
		    if((cls = class$6) == null) {
			try {
			    cls = Class.forName("java.lang.String");
			}
		       catch(ClassNotFoundException classnotfoundexception) {
			    throw new NoClassDefFoundError(classnotfoundexception.getMessage());
			}
			class$6 = cls;
		    }
                    out.write_value(str, cls);
                    in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
		    Class cls2;
		    if((cls2 = class$4) == null) {
			try {
			    cls2 = Class.forName("java.util.ArrayList");
			}
		       catch(ClassNotFoundException classnotfoundexception2) {
			    throw new NoClassDefFoundError(classnotfoundexception2.getMessage());
			}
			class$4 = cls2;
		    }
                    // The ArrayList comes back as a serialized value type. Its elements are read
                    // by value, and null is a possible result.
                    ArrayList arraylist = (ArrayList)in.read_value(cls2);
                    return arraylist;
                }
		catch(ApplicationException applicationexception) {
		    in = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
		    String s = in.read_string();
		    throw new UnexpectedException(s);
                }
		catch(RemarshalException _ex) {
                    ArrayList arraylist1 = getAdviser(str);
                    return arraylist1;
                }
		finally {
		    _releaseReply(in);
                }
            }
	    catch(SystemException systemexception) {
		throw Util.mapSystemException(systemexception);
            }
        }
       
       ServantObject servantobject = null;
	Class cls1;
	if((cls1 = class$5) == null) {
	    try {
		cls1 = Class.forName("com.renrarex.bpm.na.MeetingManager");
	    }
	    catch(ClassNotFoundException classnotfoundexception1) {
		throw new NoClassDefFoundError(classnotfoundexception1.getMessage());
	    }
	    class$5 = cls1;
	}
	servantobject = _servant_preinvoke("getAdviser", cls1);
	
	if(servantobject == null) {
            ArrayList arraylist2 = getAdviser(str);
            return arraylist2;
        }
        try {
            ArrayList arraylist3 = ((MeetingManager)servantobject.servant).getAdviser(str);
            // The local result is deep-copied so that later changes made by the caller or the
            // servant are not visible to the other side.
            return (ArrayList)Util.copyObject(arraylist3, _orb());
        }
        catch(Throwable throwable) {
	    Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
	    throw Util.wrapException(throwable1);
        }
        finally {
	    _servant_postinvoke(servantobject);
        }
    }

    public int update(BpmMtngOR bpmmtngor) throws RemoteException
    {      
	if(!Util.isLocal(this)) {
            try {
		org.omg.CORBA_2_3.portable.OutputStream out = null;
		org.omg.CORBA_2_3.portable.InputStream in = null;

                try {
                    out = (org.omg.CORBA_2_3.portable.OutputStream)_request("update__com_renrarex_bpm_na_info_BpmMtngOR",true);
		    Class cls;
		    if((cls = class$8) == null) {
			try {
			    cls = Class.forName("com.renrarex.bpm.na.info.BpmMtngOR");
			}
			catch(ClassNotFoundException classnotfoundexception) {
			    throw new NoClassDefFoundError(classnotfoundexception.getMessage());
			}
			class$8 = cls;
		    }
                    // The BpmMtngOR is written as a value type, so it must stay Serializable, and
                    // field changes affect compatibility with the server.
                    out.write_value(bpmmtngor, cls);
                    in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                    int i = in.read_long();
                    return i;
                }
		catch(ApplicationException applicationexception) {
		    in = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
		    String s = in.read_string();
		    throw new UnexpectedException(s);
                }
		catch(RemarshalException _ex) {
                    int j = update(bpmmtngor);
                    return j;
                }
		finally {
		    _releaseReply(in);
                }
            }
	    catch(SystemException systemexception) {
		throw Util.mapSystemException(systemexception);
            }
        }
	ServantObject servantobject = null;
	Class cls1;
	if((cls1 = class$5) == null) {
	    try {
		cls1 = Class.forName("com.renrarex.bpm.na.MeetingManager");
            }
	    catch(ClassNotFoundException classnotfoundexception1) {
		throw new NoClassDefFoundError(classnotfoundexception1.getMessage());
	    }
	    class$5 = cls1;
	}
	servantobject = _servant_preinvoke("update__com_renrarex_bpm_na_info_BpmMtngOR", cls1);
	if(servantobject == null) {
            int k = update(bpmmtngor);
            return k;
        }
	try {
	    // The argument is copied before the local call so that changes the servant makes to its
	    // copy never reach the caller's object, just as with a remote call.
	    BpmMtngOR bpmmtngor2 = (BpmMtngOR)Util.copyObject(bpmmtngor, _orb());
            int l = ((MeetingManager)servantobject.servant).update(bpmmtngor2);
	    return l;
        }
        catch(Throwable throwable) {
	    Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
	    throw Util.wrapException(throwable1);
        }
	finally {
	    _servant_postinvoke(servantobject);
        }
    }

    public String create(BpmMtngOR bpmmtngor) throws RemoteException
    {
	if(!Util.isLocal(this)) {
            try {
		org.omg.CORBA_2_3.portable.OutputStream out = null;
		org.omg.CORBA_2_3.portable.InputStream in = null;

                try {
                    // This overload of create is told apart from create(BpmMtngProcessOR) only by
                    // the mangled suffix in the operation name.
                    out = (org.omg.CORBA_2_3.portable.OutputStream)_request("create__com_renrarex_bpm_na_info_BpmMtngOR",true);
		    Class cls;
		    if((cls = class$8) == null) {
			try {
			    cls = Class.forName("com.renrarex.bpm.na.info.BpmMtngOR");
			}
			catch(ClassNotFoundException classnotfoundexception) {
			    throw new NoClassDefFoundError(classnotfoundexception.getMessage());
			}
			class$8 = cls;
		    }
                    out.write_value(bpmmtngor, cls);
                    in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
		    Class cls2;
		    if((cls2 = class$6) == null) {
			try {
			    cls2 = Class.forName("java.lang.String");
			}
			catch(ClassNotFoundException classnotfoundexception2) {
			    throw new NoClassDefFoundError(classnotfoundexception2.getMessage());
			}
			class$6 = cls2;
		    }
                    // The returned String is read as a value type and may be null.
                    String s = (String)in.read_value(cls2);
                    return s;
                }
		catch(ApplicationException applicationexception) {
		    in = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
		    String s1 = in.read_string();
		    throw new UnexpectedException(s1);
                }
		catch(RemarshalException _ex) {
                    String s2 = create(bpmmtngor);
                    return s2;
                }
		finally {
		    _releaseReply(in);
                }
            }
		catch(SystemException systemexception) {
		    throw Util.mapSystemException(systemexception);
                }
            }
        ServantObject servantobject = null;
 	Class cls1;
	if((cls1 = class$5) == null) {
	    try {
		cls1 = Class.forName("com.renrarex.bpm.na.MeetingManager");
            }
	    catch(ClassNotFoundException classnotfoundexception1) {
		throw new NoClassDefFoundError(classnotfoundexception1.getMessage());
	    }
	    class$5 = cls1;
	}
	servantobject = _servant_preinvoke("create__com_renrarex_bpm_na_info_BpmMtngOR", cls1);
	if(servantobject == null) {
            String s3 = create(bpmmtngor);
            return s3;
        }
        try {
	    // No copy is made of the returned String, because it is immutable.
	    BpmMtngOR bpmmtngor2 = (BpmMtngOR)Util.copyObject(bpmmtngor, _orb());
            String s4 = ((MeetingManager)servantobject.servant).create(bpmmtngor2);
	    return s4;
        }
        catch(Throwable throwable) {
	    Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
	    throw Util.wrapException(throwable1);
        }
            finally {
		_servant_postinvoke(servantobject);
            }
        }

    public int create(BpmMtngProcessOR bpmmtngprocessor) throws RemoteException
    {       

	if(!Util.isLocal(this)) {
            try {
		org.omg.CORBA_2_3.portable.OutputStream out = null;
		org.omg.CORBA_2_3.portable.InputStream in = null;

                try {
                    // This overload returns an int instead of a String, read as an IDL long.
                    out = (org.omg.CORBA_2_3.portable.OutputStream)_request("create__com_renrarex_bpm_na_info_BpmMtngProcessOR",true);
		    Class cls;
		    if((cls = class$9) == null) {
			try {
			    cls = Class.forName("com.renrarex.bpm.na.info.BpmMtngProcessOR");
                            }
			    catch(ClassNotFoundException classnotfoundexception) {
				throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                            }
			class$9 = cls;
		    }
                    out.write_value(bpmmtngprocessor, cls);
                    in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                    int i = in.read_long();
                    return i;
                }
		catch(ApplicationException applicationexception) {
		    in = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
		    String s = in.read_string();
		    throw new UnexpectedException(s);
                }
		catch(RemarshalException _ex) {
		    int j = create(bpmmtngprocessor);
                    return j;
                }
		finally {
		    _releaseReply(in);
                }
            }
	    catch(SystemException systemexception) {
		throw Util.mapSystemException(systemexception);
            }
        }
        ServantObject servantobject = null;
 	Class cls1;
	if((cls1 = class$5) == null) {
	    try {
		cls1 = Class.forName("com.renrarex.bpm.na.MeetingManager");
            }
	    catch(ClassNotFoundException classnotfoundexception1) {
		throw new NoClassDefFoundError(classnotfoundexception1.getMessage());
	    }
	    class$5 = cls1;
	}
	servantobject = _servant_preinvoke("create__com_renrarex_bpm_na_info_BpmMtngProcessOR", cls1);
	if(servantobject == null) {
            int k = create(bpmmtngprocessor);
            return k;
        }
        try {
	    // The process record is copied for the same value-semantics reason as in update.
	    BpmMtngProcessOR bpmmtngprocessor2 = (BpmMtngProcessOR)Util.copyObject(bpmmtngprocessor, _orb());
            int l = ((MeetingManager)servantobject.servant).create(bpmmtngprocessor2);
	    return l;
        }
        catch(Throwable throwable) {
	    Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
	    throw Util.wrapException(throwable1);
        }
            finally {
		_servant_postinvoke(servantobject);
            }
        }
}
