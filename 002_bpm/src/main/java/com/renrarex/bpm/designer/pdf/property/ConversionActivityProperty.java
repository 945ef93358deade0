/*
 * Holds one Source, one Target and three icon names for a conversion activity, and maps them to
 * and from the activity's JDOM element. read and write each call the base class first, then work
 * under ExtendedAttributes/ExtendedAttribute. read takes the Icon attributes from the Workflow
 * child and hands Conversion/Sources/Source and Conversion/Targets/Target to Source.read and
 * Target.read. write appends a Workflow element typed Conversion, with a conversion Type of One,
 * in the same layout so the result can be read back. Both constructors create empty Source and
 * Target objects, so the getters return objects even before read.
 */
package com.renrarex.bpm.designer.pdf.property;

import com.renrarex.bpm.designer.entity.property.WfApplicationActivityProperty;

import org.jdom.Element;

public class ConversionActivityProperty extends WfApplicationActivityProperty {
  private String nomalIcon = "";
  private String clickedIcon = "";
  private String drawIcon = "";
  private Source source = null;
  private Target target = null;
  public ConversionActivityProperty(String Id, String Name) {
    super(Id, Name);
    source = new Source();
    target = new Target();
  }

  public ConversionActivityProperty() {
    source = new Source();
    target = new Target();
  }

  public Source getSource() {
    return source;
  }

  public Target getTarget() {
    return target;
  }

  public void read(Element _activity) {
    super.read(_activity);
    // getChild returns null for a missing element, so a document lacking any step of this path
    // fails here with a NullPointerException.
    Element _workflow = _activity.getChild("ExtendedAttributes").getChild("ExtendedAttribute").getChild("Workflow");

    Element _icon = _workflow.getChild("Icon");
    nomalIcon = _icon.getAttribute("Normal").getValue();
    clickedIcon = _icon.getAttribute("Clicked").getValue();
    drawIcon = _icon.getAttribute("Draw").getValue();

    Element _source = _workflow.getChild("Conversion").getChild("Sources").getChild("Source");
    Element _target = _workflow.getChild("Conversion").getChild("Targets").getChild("Target");

    // A fresh Source and Target are filled and then assigned, replacing the empty ones made by the
    // constructor.
    Source _s = new Source();
    _s.read(_source);
    source = _s;

    Target _t = new Target();
    _t.read(_target);
    target = _t;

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

    Element source = new Element("Source");
    this.source.write(source);
    sources.addContent(source);

    Element targets = new Element("Targets");
    conversion.addContent(targets);

    Element target = new Element("Target");
    this.target.write(target);
    targets.addContent(target);

  }
}
