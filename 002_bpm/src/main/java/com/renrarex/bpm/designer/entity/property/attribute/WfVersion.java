/*
 * Keeps a version as major and minor strings joined by "."; getValue and toString rebuild it from
 * these fields, which start as "1" and "0".
 */
package com.renrarex.bpm.designer.entity.property.attribute;

import org.jdom.Element;

public class WfVersion extends WfNormalAttribute {

	String majorVersion = "1";
	String minorVersion = "0";
	String splitter = ".";

	public WfVersion() {
		super("Version");
		setValue( majorVersion + splitter + minorVersion );
	}

	public String getMajorVersion() {
		return majorVersion;
	}

	public String getMinorVersion() {
		return minorVersion;
	}

	public Object getValue() {
		return (majorVersion + splitter + minorVersion);
	}

	public void read(Element _element) {
		String value = _element.getText();
		String _majorVersion = "0";
		String _minorVersion = "0";

		// Splits at the first dot: "2.5" gives 2 and 5, and "3.1.4" gives 3 and "1.4". Text with
		// no dot makes substring fail, so both parts become "0".
		int dotIndex = value.indexOf(splitter);
		try {
			_majorVersion = value.substring(0, dotIndex);
			_minorVersion = value.substring(dotIndex + 1, value.length());
		} catch (Exception e) {
			_majorVersion = "0";
			_minorVersion = "0";
		}

		setMajorVersion(_majorVersion);
		setMinorVersion(_minorVersion);
	}

	public void setMajorVersion(String majorVersion) {
		this.majorVersion = majorVersion;
	}

	public void setMinorVersion(String minorVersion) {
		this.minorVersion = minorVersion;
	}

	public String toString() {
		return (String) getValue();
	}
	/**
	 * Writes the same joined string that getValue returns.
	 */
	public void write(Element _element) {
		try{
			_element.setText(majorVersion+splitter+minorVersion);
		}catch(Exception e){
			_element.setText("0.0");
		}
	}
}
