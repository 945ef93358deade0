/*
 * Holds one named script text and a level; the one-argument constructor picks the activity level.
 * The text is read from an XML element's text content and written back as a CDATA section, either
 * inside a new element named after the script (toXPDL) or appended to an element the caller
 * supplies (write).
 */
package com.renrarex.bpm.designer.entity.property.script;

import com.renrarex.bpm.designer.entity.WfXPDL;

import java.io.Serializable;

import org.jdom.CDATA;
import org.jdom.Element;

public class WfScript implements Serializable, WfXPDL {
    public static int LEVEL_ACTIVITY = 10001;
    public static int LEVEL_FLOW = 10000;
    public static int LEVEL_WORKITEM = 10002;
    /**
     * Current serialized data version of <tt>WfScript</tt>.
     */
    private int WfScriptSerializedDataVersion = 1;
    int level;
    String name;
    private static final long serialVersionUID = 184722075881789169L;

    String value;

    public WfScript() {
    }

    public WfScript(String _name, int _level) {
        name = _name;
        level = _level;
    }

    public WfScript(String _name) {
        name = _name;
        level = LEVEL_ACTIVITY;
    }

    public int getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    /**
     * Only the value changes here; name and level stay as constructed.
     */
    public void read(Element _script) {
        setValue(_script.getText());
    }


    public void setName(String _name) {
        name = _name;
    }

    public void setValue(String _value) {
        value = _value;
    }

    /**
     * The script name becomes the element name, so it must be a legal XML name.
     */
    public Element toXPDL() {
        Element _script = new Element(getName());
        CDATA _cdata = new CDATA(getValue());
        _script.addContent(_cdata);
        return _script;
    }

    public void write(Element _script) {
        CDATA _cdata = new CDATA(value);
        _script.addContent(_cdata);
    }
}
