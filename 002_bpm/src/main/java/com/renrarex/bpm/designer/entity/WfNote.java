/*
 * Persists a free-text note figure as JDOM XML. write stores Id and Name attributes, the note text
 * in a Text child, and a Design child; read expects that same layout back. writeDesign records the
 * position and the text, frame and fill colours, and readDesign restores the ones it finds before
 * applying the display box. Cloning keeps the figure state but assigns the copy a fresh id. Unlike
 * the name label, a note stores no parent id, font or read-only flag.
 */
package com.renrarex.bpm.designer.entity;

import com.renrarex.bpm.designer.draw.figures.NoteFigure;
import com.renrarex.bpm.designer.entity.property.WfProperty;
import com.renrarex.bpm.designer.util.Utility;

import java.awt.Color;
import java.awt.Rectangle;

import org.jdom.Element;

public class WfNote extends NoteFigure
  implements WfEntityInterface
{
  protected String id;
  protected String name;
  /**
   * Transient, so the owning process is not kept through Java serialization and must be set again.
   */
  private transient WfProcess process;
  private int processSerializedDataVersion = 1;
  private static final long serialVersionUID = 236653435700021329L;

  public WfNote()
  {
    this.id = "";
    this.name = "";
  }

  public Object clone() {
    Object o = super.clone();

    ((WfNote)o).setId(Utility.generateUID());

    return o;
  }

  public String getId() {
    return this.id;
  }

  public String getName() {
    return this.name;
  }

  public WfProcess getProcess() {
    return this.process;
  }

  public WfProperty getProperty() {
    return null;
  }

  public String getTitle() {
    return "Node";
  }

  /**
   * The Id and Name attributes and the Text and Design children are all required, because a
   * missing one gives null from JDOM and leads to a NullPointerException.
   */
  public void read(Element _note) {
    setId(_note.getAttribute("Id").getValue());
    setName(_note.getAttribute("Name").getValue());

    Element _text = _note.getChild("Text");
    // The text is restored before the design, so the display box is the last thing set.
    setText(_text.getText());

    Element _design = _note.getChild("Design");
    readDesign(_design);
  }

  public void readDesign(Element _design)
  {
    // Without a Position child the box stays 0,0 with zero width and height, and that is what gets
    // applied.
    Rectangle fDisplayBox = new Rectangle();
    Element _position = _design.getChild("Position");
    if (_position != null) {
      fDisplayBox.x = Integer.parseInt(_position.getAttribute("X").getValue());
      fDisplayBox.y = Integer.parseInt(_position.getAttribute("Y").getValue());
      fDisplayBox.width = Integer.parseInt(_position.getAttribute("Width").getValue());
      fDisplayBox.height = Integer.parseInt(_position.getAttribute("Height").getValue());
    }

    Element _textColor = _design.getChild("TextColor");
    if (_textColor != null) {
      // Components outside 0 to 255 make the Color constructor throw IllegalArgumentException.
      Color color = new Color(Integer.parseInt(_textColor.getAttribute("Red").getValue()), Integer.parseInt(_textColor.getAttribute("Green").getValue()), Integer.parseInt(_textColor.getAttribute("Blue").getValue()));

      setAttribute("TextColor", color);
    }

    // Frame and fill colours are optional; if either is absent, the figure keeps its current
    // value.
    Element _frameColor = _design.getChild("FrameColor");
    if (_frameColor != null) {
      Color color = new Color(Integer.parseInt(_frameColor.getAttribute("Red").getValue()), Integer.parseInt(_frameColor.getAttribute("Green").getValue()), Integer.parseInt(_frameColor.getAttribute("Blue").getValue()));

      setAttribute("FrameColor", color);
    }

    Element _fillColor = _design.getChild("FillColor");
    if (_fillColor != null) {
      Color color = new Color(Integer.parseInt(_fillColor.getAttribute("Red").getValue()), Integer.parseInt(_fillColor.getAttribute("Green").getValue()), Integer.parseInt(_fillColor.getAttribute("Blue").getValue()));

      setAttribute("FillColor", color);
    }

    displayBox(fDisplayBox);
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setProcess(WfProcess process) {
    this.process = process;
  }

  public void setProperty(WfProperty property) {
  }

  public void setTitle(String title) {
  }

  public void write(Element _note) {
    _note.setAttribute("Id", getId());
    _note.setAttribute("Name", getName());

    Element _text = new Element("Text");
    _text.setText(getText());
    _note.addContent(_text);

    Element _design = new Element("Design");
    writeDesign(_design);
    _note.addContent(_design);
  }

  public void writeDesign(Element _design)
  {
    Element _position = new Element("Position");
    Rectangle fDisplayBox = displayBox();
    _position.setAttribute("X", String.valueOf(fDisplayBox.x));
    _position.setAttribute("Y", String.valueOf(fDisplayBox.y));
    _position.setAttribute("Width", String.valueOf(fDisplayBox.width));
    _position.setAttribute("Height", String.valueOf(fDisplayBox.height));
    _design.addContent(_position);

    Element _textColor = new Element("TextColor");
    // A note with no explicit text colour writes its frame colour here; for example, a frame of
    // 0,0,0 is saved as TextColor 0,0,0 as well.
    Color textColor = (Color)getAttribute("TextColor");
    if (textColor == null)
      textColor = getFrameColor();
    _textColor.setAttribute("Red", String.valueOf(textColor.getRed()));
    _textColor.setAttribute("Green", String.valueOf(textColor.getGreen()));
    _textColor.setAttribute("Blue", String.valueOf(textColor.getBlue()));
    _design.addContent(_textColor);

    Element _frameColor = new Element("FrameColor");
    // Assumes the frame and fill colours are non-null, since each component is read without a
    // check.
    _frameColor.setAttribute("Red", String.valueOf(getFrameColor().getRed()));
    _frameColor.setAttribute("Green", String.valueOf(getFrameColor().getGreen()));
    _frameColor.setAttribute("Blue", String.valueOf(getFrameColor().getBlue()));
    _design.addContent(_frameColor);

    Element _fillColor = new Element("FillColor");
    _fillColor.setAttribute("Red", String.valueOf(getFillColor().getRed()));
    _fillColor.setAttribute("Green", String.valueOf(getFillColor().getGreen()));
    _fillColor.setAttribute("Blue", String.valueOf(getFillColor().getBlue()));
    _design.addContent(_fillColor);
  }
}
