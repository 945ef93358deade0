/*
 * Holds the properties of a scriptlet activity (error-skip and isolated flags, description, data
 * fields, and a logic and a rollback script) and maps them to and from JDOM activity elements.
 * createProperties, called last by both constructors, puts the flags and description in the
 * inherited attribute set and adds the two scripts. read takes everything from the XActivity
 * Scriptlet element. toXPDL and write, after the superclass, add an Implementation/Tool element of
 * type Procedure and a Scriptlet element that carries the flags as True/False attributes plus the
 * data field set, script set and description.
 */
package com.renrarex.bpm.designer.entity.property;

import com.renrarex.bpm.designer.entity.property.attribute.WfAttributeSet;
import com.renrarex.bpm.designer.entity.property.attribute.WfDescription;
import com.renrarex.bpm.designer.entity.property.attribute.WfErrorSkip;
import com.renrarex.bpm.designer.entity.property.attribute.WfIsolated;
import com.renrarex.bpm.designer.entity.property.datafield.WfDataFieldSet;
import com.renrarex.bpm.designer.entity.property.script.WfScript;
import com.renrarex.bpm.designer.entity.property.script.WfScriptSet;

import java.util.Vector;

import org.jdom.Element;

public class WfScriptletActivityProperty extends WfProperty {

	private int genericSerializedDataVersion = 0x1;
	private static final long serialVersionUID = 8408153435708021869L;
	Vector applicationDefSet = new Vector();
	/**
	 * All parts are initialised at their declarations, so they exist before the constructor body
	 * calls createProperties.
	 */
	WfDataFieldSet datafieldSet = new WfDataFieldSet();
	WfScriptSet scriptSet = new WfScriptSet();
	WfErrorSkip errorSkip= new WfErrorSkip();
	WfIsolated isolated = new WfIsolated();
	WfDescription description = new WfDescription();
		
public WfScriptletActivityProperty(String id ,String name){
	super( id , name );
	createProperties();
}
public WfScriptletActivityProperty(  ){
	super( );
	createProperties();
}
public void createProperties(  ){
	attributeSet.addAttribute( errorSkip );
	attributeSet.addAttribute( isolated );
	attributeSet.addAttribute( description );
	
	// The two scripts are created here and kept in no field, so they are reachable only through
	// scriptSet.
	scriptSet.add( new WfScript("LogicScript") );
	scriptSet.add( new WfScript("RollbackScript") );

}

public WfAttributeSet getAttributeSet() {
	return attributeSet;
}

public WfDataFieldSet getDataFieldSet() {
	return datafieldSet;
}

public WfScriptSet getScriptSet() {
	return scriptSet;
}
/**
 * Needs Id and Name attributes, an Implementation child, and the
 * ExtendedAttributes/ExtendedAttribute/XActivity/Scriptlet path. A missing one makes the chained
 * JDOM calls throw NullPointerException.
 */
public void read( Element _activity ){
	
	super.read( _activity );
	String id = _activity.getAttribute( "Id" ).getValue();
	String name = _activity.getAttribute( "Name" ).getValue();
	setId( id );
	setName( name );
	
	Element _implementation = _activity.getChild( "Implementation" );
	Element _tool = _implementation.getChild( "Tool" );
	Element _xActivity = _activity.getChild( "ExtendedAttributes" )
	.getChild( "ExtendedAttribute" ).getChild( "XActivity" );
	Element _scriptlet = _xActivity.getChild( "Scriptlet" );	
	// The flags live as Scriptlet attributes named by each part's getName, and their raw string,
	// such as the True or False written below, is passed straight to setValue.
	errorSkip.setValue( _scriptlet.getAttribute( errorSkip.getName() ).getValue() );
	isolated.setValue( _scriptlet.getAttribute( isolated.getName() ).getValue() );

	Element _datafieldSet = _scriptlet.getChild( datafieldSet.getName());
	datafieldSet.read( _datafieldSet );
	Element _scriptSet = _scriptlet.getChild( scriptSet.getName() );
	scriptSet.read( _scriptSet );

	Element _description = _scriptlet.getChild( description.getName() );
	description.read( _description );

}

public Element toXPDL( ){

	Element _superActivity = super.toXPDL();
	Element _implementation = new Element( "Implementation" );
	_superActivity.addContent( _implementation );
	Element _tool = new Element( "Tool" );
	_implementation.addContent( _tool );
	_tool.setAttribute( "Id" , "" );
	_tool.setAttribute( "Type" , "Procedure" );

	Element _xActivity = _superActivity.getChild( "ExtendedAttributes" )
	                              .getChild( "ExtendedAttribute" ).getChild( "XActivity" );

	
	Element _scriptlet = new Element( "Scriptlet" );
	_xActivity.addContent( _scriptlet );
	// The booleans are written as the strings True and False, the form read hands back to
	// setValue.
	_scriptlet.setAttribute( errorSkip.getName() , errorSkip.isErrorSkip()? "True":"False" );
	_scriptlet.setAttribute( isolated.getName() , isolated.isIsolated() ? "True":"False" );
	
	_scriptlet.addContent( datafieldSet.toXPDL() );
	_scriptlet.addContent( scriptSet.toXPDL() );
	_scriptlet.addContent( description.toXPDL() );
	return _superActivity;
}

public void write( Element _activity ) {
	super.write( _activity );
	
	Element _implementation = new Element( "Implementation" );
	_activity.addContent( _implementation );
	Element _tool = new Element( "Tool" );
	_implementation.addContent( _tool );
	_tool.setAttribute( "Id" , "" );
	_tool.setAttribute( "Type" , "Procedure" );
	
	Element _xActivity = _activity.getChild( "ExtendedAttributes" )
	                              .getChild( "ExtendedAttribute" ).getChild( "XActivity" );

	
	Element _scriptlet = new Element( "Scriptlet" );
	_xActivity.addContent( _scriptlet );
	_scriptlet.setAttribute( errorSkip.getName() , errorSkip.isErrorSkip()? "True":"False" );
	_scriptlet.setAttribute( isolated.getName() , isolated.isIsolated() ? "True":"False" );

	// Here each part writes through its own write into an element named by getName, while toXPDL
	// adds whatever element the part's toXPDL returns.
	Element _datafieldSet = new Element( datafieldSet.getName() );
	datafieldSet.write( _datafieldSet );
	_scriptlet.addContent( _datafieldSet );
	Element _scriptSet = new Element( scriptSet.getName() );
	scriptSet.write( _scriptSet );
	_scriptlet.addContent( _scriptSet );
	Element _description = new Element(  description.getName()  );
	description.write( _description );
	_scriptlet.addContent( _description );
}

}
