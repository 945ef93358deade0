/*
 * Holds the settings of a loop activity and copies them to and from an activity XML element. The
 * settings are a loop type, data fields, a description and three scripts. createProperties
 * registers the loop type and description as attributes and adds the InitialScript,
 * ConditionScript and StepScript scripts. read, toXPDL and write share one layout: a Route
 * implementation on the activity, and a Loop element under
 * ExtendedAttributes/ExtendedAttribute/XActivity. The Loop element carries the loop type as its
 * Type attribute and the other parts as child elements.
 */
package com.renrarex.bpm.designer.entity.property;

import com.renrarex.bpm.designer.entity.property.attribute.WfAttributeSet;
import com.renrarex.bpm.designer.entity.property.attribute.WfDescription;
import com.renrarex.bpm.designer.entity.property.attribute.WfLoopType;
import com.renrarex.bpm.designer.entity.property.datafield.WfDataFieldSet;
import com.renrarex.bpm.designer.entity.property.script.WfScript;
import com.renrarex.bpm.designer.entity.property.script.WfScriptSet;

import org.jdom.Element;

public class WfLoopActivityProperty extends WfProperty {
  WfDataFieldSet datafieldSet;
  /**
   * Created at its declaration, so it already exists when either constructor body calls
   * createProperties; the other parts are created in the constructors.
   */
  WfScriptSet scriptSet = new WfScriptSet();
  WfLoopType loopType;
  WfDescription description;
  
  private int genericSerializedDataVersion = 1; 
  
  private static final long serialVersionUID = 8408153435708021869L;
  
  /**
   * loopType and description are created before createProperties, which registers these very
   * objects in attributeSet.
   */
  public WfLoopActivityProperty(String id, String name) {
    super(id, name);
    datafieldSet = new WfDataFieldSet();
    loopType = new WfLoopType();
    description = new WfDescription();
    createProperties();
  }
  
  /**
   * Same setup as the two-argument constructor, leaving id and name to the superclass's
   * no-argument constructor.
   */
  public WfLoopActivityProperty() {
    datafieldSet = new WfDataFieldSet();
    loopType = new WfLoopType();
    description = new WfDescription();    
    createProperties();
  }
  
  public void createProperties() {
    
    attributeSet.addAttribute(loopType);
    attributeSet.addAttribute(description);
    
    scriptSet.add(new WfScript("InitialScript"));
    scriptSet.add(new WfScript("ConditionScript"));
    scriptSet.add(new WfScript("StepScript"));    
    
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
  
  /**
   * Unlike the informant and mutant generic reads, the Loop element is found by name rather than
   * by position. Id and Name must be attributes of the activity and Type of Loop, because
   * getAttribute returns null for a missing attribute and getValue then fails.
   */
  public void read(Element _activity) {
    super.read(_activity);
    
    setId(_activity.getAttribute("Id").getValue());
    setName(_activity.getAttribute("Name").getValue());    
    
    Element _extendedAttributes = _activity.getChild("ExtendedAttributes");
    Element _extendedAttribute = _extendedAttributes.getChild("ExtendedAttribute");
    Element _xActivity = _extendedAttribute.getChild("XActivity");
    
    Element _loop = _xActivity.getChild("Loop");
    // The type travels as a string: toXPDL and write store loopType.getValue().toString(), so a
    // value survives a write and read only if setValue accepts that string form.
    loopType.setValue(_loop.getAttribute("Type").getValue());
    
    Element _datafieldSet = _loop.getChild(datafieldSet.getName());
    datafieldSet.read(_datafieldSet);
    
    Element _scriptSet = _loop.getChild(scriptSet.getName());
    scriptSet.read(_scriptSet);    
    
    Element _description = _loop.getChild(description.getName());
    description.read(_description);
    
  }
  
  /**
   * Returns a new activity element from the superclass with a Route implementation added and a
   * Loop element appended under XActivity; each child of Loop comes from its part's own toXPDL.
   */
  public Element toXPDL() {
    Element _activity = super.toXPDL();
    
    Element _implementation = new Element("Implementation");
    _activity.addContent(_implementation);    
    
    Element _routeImpl = new Element("Route");
    _implementation.addContent(_routeImpl);
    
    Element _extendedAttributes = _activity.getChild("ExtendedAttributes");
    Element _extendedAttribute = _extendedAttributes.getChild("ExtendedAttribute");
    Element _xActivity = _extendedAttribute.getChild("XActivity");
    
    Element _loop = new Element("Loop");
    _xActivity.addContent(_loop);
    
    _loop.setAttribute("Type", loopType.getValue().toString());    
    
    Element _datafieldSet = datafieldSet.toXPDL();
    _loop.addContent(_datafieldSet);
    
    Element _scriptSet = scriptSet.toXPDL();
    _loop.addContent(_scriptSet);
    
    Element _description = description.toXPDL();
    _loop.addContent(_description);
    
    return _activity;
    
  }
  
  /**
   * Produces the same layout as toXPDL, but into a caller-supplied element. Each child is a new
   * element named by its part's getName and filled by the part's write, which keeps the names in
   * step with the getChild lookups in read.
   */
  public void write(Element _activity) {
    super.write(_activity);
    
    Element _implementation = new Element("Implementation");
    _activity.addContent(_implementation);
    Element _routeImpl = new Element("Route");
    _implementation.addContent(_routeImpl);
    
    Element _extendedAttributes = _activity.getChild("ExtendedAttributes");
    Element _extendedAttribute = _extendedAttributes.getChild("ExtendedAttribute");
    Element _xActivity = _extendedAttribute.getChild("XActivity");
    
    
    Element _loop = new Element("Loop");
    _xActivity.addContent(_loop);
    _loop.setAttribute("Type", loopType.getValue().toString());
    
    Element _datafieldSet = new Element(datafieldSet.getName());
    datafieldSet.write(_datafieldSet);
    _loop.addContent(_datafieldSet);
    
    Element _scriptSet = new Element(scriptSet.getName());
    scriptSet.write(_scriptSet);
    _loop.addContent(_scriptSet);    
    
    Element _description = new Element(description.getName());
    description.write(_description);
    _loop.addContent(_description);
    
  }
  
}
