package com.renrarex.bpm.designer.entity.property.attribute;

import com.renrarex.bpm.designer.entity.property.common.WfItem;

import org.jdom.Element;

/**
 * A five-level priority choice whose value is one of the shared WfItem constants, NORMAL by
 * default. All five items are in valueList, so the inherited read can map stored text back to the
 * matching item.
 */
public class WfPriority extends WfNormalAttribute
{
  public static WfItem LOWEST = new WfItem ("Lowest", "1");
  public static WfItem LOW = new WfItem ("Low", "2");
  public static WfItem NORMAL = new WfItem ("Normal", "3");
  public static WfItem HIGH = new WfItem ("High", "4");
  public static WfItem HIGHEST = new WfItem ("Higest", "5");

  public WfPriority () {
    super ("Priority");
    setValue (NORMAL);
    valueList.add (LOWEST);
    valueList.add (LOW);
    valueList.add (NORMAL);
    valueList.add (HIGH);
    valueList.add (HIGHEST);
  }

  public WfItem getSelectedItem () {
    return (WfItem)getValue ();
  }

  public String toString () {
    return ((WfItem)getValue ()).toString ();
  }

  /**
   * Replaces the parent's text with the item's object string. This is the same string read
   * compares against, so a saved priority reads back as the same item.
   */
  public Element toXPDL () {
    Element _element = super.toXPDL ();
    return _element.setText (((WfItem)getValue ()).getObject ().toString ());
  }
}
