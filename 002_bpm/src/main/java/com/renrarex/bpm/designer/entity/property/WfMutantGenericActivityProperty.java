/*
 * Holds the settings of a mutant generic activity and copies them between this object and an
 * activity XML element. The constructors build every part, then createProperties registers
 * fourteen attributes and six scripts. Performer, start and end modes, simulation information,
 * documentation, limit and deadlines sit directly on the activity. Data fields, the WDataFields
 * set, scripts, priority, the cloneWLRDATA and txEnd flags, description and process reference sit
 * in a MutantGeneric element under ExtendedAttributes/ExtendedAttribute/XActivity. read tolerates
 * several missing direct children but needs that path and a first child under XActivity.
 */
package com.renrarex.bpm.designer.entity.property;

import com.renrarex.bpm.designer.entity.property.attribute.UserTypeConversion;
import com.renrarex.bpm.designer.entity.property.attribute.WfAttributeSet;
import com.renrarex.bpm.designer.entity.property.attribute.WfBoolean;
import com.renrarex.bpm.designer.entity.property.attribute.WfClientView;
import com.renrarex.bpm.designer.entity.property.attribute.WfDeadLineSet;
import com.renrarex.bpm.designer.entity.property.attribute.WfDescription;
import com.renrarex.bpm.designer.entity.property.attribute.WfDocumentation;
import com.renrarex.bpm.designer.entity.property.attribute.WfEndMode;
import com.renrarex.bpm.designer.entity.property.attribute.WfNormalAttribute;
import com.renrarex.bpm.designer.entity.property.attribute.WfPerformer;
import com.renrarex.bpm.designer.entity.property.attribute.WfPriority;
import com.renrarex.bpm.designer.entity.property.attribute.WfProcessRef;
import com.renrarex.bpm.designer.entity.property.attribute.WfSimulationInformation;
import com.renrarex.bpm.designer.entity.property.attribute.WfStartMode;
import com.renrarex.bpm.designer.entity.property.attribute.WfTime;
import com.renrarex.bpm.designer.entity.property.datafield.WfDataFieldSet;
import com.renrarex.bpm.designer.entity.property.script.WfScript;
import com.renrarex.bpm.designer.entity.property.script.WfScriptSet;

import java.util.Vector;

import org.jdom.Element;

public class WfMutantGenericActivityProperty extends UserProperty {
  Vector applicationDefSet;

  WfDataFieldSet datafieldSet;

  WfDataFieldSet wlrDataSet;
  WfScriptSet scriptSet;
  WfPerformer performer;
  WfStartMode startMode;
  WfEndMode endMode;
  WfPriority priority;
  /**
   * Declared as WfNormalAttribute but filled with a WfTime built with Limit; its getName() is the
   * element name used for it in read and write.
   */
  WfNormalAttribute limit;
  WfDeadLineSet deadLineSet;
  WfSimulationInformation simulationInformation;
  WfDescription description;
  WfDocumentation documentation;
  WfProcessRef processRef;
  WfBoolean cloneWLRDATA;
  /**
   * Second WfBoolean flag; read and write handle it inside the MutantGeneric element next to
   * cloneWLRDATA.
   */
  WfBoolean txEnd;

  UserTypeConversion typeConversion;
  WfClientView view;

  private int genericSerializedDataVersion = 1;

  private static final long serialVersionUID = 8408153435708021869L;

