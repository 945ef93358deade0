/*
 * Holds the properties of a sleep activity (sleep type, a wait time attribute, description, and a
 * wake and a setup-waiting-time script) and reads or writes them as JDOM activity elements. The
 * constructors create the time and description, then call createProperties to register type, time
 * and description as attributes and add both scripts. toXPDL and write add an empty Route element
 * to the activity and a Sleep element under XActivity. That element has the type as an attribute
 * and the description, time and scripts as children, and read takes them back from it.
 */
package com.renrarex.bpm.designer.entity.property;

import com.renrarex.bpm.designer.entity.property.attribute.WfAttributeSet;
import com.renrarex.bpm.designer.entity.property.attribute.WfDescription;
import com.renrarex.bpm.designer.entity.property.attribute.WfNormalAttribute;
import com.renrarex.bpm.designer.entity.property.attribute.WfSleepType;
import com.renrarex.bpm.designer.entity.property.attribute.WfTime;
import com.renrarex.bpm.designer.entity.property.script.WfScript;
import com.renrarex.bpm.designer.entity.property.script.WfScriptSet;

import org.jdom.Element;

public class WfSleepActivityProperty extends WfProperty {

	private int genericSerializedDataVersion = 0x1;
	private static final long serialVersionUID = 8408153435708021869L;
	/**
	 * Initialised at its declaration, so it is ready when createProperties adds the two scripts.
	 */
	WfScriptSet   scriptSet = new WfScriptSet();
	
	private WfSleepType sleepType = new WfSleepType();
	/**
	 * Only WfNormalAttribute methods are visible through this field, but each constructor stores a
	 * WfTime in it.
	 */
	private WfNormalAttribute sleepTime;
	private WfDescription description;
	  
public WfSleepActivityProperty(String id ,String name){
	super( id , name );
	sleepTime = new WfTime( "StaticWaitTime" , "Static Wait Time" );
	description = new WfDescription();
	createProperties();
}
public WfSleepActivityProperty(  ){
	super( );
	sleepTime = new WfTime( "StaticWaitTime" , "Static Wait Time" );
	description = new WfDescription();
	createProperties();
}
/**
 * Must run after the constructor has assigned sleepTime and description, otherwise null would be
 * added to the attribute set.
 */
public void createProperties(  ){
	attributeSet.addAttribute( sleepType );
	attributeSet.addAttribute( sleepTime );
	attributeSet.addAttribute( description );
	scriptSet.add( new WfScript( "WakeScript" ) );
	scriptSet.add( new WfScript( "SetupWaitingTimeScript" ) );

}

public WfAttributeSet getAttributeSet() {
	return attributeSet;
}

public WfScriptSet getScriptSet() {
	return scriptSet;
}
/**
 * Requires Id, Name and the ExtendedAttributes/ExtendedAttribute/XActivity/Sleep path with a Type
 * attribute; a missing step throws NullPointerException from the chained JDOM calls.
 */
public void read( Element _activity ){
	
	super.read( _activity );
	String id = _activity.getAttribute( "Id" ).getValue();
	String name = _activity.getAttribute("Name").getValue();
	setId( id );
	setName( name );
	
	Element _xActivity = _activity.getChild( "ExtendedAttributes" )
		.getChild( "ExtendedAttribute" ).getChild( "XActivity" );
	
	Element _sleep = _xActivity.getChild( "Sleep" );
	sleepType.setValue( _sleep.getAttribute( "Type" ).getValue() );
	
	// Children are found by name, so their order under Sleep does not have to match the order that
	// write and toXPDL produce.
	Element _description = _sleep.getChild( description.getName() );
	description.read( _description );
	
	Element _sleepTime = _sleep.getChild( sleepTime.getName() );
	sleepTime.read( _sleepTime );
	
	Element _scriptSet = _sleep.getChild( scriptSet.getName() );
	scriptSet.read( _scriptSet );
}

public Element toXPDL(  ){

	Element _superActivity = super.toXPDL();
	Element _route = new Element( "Route" );
	_superActivity.addContent( _route );

	Element _xActivity = _superActivity.getChild( "ExtendedAttributes" )
		.getChild( "ExtendedAttribute" ).getChild( "XActivity" );
	
	Element _sleep = new Element( "Sleep" );
	_xActivity.addContent( _sleep );

	// The type is written with toString and read back into sleepType through setValue on this Type
	// attribute.
	_sleep.setAttribute( "Type" , sleepType.getValue().toString() );
	_sleep.addContent( description.toXPDL() );
	_sleep.addContent( sleepTime.toXPDL() );
	_sleep.addContent( scriptSet.toXPDL() );
	
	return _superActivity;
}

public void write( Element _activity ) {
	super.write( _activity );	
	
	Element _route = new Element( "Route" );
	_activity.addContent( _route );

	Element _xActivity = _activity.getChild( "ExtendedAttributes" )
		.getChild( "ExtendedAttribute" ).getChild( "XActivity" );
	
	Element _sleep = new Element( "Sleep" );
	_xActivity.addContent( _sleep );

	_sleep.setAttribute( "Type" , sleepType.getValue().toString() );
	Element _description = new Element( description.getName() );
	description.write( _description );
	_sleep.addContent( _description );
	
	// The time element is named by sleepTime.getName, which is the name read uses to find it
	// again.
	Element _sleepTime = new Element( sleepTime.getName() );
	sleepTime.write( _sleepTime );
	_sleep.addContent( _sleepTime );
	
	Element _scriptSet = new Element( scriptSet.getName() );
	scriptSet.write( _scriptSet );
	_sleep.addContent( _scriptSet );
}

}
