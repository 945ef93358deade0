/*
 * Holds a list of WfFormalParameter objects as one attribute and shows only a count, such as
 * "Count - 2", as its value. read builds one parameter for each child of a ProcessParameter
 * element, seeded with the child's Id attribute. toXPDL and write emit each parameter's own XPDL
 * element.
 */
package com.renrarex.bpm.designer.entity.property.attribute;

import com.renrarex.bpm.designer.entity.property.common.WfFormalParameter;

import java.util.List;
import java.util.Vector;

import org.jdom.Element;

public class WfProcessParameter
	extends WfNormalAttribute
{
	Vector<WfFormalParameter> params= new Vector<WfFormalParameter>();
	public WfProcessParameter()
	{
		super ("ProcessParameter","Process Parameter");
		// Stores the count text, for example "Count - 0", although getValue recomputes it from the
		// list on each call.
		setValue(toString());
	}

	public void add (WfFormalParameter parameter)
	{
		params.addElement (parameter);
	}

	public void clear()
	{
		params.clear();
	}

	public WfFormalParameter get(int index)
	{
			return (WfFormalParameter)params.get(index);
	}

	/**
	 * Returns the current count text instead of the stored value, so the displayed value follows
	 * the list size.
	 */
	public Object getValue()
	{
		return toString();
	}

	public void read(Element _processParameter)
	{
		// Elements with any other name are ignored. Children are appended to the parameters
		// already held, so clear must be called first to reload rather than add.
		if (_processParameter.getName().equals("ProcessParameter"))
		{
			List list = _processParameter.getChildren();
			for (int i = 0; i < list.size(); i++)
			{
				Element _parameter = (Element) list.get(i);
				// Each child must carry an Id attribute; its value creates the parameter before
				// the rest is read from the child.
				String id = _parameter.getAttribute("Id").getValue();
				WfFormalParameter parameter = new WfFormalParameter(id);
				parameter.read(_parameter);
				add(parameter);
			}
		}
	}


	public void remove (int index)
	{
		params.remove(index);
	}

	public int size ()
	{
		return params.size();
	}

	public String toString()
	{
		String temp ="Count - "+ params.size();
		return temp;
	}

	/**
	 * Wraps all parameters in a new ProcessParameter element, whereas write adds them to an
	 * element the caller supplies.
	 */
	public Element toXPDL ()
	{
		Element _parameter = new Element ("ProcessParameter");
		for (int i = 0; i < params.size(); i++)
		{
			_parameter.addContent(((WfFormalParameter)params.get(i)).toXPDL());
		}
		return _parameter;
	}

	public void write(Element _formalParameters)
	{
		for (int i = 0; i < params.size(); i++)
		{
			_formalParameters.addContent(((WfFormalParameter)params.get(i)).toXPDL());
		}
	}
}
