/*
 * Describes where one value comes from: a Type of None, Direct, Global or Script, and one text
 * value per type. read and write map this to a JDOM element carrying a Type attribute and at most
 * one child named after the type, whose text is stored as CDATA. Only the value matching the
 * current type is read or written; the other two keep whatever they held.
 */
package com.renrarex.bpm.designer.pdf.property;

import java.io.Serializable;

import org.jdom.CDATA;
import org.jdom.Element;

public class Source implements Serializable{
  public static final String NONE = "None";
  public static final String DIRECT = "Direct";
  public static final String GLOBAL = "Global";
  public static final String SCRIPT = "Script";
  /**
   * Starts as None, which write renders as a bare Type attribute with no child element.
   */
  private String type = "None";
  private String globalValue = "";
  private String directValue = "";
  private String scriptValue = "";

  public Source() {

  }

  public String getDirectValue() {
    return directValue;
  }

  public String getGlobalValue() {
    return globalValue;
  }

  public String getScriptValue() {
    return scriptValue;
  }

  public String getType() {
    return type;
  }

  public void read(Element source) {
    // A missing Type attribute makes getAttribute return null and this call throw
    // NullPointerException; a type outside the three named ones sets no value.
    this.type = source.getAttribute("Type").getValue();
    if (type.equals("Global"))
      this.globalValue = source.getChild("Global").getText();
    else if (type.equals("Direct"))
      this.directValue = source.getChild("Direct").getText();
    else if (type.equals("Script"))
      this.scriptValue = source.getChild("Script").getText();
  }

  public void setDirectValue(String directValue) {
    this.directValue = directValue;
  }

  public void setGlobalValue(String globalValue) {
    this.globalValue = globalValue;
  }

  public void setScriptValue(String scriptValue) {
    this.scriptValue = scriptValue;
  }

  public void setType(String type) {
    this.type = type;
  }

  public String toString() {
    StringBuffer sb = new StringBuffer();
    sb.append("Source : ");
    sb.append("Type - " + this.getType() + ", ");
    sb.append("Direct - " + this.getDirectValue() + ", ");
    sb.append("Global - " + this.getGlobalValue() + ", ");
    sb.append("Script - " + this.getScriptValue());
    return sb.toString();
  }

  public void write(Element source) {
    source.setAttribute("Type", this.type);
    if (this.type.equals("Global")) {
      Element global = new Element("Global");
      source.addContent(global);
      global.addContent(new CDATA(this.globalValue));
    }
    else if (this.type.equals("Direct")) {
      Element direct = new Element("Direct");
      source.addContent(direct);
      direct.addContent(new CDATA(this.directValue));
    }
    else if (this.type.equals("Script")) {
      Element script = new Element("Script");
      source.addContent(script);
      script.addContent(new CDATA(this.scriptValue));
    }
  }
}
