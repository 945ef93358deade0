/*
 * Holds a workflow process definition and converts it to and from a WorkflowProcess element in
 * JDOM XML. Simple settings and headers live in the inherited attribute set, while participants,
 * applications, data fields and scripts sit in separate collections with their own getters. Unlike
 * the package property, read, toXPDL and write do not loop over the attribute set; each names its
 * parts one by one. Id, Name and AccessLevel become XML attributes, and headers and collections
 * become direct children. Transaction flags, audit trail, scripts and parameters go under
 * ExtendedAttributes, ExtendedAttribute, XWorkflowProcess.
 */
package com.renrarex.bpm.designer.entity.property;

import com.renrarex.bpm.designer.entity.property.application.WfApplicationDefSet;
import com.renrarex.bpm.designer.entity.property.attribute.WfAccessLevel;
import com.renrarex.bpm.designer.entity.property.attribute.WfAttributeSet;
import com.renrarex.bpm.designer.entity.property.attribute.WfBoolean;
import com.renrarex.bpm.designer.entity.property.attribute.WfProcessHeader;
import com.renrarex.bpm.designer.entity.property.attribute.WfProcessParameters;
import com.renrarex.bpm.designer.entity.property.attribute.WfPublicationStatus;
import com.renrarex.bpm.designer.entity.property.attribute.WfRedefinableHeader;
import com.renrarex.bpm.designer.entity.property.attribute.WfSchedule;
import com.renrarex.bpm.designer.entity.property.attribute.WfVersion;
import com.renrarex.bpm.designer.entity.property.datafield.WfDataFieldSet;
import com.renrarex.bpm.designer.entity.property.participant.WfParticipantDefSet;
import com.renrarex.bpm.designer.entity.property.script.WfScript;
import com.renrarex.bpm.designer.entity.property.script.WfScriptSet;
import com.renrarex.bpm.designer.util.Property;

import org.jdom.Element;

public class WfProcessProperty extends WfProperty {
	WfAccessLevel accessLevel;
	WfBoolean auditTrail;
	WfSchedule schedule;
	WfBoolean txStart;
	WfBoolean txEnd;
	WfParticipantDefSet participantSet = new WfParticipantDefSet();
	WfProcessHeader processHeader;
	WfRedefinableHeader redefinableHeader;
	WfProcessParameters parameter;
	WfApplicationDefSet applicationDefSet = new WfApplicationDefSet();
	WfDataFieldSet datafieldSet = new WfDataFieldSet();
	/**
	 * Field initializers such as this one run after the superclass constructor and before either
	 * constructor body, so scriptSet already exists when createProperties adds scripts to it.
	 */
	WfScriptSet scriptSet = new WfScriptSet();

	public WfProcessProperty(String id, String name) {
		super(id, name);
		
		accessLevel = new WfAccessLevel();
		schedule = new WfSchedule();
		

		// These three flags end up under XWorkflowProcess in the XML, not among the process
		// element's direct children.
		txStart = new WfBoolean("TxStart", true);
		txEnd = new WfBoolean("TxEnd", true);
		auditTrail = new WfBoolean("AuditTrail", "Audit Trail", true);
		
		processHeader = new WfProcessHeader();
		redefinableHeader = new WfRedefinableHeader();
		parameter = new WfProcessParameters();
		
		createProperties();
	}
	
	/**
	 * Starts with the base class's placeholder id and name; read overwrites both from the Id and
	 * Name attributes.
	 */
	public WfProcessProperty() {
		accessLevel = new WfAccessLevel();
		schedule = new WfSchedule();
		
		txStart = new WfBoolean("TxStart", true);
		txEnd = new WfBoolean("TxEnd", true);
		auditTrail = new WfBoolean("AuditTrail", "Audit Trail", true);
		
		processHeader = new WfProcessHeader();
		redefinableHeader = new WfRedefinableHeader();
		parameter = new WfProcessParameters();
		
		createProperties();
	}
	
