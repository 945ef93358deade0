/*
 * Holds a reference to an application definition, or null when none is set, and serializes it as
 * Id and Type attributes.
 */
package com.renrarex.bpm.designer.entity.property.attribute;

import com.renrarex.bpm.designer.entity.property.application.WfApplicationDef;

import org.jdom.Attribute;
import org.jdom.Element;

public class WfApplication extends WfNormalAttribute {
	public WfApplication() {
		super("Application");
		setValue(null);
	}

	public void read(Element e) {
	}

	/**
	 * Only the id is known from the attribute, so the definition is built with an empty second
	 * argument.
	 */
	public void read(Attribute e) {
		WfApplicationDef applcationReference = new WfApplicationDef(e.getValue(), "");
		setValue(applcationReference);
	}

	public String toString() {
		if (getValue() != null)
			return ((WfApplicationDef) getValue()).getId();
		return "";
	}

	public void write(Element e) {
		String id = "";

		if (getValue() != null) {
			id = ((WfApplicationDef) getValue()).getId();
		}

		// With no application set, Id is written as an empty string rather than being omitted.
		e.setAttribute("Id", id);
		e.setAttribute("Type", "Application");

	}

}
