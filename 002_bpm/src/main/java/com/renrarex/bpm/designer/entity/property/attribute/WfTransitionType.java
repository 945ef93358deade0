/*
 * Transition type attribute that chooses among four items. In XML the choice is a child element of
 * the transition, named by the item's object string. read maps that name back to an item and write
 * appends it.
 */
package com.renrarex.bpm.designer.entity.property.attribute;

import com.renrarex.bpm.designer.entity.property.common.WfItem;

import org.jdom.Element;

public class WfTransitionType extends WfNormalAttribute {
	public static final WfItem GENERIC = new WfItem("Generic", "Generic");
	public static final WfItem LOOP_BEGIN = new WfItem("Loop Begin",
			"LoopBeginTran");
	public static final WfItem LOOP_END = new WfItem("Loop End", "LoopEndTran");
	public static final WfItem EXCEPTION = new WfItem("Exception",
			"ExceptionTran");

	public WfTransitionType() {
		super("TransitionType");
		setValue(GENERIC);
		setTitle("Transition Type");
		// The order of valueList sets both the offered choices and the search order in read.
		valueList.add(GENERIC);
		valueList.add(LOOP_BEGIN);
		valueList.add(LOOP_END);
		valueList.add(EXCEPTION);
	}

	public void read(Element _xTransition) {
		// Only the first child is examined, and it must exist; a name that matches no item yields
		// GENERIC.
		Element _transition = (Element) _xTransition.getChildren().get(0);
		String transitionName = _transition.getName();
		WfItem _type = GENERIC;
		for (int i = 0; i < valueList.size(); i++) {
			if (transitionName
					.equals(((WfItem) valueList.get(i)).getObject().toString())) {
				_type = (WfItem) valueList.get(i);
				break;
			}
		}
		setValue(_type);
	}

	public Element toXPDL() {
		Element _transitionType = new Element(((WfItem) getValue()).getObject()
				.toString());
		return _transitionType;
	}

	public void write(Element _xTransition) {
		Element _transitionType = new Element(((WfItem) getValue()).getObject()
				.toString());
		_xTransition.addContent(_transitionType);
	}
}
