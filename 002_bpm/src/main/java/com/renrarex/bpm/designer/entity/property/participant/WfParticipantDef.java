/*
 * Describes one workflow participant by a two-level type, for example ROLE then DYNAMIC-ROLE. It
 * also holds a rule, a description, an application id and, for SYSTEM participants, an external
 * reference. write stores the second type and rule in a child of
 * ExtendedAttributes/ExtendedAttribute/XParticipant that is named after the first type, and read
 * parses that layout back. Both methods check for SYSTEM to decide on ExternalReference, so
 * firstType must be set before either call.
 */
package com.renrarex.bpm.designer.entity.property.participant;

import com.renrarex.bpm.designer.util.Property;

import java.io.Serializable;

import org.jdom.CDATA;
import org.jdom.Element;

public class WfParticipantDef implements Serializable
{

	private int participantDefSerializedDataVersion = 1;
	private static final long serialVersionUID = 8651234565701121329L;
 public static String HUMAN="HUMAN";
 public static String ORGANIZATOINAL_UNIT="ORGANIZATIONAL-UNIT";
 public static String SYSTEM="SYSTEM";
 public static String ROLE="ROLE";
 public static String ROLE_JOBFUNCTION="JOB-FUNCTION";
 public static String ROLE_GROUP="GROUP";
 public static String ROLE_DYNAMIC="DYNAMIC-ROLE";
 public static String SYSTEM_WEBSERVICE="WEBSERVICE";
 public static String SYSTEM_JAVACLASS="CLASS";
 

 String id;
 String name;
 /**
  * Optional values default to empty strings rather than null, so write has a string for each
  * attribute even when nothing was set.
  */
 String firstType="";
 String secondType="";
 String namespace="";
 String xref="";
 String location="";
 String description="";
 String rule="";
 private String applicationId="";
 
 public WfParticipantDef(String id,String name)
 {
   this.id=id;
   this.name=name;
 }
 
 
 public String getApplicationId()
{
	return applicationId;
}
public String getDescription()
 {
   return description;
 }
 public String getFirstType()
 {
   return firstType;
 }
 public String getId()
 {
   return id;
 }
 public String getLocation()
 {
	   return location;
 }
 public String getName()
 {
   return name;
 }
 public String getNamespace()
{
	return namespace;
}
 public String getRule()
{
	return rule;
}
 public String getSecondType()
 {
   return secondType;
 }
 public String getXref()
{
	return xref;
}
 
 
/**
 * Every element it visits must exist: ParticipantType, Description,
 * ExtendedAttributes/ExtendedAttribute/XParticipant with at least one child, and ExternalReference
 * when the first type is SYSTEM. A missing element throws NullPointerException, and an empty
 * XParticipant throws IndexOutOfBoundsException. The Type and Rule attributes on that first child
 * are required too.
 */
@SuppressWarnings("unchecked")
public void read(Element _participant)
 {
	  setId(_participant.getAttribute("Id").getValue());
	  setName(_participant.getAttribute("Name").getValue());
	  
	  Element _participantType=_participant.getChild("ParticipantType");
	  setFirstType(_participantType.getAttribute("Type").getValue());
	  
	  Element _description=_participant.getChild("Description");
	  setDescription(_description.getText());
	  
	  Element _extendedAttributes=_participant.getChild("ExtendedAttributes");
	  Element _xParticipant=_extendedAttributes.getChild("ExtendedAttribute").getChild("XParticipant");
	  // The first child of XParticipant is the element that write names after the first type, e.g.
	  // <ROLE Type="DYNAMIC-ROLE" Rule="..."/>. Only its position is used; its name is not
	  // checked.
	  Element _firstType=(Element)_xParticipant.getChildren().get(0);
	  setSecondType(_firstType.getAttribute("Type").getValue());
	  setRule(_firstType.getAttribute("Rule").getValue());
	  if(this.getFirstType().equals(SYSTEM))
	  {
		  Element _externalReference=_participant.getChild("ExternalReference");
		  location=_externalReference.getAttribute("location").getValue();
		  namespace=_externalReference.getAttribute("namespace").getValue();
		  xref=_externalReference.getAttribute("xref").getValue();
	  }
	  // Application is optional here; when it is absent, applicationId keeps its previous value.
	  Element   _application=_xParticipant.getChild("Application");

	  if(_application!=null)
          applicationId=_application.getAttribute("Id").getValue();
 }
 public void setApplicationId(String applicationId)
{
	this.applicationId = applicationId;
}
 public void setDescription(String description)
 {
	   this.description = description;
 }
 public void setFirstType(String type)
 {
   this.firstType=type;
 }
 public void setId(String id)
 {
	    this.id = id;
 }
 public void setLocation(String location)
{
	this.location = location;
}
 public void setName(String name)
 {
    this.name = name;
 }
 public void setNamespace(String namespace)
 {
	this.namespace = namespace;
 }
 public void setRule(String rule)
 {
	this.rule = rule;
 }  
  public void setSecondType(String type)
 {
   this.secondType=type;
 }
  public void setXref(String xref)
  {
	 this.xref = xref;
  }
 public String toString()
 {
   // Gives "ROLE, DYNAMIC-ROLE" for a dynamic role.
   return new StringBuffer().append(firstType).append(", ").append(secondType).toString();
 }
 @SuppressWarnings("unchecked")
public void write(Element _participant)
 {
    _participant.setAttribute("Id",getId());  
	_participant.setAttribute("Name",getName());
    
	
	Element _participantType=new Element("ParticipantType");
	_participantType.setAttribute("Type",getFirstType());	
	_participant.addContent(_participantType);
	
	

	
    Element _description=new Element("Description");
    _description.addContent(new CDATA(this.getDescription()));
    _participant.addContent(_description);
    

    
    Element _extendedAttributes=new Element("ExtendedAttributes");
    _participant.addContent(_extendedAttributes);
    
    Element _extendedAttribute=new Element("ExtendedAttribute");
    // The ExtendedAttribute Name comes from a property lookup, not from this object, and read does
    // not check it.
    _extendedAttribute.setAttribute("Name",Property.getProperty("EXTENDED_ATTRIBUTE_NAME"));
    _extendedAttributes.addContent(_extendedAttribute);
    
    Element _xParticipant=new Element("XParticipant");
    _extendedAttribute.addContent(_xParticipant);
    
    // The element name is the first type itself, so firstType must be a legal XML name; the empty
    // default makes the JDOM Element constructor throw.
    Element _innerType=new Element(this.getFirstType());
    _xParticipant.addContent(_innerType);
    _innerType.setAttribute("Type",getSecondType());
    _innerType.setAttribute("Rule",getRule());
    
    if(this.getFirstType().equals(SYSTEM))
    {
    	// ExternalReference sits directly under the participant, after ExtendedAttributes, which
    	// is where read looks for it.
    	Element _externalReference=new Element("ExternalReference");
    	_participant.addContent(_externalReference);
    	_externalReference.setAttribute("location",this.location);
    	_externalReference.setAttribute("namespace",this.namespace);
    	_externalReference.setAttribute("xref",this.xref);
    }
    // Application is always added under XParticipant; the Id is left off only when applicationId
    // is null.
    Element   _application=new Element("Application");
    _xParticipant.addContent(_application);
    if(applicationId!=null)
         _application.setAttribute("Id",this.applicationId);
 }
}
