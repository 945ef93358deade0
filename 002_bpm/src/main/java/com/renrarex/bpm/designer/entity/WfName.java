/*
 * Persists a name label attached to another diagram figure, reading and writing its identity and
 * on-screen appearance as JDOM XML elements. write first refreshes the parent id from the observed
 * figure, then stores Id, Name and ParentId attributes and a Design child, which writeDesign fills
 * with the read-only flag, position, font, text colour and text. read reverses this, and
 * readDesign restores whichever design parts it finds before applying the display box. Cloning
 * keeps the figure state but gives the copy a fresh id.
 */
package com.renrarex.bpm.designer.entity;

import com.renrarex.bpm.designer.draw.figures.NameFigure;
import com.renrarex.bpm.designer.entity.property.WfProperty;
import com.renrarex.bpm.designer.util.Utility;

import java.awt.Color;
import java.awt.Font;
import java.awt.Rectangle;

import org.jdom.Element;

public class WfName extends NameFigure
  implements WfEntityInterface
{
  protected String id;
  protected String name;
  /**
   * Id of the figure this label observes; write overwrites it from the observed figure, so a value
   * loaded by read lasts only until the next write.
   */
  protected String parentId;
  /**
   * Transient, so the owning process is dropped by Java serialization and has to be set again
   * afterwards.
   */
  private transient WfProcess process;
  private int processSerializedDataVersion = 1;
  private static final long serialVersionUID = 236653435700021329L;

  public WfName()
  {
    this.id = "";
    this.name = "";
    this.parentId = "";
  }

  public Object clone() {
    Object o = super.clone();

    ((WfName)o).setId(Utility.generateUID());

    return o;
  }

  public String getId() {
    return this.id;
  }

  public String getName() {
    return this.name;
  }

  public String getParentId() {
    return this.parentId;  }

  public WfProcess getProcess() {
    return this.process;
  }

  public WfProperty getProperty() {
    return null;
  }

  public String getTitle() {
    return "Name";
  }

  /**
   * Id, Name and ParentId attributes are required, because JDOM returns null for a missing
   * attribute and getValue would then throw; a missing Design child leaves the current appearance
   * unchanged.
   */
  public void read(Element _name) {
    setId(_name.getAttribute("Id").getValue());
    setName(_name.getAttribute("Name").getValue());
    this.parentId = _name.getAttribute("ParentId").getValue();

    Element _design = _name.getChild("Design");
    if (_design != null)
      readDesign(_design);
  }

  public void readDesign(Element _design)
  {
    String isReadOnly = _design.getAttribute("IsReadOnly").getValue();
    // Boolean.valueOf yields true only for "true" in any letter case, so any other text makes the
    // label editable.
    this.fIsReadOnly = Boolean.valueOf(isReadOnly).booleanValue();

    // If there is no Position child, this stays a zero rectangle at 0,0 and is still applied as
    // the display box at the end.
    Rectangle fDisplayBox = new Rectangle();
    Element _position = _design.getChild("Position");
    if (_position != null)
    {
      fDisplayBox.x = Integer.parseInt(_position.getAttribute("X").getValue());
      fDisplayBox.y = Integer.parseInt(_position.getAttribute("Y").getValue());
      fDisplayBox.width = Integer.parseInt(_position.getAttribute("Width").getValue());
      fDisplayBox.height = Integer.parseInt(_position.getAttribute("Height").getValue());
    }

    Element _font = _design.getChild("Font");
    // Without a Font child the figure keeps its current font.
    if (_font != null)
    {
      String fontName = _font.getAttribute("Name").getValue();
      int fontStyle = Integer.parseInt(_font.getAttribute("Style").getValue());
      int fontSize = Integer.parseInt(_font.getAttribute("Size").getValue());
      this.fFont = new Font(fontName, fontStyle, fontSize);
    }

    Element _textColor = _design.getChild("TextColor");
    if (_textColor != null)
    {
      // Each component must lie in 0 to 255, or the Color constructor throws
      // IllegalArgumentException.
      Color color = new Color(Integer.parseInt(_textColor.getAttribute("Red").getValue()), Integer.parseInt(_textColor.getAttribute("Green").getValue()), Integer.parseInt(_textColor.getAttribute("Blue").getValue()));

      setAttribute("TextColor", color);
    }

    Element _text = _design.getChild("Text");
    if (_text != null)
      this.fText = _text.getText();

    displayBox(fDisplayBox);
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setName(String name) {
    this.name = name;
  }

  /**
   * Requires the observed figure to implement WfEntityInterface; any other figure causes a
   * ClassCastException here.
   */
  public void setParentId() {
    this.parentId = ((WfEntityInterface)observedFigure()).getId();
  }

  public void setProcess(WfProcess process) {
    this.process = process;
  }

  public void setProperty(WfProperty property) {
  }

  public void setTitle(String title) {
  }

  public void write(Element _name) {
    // Runs before the attributes are set, so ParentId reflects the current attachment rather than
    // the value last read.
    setParentId();

    _name.setAttribute("Id", getId());
    _name.setAttribute("Name", getName());
    _name.setAttribute("ParentId", this.parentId);

    Element _design = new Element("Design");
    writeDesign(_design);
    _name.addContent(_design);
  }

  public void writeDesign(Element _design)
  {
    _design.setAttribute("IsReadOnly", String.valueOf(this.fIsReadOnly));

    Element _position = new Element("Position");
    Rectangle fDisplayBox = displayBox();
    _position.setAttribute("X", String.valueOf(fDisplayBox.x));
    _position.setAttribute("Y", String.valueOf(fDisplayBox.y));
    _position.setAttribute("Width", String.valueOf(fDisplayBox.width));
    _position.setAttribute("Height", String.valueOf(fDisplayBox.height));
    _design.addContent(_position);

    Element _font = new Element("Font");
    // Assumes a font is set, since its name, style and size are read without a null check.
    _font.setAttribute("Name", this.fFont.getName());
    _font.setAttribute("Style", String.valueOf(this.fFont.getStyle()));
    _font.setAttribute("Size", String.valueOf(this.fFont.getSize()));
    _design.addContent(_font);

    Element _textColor = new Element("TextColor");
    Color textColor = (Color)getAttribute("TextColor");
    // With no explicit text colour the frame colour is written instead, so a later read stores it
    // as an explicit TextColor attribute.
    if (textColor == null)
      textColor = getFrameColor();
    _textColor.setAttribute("Red", String.valueOf(textColor.getRed()));
    _textColor.setAttribute("Green", String.valueOf(textColor.getGreen()));
    _textColor.setAttribute("Blue", String.valueOf(textColor.getBlue()));
    _design.addContent(_textColor);

    Element _text = new Element("Text");
    _text.setText(this.fText);
    _design.addContent(_text);
  }
}
