/*
 * Wraps a single WfProcessParameter in an attribute set and passes read, toXPDL and write straight
 * to it, so the set's XML is exactly the parameter list's XML.
 */
package com.renrarex.bpm.designer.entity.property.attribute;

import org.jdom.Element;

public class WfProcessParameters extends WfAttributeSet
{
	WfProcessParameter params=new WfProcessParameter();
	public WfProcessParameters()
	{
		super("ProcessParameters", "Process Parameters", null);
		addAttribute(params);
	}

	public void read(Element _processParameter)
	{
		this.params.read(_processParameter);
	}

	public Element toXPDL()
	{
		return params.toXPDL();
	}

	public void write(Element _formalParameters)
	{
		params.write(_formalParameters);
	}
}
