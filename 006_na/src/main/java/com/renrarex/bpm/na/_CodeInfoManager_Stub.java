/*
 * Client-side proxy that lets a caller run CodeInfoManager and EJBObject operations either through
 * the ORB or directly on a servant in the same process. Every operation method first asks
 * Util.isLocal. When that is false, it marshals the arguments into a request named after the
 * operation, invokes it and unmarshals the reply. User exceptions become UnexpectedException,
 * except the RemoveException case, and system exceptions become RemoteExceptions. When it is true,
 * the method gets the servant through _servant_preinvoke, calls it directly, and copies most
 * results and all thrown exceptions with copyObject, releasing the servant in a finally block. A
 * RemarshalException or a null servant makes the method call itself again with the same arguments,
 * and Class objects needed for marshalling are looked up once and cached in static fields that all
 * methods share.
 */
package com.renrarex.bpm.na;

import com.renrarex.bpm.na.info.BpmCodeInfoOR;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;

/**
 * Extends the CORBA Stub base, whose delegate supplies _request, _invoke, _releaseReply, _orb and
 * the servant pre/post-invoke calls used below, and implements CodeInfoManager so callers can hold
 * it as that interface.
 */
public class _CodeInfoManager_Stub extends javax.rmi.CORBA.Stub implements CodeInfoManager
{
  /**
   * Repository ids reported by _ids: the CodeInfoManager id is listed first, then the EJBObject
   * id.
   */
  private static final String[] _type_ids = {
    "RMI:com.renrarex.bpm.na.CodeInfoManager:0000000000000000",
    "RMI:javax.ejb.EJBObject:0000000000000000"
  };

  /**
   * Returns the shared static array, not a copy; the ORB uses these ids as the list of interfaces
   * this reference supports.
   */
  public String[] _ids()
  {
    return _type_ids;
  }

  /**
   * Each Class field in this group starts null and is filled on first need by the pattern (field
   * != null) ? field : (field = lookupClass(name)). For example, the first getCodeInfo call finds
   * stringClass null, loads java.lang.String and stores it, and later calls in findCodeInfo,
   * getDay and getUriInfo reuse the stored value.
   */
  static Class ejbHomeClass;

  /**
   * Expected servant type passed to _servant_preinvoke by the five EJBObject operations.
   */
  static Class ejbObjectClass;

  /**
   * Used only by remove, to read a RemoveException value out of an exception reply.
   */
  static Class removeExceptionClass;

  /**
   * Target type for read_abstract_interface in getHandle.
   */
  static Class handleClass;

  /**
   * Shared by every String argument write and by the String result read in getDay.
   */
  static Class stringClass;

  /**
   * Result type read by getCodeInfo and findCodeInfo.
   */
  static Class arrayListClass;

  /**
   * Expected servant type passed to _servant_preinvoke by the four CodeInfoManager operations.
   */
  static Class codeInfoManagerClass;

  /**
   * Result type read by getUriInfo.
   */
  static Class bpmCodeInfoORClass;

  // Loads a class by name for the cached class fields; a missing class is an error.
  static Class lookupClass(String name)
  {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException e) {
      // Rethrows as an Error that carries only the message, so callers see an unchecked failure
      // rather than a checked exception; the ClassNotFoundException is not attached as the cause.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException
  {
            // Remote path, taken when this reference does not point at a servant in this process;
            // every operation below begins with the same test.
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
              try {
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                  // Requests the EJBHome attribute; true asks for a reply, and there are no
                  // arguments to write before invoking.
                  org.omg.CORBA.portable.OutputStream $out = _request("_get_EJBHome", true);
                  $in = _invoke($out);
                  // Reads the home back as an object reference of type EJBHome, loading that class
                  // on first use.
                  return (javax.ejb.EJBHome)$in.read_Object((ejbHomeClass != null) ? ejbHomeClass : (ejbHomeClass = _CodeInfoManager_Stub.lookupClass("javax.ejb.EJBHome")));
                } catch (org.omg.CORBA.portable.ApplicationException $readEx) {
                  // An ApplicationException carries a user exception whose first field is its
                  // repository id. The id is read only to build the UnexpectedException, because
                  // this call declares no checked exception besides RemoteException.
                  $in = $readEx.getInputStream();
                  String $_id = $in.read_string();
                  throw new java.rmi.UnexpectedException($_id);
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                  // The request must be sent again; the method calls itself, with no limit on how
                  // many times this can repeat.
                  return getEJBHome();
                } finally {
                  // Runs whether the call returned or threw, handing the reply stream back to the
                  // ORB.
                  _releaseReply($in);
                }
              } catch (org.omg.CORBA.SystemException $ex) {
                // ORB-level failures are mapped to java.rmi.RemoteException subclasses, so callers
                // see only the declared exception type.
                throw javax.rmi.CORBA.Util.mapSystemException($ex);
              }
            }

