package com.renrarex.bpm.designer.entity;

import com.renrarex.bpm.designer.entity.property.PropertyInvalidException;
import com.renrarex.bpm.designer.entity.property.WfProperty;
import com.renrarex.bpm.designer.entity.property.WfPropertyEvent;
import com.renrarex.bpm.designer.entity.property.WfPropertyListener;

import java.io.Serializable;

/**
 * Base for non-visual entities; id and name live in the WfProperty, so setProperty must run before
 * getId, getName, setId or setName.
 */
public abstract class WfAbstractEntity implements WfEntityInterface, Serializable {

	private String title = "";
	private WfProperty property;
	private WfPropertyListener listener;
	private static final long serialVersionUID = 236653435700021329L; // Serial Version UID
	private int processSerializedDataVersion = 1;
	/**
	 * 增加属性监听器。
	 * 
	 * @param listener
	 */
	public void addListener(WfPropertyListener listener) {
		// Holds only one listener; a second call replaces the first.
		this.listener = listener;
	}

	/**
	 * 触发属性修改事件监听程序。
	 * 
	 * @throws PropertyInvalidException
	 */	
	public void firePropertyChangeEvent() throws PropertyInvalidException {
		// 每次元件的属性修改都触发监听器
		listener.PropertyChanged(new WfPropertyEvent(getName(), getTitle(), this, 1, ""));
	}

	/**
	 * 获得元件标识理。
	 * 
	 * @return 元件标识符
	 */
	public String getId() {
		return property.getId();
	}

	/**
	 * 获得元件名称。
	 * 
	 * @return 元件名称
	 */
	public String getName() {
		return property.getName();
	}

	/**
	 * 获得属性。
	 * 
	 * @return 属性
	 */
	public WfProperty getProperty() {
		return property;
	}

	/**
	 * 获得图形名称。
	 * 
	 * @return 图形名称
	 */
	public String getTitle() {
		return title;
	}
	
	/**
	 * 删除属性监听器。
	 * 
	 */
	public void removeListener() {
		listener = null;
	}

	/**
	 * 设定元件标识符。
	 * 
	 * @param id 元件标识符
	 */
	public void setId(String id) {
		property.setId(id);
	}

	/**
	 * 设定元件名称。
	 * 
	 * @param name 元件名称
	 */
	public void setName(String name) {
		property.setName(name);
	}

	/**
	 * 设定属性。
	 * 
	 * @param property 属性
	 */
	public void setProperty(WfProperty property) {
		this.property = property;
	}

	/**
	 * 设定显示图形的名称。
	 *
	 */
	public void setTitle(String title) {
		this.title = title;
	}
	
}
