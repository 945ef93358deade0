/*
 * Part of the stand-ins for the HTTP servers that can't be had (the HWP handler, the workflow
 * proxy): starts Jetty on 127.0.0.1 with one servlet at the given path, and finds the parts of a
 * multipart request by name.
 */
package standin.web;

import java.net.InetSocketAddress;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServlet;

import org.apache.commons.fileupload.FileItem;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;

public final class Jetty {

    private Jetty() {
    }

    public static Server start(int port, String path, HttpServlet servlet) throws Exception {
        Server _server = new Server(new InetSocketAddress("127.0.0.1", port));
        ServletContextHandler _context = new ServletContextHandler();
        _context.addServlet(new ServletHolder(servlet), path);
        _server.setHandler(_context);
        _server.start();
        return _server;
    }

    /**
     * The item of the given field name among the parsed parts of a multipart request.
     */
    public static FileItem part(List items, String name) {
        for (Iterator i = items.iterator(); i.hasNext();) {
            FileItem _item = (FileItem) i.next();
            if (_item.getFieldName().equals(name)) {
                return _item;
            }
        }
        throw new IllegalArgumentException("The request has no part " + name);
    }
}
