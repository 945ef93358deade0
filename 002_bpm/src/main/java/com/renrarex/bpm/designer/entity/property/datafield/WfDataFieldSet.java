/*
 * Keeps an ordered list of data fields and converts the whole list to or from a DataFields
 * element, handing each entry to WfDataField. read appends one field per DataField child. toXPDL
 * builds a fresh DataFields element, and write appends DataField children to an element the caller
 * provides.
 */
package com.renrarex.bpm.designer.entity.property.datafield;

import com.renrarex.bpm.designer.entity.WfXPDL;

import java.io.Serializable;
import java.util.List;
import java.util.Vector;

import org.jdom.Element;

public class WfDataFieldSet implements Serializable,WfXPDL
{

    private int dataFieldSetSerializedDataVersion = 1;
    private static final long serialVersionUID = 8651234565701121329L;
    Vector dataFieldSet;
    
    public WfDataFieldSet(){
      dataFieldSet=new Vector();
    }
    
    public void addDataField(WfDataField field)
    {
      dataFieldSet.add(field);
    }
    
    /**
     * Returns the live Vector, so changes made through it change this set.
     */
    public Vector getAllSet()
    {
      return dataFieldSet;
    }
    
    public String getName()
    {
      return "DataFields";
    }
   
    /**
     * A null element leaves the set unchanged. Fields are appended without checking for existing
     * names, so reading the same element twice doubles every entry.
     */
    @SuppressWarnings("unchecked")
    public void read(Element _dataFields)
    {
      if(_dataFields==null)
        return;
      List list=_dataFields.getChildren("DataField");
      for(int i=0;i<list.size();i++)
      {
        Element _dataField=(Element)list.get(i);
        WfDataField dataField=new WfDataField();
        dataField.read(_dataField);
        addDataField(dataField);
      }
    }
    
    public Element toXPDL()
    {
      Element _dataFields=new Element("DataFields");
      for(int i=0;i<dataFieldSet.size();i++)
      {
        WfDataField _dataField=(WfDataField)dataFieldSet.get(i);
        _dataFields.addContent(_dataField.toXPDL());
      }
      return _dataFields;
    }
    
    @SuppressWarnings("unchecked")
    public void write(Element _dataFields)
    {
      for(int i=0;i<dataFieldSet.size();i++)
      {
        Element _dataField=new Element("DataField");
        WfDataField dataField=(WfDataField)dataFieldSet.get(i);
        dataField.write(_dataField);
        _dataFields.addContent(_dataField);
      }
    }
}
