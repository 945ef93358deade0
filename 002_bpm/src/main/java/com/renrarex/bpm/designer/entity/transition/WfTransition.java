/*
 * A transition figure linking two activities, whose data lives in a WfTransitionProperty whose
 * attribute set reports changes to PropertyChanged. That handler turns name, transition-type,
 * disconnected-display and view-name changes into figure-type changes, splitter figures added to
 * or removed from the view, name-label visibility and a repaint. setType maps figure types 2 to 5
 * onto GENERIC, LOOP_BEGIN, LOOP_END and EXCEPTION, and PropertyChanged maps them back. State is
 * stored through StorableInput/StorableOutput or as an XPDL Transition element, and setProcess
 * must come before read(Element) or the splitter and view-name events, which dereference the
 * process.
 */
package com.renrarex.bpm.designer.entity.transition;

import com.renrarex.bpm.designer.draw.figures.NameFigure;
import com.renrarex.bpm.designer.draw.figures.TransitionFigure;
import com.renrarex.bpm.designer.draw.figures.TransitionSplitterFigure;
import com.renrarex.bpm.designer.draw.standard.WfDrawingView;
import com.renrarex.bpm.designer.entity.WfConnectionInterface;
import com.renrarex.bpm.designer.entity.WfEntityInterface;
import com.renrarex.bpm.designer.entity.WfName;
import com.renrarex.bpm.designer.entity.WfProcess;
import com.renrarex.bpm.designer.entity.activity.WfAbstractActivity;
import com.renrarex.bpm.designer.entity.property.PropertyInvalidException;
import com.renrarex.bpm.designer.entity.property.WfProperty;
import com.renrarex.bpm.designer.entity.property.WfPropertyEvent;
import com.renrarex.bpm.designer.entity.property.WfPropertyListener;
import com.renrarex.bpm.designer.entity.property.WfTransitionProperty;
import com.renrarex.bpm.designer.entity.property.attribute.WfBoolean;
import com.renrarex.bpm.designer.entity.property.attribute.WfDisconnectedDisplay;
import com.renrarex.bpm.designer.entity.property.attribute.WfNormalAttribute;
import com.renrarex.bpm.designer.entity.property.attribute.WfTransitionType;
import com.renrarex.bpm.designer.entity.property.common.WfItem;
import com.renrarex.bpm.designer.util.Utility;
import com.renrarex.bpm.designer.util.manager.TransitionSplitNameManager;
import com.renrarex.draw.framework.DrawingView;
import com.renrarex.draw.framework.Figure;
import com.renrarex.draw.framework.FigureChangeEvent;
import com.renrarex.draw.framework.FigureEnumeration;
import com.renrarex.draw.standard.ReverseFigureEnumerator;
import com.renrarex.draw.util.StorableInput;
import com.renrarex.draw.util.StorableOutput;

import java.awt.Color;
import java.awt.Point;
import java.io.IOException;
import java.util.Enumeration;
import java.util.List;
import java.util.Vector;

import lombok.SneakyThrows;

import org.jdom.Element;

public class WfTransition extends TransitionFigure implements WfEntityInterface, WfPropertyListener, WfConnectionInterface {
    /**
     * Not serialized; stays null until setProcess supplies it, and repaint stops early while it is
     * null.
     */
    private transient WfProcess process;
    /**
     * Holds the id, the name and the attribute set with From, To, DisconnectedDisplay and
     * ViewName, which the methods below look up by name.
     */
    private WfProperty property;
    private String title = "";

    public WfTransition(int _type, String _name) {
        super(_type);
        // The property must exist before setType below, because setType only writes the
        // transition-type attribute when a property is present.
        setProperty(new WfTransitionProperty(Utility.generateUID(), _name));
        // Type 5 transitions start with their name label visible.
        if (_type == 5)
            ((WfBoolean) getProperty().getAttributeSet().findAttributeByName("ViewName")).setValue(WfBoolean.TRUE);
        setType(_type);
        // The title starts as "Transition", whatever name was passed.
        setTitle("Transition");
    }


