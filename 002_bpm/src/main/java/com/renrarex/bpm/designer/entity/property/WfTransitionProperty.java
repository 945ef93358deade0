/*
 * Holds the properties of a transition between two activities: the from and to ids, cost,
 * duration, type, two display flags and a description. It maps them to and from JDOM elements. The
 * constructors build the attributes, and createProperties registers all eight with the inherited
 * attribute set. read takes Id, From and To from attributes of the transition element and the rest
 * from XTransition under ExtendedAttributes. write sets those same attributes and appends children
 * under an XTransition element that must already exist.
 */
package com.renrarex.bpm.designer.entity.property;

import com.renrarex.bpm.designer.entity.property.attribute.WfAttributeSet;
import com.renrarex.bpm.designer.entity.property.attribute.WfBoolean;
import com.renrarex.bpm.designer.entity.property.attribute.WfDescription;
import com.renrarex.bpm.designer.entity.property.attribute.WfDisconnectedDisplay;
import com.renrarex.bpm.designer.entity.property.attribute.WfNormalAttribute;
import com.renrarex.bpm.designer.entity.property.attribute.WfTransitionType;

import org.jdom.Element;

public class WfTransitionProperty extends WfProperty
{

	WfNormalAttribute cost;
	WfDescription description;
	WfDisconnectedDisplay disconnectedDisplay;
	WfNormalAttribute duration;
	WfNormalAttribute from;
	private int genericSerializedDataVersion;
	private static final long serialVersionUID = 8408153435708021869L;
	WfNormalAttribute to;
	WfTransitionType transitionType;
	WfBoolean viewName;

	public WfTransitionProperty(String id, String name)
	{
		super(id, name);
		genericSerializedDataVersion = 1;
		from = new WfNormalAttribute("From");
		to = new WfNormalAttribute("To");
		cost = new WfNormalAttribute("Cost");
		duration = new WfNormalAttribute("Duration");
		transitionType = new WfTransitionType();
		disconnectedDisplay = new WfDisconnectedDisplay("DisconnectedDisplay", false);
		viewName = new WfBoolean("ViewName", "View Name", false);
		description = new WfDescription();
		// Runs after every attribute is assigned, because it registers these instances.
		createProperties();
	}

	public WfTransitionProperty()
	{
		genericSerializedDataVersion = 1;
		from = new WfNormalAttribute("From");
		to = new WfNormalAttribute("To");
		cost = new WfNormalAttribute("Cost");
		duration = new WfNormalAttribute("Duration");
		transitionType = new WfTransitionType();
		disconnectedDisplay = new WfDisconnectedDisplay("DisconnectedDisplay", false);
		viewName = new WfBoolean("ViewName", "View Name", false);
		description = new WfDescription();
		createProperties();
	}

	/**
	 * The order of the calls here is the order in which the attributes are handed to the attribute
	 * set.
	 */
	public void createProperties()
	{
		attributeSet.addAttribute(from);
		attributeSet.addAttribute(to);
		attributeSet.addAttribute(cost);
		attributeSet.addAttribute(duration);
		attributeSet.addAttribute(transitionType);
		attributeSet.addAttribute(disconnectedDisplay);
		attributeSet.addAttribute(viewName);
		attributeSet.addAttribute(description);
	}

	public WfAttributeSet getAttributeSet()
	{
		return attributeSet;
	}

	/**
	 * Returns an empty string, never null, when either the attribute or its value is null. A value
	 * that is not a String throws ClassCastException.
	 */
	public String getFromId()
	{
		if(from != null && from.getValue() != null)
			return (String)from.getValue();
		else
			return "";
	}

	/**
	 * Same rule as getFromId, applied to the target endpoint.
	 */
	public String getToId()
	{
		if(to != null && to.getValue() != null)
			return (String)to.getValue();
		else
			return "";
	}

	public WfTransitionType getTransitionType()
	{
		return transitionType;
	}

	/**
	 * Only Id is taken from an attribute here; unlike the subflow activity, no Name attribute is
	 * read.
	 */
	public void read(Element transitionElement)
	{
		super.read(transitionElement);
		setId(transitionElement.getAttribute("Id").getValue());
		// From and To are required attributes. If either is missing, getAttribute returns null and
		// the call throws.
		from.setValue(transitionElement.getAttribute("From").getValue());
		to.setValue(transitionElement.getAttribute("To").getValue());
		Element xTransitionElement = transitionElement.getChild("ExtendedAttributes").getChild("ExtendedAttribute").getChild("XTransition");
		// The transition type receives the XTransition element itself rather than a child,
		// matching write, which passes the same element.
		transitionType.read(xTransitionElement);
		Element costElement = xTransitionElement.getChild(cost.getName());
		cost.read(costElement);
		Element durationElement = xTransitionElement.getChild(duration.getName());
		duration.read(durationElement);
		Element disconnectedDisplayElement = xTransitionElement.getChild(disconnectedDisplay.getName());
		disconnectedDisplay.read(disconnectedDisplayElement);
		Element viewNameElement = xTransitionElement.getChild(viewName.getName());
		viewName.read(viewNameElement);
		Element descriptionElement = xTransitionElement.getChild(description.getName());
		description.read(descriptionElement);
	}

	/**
	 * The null guard makes this a no-op instead of an exception if the attribute was never
	 * created.
	 */
	public void setFromId(String id)
	{
		if(from == null)
			return;
		from.setValue(id);
	}

	public void setName(String name)
	{
		super.setName(name);
	}

	public void setToId(String id)
	{
		if(to == null)
			return;
		to.setValue(id);
	}

	/**
	 * There is no superclass write call here. The caller must supply an element that already holds
	 * ExtendedAttributes/ExtendedAttribute/XTransition, or the getChild chain throws.
	 */
	public void write(Element transitionElement)
	{
		transitionElement.setAttribute("Id", getId());
		// A null From or To value throws, so both endpoints must be set, for example through
		// setFromId and setToId, before writing.
		transitionElement.setAttribute("From", from.getValue().toString());
		transitionElement.setAttribute("To", to.getValue().toString());
		Element xTransitionElement = transitionElement.getChild("ExtendedAttributes").getChild("ExtendedAttribute").getChild("XTransition");
		transitionType.write(xTransitionElement);
		// Each child is named by its attribute's getName, so read finds it again with getChild
		// under the same name.
		Element costElement = new Element(cost.getName());
		cost.write(costElement);
		xTransitionElement.addContent(costElement);
		Element durationElement = new Element(duration.getName());
		duration.write(durationElement);
		xTransitionElement.addContent(durationElement);
		Element disconnectedDisplayElement = new Element(disconnectedDisplay.getName());
		disconnectedDisplay.write(disconnectedDisplayElement);
		xTransitionElement.addContent(disconnectedDisplayElement);
		Element viewNameElement = new Element(viewName.getName());
		viewName.write(viewNameElement);
		xTransitionElement.addContent(viewNameElement);
		Element descriptionElement = new Element(description.getName());
		description.write(descriptionElement);
		xTransitionElement.addContent(descriptionElement);
	}
}
