/*
 * Models a scriptlet activity whose type code switches between 8 and 9 according to its isolated
 * setting. The constructor starts at 8 with a WfScriptletActivityProperty. PropertyChanged, after
 * the superclass has handled the event, sets 9 when the isolated value equals WfBoolean.TRUE and 8
 * for any other string, then rebuilds and repaints the figure.
 */
package com.renrarex.bpm.designer.entity.activity;

import com.renrarex.bpm.designer.entity.property.WfPropertyEvent;
import com.renrarex.bpm.designer.entity.property.WfScriptletActivityProperty;
import com.renrarex.bpm.designer.entity.property.attribute.WfBoolean;
import com.renrarex.bpm.designer.entity.property.attribute.WfIsolated;
import com.renrarex.bpm.designer.util.Utility;

import java.awt.Graphics;
import java.io.IOException;
import java.io.ObjectInputStream;

/** 
 * ScriptletActivity is a WfActivity.
 */
public class ScriptletActivity extends WfAbstractActivity {

    public ScriptletActivity(String id, String name) {
        // Type 8 is the code PropertyChanged uses when isolated is not TRUE.
        super(8);

        //설정창 초기화
        setProperty(new WfScriptletActivityProperty(id, name));
    }

    public ScriptletActivity() {
        this("Scriptlet Id", "Scriptlet Name");
    }

    public void PropertyChanged(WfPropertyEvent event) {
        super.PropertyChanged(event);

        //		현재의 상태 변경을 Activity 에 반영한다.
        if (event.getName().equals((new WfIsolated()).getName())) {
            // A null or non-String value is ignored, and the type and figure stay as they were.
            if (event.getValue() != null && event.getValue() instanceof String) {
                String value = (String) event.getValue();
                if (value.equals(WfBoolean.TRUE)) {
                    setActivityType(9);
                } else {
                    setActivityType(8);
                }
                ChangeFigure();
                repaint();
            }
        }

    }

    public void draw(Graphics g) {
        super.draw(g);
    }

    //-----------------------------------------------------------------
    //Implement resume serialize id. 
    private void readObject(ObjectInputStream s)
            throws ClassNotFoundException, IOException {
        s.defaultReadObject();

        // After default reading, a new property with a generated UID and a fixed name replaces the
        // settings.
        setProperty(new WfScriptletActivityProperty(Utility.generateUID(), "Scriptlet name"));
    }
}
