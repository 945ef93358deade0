/*
 * Keeps a list of activity references and converts it to and from XML ActivityRef child elements.
 * read appends placeholder activities built from Id and Name attributes, and write and toXPDL turn
 * the list back into elements. getValue reports a count summary rather than the list itself.
 */
package com.renrarex.bpm.designer.entity.property.attribute;

import com.renrarex.bpm.designer.entity.activity.WfAbstractActivity;

import java.util.List;
import java.util.Vector;

import org.jdom.Element;

public class WfActivityRefSet extends WfNormalAttribute {

	private Vector activitySet = new Vector();

	public WfActivityRefSet() {
		super("ActivityRefs");
		setTitle("Activity Reference Set");
		// The list is still empty here, so the stored value is "count - 0".
		setValue(toString());
	}

	public void add(WfAbstractActivity activity) {
		activitySet.add(activity);
	}

	public void clear() {
		activitySet.clear();
	}

	public WfAbstractActivity get(int i) {
		return (WfAbstractActivity) activitySet.get(i);
	}

	/**
	 * Overridden so callers see the current count, e.g. "count - 3" after three adds, not the
	 * string stored at construction.
	 */
	public Object getValue() {
		return toString();
	}

	/**
	 * Appends to any activities already held, so call clear first to replace them. Each
	 * ActivityRef child must carry an Id attribute, while Name is optional.
	 */
	public void read(Element _activitySet) {
		List list = _activitySet.getChildren("ActivityRef");
		int i;

		for (i = 0; i < list.size(); i++) {
			WfAbstractActivity _activity = new WfAbstractActivity();
			_activity.setId(((Element) list.get(i)).getAttribute("Id").getValue());

			if (((Element) list.get(i)).getAttribute("Name") != null)
				_activity.setName(((Element) list.get(i)).getAttribute("Name").getValue());

			activitySet.add(_activity);
		}
	}

	public void remove(WfAbstractActivity activity) {
		activitySet.remove(activity);
	}

	public int size() {
		return activitySet.size();
	}

	public String toString() {
		return "count - " + size();
	}

	/**
	 * Writes only the Id of each activity, while write also adds Name.
	 */
	public Element toXPDL() {
		Element _activitySet = new Element("ActivityRefs");

		for (int i = 0; i < activitySet.size(); i++) {
			Element _activity = new Element("ActivityRef");
			_activity.setAttribute("Id", ((WfAbstractActivity) activitySet.get(i)).getId());
			_activitySet.addContent(_activity);
		}
		return _activitySet;
	}

	public void write(Element _activitySet) {
		for (int i = 0; i < activitySet.size(); i++) {
			Element _activity = new Element("ActivityRef");
			_activity.setAttribute("Id", ((WfAbstractActivity) activitySet.get(i)).getId());
			_activity.setAttribute("Name", ((WfAbstractActivity) activitySet.get(i)).getName());
			_activitySet.addContent(_activity);
		}
	}

}
