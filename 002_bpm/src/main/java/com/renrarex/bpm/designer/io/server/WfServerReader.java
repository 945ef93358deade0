/*
 * Fetches package and process definitions from the engine's IOManager as XML strings and parses
 * them into JDOM documents. A package document is completed by appending a WorkflowProcesses
 * element. That element receives the root element of every process the server lists under the
 * package's name. The package list loads each name the server reports through the same per-package
 * path, skipping any whose XML could not be parsed. Each public method obtains its own IOManager
 * from ServiceIFactory.
 */
package com.renrarex.bpm.designer.io.server;

import com.renrarex.bpm.engine.service.EngineSvcException;
import com.renrarex.bpm.engine.service.ServiceIFactory;
import com.renrarex.bpm.engine.service.xpdl.IOManager;
import com.renrarex.bpm.engine.service.xpdl.PackageInfo;
import com.renrarex.bpm.engine.service.xpdl.ProcessInfo;

import java.io.StringReader;
import java.rmi.RemoteException;
import java.util.ArrayList;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;

public class WfServerReader {
    private Document cvtXMLString2Document(String xml) {
        try {
            SAXBuilder builder = new SAXBuilder();
            //do not resolve external entities or DTDs
            builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
            builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            builder.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            //use strings as input stream
            StringReader stream = new StringReader(xml);
            Document doc = builder.build(stream);
            stream.close();
            return doc;
        } catch (Exception e){
            // Every failure becomes a null document instead of an exception, so callers must
            // expect null. This covers malformed XML, a null string and a parser that rejects one
            // of the features.
            return null;
        }
    }

    /**
     * A null document is returned unchanged, so a failed parse reaches getPackageListFromServer,
     * which filters it out.
     */
    private Document getFullPackageDocument(Document doc) throws EngineSvcException, RemoteException {
        if (doc!= null){
            //add a WorkflowProcesses container to the package element
            Element _packageElement = doc.getRootElement();
            Element _workflowProcesses = new Element("WorkflowProcesses");
            _packageElement.addContent(_workflowProcesses);

            //get package name
            String _packageName = _packageElement.getAttribute("Name").getValue();
            System.out.println("pakcage name - "+_packageName);

            //use it to find all process definitions under it
            ArrayList _list = getProcessesByPackageName(_packageName);
            for(int i=0; i<_list.size(); i++){
                Element _processElement = (Element)_list.get(i);
                System.out.println(_processElement);
                // Each process root still belongs to its own parsed document, and JDOM refuses to
                // add an element that already has a parent, so the root is detached first.
                _processElement.detach();
                _workflowProcesses.addContent(_processElement);
            }
            return doc;
        }
        else
            return doc;
    }

    public Document getPackageByPackageName(String packageName) throws EngineSvcException, RemoteException {
        IOManager server = ServiceIFactory.createIOManager();

        PackageInfo info = server.findPackageByName(packageName);
        String _xml = info.getDefinition();

        Document doc =  cvtXMLString2Document(_xml);
        doc = getFullPackageDocument(doc);
        return doc;
    }

    public java.util.ArrayList getPackageListFromServer() throws EngineSvcException, RemoteException {
        IOManager server = ServiceIFactory.createIOManager();

        ArrayList result = new ArrayList();
        ArrayList list = server.findAllPackageNames();
        Document doc;
        for(int i=0; i<list.size(); i++){
            String _name = (String)list.get(i);
            // Each name costs further server calls: one for the package definition and one for its
            // process list.
            doc = getPackageByPackageName(_name);
            if (doc!=null)
                result.add(doc);
        }
        return result;
    }

    public Element getProcessByProcessId(String processId) throws EngineSvcException, RemoteException {
        IOManager server = ServiceIFactory.createIOManager();

        Element result = null;
        ProcessInfo info = server.findProcessByCode(processId);

        String _xml = info.getXdef();
        Document doc =  cvtXMLString2Document(_xml);
        return doc.getRootElement();
    }

    public ArrayList getProcessesByPackageName(String packageName) throws EngineSvcException, RemoteException {
        IOManager server = ServiceIFactory.createIOManager();
        ArrayList result = new ArrayList();
        ArrayList list = server.findProcessListByPackageName(packageName);

        ProcessInfo info;
        Document doc;
        String _xml;

        for(int i=0;i<list.size();i++){
            info = (ProcessInfo)list.get(i);

            _xml = info.getXdef();
            doc = cvtXMLString2Document(_xml);
            // Processes whose XML fails to parse are left out of the package without any report.
            if(doc!=null)
                result.add(doc.getRootElement());
        }
        return result;
    }
}
