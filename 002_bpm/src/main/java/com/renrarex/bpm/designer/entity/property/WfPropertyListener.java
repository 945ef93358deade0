/*
 * Callback receiving a WfPropertyEvent; it may throw PropertyInvalidException.
 */
package com.renrarex.bpm.designer.entity.property;

public interface WfPropertyListener {
	public abstract void PropertyChanged(WfPropertyEvent e) throws PropertyInvalidException;
}
