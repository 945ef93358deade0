/*
 * Creates an activity with type code 24 and a WfMutantGenericActivityProperty. Because only a
 * no-argument constructor exists, it always starts with fixed placeholder id and name. It also
 * sets the inherited canConnectStartException flag to true. readObject swaps in a new property
 * with a generated UID after deserialization.
 */
package com.renrarex.bpm.designer.entity.activity;

import com.renrarex.bpm.designer.entity.property.WfMutantGenericActivityProperty;
import com.renrarex.bpm.designer.util.Utility;

import java.awt.Graphics;
import java.io.IOException;
import java.io.ObjectInputStream;

/** 
 * MutantGenericActivity is a WfActivity. 
 */
public class MutantGenericActivity extends WfAbstractActivity {

    public MutantGenericActivity() {
        super(24);

        //			설정창 초기화
        setProperty(new WfMutantGenericActivityProperty("Mutant Generic Id", "Mutant Generic Name"));

        //매우 주의가 필요하다. (Start 없이...)
        canConnectStartException = true;
    }

    public void draw(Graphics g) {
        super.draw(g);
    }
    //-----------------------------------------------------------------

    //Implement resume serialize id. 
    private void readObject(ObjectInputStream s)
            throws ClassNotFoundException, IOException {
        s.defaultReadObject();

        setProperty(new WfMutantGenericActivityProperty(Utility.generateUID(), "Mutant Generic name"));
    }
}