    public WfTransition(int _type) {
        this(_type, "Transition");
    }

    public WfTransition() {
        // Type 2 maps to the GENERIC transition type in setType.
        this(2, "Transition");
    }

    /**
     * Tells the figure's change listener that this figure changed so the drawing updates; does
     * nothing when no listener is attached.
     */
    public void ChangeFigure() {
        if (listener() != null)
            listener().figureChanged(new FigureChangeEvent(this));
    }

    /**
     * Dispatches on the event name; names other than the four handled here are ignored.
     */
    public void PropertyChanged(WfPropertyEvent _event) throws PropertyInvalidException {
        // check the event name, update the transition figure
        if (_event.getName().equals("Name")) {
            ChangeFigure();
            repaint();
        } else if (_event.getName().equals((new WfTransitionType()).getName())) {
            WfItem _value = (WfItem) _event.getValue();
            // Maps the chosen value to a figure type: GENERIC to 2, LOOP_BEGIN to 3, LOOP_END to
            // 4, and anything else, EXCEPTION included, to 5.
            int _figureType = 2;
            if (_value.equals(WfTransitionType.GENERIC)) {
                _figureType = 2;
            } else if (_value.equals(WfTransitionType.LOOP_BEGIN)) {
                _figureType = 3;
            } else if (_value.equals(WfTransitionType.LOOP_END)) {
                _figureType = 4;
            } else {
                _figureType = 5;
            }
            // If the superclass rejects the figure type, a PropertyInvalidException carries the
            // attribute's type value and the requested value; when the property is not a
            // WfTransitionProperty no exception is thrown and the repaint still runs.
            if (!setTypeByProperty(_figureType))
                if (getProperty() != null && getProperty() instanceof WfTransitionProperty) {
                    WfTransitionProperty _transitionProperty = (WfTransitionProperty) getProperty();
                    WfTransitionType _type = _transitionProperty.getTransitionType();
                    throw new PropertyInvalidException(_type.getValue(), _value);
                }
            ChangeFigure();
            repaint();
        } else if (_event.getName().equals("DisconnectedDisplay")) {
            // if value is true, name the splitter and add the two splitter figures to the drawing view,
            // otherwise remove them from the drawing view.
            String _splitterName = "";
            // Only the exact string "True" turns the display on; any other value removes the
            // splitters.
            if (_event.getValue().equals("True")) {
                // The fresh splitter name is kept in the DisconnectedDisplay attribute, which is
                // where read(Element) takes it from.
                _splitterName = TransitionSplitNameManager.getSplitterName(process);
                ((WfDisconnectedDisplay) property.getAttributeSet().findAttributeByName("DisconnectedDisplay")).setSplitterName(_splitterName);
                TransitionSplitterFigure[] splitttters = getTransitionSplitterFigures();
                ((WfDrawingView) (process.getView())).add(splitttters[0]);
                ((WfDrawingView) (process.getView())).add(splitttters[1]);
            } else {
                //remove the transition splitter;
                TransitionSplitterFigure[] splitttters = getTransitionSplitterFigures();
                ((WfDrawingView) (process.getView())).remove(splitttters[0]);
                ((WfDrawingView) (process.getView())).remove(splitttters[1]);
            }
            // When the display is turned off, the splitter name stays empty.
            setDisconnectedDisplay(_event.getValue().equals("True"), _splitterName);
            repaint();
            ChangeFigure();
        } else if (_event.getName().equals("ViewName")) {
            boolean _viewName;
            // Only the first name label that observes this transition is updated; with no such
            // label nothing changes and no repaint happens.
            for (int i = 0; i < process.getNameSize(); i++) {
                WfName _nameObj = process.getName(i);
                if (_nameObj.observedFigure() == this) {
                    _viewName = _event.getValue().equals("True");
                    process.getName(i).setVisible(_viewName);
                    ChangeFigure();
                    repaint();
                    break;
                }
            }
        }

    }

