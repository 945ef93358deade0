/*
 * A reference to another process by id. setProcessId keeps the id in processId and mirrors it into
 * the value through setValue, so the listener is notified. The id is read and written as an Id
 * attribute on the element, not as element text.
 */
package com.renrarex.bpm.designer.entity.property.attribute;

import org.jdom.Element;

public class WfProcessRef extends WfNormalAttribute {

  private String processId = "";

  public WfProcessRef() {
    super("ProcessRef", "Process Reference", "");
  }

  public String getProcessId() {
    return processId;
  }

  public void read(Element _element) {
    // The element must have an Id attribute; the id is routed through setProcessId so both fields
    // stay in step.
    setProcessId(_element.getAttribute("Id").getValue());
  }

  public void setProcessId(String id) {
    processId = id;
    setValue(id);
  }

  public Element toXPDL() {
    Element _element = new Element(getName());
    _element.setAttribute("Id", getProcessId());
    return _element;
  }

  public void write(Element _element) {
    _element.setAttribute("Id", getProcessId());
  }
}
