/*
 * Holds the settings of a generic work activity and moves them to and from JDOM XML elements. It
 * covers performer, modes, time limit, deadlines, priority, scripts and two data field sets. Field
 * initializers build every component; createProperties then registers thirteen of them in the
 * inherited attribute set and adds four scripts, two at work-item level. read is lenient: several
 * components are read inside empty catch blocks or only when their element exists, so a missing
 * part leaves that component as constructed. write and toXPDL emit an empty Implementation/No
 * element, the standard activity children, and a Generic element under
 * ExtendedAttributes/ExtendedAttribute/XActivity.
 */
package com.renrarex.bpm.designer.entity.property;

import com.renrarex.bpm.designer.entity.property.attribute.UserTypeConversion;
import com.renrarex.bpm.designer.entity.property.attribute.WfAttributeSet;
import com.renrarex.bpm.designer.entity.property.attribute.WfBoolean;
import com.renrarex.bpm.designer.entity.property.attribute.WfClientView;
import com.renrarex.bpm.designer.entity.property.attribute.WfDeadLineSet;
import com.renrarex.bpm.designer.entity.property.attribute.WfDescription;
import com.renrarex.bpm.designer.entity.property.attribute.WfDocumentation;
import com.renrarex.bpm.designer.entity.property.attribute.WfEndMode;
import com.renrarex.bpm.designer.entity.property.attribute.WfNormalAttribute;
import com.renrarex.bpm.designer.entity.property.attribute.WfPerformer;
import com.renrarex.bpm.designer.entity.property.attribute.WfPriority;
import com.renrarex.bpm.designer.entity.property.attribute.WfSimulationInformation;
import com.renrarex.bpm.designer.entity.property.attribute.WfStartMode;
import com.renrarex.bpm.designer.entity.property.attribute.WfTime;
import com.renrarex.bpm.designer.entity.property.datafield.WfDataFieldSet;
import com.renrarex.bpm.designer.entity.property.script.WfScript;
import com.renrarex.bpm.designer.entity.property.script.WfScriptSet;

import java.util.List;
import java.util.Vector;

import org.jdom.Element;

/**
 * Subclasses UserProperty, so the no-argument constructor passes through UserProperty's
 * no-argument form before createProperties runs.
 */
public class WfGenericActivityProperty extends UserProperty {
    private static final long serialVersionUID = 8408153435708021869L;
    private int genericSerializedDataVersion = 1;

    Vector applicationDefSet = new Vector();
    WfDataFieldSet datafieldSet = new WfDataFieldSet();
    /**
     * Second data field set, stored under a child named WDataFields and exposed through
     * getWLRDataSet; it is not added to the attribute set.
     */
    WfDataFieldSet wlrDataSet = new WfDataFieldSet();
    WfScriptSet scriptSet = new WfScriptSet();
    WfStartMode startMode = new WfStartMode();
    WfEndMode endMode = new WfEndMode();
    WfDeadLineSet deadLineSet = new WfDeadLineSet();
    WfPerformer performer = new WfPerformer("participant_dynamic");
    WfPriority priority = new WfPriority();
    /**
     * Declared as WfNormalAttribute but built as a WfTime named Limit, and read and write locate
     * its element by that name.
     */
    WfNormalAttribute limit = new WfTime("Limit");
    WfSimulationInformation simulationInformation = new WfSimulationInformation();
    WfDocumentation documentation = new WfDocumentation();
    WfBoolean txEnd = new WfBoolean("TxEnd", "TxEnd", true);

    /**
     * This flag and txEnd are stored as children of the Generic element, not among the standard
     * activity children.
     */
    WfBoolean cloneWLRDATA = new WfBoolean("ClonedJobData", "Use of cloned job data", true);

    UserTypeConversion typeConversion = new UserTypeConversion(UserTypeConversion.GENERIC);
    /**
     * The client view has no element of its own; read loads it from the JobPrepareScript script
     * element.
     */
    WfClientView view = new WfClientView();
    WfDescription description = new WfDescription();

    public WfGenericActivityProperty(String id, String name) {
        super(id, name);
        createProperties();
    }

    public WfGenericActivityProperty() {
        createProperties();
    }

