/*
 * Deadline condition: a WfTime attribute named DeadlineCondition with a readable title.
 */
package com.renrarex.bpm.designer.entity.property.attribute;

public class WfDeadLineCondition extends WfTime {

	public WfDeadLineCondition() {
		super("DeadlineCondition", "Dead Line Condition");
	}

}
