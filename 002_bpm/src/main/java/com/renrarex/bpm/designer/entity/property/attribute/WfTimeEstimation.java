package com.renrarex.bpm.designer.entity.property.attribute;

public class WfTimeEstimation extends WfAttributeSet {

	/**
	 * Constructeur du groupe d'attribut Time Estimation
	 */
	public WfTimeEstimation() {
		super("TimeEstimation", "Time Estimation", null);
		createProperties();
	}

	/**
	 * Creates all the properties in Time Estimation
	 */
	private void createProperties() {
		addAttribute(new WfTime("WatingTime", "Wating Time"));
		addAttribute(new WfTime("WorkingTime", "Working Time"));
		addAttribute(new WfTime("Duration"));
	}

}