    public void createProperties() {
        attributeSet.addAttribute(cloneWLRDATA);
        attributeSet.addAttribute(txEnd);
        attributeSet.addAttribute(performer);
        attributeSet.addAttribute(startMode);
        attributeSet.addAttribute(endMode);
        attributeSet.addAttribute(priority);
        attributeSet.addAttribute(limit);
        attributeSet.addAttribute(typeConversion);
        attributeSet.addAttribute(view);
        attributeSet.addAttribute(description);
        attributeSet.addAttribute(simulationInformation);
        attributeSet.addAttribute(documentation);
        attributeSet.addAttribute(deadLineSet);

        // Prepare and final scripts use the level chosen by WfScript's one-argument constructor,
        // while the two job scripts are explicitly marked LEVEL_WORKITEM.
        scriptSet.add(new WfScript("PrepareScript"));
        scriptSet.add(new WfScript("FinalScript"));
        scriptSet.add(new WfScript("JobPrepareScript", WfScript.LEVEL_WORKITEM));
        scriptSet.add(new WfScript("JobFinalScript", WfScript.LEVEL_WORKITEM));

    }

    public WfAttributeSet getAttributeSet() {
        return attributeSet;
    }

    public WfDataFieldSet getDataFieldSet() {
        return datafieldSet;
    }

    public WfScriptSet getScriptSet() {
        return scriptSet;
    }

    public WfDataFieldSet getWLRDataSet() {
        return wlrDataSet;
    }

    /**
     * The superclass read runs first; Id and Name are then taken from attributes, which must be
     * present or getValue throws.
     */
    public void read(Element _activity) {
        super.read(_activity);
        setId(_activity.getAttribute("Id").getValue());
        setName(_activity.getAttribute("Name").getValue());

        Element implementation = _activity.getChild("Implementation");

        Element perform = _activity.getChild(performer.getName());
        // Performer is read only when its element exists; otherwise the participant_dynamic
        // performer built at construction stays.
        if (perform != null)
            performer.read(perform);

        Element start = _activity.getChild(startMode.getName());
        // Start mode, end mode, limit, deadlines and TxEnd are read inside empty catch blocks, so
        // any exception, including one caused by a missing element, keeps the constructed value
        // and reading continues.
        try {
            startMode.read(start);
        } catch (Exception e) {
        }

        Element end = _activity.getChild(endMode.getName());
        try {
            endMode.read(end);
        } catch (Exception e) {
        }

        Element simEle = _activity.getChild(simulationInformation.getName());
        if (simEle != null)
            simulationInformation.read(simEle);
        Element doc = _activity.getChild(documentation.getName());
        // Documentation is read without a null check, so it receives null when its element is
        // absent.
        documentation.read(doc);
        Element limitEle = _activity.getChild(limit.getName());
        try {
            limit.read(limitEle);
        } catch (Exception e) {
        }
        try {
            // Deadlines are read from the whole activity element, matching write, which adds them
            // directly to the activity.
            deadLineSet.read(_activity);
        } catch (Exception e) {
        }
        // From here the ExtendedAttributes/ExtendedAttribute/XActivity path must exist with at
        // least one child, and that first child is taken as the Generic element without checking
        // its name.
        Element extendAttribute = _activity.getChild("ExtendedAttributes");
        Element extend = (Element) extendAttribute.getChild("ExtendedAttribute");
        Element XActivity = (Element) extend.getChild("XActivity");
        Element generic = (Element) XActivity.getChildren().get(0);
        Element data = generic.getChild(datafieldSet.getName());
        datafieldSet.read(data);
        // The second data field set always comes from a child literally named WDataFields, the
        // name write gives it.
        Element wlrData = generic.getChild("WDataFields");
        wlrDataSet.read(wlrData);
        Element script = generic.getChild(scriptSet.getName());
        scriptSet.read(script);
        // The scripts element must exist, since its children are listed without a null check.
        List scripts = script.getChildren();
        // Only the first child named JobPrepareScript feeds the client view; the loop stops there,
        // and with no such child the view keeps its constructed state.
        for (int i = 0; i < scripts.size(); i++) {
            Element child = (Element) scripts.get(i);
            if (child.getName().equals("JobPrepareScript")) {
                view.read(child);
                break;
            }
        }


        // Priority and the cloned-data flag are read unguarded; a missing element passes null to
        // their read methods.
        Element prior = generic.getChild(priority.getName());
        priority.read(prior);

        Element cloneJobUseWLRTABLE = generic.getChild(cloneWLRDATA.getName());
        cloneWLRDATA.read(cloneJobUseWLRTABLE);

        try {
            Element txEndElement = generic.getChild(txEnd.getName());
            txEnd.read(txEndElement);
        } catch (Exception e) {
        }

        Element desc = generic.getChild(description.getName());
        description.read(desc);
    }


