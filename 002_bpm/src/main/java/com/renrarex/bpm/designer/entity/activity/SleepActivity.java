/*
 * Diagram figure for a sleep step: it is created as activity type 20 and switches between 20 and
 * 21 whenever its "Sleep Type" property is edited, with 21 used only for the dynamic sleep type.
 */
package com.renrarex.bpm.designer.entity.activity;

import com.renrarex.bpm.designer.entity.property.WfPropertyEvent;
import com.renrarex.bpm.designer.entity.property.WfSleepActivityProperty;
import com.renrarex.bpm.designer.entity.property.attribute.WfSleepType;
import com.renrarex.bpm.designer.util.Utility;

import java.awt.Graphics;
import java.io.IOException;
import java.io.ObjectInputStream;

public class SleepActivity extends WfAbstractActivity {
    public SleepActivity(String id, String name) {
        super(20);       
        setProperty(new WfSleepActivityProperty(id, name));
    }

    public SleepActivity() {
        this("Sleep Id", "Sleep Name");
    }

    public void PropertyChanged(WfPropertyEvent event) {
        super.PropertyChanged(event);
        // Only non-null String values are acted on; any string other than the dynamic one, for
        // example the static type, sets type 20 again.
        if(event.getName().equals("Sleep Type"))
            if(event.getValue() != null && (event.getValue() instanceof String))
            {
                String strValue = (String)event.getValue();
                if(strValue.equals(WfSleepType.DYNAMIC))
                    setActivityType(21);
                else
                    setActivityType(20);
                ChangeFigure();
                repaint();
            }
    }

    public void draw(Graphics g)
    {
        super.draw(g);
    }
    private void readObject(ObjectInputStream stream) throws ClassNotFoundException, IOException {
        stream.defaultReadObject();
        // The restored property is replaced by a new one with a generated id and the fixed name
        // "Sleep name".
        setProperty(new WfSleepActivityProperty(Utility.generateUID(), "Sleep name"));
    }
}
