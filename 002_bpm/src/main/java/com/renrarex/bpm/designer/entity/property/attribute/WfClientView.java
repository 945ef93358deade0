/*
 * Holds a view name and two hints. getScript emits them as three Job setter calls between
 * separator lines, and read parses them back from such a script. toString joins the three values
 * with semicolons.
 */
package com.renrarex.bpm.designer.entity.property.attribute;

import java.util.StringTokenizer;

import org.jdom.Element;

public class WfClientView extends WfNormalAttribute {

	public final static String SEPERATOR = "//########################################";

	private String hint1;
	private String hint2;
	private String view;

	public WfClientView() {
		super("ClientView", "Client View");
	}

	public String getHint1() {
		return hint1;
	}

	public String getHint2() {
		return hint2;
	}

	/**
	 * Fields that are still null appear as the text null. For example, view "A" with no hints
	 * gives Job.setBizViewHint1("null");.
	 */
	public String getScript() {
		StringBuffer sb = new StringBuffer();
		sb.append(SEPERATOR + '\n');

		sb.append("Job.setBizView(\"" + view + "\");\n");
		sb.append("Job.setBizViewHint1(\"" + hint1 + "\");\n");
		sb.append("Job.setBizViewHint2(\"" + hint2 + "\");\n");

		sb.append(SEPERATOR + '\n' + '\n');
		return sb.toString();
	}

	public String getView() {
		return view;
	}

	/**
	 * Each step finds a call prefix, takes the text up to the first quote-paren-semicolon-newline,
	 * then cuts the script past that terminator. For Job.setBizView("v");\n at the start, the view
	 * begins at offset 16 (the prefix length) and ends at 17, and the remaining script starts at
	 * 21.
	 */
	public void read(Element _element) {
		try {
			String _jobPrepareScript = _element.getValue();
			new StringTokenizer(_jobPrepareScript);
			int _index1 = _jobPrepareScript.indexOf("Job.setBizView(\"");
			if (_index1 < 0) return;
			int _index2 = _jobPrepareScript.indexOf("\");\n");
			String _view = _jobPrepareScript.substring(_index1 + 16, _index2);

			_jobPrepareScript = _jobPrepareScript.substring(_index2 + 4, _jobPrepareScript.length());
			_index1 = _jobPrepareScript.indexOf("Job.setBizViewHint1(\"");
			if (_index1 < 0) return;
			_index2 = _jobPrepareScript.indexOf("\");\n");
			// 21 is the length of the Job.setBizViewHint1(" prefix, and also of the Hint2 prefix
			// below.
			String _hint1 = _jobPrepareScript.substring(_index1 + 21, _index2);

			_jobPrepareScript = _jobPrepareScript.substring(_index2 + 4, _jobPrepareScript.length());
			_index1 = _jobPrepareScript.indexOf("Job.setBizViewHint2(\"");
			if (_index1 < 0) return;
			_index2 = _jobPrepareScript.indexOf("\");\n");
			String _hint2 = _jobPrepareScript.substring(_index1 + 21, _index2);

			// Fields change only when all three parse; a missing call or any error leaves the old
			// values.
			view = _view;
			hint1 = _hint1;
			hint2 = _hint2;
		} catch (Exception e) {
		}
	}

	public void setHint1(String hint1) {
		this.hint1 = hint1;
	}

	public void setHint2(String hint2) {
		this.hint2 = hint2;
	}

	public void setView(String view) {
		this.view = view;
	}

	/**
	 * Unset fields print as null, e.g. "v;null;null".
	 */
	public String toString() {
		return view + ";" + hint1 + ";" + hint2;
	}

	public void write(Element _element) {

	}
}
