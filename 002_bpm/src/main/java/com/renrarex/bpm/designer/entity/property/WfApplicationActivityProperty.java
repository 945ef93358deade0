/*
 * Holds the settings of an activity that runs an application tool, and moves them to and from JDOM
 * XML elements. The constructors rely on the field initializers to build each component;
 * createProperties then registers most components in the inherited attribute set and seeds three
 * named scripts. read, toXPDL and write share one layout. An Implementation/Tool element carries
 * the application id. Performer, start mode and end mode are children of the activity. An
 * Application element inside ExtendedAttributes/ExtendedAttribute/XActivity holds the execution,
 * isolated and error-skip attributes plus the data field, script and description children. Both
 * writers expect the superclass step to have already created that XActivity path.
 */
package com.renrarex.bpm.designer.entity.property;

import com.renrarex.bpm.designer.entity.property.attribute.WfApplication;
import com.renrarex.bpm.designer.entity.property.attribute.WfAttributeSet;
import com.renrarex.bpm.designer.entity.property.attribute.WfDescription;
import com.renrarex.bpm.designer.entity.property.attribute.WfEndMode;
import com.renrarex.bpm.designer.entity.property.attribute.WfErrorSkip;
import com.renrarex.bpm.designer.entity.property.attribute.WfExecution;
import com.renrarex.bpm.designer.entity.property.attribute.WfIsolated;
import com.renrarex.bpm.designer.entity.property.attribute.WfPerformer;
import com.renrarex.bpm.designer.entity.property.attribute.WfStartMode;
import com.renrarex.bpm.designer.entity.property.common.WfItem;
import com.renrarex.bpm.designer.entity.property.datafield.WfDataFieldSet;
import com.renrarex.bpm.designer.entity.property.script.WfScript;
import com.renrarex.bpm.designer.entity.property.script.WfScriptSet;

import org.jdom.Element;

public class WfApplicationActivityProperty extends WfProperty {
    private static final long serialVersionUID = 8408153435708021869L;
    private int genericSerializedDataVersion = 1;

    /**
     * Field initializers run before either constructor body, so every component exists by the time
     * a constructor calls createProperties.
     */
    WfApplication application = new WfApplication();
    WfDataFieldSet datafieldSet = new WfDataFieldSet();
    WfScriptSet scriptSet = new WfScriptSet();
    WfStartMode startMode = new WfStartMode();
    WfEndMode endMode = new WfEndMode();
    WfExecution execution = new WfExecution();
    WfIsolated isolated = new WfIsolated();
    WfErrorSkip errorSkip = new WfErrorSkip();
    WfPerformer performer = new WfPerformer();


    WfDescription description = new WfDescription();


    public WfApplicationActivityProperty(String id, String name) {
        super(id, name);

        createProperties();
    }

    public WfApplicationActivityProperty() {
        createProperties();
    }



