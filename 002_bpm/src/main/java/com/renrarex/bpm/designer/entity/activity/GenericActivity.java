/*
 * Creates a UserActivity variant with type code 22 and a WfGenericActivityProperty, and sets the
 * inherited canConnectStartException flag to true. After deserialization, readObject installs a
 * new property with a generated UID and a fixed name.
 */
package com.renrarex.bpm.designer.entity.activity;

import com.renrarex.bpm.designer.entity.property.WfGenericActivityProperty;
import com.renrarex.bpm.designer.util.Utility;

import java.awt.Graphics;
import java.io.IOException;
import java.io.ObjectInputStream;

/** 
 * GenericActivity is a WfActivity. 
 */
public class GenericActivity extends UserActivity {

    public GenericActivity(String id, String name) {
        // The type code goes through UserActivity's int constructor.
        super(22);

        //			설정창 초기화
        setProperty(new WfGenericActivityProperty(id, name));

        //매우 주의가 필요하다. (Start 없이...)
        canConnectStartException = true;
    }

    public GenericActivity() {
        this("Generic Id", "Generic Name");
    }

    public void draw(Graphics g) {
        super.draw(g);
    }
    //-----------------------------------------------------------------

    //Implement resume serialize id. 
    private void readObject(ObjectInputStream s)
            throws ClassNotFoundException, IOException {
        s.defaultReadObject();

        // Replaces the settings read from the stream with a new property under a generated UID.
        setProperty(new WfGenericActivityProperty(Utility.generateUID(), "Generic name"));
    }
}
