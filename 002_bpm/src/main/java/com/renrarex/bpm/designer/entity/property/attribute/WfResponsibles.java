/*
 * Holds a list of WfResponsible entries as one attribute and shows only a count, such as "Count -
 * 3", as its value. read adds one entry for each child of a Responsibles element. toXPDL and write
 * emit each entry's inherited XPDL element, named Responsible and holding the entry's text.
 */
package com.renrarex.bpm.designer.entity.property.attribute;

import java.util.List;
import java.util.Vector;

import org.jdom.Element;

public class WfResponsibles
	extends WfNormalAttribute
{
	Vector<WfResponsible> set = new Vector<WfResponsible>();

	public WfResponsibles () {
		super ("Responsibles");
		setValue(toString());
	}

	public void add (WfResponsible responsible) {
		set.add(responsible);
	}

	public void clear() {
		set.clear();
	}

	public WfResponsible get(int index) {
		return (WfResponsible)set.get(index);
	}

	/**
	 * Recomputed from the list on each call instead of returning the stored value.
	 */
	public Object getValue () {
		return toString();
	}

	/**
	 * Elements with any other name are ignored, and new entries are appended to any already held.
	 */
	public void read (Element _responsibles) {
		if (_responsibles.getName().equals("Responsibles"))
		{
			List list = _responsibles.getChildren();
			for (int i = 0; i < list.size (); i++) {
				Element _responsible = (Element)list.get(i);
				WfResponsible responsible = new WfResponsible ();
				// Uses the inherited read, so each child's text becomes that entry's value.
				responsible.read(_responsible);
				add(responsible);
			}
		}
	}

	public void remove(int index) {
		set.remove(index);
	}

	public int size() {
		return set.size();
	}

	public String toString() {
		return "Count - " + set.size();
	}

	public Element toXPDL () {
		Element _responsibles = new Element ("Responsibles");
		for (int i = 0; i < set.size (); i++) {
			_responsibles.addContent(((WfResponsible)set.get(i)).toXPDL());
		}
		return _responsibles;
	}

	public void write(Element _responsibles) {
		for (int i = 0; i < set.size (); i++) {
			_responsibles.addContent(((WfResponsible)set.get(i)).toXPDL());
		}
	}
}
