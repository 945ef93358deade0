/*
 * Plain WfProperty subtype whose no-argument form delegates to the id-and-name constructor.
 */
package com.renrarex.bpm.designer.entity.property;

public class UserProperty extends WfProperty {
    public UserProperty(String id, String name) {
        super(id, name);
    }

    public UserProperty() {
        this("", "");
    }
}