  /**
   * Every part is created before createProperties, which registers these very objects.
   * typeConversion is built with UserTypeConversion.MUTANT, where the informant activity uses
   * INFORMANT.
   */
  public WfMutantGenericActivityProperty(String id, String name) {
    super(id, name);
    applicationDefSet = new Vector();
    datafieldSet = new WfDataFieldSet();
    wlrDataSet = new WfDataFieldSet();
    scriptSet = new WfScriptSet();
    performer = new WfPerformer("participant_dynamic");
    startMode = new WfStartMode();
    endMode = new WfEndMode();
    priority = new WfPriority();
    limit = new WfTime("Limit");
    simulationInformation = new WfSimulationInformation();
    documentation = new WfDocumentation();
    deadLineSet = new WfDeadLineSet();
    description = new WfDescription();
    processRef = new WfProcessRef();
    cloneWLRDATA = new WfBoolean("ClonedJobData", "Use of cloned job data", true);
    txEnd = new WfBoolean("TxEnd", "TxEnd", true);
    typeConversion = new UserTypeConversion(UserTypeConversion.MUTANT);
    view = new WfClientView();
    createProperties();
  }

  /**
   * Same setup as the two-argument constructor, with id and name left to the superclass's
   * no-argument constructor.
   */
  public WfMutantGenericActivityProperty() {
    applicationDefSet = new Vector();
    datafieldSet = new WfDataFieldSet();
    wlrDataSet = new WfDataFieldSet();
    scriptSet = new WfScriptSet();
    performer = new WfPerformer("participant_dynamic");
    startMode = new WfStartMode();
    endMode = new WfEndMode();
    priority = new WfPriority();
    limit = new WfTime("Limit");
    simulationInformation = new WfSimulationInformation();
    documentation = new WfDocumentation();
    deadLineSet = new WfDeadLineSet();
    description = new WfDescription();
    processRef = new WfProcessRef();
    cloneWLRDATA = new WfBoolean("ClonedJobData", "Use of cloned job data", true);
    txEnd = new WfBoolean("TxEnd", "TxEnd", true);
    typeConversion = new UserTypeConversion(UserTypeConversion.MUTANT);
    view = new WfClientView();
    createProperties();
  }

  /**
   * Registers fourteen attributes, then six scripts: PrepareScript and FinalScript at the default
   * level, and JobPrepareScript, JobFinalScript, JobInParamScript and JobOutParamScript at
   * LEVEL_WORKITEM.
   */
  public void createProperties() {
    attributeSet.addAttribute(cloneWLRDATA);
    attributeSet.addAttribute(txEnd);
    attributeSet.addAttribute(performer);
    attributeSet.addAttribute(startMode);
    attributeSet.addAttribute(endMode);
    attributeSet.addAttribute(priority);
    attributeSet.addAttribute(limit);
    attributeSet.addAttribute(typeConversion);
    attributeSet.addAttribute(view);

    attributeSet.addAttribute(simulationInformation);
    attributeSet.addAttribute(description);
    attributeSet.addAttribute(documentation);
    attributeSet.addAttribute(deadLineSet);
    attributeSet.addAttribute(processRef);

    scriptSet.add(new WfScript("PrepareScript"));
    scriptSet.add(new WfScript("FinalScript"));
    scriptSet.add(new WfScript("JobPrepareScript", WfScript.LEVEL_WORKITEM));
    scriptSet.add(new WfScript("JobFinalScript", WfScript.LEVEL_WORKITEM));
    scriptSet.add(new WfScript("JobInParamScript", WfScript.LEVEL_WORKITEM));
    scriptSet.add(new WfScript("JobOutParamScript", WfScript.LEVEL_WORKITEM));
  }

  public WfAttributeSet getAttributeSet() {
    return attributeSet;
  }

  public WfDataFieldSet getDataFieldSet() {
    return datafieldSet;
  }

  public WfScriptSet getScriptSet() {
    return scriptSet;
  }

  public WfDataFieldSet getWLRDataSet() {
    return wlrDataSet;
  }

