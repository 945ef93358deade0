/*
 * End-type attribute whose value is one of three WfItem constants, starting at ABSOLUTE.
 */
package com.renrarex.bpm.designer.entity.property.attribute;

import com.renrarex.bpm.designer.entity.property.common.WfItem;

import org.jdom.Element;

public class WfEndType extends WfNormalAttribute {

	public static WfItem ABSOLUTE = new WfItem("End", "AbsoluteEnd");

	public static WfItem SITUATIONAL = new WfItem("Issue End", "SituationalEnd");

	public static WfItem EXCEPTIONAL = new WfItem("Exception End", "ExceptionalEnd");

	public WfEndType() {
		super("EndType", "End Type");
		setValue(ABSOLUTE);
		valueList.add(ABSOLUTE);
		valueList.add(SITUATIONAL);
		valueList.add(EXCEPTIONAL);
	}

	/**
	 * With a WfItem value, the element's tag name is matched against each entry's getObject text
	 * and the first match is taken; no match leaves the value unchanged. Otherwise the element
	 * text becomes the value directly.
	 */
	public void read(Element _element) {
		if (getValue() instanceof WfItem) // WfItem객체인경우
		{
			for (int i = 0; i < valueList.size(); i++) {
				if (_element.getName().equals(((WfItem) valueList.get(i)).getObject().toString())) {
					setValue(valueList.get(i));
					return;
				}
			}
		} else
			value = _element.getText();
	}

}
