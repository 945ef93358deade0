/*
 * Stand-in for the EJB containers of the BPM engine and the NA server: the homes that the
 * stand-in naming hands out. A home's create() gives an object implementing the remote interface
 * whose calls go to the same-named public method of a plain stand-in bean; a method the bean
 * doesn't have is refused with a RemoteException.
 */
package standin.naming;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class StandinHomes {

    private static final Map HOMES = new HashMap();

    static {
        // bean name, home interface, remote interface, stand-in bean
        // the BPM engine (standin.engine); no client calls AdminManager, ProcessList, XmlMessageHandler
        register("IOManager", com.renrarex.bpm.engine.service.xpdl.IOManagerHome.class, com.renrarex.bpm.engine.service.xpdl.IOManager.class, () -> new standin.engine.IOManagerBean());
        register("OpManager", com.renrarex.bpm.engine.service.OpManagerHome.class, com.renrarex.bpm.engine.service.OpManager.class, () -> new standin.engine.OpManagerBean());
        register("Surveillance", com.renrarex.bpm.engine.service.SurveillanceHome.class, com.renrarex.bpm.engine.service.Surveillance.class, () -> new standin.engine.SurveillanceBean());
        register("JobList", com.renrarex.bpm.engine.service.JobListHome.class, com.renrarex.bpm.engine.service.JobList.class, () -> new standin.engine.JobListBean());
        register("ScheduleManager", com.renrarex.bpm.engine.service.scheduler.ScheduleManagerHome.class, com.renrarex.bpm.engine.service.scheduler.ScheduleManager.class, () -> new standin.engine.ScheduleManagerBean());
        register("AdminManager", com.renrarex.bpm.engine.service.AdminManagerHome.class, com.renrarex.bpm.engine.service.AdminManager.class, () -> new Object());
        register("ProcessList", com.renrarex.bpm.engine.service.ProcessListHome.class, com.renrarex.bpm.engine.service.ProcessList.class, () -> new Object());
        register("XmlMessageHandler", com.renrarex.bpm.engine.service.message.XmlMessageHandlerHome.class, com.renrarex.bpm.engine.service.message.XmlMessageHandler.class, () -> new Object());
        register("HRManager", com.renrarex.bpm.na.HRManagerHome.class, com.renrarex.bpm.na.HRManager.class, () -> new standin.na.HRManagerBean());
        register("ConzManager", com.renrarex.bpm.na.ConzManagerHome.class, com.renrarex.bpm.na.ConzManager.class, () -> new standin.na.ConzManagerBean());
    }

    private StandinHomes() {
    }

    public static synchronized Object home(String beanName) {
        return HOMES.get(beanName);
    }

    static void register(String beanName, Class homeInterface, Class remoteInterface, Supplier bean) {
        InvocationHandler _home = (proxy, method, args) -> {
            // Any method named create makes a new remote over a fresh bean and ignores its
            // arguments, unlike an EJB home, which passes create arguments on to the bean's
            // ejbCreate.
            if (method.getName().equals("create")) {
                return remote(remoteInterface, bean.get());
            }
            return refuse(method, proxy, args);
        };
        HOMES.put(beanName, Proxy.newProxyInstance(homeInterface.getClassLoader(), new Class[] {homeInterface}, _home));
    }

    private static Object remote(Class remoteInterface, Object bean) {
        InvocationHandler _remote = (proxy, method, args) -> {
            Method _served;
            try {
                _served = bean.getClass().getMethod(method.getName(), method.getParameterTypes());
            } catch (NoSuchMethodException ex) {
                return refuse(method, proxy, args);
            }
            try {
                return _served.invoke(bean, args);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
        };
        return Proxy.newProxyInstance(remoteInterface.getClassLoader(), new Class[] {remoteInterface}, _remote);
    }

    private static Object refuse(Method method, Object proxy, Object[] args) throws RemoteException {
        switch (method.getName()) {
        case "toString":
            return proxy.getClass().getInterfaces()[0].getName() + " (stand-in)";
        case "hashCode":
            return System.identityHashCode(proxy);
        case "equals":
            return proxy == args[0];
        // remove() does nothing here and the remote keeps serving calls, unlike an EJB container,
        // which discards the session object; getEJBHome, getHandle and isIdentical fall to the
        // RemoteException below, where a real EJBObject answers them.
        case "remove":
            return null;
        default:
            throw new RemoteException(method.getName() + " is not served by the stand-in server");
        }
    }
}
