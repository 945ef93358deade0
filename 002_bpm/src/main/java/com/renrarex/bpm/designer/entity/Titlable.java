/*
 * Declares a readable and writable title, the name shown on a diagram.
 */
package com.renrarex.bpm.designer.entity;

/**
 *具有标题属性（即显示在流程图上的元件名称程序Interface）;
 *
 */
public interface Titlable {
	String getTitle();
	void setTitle(String title);
}
