package com.renrarex.bpm.engine.service.eai;

import java.io.Serializable;

/**
 * One formal parameter of an application activity handed to an ExternalApplicationInterface: its
 * name, mode (IN, OUT, INOUT) and value.
 */
public class Parameter implements Serializable {

	private static final long serialVersionUID = 1L;

	private String name;

	private String mode;

	private String value;

	public Parameter(String name, String mode, String value) {
		this.name = name;
		this.mode = mode;
		this.value = value;
	}

	/**
	 * The parameter of the given name in list; null when there is none.
	 */
	public static Parameter findParameter(Parameter[] list, String name) {
		// A null list finds nothing and null entries are skipped. The first entry with the name
		// wins. name must not be null, since equals is called on it.
		for (int i = 0; list != null && i < list.length; i++) {
			if (list[i] != null && name.equals(list[i].getName())) {
				return list[i];
			}
		}
		return null;
	}

	public String getName() {
		return name;
	}

	public String getMode() {
		return mode;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String toString() {
		return name + "(" + mode + ")=" + value;
	}
}
