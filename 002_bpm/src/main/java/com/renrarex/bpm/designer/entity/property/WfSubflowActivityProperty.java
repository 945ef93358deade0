/*
 * Holds the editable properties of an activity that runs another process, and converts them to and
 * from JDOM elements. Both constructors build each attribute object, then call createProperties,
 * which registers the process reference, execution, priority, limit, description and deadlines
 * with the inherited attribute set and seeds the script set with in and out parameter scripts.
 * read takes the called process Id and the execution attribute from Implementation/SubFlow, and
 * the remaining values from the SubFlow child of the XActivity extended attribute. toXPDL and
 * write build the same two SubFlow elements, and both need
 * ExtendedAttributes/ExtendedAttribute/XActivity to already exist on the activity element after
 * the superclass call.
 */
package com.renrarex.bpm.designer.entity.property;

import com.renrarex.bpm.designer.entity.property.attribute.WfAttributeSet;
import com.renrarex.bpm.designer.entity.property.attribute.WfDeadLineSet;
import com.renrarex.bpm.designer.entity.property.attribute.WfDescription;
import com.renrarex.bpm.designer.entity.property.attribute.WfExecution;
import com.renrarex.bpm.designer.entity.property.attribute.WfNormalAttribute;
import com.renrarex.bpm.designer.entity.property.attribute.WfPriority;
import com.renrarex.bpm.designer.entity.property.attribute.WfProcessRef;
import com.renrarex.bpm.designer.entity.property.attribute.WfTime;
import com.renrarex.bpm.designer.entity.property.common.WfItem;
import com.renrarex.bpm.designer.entity.property.datafield.WfDataFieldSet;
import com.renrarex.bpm.designer.entity.property.script.WfScript;
import com.renrarex.bpm.designer.entity.property.script.WfScriptSet;

import java.util.Vector;

import org.jdom.Element;

public class WfSubflowActivityProperty extends WfProperty
{

	Vector applicationDefSet;
	WfDataFieldSet datafieldSet;
	WfDeadLineSet deadLineSet;
	WfDescription description;
	WfExecution execution;
	private int genericSerializedDataVersion;
	WfNormalAttribute limit;
	WfPriority priority;
	WfProcessRef processRef;
	WfScriptSet scriptSet;
	private static final long serialVersionUID = 8408153435708021869L;

	public WfSubflowActivityProperty(String id, String name)
	{
		super(id, name);
		genericSerializedDataVersion = 1;
		applicationDefSet = new Vector();
		datafieldSet = new WfDataFieldSet();
		scriptSet = new WfScriptSet();
		execution = new WfExecution();
		processRef = new WfProcessRef();
		priority = new WfPriority();
		// The limit is held as a time attribute under the generic attribute type; read and write
		// find its element by whatever its getName returns.
		limit = new WfTime("Limit");
		description = new WfDescription();
		deadLineSet = new WfDeadLineSet();
		// Runs last because it hands over the instances created just above.
		createProperties();
	}

	/**
	 * With no explicit super call, the superclass no-arg constructor runs, and id and name are
	 * left for read or the setters to fill.
	 */
	public WfSubflowActivityProperty()
	{
		genericSerializedDataVersion = 1;
		applicationDefSet = new Vector();
		datafieldSet = new WfDataFieldSet();
		scriptSet = new WfScriptSet();
		execution = new WfExecution();
		processRef = new WfProcessRef();
		priority = new WfPriority();
		limit = new WfTime("Limit");
		description = new WfDescription();
		deadLineSet = new WfDeadLineSet();
		createProperties();
	}

	/**
	 * The data field set and the script set are not registered with the attribute set; callers
	 * reach them through their own getters.
	 */
	public void createProperties()
	{
		attributeSet.addAttribute(processRef);
		attributeSet.addAttribute(execution);
		attributeSet.addAttribute(priority);
		attributeSet.addAttribute(limit);
		attributeSet.addAttribute(description);
		attributeSet.addAttribute(deadLineSet);
		scriptSet.add(new WfScript("InParamScript"));
		scriptSet.add(new WfScript("OutParamScript"));
	}

	public WfAttributeSet getAttributeSet()
	{
		return attributeSet;
	}

	public WfDataFieldSet getDataFieldSet()
	{
		return datafieldSet;
	}

	public WfExecution getExecution()
	{
		return execution;
	}

	public WfScriptSet getScriptSet()
	{
		return scriptSet;
	}

