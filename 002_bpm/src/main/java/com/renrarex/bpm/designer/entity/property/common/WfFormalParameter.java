/*
 * Models one process formal parameter and converts it to and from a JDOM FormalParameter element.
 * read fills the fields from an existing element. toXPDL builds a new element, and write fills one
 * the caller supplies. Both produce the same DataType/BasicType and Description children, so the
 * output of either can be handed back to read.
 */
package com.renrarex.bpm.designer.entity.property.common;

import com.renrarex.bpm.designer.entity.WfXPDL;

import java.io.Serializable;

import org.jdom.CDATA;
import org.jdom.Element;

public class WfFormalParameter implements Serializable,WfXPDL
{
  String id;
  String dataType;
  String mode;
  public static String MODE_IN="IN";
  public static String MODE_OUT="OUT";
  public static String MODE_INOUT="INOUT";
  String description;
  
  
  /**
   * Starts with STRING type and IN mode; the description stays null until it is set or read.
   */
  public WfFormalParameter(String id)
  {
    this.id=id;
    this.dataType=WfDataTypes.STRING;
    this.mode=MODE_IN;
    
  }
  
  
  
  public String getDataType()
  {
    return dataType;
  }
  public String getDescription()
  {
    return description;
  }
  public String getId()
  {
    return id;
  }
  public String getMode()
  {
    return mode;
  }
  /**
   * Expects Id and Mode attributes, a DataType/BasicType child with a Type attribute, and a
   * Description child. JDOM returns null for a missing one, so the next getValue or getChild call
   * throws NullPointerException. The values read replace the constructor defaults.
   */
  @SuppressWarnings("unchecked")
  public void read(Element _formalParameter)
  {
    setId(_formalParameter.getAttribute("Id").getValue());
    setMode(_formalParameter.getAttribute("Mode").getValue());
    
    Element _dataType=_formalParameter.getChild("DataType");
    Element _basicType=_dataType.getChild("BasicType");
    setDataType(_basicType.getAttribute("Type").getValue());
    setDescription(_formalParameter.getChild("Description").getText());
  }
  public void setDataType(String dataType)
  {
    this.dataType = dataType;
  }
  public void setDescription(String description)
  {
    this.description = description;
  }
  public void setId(String id)
  {
    this.id = id;
  }
  public void setMode(String mode)
  {
    this.mode = mode;
  }
  
  public Element toXPDL()
  {
    Element _formalParameter=new Element("FormalParameter");
    _formalParameter.setAttribute("Id",getId());
    // Index is always written as 0, and read ignores it.
    _formalParameter.setAttribute("Index","0");
    _formalParameter.setAttribute("Mode",getMode());
    
    Element _dataType=new Element("DataType");
    _formalParameter.addContent(_dataType);
    
    Element _basicType=new Element("BasicType");
    _dataType.addContent(_basicType);
    _basicType.setAttribute("Type",getDataType());
    
    Element _description=new Element("Description");
    _formalParameter.addContent(_description);
    _description.addContent(new CDATA(getDescription()));
    return _formalParameter;
  }
  
  
  
  /**
   * Adds to the given element without removing its existing content, so calling it twice on one
   * element duplicates DataType and Description.
   */
  @SuppressWarnings("unchecked")
  public void write(Element _formalParameter)
  {
    _formalParameter.setAttribute("Id",getId());
    _formalParameter.setAttribute("Index","0");
    _formalParameter.setAttribute("Mode",getMode());
    
    Element _dataType=new Element("DataType");
    _formalParameter.addContent(_dataType);
    
    Element _basicType=new Element("BasicType");
    _dataType.addContent(_basicType);
    _basicType.setAttribute("Type",getDataType());
    
    Element _description=new Element("Description");
    _formalParameter.addContent(_description);
    _description.addContent(new CDATA(getDescription()));
  }
}
