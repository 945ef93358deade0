/*
 * Collects the deadlines of one element: one synchronous deadline and a list of asynchronous ones.
 * read sorts each Deadline child by its execution type, and write and toXPDLElements emit only
 * deadlines whose exception name is set. getValue rebuilds a summary string on every call.
 */
package com.renrarex.bpm.designer.entity.property.attribute;

import java.util.List;
import java.util.Vector;

import org.jdom.Element;

public class WfDeadLineSet extends WfNormalAttribute {
	Vector aSynchrDeadLineSet;

	/**
	 * Starts as a fresh WfDeadLine so toString and write can use it before anything is read.
	 */
	WfDeadLine synchrDeadLine = new WfDeadLine();

	public WfDeadLineSet() {
		super("DeadLineSet", "Dead Line Set", "");
		aSynchrDeadLineSet = new Vector();
		setValue(toString());
	}

	/**
	 * Forces the execution type to ASYNCHR, so a deadline added here is written back as
	 * asynchronous whatever type it held before.
	 */
	public void addASynchrDeadLine(WfDeadLine aSynchrDeadLine) {
		aSynchrDeadLine.setExecutionType(WfDeadLine.EXECUTION_ASYNCHR);
		aSynchrDeadLineSet.add(aSynchrDeadLine);
	}

	public Vector getASynchrDeadLine() {
		return aSynchrDeadLineSet;
	}

	public WfDeadLine getSynchrDeadLine() {
		return synchrDeadLine;
	}

	public Object getValue() {
		return toString();
	}

	/**
	 * A SYNCHR child replaces the current synchronous deadline, so if there are two, the last one
	 * wins. Any other type is appended as asynchronous, and asynchronous deadlines already held
	 * are kept.
	 */
	public void read(Element _deadLineset) {
		List list = _deadLineset.getChildren("Deadline");

		for (int i = 0; i < list.size(); i++) {
			Element _deadline = (Element) list.get(i);
			WfDeadLine _line = new WfDeadLine();
			_line.read(_deadline);

			if (_line.getExecutionType().equals("SYNCHR")) {
				setSynchrDeadLine(_line);
			} else {
				addASynchrDeadLine(_line);
			}
		}

	}

	public void removeASynchrDeadLine(int index) {
		aSynchrDeadLineSet.remove(index);
	}

	public void removeASynchrDeadLine(WfDeadLine aSynchrDeadLine) {
		aSynchrDeadLineSet.remove(aSynchrDeadLine);
	}

	public void removeSynchrDeadLine() {
		synchrDeadLine = null;
	}

	public void setSynchrDeadLine(WfDeadLine synchrDeadLine) {
		this.synchrDeadLine = synchrDeadLine;
	}

	/**
	 * The synchronous part counts as 1 only when its exception name is non-empty. For example, an
	 * unnamed synchronous deadline plus two asynchronous ones give "synchr : 0, aSynchr : 2".
	 */
	public String toString() {
		String _string = "synchr : " + (getSynchrDeadLine().getExceptionName().getValue().equals("") ? "0" : "1");
		_string += ", aSynchr : " + getASynchrDeadLine().size();
		return _string;
	}

	/**
	 * Deadlines with a null or empty exception name are left out, so an unfilled default deadline
	 * produces no element.
	 */
	public Vector toXPDLElements() {
		Vector _temp = new Vector();

		if ((synchrDeadLine.getExceptionName().getValue() != null)
				&& (!synchrDeadLine.getExceptionName().getValue().equals(""))) {
			_temp.add(synchrDeadLine.toXPDL());
		}

		for (int i = 0; i < aSynchrDeadLineSet.size(); i++) {
			WfDeadLine _line = (WfDeadLine) aSynchrDeadLineSet.get(i);
			if ((_line.getExceptionName().getValue() != null) && (!_line.getExceptionName().getValue().equals(""))) {
				_temp.add(((WfDeadLine) aSynchrDeadLineSet.get(i)).toXPDL());
			}
		}

		return _temp;
	}

	public void write(Element _deadLineset) {
		if ((synchrDeadLine.getExceptionName().getValue() != null)
				&& (!synchrDeadLine.getExceptionName().getValue().equals(""))) {
			Element _deadLine = new Element("Deadline");
			synchrDeadLine.write(_deadLine);
			_deadLineset.addContent(_deadLine);
		}

		for (int i = 0; i < aSynchrDeadLineSet.size(); i++) {
			WfDeadLine _line = (WfDeadLine) aSynchrDeadLineSet.get(i);
			if ((_line.getExceptionName().getValue() != null) && (!_line.getExceptionName().getValue().equals(""))) {
				Element _deadLine = new Element("Deadline");
				_line.write(_deadLine);
				_deadLineset.addContent(_deadLine);
			}
		}
	}

}
