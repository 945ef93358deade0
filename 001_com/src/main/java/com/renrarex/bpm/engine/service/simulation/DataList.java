package com.renrarex.bpm.engine.service.simulation;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The relevant data of a job handed to a Simulator, by name, in the order they were set.
 */
public class DataList implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * LinkedHashMap keeps the order in which names were first set. Setting a name again replaces
	 * its value in place.
	 */
	private Map data = new LinkedHashMap();

	public void setData(String name, String value) {
		data.put(name, value);
	}

	public String getData(String name) {
		return (String) data.get(name);
	}
}
