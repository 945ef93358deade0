/*
 * Client-side RMI-IIOP proxy for the session-info home interface: each call either marshals a
 * named operation into a CORBA request and reads the reply, or, when the target is colocated,
 * invokes the servant object directly. Remote paths share one shape: _request, write arguments,
 * _invoke, then on ApplicationException read the repository id and rethrow the matching declared
 * EJB exception or an UnexpectedException. A RemarshalException retries the call by recursion, and
 * _releaseReply runs on every exit. Local paths bracket the servant call with _servant_preinvoke
 * and _servant_postinvoke, copying arguments, results and exceptions through the ORB. Classes
 * needed for unmarshalling or servant lookup are loaded once through loadClass and cached in
 * static fields.
 */
package com.renrarex.bpm.na;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

public class _SessionInfoManagerHome_Stub extends Stub implements SessionInfoManagerHome {

   /**
    * Repository ids returned by _ids, most-derived interface first and then EJBHome, so the
    * reference is known to support both types.
    */
   private static final String[] _type_ids = new String[]{"RMI:com.renrarex.bpm.na.SessionInfoManagerHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000"};
   // lazily resolved classes used for unmarshalling and servant lookup
   static Class removeExceptionClass;
   static Class ejbHomeClass;
   static Class ejbMetaDataClass;
   static Class homeHandleClass;
   static Class sessionInfoManagerClass;
   static Class createExceptionClass;
   /**
    * Used only by the local path of create, because create is declared on the session-info home;
    * the inherited operations look the servant up by the EJBHome class instead.
    */
   static Class sessionInfoManagerHomeClass;


   /**
    * Returns the shared static array itself, not a copy, so every stub instance hands out the same
    * array.
    */
   public String[] _ids() {
      return _type_ids;
   }

   public void remove(Handle removeHandle) throws RemoteException, RemoveException {
      // Util.isLocal decides between marshalling over the wire and calling a servant in the same
      // ORB.
      if(!Util.isLocal(this)) {
         try {
            InputStream in = null;
            try {
               // The operation name carries the parameter type so the server can tell this
               // overload from remove(Object); true asks for a reply.
               OutputStream out = this._request("remove__javax_ejb_Handle", true);
               // Written as an abstract interface, so the handle can travel either as an object
               // reference or as a value.
               Util.writeAbstractObject(out, removeHandle);
               this._invoke(out);
               // Void operation: the reply stream is never taken, so in is still null when finally
               // releases it.
               return;
            } catch (ApplicationException appEx) {
               in = (InputStream)appEx.getInputStream();
               // A user-exception reply starts with the exception's repository id; only the
               // RemoveException id is mapped, and any other id becomes an UnexpectedException
               // carrying that id.
               String _id = in.read_string();
               Class exceptionClass;
               if(_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                  // The first call loads the class; later calls reuse the cached one.
                  if(removeExceptionClass == null) {
                     exceptionClass = loadClass("javax.ejb.RemoveException");
                     removeExceptionClass = exceptionClass;
                  } else {
                     exceptionClass = removeExceptionClass;
                  }

                  // The exception body is unmarshalled as a value of the resolved class and thrown
                  // as the checked RemoveException.
                  throw (RemoveException)in.read_value(exceptionClass);
               }

               throw new UnexpectedException(_id);
            } catch (RemarshalException remarshalEx) {
               // the ORB asked for the request to be sent again
               this.remove(removeHandle);
               return;
            } finally {
               // Runs on success, on a thrown exception and after a retry alike; it receives null
               // unless a reply stream was read.
               this._releaseReply(in);
            }
         } catch (SystemException sysEx) {
            // CORBA system exceptions are turned into RemoteException forms for the caller.
            throw Util.mapSystemException(sysEx);
         }
      } else {
         Class homeClass;
         if(ejbHomeClass == null) {
            homeClass = loadClass("javax.ejb.EJBHome");
            ejbHomeClass = homeClass;
         } else {
            homeClass = ejbHomeClass;
         }

         // A null servant means the local call cannot go ahead here, so the method calls itself
         // and the isLocal check runs again.
         ServantObject sob = this._servant_preinvoke("remove__javax_ejb_Handle", homeClass);
         if(sob == null) {
            this.remove(removeHandle);
            return;
         }

         try {
            // The argument is copied through the ORB so the servant never shares a mutable object
            // with the caller, keeping the by-value behaviour of a remote call.
            Handle handleCopy = (Handle)Util.copyObject(removeHandle, this._orb());
            ((EJBHome)sob.servant).remove(handleCopy);
         } catch (Throwable thrown) {
            // The thrown exception is copied too; a RemoveException is rethrown as is, and
            // anything else is wrapped by Util.wrapException.
            Throwable exCopy = (Throwable)Util.copyObject(thrown, this._orb());
            if(exCopy instanceof RemoveException) {
               throw (RemoveException)exCopy;
            }

            throw Util.wrapException(exCopy);
         } finally {
            // Must pair with the successful preinvoke whatever the servant did.
            this._servant_postinvoke(sob);
         }

      }
   }

