/*
 * Start node of a process diagram: it never accepts an incoming transition and allows one outgoing
 * transition, of type 2 only. The inherited startTransitionFlag records whether that outgoing
 * transition is attached. setStartTransition raises it and releseStartTransition lowers it, so the
 * two calls must alternate or they throw.
 */
package com.renrarex.bpm.designer.entity.activity;

import com.renrarex.bpm.designer.draw.figures.ActivityFigure;
import com.renrarex.bpm.designer.draw.framework.CantReleaseTransitionTypeException;
import com.renrarex.bpm.designer.draw.framework.CantSetTransitionTypeException;
import com.renrarex.bpm.designer.draw.framework.InvalidTransitionTypeException;
import com.renrarex.bpm.designer.entity.property.WfStartActivityProperty;
import com.renrarex.bpm.designer.util.Utility;

import java.awt.Graphics;
import java.io.IOException;
import java.io.ObjectInputStream;

public class StartActivity extends WfAbstractActivity {
    public StartActivity(String id, String name) {
        super(0);
        setProperty(new WfStartActivityProperty(id, name));
    }

    public StartActivity() {
     this("Start Id", "Start Name");
    }

    public boolean canEndTransition(int transitionType) {
        return false;
    }

    /**
     * True only for type 2 while the outgoing slot is free; after setStartTransition(2) it returns
     * false until releseStartTransition(2) runs.
     */
    public boolean canStartTransition(int transitionType) {
        if(startTransitionFlag)
            return false;
        if(transitionType == 2)   return true;
        return false;
    }

    public void draw(Graphics graphics)
    {
        super.draw(graphics);
    }

    public int getAvailEndTransitionType(ActivityFigure startActivity)
    {
        // Returns 0 for every source figure, the same value getAvailStartTransitionType reports
        // once the outgoing slot is taken.
        return 0;
    }

    public int getAvailStartTransitionType()
    {
        return startTransitionFlag ? 0: 2;
    }

    private void readObject(ObjectInputStream stream) throws ClassNotFoundException, IOException {
       stream.defaultReadObject();
       setProperty(new WfStartActivityProperty(Utility.generateUID(), "Start name"));
    }

    public void releseEndTransition(int transitionType)
        throws InvalidTransitionTypeException, CantReleaseTransitionTypeException
    {
        // Type 2 is accepted without changing any state; every other type throws.
        if(transitionType != 2)
            throw new InvalidTransitionTypeException();
        else
            return;
    }

    public void releseStartTransition(int transitionType)
            throws InvalidTransitionTypeException, CantReleaseTransitionTypeException
        {
        if(transitionType != 2)
            throw new InvalidTransitionTypeException();
        // Releasing when no outgoing transition is attached throws rather than leaving the flag
        // cleared silently.
        if(!startTransitionFlag)
            throw new CantReleaseTransitionTypeException("Aleady StartTransition is released...");
        else
        {
            startTransitionFlag = false;
            return;
        }
    }

    public void setEndTransition(int transitionType)
        throws InvalidTransitionTypeException, CantSetTransitionTypeException
    {
        // Type 2 is accepted without recording anything, even though canEndTransition rejects all
        // types.
        if(transitionType != 2)
            throw new InvalidTransitionTypeException();
        else
            return;
    }

    public void setStartTransition(int transitionType)
        throws InvalidTransitionTypeException, CantSetTransitionTypeException
    {
        if(transitionType != 2)
            throw new InvalidTransitionTypeException();
        // A second set while the flag is raised throws, which keeps the start node to one outgoing
        // transition.
        if(startTransitionFlag)
            throw new CantSetTransitionTypeException("Aleady StartTransition is setted...");
        else
        {
            startTransitionFlag = true;
            return;
        }
    }
}
