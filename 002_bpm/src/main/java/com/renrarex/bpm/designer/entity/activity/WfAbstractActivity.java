/*
 * Base for workflow activity figures, pairing a drawing figure with a WfProperty that holds the
 * id, name and attributes. The figure listens to its property's attribute set, so edits come back
 * through PropertyChanged, which signals figure listeners and may repaint. State is saved in two
 * forms: an XML Activity element (Id and Name attributes, an
 * ExtendedAttributes/ExtendedAttribute/Design block with class name and bounds, then the
 * property's own data) and the drawing framework's storable stream. The owning process is not
 * serialized and must be set through setProcess before repaint can draw.
 */
package com.renrarex.bpm.designer.entity.activity;

import com.renrarex.bpm.designer.draw.figures.ActivityFigure;
import com.renrarex.bpm.designer.draw.figures.NameFigure;
import com.renrarex.bpm.designer.entity.WfEntityInterface;
import com.renrarex.bpm.designer.entity.WfProcess;
import com.renrarex.bpm.designer.entity.property.WfProperty;
import com.renrarex.bpm.designer.entity.property.WfPropertyEvent;
import com.renrarex.bpm.designer.entity.property.WfPropertyListener;
import com.renrarex.bpm.designer.util.Property;
import com.renrarex.bpm.designer.util.Utility;
import com.renrarex.draw.framework.DrawingView;
import com.renrarex.draw.framework.Figure;
import com.renrarex.draw.framework.FigureChangeEvent;
import com.renrarex.draw.framework.FigureEnumeration;
import com.renrarex.draw.standard.ReverseFigureEnumerator;
import com.renrarex.draw.util.StorableInput;
import com.renrarex.draw.util.StorableOutput;

import java.awt.Rectangle;
import java.io.IOException;
import java.util.Vector;

import org.jdom.Element;

public class WfAbstractActivity extends ActivityFigure implements WfEntityInterface, WfPropertyListener {
    /**
     * Transient, so it is absent after deserialization until setProcess is called again.
     */
    private transient WfProcess process;
    private WfProperty property;
    private String title = "";

    public WfAbstractActivity(int activityType) {
        super(activityType);
        property = new WfProperty();
        // title key is "TITLE_" followed by the simple class name
        String className = getClass().getName().substring(getClass().getPackage().getName().length()+1,getClass().getName().length());
        setTitle(Property.getProperty("TITLE_"+className));
    }

     public WfAbstractActivity() {
        property = new WfProperty();
        String className = getClass().getName().substring(getClass().getPackage().getName().length()+1,getClass().getName().length());
        setTitle(Property.getProperty("TITLE_"+className));
    }

    public void ChangeFigure()
    {
        // A figure with no listener attached signals nothing.
        if(listener() != null)
        {
            FigureChangeEvent changeEvent = new FigureChangeEvent(this);
            listener().figureChanged(changeEvent);
        }
    }
    public void PropertyChanged(WfPropertyEvent event) {
        // Only a name change repaints; every event reaches the final ChangeFigure, so a name
        // change signals listeners twice.
        if(event.getName().equals("Name"))
        {
            ChangeFigure();
            repaint();
        }
        ChangeFigure();
    }

    public Object clone()
    {
        WfAbstractActivity copy = (WfAbstractActivity)super.clone();
        // setId gives the copy a newly generated id and also signals the copy's listeners.
        copy.setId(Utility.generateUID());
        return copy;
    }

    public String getId() {
        return property.getId();
    }

    public String getName() {
        return property.getName();
    }

    public WfProcess getProcess()
    {
        return process;
    }

    public WfProperty getProperty()
    {
        return property;
    }

    public String getTitle()
    {
        return title;
    }

    public void read(Element activity)
    {
        // Expects the path that write(Element) produces, where Design sits directly under
        // ExtendedAttribute next to XActivity.
        Element design = activity.getChild("ExtendedAttributes").getChild("ExtendedAttribute").getChild("Design");
        readDesign(design);
        property.read(activity);
    }
    public void read(StorableInput input)
        throws IOException
    {
        // Read order must mirror write(StorableOutput): figure data, the property object, then id
        // and name.
        super.read(input);
        WfProperty storedProperty = (WfProperty)input.readObject();
        setProperty(storedProperty);
        // The id and name stored after the object are applied to it once it is installed.
        storedProperty.setId(input.readString());
        storedProperty.setName(input.readString());
    }

