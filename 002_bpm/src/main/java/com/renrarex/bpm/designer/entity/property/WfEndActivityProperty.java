/*
 * Holds the settings of an end activity and moves them to and from JDOM XML elements. The
 * constructors build the end type, description and data field set, then createProperties registers
 * the end type and description and adds a single EndScript. Both writers add an empty Route
 * element. They also place one child under XActivity that is named after the end type's value and
 * holds the script, data field and description children. read takes that child back by position,
 * because its name varies with the end type.
 */
package com.renrarex.bpm.designer.entity.property;

import com.renrarex.bpm.designer.entity.property.attribute.WfAttributeSet;
import com.renrarex.bpm.designer.entity.property.attribute.WfDescription;
import com.renrarex.bpm.designer.entity.property.attribute.WfEndType;
import com.renrarex.bpm.designer.entity.property.common.WfItem;
import com.renrarex.bpm.designer.entity.property.datafield.WfDataFieldSet;
import com.renrarex.bpm.designer.entity.property.script.WfScript;
import com.renrarex.bpm.designer.entity.property.script.WfScriptSet;

import org.jdom.Element;

public class WfEndActivityProperty extends WfProperty {
    private static final long serialVersionUID = 8408153435708021869L;
    private int genericSerializedDataVersion = 1;

    /**
     * These three are assigned in each constructor before createProperties runs; scriptSet comes
     * from its field initializer instead.
     */
    private WfEndType endType;
    private WfDescription description;
    private WfDataFieldSet dataFieldSet;
    private WfScriptSet scriptSet = new WfScriptSet();

    public WfEndActivityProperty(String id, String name) {
        super(id, name);
        endType = new WfEndType();
        description = new WfDescription();
        dataFieldSet = new WfDataFieldSet();
        createProperties();
    }

    public WfEndActivityProperty() {
        endType = new WfEndType();
        description = new WfDescription();
        dataFieldSet = new WfDataFieldSet();
        createProperties();
    }


    public void createProperties() {
        attributeSet.addAttribute(endType);
        attributeSet.addAttribute(description);
        scriptSet.add(new WfScript("EndScript"));
    }

    public WfAttributeSet getAttributeSet() {
        return attributeSet;
    }

    public WfDataFieldSet getDataFieldSet() {
        return dataFieldSet;
    }

    public WfScriptSet getScriptSet() {
        return scriptSet;
    }

    /**
     * Expects ExtendedAttributes/ExtendedAttribute/XActivity with at least one child; get(0)
     * throws IndexOutOfBoundsException when XActivity has no children.
     */
    public void read(Element _activity) {
        super.read(_activity);
        setId(_activity.getAttribute("Id").getValue());
        setName(_activity.getAttribute("Name").getValue());

        Element extendAttribute = (Element) _activity.getChild("ExtendedAttributes");
        Element extend = (Element) extendAttribute.getChild("ExtendedAttribute");
        Element XActivity = (Element) extend.getChild("XActivity");

        // The first child is taken without checking its name, because the writers name it after
        // the end type value.
        Element end = (Element) XActivity.getChildren().get(0);

        // The end type reads its value from that child element itself; the script, data field and
        // description children are then located by their component names.
        endType.read(end);

        Element endScript = end.getChild(scriptSet.getName());
        scriptSet.read(endScript);

        Element endReceiveData = end.getChild(dataFieldSet.getName());
        dataFieldSet.read(endReceiveData);

        Element appDesc = end.getChild(description.getName());
        description.read(appDesc);

    }


    /**
     * Attaches the Route element and emits the data fields, as write does.
     */
    public Element toXPDL() {


        Element _activity = super.toXPDL();
        Element route = new Element("Route");
        _activity.addContent(route);


        // super.toXPDL must already supply this chain, or getChild returns null and the following
        // call throws.
        Element extendAttribute = (Element) _activity.getChild("ExtendedAttributes");
        Element extend = (Element) extendAttribute.getChild("ExtendedAttribute");
        Element xActivity = (Element) extend.getChild("XActivity");
        Element end = new Element(endType.getValue().toString());
        xActivity.addContent(end);

        end.addContent(scriptSet.toXPDL());
        Element endReceiveData = new Element(dataFieldSet.getName());
        dataFieldSet.write(endReceiveData);
        end.addContent(endReceiveData);
        end.addContent(description.toXPDL());
        return _activity;
    }


    /**
     * Mirrors toXPDL but names the end element from the WfItem value string rather than toString,
     * and wraps the scripts and description in elements it creates; the cast assumes endType holds
     * a WfItem.
     */
    public void write(Element _activity) {
        super.write(_activity);

        Element route = new Element("Route");
        _activity.addContent(route);


        // Relies on super.write having created ExtendedAttributes/ExtendedAttribute/XActivity in
        // the activity element.
        Element extendAttribute = (Element) _activity.getChild("ExtendedAttributes");
        Element extend = (Element) extendAttribute.getChild("ExtendedAttribute");
        Element eActivity = (Element) extend.getChild("XActivity");
        Element end = new Element(((WfItem) endType.getValue()).getValueString());
        eActivity.addContent(end);

        Element endScript = new Element(scriptSet.getName());
        scriptSet.write(endScript);
        end.addContent(endScript);
        Element endReceiveData = new Element(dataFieldSet.getName());
        dataFieldSet.write(endReceiveData);
        end.addContent(endReceiveData);
        Element appDescription = new Element(description.getName());
        description.write(appDescription);
        end.addContent(appDescription);
    }
}