  /**
   * Reads in this order: the superclass part, Id and Name, the direct children of the activity,
   * then the MutantGeneric content. Performer, start mode, end mode, simulation information, limit
   * and process reference are read only when their element exists, otherwise keeping their
   * constructor state. Documentation, data fields, scripts, priority, both flags and description
   * are passed to their read methods without a null check.
   */
  public void read(Element _activity) {
    super.read(_activity);

    setId(_activity.getAttribute("Id").getValue());
    setName(_activity.getAttribute("Name").getValue());

    _activity.getChild("Implementation");

    Element _performer = _activity.getChild(performer.getName());
    if (_performer != null) {
      performer.read(_performer);
    }

    Element _startMode = _activity.getChild(startMode.getName());
    if (_startMode != null) {
      startMode.read(_startMode);
    }

    Element _endMode = _activity.getChild(endMode.getName());
    if (_endMode != null) {
      endMode.read(_endMode);
    }

    // Found by the literal name SimulationInformation, while write names the element with
    // simulationInformation.getName(), so the two meet only while that method returns this name.
    Element _simulationInformation = _activity.getChild("SimulationInformation");
    if (_simulationInformation != null) {
      simulationInformation.read(_simulationInformation);
    }

    Element _documentation = _activity.getChild(documentation.getName());
    documentation.read(_documentation);

    Element _limit = _activity.getChild(limit.getName());
    if (_limit != null) {
      limit.read(_limit);
    }
    // deadLineSet reads from the whole activity element, not from a child. Any Exception it throws
    // is discarded and reading carries on, so deadLineSet keeps whatever it held or had read
    // before the failure.
    try {
      deadLineSet.read(_activity);
    } catch (Exception _ex) {
    }
    Element _extendedAttributes = _activity.getChild("ExtendedAttributes");
    Element _extendedAttribute = _extendedAttributes.getChild("ExtendedAttribute");
    Element _xActivity = _extendedAttribute.getChild("XActivity");
    // Taken by position: the first child of XActivity is used whatever its name, and an XActivity
    // with no children throws IndexOutOfBoundsException.
    Element _generic = (Element) _xActivity.getChildren().get(0);

    Element _datafieldSet = _generic.getChild(datafieldSet.getName());
    datafieldSet.read(_datafieldSet);

    Element _wlrDataSet = _generic.getChild("WDataFields");
    wlrDataSet.read(_wlrDataSet);

    Element _scriptSet = _generic.getChild(scriptSet.getName());
    scriptSet.read(_scriptSet);

    // the client view is read from the JobPrepareScript element
    for (int i = 0; i < _scriptSet.getChildren().size(); i++) {
      Element _script = (Element) _scriptSet.getChildren().get(i);
      // Only the first JobPrepareScript child reaches view.read; with none, view keeps its
      // constructor state.
      if (_script.getName().equals("JobPrepareScript")) {
        view.read(_script);
        break;
      }
    }

    Element _priority = _generic.getChild(priority.getName());
    priority.read(_priority);

    Element _cloneWLRDATA = _generic.getChild(cloneWLRDATA.getName());
    cloneWLRDATA.read(_cloneWLRDATA);

    Element _txEnd = _generic.getChild(txEnd.getName());
    txEnd.read(_txEnd);

    Element _description = _generic.getChild(description.getName());
    description.read(_description);

    Element _processRef = _generic.getChild(processRef.getName());
    // processRef is optional on input, so an activity without it still loads and keeps the
    // constructor's process reference.
    if (_processRef != null) {
      processRef.read(_processRef);
    }
  }

