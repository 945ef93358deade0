/*
 * Models one deadline: an execution type (SYNCHR by default) plus a condition and an exception
 * name held as child attributes. read and write map these to an Execution attribute and to
 * DeadLineCondition and ExceptionName child elements, delegating each child to its own attribute
 * object. toXPDL builds a separate Deadline element from the children's toXPDL output and prints
 * it.
 */
package com.renrarex.bpm.designer.entity.property.attribute;

import com.renrarex.bpm.designer.util.XMLUtil;

import org.jdom.Element;

public class WfDeadLine extends WfNormalAttribute {
	public static String EXECUTION_SYNCHR = "SYNCHR";

	public static String EXECUTION_ASYNCHR = "ASYNCHR";

	WfDeadLineCondition deadLineCondition = new WfDeadLineCondition();

	WfExceptionName exceptionName = new WfExceptionName();

	String executionType = new String();

	public WfDeadLine() {
		super("Deadline", "Dead Line", "");
		executionType = EXECUTION_SYNCHR;
	}

	public WfDeadLineCondition getDeadLineCondition() {
		return deadLineCondition;
	}

	public WfExceptionName getExceptionName() {
		return exceptionName;
	}

	public String getExecutionType() {
		return executionType;
	}

	/**
	 * Requires an Execution attribute. The child elements are looked up by the same names write
	 * produces, so the two stay in step.
	 */
	public void read(Element _deadLine) {
		executionType = _deadLine.getAttribute("Execution").getValue();

		Element _deadLineCondition = _deadLine.getChild("DeadLineCondition");
		deadLineCondition.read(_deadLineCondition);

		Element _exceptionName = _deadLine.getChild("ExceptionName");
		exceptionName.read(_exceptionName);

	}

	/**
	 * Replacing a child here changes what later read and write calls use, since both go through
	 * these fields.
	 */
	public void setDeadLineCondition(WfDeadLineCondition deadLineCondition) {
		this.deadLineCondition = deadLineCondition;
	}

	public void setExceptionName(WfExceptionName exceptionName) {
		this.exceptionName = exceptionName;
	}

	public void setExecutionType(String executionType) {
		this.executionType = executionType;
	}

	public Element toXPDL() {
		Element _deadLine = new Element("Deadline");
		// Unlike write, the child elements here come from each child's toXPDL, so those classes
		// decide their element names.
		_deadLine.setAttribute("Execution", executionType);
		_deadLine.addContent(deadLineCondition.toXPDL());
		_deadLine.addContent(exceptionName.toXPDL());
		System.out.println(XMLUtil.outputString(_deadLine, false));
		System.out.println("dead line condition - " + deadLineCondition.getValue());
		System.out.println("exception name - " + exceptionName.getValue());
		return _deadLine;
	}

	public void write(Element _deadLine) {
		_deadLine.setAttribute("Execution", executionType);

		Element _deadLineCondition = new Element("DeadLineCondition");
		deadLineCondition.write(_deadLineCondition);
		_deadLine.addContent(_deadLineCondition);

		Element _exceptionName = new Element("ExceptionName");
		exceptionName.write(_exceptionName);
		_deadLine.addContent(_exceptionName);
	}

}
