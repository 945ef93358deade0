/*
 * Mirrors Source for the output side: a Type of None, Direct, Global or Script, and one text value
 * per type. These are read from and written to a JDOM element with a Type attribute and one child
 * named after the type, holding CDATA text. Switching type with setType does not clear the other
 * values; write emits only the one matching the current type.
 */
package com.renrarex.bpm.designer.pdf.property;

import java.io.Serializable;

import org.jdom.CDATA;
import org.jdom.Element;

public class Target implements Serializable{
  public static final String NONE = "None";
  public static final String DIRECT = "Direct";
  public static final String GLOBAL = "Global";
  public static final String SCRIPT = "Script";
  private String type = "None";
  private String globalValue = "";
  private String directValue = "";
  private String scriptValue = "";

  public Target() {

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

  public void read(Element target) {
    // Type is compared case-sensitively, so for example "global" matches no branch and leaves all
    // three values unchanged.
    this.type = target.getAttribute("Type").getValue();
    if (type.equals("Global"))
      this.globalValue = target.getChild("Global").getText();
    else if (type.equals("Direct"))
      this.directValue = target.getChild("Direct").getText();
    else if (type.equals("Script"))
      this.scriptValue = target.getChild("Script").getText();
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

  public void write(Element target) {
    // For None or any other unknown type only the Type attribute is written, so reading it back
    // sets no value.
    target.setAttribute("Type", this.type);
    if (this.type.equals("Global")) {
      Element global = new Element("Global");
      target.addContent(global);
      global.addContent(new CDATA(this.globalValue));
    }
    else if (this.type.equals("Direct")) {
      Element direct = new Element("Direct");
      target.addContent(direct);
      direct.addContent(new CDATA(this.directValue));
    }
    else if (this.type.equals("Script")) {
      Element script = new Element("Script");
      target.addContent(script);
      script.addContent(new CDATA(this.scriptValue));
    }
  }
}