   public void remove(Object primaryKey) throws RemoteException, RemoveException {
      if(!Util.isLocal(this)) {
         try {
            InputStream in = null;
            try {
               OutputStream out = this._request("remove__java_lang_Object", true);
               // The key's static type is Object, so it is marshalled as a CORBA any that carries
               // its own type; otherwise this mirrors remove(Handle).
               Util.writeAny(out, primaryKey);
               this._invoke(out);
               return;
            } catch (ApplicationException appEx) {
               in = (InputStream)appEx.getInputStream();
               String _id = in.read_string();
               Class exceptionClass;
               if(_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                  if(removeExceptionClass == null) {
                     exceptionClass = loadClass("javax.ejb.RemoveException");
                     removeExceptionClass = exceptionClass;
                  } else {
                     exceptionClass = removeExceptionClass;
                  }

                  throw (RemoveException)in.read_value(exceptionClass);
               }

               throw new UnexpectedException(_id);
            } catch (RemarshalException remarshalEx) {
               // the ORB asked for the request to be sent again
               this.remove(primaryKey);
               return;
            } finally {
               this._releaseReply(in);
            }
         } catch (SystemException sysEx) {
            throw Util.mapSystemException(sysEx);
         }
      } else {
         Class homeClass;
         if(ejbHomeClass == null) {
            homeClass = loadClass("javax.ejb.EJBHome");
            ejbHomeClass = homeClass;
         } else {
            homeClass = ejbHomeClass;
         }

         ServantObject sob = this._servant_preinvoke("remove__java_lang_Object", homeClass);
         if(sob == null) {
            this.remove(primaryKey);
            return;
         }

         try {
            Object keyCopy = Util.copyObject(primaryKey, this._orb());
            ((EJBHome)sob.servant).remove(keyCopy);
         } catch (Throwable thrown) {
            Throwable exCopy = (Throwable)Util.copyObject(thrown, this._orb());
            if(exCopy instanceof RemoveException) {
               throw (RemoveException)exCopy;
            }

            throw Util.wrapException(exCopy);
         } finally {
            this._servant_postinvoke(sob);
         }

      }
   }

   public EJBMetaData getEJBMetaData() throws RemoteException {
      if(!Util.isLocal(this)) {
         try {
            InputStream in = null;
            try {
               // The _get_ prefix is the attribute-getter form of the operation name; the metadata
               // arrives as a value in the reply stream.
               OutputStream out = this._request("_get_EJBMetaData", true);
               in = (InputStream)this._invoke(out);
               Class metaDataClass;
               if(ejbMetaDataClass == null) {
                  metaDataClass = loadClass("javax.ejb.EJBMetaData");
                  ejbMetaDataClass = metaDataClass;
               } else {
                  metaDataClass = ejbMetaDataClass;
               }

               return (EJBMetaData)in.read_value(metaDataClass);
            } catch (ApplicationException appEx) {
               in = (InputStream)appEx.getInputStream();
               String _id = in.read_string();
               // No user exception is declared for this getter, so every application exception
               // ends as UnexpectedException.
               throw new UnexpectedException(_id);
            } catch (RemarshalException remarshalEx) {
               // the ORB asked for the request to be sent again
               return this.getEJBMetaData();
            } finally {
               this._releaseReply(in);
            }
         } catch (SystemException sysEx) {
            throw Util.mapSystemException(sysEx);
         }
      } else {
         Class homeClass;
         if(ejbHomeClass == null) {
            homeClass = loadClass("javax.ejb.EJBHome");
            ejbHomeClass = homeClass;
         } else {
            homeClass = ejbHomeClass;
         }

         ServantObject sob = this._servant_preinvoke("_get_EJBMetaData", homeClass);
         if(sob == null) {
            return this.getEJBMetaData();
         }

         EJBMetaData metaData;
         try {
            EJBMetaData result = ((EJBHome)sob.servant).getEJBMetaData();
            // The servant's result is copied so the caller gets its own object, as a remote call
            // would give.
            metaData = (EJBMetaData)Util.copyObject(result, this._orb());
         } catch (Throwable thrown) {
            Throwable exCopy = (Throwable)Util.copyObject(thrown, this._orb());
            throw Util.wrapException(exCopy);
         } finally {
            this._servant_postinvoke(sob);
         }

         return metaData;
      }
   }

