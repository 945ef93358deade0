/*
 * Base class for one named property of a designer element. It keeps a name, a display title, a
 * value and an optional list of allowed WfItem choices, and moves the value to and from jdom XML.
 * Each setValue call notifies the single registered WfPropertyListener, which can veto the change
 * by throwing PropertyInvalidException. The read methods turn XML text back into a value, matching
 * it against valueList when the current value is a WfItem, while toXPDL and write render the value
 * as element text. Subclasses set defaults and choices in their constructors and override read,
 * write or toXPDL when their value needs another form.
 */
package com.renrarex.bpm.designer.entity.property.attribute;

import com.renrarex.bpm.designer.entity.Titlable;
import com.renrarex.bpm.designer.entity.property.PropertyInvalidException;
import com.renrarex.bpm.designer.entity.property.ToolTip;
import com.renrarex.bpm.designer.entity.property.WfPropertyEvent;
import com.renrarex.bpm.designer.entity.property.WfPropertyListener;
import com.renrarex.bpm.designer.entity.property.common.WfItem;
import com.renrarex.bpm.designer.util.Property;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

import org.jdom.Attribute;
import org.jdom.Element;

public class WfNormalAttribute implements Serializable, ToolTip, Titlable {

  protected String name;

  protected String title = "";

  protected Object value = null;

  /**
   * Allowed WfItem choices, filled by subclasses. The read methods consult it only when the
   * current value is already a WfItem, so a choice subclass must set a WfItem default for matching
   * to happen.
   */
  protected ArrayList valueList;

  private boolean isInnerAttribute = false;

  /**
   * All other constructors delegate here. The default is assigned directly rather than through
   * setValue, so no listener event fires during construction.
   */
  public WfNormalAttribute(String name, String title, Object defaultValue, boolean isInnerAttribute) {
    valueList = new ArrayList();
    this.name = name;
    this.value = defaultValue;
    setTitle(title);
    this.isInnerAttribute = isInnerAttribute;
  }

  /**
   * Uses the name as the title; for example, ("Isolated", "", true) gives the title "Isolated" and
   * an empty value.
   */
  public WfNormalAttribute(String name, Object defaultValue, boolean isInnerAttribute) {
    this(name, name, defaultValue, isInnerAttribute);
  }

  public WfNormalAttribute(String name, String title, Object defaultValue) {
    this(name, title, defaultValue, false);
  }

  public WfNormalAttribute(String name, Object defaultValue) {
    this(name, name, defaultValue, false);
  }

  /**
   * The value starts as the empty string and the attribute is not inner.
   */
  public WfNormalAttribute(String name) {
    this(name, name, "", false);
  }

  //for Serializable
  private int normalAttributeSerializedDataVersion = 1;
  private static final long serialVersionUID = 865153435701121329L;

  private WfPropertyListener _listener;

  protected WfPropertyListener Listener() {
    return _listener;
  }

  /**
   * Replaces any earlier listener rather than adding to a list, so only the last one registered is
   * notified.
   */
  public void addPropertyChangeListener(WfPropertyListener listener) {
    _listener = listener;
  }

  /**
   * Wraps the arguments in a WfPropertyEvent. A PropertyInvalidException thrown by the listener
   * passes up to the caller; with no listener the call does nothing.
   */
  protected void firePropertyChangeEvent(String name,
                                   String title,
                                   Object value,
                                   int action,
                                   String command) throws PropertyInvalidException {
    if (_listener != null) {
      _listener.PropertyChanged(new WfPropertyEvent(name, title, value, action, command));
    }
  }

  public String getName() {
    return name;
  }

  public String getTitle() {
    return title;
  }

  /**
   * The tooltip is looked up by the attribute name, not by its title.
   */
  public String getToolTipText() {
    return Property.getToolTip(this.name);
  }

  public Object getValue() {
    return value;
  }

  public boolean isInnerAttribute() {
    return isInnerAttribute;
  }

  /**
   * Returns an iterator over a fresh one-element list that contains only this attribute.
   */
  public Iterator iterator() {
    Vector _temp = new Vector();
    _temp.add(this);
    return _temp.iterator();
  }

  /**
   * For a WfItem value, picks the first valueList item whose object string equals the element
   * text; if none matches, the value stays unchanged. Otherwise the raw text becomes the value. A
   * null element is ignored.
   */
  public void read(Element _element)
  {
    if (_element != null)
    {
      if (getValue() instanceof WfItem)
      {
        for (int i = 0; i < valueList.size(); i++)
        {
          if (_element.getText().equals(((WfItem) valueList.get(i)).getObject().toString()))
          {
            // Goes through setValue so the listener is told of the choice and can reject it.
            setValue(valueList.get(i));
            return;
          }
        }
      }
      else
      {
        setValue(_element.getText());
      }
    }
  }

  /**
   * Applies the same matching as read(Element), but to the attribute's value string.
   */
  public void read(Attribute _attribute)
  {
    if (getValue() instanceof WfItem)
    {
      for (int i = 0; i < valueList.size(); i++)
      {
        if (_attribute.getValue().equals(((WfItem) valueList.get(i)).getObject().toString()))
        {
          setValue(valueList.get(i));
          return;
        }
      }
    }
    else
    {
      // Unlike the element variant, plain text is assigned directly here, so no listener event
      // fires and no veto is possible.
      value = _attribute.getValue();
    }
  }

  public void removePropertyChangeListener() {
    _listener = null;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  /**
   * The value is stored before the listener runs; when the listener rejects it, the old value is
   * put back and the method returns false. Any other Throwable is swallowed and the result is
   * still true.
   */
  public boolean setValue(Object value) {
    boolean result = true;
    Object temp = this.value;
    try {
      this.value = value;
      // Every change sends action code 1 and the command "repaintFigure" to the listener.
      firePropertyChangeEvent(this.getName(), this.getTitle(), value,
                              1, "repaintFigure");
    }
    catch (PropertyInvalidException e) {
      this.value = temp;
      result = false;
    }
    catch (Throwable e) {
    }
    return result;
  }

  /**
   * Shows the value's own text, not the name or title.
   */
  public String toString() {
    return value.toString();
  }

  /**
   * Builds a new element named after the attribute, with a null value written as empty text.
   * Unlike write, a WfItem value is rendered with toString rather than getValueString.
   */
  public Element toXPDL() {
    String _value;
    if (value == null) {
      _value = "";
    }
    else {
    	_value = value.toString();
    }
    Element _element = new Element(name);
    _element.setText(_value);
    return _element;
  }

  /**
   * Fills an element the caller supplies instead of creating one: null becomes "", a WfItem gives
   * its getValueString, and anything else gives its toString.
   */
  public void write(Element _element)
  {
    String _value;
    if (getValue() == null) {
      _value = "";
    }
    else if (value instanceof WfItem) {
      _value = ((WfItem) value).getValueString();
    }
    else {
      _value = getValue().toString();
    }
    _element.setText(_value);
  }

}
