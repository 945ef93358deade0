/*
 * Pairs a display name with any value object; the name alone drives toString and equality.
 */
package com.renrarex.bpm.designer.entity.property.common;

import java.io.Serializable;

public class WfItem implements Serializable
{
 
    private int itemSerializedDataVersion = 1;
    private static final long serialVersionUID = 8651113245701121329L;
    private String name;
    private Object object;
    
    public WfItem(String name,Object object)
    {
      this.name=name;
      this.object=object;
    }
    /**
     * Uses the name itself as the value, so getValueString returns the name.
     */
    public WfItem(String name)
    {
      this.name=name;
      this.object=name;
    }
    /**
     * Copies the value reference, so both items share the same object.
     */
    public WfItem(WfItem item)
    {
      this.name=item.name;
      this.object=item.getObject();
    }
    public WfItem(){
      name="";
      object="";      
    }
    /**
     * Compares the name with o.toString(), so an item also equals a plain String with the same
     * text: new WfItem("a").equals("a") is true.
     */
    public boolean equals(Object o)
    {
      if(o==null||!this.name.equals(o.toString()))return false;
      return true;
    }
    public String getName()
    {
      return name;
    }
    public Object getObject()
    {
      return object;
    }
    public String getValueString()
    {
      return object.toString();
    }
    public void setName(String name)
    {
      this.name=name;
    }
    public void setObject(String object)
    {
      this.object=object;
    }
    public String toString()
    {
       return name;
    }
}
