/*
 * Stores a timestamp of the form yyyy-MM-dd HH:mm:ss as text and uses "____-__-__ __:__:__" as the
 * unset placeholder. Both read and write go through isValidate, so invalid text loads as the
 * placeholder. Invalid or unset values, the placeholder included, are written as empty text.
 */
package com.renrarex.bpm.designer.entity.property.attribute;

import org.jdom.Element;

public class WfTime extends WfNormalAttribute {

	public WfTime(String name, String title) {
		super(name, title);
		setValue("____-__-__ __:__:__");
	}

	public WfTime(String name) {
		this(name, name);
	}

	// checks that the digit positions of "yyyy-MM-dd HH:mm:ss" hold digits
	private boolean isValidate(String _time) {
		// A null string, or text shorter than 19 characters, throws inside a loop and is caught as
		// false; the separator characters and any extra trailing characters are not checked.
		try {
			for (int i = 0; i <= 3; i++) {
				if (_time.charAt(i) < '0' || _time.charAt(i) > '9') {
					return false;
				}
			}

			for (int i = 5; i <= 6; i++) {
				if (_time.charAt(i) < '0' || _time.charAt(i) > '9') {
					return false;
				}
			}
			for (int i = 8; i <= 9; i++) {
				if (_time.charAt(i) < '0' || _time.charAt(i) > '9') {
					return false;
				}
			}
			for (int i = 11; i <= 12; i++) {
				if (_time.charAt(i) < '0' || _time.charAt(i) > '9') {
					return false;
				}
			}
			for (int i = 14; i <= 15; i++) {
				if (_time.charAt(i) < '0' || _time.charAt(i) > '9') {
					return false;
				}
			}
			for (int i = 17; i <= 18; i++) {
				if (_time.charAt(i) < '0' || _time.charAt(i) > '9') {
					return false;
				}
			}

		} catch (Exception e) {
			return false;
		}
		return true;
	}
	
	public void read(Element _element) {
		String _value;
		String time = _element.getText();

		if (!isValidate(time)) {
			setValue("____-__-__ __:__:__");

		} else {
			_value = _element.getText();
			setValue(_value);
		}
	}
	
	public void write(Element _element) {

		String str = getValue() == null ? "" : getValue().toString();
		String _value;
		if (getValue() == null) {
			_value = "";
		} else {
			_value = isValidate(str) ? getValue().toString() : "";
		}
		_element.setText(_value);
	}
}
