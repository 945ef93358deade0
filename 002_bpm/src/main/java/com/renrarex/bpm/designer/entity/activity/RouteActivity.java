/*
 * Models a routing activity whose type code follows its route type and which lists its connected
 * transitions in its XPDL output. PropertyChanged maps SELECT, RELAY, MULTICAST and any other
 * route type to codes 11, 10, 12 and 13. The transition methods keep no state except
 * endExceptionCount: outgoing types 4 and 2 and incoming types 3 and 2 are only validated, and
 * incoming type 5 adjusts the count. toXPDL walks every transition of the owning process and lists
 * incoming ones under Join and outgoing ones under Split.
 */
package com.renrarex.bpm.designer.entity.activity;

import com.renrarex.bpm.designer.draw.figures.ActivityFigure;
import com.renrarex.bpm.designer.draw.framework.CantReleaseTransitionTypeException;
import com.renrarex.bpm.designer.draw.framework.CantSetTransitionTypeException;
import com.renrarex.bpm.designer.draw.framework.InvalidTransitionTypeException;
import com.renrarex.bpm.designer.entity.property.WfPropertyEvent;
import com.renrarex.bpm.designer.entity.property.WfRouteActivityProperty;
import com.renrarex.bpm.designer.entity.property.attribute.WfRouteType;
import com.renrarex.bpm.designer.entity.property.common.WfItem;
import com.renrarex.bpm.designer.entity.transition.WfTransition;
import com.renrarex.bpm.designer.util.Utility;

import java.awt.Graphics;
import java.io.IOException;
import java.io.ObjectInputStream;

import org.jdom.Element;

/** 
 * RouteActivity is a WfActivity. 
 */
public class RouteActivity extends WfAbstractActivity {

    public RouteActivity(String id, String name) {
        // 10 is the code PropertyChanged uses for RELAY.
        super(10);
        //설정창 초기화
        setProperty(new WfRouteActivityProperty(id, name));
    }

    public RouteActivity() {
        this("Route Id", "Route Name");
    }

    public void PropertyChanged(WfPropertyEvent event) {
        super.PropertyChanged(event);

        //		Route Type 의 변경을 새로운 Activity 타입으로 변환한다.
        if (event.getName().equals((new WfRouteType()).getName())) {
            // A null value is ignored; a non-null value is cast to WfItem, so any other type
            // throws ClassCastException.
            if (event.getValue() != null) {
                WfItem value = (WfItem) event.getValue();
                if (value.equals(WfRouteType.SELECT)) {
                    setActivityType(11);
                } else if (value.equals(WfRouteType.RELAY)) {
                    setActivityType(10);
                } else if (value.equals(WfRouteType.MULTICAST)) {
                    setActivityType(12);
                } else {
                    setActivityType(13);
                }

                ChangeFigure();
                repaint();
            }
        }
    }

    public boolean canStartTransition(int type) {
        // Any number of outgoing type 4 and type 2 transitions is allowed, because nothing is
        // counted.
        if (type == 4 || type == 2) {

        } else {
            return false;
        }

        return true;
    }

    public boolean canEndTransition(int type) {
        // Type 5 is always allowed, and types 3 and 2 are allowed without limit.
        if (type == 5) {
            return true;
        }

        if (type == 3 || type == 2) {

        } else {
            return false;
        }

        return true;

    }

    /**
     * Types 4 and 2 can be released, matching what setStartTransition accepts.
     */
    public void releseStartTransition(int type) throws com.renrarex.bpm.designer.draw.framework.InvalidTransitionTypeException, com.renrarex.bpm.designer.draw.framework.CantReleaseTransitionTypeException {
        if (type == 4 || type == 2) {

        } else {
            // A release only validates the type; there is no start state to clear.
            throw new InvalidTransitionTypeException();
        }

    }

    /**
     * Types 3 and 2 can be released here, matching what setEndTransition accepts.
     */
    public void releseEndTransition(int type) throws com.renrarex.bpm.designer.draw.framework.InvalidTransitionTypeException, com.renrarex.bpm.designer.draw.framework.CantReleaseTransitionTypeException {
        if (type == 5) {
            // Each released type 5 lowers the count that setEndTransition raised.
            endExceptionCount--;
            return;
        }

        if (type == 3 || type == 2) {

        } else {
            throw new InvalidTransitionTypeException();
        }

    }

    public void setEndTransition(int type) throws com.renrarex.bpm.designer.draw.framework.InvalidTransitionTypeException, com.renrarex.bpm.designer.draw.framework.CantSetTransitionTypeException {
        if (type == 5) {
            // Type 5 is counted rather than validated, so it never throws.
            endExceptionCount++;
            return;
        }

        if (type == 3 || type == 2) {

        } else {
            throw new InvalidTransitionTypeException();
        }

    }

    public void setStartTransition(int type) throws com.renrarex.bpm.designer.draw.framework.InvalidTransitionTypeException, com.renrarex.bpm.designer.draw.framework.CantSetTransitionTypeException {
        if (type == 4 || type == 2) {

        } else {
            throw new InvalidTransitionTypeException();
        }

    }

    /**
     * Return to available connection type as standard of this ActivityFigure.
     */
    public int getAvailStartTransitionType() {
        // Returns 1 in every state, because no start flags are tracked here.
        return 1;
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

        // After default reading, the settings are replaced by a new WfRouteActivityProperty with a
        // generated UID.
        setProperty(new WfRouteActivityProperty(Utility.generateUID(), "Route name"));
    }

    //	XPDL 은 RouteActivity 의 브랜치를 WfProcessDefinition 에 기술 할때 같이
    //	TransitionRestriction  흐름을 설명하는 값을 같이 써야 한다.
    //	고로, toXpdl 처리를 재정의 한다.
    public Element toXPDL() {

        // The property's XPDL must already contain TransitionRestrictions, TransitionRestriction,
        // Join and Split, because each getChild result is used directly; a missing child leads to
        // a NullPointerException.
        Element _element = this.getProperty().toXPDL();
        //Route Activity 의 TransitionRestriction 쓰기: 들어오는 Transition 은 Join, 나가는 Transition 은 Split 에 TransitionRef 로 기록한다.

        org.jdom.Element _join = _element.getChild("TransitionRestrictions").getChild("TransitionRestriction").getChild("Join");
        org.jdom.Element _split = _element.getChild("TransitionRestrictions").getChild("TransitionRestriction").getChild("Split");
        // Each transition is checked at both ends, so one that starts and ends here gets a
        // TransitionRef in both Join and Split. Example: with three process transitions, one
        // entering and two leaving this route, Join gets one ref and Split gets two, each carrying
        // the transition id.
        for (int i = 0; i < getProcess().getTransitionSize(); i++) {
            WfTransition _transition = getProcess().getTransition(i);
            if (_transition.getEndConnector().owner().equals(this)) {
                org.jdom.Element _transitionRef = new Element("TransitionRef");
                _join.addContent(_transitionRef);
                _transitionRef.setAttribute("Id", _transition.getId());
            }
            if (_transition.getStartConnector().owner().equals(this)) {
                org.jdom.Element _transitionRef = new Element("TransitionRef");
                _split.addContent(_transitionRef);
                _transitionRef.setAttribute("Id", _transition.getId());
            }
        }

        return _element;
    }
}