	/**
	 * Only the eight attributes go into the attribute set. The two flow-level scripts go into
	 * scriptSet, which is not in that set, so they are reached through getScriptSet rather than by
	 * walking getAttributeSet.
	 */
	public void createProperties() {
		attributeSet.addAttribute(accessLevel);
		attributeSet.addAttribute(schedule);
		attributeSet.addAttribute(txStart);
		attributeSet.addAttribute(txEnd);
		attributeSet.addAttribute(auditTrail);
		attributeSet.addAttribute(processHeader);
		attributeSet.addAttribute(redefinableHeader);
		attributeSet.addAttribute(parameter);
		scriptSet.add(new WfScript("PreScript", WfScript.LEVEL_FLOW));
		scriptSet.add(new WfScript("PostScript", WfScript.LEVEL_FLOW));
	}

	public WfApplicationDefSet getApplicationDefSet() {
		return applicationDefSet;
	}

	public WfAttributeSet getAttributeSet() {
		return attributeSet;
	}
	
	public WfDataFieldSet getDataFieldSet() {
		return datafieldSet;
	}
	
	public WfParticipantDefSet getParticipantSet() {
		return participantSet;
	}
	
	/**
	 * This and getVersion both read from the redefinable header object, so they report whatever
	 * read last loaded into it.
	 */
	public WfPublicationStatus getPublicationStatus() {
		return redefinableHeader.getPublicationStatus();
	}

	public WfScriptSet getScriptSet() {
		return scriptSet;
	}

	public WfVersion getVersion() {
		return redefinableHeader.getVersion();
	}

	/**
	 * Finds each part by name with getChild, so child order in the input does not matter. JDOM
	 * returns the first match, so only the first ExtendedAttribute is used, whatever its Name.
	 */
	public void read(Element _process) {
		System.out.println("##### process property reading.... #####");
		// Id, Name and AccessLevel must be present as attributes; a missing one makes getAttribute
		// return null and the getValue call throw a NullPointerException.
		setId(_process.getAttribute("Id").getValue());
		setName(_process.getAttribute("Name").getValue());
		accessLevel.setValue(_process.getAttribute("AccessLevel").getValue());
		
		Element _processHeader = _process.getChild(processHeader.getName());
		processHeader.read(_processHeader);
		
		Element _redefinableHeader = _process.getChild(redefinableHeader.getName());
		redefinableHeader.read(_redefinableHeader);
		
		Element _schedule = _process.getChild(schedule.getName());
		schedule.read(_schedule);
		
		Element _datafieldSet = _process.getChild(datafieldSet.getName());
		datafieldSet.read(_datafieldSet);
		
		Element _applicationDefSet = _process.getChild(applicationDefSet.getName());
		applicationDefSet.read(_applicationDefSet);
		
		Element _participantSet = _process.getChild(participantSet.getName());
		participantSet.read(_participantSet);
		
		// If any step in this chain is missing, a getChild returns null and the next call throws,
		// so the XWorkflowProcess block is required.
		Element _xWorkflowProcess = _process.getChild("ExtendedAttributes").getChild("ExtendedAttribute").getChild("XWorkflowProcess");
		
		txStart.read(_xWorkflowProcess.getChild(txStart.getName()));
		txEnd.read(_xWorkflowProcess.getChild(txEnd.getName()));
		auditTrail.read(_xWorkflowProcess.getChild(auditTrail.getName()));
		
		Element _scriptSet = _xWorkflowProcess.getChild(scriptSet.getName());
		scriptSet.read(_scriptSet);

		// Looked up under the fixed name ProcessParameter rather than parameter.getName(), the
		// same name write uses for this element.
		Element _processParameter =  _xWorkflowProcess.getChild("ProcessParameter");
		parameter.read(_processParameter);
		System.out.println("####### process property reading end ######");
	}
	
