/*
 * Stores a script MIME type, "text/javascript" by default, in an element's "Type" attribute; read
 * requires that attribute to exist, and toXPDL builds a new element named after this attribute.
 */
package com.renrarex.bpm.designer.entity.property.attribute;

import org.jdom.Element;

public class WfScriptType extends WfNormalAttribute {
	public WfScriptType() {
		super("Script", "text/javascript");
	}

	public void read(Element _element) {
		setValue(_element.getAttribute("Type").getValue());
	}

	public Element toXPDL() {
		Element _element = new Element(getName());
		_element.setAttribute("Type", getValue().toString());
		return _element;
	}

	public void write(Element _element) {
		_element.setAttribute("Type", getValue().toString());
	}
}
