/*
 * Models the end activity of a process, which can receive transitions but never start them. Its
 * type code starts at 3, and PropertyChanged switches it among 3, 2 and 1 according to the EndType
 * setting. Only types 5 and 2 are accepted as incoming transitions. Any attempt to set or release
 * an outgoing transition throws: type 2 raises a CantSet or CantRelease exception, and any other
 * type raises InvalidTransitionTypeException. No connection state is kept, so setting or releasing
 * an incoming transition only validates its type.
 */
package com.renrarex.bpm.designer.entity.activity;

import com.renrarex.bpm.designer.draw.figures.ActivityFigure;
import com.renrarex.bpm.designer.draw.framework.CantReleaseTransitionTypeException;
import com.renrarex.bpm.designer.draw.framework.CantSetTransitionTypeException;
import com.renrarex.bpm.designer.draw.framework.InvalidTransitionTypeException;
import com.renrarex.bpm.designer.entity.property.WfEndActivityProperty;
import com.renrarex.bpm.designer.entity.property.WfPropertyEvent;
import com.renrarex.bpm.designer.entity.property.attribute.WfEndType;
import com.renrarex.bpm.designer.entity.property.common.WfItem;
import com.renrarex.bpm.designer.util.Utility;

import java.awt.Graphics;
import java.io.IOException;
import java.io.ObjectInputStream;

/** 
 * EndActivity is a WfActivity. 
 */
public class EndActivity extends WfAbstractActivity {

    public EndActivity(String id, String name) {
        // Type 3 is the code PropertyChanged uses for the ABSOLUTE end type.
        super(3);
        //			설정창 초기화
        setProperty(new WfEndActivityProperty(id, name));
    }

    public EndActivity() {
        this("End Id", "End Name");
    }

    public void PropertyChanged(WfPropertyEvent event) {
        super.PropertyChanged(event);

        //		현재의 상태 변경을 Activity 에 반영한다.
        if (event.getName().equals("EndType")) {
            // A null or non-WfItem value is ignored, and the type and figure stay unchanged.
            if (event.getValue() != null && event.getValue() instanceof WfItem) {
                WfItem value = (WfItem) event.getValue();
                // ABSOLUTE gives 3, SITUATIONAL gives 2, and any other item gives 1.
                if (value.equals(WfEndType.ABSOLUTE)) {
                    setActivityType(3);
                } else if (value.equals(WfEndType.SITUATIONAL)) {
                    setActivityType(2);
                } else {
                    setActivityType(1);
                }
                ChangeFigure();
                repaint();
            }
        }
    }

    public boolean canStartTransition(int type) {
        // Every outgoing type is refused.
        return false;
    }

    public boolean canEndTransition(int type) {
        // Only 5 and 2 are accepted as incoming types; setEndTransition and releseEndTransition
        // accept the same pair.
        if (type == 5) {
            return true;
        }

        if (type == 2) {
            return true;
        }
        return false;
    }

    public void releseStartTransition(int type) throws com.renrarex.bpm.designer.draw.framework.InvalidTransitionTypeException, com.renrarex.bpm.designer.draw.framework.CantReleaseTransitionTypeException {
        // Type 2 is a valid type but is not allowed here, so it reaches the CantRelease exception
        // below; other types fail first as invalid.
        if (type == 2) {

        } else {
            throw new InvalidTransitionTypeException();
        }
        throw new CantReleaseTransitionTypeException("EndActivity cant be startTransition");
    }

    public void releseEndTransition(int type) throws com.renrarex.bpm.designer.draw.framework.InvalidTransitionTypeException, com.renrarex.bpm.designer.draw.framework.CantReleaseTransitionTypeException {
        // Nothing is counted or flagged here, so a release only checks the type.
        if (type == 5) {
            return;
        }

        if (type == 2) {
            return;
        }
        throw new InvalidTransitionTypeException();
    }

    public void setEndTransition(int type) throws com.renrarex.bpm.designer.draw.framework.InvalidTransitionTypeException, com.renrarex.bpm.designer.draw.framework.CantSetTransitionTypeException {
        if (type == 5) {
            return;
        }

        if (type == 2) {
            return;
        }
        throw new InvalidTransitionTypeException();

    }

    public void setStartTransition(int type) throws com.renrarex.bpm.designer.draw.framework.InvalidTransitionTypeException, com.renrarex.bpm.designer.draw.framework.CantSetTransitionTypeException {
        // Same pattern as releseStartTransition: type 2 gets CantSet and other types get Invalid,
        // so this method never returns normally.
        if (type == 2) {

        } else {
            throw new InvalidTransitionTypeException();
        }
        throw new CantSetTransitionTypeException("EndActivity cant be startTransition");
    }

    /**
     * Return to available connection type as standard of this ActivityFigure.
     */
    public int getAvailStartTransitionType() {

        // Returns 0 in every state, consistent with canStartTransition refusing all types.
        return 0;
    }

    public int getAvailEndTransitionType(ActivityFigure startActivity) {
        // Returns 2 whichever activity starts the transition.
        return 2;
    }

    public void draw(Graphics g) {
        super.draw(g);
    }
    //-----------------------------------------------------------------

    //Implement resume serialize id. 
    private void readObject(ObjectInputStream s)
            throws ClassNotFoundException, IOException {
        s.defaultReadObject();

        // After default reading, the settings are replaced by a new WfEndActivityProperty with a
        // generated UID.
        setProperty(new WfEndActivityProperty(Utility.generateUID(), "End name"));
    }
}
