/*
 * Boolean flag titled Disconnected Display that also carries a splitter name. The name is read and
 * written as a Name attribute only while the flag is true.
 */
package com.renrarex.bpm.designer.entity.property.attribute;

import org.jdom.Element;

public class WfDisconnectedDisplay extends WfBoolean {
	private String splitterName = "";

	public WfDisconnectedDisplay(String name, boolean defaultValue) {
		super(name, defaultValue);
		setTitle("Disconnected Display");
	}

	public String getSplitterName() {
		return splitterName;
	}

	public void read(Element _element) {
		super.read(_element);

		// When the flag is true, the element must have a Name attribute; when it is false, the
		// stored splitter name is left unchanged.
		if (getBoolean()) {
			splitterName = _element.getAttribute("Name").getValue();
		}
	}

	public void setSplitterName(String name) {
		splitterName = name;
	}

	public void write(Element _element) {
		super.write(_element);
		if (getBoolean()) {
			_element.setAttribute("Name", splitterName);
		}
	}

}
