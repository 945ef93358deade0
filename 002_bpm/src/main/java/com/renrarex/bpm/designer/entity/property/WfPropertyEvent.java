/*
 * Carries one property change to a WfPropertyListener: name, title, value, a command string and
 * one of the action codes below. Only the name can change after construction.
 */
package com.renrarex.bpm.designer.entity.property;

public class WfPropertyEvent {
	public static final int INSERTED = 0;
	public static final int UPDATED = 1;
	public static final int DELETED = 2;
	public static final int SOMETHING = 3;
	public static final int NOTHING = 4;

	private int _action;
	private String _name;
	private String _title;
	private String _command;
	private Object _value;

	public WfPropertyEvent(String name, String title, Object value, int action, String command) {
		_name = name;
		_title = title;
		_value = value;
		_action = action;
		_command = command;
	}

	public int getAction() {
		return _action;
	}
	
	public String getCommand() {
		return _command;
	}
	
	public String getName() {
		return _name;
	}
	
	public String getTitle() {
		return _title;
	}
	
	public Object getValue() {
		return _value;
	}
	
	public void setName(String name) {
		_name = name;
	}
}
