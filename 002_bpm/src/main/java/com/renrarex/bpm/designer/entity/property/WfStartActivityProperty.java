/*
 * Holds the properties of a start activity (description, data fields and a single start script)
 * and moves them between this object and JDOM activity elements. The constructors create the three
 * parts and then call createProperties, which adds the description to the inherited attribute set
 * and a StartScript to the script set. toXPDL and write add an empty Route element to the activity
 * and a Start element under XActivity holding data fields, description and scripts. read finds
 * each of these again by the part's own name.
 */
package com.renrarex.bpm.designer.entity.property;

import com.renrarex.bpm.designer.entity.property.attribute.WfAttributeSet;
import com.renrarex.bpm.designer.entity.property.attribute.WfDescription;
import com.renrarex.bpm.designer.entity.property.datafield.WfDataFieldSet;
import com.renrarex.bpm.designer.entity.property.script.WfScript;
import com.renrarex.bpm.designer.entity.property.script.WfScriptSet;

import org.jdom.Element;

public class WfStartActivityProperty extends WfProperty {

	private int genericSerializedDataVersion = 0x1;
	private static final long serialVersionUID = 8408153435708021869L;

	WfDataFieldSet datafieldSet;
	WfDescription description;
	WfScriptSet scriptSet;
  
public WfStartActivityProperty(String id ,String name){
	super( id , name );
	description = new WfDescription( ); 
	scriptSet = new WfScriptSet();
	datafieldSet = new WfDataFieldSet();
	createProperties( );
}
public WfStartActivityProperty(  ){
	super(  );
	description = new WfDescription( ); 
	scriptSet = new WfScriptSet();
	datafieldSet = new WfDataFieldSet();
	createProperties( );
}
/**
 * Must run after the constructor has assigned description and scriptSet, otherwise these calls
 * reach null fields.
 */
public void createProperties(  ){
	attributeSet.addAttribute( description );
	scriptSet.add( new WfScript( "StartScript" ) );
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
 * Needs Id, Name and the ExtendedAttributes/ExtendedAttribute/XActivity/Start path on the
 * activity; any missing step throws NullPointerException from the chained calls.
 */
public void read( Element _activity ){
	
	super.read( _activity );
	
	String id = _activity.getAttribute( "Id" ).getValue();
	String name = _activity.getAttribute("Name").getValue();
	setId( id );
	setName( name );
	Element _xActivity = _activity.getChild( "ExtendedAttributes" )
		.getChild( "ExtendedAttribute" ).getChild( "XActivity" );
	Element _start = _xActivity.getChild( "Start" );
	
	Element _datafieldSet = _start.getChild( datafieldSet.getName() );
	datafieldSet.read( _datafieldSet );
	
	Element _description = _start.getChild( description.getName() );
	description.read(_description);
	
	Element _scriptSet = _start.getChild( scriptSet.getName() );
	scriptSet.read( _scriptSet );
}

public Element toXPDL( ){

	Element _superActivity = super.toXPDL();

	// The Route element is attached to the activity, as write does.
	Element _route = new Element( "Route" );
	_superActivity.addContent( _route );

	// Depends on super.toXPDL having built the XActivity chain; the lookup does not create it.
	Element _xActivity = _superActivity.getChild( "ExtendedAttributes" )
	                              .getChild( "ExtendedAttribute" ).getChild( "XActivity" );

	
	Element _start = new Element( "Start" );
	_xActivity.addContent( _start );

	_start.addContent( datafieldSet.toXPDL() );
	_start.addContent( description.toXPDL() );
	_start.addContent( scriptSet.toXPDL() );

	return _superActivity;
}

public void write( Element _activity ) {
	super.write( _activity );	
	
	Element _route = new Element( "Route" );
	_activity.addContent( _route );

	Element _xActivity = _activity.getChild( "ExtendedAttributes" )
	                              .getChild( "ExtendedAttribute" ).getChild( "XActivity" );

	
	Element _start = new Element( "Start" );
	_xActivity.addContent( _start );

	// The data fields and description are each written through their own write into an element
	// named by getName, the names read looks up.
	Element _datafieldSet = new Element( datafieldSet.getName() );
	datafieldSet.write( _datafieldSet );
	_start.addContent( _datafieldSet );
	
	Element _description = new Element( description.getName() );
	description.write( _description );
	_start.addContent( _description );
	
	// The script set is added as the element its toXPDL returns, not through write into a named
	// element.
	_start.addContent( scriptSet.toXPDL() );
}
public void writeDesign( Element _design ){
	
}
}
