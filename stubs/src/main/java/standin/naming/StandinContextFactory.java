/*
 * Stand-in for the naming service of the EJB servers that can't be had here (the BPM engine and
 * the NA server). Its context answers lookup(name) with the stand-in home registered under the
 * bean name (the part of name after the last '/'); every other Context method is refused.
 */
package standin.naming;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NameNotFoundException;
import javax.naming.OperationNotSupportedException;
import javax.naming.spi.InitialContextFactory;

public class StandinContextFactory implements InitialContextFactory {

    public Context getInitialContext(Hashtable environment) {
        InvocationHandler _handler = (proxy, method, args) -> {
            switch (method.getName()) {
            case "lookup":
                String _name = String.valueOf(args[0]);
                // Looks up only what follows the last '/'; JNDI resolves the whole name.
                Object _home = StandinHomes.home(_name.substring(_name.lastIndexOf('/') + 1));
                if (_home == null) {
                    throw new NameNotFoundException(_name);
                }
                return _home;
            case "close":
                return null;
            case "toString":
                return "StandinContext";
            default:
                throw new OperationNotSupportedException(method.getName());
            }
        };
        return (Context) Proxy.newProxyInstance(Context.class.getClassLoader(), new Class[] {Context.class}, _handler);
    }
}
