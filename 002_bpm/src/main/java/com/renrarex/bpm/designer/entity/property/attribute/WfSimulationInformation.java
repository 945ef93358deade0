/*
 * Groups the instantiation, cost and time estimation attributes, in that order, under
 * "SimulationInformation".
 */
package com.renrarex.bpm.designer.entity.property.attribute;

public class WfSimulationInformation extends WfAttributeSet {

	public WfSimulationInformation() {
		super("SimulationInformation", "Simulation Information", null);
		addAttribute(new WfInstantiation());
		addAttribute(new WfNormalAttribute("Cost"));
		addAttribute(new WfTimeEstimation());
	}
}
