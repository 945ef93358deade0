/*
 * Contract for objects that supply text to show as a tooltip.
 */
package com.renrarex.bpm.designer.entity.property;

public interface ToolTip {
    public String getToolTipText();
}
