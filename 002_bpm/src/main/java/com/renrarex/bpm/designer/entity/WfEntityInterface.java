/*
 * Declares the id, name and property accessors that each diagram entity adds on top of a title.
 */
package com.renrarex.bpm.designer.entity;

import com.renrarex.bpm.designer.entity.property.WfProperty;

/**
 * 元件基本属性定义。
 * 
 *
 */
public interface WfEntityInterface extends Titlable {

	String getId();
	String getName();
	WfProperty getProperty();

	void setId(String id);
	void setName(String name);
	void setProperty(WfProperty property);
}
