/*
 * Creates an activity with type code 23 whose settings are a WfInformantActivityProperty, built
 * from the given id and name or from placeholders. After deserialization, readObject replaces
 * those settings with a new property under a generated UID.
 */
package com.renrarex.bpm.designer.entity.activity;

import com.renrarex.bpm.designer.entity.property.WfInformantActivityProperty;
import com.renrarex.bpm.designer.util.Utility;

import java.io.IOException;
import java.io.ObjectInputStream;

/** 
 * InformantActivity is a WfActivity. 
 */
public class InformantActivity extends WfAbstractActivity {

    public InformantActivity(String id, String name) {
        super(23);
        //		설정창 초기화
        setProperty(new WfInformantActivityProperty(id, name));
    }

    public InformantActivity() {
        this("Informant Id", "Informant Name");
    }

//Implement resume serialize id. 
    private void readObject(ObjectInputStream s)
            throws ClassNotFoundException, IOException {
        s.defaultReadObject();

        setProperty(new WfInformantActivityProperty(Utility.generateUID(), "Informant name"));
    }
}