    /**
     * Registers components in the inherited attribute set and adds the input, output and rollback
     * scripts; the data field and script sets are not registered and are reached through their own
     * getters.
     */
    public void createProperties() {

        attributeSet.addAttribute(startMode);
        attributeSet.addAttribute(endMode);

        attributeSet.addAttribute(execution);
        attributeSet.addAttribute(isolated);
        attributeSet.addAttribute(errorSkip);
        attributeSet.addAttribute(performer);
        attributeSet.addAttribute(application);
        attributeSet.addAttribute(description);

        scriptSet.add(new WfScript("InParamScript"));
        scriptSet.add(new WfScript("OutParamScript"));
        scriptSet.add(new WfScript("RollbackScript"));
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

    /**
     * Id, Name, Implementation/Tool, the
     * ExtendedAttributes/ExtendedAttribute/XActivity/Application chain and its execution and
     * error-skip attributes must all be present, since JDOM getChild and getAttribute return null
     * for missing nodes and the chained calls would then throw a NullPointerException.
     */
    public void read(Element _activity) {
        super.read(_activity);
        setId(_activity.getAttribute("Id").getValue());
        setName(_activity.getAttribute("Name").getValue());

        Element implementation = _activity.getChild("Implementation");
        Element tool = (Element) implementation.getChild("Tool");
        Element impl = (Element) _activity.getChild("Implementation");
        // The application is identified by the Tool element's Id attribute rather than by a child
        // element of its own.
        application.read(tool.getAttribute("Id"));

        // Performer, start mode and end mode are found as direct children named by each
        // component's getName, the same names write uses when creating them.
        Element perform = _activity.getChild(performer.getName());
        performer.read(perform);

        Element start = _activity.getChild(startMode.getName());
        startMode.read(start);
        Element end = _activity.getChild(endMode.getName());
        endMode.read(end);

        Element extendAttribute = _activity.getChild("ExtendedAttributes");
        Element extend = (Element) extendAttribute.getChild("ExtendedAttribute");
        Element XActivity = (Element) extend.getChild("XActivity");

        Element appActivity = XActivity.getChild("Application");
        execution.read(appActivity.getAttribute(execution.getName()));
        // Isolated is optional: when the attribute is absent the value from construction is kept,
        // whereas error-skip is read with no such check.
        if (appActivity.getAttribute(isolated.getName()) != null)
            isolated.setValue(appActivity.getAttribute(isolated.getName()).getValue());
        errorSkip.setValue(appActivity.getAttribute(errorSkip.getName()).getValue());

        Element appData = appActivity.getChild(datafieldSet.getName());
        datafieldSet.read(appData);
        Element appScript = appActivity.getChild(scriptSet.getName());
        scriptSet.read(appScript);
        Element appDesc = appActivity.getChild(description.getName());
        description.read(appDesc);
    }


    /**
     * Builds the export form on top of the superclass element; each component supplies its own
     * element through toXPDL, and the Tool is tagged with Type Application.
     */
    public Element toXPDL() {
        Element _activity = super.toXPDL();
        Element implementation = new Element("Implementation");
        _activity.addContent(implementation);
        Element tool = new Element("Tool");
        implementation.addContent(tool);


        // application.getValue() must be non-null here, or toString throws.
        tool.setAttribute("Id", application.getValue().toString());
        tool.setAttribute("Type", "Application");

        _activity.addContent(performer.toXPDL());
        _activity.addContent(startMode.toXPDL());
        _activity.addContent(endMode.toXPDL());
        // Requires super.toXPDL to have produced the
        // ExtendedAttributes/ExtendedAttribute/XActivity chain; a missing level makes getChild
        // return null and the next call throw.
        Element extendAttribute = _activity.getChild("ExtendedAttributes");
        Element extend = (Element) extendAttribute.getChild("ExtendedAttribute");
        Element XActivity = (Element) extend.getChild("XActivity");
        Element appActivity = new Element("Application");
        XActivity.addContent(appActivity);


        appActivity.setAttribute(execution.getName(), execution.getValue().toString());
        // Flags are written as the literal strings True and False, so isIsolated() returning true
        // gives the attribute value True.
        appActivity.setAttribute(isolated.getName(), isolated.isIsolated() ? "True" : "False");
        appActivity.setAttribute(errorSkip.getName(), errorSkip.isErrorSkip() ? "True" : "False");
        appActivity.addContent(datafieldSet.toXPDL());
        appActivity.addContent(scriptSet.toXPDL());
        appActivity.addContent(description.toXPDL());


        return _activity;
    }


    /**
     * Writes the layout read expects, but wraps each component in a new element named by its
     * getName and lets the component fill it through write, instead of adding the element its
     * toXPDL returns.
     */
    public void write(Element _activity) {
        super.write(_activity);
        Element implementation = new Element("Implementation");
        _activity.addContent(implementation);
        Element tool = new Element("Tool");
        implementation.addContent(tool);
        application.write(tool);
        Element perform = new Element(performer.getName());
        performer.write(perform);
        _activity.addContent(perform);
        Element start = new Element(startMode.getName());
        startMode.write(start);
        _activity.addContent(start);
        Element end = new Element(endMode.getName());
        endMode.write(end);
        _activity.addContent(end);
        Element extendAttribute = _activity.getChild("ExtendedAttributes");
        Element extend = (Element) extendAttribute.getChild("ExtendedAttribute");
        Element XActivity = (Element) extend.getChild("XActivity");
        Element appActivity = new Element("Application");
        XActivity.addContent(appActivity);


        // Execution is stored as the WfItem value string, whereas toXPDL uses the value's
        // toString; the cast assumes execution holds a WfItem.
        appActivity.setAttribute(execution.getName(), ((WfItem) execution.getValue()).getValueString());
        appActivity.setAttribute(isolated.getName(), isolated.isIsolated() ? "True" : "False");
        appActivity.setAttribute(errorSkip.getName(), errorSkip.isErrorSkip() ? "True" : "False");
        // Data fields, scripts and description are appended under Application in this order, and
        // read later finds each of them by the same component names.
        Element appData = new Element(datafieldSet.getName());
        datafieldSet.write(appData);
        appActivity.addContent(appData);
        Element appScript = new Element(scriptSet.getName());
        scriptSet.write(appScript);
        appActivity.addContent(appScript);
        Element appDescription = new Element(description.getName());
        description.write(appDescription);
        appActivity.addContent(appDescription);
    }
}