	/**
	 * JDOM getChild and getAttribute return null when the item is absent. Any missing step on
	 * these paths (Implementation, SubFlow, the ExtendedAttributes chain, or the Id and Name
	 * attributes) makes the following call throw a NullPointerException.
	 */
	public void read(Element activityElement)
	{
		super.read(activityElement);
		setId(activityElement.getAttribute("Id").getValue());
		setName(activityElement.getAttribute("Name").getValue());
		activityElement.getChild("Implementation");
		Element subflowImplElement = activityElement.getChild("Implementation").getChild("SubFlow");
		processRef.setProcessId(subflowImplElement.getAttribute("Id").getValue());
		// Execution is stored as an attribute of the Implementation SubFlow element, named by
		// execution.getName(), not as a child element.
		execution.read(subflowImplElement.getAttribute(execution.getName()));
		Element xActivityElement = activityElement.getChild("ExtendedAttributes").getChild("ExtendedAttribute").getChild("XActivity");
		// This SubFlow is a different element from the Implementation SubFlow read above: it sits
		// under XActivity and holds the designer-only values.
		Element subFlowElement = xActivityElement.getChild("SubFlow");
		Element datafieldSetElement = subFlowElement.getChild(datafieldSet.getName());
		datafieldSet.read(datafieldSetElement);
		Element scriptSetElement = subFlowElement.getChild(scriptSet.getName());
		scriptSet.read(scriptSetElement);
		Element priorityElement = subFlowElement.getChild(priority.getName());
		priority.read(priorityElement);
		Element limitElement = subFlowElement.getChild(limit.getName());
		limit.read(limitElement);
		Element descriptionElement = subFlowElement.getChild(description.getName());
		description.read(descriptionElement);
		// Deadlines are read from the whole activity element, matching write, which adds them
		// directly under that element.
		deadLineSet.read(activityElement);
	}

	/**
	 * Emits the same structure as write, but adds no deadline content and renders execution with
	 * toString of its value instead of getValueString.
	 */
	public Element toXPDL()
	{
		Element activityElement = super.toXPDL();
		Element implementationElement = new Element("Implementation");
		activityElement.addContent(implementationElement);
		Element subflowImplElement = new Element("SubFlow");
		implementationElement.addContent(subflowImplElement);
		subflowImplElement.setAttribute("Id", processRef.getProcessId());
		// A null execution value throws here.
		subflowImplElement.setAttribute(execution.getName(), execution.getValue().toString());
		Element xActivityElement = activityElement.getChild("ExtendedAttributes").getChild("ExtendedAttribute").getChild("XActivity");
		Element subFlowElement = new Element("SubFlow");
		xActivityElement.addContent(subFlowElement);
		subFlowElement.addContent(datafieldSet.toXPDL());
		subFlowElement.addContent(scriptSet.toXPDL());
		subFlowElement.addContent(priority.toXPDL());
		subFlowElement.addContent(limit.toXPDL());
		subFlowElement.addContent(description.toXPDL());
		return activityElement;
	}

	/**
	 * Each call appends new children, so writing twice into the same element leaves two
	 * Implementation and two SubFlow entries.
	 */
	public void write(Element activityElement)
	{
		super.write(activityElement);
		Element implementationElement = new Element("Implementation");
		activityElement.addContent(implementationElement);
		Element subflowImplElement = new Element("SubFlow");
		implementationElement.addContent(subflowImplElement);
		subflowImplElement.setAttribute("Id", processRef.getProcessId());
		// The execution value must be a WfItem, or the cast throws ClassCastException.
		subflowImplElement.setAttribute(execution.getName(), ((WfItem)execution.getValue()).getValueString());
		deadLineSet.write(activityElement);
		// Throws NullPointerException unless super.write has already built the
		// ExtendedAttributes/ExtendedAttribute/XActivity chain.
		Element xActivityElement = activityElement.getChild("ExtendedAttributes").getChild("ExtendedAttribute").getChild("XActivity");
		Element subFlowElement = new Element("SubFlow");
		xActivityElement.addContent(subFlowElement);
		// Each child is named by its attribute's getName and then filled by that attribute, so
		// read's getChild lookups by the same name find it again.
		Element datafieldSetElement = new Element(datafieldSet.getName());
		datafieldSet.write(datafieldSetElement);
		subFlowElement.addContent(datafieldSetElement);
		Element scriptSetElement = new Element(scriptSet.getName());
		scriptSet.write(scriptSetElement);
		subFlowElement.addContent(scriptSetElement);
		Element priorityElement = new Element(priority.getName());
		priority.write(priorityElement);
		subFlowElement.addContent(priorityElement);
		Element limitElement = new Element(limit.getName());
		limit.write(limitElement);
		subFlowElement.addContent(limitElement);
		Element descriptionElement = new Element(description.getName());
		description.write(descriptionElement);
		subFlowElement.addContent(descriptionElement);
	}

}