    /**
     * The copy gets a fresh id through setId; SneakyThrows lets a CloneNotSupportedException from
     * the superclass escape without a throws clause.
     */
    @SneakyThrows
    public Object clone() {
        WfTransition _clone = (WfTransition) super.clone();
        _clone.setId(Utility.generateUID());
        return _clone;
    }

    /**
     * The From attribute is kept current by setActivityId; the cast assumes it holds a String.
     */
    public String getFromActivityId() {
        WfNormalAttribute _att;
        _att = property.attributeSet.findAttributeByName("From");
        return (String) (_att.getValue());
    }

    public String getId() {
        return this.property.getId();
    }

    public String getName() {
        return this.property.getName();
    }

    public Vector getPoints() {
        // Returns the figure's own point vector, so changes to it move the line.
        return fPoints;
    }

    public WfProcess getProcess() {
        return process;
    }

    public WfProperty getProperty() {
        return this.property;
    }

    public String getTitle() {
        return title;
    }

    public String getToActivityId() {
        WfNormalAttribute _att;
        _att = property.attributeSet.findAttributeByName("To");
        return (String) (_att.getValue());
    }

    /**
     * Reads in the same order write(StorableOutput) writes: superclass state, then the name, whose
     * setter also notifies and repaints.
     */
    public void read(StorableInput dr) throws IOException {
        super.read(dr);
        setName(dr.readString());
    }

    /**
     * Needs Id and Name attributes and an ExtendedAttributes/ExtendedAttribute/Design path, or a
     * NullPointerException follows; the process must already be set for the name-label loop.
     */
    public void read(Element _transition) {
        //        read the id
        System.out.println(_transition.getAttribute("Id").getValue());
        property.setId(_transition.getAttribute("Id").getValue());
        //        read the name
        property.setName(_transition.getAttribute("Name").getValue());
        //        read the extend attributes
        Element _extendedAttributes = _transition.getChild("ExtendedAttributes");
        Element _extendedAttribute = _extendedAttributes.getChild("ExtendedAttribute");
        _extendedAttribute.getChild("XTransition");
        Element _design = _extendedAttribute.getChild("Design");
        readDesign(_design);
        //read the property;
        property.read(_transition);
        // set the disconnectedDisplay
        WfDisconnectedDisplay _ad = (WfDisconnectedDisplay) property.getAttributeSet().findAttributeByName("DisconnectedDisplay");
        WfBoolean _viewName = (WfBoolean) property.getAttributeSet().findAttributeByName("ViewName");
        // The splitter name is passed only when disconnected display is on; otherwise an empty
        // name is used.
        setDisconnectedDisplay(_ad.getBoolean(), _ad.getBoolean() ? _ad.getSplitterName() : "");
        for (int i = 0; i < process.getNameSize(); i++) {
            boolean _visibleViewName;
            if (process.getName(i).observedFigure() == this) {
                _visibleViewName = _viewName.getBoolean();
                process.getName(i).setVisible(_visibleViewName);
                break;
            }
        }
    }

