/*
 * Models a loop activity whose type code is 14 or 15 depending on loop type, and which tracks its
 * connections with inherited state. startTransitionFlag and loopBeginFlag cover outgoing types 2
 * and 3, endTransitionFlag and loopEndFlag cover incoming types 2 and 4, and endExceptionCount
 * counts incoming type 5. The set*Transition methods raise the flags and throw when a slot is
 * already taken; the relese*Transition methods lower them. The can*Transition and
 * getAvail*TransitionType methods read the flags, so a transition has to be set before it can be
 * released. A static block reads one configuration property into LOOP_HAS_ACTIVITY_REF_SET when
 * the class loads.
 */
package com.renrarex.bpm.designer.entity.activity;

import com.renrarex.bpm.designer.draw.figures.ActivityFigure;
import com.renrarex.bpm.designer.draw.framework.CantReleaseTransitionTypeException;
import com.renrarex.bpm.designer.draw.framework.CantSetTransitionTypeException;
import com.renrarex.bpm.designer.draw.framework.InvalidTransitionTypeException;
import com.renrarex.bpm.designer.entity.property.WfLoopActivityProperty;
import com.renrarex.bpm.designer.entity.property.WfPropertyEvent;
import com.renrarex.bpm.designer.entity.property.attribute.WfLoopType;
import com.renrarex.bpm.designer.util.Property;
import com.renrarex.bpm.designer.util.Utility;

import java.awt.Graphics;
import java.io.IOException;
import java.io.ObjectInputStream;

/** 
 * LoopActivity is a WfActivity. 
 */
public class LoopActivity extends WfAbstractActivity {

    /**
     * Defaults to true; the static block overwrites it once and sets false only when the
     * configured value equals "false", ignoring case.
     */
    public static boolean LOOP_HAS_ACTIVITY_REF_SET = true;

    static {
        String _value = Property.getProperty("LOOP_HAS_ACTIVITY_REF_SET");
        if (_value.toLowerCase().equals("false")) {
            LOOP_HAS_ACTIVITY_REF_SET = false;
        } else {
            LOOP_HAS_ACTIVITY_REF_SET = true;
        }
    }

    public LoopActivity(String id, String name) {
        // 14 is the code PropertyChanged uses for WHILE.
        super(14);

        //설정창 초기화
        setProperty(new WfLoopActivityProperty(id, name));
    }

    public LoopActivity() {
        this("Loop Id", "Loop Name");
    }

    public void PropertyChanged(WfPropertyEvent event) {
        super.PropertyChanged(event);
        //		현재의 상태 변경을 Activity 에 반영한다.
        if (event.getName().equals("LoopType")) {
            // Only String values count; any string other than WHILE gives 15.
            if (event.getValue() != null && event.getValue() instanceof String) {
                String value = (String) event.getValue();
                if (value.equals(WfLoopType.WHILE)) {
                    setActivityType(14);
                } else {
                    setActivityType(15);
                }
                ChangeFigure();
                repaint();
            }
        }
    }

    public boolean canStartTransition(int type) {
        // Only outgoing types 2, 3 and 4 pass this check; type 4 is then refused only when both
        // start flags are already set.
        if (type == 2
                || type == 3
                || type == 4) {
        } else {
            return false;
        }

        // With both slots taken, no type can start; otherwise type 2 is refused once
        // startTransitionFlag is set and type 3 once loopBeginFlag is set. Example: after
        // setStartTransition(2), canStartTransition(3) returns true and canStartTransition(2)
        // returns false.
        if (startTransitionFlag && loopBeginFlag) {

            return false;
        }

        if (startTransitionFlag && type == 2) {

            return false;
        }

        if (loopBeginFlag && type == 3) {

            return false;
        }

        return true;

    }

    public boolean canEndTransition(int type) {
        // Incoming type 5 is always allowed; setEndTransition counts it instead of flagging it.
        if (type == 5) {
            return true;
        }

        if (type == 2
                || type == 3
                || type == 4) {
        } else {
            return false;
        }

        // Only one incoming type 4 is allowed; incoming types 2 and 3 are not limited by any flag
        // here.
        if (loopEndFlag && type == 4) {
            return false;
        }
        return true;

    }

    public void releseStartTransition(int type) throws com.renrarex.bpm.designer.draw.framework.InvalidTransitionTypeException, com.renrarex.bpm.designer.draw.framework.CantReleaseTransitionTypeException {
        if (type == 2) {

        } else if (type == 3) {

        } else if (type == 4) {
            // Type 4 sets no flag, so there is nothing to release.
            return;
        } else {
            // Any type other than 2, 3 or 4 is rejected as invalid before any flag is read.
            throw new InvalidTransitionTypeException("EndTransition is only  generic transition");
        }

        // Releasing type 2 or 3 needs that kind to be set already, otherwise it throws.
        if (!startTransitionFlag && !loopBeginFlag) {
            throw new CantReleaseTransitionTypeException("Aleady StartTransition is released...");
        }

        if (!startTransitionFlag && type == 2) {
            throw new CantReleaseTransitionTypeException("Aleady StartTransition is released...");
        }

        if (!loopBeginFlag && type == 3) {
            throw new CantReleaseTransitionTypeException("Aleady StartTransition is released...");
        }

        // Only the flag for the released type is cleared; the other start slot keeps its state.
        if (startTransitionFlag && type == 2) {
            startTransitionFlag = false;
        }
        if (loopBeginFlag && type == 3) {
            loopBeginFlag = false;
        }
    }

