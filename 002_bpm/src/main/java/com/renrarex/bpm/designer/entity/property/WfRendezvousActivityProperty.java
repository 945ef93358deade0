/*
 * Holds the properties of a rendezvous activity and maps them onto an XPDL Activity element. The
 * activity reference set and the description go into the inherited attribute set, while a
 * JoinScript entry goes into a separate script set. toXPDL and write both add an empty Route
 * element and put a Rendezvous element under the XActivity path holding description, activity
 * references and scripts. read finds those three children by name under the same path.
 */
package com.renrarex.bpm.designer.entity.property;

import com.renrarex.bpm.designer.entity.property.attribute.WfActivityRefSet;
import com.renrarex.bpm.designer.entity.property.attribute.WfAttributeSet;
import com.renrarex.bpm.designer.entity.property.attribute.WfDescription;
import com.renrarex.bpm.designer.entity.property.script.WfScript;
import com.renrarex.bpm.designer.entity.property.script.WfScriptSet;

import org.jdom.Element;

public class WfRendezvousActivityProperty extends WfProperty {
	private int genericSerializedDataVersion = 1;
	WfActivityRefSet activitySet;
	WfScriptSet scriptSet;
	WfDescription description;
	
	private static final long serialVersionUID = 8408153435708021869L;
	
	public WfRendezvousActivityProperty(String id, String name) {
		super(id, name);
		activitySet = new WfActivityRefSet();
		scriptSet = new WfScriptSet();
		description = new WfDescription();

		createProperties();
	}
	
	public WfRendezvousActivityProperty() {
		activitySet = new WfActivityRefSet();
		scriptSet = new WfScriptSet();
		description = new WfDescription();
		
		createProperties();
	}

	/**
	 * The JoinScript entry goes into scriptSet, which each constructor assigns before this call;
	 * it is not part of the attribute set.
	 */
	public void createProperties() {
		attributeSet.addAttribute(activitySet);
		attributeSet.addAttribute(description);
		
		scriptSet.add(new WfScript("JoinScript"));
	}
	
	public WfAttributeSet getAttributeSet() {
		return attributeSet;
	}
	
	public WfScriptSet getScriptSet() {
		return scriptSet;
	}
	
	/**
	 * super.read does nothing, so every value comes from here. Id and Name must be present, and
	 * the full ExtendedAttributes, ExtendedAttribute, XActivity, Rendezvous path must exist, or a
	 * null from getAttribute or getChild leads to a NullPointerException.
	 */
	public void read(Element _activity) {
		super.read(_activity);
		setId(_activity.getAttribute("Id").getValue());
		setName(_activity.getAttribute("Name").getValue());

		Element _xActivity = _activity.getChild("ExtendedAttributes").getChild("ExtendedAttribute").getChild("XActivity");
		Element _rendezvous = _xActivity.getChild("Rendezvous");
		
		Element _scriptSet = _rendezvous.getChild(scriptSet.getName());
		scriptSet.read(_scriptSet);
		
		Element _activitySet = _rendezvous.getChild(activitySet.getName());
		activitySet.read(_activitySet);

		Element _description = _rendezvous.getChild(description.getName());
		description.read(_description);
	}
	
	public Element toXPDL() {
		Element _activity = super.toXPDL();
		Element _route = new Element("Route");
		_activity.addContent(_route);
		
		// This path exists because super.toXPDL built it just above.
		Element _xActivity = _activity.getChild("ExtendedAttributes").getChild("ExtendedAttribute").getChild("XActivity");
		Element _rendezvous = new Element("Rendezvous");
		_xActivity.addContent(_rendezvous);

		_rendezvous.addContent(description.toXPDL());
		_rendezvous.addContent(activitySet.toXPDL());
		_rendezvous.addContent(scriptSet.toXPDL());

		return _activity;
	}
	
	/**
	 * The base write adds nothing, so the caller's element must already contain the
	 * ExtendedAttributes, ExtendedAttribute, XActivity path, or the lookup returns null and
	 * addContent throws.
	 */
	public void write(Element _activity) {
		super.write(_activity);
		
		Element _route = new Element("Route");
		_activity.addContent(_route);
		
		Element _xActivity = _activity.getChild("ExtendedAttributes").getChild("ExtendedAttribute").getChild("XActivity");
		Element _rendezvous = new Element("Rendezvous");
		_xActivity.addContent(_rendezvous);

		Element _scriptSet = new Element(scriptSet.getName());
		scriptSet.write(_scriptSet);
		_rendezvous.addContent(_scriptSet);
		
		Element _activitySet = new Element(activitySet.getName());
		activitySet.write(_activitySet);
		_rendezvous.addContent(_activitySet);

		Element _description = new Element(description.getName());
		description.write(_description);
		_rendezvous.addContent(_description);
	}
}