    /**
     * Reads what writeDesign writes; points come from the Point children in document order through
     * addPoint, and the Size attribute is not used, so the child count decides.
     */
    public void readDesign(Element _design) {
        //    read the arrow mode
        Element _arrowMode = _design.getChild("ArrowMode");
        // Non-numeric arrow-mode text becomes null: " 3 " reads as 3, while the text "null" that
        // writeDesign emits for an unset attribute fails Integer.valueOf and reads back as null.
        Integer _arrowModeValue = null;
        try {
            _arrowModeValue = Integer.valueOf(_arrowMode.getText().trim());
        } catch (NumberFormatException e) {
            // not a number: leave the arrow mode unset
        }
        this.setAttribute("ArrowMode", _arrowModeValue);
        //    read the frame color
        Element _frameColor = _design.getChild("FrameColor");
        // Each colour component must parse as an integer from 0 to 255, or the parse or the Color
        // constructor throws.
        Color _values = new Color(Integer.parseInt(_frameColor.getAttribute("Red").getValue()), Integer.parseInt(_frameColor.getAttribute("Green").getValue()),
                Integer.parseInt(_frameColor.getAttribute("Blue").getValue()));
        this.setAttribute("FrameColor", _values);
        // read the position;
        Element _position = _design.getChild("Position");
        List _points = _position.getChildren("Point");
        for (int i = 0; i < _points.size(); i++) {
            Element _pt = (Element) _points.get(i);
            Point p = new Point(Integer.parseInt(_pt.getAttribute("X").getValue()), Integer.parseInt(_pt.getAttribute("Y").getValue()));
            addPoint(p.x, p.y);
        }
    }

    /**
     * Repaints the activity owning the start connector, then redraws this transition with its two
     * splitter figures and any name labels observing it. Without a start connector nothing
     * happens; without a process or view, only the activity repaint takes place.
     */
    public void repaint() {
        if (getStartConnector() == null) {
            return;
        }
        if (getStartConnector().owner() != null && getStartConnector().owner() instanceof WfAbstractActivity) {
            WfAbstractActivity _activity = (WfAbstractActivity) getStartConnector().owner();
            _activity.repaint();
        }

        Vector v = new Vector();
        v.add(this);
        v.add(getTransitionSplitterFigures()[0]);
        v.add(getTransitionSplitterFigures()[1]);
        if (getProcess() == null)
            return;
        DrawingView view = getProcess().getView();
        if (view != null) {
            for (FigureEnumeration k = (getProcess().getView()).drawing().figures(); k.hasMoreElements(); ) {
                Figure figure = k.nextFigure();
                if (figure instanceof NameFigure) {
                    NameFigure nFigure = (NameFigure) figure;
                    if (this.equals(nFigure.observedFigure())) {
                        v.add(nFigure);
                    }
                }
            }
            // Draws the collected figures with the view's graphics, then lets the view repair
            // damaged areas.
            getProcess().getView().draw(view.getGraphics(), new ReverseFigureEnumerator(v));
            getProcess().getView().repairDamage();
        }
    }


    /**
     * Copies the ids of the connected start and end figures into From and To; an unconnected end
     * keeps its previous id, and the casts assume both ends are activities.
     */
    public void setActivityId() {
        if (startFigure() != null) {
            setFromActivityId(((WfAbstractActivity) startFigure()).getId());
        }
        if (endFigure() != null) {
            setToActivityId(((WfAbstractActivity) endFigure()).getId());
        }
    }

    public void setFromActivityId(String _id) {
        WfNormalAttribute _att = property.attributeSet.findAttributeByName("From");
        _att.setValue(_id);
    }

    public void setId(String _id) {
        property.setId(_id);
    }

    /**
     * Unlike setId, renaming notifies listeners and repaints so the name label updates.
     */
    public void setName(String _name) {
        property.setName(_name);
        ChangeFigure();
        repaint();
    }

    public void setProcess(WfProcess _process) {
        this.process = _process;
    }

    public void setProperty(WfProperty _property) {
        // Registering as listener makes attribute changes reach PropertyChanged.
        property = _property;
        property.getAttributeSet().addPropertyChangeListener(this);
    }

    public void setTitle(String _title) {
        title = _title;
    }

    public void setToActivityId(String _id) {
        WfNormalAttribute _att = property.attributeSet.findAttributeByName("To");
        _att.setValue(_id);
    }

