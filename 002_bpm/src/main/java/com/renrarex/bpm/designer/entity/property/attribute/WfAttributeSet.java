/*
 * Groups child attributes under one named node and passes operations down to them. iterator
 * flattens the tree into a title entry followed by each child's own entries, and listener
 * registration walks that flattened list. read and write pair each child with an XML child element
 * named after it, so a child's name must match its element for a round trip.
 */
package com.renrarex.bpm.designer.entity.property.attribute;

import com.renrarex.bpm.designer.entity.property.WfPropertyListener;
import com.renrarex.bpm.designer.entity.property.WfPropertyTitle;

import java.util.Iterator;
import java.util.Vector;

import org.jdom.Element;

public class WfAttributeSet extends WfNormalAttribute {

	/**
	 * Holds direct children only, in insertion order; a nested set sits here as a single entry.
	 */
	Vector attributeSet = new Vector();

	public WfAttributeSet(String name, String title, Object value) {
		super(name, title, value, false);
	}

	public WfAttributeSet(String name) {
		super(name, null);
	}

	public WfAttributeSet(String name, Object value) {
		super(name, value);
	}

	public void addAttribute(WfAttributeSet att) {
		attributeSet.add(att);
	}

	public void addAttribute(WfNormalAttribute att) {
		attributeSet.add(att);
	}

	/**
	 * Registers on this set and on each WfNormalAttribute reached through the flattened iterator,
	 * which includes members of nested sets.
	 */
	public void addPropertyChangeListener(WfPropertyListener listener) {
		super.addPropertyChangeListener(listener);

		Iterator iter = iterator();

		while (iter.hasNext()) {
			Object o = iter.next();
			if (o != null) {
				if (o instanceof WfNormalAttribute) {
					WfNormalAttribute attribute = (WfNormalAttribute) o;
					attribute.addPropertyChangeListener(listener);
				}
			}
		}
	}

	/**
	 * Searches direct children only and returns the first whose name equals the argument, or null.
	 * Attributes inside nested sets are not found.
	 */
	public WfNormalAttribute findAttributeByName(String name) {
		WfNormalAttribute _att;

		Iterator _ite = attributeSet.iterator();

		while (_ite.hasNext()) {
			_att = (WfNormalAttribute) _ite.next();
			if (_att.getName().equals(name)) {
				return _att;
			}
		}

		return null;
	}

	/**
	 * Returns the live vector, so changes made through it alter this set.
	 */
	public Vector getAttributeSet() {
		return attributeSet;
	}

	/**
	 * Builds a fresh list on each call. For example, a set with two children yields its title
	 * entry, then everything the first child's iterator yields, then the second's.
	 */
	public Iterator iterator() {
		Vector _temp = new Vector();
		_temp.add(new WfPropertyTitle(getTitle()));

		for (int i = 0; i < attributeSet.size(); i++) {
			Iterator _ite = ((WfNormalAttribute) attributeSet.get(i)).iterator();
			while (_ite.hasNext()) {
				_temp.add(_ite.next());
			}
		}

		return _temp.iterator();
	}

	public void read(Element _element) {
		for (int i = 0; i < attributeSet.size(); i++) {
			WfNormalAttribute attribute = (WfNormalAttribute) attributeSet.get(i);
			// Each child is read in its own try block, so a failure in one is printed and the
			// remaining children are still read.
			try {
				System.out.println(attribute.getName() + "를 읽어 옵니다. ");
				Element _attribute = _element.getChild(attribute.getName());
				attribute.read(_attribute);
			} catch (Exception ex) {
				System.out.println("********Error - <" + attribute.getName() + ">가 없습니다. *****");
				System.out.println(_element.toString());
				ex.printStackTrace();
			}
		}

	}

	/**
	 * Mirrors addPropertyChangeListener, clearing listeners on this set and on every attribute in
	 * the flattened list.
	 */
	public void removePropertyChangeListener() {
		super.removePropertyChangeListener();

		Iterator iter = iterator();

		while (iter.hasNext()) {
			Object o = iter.next();
			if (o != null) {
				if (o instanceof WfNormalAttribute) {
					WfNormalAttribute attribute = (WfNormalAttribute) o;
					attribute.removePropertyChangeListener();
				}
			}
		}
	}

	public Element toXPDL() {
		Element _element = new Element(getName());

		for (int i = 0; i < attributeSet.size(); i++) {
			WfNormalAttribute _att = (WfNormalAttribute) attributeSet.get(i);
			_element.addContent(_att.toXPDL());
		}

		return _element;
	}

	/**
	 * Creates one element per child, named after it, and lets the child fill it before appending.
	 */
	public void write(Element _element) {
		for (int i = 0; i < attributeSet.size(); i++) {
			WfNormalAttribute attribute = (WfNormalAttribute) attributeSet.get(i);
			Element _attribute = new Element(attribute.getName());
			attribute.write(_attribute);
			_element.addContent(_attribute);
		}
	}

}