   public HomeHandle getHomeHandle() throws RemoteException {
      if(!Util.isLocal(this)) {
         try {
            InputStream in = null;
            try {
               OutputStream out = this._request("_get_homeHandle", true);
               in = (InputStream)this._invoke(out);
               Class handleClass;
               if(homeHandleClass == null) {
                  handleClass = loadClass("javax.ejb.HomeHandle");
                  homeHandleClass = handleClass;
               } else {
                  handleClass = homeHandleClass;
               }

               // Read as an abstract interface because a home handle can come back as a reference
               // or as a value.
               return (HomeHandle)in.read_abstract_interface(handleClass);
            } catch (ApplicationException appEx) {
               in = (InputStream)appEx.getInputStream();
               String _id = in.read_string();
               // As with the metadata getter, no declared exception applies, so any id yields
               // UnexpectedException.
               throw new UnexpectedException(_id);
            } catch (RemarshalException remarshalEx) {
               // the ORB asked for the request to be sent again
               return this.getHomeHandle();
            } finally {
               this._releaseReply(in);
            }
         } catch (SystemException sysEx) {
            throw Util.mapSystemException(sysEx);
         }
      } else {
         Class homeClass;
         if(ejbHomeClass == null) {
            homeClass = loadClass("javax.ejb.EJBHome");
            ejbHomeClass = homeClass;
         } else {
            homeClass = ejbHomeClass;
         }

         ServantObject sob = this._servant_preinvoke("_get_homeHandle", homeClass);
         if(sob == null) {
            return this.getHomeHandle();
         }

         HomeHandle handle;
         try {
            HomeHandle result = ((EJBHome)sob.servant).getHomeHandle();
            // Copied before return for the same by-value reason as the metadata result.
            handle = (HomeHandle)Util.copyObject(result, this._orb());
         } catch (Throwable thrown) {
            Throwable exCopy = (Throwable)Util.copyObject(thrown, this._orb());
            throw Util.wrapException(exCopy);
         } finally {
            this._servant_postinvoke(sob);
         }

         return handle;
      }
   }

   public SessionInfoManager create() throws CreateException, RemoteException {
      if(!Util.isLocal(this)) {
         try {
            InputStream in = null;
            try {
               OutputStream out = this._request("create", true);
               in = (InputStream)this._invoke(out);
               Class managerClass;
               if(sessionInfoManagerClass == null) {
                  managerClass = loadClass("com.renrarex.bpm.na.SessionInfoManager");
                  sessionInfoManagerClass = managerClass;
               } else {
                  managerClass = sessionInfoManagerClass;
               }

               // The reply holds an object reference; passing the interface class lets the stream
               // return a stub of that type.
               return (SessionInfoManager)in.read_Object(managerClass);
            } catch (ApplicationException appEx) {
               in = (InputStream)appEx.getInputStream();
               String _id = in.read_string();
               Class exceptionClass;
               // Only CreateException is mapped back to its declared type; other ids become
               // UnexpectedException.
               if(_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                  if(createExceptionClass == null) {
                     exceptionClass = loadClass("javax.ejb.CreateException");
                     createExceptionClass = exceptionClass;
                  } else {
                     exceptionClass = createExceptionClass;
                  }

                  throw (CreateException)in.read_value(exceptionClass);
               }

               throw new UnexpectedException(_id);
            } catch (RemarshalException remarshalEx) {
               // the ORB asked for the request to be sent again
               return this.create();
            } finally {
               this._releaseReply(in);
            }
         } catch (SystemException sysEx) {
            throw Util.mapSystemException(sysEx);
         }
      } else {
         Class homeClass;
         if(sessionInfoManagerHomeClass == null) {
            // The servant is looked up by the session-info home class, since create is declared
            // there and not on EJBHome.
            homeClass = loadClass("com.renrarex.bpm.na.SessionInfoManagerHome");
            sessionInfoManagerHomeClass = homeClass;
         } else {
            homeClass = sessionInfoManagerHomeClass;
         }

         ServantObject sob = this._servant_preinvoke("create", homeClass);
         if(sob == null) {
            return this.create();
         }

         SessionInfoManager manager;
         try {
            SessionInfoManager result = ((SessionInfoManagerHome)sob.servant).create();
            // The new component reference is copied through the ORB before it reaches the caller.
            manager = (SessionInfoManager)Util.copyObject(result, this._orb());
         } catch (Throwable thrown) {
            Throwable exCopy = (Throwable)Util.copyObject(thrown, this._orb());
            // A CreateException passes through unchanged; other throwables are wrapped for the
            // caller.
            if(exCopy instanceof CreateException) {
               throw (CreateException)exCopy;
            }

            throw Util.wrapException(exCopy);
         } finally {
            this._servant_postinvoke(sob);
         }

         return manager;
      }
   }

   /**
    * Resolves a class by name via Class.forName; a missing class becomes NoClassDefFoundError, an
    * Error that none of the callers' catch blocks handle.
    */
   static Class loadClass(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException notFound) {
         throw new NoClassDefFoundError(notFound.getMessage());
      }
   }
}
