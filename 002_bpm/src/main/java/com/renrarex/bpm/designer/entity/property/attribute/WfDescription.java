/*
 * Description attribute, empty by default. Its text is written inside a CDATA section so markup
 * characters in it stay literal text.
 */
package com.renrarex.bpm.designer.entity.property.attribute;

import org.jdom.CDATA;
import org.jdom.Element;

public class WfDescription extends WfNormalAttribute {

	public WfDescription() {
		super("Description");
		setValue("");
	}

	public Element toXPDL() {
		Element _element = new Element("Description");
		CDATA _cdata = new CDATA(getValue().toString());
		_element.addContent(_cdata);
		return _element;
	}

	public void write(Element element) {
		CDATA _cdata = new CDATA(getValue().toString());
		element.addContent(_cdata);
	}
}
