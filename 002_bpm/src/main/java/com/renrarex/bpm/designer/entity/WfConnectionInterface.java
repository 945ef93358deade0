/*
 * Declares how a connection sets its source and target activity ids.
 */
package com.renrarex.bpm.designer.entity;

/**
 * 连接指令定义。
 * 
 *
 */
public interface WfConnectionInterface {
	void setActivityId();

	void setFromActivityId(String fromActivityId);

	void setToActivityId(String toActivityId);
}
