/*
 * Diagram figure for a subflow step whose activity type follows its execution property: 16 for
 * synchronous execution and 17 for any other value.
 */
package com.renrarex.bpm.designer.entity.activity;

import com.renrarex.bpm.designer.entity.property.WfPropertyEvent;
import com.renrarex.bpm.designer.entity.property.WfSubflowActivityProperty;
import com.renrarex.bpm.designer.entity.property.attribute.WfExecution;
import com.renrarex.bpm.designer.util.Utility;

import java.awt.Graphics;
import java.io.IOException;
import java.io.ObjectInputStream;

public class SubflowActivity extends WfAbstractActivity {
    public SubflowActivity(String id, String name) {
        super(16);     
        setProperty(new WfSubflowActivityProperty(id, name));
        // Inherited flag enabled here; the no-argument constructor reaches it by delegating to
        // this one.
        canConnectStartException = true;
    }

    public SubflowActivity() {
        this("Subflow Id", "Subflow Name");
    }

    public void PropertyChanged(WfPropertyEvent event) {
        super.PropertyChanged(event);
        // The event name is compared with the name reported by a new WfExecution, so it follows
        // that attribute's own naming.
        if(event.getName().equals(new WfExecution().getName()))
            if(event.getValue() != null)
            {
                Object value = event.getValue();
                // Unlike the sleep figure, a value of any type is compared; everything except
                // SYNCHR gives type 17.
                if(value.equals(WfExecution.SYNCHR))
                    setActivityType(16);
                else
                    setActivityType(17);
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
       setProperty(new WfSubflowActivityProperty(Utility.generateUID(), "Subflow name"));
    }
}
