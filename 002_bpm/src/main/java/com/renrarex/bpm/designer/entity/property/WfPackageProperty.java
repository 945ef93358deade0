/*
 * Holds the properties of a Package element and moves them to and from JDOM XML. Each constructor
 * builds four attribute objects, and createProperties appends them to the inherited attribute set
 * after the id and name entries the base class adds, so every pass walks six entries in that
 * order. read, toXPDL and write share one loop: an entry flagged as inner maps to an XML attribute
 * of its own name, and any other entry maps to a child element.
 */
package com.renrarex.bpm.designer.entity.property;

import com.renrarex.bpm.designer.entity.property.attribute.WfAttributeSet;
import com.renrarex.bpm.designer.entity.property.attribute.WfConformanceClass;
import com.renrarex.bpm.designer.entity.property.attribute.WfNormalAttribute;
import com.renrarex.bpm.designer.entity.property.attribute.WfPackageHeader;
import com.renrarex.bpm.designer.entity.property.attribute.WfRedefinableHeader;
import com.renrarex.bpm.designer.entity.property.attribute.WfScriptType;

import java.util.Vector;

import org.jdom.Element;

/**
 * Package Properties
 */
public class WfPackageProperty extends WfProperty {
	WfNormalAttribute conformanceClass;
	WfAttributeSet packageHeader;
	WfAttributeSet redefinableHeader;
	WfNormalAttribute script;

	public WfPackageProperty(String id, String name) {
		super(id, name);
		
		packageHeader = new WfPackageHeader();
		redefinableHeader = new WfRedefinableHeader();
		conformanceClass = new WfConformanceClass();
		script = new WfScriptType();
		
		createProperties();
	}
	
	/**
	 * Keeps the base class's placeholder id and name until read or setId and setName replace them.
	 */
	public WfPackageProperty() {
		packageHeader = new WfPackageHeader();
		redefinableHeader = new WfRedefinableHeader();
		conformanceClass = new WfConformanceClass();
		script = new WfScriptType();
		
		createProperties();
	}
	
	public void createProperties() {
		attributeSet.addAttribute(packageHeader);
		attributeSet.addAttribute(redefinableHeader);
		attributeSet.addAttribute(conformanceClass);
		attributeSet.addAttribute(script);
	}

	public WfAttributeSet getAttributeSet() {
		return attributeSet;
	}
	
	/**
	 * Each entry is cast to WfNormalAttribute, so anything put in the set must be one, or a
	 * ClassCastException stops the read.
	 */
	public void read(Element _package) {
		Vector _attributeSet = attributeSet.getAttributeSet();
		for(int i=0; i<_attributeSet.size(); i++) {
			WfNormalAttribute _att = (WfNormalAttribute)_attributeSet.get(i);
			// An inner entry needs the attribute present on the element; if it is missing,
			// getAttribute returns null and the getValue call throws.
			if(_att.isInnerAttribute()) 
				_att.setValue(_package.getAttribute(_att.getName()).getValue());
			else {
				Element _attribute = _package.getChild(_att.getName());
				_att.read(_attribute);
			}
		}
	}
	
	public Element toXPDL() {
		Element _package = new Element("Package");
		Vector _attributeSet = attributeSet.getAttributeSet();
		for(int i=0; i<_attributeSet.size(); i++) {
			WfNormalAttribute _att = (WfNormalAttribute)_attributeSet.get(i);
			if(_att.isInnerAttribute()) 
				_package.setAttribute(_att.getName(), _att.getValue().toString());
			else 
				_package.addContent(_att.toXPDL());
		}
		return _package;
	}
	
	/**
	 * Unlike toXPDL, fills an element the caller supplies, and wraps each nested entry in a new
	 * element named after it so the entry can write its own content.
	 */
	public void write(Element _package) {
		Vector _attributeSet = attributeSet.getAttributeSet();
		for(int i=0; i<_attributeSet.size(); i++) {
			WfNormalAttribute _att = (WfNormalAttribute)_attributeSet.get(i);
			if(_att.isInnerAttribute()) 
				_package.setAttribute(_att.getName(), _att.getValue().toString());
			else {
				Element _attribute = new Element(_att.getName());
				_att.write(_attribute);
				_package.addContent(_attribute);
			}
		}
	}
}
