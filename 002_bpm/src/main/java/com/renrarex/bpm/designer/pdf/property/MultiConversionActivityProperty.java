/*
 * Holds lists of Sources and Targets, plus three icon names, for a conversion with several inputs
 * and outputs, and maps them to and from the activity's JDOM element. read runs the base read and
 * takes the icon attributes from the Workflow element. It turns each Conversion/Sources/Source and
 * Conversion/Targets/Target child into a Source or Target and appends it to the matching list.
 * write runs the base write and appends a Workflow element with the same Type values and layout as
 * a single conversion, but with one Source or Target element per list entry.
 */
package com.renrarex.bpm.designer.pdf.property;

import com.renrarex.bpm.designer.entity.property.WfApplicationActivityProperty;

import java.util.ArrayList;
import java.util.List;

import org.jdom.Element;

public class MultiConversionActivityProperty extends WfApplicationActivityProperty {
  private String nomalIcon = "";
  private String clickedIcon = "";
  private String drawIcon = "";
  /**
   * These are raw lists. write casts each entry to Source, or to Target for targets, so any other
   * object added through the getters fails with ClassCastException on write.
   */
  private ArrayList sources = null;
  private ArrayList targets = null;
  public MultiConversionActivityProperty(String Id, String Name) {
    super(Id, Name);
    sources = new ArrayList();
    targets = new ArrayList();
  }

  public MultiConversionActivityProperty() {
    sources = new ArrayList();
    targets = new ArrayList();
  }

  public ArrayList getSources() {
    return sources;
  }

  public ArrayList getTargets() {
    return targets;
  }

  public void read(Element _activity) {
    super.read(_activity);
    Element _workflow = _activity.getChild("ExtendedAttributes").getChild("ExtendedAttribute").getChild("Workflow");

    Element _icon = _workflow.getChild("Icon");
    nomalIcon = _icon.getAttribute("Normal").getValue();
    clickedIcon = _icon.getAttribute("Clicked").getValue();
    drawIcon = _icon.getAttribute("Draw").getValue();

    List _sources = _workflow.getChild("Conversion").getChild("Sources").getChildren("Source");
    List _targets = _workflow.getChild("Conversion").getChild("Targets").getChildren("Target");

    for (int i = 0; i < _sources.size(); i++) {
      Element _se = (Element) _sources.get(i);
      Source _s = new Source();
      _s.read(_se);
      sources.add(_s);
    }

    for (int i = 0; i < _targets.size(); i++) {
      Element _te = (Element) _targets.get(i);
      Target _t = new Target();
      _t.read(_te);
      targets.add(_t);
    }

  }

  public void write(Element _activity) {
    super.write(_activity);
    Element workflow = new Element("Workflow");
    _activity.getChild("ExtendedAttributes").getChild("ExtendedAttribute").addContent(workflow);
    workflow.setAttribute("Type", "Conversion");
    Element icon = new Element("Icon");
    workflow.addContent(icon);
    icon.setAttribute("Normal", nomalIcon);
    icon.setAttribute("Clicked", clickedIcon);
    icon.setAttribute("Draw", drawIcon);

    Element conversion = new Element("Conversion");
    workflow.addContent(conversion);
    conversion.setAttribute("Type", "One");

    Element sources = new Element("Sources");
    conversion.addContent(sources);

    // An empty list still yields an empty Sources element, and the same holds for Targets below.
    for (int i = 0; i < this.sources.size(); i++) {
      Element source = new Element("Source");
      ((Source) this.sources.get(i)).write(source);
      sources.addContent(source);
    }

    Element targets = new Element("Targets");
    conversion.addContent(targets);

    for (int i = 0; i < this.targets.size(); i++) {
      Element target = new Element("Target");
      ((Target) this.targets.get(i)).write(target);
      targets.addContent(target);
    }

  }
}
