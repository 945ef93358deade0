/*
 * Connects the designer's package and process objects to the engine's storage through a reader and
 * a writer that the constructor creates. Loading turns server XML documents into WfPackage objects
 * by importing their root elements, or returns a raw process element as it is. Saving a package
 * writes the package document first. It then writes each of its processes, collected from the dump
 * containers the package holds, as a separate document. Removals go straight to the writer.
 */
package com.renrarex.bpm.designer.io.server;

import com.renrarex.bpm.designer.entity.WfDumpProcess;
import com.renrarex.bpm.designer.entity.WfPackage;
import com.renrarex.bpm.designer.entity.WfProcess;
import com.renrarex.bpm.engine.service.EngineSvcException;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Vector;

import org.jdom.Document;
import org.jdom.Element;

public class WfServerIOManager {

	WfServerReader reader;
    WfServerWriter writer;

    public WfServerIOManager() throws EngineSvcException {
       initalization();
    }

    private void initalization() throws EngineSvcException {
        reader = new WfServerReader();
        writer = new WfServerWriter();
        System.out.println("io manager intialized");

    }

	public WfPackage loadPackageByPackageName(String packageName) throws EngineSvcException, RemoteException {
        Document doc = reader.getPackageByPackageName(packageName);
        // The package starts with an empty id and name, and importPackage fills it from the root
        // element. Every package this class loads is tagged with save type "Engine".
        WfPackage _package = new WfPackage("","");
        _package.importPackage(doc.getRootElement());
        _package.setSaveType("Engine");
        return _package;
    }

    public Vector loadPackageList() throws EngineSvcException, RemoteException {
        Vector result = new Vector();
        ArrayList docs = reader.getPackageListFromServer();
        // One WfPackage is built per document the reader returned. The reader already drops
        // packages whose XML failed to parse, so this list can be shorter than the server's list
        // of names.
        for(int i =0; i< docs.size();i++){
            WfPackage _package = new WfPackage("","");
            _package.importPackage( ((Document) docs.get(i)).getRootElement() );
            _package.setSaveType("Engine");
            result.add(_package);
        }
        return result;
    }

    public Element loadProcessByProcessId(String processId) throws EngineSvcException, RemoteException {
            return reader.getProcessByProcessId(processId);
    }

    public void removePackage(String packageName) throws EngineSvcException, RemoteException {
       writer.RemovePackage(packageName);
    }

	public void removeProcess(String processId) throws EngineSvcException, RemoteException {
		writer.RemoveProcessByProcessId(processId);
	}

    /**
     * An empty vector returns true without contacting the server. The first exception stops the
     * loop and returns false, so processes before it stay written and later ones are never
     * attempted.
     */
    private boolean save(Vector processes){

            Element _processElement;
            Document doc;

            try{
                for (int i=0;i<processes.size();i++){
                    // A fresh element and document are made on each pass, because JDOM lets an
                    // element belong to only one document.
                    _processElement = new Element("WorkflowProcess");
                    doc = new Document();
                    ((WfProcess)processes.get(i)).exportProcess(_processElement);
                    doc.setRootElement(_processElement);
                    writer.writeProcess(doc, ((WfProcess)processes.get(i)).getParentPackage().getId(), ((WfProcess)processes.get(i)).getParentPackage().getName());
                }
            }
            catch (Exception e){
                e.printStackTrace();
                return false;
            }
            return true;
    }
    
    public void save(WfProcess targetProcess) throws EngineSvcException, RemoteException{
    	Element _processElement =new Element("WorkflowProcess");
    	targetProcess.exportProcess(_processElement);
    	Document doc = new Document();	
    	doc.setRootElement(_processElement);
    	writer.writeProcess(doc, targetProcess.getParentPackage().getId(), targetProcess.getParentPackage().getName());
    }
    
    public void save(WfPackage targetPackage) throws EngineSvcException, RemoteException{
    	  Element _packageElement = new Element("Package");
    	  targetPackage.exportPackage(_packageElement);
    	  Document doc = new Document();
    	  doc.setRootElement(_packageElement);
    	  // The package record is written before any process, and if this write throws, no process
    	  // is attempted.
    	  writer.writePackage(doc);
    	  
    	  Vector processes=new Vector();
    	  WfProcess process;
    	  WfDumpProcess dump;
    	  int count=0;
    	  
    	  // The package holds dump containers, and each dump holds processes. Both levels are
    	  // flattened into one list, so two dumps of three processes each give six process writes.
    	  for(int i=0;i<targetPackage.size();i++){
    	  	dump =(WfDumpProcess)targetPackage.get(i);

    	  	for(int j=0;j<dump.size();j++){
    	  	  process =(WfProcess)dump.get(j);
    	  	  processes.add(process);
    	  	}
    	  }
    	  // A failed process write is reported to the caller.
    	  if(!save(processes)){
    	  	throw new RemoteException("Saving the processes of package " + targetPackage.getName() + " failed");
    	  }
    }
}
