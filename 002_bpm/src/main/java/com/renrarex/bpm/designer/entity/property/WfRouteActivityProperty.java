/*
 * Holds the editable properties of a route activity (route type, description, data fields, and a
 * join and a split script) and converts them to and from JDOM elements. The constructors build the
 * parts and then call createProperties, which registers the route type and description in the
 * inherited attribute set and puts both scripts in the script set. read fills the parts from an
 * activity element. toXPDL and write call the superclass first, then append a Route element,
 * TransitionRestrictions whose Join and Split types follow from the route type, and an XActivity
 * Route element holding the type, data fields, scripts and description.
 */
package com.renrarex.bpm.designer.entity.property;

import com.renrarex.bpm.designer.entity.property.attribute.WfAttributeSet;
import com.renrarex.bpm.designer.entity.property.attribute.WfDescription;
import com.renrarex.bpm.designer.entity.property.attribute.WfRouteType;
import com.renrarex.bpm.designer.entity.property.common.WfItem;
import com.renrarex.bpm.designer.entity.property.datafield.WfDataFieldSet;
import com.renrarex.bpm.designer.entity.property.script.WfScript;
import com.renrarex.bpm.designer.entity.property.script.WfScriptSet;

import org.jdom.Element;

public class WfRouteActivityProperty extends WfProperty {