    /**
     * The superclass decides whether the type is allowed, and only on success is the
     * transition-type attribute synced: 3 to LOOP_BEGIN, 4 to LOOP_END, 5 to EXCEPTION, and any
     * other accepted type, such as 2, to GENERIC.
     */
    public boolean setType(int _type) {
        boolean _result = super.setType(_type);
        if (_result && getProperty() != null && getProperty() instanceof WfTransitionProperty) {
            WfTransitionProperty _transitionProperty = (WfTransitionProperty) getProperty();
            WfTransitionType _transitionType = _transitionProperty.getTransitionType();
            switch (_type) {
                case 3:
                    _transitionType.setValue(WfTransitionType.LOOP_BEGIN);
                    break;
                case 4:
                    _transitionType.setValue(WfTransitionType.LOOP_END);
                    break;
                case 5:
                    _transitionType.setValue(WfTransitionType.EXCEPTION);
                    break;
                default:
                    _transitionType.setValue(WfTransitionType.GENERIC);
            }
        }
        return _result;
    }

    /**
     * Changes only the figure type and leaves the transition-type attribute alone, since
     * PropertyChanged calls it while that attribute is the source of the change.
     */
    private boolean setTypeByProperty(int _type) {
        boolean _result = super.setType(_type);
        if (_result && getProperty() != null && getProperty() instanceof WfTransitionProperty) {
            WfTransitionProperty _transitionProperty = (WfTransitionProperty) getProperty();
            _transitionProperty.getTransitionType();
        }
        return _result;
    }

    public Element toXPDL() {
        Element _transition = new Element("Transition");
        write(_transition);
        return _transition;
    }

    // when updateConnection Transition Figure, also update the activityId in the attributes
    public void updateConnection() {
        // The superclass updates the connection first so the ids copied afterwards come from the
        // current endpoints.
        super.updateConnection();
        setActivityId();
    }


    public void write(StorableOutput dw) {
        // Order must match read(StorableInput): superclass state, then the name.
        super.write(dw);
        dw.writeString(getName());
    }

    public void write(Element _transition) {
        // Refreshing From and To first makes the written property match the current endpoints.
        setActivityId();
        _transition.setAttribute("Id", property.getId());
        _transition.setAttribute("Name", property.getName());
        // write extended Attributes;
        Element _extendedAttributes = new Element("ExtendedAttributes");
        Element _extendedAttribute = new Element("ExtendedAttribute");
        Element _transitionExtended = new Element("XTransition");
        Element _design = new Element("Design");
        writeDesign(_design);
        _extendedAttribute.addContent(_transitionExtended);
        _extendedAttribute.addContent(_design);
        _extendedAttributes.addContent(_extendedAttribute);
        _transition.addContent(_extendedAttributes);
        // write property
        property.write(_transition);
    }

    /**
     * Writes ArrowMode text, a FrameColor with Red, Green and Blue attributes, and a Position
     * whose Size attribute counts its Point children; points (10,20) and (30,40) give Size "2"
     * with two Point elements.
     */
    public void writeDesign(Element _design) {
        //write the arrowMode;
        Element _arrowMode = new Element("ArrowMode");
        _arrowMode.setText(String.valueOf(this.getAttribute("ArrowMode")));
        _design.addContent(_arrowMode);
        //write the FrameColor
        Element _frameColor = new Element("FrameColor");
        _frameColor.setAttribute("Red", String.valueOf(this.getFrameColor().getRed()));
        _frameColor.setAttribute("Green", String.valueOf(this.getFrameColor().getGreen()));
        _frameColor.setAttribute("Blue", String.valueOf(this.getFrameColor().getBlue()));
        _design.addContent(_frameColor);
        // write the position:  we will write each point's coordinate;
        Element _position = new Element("Position");
        _position.setAttribute("Size", String.valueOf(fPoints.size()));
        for (Enumeration k = fPoints.elements(); k.hasMoreElements();) {
            Point p = (Point) k.nextElement();
            Element _pt = new Element("Point");
            _pt.setAttribute("X", String.valueOf(p.x));
            _pt.setAttribute("Y", String.valueOf(p.y));
            _position.addContent(_pt);
        }
        _design.addContent(_position);
    }
}