	/**
	 * Builds a new tree in which each part makes its own element through toXPDL. Children are
	 * appended as headers, schedule, data fields, applications, participants, then
	 * ExtendedAttributes.
	 */
	public Element toXPDL() {
		Element _process = new Element("WorkflowProcess");
		_process.setAttribute("Id", getId());
		_process.setAttribute("Name", getName());
		_process.setAttribute("AccessLevel", accessLevel.getValue().toString());
		
		Element _processHeader = this.processHeader.toXPDL();
		_process.addContent(_processHeader);
		
		Element _redefinableHeader = this.redefinableHeader.toXPDL();
		_process.addContent(_redefinableHeader);
		
		Element _schedule = this.schedule.toXPDL();
		_process.addContent(_schedule);

		_process.addContent(datafieldSet.toXPDL());
		_process.addContent(applicationDefSet.toXPDL());
		_process.addContent(participantSet.toXPDL());
		
		Element _extendedAttributes = new Element("ExtendedAttributes");
		_process.addContent(_extendedAttributes);
		
		Element _extendedAttribute = new Element("ExtendedAttribute");
		// The Name value is what Property.getProperty returns for the key EXTENDED_ATTRIBUTE_NAME;
		// read does not look at it.
		_extendedAttribute.setAttribute("Name", Property.getProperty("EXTENDED_ATTRIBUTE_NAME"));
		_extendedAttributes.addContent(_extendedAttribute);
		
		Element _xWorkflowProcess = new Element("XWorkflowProcess");
		_extendedAttribute.addContent(_xWorkflowProcess);

		_xWorkflowProcess.addContent(txStart.toXPDL());
		_xWorkflowProcess.addContent(txEnd.toXPDL());
		_xWorkflowProcess.addContent(auditTrail.toXPDL());
		
		_xWorkflowProcess.addContent(scriptSet.toXPDL());
		_xWorkflowProcess.addContent(parameter.toXPDL());
		
		return _process;
	}
	
	/**
	 * Fills a caller-supplied element: for each part it creates an element named by the part's
	 * getName, lets the part write into it, and appends it in the same order as toXPDL. Calling it
	 * twice on one element appends every child a second time, while the three attributes are
	 * overwritten.
	 */
	public void write(Element _process) {
		_process.setAttribute("Id", getId());
		_process.setAttribute("Name", getName());
		// Uses accessLevel.getName() as the attribute name, whereas toXPDL writes and read looks
		// up the literal AccessLevel, so the round trip depends on that name being AccessLevel.
		_process.setAttribute(accessLevel.getName(), accessLevel.getValue().toString());
		
		Element _processHeader = new Element (this.processHeader.getName());
		this.processHeader.write(_processHeader);
		_process.addContent(_processHeader);
		
		Element _redefinableHeader = new Element (this.redefinableHeader.getName());
		this.redefinableHeader.write(_redefinableHeader);
		_process.addContent(_redefinableHeader);
		
		Element _schedule = new Element (this.schedule.getName());
		this.schedule.write(_schedule);
		_process.addContent(_schedule);
		
		Element _datafieldSet = new Element (this.datafieldSet.getName());
		this.datafieldSet.write(_datafieldSet);
		_process.addContent(_datafieldSet);
		
		Element _applicationDefSet = new Element (this.applicationDefSet.getName());
		this.applicationDefSet.write(_applicationDefSet);
		_process.addContent(_applicationDefSet);
		
		Element _participantSet = new Element (this.participantSet.getName());
		this.participantSet.write(_participantSet);
		_process.addContent(_participantSet);
		
		Element _extendedAttributes = new Element ("ExtendedAttributes");
		_process.addContent(_extendedAttributes);
		
		Element _extendedAttribute = new Element ("ExtendedAttribute");
		_extendedAttribute.setAttribute("Name", Property.getProperty("EXTENDED_ATTRIBUTE_NAME"));
		_extendedAttributes.addContent(_extendedAttribute);

		Element _xWorkflowProcess = new Element ("XWorkflowProcess");
		_extendedAttribute.addContent(_xWorkflowProcess);

		Element _txStart = new Element (txStart.getName());
		txStart.write(_txStart);
		_xWorkflowProcess.addContent(_txStart);
		
		Element _txEnd = new Element (txEnd.getName());
		txEnd.write(_txEnd);
		_xWorkflowProcess.addContent(_txEnd);
		
		Element _auditTrail = new Element (auditTrail.getName());
		auditTrail.write(_auditTrail);
		_xWorkflowProcess.addContent(_auditTrail);
		
		Element _scriptSet = new Element (scriptSet.getName());
		scriptSet.write(_scriptSet);
		_xWorkflowProcess.addContent(_scriptSet);
		
		Element _processParameter = new Element ("ProcessParameter");
		parameter.write(_processParameter);
		_xWorkflowProcess.addContent(_processParameter);
	}
}