	private int genericSerializedDataVersion = 0x1;
	private static final long serialVersionUID = 8408153435708021869L;
	WfDataFieldSet datafieldSet;
	WfRouteType routeType;
	WfDescription description;
	/**
	 * scriptSet is initialised at its declaration, so it exists before the constructor body calls
	 * createProperties; getScriptSet later replaces its contents on every call.
	 */
	WfScriptSet   scriptSet = new WfScriptSet();
	/**
	 * joinScript and splitScript are kept in their own fields, apart from scriptSet, so
	 * getScriptSet can put them back after clearing the set.
	 */
	WfScript joinScript;
	WfScript splitScript;

	  
public WfRouteActivityProperty(String id ,String name){
	super( id , name );
	datafieldSet = new WfDataFieldSet();
	routeType    = new WfRouteType();
	description  = new WfDescription();
	joinScript   = new WfScript( "JoinScript" );
	splitScript  = new WfScript( "SplitScript" );
	createProperties();
}
public WfRouteActivityProperty(  ){
	super( );
	datafieldSet = new WfDataFieldSet();
	routeType    = new WfRouteType();
	description  = new WfDescription();
	joinScript   = new WfScript( "JoinScript" );
	splitScript  = new WfScript( "SplitScript" );
	createProperties();
}
/**
 * Relies on attributeSet being ready after the superclass constructor and on the fields assigned
 * just before the call, which is why both constructors call it last.
 */
public void createProperties(  ){
	attributeSet.addAttribute( routeType );
	attributeSet.addAttribute( description );
	scriptSet.add( joinScript );
	scriptSet.add( splitScript );

}

public WfAttributeSet getAttributeSet() {
	return attributeSet;
}

public WfDataFieldSet getDataFieldSet() {
	return datafieldSet;
}

public WfScriptSet getScriptSet() {
	// 根据路由类型默认显示或隐藏join脚本或split脚本
	scriptSet.clear( );
	// Worked cases: SWITCH puts both scripts in the set, MULTICAST only the join script, SELECT
	// only the split script, and any other type leaves the set empty.
	if( routeType.getValue().equals( WfRouteType.MULTICAST )
	|| routeType.getValue().equals( WfRouteType.SWITCH )  ){
		scriptSet.add( joinScript );
	}
	
	if( routeType.getValue().equals( WfRouteType.SELECT )
	|| routeType.getValue().equals( WfRouteType.SWITCH )){
		scriptSet.add( splitScript );
	}	
	return scriptSet;
}
/**
 * Expects Id and Name attributes, a TransitionRestrictions/TransitionRestriction child and the
 * ExtendedAttributes/ExtendedAttribute/XActivity/Route path. JDOM returns null for a missing child
 * or attribute, so any missing step ends in a NullPointerException.
 */
public void read( Element _activity ){
	
	super.read( _activity );
	
	String id = _activity.getAttribute( "Id" ).getValue();
	String name = _activity.getAttribute("Name").getValue();
	setId( id );
	setName( name );
	Element _route = _activity.getChild( "Route" );
	
	Element _transitionRestrictions = _activity.getChild( "TransitionRestrictions" );
	Element _transitionRestriction  = _transitionRestrictions.getChild( "TransitionRestriction" );
	Element _join  = _transitionRestriction.getChild( "Join" );

	boolean isJoinAnd = false;
	boolean isSplitAnd = false;
	Element _split = _transitionRestriction.getChild( "Split" );
	Element _xActivity = _activity.getChild( "ExtendedAttributes" )
		.getChild( "ExtendedAttribute" ).getChild( "XActivity" );
	
	Element _thisRoute = _xActivity.getChild( "Route" );
	routeType.read( _thisRoute );

	// Each remaining part is looked up under the XActivity Route element by its own getName value,
	// so the order of those children in the input does not matter.
	Element _datafieldSet = _thisRoute.getChild( datafieldSet.getName() );
	datafieldSet.read( _datafieldSet );

	Element _scriptSet = _thisRoute.getChild( scriptSet.getName() );
	scriptSet.read( _scriptSet );
	
	Element _description = _thisRoute.getChild( description.getName() );
	description.read( _description );
}

public Element toXPDL( ){

	Element _superActivity = super.toXPDL();
	Element _thisRoute = new Element( "Route" );
	_superActivity.addContent( _thisRoute );

	Element _transitionRestrictions = new Element( "TransitionRestrictions" );
	_superActivity.addContent( _transitionRestrictions );
	Element _transitionRestriction  = new Element( "TransitionRestriction" );
	_transitionRestrictions.addContent( _transitionRestriction );
	Element _join  = new Element( "Join" );
	_transitionRestriction.addContent( _join );
	
	Element _split = new Element( "Split" );
	_transitionRestriction.addContent( _split );
	// Join is XOR for SWITCH and MULTICAST and AND for every other type; split is XOR for SELECT
	// and SWITCH and AND otherwise. For example, MULTICAST gives Join XOR and Split AND, while
	// SWITCH gives XOR for both.
	if( !routeType.getValue().toString().equals( WfRouteType.SWITCH ) 
	&& !routeType.getValue().toString().equals( WfRouteType.MULTICAST ) ){
		_join.setAttribute( "Type" , "AND" );
	}else{
		_join.setAttribute( "Type" , "XOR" );
	}

	
	if( !(routeType.getValue().toString().equals( WfRouteType.SELECT ) 
	|| routeType.getValue().toString().equals( WfRouteType.SWITCH ) ) ){
		_split.setAttribute( "Type" , "AND" );
	}else{
		_split.setAttribute( "Type" , "XOR" );
	}


	// super.toXPDL must already have built the ExtendedAttributes/ExtendedAttribute/XActivity
	// chain; this lookup only finds it and does not create it.
	Element _xActivity = _superActivity.getChild( "ExtendedAttributes" )
	                              .getChild( "ExtendedAttribute" ).getChild( "XActivity" );

	Element _route = new Element( "Route" );
	_xActivity.addContent( _route );

	// The type is stored as the value's toString text; read recovers it by passing this Route
	// element to routeType.read.
	_route.setAttribute( "Type" , routeType.getValue().toString() );

	_route.addContent( datafieldSet.toXPDL() );
	
	_route.addContent( scriptSet.toXPDL() );
	
	_route.addContent( description.toXPDL() );

	return _superActivity;
}

/**
 * The Route element is placed directly on the activity here, as in toXPDL. The XActivity path
 * must already exist from super.write.
 */
public void write( Element _activity ) {
	super.write( _activity );
	
	Element _thisRoute = new Element( "Route" );
	_activity.addContent( _thisRoute );
	
	Element _transitionRestrictions = new Element( "TransitionRestrictions" );
	_activity.addContent( _transitionRestrictions );
	Element _transitionRestriction  = new Element( "TransitionRestriction" );
	_transitionRestrictions.addContent( _transitionRestriction );
	Element _join  = new Element( "Join" );
	_transitionRestriction.addContent( _join );
	
	Element _split = new Element( "Split" );
	_transitionRestriction.addContent( _split );
	// These are the same Join and Split rules as in toXPDL, so both methods have to change
	// together to produce the same output.
	if( !routeType.getValue().toString().equals( WfRouteType.SWITCH ) 
	&& !routeType.getValue().toString().equals( WfRouteType.MULTICAST ) ){
		_join.setAttribute( "Type" , "AND" );
	}else{
		_join.setAttribute( "Type" , "XOR" );
	}
	
	if( !(routeType.getValue().toString().equals( WfRouteType.SELECT ) 
	|| routeType.getValue().toString().equals( WfRouteType.SWITCH ) ) ){
		_split.setAttribute( "Type" , "AND" );
	}else{
		_split.setAttribute( "Type" , "XOR" );
	}

	Element _xActivity = _activity.getChild( "ExtendedAttributes" )
	                              .getChild( "ExtendedAttribute" ).getChild( "XActivity" );

	Element _route = new Element( "Route" );
	_xActivity.addContent( _route );
	// The value is cast to WfItem here, so the route type value must be a WfItem or a
	// ClassCastException is thrown.
	_route.setAttribute( "Type" , ((WfItem)routeType.getValue()).getValueString() );

	// Each part writes into a fresh element named by its getName, which is the same name read
	// looks up.
	Element _datafieldSet = new Element( datafieldSet.getName() );
	datafieldSet.write( _datafieldSet );
	_route.addContent( _datafieldSet );
	
	Element _scriptSet = new Element( scriptSet.getName() );
	scriptSet.write( _scriptSet );
	_route.addContent( _scriptSet );
	
	Element _description = new Element( description.getName() );
	description.write( _description );
	_route.addContent( _description );
	
}

}
