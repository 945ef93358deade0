/*
 * Models one process data field and maps it to and from a JDOM DataField element. read pulls in
 * the Id attribute, the InitialValue and Description text, and the BasicType Type. toXPDL returns
 * a new element and write fills one the caller supplies, both with the same structure. On output
 * the field's name serves as both Id and Name, but only Id is read back.
 */
package com.renrarex.bpm.designer.entity.property.datafield;

import com.renrarex.bpm.designer.entity.WfXPDL;

import java.io.Serializable;

import org.jdom.CDATA;
import org.jdom.Element;

public class WfDataField implements Serializable,WfXPDL
{

    private int dataFieldSerializedDataVersion = 1;
    private static final long serialVersionUID = 8651234565701121329L;
    /**
     * All four values start as null, because no constructor sets them.
     */
    String name;
    String type;
    String intinalValue;
    String description;
    public String getDescription()
    {
      return description;
    }
    public String getIntinalValue()
    {
      return intinalValue;
    }
    public String getName()
    {
      return name;
    }
    public String getType()
    {
      return type;
    }
    
    /**
     * Requires DataType/BasicType, InitialValue and Description children. If one is missing,
     * getChild returns null and the following call throws NullPointerException.
     */
    @SuppressWarnings("unchecked")
    public void read(Element _dataField)
    {
      setName(_dataField.getAttribute("Id").getValue());  
      
      Element _dataType=_dataField.getChild("DataType");
      Element _initialValue=_dataField.getChild("InitialValue");
      this.setIntinalValue(_initialValue.getText());
      
      Element _description=_dataField.getChild("Description");
      this.setDescription(_description.getText());
      
      Element _basicType=_dataType.getChild("BasicType");
      setType(_basicType.getAttribute("Type").getValue());
      
    }
    public void setDescription(String description)
    {
      this.description = description;
    }
    public void setIntinalValue(String intinalValue)
    {
      this.intinalValue = intinalValue;
    }
    public void setName(String name)
    {
      this.name = name;
    }
    public void setType(String type)
    {
      this.type = type;
    }
    public Element toXPDL()
    {
      Element _dataField=new Element("DataField");
      _dataField.setAttribute("Id",this.getName());
      _dataField.setAttribute("Name",this.getName());
      // IsArray is always written as FALSE.
      _dataField.setAttribute("IsArray","FALSE");
     
      Element _dataType=new Element("DataType");
      _dataField.addContent(_dataType);
      
      Element _initialValue=new Element("InitialValue");
      // Unlike write, this stores the initial value as plain text rather than CDATA; getText in
      // read returns the same string for either form.
      _initialValue.addContent(this.getIntinalValue());
      _dataField.addContent(_initialValue);
      
      Element _description=new Element("Description");
      _description.addContent(new CDATA(this.getDescription()));
      _dataField.addContent(_description);
      
      Element _basicType=new Element("BasicType");
      // BasicType is attached after InitialValue and Description were added, but it still lands
      // inside DataType because _dataType is already in the tree.
      _dataType.addContent(_basicType);
      _basicType.setAttribute("Type",this.getType());
      return _dataField;
    }
    
    /**
     * Appends to the given element without clearing it first, so repeated calls duplicate the
     * children.
     */
    @SuppressWarnings("unchecked")
    public void write(Element _dataField)
    {
      _dataField.setAttribute("Id",this.getName());
      _dataField.setAttribute("Name",this.getName());
      _dataField.setAttribute("IsArray","FALSE");
    
      Element _dataType=new Element("DataType");
      _dataField.addContent(_dataType);
      
      Element _initialValue=new Element("InitialValue");
      _initialValue.addContent(new CDATA(this.getIntinalValue()));
      _dataField.addContent(_initialValue);
      
      Element _description=new Element("Description");
      _description.addContent(new CDATA(this.getDescription()));
      _dataField.addContent(_description);
      
      Element _basicType=new Element("BasicType");
      _dataType.addContent(_basicType);
      _basicType.setAttribute("Type",this.getType());
    }
}
