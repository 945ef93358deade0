/*
 * Groups workflow processes into a package, keeping a list of WfDumpProcess buckets with one
 * bucket per process name, plus a dirty flag. Adding or importing a process finds its bucket by
 * name or creates one. Changes to the list or to the properties mark the package dirty, while
 * read, write, importPackage and exportPackage clear the flag and, through setDirty(false), the
 * flag of every bucket. write records each process's save info under ExternalProcesses, while
 * exportPackage adds each process's exported element under WorkflowProcesses.
 */
package com.renrarex.bpm.designer.entity;

import com.renrarex.bpm.designer.entity.property.PropertyInvalidException;
import com.renrarex.bpm.designer.entity.property.WfPackageProperty;
import com.renrarex.bpm.designer.util.Utility;

import java.util.List;
import java.util.Vector;

import org.jdom.Element;

public class WfPackage extends WfAbstractEntity
{
  /**
   * Holds WfDumpProcess buckets in insertion order; add(WfProcess) and importPackage keep the
   * names distinct, but add(WfDumpProcess) appends without checking.
   */
  Vector childProcess = new Vector();
  private boolean isDirty;
  private String fileName;
  /**
   * Written as the Type of the ExternalProcesses element; defaults to "None".
   */
  private String saveType;

  public WfPackage(String id, String name)
  {
    this.isDirty = false;
    this.fileName = "";
    this.saveType = "None";

    // The id and name live only in the property object; toString reads the name back from there.
    setProperty(new WfPackageProperty(id, name));
    setTitle("Package");
  }

  /**
   * A linear scan that matches with case-sensitive equals.
   */
  public boolean IsExistedDumpProcess(String name) {
    for (int i = 0; i < this.childProcess.size(); i++) {
      if (((WfDumpProcess)this.childProcess.get(i)).getName().equals(name)) {
        return true;
      }

    }

    return false;
  }

  /**
   * Example: adding two processes named "Order" creates a bucket for the first and reuses it for
   * the second, so size() stays 1.
   */
  public void add(WfProcess process)
  {
    WfDumpProcess dumpProcess = null;
    String name = process.getName();
    if (!IsExistedDumpProcess(name))
    {
      dumpProcess = new WfDumpProcess(Utility.generateUID(), name, this);
      dumpProcess.setParentPackage(this);
      add(dumpProcess);
    }
    else
    {
      dumpProcess = get(name);
    }

    dumpProcess.add(process);
  }

  /**
   * Marks the package dirty, even when the same bucket is added twice.
   */
  public void add(WfDumpProcess process) {
    this.childProcess.add(process);
    setDirty(true);
    if (this.childProcess.size() > 1)
      System.out.println("DumpProcess >= 2");
  }

  public void clear()
  {
    this.childProcess.clear();
    setDirty(true);
  }

  public void exportPackage(Element _package)
  {
    // The properties are written first, so they come before the child elements that follow.
    getProperty().write(_package);

    Element _workflowProcesses = new Element("WorkflowProcesses");
    _package.addContent(_workflowProcesses);

    Element _extendedAttributes = new Element("ExtendedAttributes");
    Element _extendedAttribute = new Element("ExtendedAttribute");
    Element _saveInfo = new Element("ExternalProcesses");
    _saveInfo.setAttribute("Type", getSaveType());

    _saveInfo.setAttribute("Path", getFileName());
    _extendedAttribute.addContent(_saveInfo);
    _extendedAttributes.addContent(_extendedAttribute);
    _package.addContent(_extendedAttributes);

    // Processes are emitted bucket by bucket, in the order they were added within each bucket.
    for (int i = 0; i < this.childProcess.size(); i++)
    {
      WfDumpProcess _dumpProcess = (WfDumpProcess)this.childProcess.get(i);
      System.out.println("Process Count: " + _dumpProcess.size()); for (int j = 0; j < _dumpProcess.size(); j++) {
        WfProcess process = _dumpProcess.get(j);
        Element _Process = new Element("WorkflowProcess");
        process.exportProcess(_Process);

        _workflowProcesses.addContent(_Process);
      }

    }

    setDirty(false);
  }

  public void firePropertyChangeEvent()
    throws PropertyInvalidException
  {
    // If super throws PropertyInvalidException, this line is skipped and the dirty flag stays as
    // it was.
    super.firePropertyChangeEvent();
    setDirty(true);
  }

  /**
   * Returns the first bucket with that exact name, or null if there is none.
   */
  public WfDumpProcess get(String name) {
    for (int i = 0; i < this.childProcess.size(); i++) {
      if (((WfDumpProcess)this.childProcess.get(i)).getName().equals(name)) {
        return (WfDumpProcess)this.childProcess.get(i);
      }
    }
    return null;
  }