            // Local path: asks the ORB for the servant, giving the operation name and the type it
            // must implement, which is EJBObject here because this is an EJBObject operation.
            org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("_get_EJBHome",(ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = _CodeInfoManager_Stub.lookupClass("javax.ejb.EJBObject")));

            if ($so == null) {
              // A null servant means the local call cannot proceed; the self-call repeats the
              // isLocal test and may then take the remote path.
              return getEJBHome();
            }

            try {
              javax.ejb.EJBHome __result = null;
              EJBObject $$this = (EJBObject)$so.servant;
              __result = (javax.ejb.EJBHome)$$this.getEJBHome();
              // Copies the result through the ORB so the caller gets the same by-value result a
              // remote call would give, not an object shared with the servant.
              __result = (EJBHome)javax.rmi.CORBA.Util.copyObject(__result, _orb());
              return __result;
            } catch (Throwable $ex) {
              // Any Throwable from the servant is copied the same way, then wrapException maps it
              // to the client-side exception a remote caller would receive.
              $ex = (Throwable)javax.rmi.CORBA.Util.copyObject($ex, _orb());
              throw javax.rmi.CORBA.Util.wrapException($ex);
            } finally {
              // Pairs with _servant_preinvoke on every exit, including thrown exceptions.
              _servant_postinvoke($so);
            }
  }

  public Object getPrimaryKey() throws java.rmi.RemoteException
  {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
              try {
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                  org.omg.CORBA.portable.OutputStream $out = _request("_get_primaryKey", true);
                  $in = _invoke($out);
                  // The primary key is declared as Object, so it travels as a CORBA any, which
                  // carries its own type information and is decoded by readAny.
                  return javax.rmi.CORBA.Util.readAny($in);
                } catch (org.omg.CORBA.portable.ApplicationException $readEx) {
                  $in = $readEx.getInputStream();
                  String $_id = $in.read_string();
                  throw new java.rmi.UnexpectedException($_id);
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                  return getPrimaryKey();
                } finally {
                  _releaseReply($in);
                }
              } catch (org.omg.CORBA.SystemException $ex) {
                throw javax.rmi.CORBA.Util.mapSystemException($ex);
              }
            }

            org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("_get_primaryKey",(ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = _CodeInfoManager_Stub.lookupClass("javax.ejb.EJBObject")));

            if ($so == null) {
              return getPrimaryKey();
            }

            try {
              Object __result = null;
              EJBObject $$this = (EJBObject)$so.servant;
              __result = $$this.getPrimaryKey();
              // The copy keeps the caller from holding the servant's own key instance.
              __result = (Object)javax.rmi.CORBA.Util.copyObject(__result, _orb());
              return __result;
            } catch (Throwable $ex) {
              $ex = (Throwable)javax.rmi.CORBA.Util.copyObject($ex, _orb());
              throw javax.rmi.CORBA.Util.wrapException($ex);
            } finally {
              _servant_postinvoke($so);
            }
  }

  public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException
  {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
              try {
                // Typed as a CORBA_2_3 stream because an exception reply may carry a value type
                // that only read_value on that stream can decode.
                org.omg.CORBA_2_3.portable.InputStream $in = null;
                try {
                  org.omg.CORBA.portable.OutputStream $out = _request("remove", true);
                  // The reply has no body, and reaching the return means success; $in stays null
                  // for the finally block.
                  _invoke($out);
                  return;
                } catch (org.omg.CORBA.portable.ApplicationException $readEx) {
                  $in = (org.omg.CORBA_2_3.portable.InputStream)$readEx.getInputStream();
                  String $_id = $in.read_string();
                  // Only this repository id is turned back into a checked RemoveException, whose
                  // state is read as a value. Any other id becomes UnexpectedException.
                  if ($_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                  {
                    throw (javax.ejb.RemoveException)$in.read_value((removeExceptionClass != null) ? removeExceptionClass : (removeExceptionClass = _CodeInfoManager_Stub.lookupClass("javax.ejb.RemoveException")));
                  }
                  throw new java.rmi.UnexpectedException($_id);
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                  // The whole operation is retried, and the retry's outcome, whether success or
                  // exception, becomes this call's outcome.
                  remove ();
                  return;
                } finally {
                  _releaseReply($in);
                }
              } catch (org.omg.CORBA.SystemException $ex) {
                throw javax.rmi.CORBA.Util.mapSystemException($ex);
              }
            }

            org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("remove",(ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = _CodeInfoManager_Stub.lookupClass("javax.ejb.EJBObject")));

            if ($so == null) {
              remove();
              return;
            }

            try {
              EJBObject $$this = (EJBObject)$so.servant;
              $$this.remove();
            } catch (Throwable $ex) {
              $ex = (Throwable)javax.rmi.CORBA.Util.copyObject($ex, _orb());
              // remove declares RemoveException, so the copied exception is rethrown as is;
              // everything else goes through wrapException as in the other methods.
              if ($ex instanceof javax.ejb.RemoveException) {
                throw (javax.ejb.RemoveException)$ex;
              } else {
                throw javax.rmi.CORBA.Util.wrapException($ex);
              }
            } finally {
              _servant_postinvoke($so);
            }
  }

  public javax.ejb.Handle getHandle() throws java.rmi.RemoteException
  {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
              try {
                org.omg.CORBA_2_3.portable.InputStream $in = null;
                try {
                  org.omg.CORBA.portable.OutputStream $out = _request("_get_handle", true);
                  $in = (org.omg.CORBA_2_3.portable.InputStream)_invoke($out);
                  // A Handle is read as an abstract interface, which the stream decodes as either
                  // an object reference or a value, depending on what the server wrote.
                  return (javax.ejb.Handle)$in.read_abstract_interface((handleClass != null) ? handleClass : (handleClass = _CodeInfoManager_Stub.lookupClass("javax.ejb.Handle")));
                } catch (org.omg.CORBA.portable.ApplicationException $readEx) {
                  $in = (org.omg.CORBA_2_3.portable.InputStream)$readEx.getInputStream();
                  String $_id = $in.read_string();
                  throw new java.rmi.UnexpectedException($_id);
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                  return getHandle();
                } finally {
                  _releaseReply($in);
                }
              } catch (org.omg.CORBA.SystemException $ex) {
                throw javax.rmi.CORBA.Util.mapSystemException($ex);
              }
            }

            org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("_get_handle",(ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = _CodeInfoManager_Stub.lookupClass("javax.ejb.EJBObject")));

            if ($so == null) {
              return getHandle();
            }

            try {
              javax.ejb.Handle __result = null;
              EJBObject $$this = (EJBObject)$so.servant;
              __result = $$this.getHandle();
              // The handle is copied so the caller does not share the servant's instance.
              __result = (javax.ejb.Handle)javax.rmi.CORBA.Util.copyObject(__result, _orb());
              return __result;
            } catch (Throwable $ex) {
              $ex = (Throwable)javax.rmi.CORBA.Util.copyObject($ex, _orb());
              throw javax.rmi.CORBA.Util.wrapException($ex);
            } finally {
              _servant_postinvoke($so);
            }
  }

  public boolean isIdentical(javax.ejb.EJBObject _p0) throws java.rmi.RemoteException
  {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
              try {
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                  org.omg.CORBA.portable.OutputStream $out = _request("isIdentical", true);
                  // The other EJBObject is written as a remote object reference, not copied by
                  // value, before the request is sent.
                  javax.rmi.CORBA.Util.writeRemoteObject($out,_p0);
                  $in = _invoke($out);
                  // The answer arrives as a single CORBA boolean.
                  return $in.read_boolean();
                } catch (org.omg.CORBA.portable.ApplicationException $readEx) {
                  $in = $readEx.getInputStream();
                  String $_id = $in.read_string();
                  throw new java.rmi.UnexpectedException($_id);
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                  return isIdentical(_p0);
                } finally {
                  _releaseReply($in);
                }
              } catch (org.omg.CORBA.SystemException $ex) {
                throw javax.rmi.CORBA.Util.mapSystemException($ex);
              }
            }

            org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("isIdentical",(ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = _CodeInfoManager_Stub.lookupClass("javax.ejb.EJBObject")));

            if ($so == null) {
              return isIdentical(_p0);
            }

            try {
              // On the local path the argument is copied before the servant sees it; the boolean
              // result is a primitive and is returned without a copy.
              _p0 = (javax.ejb.EJBObject)javax.rmi.CORBA.Util.copyObject(_p0, _orb());
              boolean __result = false;
              EJBObject $$this = (EJBObject)$so.servant;
              __result = $$this.isIdentical(_p0);
              return __result;
            } catch (Throwable $ex) {
              $ex = (Throwable)javax.rmi.CORBA.Util.copyObject($ex, _orb());
              throw javax.rmi.CORBA.Util.wrapException($ex);
            } finally {
              _servant_postinvoke($so);
            }
  }

  public java.util.ArrayList getCodeInfo(String _p0) throws java.rmi.RemoteException
  {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
              try {
                org.omg.CORBA_2_3.portable.InputStream $in = null;
                try {
                  // Cast to the CORBA_2_3 stream because write_value is defined there; the String
                  // argument travels as a value type, not as a plain CORBA string.
                  org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getCodeInfo", true);
                  $out.write_value(_p0,(stringClass != null) ? stringClass : (stringClass = _CodeInfoManager_Stub.lookupClass("java.lang.String")));
                  $in = (org.omg.CORBA_2_3.portable.InputStream)_invoke($out);
                  // The list comes back as a serialized ArrayList value and is cast without any
                  // check on its element types.
                  return ((java.util.ArrayList)$in.read_value((arrayListClass != null) ? arrayListClass : (arrayListClass = _CodeInfoManager_Stub.lookupClass("java.util.ArrayList"))));
                } catch (org.omg.CORBA.portable.ApplicationException $readEx) {
                  $in = (org.omg.CORBA_2_3.portable.InputStream)$readEx.getInputStream();
                  String $_id = $in.read_string();
                  throw new java.rmi.UnexpectedException($_id);
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                  return getCodeInfo(_p0);
                } finally {
                  _releaseReply($in);
                }
              } catch (org.omg.CORBA.SystemException $ex) {
                throw javax.rmi.CORBA.Util.mapSystemException($ex);
              }
            }

            // CodeInfoManager operations pass that interface as the expected servant type, unlike
            // the EJBObject operations above.
            org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("getCodeInfo",(codeInfoManagerClass != null) ? codeInfoManagerClass : (codeInfoManagerClass = _CodeInfoManager_Stub.lookupClass("com.renrarex.bpm.na.CodeInfoManager")));

            if ($so == null) {
              return getCodeInfo(_p0);
            }

            try {
              java.util.ArrayList __result = null;
              CodeInfoManager $$this = (CodeInfoManager)$so.servant;
              __result = $$this.getCodeInfo(_p0);
              // The list is copied before it is returned, so changes the caller makes to it do not
              // reach the servant's list.
              __result = (java.util.ArrayList)javax.rmi.CORBA.Util.copyObject(__result, _orb());
              return __result;
            } catch (Throwable $ex) {
              $ex = (Throwable)javax.rmi.CORBA.Util.copyObject($ex, _orb());
              throw javax.rmi.CORBA.Util.wrapException($ex);
            } finally {
              _servant_postinvoke($so);
            }
  }

  public java.util.ArrayList findCodeInfo(String _p0, String _p1) throws java.rmi.RemoteException
  {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
              try {
                org.omg.CORBA_2_3.portable.InputStream $in = null;
                try {
                  org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream)_request("findCodeInfo", true);
                  // Arguments are written in declaration order, _p0 then _p1, and are read back in
                  // that same order on the receiving side, so swapping these writes would swap the
                  // parameters the servant sees.
                  $out.write_value(_p0,(stringClass != null) ? stringClass : (stringClass = _CodeInfoManager_Stub.lookupClass("java.lang.String")));
                  $out.write_value(_p1,(stringClass != null) ? stringClass : (stringClass = _CodeInfoManager_Stub.lookupClass("java.lang.String")));
                  $in = (org.omg.CORBA_2_3.portable.InputStream)_invoke($out);
                  return ((java.util.ArrayList)$in.read_value((arrayListClass != null) ? arrayListClass : (arrayListClass = _CodeInfoManager_Stub.lookupClass("java.util.ArrayList"))));
                } catch (org.omg.CORBA.portable.ApplicationException $readEx) {
                  $in = (org.omg.CORBA_2_3.portable.InputStream)$readEx.getInputStream();
                  String $_id = $in.read_string();
                  throw new java.rmi.UnexpectedException($_id);
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                  // Retries with both arguments unchanged.
                  return findCodeInfo(_p0, _p1);
                } finally {
                  _releaseReply($in);
                }
              } catch (org.omg.CORBA.SystemException $ex) {
                throw javax.rmi.CORBA.Util.mapSystemException($ex);
              }
            }

            org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("findCodeInfo",(codeInfoManagerClass != null) ? codeInfoManagerClass : (codeInfoManagerClass = _CodeInfoManager_Stub.lookupClass("com.renrarex.bpm.na.CodeInfoManager")));

            if ($so == null) {
              return findCodeInfo(_p0, _p1);
            }

            try {
              java.util.ArrayList __result = null;
              CodeInfoManager $$this = (CodeInfoManager)$so.servant;
              // The String arguments are passed to the servant uncopied; only the returned list is
              // copied.
              __result = $$this.findCodeInfo(_p0, _p1);
              __result = (java.util.ArrayList)javax.rmi.CORBA.Util.copyObject(__result, _orb());
              return __result;
            } catch (Throwable $ex) {
              $ex = (Throwable)javax.rmi.CORBA.Util.copyObject($ex, _orb());
              throw javax.rmi.CORBA.Util.wrapException($ex);
            } finally {
              _servant_postinvoke($so);
            }
  }

  public String getDay(String _p0) throws java.rmi.RemoteException
  {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
              try {
                org.omg.CORBA_2_3.portable.InputStream $in = null;
                try {
                  org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getDay", true);
                  // Both the single String argument and the String result use the cached
                  // stringClass.
                  $out.write_value(_p0,(stringClass != null) ? stringClass : (stringClass = _CodeInfoManager_Stub.lookupClass("java.lang.String")));
                  $in = (org.omg.CORBA_2_3.portable.InputStream)_invoke($out);
                  // The String result is also read with read_value, so a value-type String is
                  // expected in the reply.
                  return ((String)$in. read_value ((stringClass != null) ? stringClass : (stringClass = _CodeInfoManager_Stub.lookupClass("java.lang.String"))));
                } catch (org.omg.CORBA.portable.ApplicationException $readEx) {
                  $in = (org.omg.CORBA_2_3.portable.InputStream)$readEx.getInputStream();
                  String $_id = $in.read_string();
                  throw new java.rmi.UnexpectedException($_id);
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                  return getDay(_p0);
                } finally {
                  _releaseReply($in);
                }
              } catch (org.omg.CORBA.SystemException $ex) {
                throw javax.rmi.CORBA.Util.mapSystemException($ex);
              }
            }

            org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("getDay",(codeInfoManagerClass != null) ? codeInfoManagerClass : (codeInfoManagerClass = _CodeInfoManager_Stub.lookupClass("com.renrarex.bpm.na.CodeInfoManager")));

            if ($so == null) {
              return getDay(_p0);
            }

            try {
              String __result = null;
              CodeInfoManager $$this = (CodeInfoManager)$so.servant;
              // The result is returned as the servant produced it, with no copyObject step, unlike
              // the object results of the other methods.
              __result = $$this.getDay(_p0);
              return __result;
            } catch (Throwable $ex) {
              $ex = (Throwable)javax.rmi.CORBA.Util.copyObject($ex, _orb());
              throw javax.rmi.CORBA.Util.wrapException($ex);
            } finally {
              _servant_postinvoke($so);
            }
  }

  public BpmCodeInfoOR getUriInfo(String _p0, String _p1) throws java.rmi.RemoteException
  {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
              try {
                org.omg.CORBA_2_3.portable.InputStream $in = null;
                try {
                  org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getUriInfo", true);
                  $out.write_value(_p0,(stringClass != null) ? stringClass : (stringClass = _CodeInfoManager_Stub.lookupClass("java.lang.String")));
                  $out.write_value(_p1,(stringClass != null) ? stringClass : (stringClass = _CodeInfoManager_Stub.lookupClass("java.lang.String")));
                  $in = (org.omg.CORBA_2_3.portable.InputStream)_invoke($out);
                  // The result is unmarshalled as a BpmCodeInfoOR value, so that class must be
                  // loadable here; if it is not, lookupClass throws NoClassDefFoundError.
                  return ((com.renrarex.bpm.na.info.BpmCodeInfoOR)$in.read_value((bpmCodeInfoORClass != null) ? bpmCodeInfoORClass : (bpmCodeInfoORClass = _CodeInfoManager_Stub.lookupClass("com.renrarex.bpm.na.info.BpmCodeInfoOR"))));
                } catch (org.omg.CORBA.portable.ApplicationException $readEx) {
                  $in = (org.omg.CORBA_2_3.portable.InputStream)$readEx.getInputStream();
                  String $_id = $in.read_string();
                  throw new java.rmi.UnexpectedException($_id);
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                  return getUriInfo(_p0, _p1);
                } finally {
                  _releaseReply($in);
                }
              } catch (org.omg.CORBA.SystemException $ex) {
                throw javax.rmi.CORBA.Util.mapSystemException($ex);
              }
            }

            org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("getUriInfo",(codeInfoManagerClass != null) ? codeInfoManagerClass : (codeInfoManagerClass = _CodeInfoManager_Stub.lookupClass("com.renrarex.bpm.na.CodeInfoManager")));

            if ($so == null) {
              return getUriInfo(_p0, _p1);
            }

            try {
              com.renrarex.bpm.na.info.BpmCodeInfoOR __result = null;
              CodeInfoManager $$this = (CodeInfoManager)$so.servant;
              __result = $$this.getUriInfo(_p0, _p1);
              // Copied like the lists above, so the caller gets its own BpmCodeInfoOR instance
              // rather than the servant's.
              __result = (com.renrarex.bpm.na.info.BpmCodeInfoOR)javax.rmi.CORBA.Util.copyObject(__result, _orb());
              return __result;
            } catch (Throwable $ex) {
              $ex = (Throwable)javax.rmi.CORBA.Util.copyObject($ex, _orb());
              throw javax.rmi.CORBA.Util.wrapException($ex);
            } finally {
              _servant_postinvoke($so);
            }
  }
}
