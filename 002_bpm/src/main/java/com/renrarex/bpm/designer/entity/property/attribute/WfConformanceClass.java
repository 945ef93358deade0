/*
 * Graph-conformance attribute that defaults to LOOP_BLOCKED. It is stored in XML as a
 * GraphConformance attribute on an element named after this attribute.
 */
package com.renrarex.bpm.designer.entity.property.attribute;

import org.jdom.Element;

public class WfConformanceClass extends WfNormalAttribute {
	public static String FULL_BLOCKED = "FULL_BLOCKED";

	public static String LOOP_BLOCKED = "LOOP_BLOCKED";

	public static String NON_BLOCKED = "NON_BLOCKED";

	String xmlAttribute = "GraphConformance";

	public WfConformanceClass() {
		super("ConformanceClass", "Conformance Class", LOOP_BLOCKED, false);
	}

	public void read(Element _element) {
		// The element must carry GraphConformance; if it is missing, getAttribute returns null and
		// this call throws.
		setValue(_element.getAttribute("GraphConformance").getValue());
	}

	public Element toXPDL() {
		Element _element = new Element(getName());
		// Uses the value's text form, so the value must not be null here.
		_element.setAttribute("GraphConformance", getValue().toString());
		return _element;
	}

	public void write(Element _element) {
		_element.setAttribute("GraphConformance", getValue().toString());
	}

}
