/*
 * Holds several Sources merged into one Target, plus three icon names, for a mergence activity,
 * and maps them to and from the activity's JDOM element. read runs the base read and takes the
 * icon attributes from the Workflow element. It builds one Source per Mergence/Sources/Source
 * child and fills the existing Target from Mergence/Target. write runs the base write, then
 * appends a Workflow element typed Mergence in the same layout, so a written activity can be read
 * back.
 */
package com.renrarex.bpm.designer.pdf.property;

import com.renrarex.bpm.designer.entity.property.WfApplicationActivityProperty;

import java.util.ArrayList;
import java.util.List;

import org.jdom.Element;

public class MergenceActivityProperty extends WfApplicationActivityProperty {
  private String nomalIcon = "";
  private String clickedIcon = "";
  private String drawIcon = "";
  private ArrayList sources = null;
  private Target target = null;
  public MergenceActivityProperty(String Id, String Name) {
    super(Id, Name);
    sources = new ArrayList();
    target = new Target();
  }

  public MergenceActivityProperty() {
    sources = new ArrayList();
    target = new Target();
  }

  public ArrayList getSources() {
    return sources;
  }

  public Target getTarget() {
    return target;
  }

  public void read(Element _activity) {
    super.read(_activity);
    Element _workflow = _activity.getChild("ExtendedAttributes").getChild("ExtendedAttribute").getChild("Workflow");

    Element _icon = _workflow.getChild("Icon");
    nomalIcon = _icon.getAttribute("Normal").getValue();
    clickedIcon = _icon.getAttribute("Clicked").getValue();
    drawIcon = _icon.getAttribute("Draw").getValue();

    List _sources = _workflow.getChild("Mergence").getChild("Sources").getChildren("Source");
    Element _target = _workflow.getChild("Mergence").getChild("Target");
    // Sources are appended in document order; with no Source children the loop does nothing.
    for (int i = 0; i < _sources.size(); i++) {
      Element _se = (Element) _sources.get(i);
      Source _s = new Source();
      _s.read(_se);
      sources.add(_s);
    }

    // Unlike the sources, the Target is read into the existing object, so a Target passed to
    // setTarget earlier is filled in place.
    target.read(_target);
  }

  public void setTarget(Target target) {
    this.target = target;
  }

  // 将此节点写入Xml对象
  public void write(Element _activity) {
    super.write(_activity);
    Element workflow = new Element("Workflow");
    _activity.getChild("ExtendedAttributes").getChild("ExtendedAttribute").addContent(workflow);
    workflow.setAttribute("Type", "Mergence");
    Element icon = new Element("Icon");
    workflow.addContent(icon);
    icon.setAttribute("Normal", nomalIcon);
    icon.setAttribute("Clicked", clickedIcon);
    icon.setAttribute("Draw", drawIcon);

    Element mergence = new Element("Mergence");
    workflow.addContent(mergence);

    Element sources = new Element("Sources");
    mergence.addContent(sources);

    for (int i = 0; i < this.sources.size(); i++) {
      Element source = new Element("Source");
      ((Source) this.sources.get(i)).write(source);
      sources.addContent(source);
    }

    // The Target sits directly under Mergence, not inside a Targets wrapper, matching where read
    // looks for it.
    Element target = new Element("Target");
    this.target.write(target);
    mergence.addContent(target);
  }
}
