/*
 * Builds an exception transition: figure type 5, an empty name, and its "View Name" boolean
 * attribute set to true.
 */
package com.renrarex.bpm.designer.entity.transition;

import com.renrarex.bpm.designer.entity.property.attribute.WfBoolean;

public class WfExceptionTransition extends WfTransition {
    public WfExceptionTransition() {
        super(5, "");
        WfBoolean _viewName = (WfBoolean) (getProperty().getAttributeSet().findAttributeByName("View Name"));
        _viewName.setValue(WfBoolean.TRUE);
    }
}
