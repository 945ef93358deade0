/*
 * Wraps one title string, set at construction and returned by getTitle.
 */
package com.renrarex.bpm.designer.entity.property;

public class WfPropertyTitle {
	private String title;

	public WfPropertyTitle(String title) {
		super();
		this.title = title;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle() {
		this.title = title;
	}
}