    /**
     * Builds the export form on top of the superclass element; unlike write, it adds neither the
     * WDataFields block nor the TxEnd element under Generic.
     */
    public Element toXPDL() {
        Element _activity = super.toXPDL();
        Element implementation = new Element("Implementation");
        Element no = new Element("No");

        _activity.addContent(implementation);
        implementation.addContent(no);
        _activity.addContent(performer.toXPDL());
        _activity.addContent(startMode.toXPDL());
        _activity.addContent(endMode.toXPDL());
        _activity.addContent(simulationInformation.toXPDL());
        _activity.addContent(documentation.toXPDL());
        _activity.addContent(limit.toXPDL());

        // Deadlines come back as a Vector of elements, each appended directly to the activity, so
        // an empty set adds nothing.
        Vector _temp = deadLineSet.toXPDLElements();
        for (int i = 0; i < _temp.size(); i++)
            _activity.addContent((Element) _temp.get(i));


        // super.toXPDL must already supply the ExtendedAttributes path, or getChild returns null
        // and the chain throws.
        Element extendAttribute = _activity.getChild("ExtendedAttributes");
        Element extend = (Element) extendAttribute.getChild("ExtendedAttribute");
        Element xActivity = (Element) extend.getChild("XActivity");
        Element generic = new Element("Generic");
        xActivity.addContent(generic);

        generic.addContent(datafieldSet.toXPDL());

        generic.addContent(scriptSet.toXPDL());

        generic.addContent(priority.toXPDL());
        generic.addContent(cloneWLRDATA.toXPDL());
        generic.addContent(description.toXPDL());

        return _activity;
    }


    /**
     * Writes the layout read expects: each component fills a new element named by its getName, the
     * standard children go on the activity, and data fields, WDataFields, scripts, priority,
     * cloned-data flag, TxEnd and description go under Generic in that order.
     */
    public void write(Element _activity) {
        super.write(_activity);
        Element implementation = new Element("Implementation");
        Element no = new Element("No");
        _activity.addContent(implementation);
        implementation.addContent(no);

        Element perform = new Element(performer.getName());
        performer.write(perform);
        _activity.addContent(perform);

        Element start = new Element(startMode.getName());
        startMode.write(start);
        _activity.addContent(start);
        Element end = new Element(endMode.getName());
        endMode.write(end);
        _activity.addContent(end);

        Element simEle = new Element(simulationInformation.getName());
        simulationInformation.write(simEle);
        _activity.addContent(simEle);
        Element doc = new Element(documentation.getName());
        documentation.write(doc);
        _activity.addContent(doc);

        Element limitEle = new Element(limit.getName());
        limit.write(limitEle);
        _activity.addContent(limitEle);

        // deadLineSet writes straight into the activity element rather than into a wrapper, which
        // is why read hands it the whole activity.
        deadLineSet.write(_activity);

        // Relies on super.write having created ExtendedAttributes/ExtendedAttribute/XActivity in
        // the activity element.
        Element extendAttribute = _activity.getChild("ExtendedAttributes");
        Element extend = (Element) extendAttribute.getChild("ExtendedAttribute");
        Element xActivity = (Element) extend.getChild("XActivity");
        Element generic = new Element("Generic");
        xActivity.addContent(generic);


        Element data = new Element(datafieldSet.getName());
        datafieldSet.write(data);
        generic.addContent(data);

        Element wlrData = new Element("WDataFields");
        wlrDataSet.write(wlrData);
        generic.addContent(wlrData);

        Element script = new Element(scriptSet.getName());
        scriptSet.write(script);
        generic.addContent(script);

        Element prior = new Element(priority.getName());
        priority.write(prior);
        generic.addContent(prior);

        Element cloneJobUseWLRTABLE = new Element(cloneWLRDATA.getName());
        cloneWLRDATA.write(cloneJobUseWLRTABLE);
        generic.addContent(cloneJobUseWLRTABLE);

        Element txEndElement = new Element(txEnd.getName());
        txEnd.write(txEndElement);
        generic.addContent(txEndElement);

        Element desc = new Element(description.getName());
        description.write(desc);
        generic.addContent(desc);
    }
}