    public void readDesign(Element design)
    {
        Element image = design.getChild("Image");
        Element position = image.getChild("Position");
        try
        {
            // If any of X, Y, Width or Height is missing or not an integer, the error is printed
            // and the display box keeps its previous value.
            fDisplayBox = new Rectangle(position.getAttribute("X").getIntValue(), position.getAttribute("Y").getIntValue(), position.getAttribute("Width").getIntValue(), position.getAttribute("Height").getIntValue());
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    // redraws this figure together with the name figures attached to it
    public void repaint()
    {
        // The list starts with this figure and adds each NameFigure observing it;
        // ReverseFigureEnumerator hands them to draw in reverse order.
        Vector v = new Vector();
        v.add(this);
        // Without a process or view there is nothing to draw on, so it returns quietly.
        if (getProcess() == null) return;
        DrawingView view = getProcess().getView();
        if (view == null) return;
        FigureEnumeration fe = ((WfProcess)getProcess()).getView().drawing().figures();
        while (fe.hasMoreElements())
        {
            Figure f = fe.nextFigure();
            if (f instanceof NameFigure)
            {
                NameFigure nFigure = (NameFigure)f;
                if (equals(nFigure.observedFigure())) v.add(nFigure);
            }
        }
        // Draws straight onto the view's graphics, then lets the view repair its damaged areas.
        view.draw(view.getGraphics(), new ReverseFigureEnumerator(v));
        ((WfProcess)getProcess()).getView().repairDamage();
    }

    public void setId(String id)
    {
        property.setId(id);
        ChangeFigure();
    }

    public void setName(String name) {
        property.setName(name);
        ChangeFigure();
    }

    public void setProcess(WfProcess process)
    {
        this.process = process;
    }

    public void setProperty(WfProperty property)
    {
        this.property = property;
        // Null is allowed, as UserActivity does in its constructor; only a non-null property gets
        // this figure registered on its attribute set.
        if(property != null)
            property.getAttributeSet().addPropertyChangeListener(this);
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public Element toXPDL()
    {
        Element activity = new Element("Activity");
        write(activity);
        return activity;
    }

    public void write(Element activity)
    {
        // Id and Name come from the property, followed by the design block, then the property's
        // own write into the same element.
        activity.setAttribute("Id", property.getId());
        activity.setAttribute("Name", property.getName());
        Element extendedAttributes = new Element("ExtendedAttributes");
        Element extendedAttribute = new Element("ExtendedAttribute");
        Element xActivity = new Element("XActivity");
        Element design = new Element("Design");
        activity.addContent(extendedAttributes);
        extendedAttributes.addContent(extendedAttribute);
        extendedAttribute.addContent(xActivity);
        // XActivity stays empty; Design is added after it as a sibling, which readDesign relies
        // on.
        writeDesign(design);
        extendedAttribute.addContent(design);
        property.write(activity);
    }

    public void write(StorableOutput output)
    {
        super.write(output);
        WfProperty currentProperty = (WfProperty)getProperty();
        output.writeObject(currentProperty);
        output.writeString(currentProperty.getId());
        output.writeString(currentProperty.getName());
    }

    public void writeDesign(Element design)
    {
        Element classInfo = new Element("Class");
        Element activityClass = new Element("ActivityClass");
        // Full class name, for example com.renrarex.bpm.designer.entity.activity.StartActivity.
        activityClass.setText(getClass().getName());
        classInfo.addContent(activityClass);
        design.addContent(classInfo);
        Element image = new Element("Image");
        design.addContent(image);
        Element position = new Element("Position");
        // Bounds come from fDisplayBox and are read back into a Rectangle by readDesign.
        position.setAttribute("X", String.valueOf(fDisplayBox.x));
        position.setAttribute("Y", String.valueOf(fDisplayBox.y));
        position.setAttribute("Width", String.valueOf(fDisplayBox.width));
        position.setAttribute("Height", String.valueOf(fDisplayBox.height));
        image.addContent(position);
    }
}
