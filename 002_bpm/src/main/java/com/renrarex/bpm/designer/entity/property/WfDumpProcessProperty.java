/*
 * Process property whose only own attribute is a description, registered in the attribute set at
 * construction.
 */
package com.renrarex.bpm.designer.entity.property;

import com.renrarex.bpm.designer.entity.property.attribute.WfDescription;

public class WfDumpProcessProperty extends WfProperty {

    public WfDumpProcessProperty(String id, String name) {
        super(id, name);
        createProperties();
    }


    public void createProperties() {
        attributeSet.addAttribute(new WfDescription());
    }

}