    public void releseEndTransition(int type) throws com.renrarex.bpm.designer.draw.framework.InvalidTransitionTypeException, com.renrarex.bpm.designer.draw.framework.CantReleaseTransitionTypeException {
        if (type == 5) {
            // Each type 5 release decrements endExceptionCount by one, mirroring the increment in
            // setEndTransition.
            endExceptionCount--;
            return;
        }

        if (type == 2) {

        } else if (type == 4) {

        } else if (type == 3) {

        } else {
            throw new InvalidTransitionTypeException("EndTransition is only  generic transition");
        }

        // Releasing type 4 requires loopEndFlag to be set. Type 2 clears endTransitionFlag if it
        // is set, and type 3 passes without any change.
        if (!loopEndFlag && type == 4) {
            throw new CantReleaseTransitionTypeException("Aleady EndTransition is setted...");
        }

        if (loopEndFlag && type == 4) {
            loopEndFlag = false;
        }

        if (endTransitionFlag && type == 2) {
            endTransitionFlag = false;
        }
    }

    public void setStartTransition(int type) throws com.renrarex.bpm.designer.draw.framework.InvalidTransitionTypeException, com.renrarex.bpm.designer.draw.framework.CantSetTransitionTypeException {
        if (type == 2) {

        } else if (type == 3) {

        } else if (type == 4) {

        } else {
            // Type 4 passes validation here but sets no flag below.
            throw new InvalidTransitionTypeException("StartTransition is only  generic transition - " + type);
        }

        // Checks run in order: with both start slots full, every type is rejected; otherwise a
        // repeated 2 or a repeated 3 is rejected. Type 4 passes whenever at least one slot is
        // free.
        if (startTransitionFlag && loopBeginFlag) {
            throw new CantSetTransitionTypeException("Aleady StartTransition is setted...");
        }

        if (startTransitionFlag && type == 2) {
            throw new CantSetTransitionTypeException("Aleady StartTransition is setted...");
        }

        if (loopBeginFlag && type == 3) {
            throw new CantSetTransitionTypeException("Aleady StartTransition is setted...");
        }

        // Each accepted type sets only its own flag. Calling setStartTransition(2) and then
        // setStartTransition(3) fills both slots, and getAvailStartTransitionType then returns 0.
        if (!startTransitionFlag && type == 2) {
            startTransitionFlag = true;
        }
        if (!loopBeginFlag && type == 3) {
            loopBeginFlag = true;
        }

    }

    public void setEndTransition(int type) throws com.renrarex.bpm.designer.draw.framework.InvalidTransitionTypeException, com.renrarex.bpm.designer.draw.framework.CantSetTransitionTypeException {
        if (type == 5) {
            // Type 5 only increments the count, so any number of them may be set.
            endExceptionCount++;
            return;
        }
        if (type == 2) {

        } else if (type == 4) {

        } else if (type == 3) {

        } else {
            throw new InvalidTransitionTypeException("EndTransition is only  generic transition - " + type);
        }

        // A second type 4 throws. Type 2 sets endTransitionFlag but is never rejected when
        // repeated, and type 3 is accepted without changing state.
        if (loopEndFlag && type == 4) {
            throw new CantSetTransitionTypeException("Aleady EndTransition is setted...");
        }

        if (!loopEndFlag && type == 4) {
            loopEndFlag = true;
        }

        if (!endTransitionFlag && type == 2) {
            endTransitionFlag = true;
        }
    }

    /**
     * Return to available connection type as standard of this ActivityFigure.
     */
    public int getAvailStartTransitionType() {
        // Both the generic and the loop start transitions are already set.
        if (startTransitionFlag && loopBeginFlag) {
            return 0;
        }

        //Loop GENERIC 만 설정했다.
        if (startTransitionFlag && !loopBeginFlag) {
            // When only the type 2 slot is used, 3 is returned, and when only the type 3 slot is
            // used, 2 is returned; 1 is returned when neither slot is used.
            return 3;
        }

        //LOOP 시작 모션만 만들었다.
        if (!startTransitionFlag && loopBeginFlag) {
            return 2;
        }

        return 1;
    }

    /**
     * If exceptType is not 2 and this loop's type 4 slot is free, 4 is returned. Otherwise a
     * LoopActivity start whose own available start type is 3 gives 3, and anything else gives 2.
     * Example: loopEndFlag is set and the start loop has only its type 2 slot used, so its
     * available start type is 3 and this returns 3.
     */
    public int getAvailEndTransitionType(ActivityFigure startActivity, int exceptType) {
        //		Loop End Transition 을 사용하지 않았다면
        if (!loopEndFlag && exceptType != 2) {
            return 4;
        }

        if (startActivity instanceof LoopActivity) {
            if (startActivity.getAvailStartTransitionType() == 3) {
                return 3;
            }
        }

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

        // After deserialization, the settings are replaced by a new property with a generated UID
        // and a fixed name.
        setProperty(new WfLoopActivityProperty(Utility.generateUID(), "Loop name"));
    }
}
