/*
 * Holds the editable settings of an informant activity and copies them between this object and an
 * activity XML element. Both constructors build every part and then call createProperties, which
 * registers the parts in the inherited attributeSet and adds the default scripts. read and write
 * share one layout. Implementation, performer and documentation sit directly on the activity. Data
 * fields, the WDataFields set, scripts, priority, the cloneWLRDATA flag and description sit in an
 * Informant element under ExtendedAttributes/ExtendedAttribute/XActivity. Both methods expect that
 * path to be present after the superclass call, because JDOM's getChild returns null for a missing
 * child and the next lookup then throws a NullPointerException.
 */
package com.renrarex.bpm.designer.entity.property;

import com.renrarex.bpm.designer.entity.property.attribute.UserTypeConversion;
import com.renrarex.bpm.designer.entity.property.attribute.WfAttributeSet;
import com.renrarex.bpm.designer.entity.property.attribute.WfBoolean;
import com.renrarex.bpm.designer.entity.property.attribute.WfClientView;
import com.renrarex.bpm.designer.entity.property.attribute.WfDescription;
import com.renrarex.bpm.designer.entity.property.attribute.WfDocumentation;
import com.renrarex.bpm.designer.entity.property.attribute.WfPerformer;
import com.renrarex.bpm.designer.entity.property.attribute.WfPriority;
import com.renrarex.bpm.designer.entity.property.datafield.WfDataFieldSet;
import com.renrarex.bpm.designer.entity.property.script.WfScript;
import com.renrarex.bpm.designer.entity.property.script.WfScriptSet;

import java.util.Vector;

import org.jdom.Element;

public class WfInformantActivityProperty extends UserProperty {
  Vector applicationDefSet;

  WfDataFieldSet datafieldSet;
  /**
   * Second data-field set, stored under the literal element name WDataFields rather than a name
   * taken from the set itself.
   */
  WfDataFieldSet wlrDataSet;

  WfScriptSet scriptSet;

  WfPerformer performer;
  WfPriority priority;
  WfDescription description;
  WfDocumentation documentation;
  WfBoolean cloneWLRDATA;

  UserTypeConversion typeConversion;
  WfClientView view;

  private int informantSerializedDataVersion = 1;

  private static final long serialVersionUID = 8408153435700012345L;

  /**
   * Each part is created before createProperties runs, because createProperties registers these
   * very field objects; calling it earlier would hand it null fields.
   */
  public WfInformantActivityProperty(String id, String name) {
    super(id, name);
    applicationDefSet = new Vector();
    datafieldSet = new WfDataFieldSet();
    wlrDataSet = new WfDataFieldSet();
    scriptSet = new WfScriptSet();
    performer = new WfPerformer("participant_dynamic");
    priority = new WfPriority();
    description = new WfDescription();
    documentation = new WfDocumentation();
    cloneWLRDATA = new WfBoolean("ClonedJobData", "Use of cloned job data", true);
    typeConversion = new UserTypeConversion(UserTypeConversion.INFORMANT);
    view = new WfClientView();
    createProperties();
  }

  /**
   * Same setup as the two-argument constructor, with id and name left to the superclass's
   * no-argument constructor; read later sets them from the Id and Name attributes.
   */
  public WfInformantActivityProperty() {
    applicationDefSet = new Vector();
    datafieldSet = new WfDataFieldSet();
    wlrDataSet = new WfDataFieldSet();
    scriptSet = new WfScriptSet();
    performer = new WfPerformer("participant_dynamic");
    priority = new WfPriority();
    description = new WfDescription();
    documentation = new WfDocumentation();
    cloneWLRDATA = new WfBoolean("ClonedJobData", "Use of cloned job data", true);
    typeConversion = new UserTypeConversion(UserTypeConversion.INFORMANT);
    view = new WfClientView();
    createProperties();
  }

