/*
 * Sends package and process documents to the engine's IOManager as PackageInfo and ProcessInfo
 * records. Each record field is pulled from a fixed place in the XML, and the whole document is
 * stored alongside as a compact string. Each write first asks the server whether the package or
 * process exists, then updates or creates it. Removing a package deletes its processes before the
 * package itself.
 */
package com.renrarex.bpm.designer.io.server;

import com.renrarex.bpm.designer.entity.property.attribute.WfPublicationStatus;
import com.renrarex.bpm.designer.util.TimeStampUtil;
import com.renrarex.bpm.designer.util.XMLUtil;
import com.renrarex.bpm.engine.service.EngineSvcException;
import com.renrarex.bpm.engine.service.ServiceIFactory;
import com.renrarex.bpm.engine.service.xpdl.IOManager;
import com.renrarex.bpm.engine.service.xpdl.PackageInfo;
import com.renrarex.bpm.engine.service.xpdl.ProcessInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.rmi.RemoteException;

import org.jdom.Document;
import org.jdom.Element;

public class WfServerWriter {

    /**
     * Processes are deleted by package name first, and the package record after them.
     */
    public void RemovePackage(String packageName) throws EngineSvcException, RemoteException {
        IOManager server = ServiceIFactory.createIOManager();
        server.deleteProcessesByPackageName(packageName);
        server.deletePackage(packageName);
    }

    public void RemoveProcessByProcessId(String processId) throws EngineSvcException, RemoteException {
        IOManager server = ServiceIFactory.createIOManager();
        server.deleteProcessByCode(processId);
    }

    /**
     * Any exception during the check, including failure to obtain the IOManager, reports false, so
     * the caller then attempts a create.
     */
    private boolean containsPackage(String packageName) {
        try{
            IOManager server = ServiceIFactory.createIOManager();
            return server.containsPackage(packageName);
        }
        catch (Exception e){
            return false;
        }
    }

    private boolean containsProcess(String packageName, String processId) {
        try{
            IOManager server = ServiceIFactory.createIOManager();
            return server.containsProcess(packageName,processId);
        }
        catch (Exception e){
            e.printStackTrace();
            return false;
        }
    }

    private byte[] getSerializedByteArray(Document model) throws IOException {
        ByteArrayOutputStream _bout = new ByteArrayOutputStream();
        ObjectOutputStream _out = new ObjectOutputStream(_bout);
        _out.writeObject(model);
        _out.flush();
        return _bout.toByteArray();
    }

    public void writePackage(Document doc) throws EngineSvcException, RemoteException {
        IOManager server = ServiceIFactory.createIOManager();

        //create package Info object
        Element _package = doc.getRootElement();

        //we need remove WorkflowProcesses child if any
        Element _processes = _package.getChild("WorkflowProcesses");
        // Removing the processes keeps the stored package XML to the package definition alone,
        // since processes are stored separately through writeProcess.
        _package.removeChild("WorkflowProcesses");

        //parse out package info
        String _name = _package.getAttribute("Name").getValue();
        // The Name attribute and a PackageHeader with Description and Created children must be
        // present. If any is missing, the call ends with a NullPointerException before anything is
        // sent.
        String _description = _package.getChild("PackageHeader").getChild("Description").getText();
        String _created = _package.getChild("PackageHeader").getChild("Created").getText();
        String _xml = XMLUtil.outputString(doc,false);

        //put processes back
        if (_processes != null)
            _package.addContent(_processes);

        System.out.println("##### Package Document #####\n"+XMLUtil.outputString(doc,true));

        PackageInfo info = new PackageInfo(_name,_description,_created,_xml);
        if (containsPackage(_name))
            server.updatePackage(info);
        else
            server.createPackage(info);
    }

    public void writeProcess(Document doc, String packageId, String packageName) throws EngineSvcException, RemoteException {
        IOManager server = ServiceIFactory.createIOManager();

        //create processInfo Object
        Element processElement = doc.getRootElement();

        //parse the process defintion
        String _processId = processElement.getAttribute("Id").getValue();
        String _processName = processElement.getAttribute("Name").getValue();
        String _description = processElement.getChild("ProcessHeader").getChild("Description").getText();
        String _priority  = processElement.getChild("ProcessHeader").getChild("Priority").getText();
        String _author = processElement.getChild("RedefinableHeader").getChild("Author").getText();
        String _version = processElement.getChild("RedefinableHeader").getChild("Version").getText();
        // The version is split at its first dot: "1.2" gives major "1" and minor "2", and "1.2.3"
        // gives "1" and "2.3". A version without a dot makes substring throw.
        String _mjVer = _version.substring(0,_version.indexOf("."));
        String _mnVer = _version.substring(_version.indexOf(".") + 1, _version.length());
        String _validFrom = processElement.getChild("ProcessHeader").getChild("ValidFrom").getText();
        String _validTo = processElement.getChild("ProcessHeader").getChild("ValidTo").getText();
        // AccessLevel "PUBLIC" maps to "0", and any other value maps to "1".
        String _publicLevel = processElement.getAttribute("AccessLevel").getValue().equals("PUBLIC")?"0":"1";
        String _publicationStatus = processElement.getChild("RedefinableHeader").getChild("PublicationStatus").getText();
        // The publication status text is mapped to a numeric code: under test 2, revocated 0,
        // under revision 1, released 3. A value that matches none of the four constants is sent as
        // its original text.
        if (_publicationStatus.equals(WfPublicationStatus.UNDER_TEST))
            _publicationStatus = "2";
        else if(_publicationStatus.equals(WfPublicationStatus.REVOCATED))
            _publicationStatus = "0";
        else if(_publicationStatus.equals(WfPublicationStatus.UNDER_REVISION))
            _publicationStatus = "1";
        else if(_publicationStatus.equals(WfPublicationStatus.RELEASED))
            _publicationStatus = "3";

        String _schedule = processElement.getChild("Schedule").getText();
        String _limit = processElement.getChild("ProcessHeader").getChild("Limit").getText();
        String _created = processElement.getChild("ProcessHeader").getChild("Created").getText();
        // The modified stamp is the time of this write, while the created stamp is copied from the
        // document.
        String _modified = TimeStampUtil.getCurrentShortTSForm();
        String _xml = XMLUtil.outputString(doc,false);

        System.out.println("##### PROCESS Document #####\n"+XMLUtil.outputString(doc,true));

        ProcessInfo info = new ProcessInfo(_processId,packageName,_processName,_description,_priority,_validFrom,_validTo,_author,_mjVer,_mnVer,_publicationStatus,_publicLevel, _limit, _schedule,_created,_modified,_xml);
        // Existence is checked with both the package name and the process Id. A check that throws
        // counts as absent and leads to createProcess.
        if (containsProcess(packageName, _processId))
            server.updateProcess(info);
        else
            server.createProcess(info);
    }
}