  /**
   * An out-of-range index makes Vector.get throw ArrayIndexOutOfBoundsException.
   */
  public WfDumpProcess get(int index) {
    return (WfDumpProcess)this.childProcess.get(index);
  }

  public boolean getDirty() {
    return this.isDirty;
  }

  public String getFileName() {
    return this.fileName;
  }

  public String getSaveType() {
    return this.saveType;
  }

  /**
   * Merges into the existing buckets without clearing them first; it requires a WorkflowProcesses
   * child, and each WorkflowProcess needs Id and Name attributes.
   */
  public void importPackage(Element _package)
  {
    getProperty().read(_package);

    Element _workflowProcesses = _package.getChild("WorkflowProcesses");
    List list = _workflowProcesses.getChildren("WorkflowProcess");
    System.out.println("list - " + list.size());
    for (int i = 0; i < list.size(); i++)
    {
      Element _process = (Element)list.get(i);
      String id = _process.getAttribute("Id").getValue();
      String name = _process.getAttribute("Name").getValue();
      WfDumpProcess dumpProcess = null;
      if (!IsExistedDumpProcess(name))
      {
        dumpProcess = new WfDumpProcess(Utility.generateUID(), name, this);
        add(dumpProcess);
        System.out.println(dumpProcess.getName());
      }
      else
      {
        dumpProcess = get(name);
      }

      // The process keeps its stored id, while a newly created bucket gets a fresh UID.
      WfProcess process = new WfProcess(id, name, dumpProcess);
      process.importProcess(_process);
      dumpProcess.add(process);
    }

    setDirty(false);
  }

  /**
   * Reads only the package properties and leaves the buckets untouched.
   */
  public void read(Element _package)
  {
    getProperty().read(_package);
    setDirty(false);
  }

  public void remove(WfDumpProcess process)
  {
    this.childProcess.remove(process);
    setDirty(true);
  }

  public void remove(int index) {
    this.childProcess.remove(index);
    setDirty(true);
  }

  /**
   * true marks only the package; false also clears every bucket, so after a write a package with
   * two buckets has all three flags false.
   */
  public void setDirty(boolean dirty) {
    this.isDirty = dirty;
    if (!dirty)
    {
      for (int i = 0; i < this.childProcess.size(); i++)
      {
        ((WfDumpProcess)this.childProcess.get(i)).setDirty(dirty);
      }
    }
    else
      return;
  }

  public void setFilename(String fileName) {
    this.fileName = fileName;
  }

  public void setSaveType(String saveType) {
    this.saveType = saveType;
  }

  public int size() {
    return this.childProcess.size();
  }

  public String toString()
  {
    return getProperty().getName();
  }

  public Element toXPDL()
  {
    // The package element comes from the properties and gets a WorkflowProcesses child.
    Element _package = getProperty().toXPDL();

    Element _workflowProcesses = new Element("WorkflowProcesses");
    _package.addContent(_workflowProcesses);

    for (int i = 0; i < this.childProcess.size(); i++) {
      WfDumpProcess dumpProcess = (WfDumpProcess)this.childProcess.get(i);
      for (int j = 0; j < dumpProcess.size(); j++) {
      }
    }
    return _package;
  }

  public void write(Element _package)
  {
    getProperty().write(_package);

    Element _workflowProcesses = new Element("WorkflowProcesses");
    _package.addContent(_workflowProcesses);

    Element _extendedAttributes = new Element("ExtendedAttributes");
    Element _extendedAttribute = new Element("ExtendedAttribute");
    Element _saveInfo = new Element("ExternalProcesses");
    _saveInfo.setAttribute("Type", getSaveType());

    _saveInfo.setAttribute("Path", getFileName());
    _extendedAttribute.addContent(_saveInfo);
    _extendedAttributes.addContent(_extendedAttribute);
    _package.addContent(_extendedAttributes);

    for (int i = 0; i < this.childProcess.size(); i++)
    {
      WfDumpProcess _dumpProcess = (WfDumpProcess)this.childProcess.get(i);
      System.out.println("Process Count: " + _dumpProcess.size()); for (int j = 0; j < _dumpProcess.size(); j++) {
        WfProcess process = _dumpProcess.get(j);
        Element _Process = new Element("WorkflowProcess");
        process.write(_Process);

        Element _processSaveInfo = new Element("ExternalProcess");
        _processSaveInfo.setAttribute("Id", process.getId());
        _processSaveInfo.setAttribute("Name", process.getName());
        // Each process's save type and path are recorded under the shared ExternalProcesses
        // element alongside the package's own.
        _processSaveInfo.setAttribute("Type", process.getSavetType());
        _processSaveInfo.setAttribute("Path", process.getFileName());
        _saveInfo.addContent(_processSaveInfo);
      }

    }

    setDirty(false);
  }
}