  /**
   * Registers seven attributes, then adds four scripts: PrepareScript and FinalScript at the
   * default level and JobPrepareScript and JobFinalScript at LEVEL_WORKITEM. attributeSet is
   * inherited and must already exist when this runs.
   */
  public void createProperties() {
    attributeSet.addAttribute(cloneWLRDATA);
    attributeSet.addAttribute(performer);
    attributeSet.addAttribute(priority);
    attributeSet.addAttribute(description);
    attributeSet.addAttribute(documentation);
    attributeSet.addAttribute(typeConversion);
    attributeSet.addAttribute(view);

    scriptSet.add(new WfScript("PrepareScript"));
    scriptSet.add(new WfScript("FinalScript"));
    scriptSet.add(new WfScript("JobPrepareScript", WfScript.LEVEL_WORKITEM));
    scriptSet.add(new WfScript("JobFinalScript", WfScript.LEVEL_WORKITEM));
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
   * Fills this object after the superclass has read its part. Id and Name must be attributes of
   * the activity, since getAttribute returns null when one is absent and getValue would then fail.
   * Only the performer child is checked for null; documentation and every child of the informant
   * element are passed to their read methods as getChild returned them.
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

    Element _documentation = _activity.getChild(documentation.getName());
    documentation.read(_documentation);

    Element _extendedAttributes = _activity.getChild("ExtendedAttributes");
    Element _extendedAttribute = _extendedAttributes.getChild("ExtendedAttribute");
    Element _xActivity = _extendedAttribute.getChild("XActivity");
    // The informant element is taken by position, not by name: the first child of XActivity is
    // used whatever it is called, and an XActivity with no children throws
    // IndexOutOfBoundsException.
    Element _informant = (Element) _xActivity.getChildren().get(0);

    Element _datafieldSet = _informant.getChild(datafieldSet.getName());
    datafieldSet.read(_datafieldSet);

    Element _wlrDataSet = _informant.getChild("WDataFields");
    wlrDataSet.read(_wlrDataSet);

    Element _scriptSet = _informant.getChild(scriptSet.getName());
    scriptSet.read(_scriptSet);

    // the client view is read from the JobPrepareScript element
    for (int i = 0; i < _scriptSet.getChildren().size(); i++) {
      Element _script = (Element) _scriptSet.getChildren().get(i);
      // Only the first child named JobPrepareScript reaches view.read; if there is none, view
      // keeps the state the constructor gave it.
      if (_script.getName().equals("JobPrepareScript")) {
        view.read(_script);
        break;
      }
    }

    Element _priority = _informant.getChild(priority.getName());
    priority.read(_priority);

    Element _cloneWLRDATA = _informant.getChild(cloneWLRDATA.getName());
    cloneWLRDATA.read(_cloneWLRDATA);

    Element _description = _informant.getChild(description.getName());
    description.read(_description);

  }

  /**
   * Builds a new activity element through the superclass and appends this class's parts, each
   * created by the part's own toXPDL; write instead fills an element the caller supplies. The
   * Informant element is appended to XActivity, so read picks it up only if it ends up as the
   * first child there.
   */
  public Element toXPDL() {
    Element _activity = super.toXPDL();

    Element _implementation = new Element("Implementation");
    Element _no = new Element("No");

    _activity.addContent(_implementation);
    _implementation.addContent(_no);

    Element _performer = performer.toXPDL();
    _activity.addContent(_performer);

    Element _documentation = documentation.toXPDL();
    _activity.addContent(_documentation);

    Element _extendedAttributes = _activity.getChild("ExtendedAttributes");
    Element _extendedAttribute = _extendedAttributes.getChild("ExtendedAttribute");
    Element _xActivity = _extendedAttribute.getChild("XActivity");

    Element _informant = new Element("Informant");
    _xActivity.addContent(_informant);

    Element _datafieldSet = datafieldSet.toXPDL();
    _informant.addContent(_datafieldSet);

    Element _scriptSet = scriptSet.toXPDL();
    _informant.addContent(_scriptSet);

    Element _priority = priority.toXPDL();
    _informant.addContent(_priority);

    Element _cloneWLRDATA = cloneWLRDATA.toXPDL();
    _informant.addContent(_cloneWLRDATA);

    Element _description = description.toXPDL();
    _informant.addContent(_description);

    return _activity;
  }

  /**
   * For each part a new element named by the part's getName is created and filled by the part's
   * write, so the names produced here are the names read looks up with getChild.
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

    Element _documentation = new Element(documentation.getName());
    documentation.write(_documentation);
    _activity.addContent(_documentation);

    Element _extendedAttributes = _activity.getChild("ExtendedAttributes");
    Element _extendedAttribute = _extendedAttributes.getChild("ExtendedAttribute");
    Element _xActivity = _extendedAttribute.getChild("XActivity");

    Element _informant = new Element("Informant");
    _xActivity.addContent(_informant);

    Element _datafieldSet = new Element(datafieldSet.getName());
    datafieldSet.write(_datafieldSet);
    _informant.addContent(_datafieldSet);

    Element _wlrDataSet = new Element("WDataFields");
    wlrDataSet.write(_wlrDataSet);
    _informant.addContent(_wlrDataSet);

    Element _scriptSet = new Element(scriptSet.getName());
    scriptSet.write(_scriptSet);
    _informant.addContent(_scriptSet);

    Element _priority = new Element(priority.getName());
    priority.write(_priority);
    _informant.addContent(_priority);

    Element _cloneWLRDATA = new Element(cloneWLRDATA.getName());
    cloneWLRDATA.write(_cloneWLRDATA);
    _informant.addContent(_cloneWLRDATA);

    Element _description = new Element(description.getName());
    description.write(_description);
    _informant.addContent(_description);
  }
}
