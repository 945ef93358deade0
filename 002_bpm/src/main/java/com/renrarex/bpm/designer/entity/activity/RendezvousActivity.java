/*
 * Creates an activity with type code 18 whose settings are a WfRendezvousActivityProperty, built
 * from the given id and name or from placeholders. It overrides no property-event or transition
 * rules, and draw only delegates to the superclass. readObject replaces the settings with a new
 * property under a generated UID.
 */
package com.renrarex.bpm.designer.entity.activity;

import com.renrarex.bpm.designer.entity.property.WfRendezvousActivityProperty;
import com.renrarex.bpm.designer.util.Utility;

import java.awt.Graphics;
import java.io.IOException;
import java.io.ObjectInputStream;

/** 
 * RendezvousActivity is a WfActivity. 
 */
public class RendezvousActivity extends WfAbstractActivity {

    public RendezvousActivity(String id, String name) {
        super(18);
        //		설정창 초기화
        setProperty(new WfRendezvousActivityProperty(id, name));
    }

    public RendezvousActivity() {
        this("Rendezvous Id", "Rendezvous Name");
    }

    public void draw(Graphics g) {
        super.draw(g);
    }
    //-----------------------------------------------------------------

    //Implement resume serialize id. 
    private void readObject(ObjectInputStream s)
            throws ClassNotFoundException, IOException {
        s.defaultReadObject();

        setProperty(new WfRendezvousActivityProperty(Utility.generateUID(), "Rendezvous name"));
    }
}
