/*
 * Listener contract for being told which object has changed.
 */
package com.renrarex.bpm.designer.event;

public interface WfObjectChangeListener {

	public void objectChanged(Object obj);
}