  /**
   * Returns a new element from the superclass. It appends Implementation, performer, start mode,
   * end mode, simulation information, documentation and limit in that order, then a MutantGeneric
   * element under XActivity; each part builds its own element through its toXPDL.
   */
  public Element toXPDL() {
    Element _activity = super.toXPDL();

    Element _implementation = new Element("Implementation");
    Element _no = new Element("No");

    _activity.addContent(_implementation);
    _implementation.addContent(_no);

    Element _performer = performer.toXPDL();
    _activity.addContent(_performer);

    Element _startMode = startMode.toXPDL();
    _activity.addContent(_startMode);

    Element _endMode = endMode.toXPDL();
    _activity.addContent(_endMode);

    Element _simuinf = simulationInformation.toXPDL();
    _activity.addContent(_simuinf);

    Element _documentation = documentation.toXPDL();
    _activity.addContent(_documentation);

    Element _limit = limit.toXPDL();
    _activity.addContent(_limit);

    Element _extendedAttributes = _activity.getChild("ExtendedAttributes");
    Element _extendedAttribute = _extendedAttributes.getChild("ExtendedAttribute");
    Element _xActivity = _extendedAttribute.getChild("XActivity");

    Element _generic = new Element("MutantGeneric");
    _xActivity.addContent(_generic);

    /** --------------------- Generic -------------- */
    Element _datafieldSet = datafieldSet.toXPDL();
    _generic.addContent(_datafieldSet);

    Element _scriptSet = scriptSet.toXPDL();
    _generic.addContent(_scriptSet);

    Element _priority = priority.toXPDL();
    _generic.addContent(_priority);

    Element _cloneWLRDATA = cloneWLRDATA.toXPDL();
    _generic.addContent(_cloneWLRDATA);

    Element _description = description.toXPDL();
    _generic.addContent(_description);

    Element _processRef = processRef.toXPDL();
    _generic.addContent(_processRef);

    return _activity;
  }

  /**
   * Fills a caller-supplied activity element in the same order as toXPDL. Each child is a new
   * element named by the part's getName and filled by the part's write, matching the getChild
   * lookups in read.
   */
  public void write(Element _activity) {
    super.write(_activity);

    Element _implementation = new Element("Implementation");
    Element _no = new Element("No");

    _activity.addContent(_implementation);
    _implementation.addContent(_no);

    Element _performer = new Element(performer.getName());
    performer.write(_performer);
    _activity.addContent(_performer);

    Element _startMode = new Element(startMode.getName());
    startMode.write(_startMode);
    _activity.addContent(_startMode);

    Element _endMode = new Element(endMode.getName());
    endMode.write(_endMode);
    _activity.addContent(_endMode);

    Element _simuinf = new Element(simulationInformation.getName());
    simulationInformation.write(_simuinf);
    _activity.addContent(_simuinf);

    Element _documentation = new Element(documentation.getName());
    documentation.write(_documentation);
    _activity.addContent(_documentation);

    Element _limit = new Element(limit.getName());
    limit.write(_limit);
    _activity.addContent(_limit);

    // deadLineSet is given the whole activity element rather than a child of its own, the same
    // element read passes to it.
    deadLineSet.write(_activity);

    Element _extendedAttributes = _activity.getChild("ExtendedAttributes");
    Element _extendedAttribute = _extendedAttributes.getChild("ExtendedAttribute");
    Element _xActivity = _extendedAttribute.getChild("XActivity");

    Element _generic = new Element("MutantGeneric");
    _xActivity.addContent(_generic);

    /** ---------------- Generic ---------------- */
    Element _datafieldSet = new Element(datafieldSet.getName());
    datafieldSet.write(_datafieldSet);
    _generic.addContent(_datafieldSet);

    // Fixed name WDataFields, the same literal read looks up.
    Element _wlrDataSet = new Element("WDataFields");
    wlrDataSet.write(_wlrDataSet);
    _generic.addContent(_wlrDataSet);

    Element _scriptSet = new Element(scriptSet.getName());
    scriptSet.write(_scriptSet);
    _generic.addContent(_scriptSet);

    Element _priority = new Element(priority.getName());
    priority.write(_priority);
    _generic.addContent(_priority);

    Element _cloneWLRDATA = new Element(cloneWLRDATA.getName());
    cloneWLRDATA.write(_cloneWLRDATA);
    _generic.addContent(_cloneWLRDATA);

    Element _txEnd = new Element(txEnd.getName());
    txEnd.write(_txEnd);
    _generic.addContent(_txEnd);

    Element _description = new Element(description.getName());
    description.write(_description);
    _generic.addContent(_description);

    Element _processRef = new Element(processRef.getName());
    processRef.write(_processRef);
    _generic.addContent(_processRef);
    // end generic
  }
}
