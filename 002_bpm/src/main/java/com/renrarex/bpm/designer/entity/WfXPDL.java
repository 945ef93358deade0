/*
 * Declares reading, writing and producing XPDL elements for an entity.
 */
package com.renrarex.bpm.designer.entity;

import org.jdom.Element;

public abstract interface WfXPDL
{
  public abstract void read(Element element);

  public abstract Element toXPDL();

  public abstract void write(Element element);
}
