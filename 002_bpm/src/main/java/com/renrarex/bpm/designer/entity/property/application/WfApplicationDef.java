/*
 * Describes one application definition: an id, a name, a type string, a list of formal parameters
 * and an external reference. The type starts as the formal-parameters label, and read switches it
 * to the reference label when the element has no children or its first child is ExternalReference.
 * toXPDL and write emit a FormalParameters element with each parameter's XPDL only in parameters
 * mode; otherwise only the Id and Name attributes are written.
 */
package com.renrarex.bpm.designer.entity.property.application;

import com.renrarex.bpm.designer.entity.WfXPDL;
import com.renrarex.bpm.designer.entity.property.common.WfExternalReference;
import com.renrarex.bpm.designer.entity.property.common.WfFormalParameter;

import java.io.Serializable;
import java.util.List;
import java.util.Vector;

import org.jdom.Element;

public class WfApplicationDef
	implements Serializable, WfXPDL
{

	/**
	 * These are assigned in the static block at the end of the class, and type is compared against
	 * them with equals.
	 */
	public static String IS_PARAMETERS;
	public static String IS_REFERENCE;
	private int applicationDefSerializedDataVersion;
	private String id;
	private String name;
	Vector parameters;
	WfExternalReference reference;
	private static final long serialVersionUID = 8651234565701121329L;
	public String type;

	/**
	 * The static block has run before any constructor, so type starts as the non-null "Formal
	 * Parameters" label.
	 */
	public WfApplicationDef(String id, String name)
	{
		applicationDefSerializedDataVersion = 1;
		parameters = new Vector();
		this.id = id;
		this.name = name;
		type = IS_PARAMETERS;
	}

	/**
	 * Appends without any null or duplicate check.
	 */
	public void addParamter(WfFormalParameter parameter)
	{
		parameters.add(parameter);
	}

	public String getId()
	{
		return id;
	}

	public String getName()
	{
		return name;
	}

	public Vector getParameters()
	{
		return parameters;
	}

	public WfExternalReference getReference()
	{
		return reference;
	}

	public String getType()
	{
		return type;
	}

	/**
	 * Only the first child is inspected; write gives an external reference no child. Parameters
	 * are appended to any already held, so reading twice duplicates them.
	 */
	public void read(Element applicationElement)
	{
		setId(applicationElement.getAttribute("Id").getValue());
		// Name is optional and defaults to an empty string, while a missing Id throws.
		setName(applicationElement.getAttributeValue("Name", ""));
		if(applicationElement.getChildren().isEmpty())
		{
			setType(IS_REFERENCE);
			return;
		}
		Element parametersElement = (Element)applicationElement.getChildren().get(0);
		if(parametersElement.getName().equals("FormalParameters"))
		{
			List list = parametersElement.getChildren();
			for(int i = 0; i < list.size(); i++)
			{
				Element parameterElement = (Element)list.get(i);
				// Each parameter element must carry an Id, or getAttribute returns null and this
				// call throws.
				String parameterId = parameterElement.getAttribute("Id").getValue();
				WfFormalParameter parameter = new WfFormalParameter(parameterId);
				parameter.read(parameterElement);
				addParamter(parameter);
			}

			return;
		}
		// Any other first-child name leaves the type and parameters unchanged. read never sets the
		// reference field.
		if(parametersElement.getName().equals("ExternalReference"))
			setType(IS_REFERENCE);
	}

	public void setId(String id)
	{
		this.id = id;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public void setReference(WfExternalReference reference)
	{
		this.reference = reference;
	}

	public void setType(String type)
	{
		this.type = type;
	}

	/**
	 * Returns the type label, for example "Formal Parameters".
	 */
	public String toString()
	{
		return getType();
	}

	/**
	 * A null type, set through setType, throws at the equals calls below.
	 */
	public Element toXPDL()
	{
		Element applicationElement = new Element("Application");
		applicationElement.setAttribute("Id", getId());
		applicationElement.setAttribute("Name", getName());
		if(getType().equals(IS_PARAMETERS))
		{
			Element parametersElement = new Element("FormalParameters");
			applicationElement.addContent(parametersElement);
			for(int i = 0; i < parameters.size(); i++)
				parametersElement.addContent(((WfFormalParameter)parameters.get(i)).toXPDL());

			return applicationElement;
		}
		if(getType().equals(IS_REFERENCE));
		return applicationElement;
	}

	/**
	 * Same content as toXPDL, but added to an element the caller supplies.
	 */
	public void write(Element applicationElement)
	{
		applicationElement.setAttribute("Id", getId());
		applicationElement.setAttribute("Name", getName());
		if(getType().equals(IS_PARAMETERS))
		{
			Element parametersElement = new Element("FormalParameters");
			applicationElement.addContent(parametersElement);
			for(int i = 0; i < parameters.size(); i++)
				parametersElement.addContent(((WfFormalParameter)parameters.get(i)).toXPDL());

			return;
		}
		if(getType().equals(IS_REFERENCE));
	}

	static 
	{
		IS_PARAMETERS = "Formal Parameters";
		IS_REFERENCE = "External Reference";
	}
}
