/*
 * Stand-in for the servlet container that hosts 005_integration's web application: Jetty on
 * 127.0.0.1 with 005_integration/src/main/webapp (its WEB-INF/web.xml maps HTTPezPDFWorkflowClient),
 * at the port and context path of renrarex.workflow.freedback.url. The servlet's classes come from
 * the classpath the host is started with; it starts in the project's root.
 *
 * Start: java standin.web.ServletHost
 */
package standin.web;

import hcm.lib.misc.properties.HomeFetcher;

import java.net.InetSocketAddress;
import java.net.URL;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.webapp.WebAppContext;

public final class ServletHost {

    private ServletHost() {
    }

    public static Server start() throws Exception {
        URL _url = new URL(HomeFetcher.fetchProperty("EZPDFBPM_HOME", "/conf/renraRexIntegration.properties", "renrarex.workflow.freedback.url"));
        WebAppContext _webapp = new WebAppContext("005_integration/src/main/webapp",
                _url.getPath().substring(0, _url.getPath().lastIndexOf('/')));
        _webapp.setParentLoaderPriority(true);
        Server _server = new Server(new InetSocketAddress("127.0.0.1", _url.getPort()));
        _server.setHandler(_webapp);
        _server.start();
        return _server;
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("Servlet host on " + HomeFetcher.fetchProperty("EZPDFBPM_HOME", "/conf/renraRexIntegration.properties",
                "renrarex.workflow.freedback.url"));
    }
}
