/*
 * Diagram figure for a user step with three variants, activity types 22, 23 and 24, each with its
 * own property class and title. setActivityType installs the variant's property and copies the
 * current user property values across through an XML element. PropertyChanged calls it when "User
 * Type" changes and then tells the editor's selection tool that the object changed.
 */
package com.renrarex.bpm.designer.entity.activity;

import com.renrarex.bpm.designer.WfFrame;
import com.renrarex.bpm.designer.draw.standard.WfSelectionTool;
import com.renrarex.bpm.designer.entity.property.UserProperty;
import com.renrarex.bpm.designer.entity.property.WfGenericActivityProperty;
import com.renrarex.bpm.designer.entity.property.WfInformantActivityProperty;
import com.renrarex.bpm.designer.entity.property.WfMutantGenericActivityProperty;
import com.renrarex.bpm.designer.entity.property.WfProperty;
import com.renrarex.bpm.designer.entity.property.WfPropertyEvent;
import com.renrarex.bpm.designer.entity.property.attribute.UserTypeConversion;
import com.renrarex.bpm.designer.util.Property;

import org.jdom.Element;

public class UserActivity extends WfAbstractActivity {
    public UserActivity(int type) {
        super(type);
        // Clearing the default WfProperty means setActivityType below finds no UserProperty to
        // copy from and simply installs the variant's fresh property.
        setProperty(null);
        setActivityType(type);
    }

    public UserActivity() {
        this(22);
    }

    public void PropertyChanged(WfPropertyEvent event) {
        super.PropertyChanged(event);
        if(event.getName().equals("User Type"))
        {
            Object value = event.getValue();
            // A value matching none of the three variants leaves the type and property as they
            // were, though the figure is still signalled, repainted and re-announced.
            if(value.equals(UserTypeConversion.GENERIC))
                setActivityType(22);
            else
              if(value.equals(UserTypeConversion.INFORMANT))
                  setActivityType(23);
              else
                 if(value.equals(UserTypeConversion.MUTANT))
                     setActivityType(24);
            ChangeFigure();
            repaint();
            WfSelectionTool tool = (WfSelectionTool)((WfFrame)getProcess().getView().editor()).getSelectionTool();
            // Notifies with null and then with this figure, in that order, after its property
            // object may have been replaced.
            tool.fireObjectChanged(null);
            tool.fireObjectChanged(this);
        }else if(event.getName().equals("ClonedJobData")) {
            WfSelectionTool tool = (WfSelectionTool)((WfFrame)getProcess().getView().editor()).getSelectionTool();
            tool.fireObjectChanged(null);
            tool.fireObjectChanged(this);
        }
    }
    public void setActivityType(int type)
    {
        super.setActivityType(type);
        WfProperty newProperty = null;
        // Types other than 22, 23 and 24 keep the current property and title.
        if(type == 22)
        {
            newProperty = new WfGenericActivityProperty();
            setTitle(Property.getProperty("TITLE_GenericActivity"));
        } else
        if(type == 23)
        {
            newProperty = new WfInformantActivityProperty();
            setTitle(Property.getProperty("TITLE_InformantActivity"));
        } else
        if(type == 24)
        {
            newProperty = new WfMutantGenericActivityProperty();
            setTitle(Property.getProperty("TITLE_MutantGenericActivity"));
        }
        if(newProperty != null)
        {
            // carry the current user property values over to the new property
            Element oldPropertyElement = new Element("Activity");
            if(getProperty() != null)
                if(getProperty() instanceof UserProperty)
                {
                    // write fills the element with the id, name, design data and property values,
                    // and the new property reads them back from it.
                    write(oldPropertyElement);
                    newProperty.read(oldPropertyElement);
                }
            setProperty(newProperty);
        }
    }
}
