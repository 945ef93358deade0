/*
 * Base class for designer entity properties. It keeps an id and a name as the first two entries of
 * an attribute set that subclasses extend, and defines the XPDL hooks they override. read and
 * write do nothing here, and toXPDL returns an Activity skeleton whose ExtendedAttributes,
 * ExtendedAttribute, XActivity path subclasses look up and fill. Several collection getters throw
 * a NullPointerException unless a subclass overrides them, while getApplicationDefSet returns
 * null.
 */
package com.renrarex.bpm.designer.entity.property;

import com.renrarex.bpm.designer.entity.WfXPDL;
import com.renrarex.bpm.designer.entity.property.application.WfApplicationDefSet;
import com.renrarex.bpm.designer.entity.property.attribute.WfAttributeSet;
import com.renrarex.bpm.designer.entity.property.attribute.WfEntityId;
import com.renrarex.bpm.designer.entity.property.attribute.WfEntityName;
import com.renrarex.bpm.designer.entity.property.attribute.WfNormalAttribute;
import com.renrarex.bpm.designer.entity.property.datafield.WfDataFieldSet;
import com.renrarex.bpm.designer.entity.property.participant.WfParticipantDefSet;
import com.renrarex.bpm.designer.entity.property.script.WfScriptSet;

import java.io.Serializable;
import java.util.Vector;

import org.jdom.Element;

/**
 * 
 * Designer base property
 *
 */
public class WfProperty implements Serializable, WfXPDL {
	private int genericActivitySerializedDataVersion = 1;
	WfNormalAttribute id;
	WfNormalAttribute name;
	/**
	 * Public and shared with subclasses, which append their own entries after id and name;
	 * subclasses that loop over the set read and write entries in this insertion order.
	 */
	public WfAttributeSet attributeSet;
	
	private static final long serialVersionUID = 8409153435700021329L;
	
	/**
	 * Each Element's property
	 * 
	 * @param id
	 * @param name
	 * @param title
	 */
	public WfProperty(String id, String name, String title) {
		this.attributeSet = new WfAttributeSet("Attribute", null);

		this.id = new WfEntityId(id);
		this.name = new WfEntityName(name);

		attributeSet.addAttribute(this.id);
		attributeSet.addAttribute(this.name);
	}
	
	public WfProperty(String id, String name) {
		this(id, name, name);
	}

	/**
	 * Passes placeholder values; the id and name attributes are the ones in the attribute set.
	 */
	public WfProperty() {
		this("Id", "Name", "Name");
	}
	
	public WfApplicationDefSet getApplicationDefSet() {
		return null;
	}
	
	public Vector getApplicationRefSet() {
		// These base getters throw instead of returning an empty collection, so callers need a
		// subclass that overrides the one they call. WfProcessProperty overrides getDataFieldSet,
		// getParticipantSet and getScriptSet.
		throw new NullPointerException();
	}

	public WfAttributeSet getAttributeSet() {
		return attributeSet;
	}
	
	public WfDataFieldSet getDataFieldSet() {
		throw new NullPointerException();
	}
	
	public String getId() {
		return id.getValue().toString();
	}

	/**
	 * Unlike getId, uses the attribute's own toString rather than its value, so the result depends
	 * on how that class renders itself.
	 */
	public String getName() {
		return name.toString();
	}

	
	public WfParticipantDefSet getParticipantSet() {
		throw new NullPointerException();
	}
	
	public Vector getPerformerSet() {
		throw new NullPointerException();
	}

	/**
	 * Get xpdl File `s attribute value to property
	 * 
	 * @param activity Element
	 */
	public void read(Element activity) {
	}
	
	public WfScriptSet getScriptSet() {
		throw new NullPointerException();
	}
	
	public WfDataFieldSet getWLRDataSet() {
		throw new NullPointerException();
	}

	public void setId(String id) {
		this.id.setValue(id);
	}
	
	public void setName(String name) {
		this.name.setValue(name);
	}
	
	/**
	 * Builds the base Activity element with an empty XActivity extension
	 */
	public Element toXPDL() {
		// Only Id, Name and the empty extension path are set here; subclasses such as the
		// rendezvous property call this, then find XActivity by name and add their content.
		Element _activity = new Element ("Activity");
		_activity.setAttribute("Id", getId());
		_activity.setAttribute("Name", getName());
		
		Element _extendedAttributes = new Element("ExtendedAttributes");
		Element _extendedAttribute = new Element("ExtendedAttribute");
		Element _xActivity = new Element("XActivity");
		
		_activity.addContent(_extendedAttributes);
		_extendedAttributes.addContent(_extendedAttribute);
		_extendedAttribute.addContent(_xActivity);
		
		return _activity;
	}
	
	/**
	 * Convert Property to Element
	 */
	public void write(Element activity) {
	}
}
