/*
 * Ordered list of application definitions that backs an Applications element. read appends one
 * definition per Application child. toXPDL builds a new Applications element, and write fills one
 * the caller supplies, each with one Application element per definition in list order.
 */
package com.renrarex.bpm.designer.entity.property.application;

import com.renrarex.bpm.designer.entity.WfXPDL;

import java.io.Serializable;
import java.util.List;
import java.util.Vector;

import org.jdom.Element;

public class WfApplicationDefSet
	implements WfXPDL, Serializable
{

	Vector apllicationDefSet;
	private int applicationDefSetSerializedDataVersion;
	private static final long serialVersionUID = 8651234565701121329L;

	public WfApplicationDefSet()
	{
		applicationDefSetSerializedDataVersion = 1;
		apllicationDefSet = new Vector();
	}

	public void add(WfApplicationDef def)
	{
		apllicationDefSet.add(def);
	}

	public void clear()
	{
		apllicationDefSet.clear();
	}

	/**
	 * Vector indexing throws ArrayIndexOutOfBoundsException for an index outside 0 to size() minus
	 * 1; remove behaves the same way.
	 */
	public WfApplicationDef get(int index)
	{
		return (WfApplicationDef)apllicationDefSet.get(index);
	}

	/**
	 * Matches the element name that toXPDL creates.
	 */
	public String getName()
	{
		return "Applications";
	}

	public void read(Element applicationsElement)
	{
		// Only direct children named Application are taken. Results are appended to the current
		// list, so call clear first to replace it.
		List list = applicationsElement.getChildren("Application");
		for(int i = 0; i < list.size(); i++)
		{
			Element applicationElement = (Element)list.get(i);
			String id = applicationElement.getAttribute("Id").getValue();
			// The constructor values are set again by the definition's own read from the same
			// element; Name defaults to an empty string in both places.
			String name = applicationElement.getAttributeValue("Name", "");
			WfApplicationDef applicationDef = new WfApplicationDef(id, name);
			applicationDef.read(applicationElement);
			add(applicationDef);
		}

	}

	public void remove(int index)
	{
		apllicationDefSet.remove(index);
	}

	public int size()
	{
		return apllicationDefSet.size();
	}

	public Element toXPDL()
	{
		Element applicationsElement = new Element("Applications");
		for(int i = 0; i < apllicationDefSet.size(); i++)
		{
			Element applicationElement = ((WfApplicationDef)apllicationDefSet.get(i)).toXPDL();
			applicationsElement.addContent(applicationElement);
		}

		return applicationsElement;
	}

	public void write(Element applicationsElement)
	{
		for(int i = 0; i < apllicationDefSet.size(); i++)
		{
			// A fresh element is made for each definition, because WfApplicationDef.write only
			// fills the element it is given.
			Element applicationElement = new Element("Application");
			((WfApplicationDef)apllicationDefSet.get(i)).write(applicationElement);
			applicationsElement.addContent(applicationElement);
		}

	}
}
