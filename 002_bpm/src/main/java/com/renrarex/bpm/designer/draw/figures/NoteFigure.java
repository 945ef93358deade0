/*
 * A sticky-note figure: a rectangle with a folded top-right corner, filled half-transparent,
 * holding multi-line text that wraps to the note's width. The display box is the single source of
 * geometry for drawing, handles and storage. drawBackground fills the shape and then lays out the
 * text line by line with LineBreakMeasurer, stopping at the bottom edge, while drawFrame outlines
 * the same shape. write and read store and restore the box, the alignment and the text in the same
 * order. It implements Transitable only nominally, refusing every transition, and ignores connect
 * and disconnect.
 */
package com.renrarex.bpm.designer.draw.figures;

import com.renrarex.bpm.designer.draw.framework.CantReleaseTransitionTypeException;
import com.renrarex.bpm.designer.draw.framework.CantSetTransitionTypeException;
import com.renrarex.bpm.designer.draw.framework.InvalidTransitionTypeException;
import com.renrarex.bpm.designer.draw.framework.Transitable;
import com.renrarex.draw.figures.AttributeFigure;
import com.renrarex.draw.framework.Figure;
import com.renrarex.draw.standard.BoxHandleKit;
import com.renrarex.draw.util.ColorMap;
import com.renrarex.draw.util.StorableInput;
import com.renrarex.draw.util.StorableOutput;

import java.awt.AlphaComposite;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.font.FontRenderContext;
import java.awt.font.LineBreakMeasurer;
import java.awt.font.TextAttribute;
import java.awt.font.TextLayout;
import java.awt.geom.Point2D;
import java.io.IOException;
import java.text.AttributedCharacterIterator;
import java.text.AttributedString;
import java.util.StringTokenizer;
import java.util.Vector;

@SuppressWarnings("all")
public class NoteFigure extends AttributeFigure implements Transitable{

  public static final int ALIGN_LEFT	= 0;
  public static final int ALIGN_RIGHT	= 1;
  public static final int ALIGN_CENTER	= 2;
  /**
   * One of the three ALIGN constants; any other value draws like ALIGN_LEFT because the switch
   * falls to its default.
   */
  protected int align = ALIGN_LEFT;
  private Rectangle fDisplayBox;
  private Font fFont;
  private boolean fIsReadOnly;
  /**
   * Set by markDirty whenever setText changes the text; transient, so it is not serialised.
   */
  private transient boolean fSizeIsDirty = true;
  private String fText;
  /**
   * Defaults used by createCurrentFont; static, so they are shared by all notes.
   */
  private static String fgCurrentFontName = "Helvetica";
  private static int fgCurrentFontSize = 12;
  private static int fgCurrentFontStyle = Font.PLAIN;
  /**
   * Size of the folded corner; boxes smaller than foldingWidth in either direction are drawn as
   * plain rectangles.
   */
  int foldingHeight = 10, foldingWidth = 10;
  private int rectangleFigureSerializedDataVersion = 1;
  /**
   * The text starts empty rather than null so getText, overlayColumns and setText can call methods
   * on it.
   */
  public NoteFigure(Point origin, Point corner) {
  	basicDisplayBox(origin, corner);
    fFont = createCurrentFont();
    setAttribute("FillColor", ColorMap.color("Pink"));
    fText = new String("");
  }

  /**
   * Constructs an empty note at the origin.
   */
  public NoteFigure() {
    this(new Point(0, 0), new Point(0, 0));
  }
  
  /**
   * @see com.renrarex.draw.framework.Figure#acceptsTyping()
   */
  public boolean acceptsTyping() {
    return !fIsReadOnly;
  }
  public void basicDisplayBox(Point origin, Point corner) {
    // Rectangle(origin) has zero size and add grows it to cover the corner, so the points may come
    // in either order: origin (50,20) and corner (10,40) give x=10, y=20, width 40, height 20.
    fDisplayBox = new Rectangle(origin);
    fDisplayBox.add(corner);
  }
  /**
   * @see com.renrarex.draw.framework.Figure#basicMoveBy(int, int)
   */
  protected void basicMoveBy(int x, int y) {
    fDisplayBox.translate(x, y);
  }
	/**
	 * @see com.renrarex.bpm.designer.draw.framework.Transitable#canEndTransition(int)
	 */
	public boolean canEndTransition(int transitionType) {
		return false;
	}
	/**
	 * @see com.renrarex.bpm.designer.draw.framework.Transitable#canStartTransition(int)
	 */
	public boolean canStartTransition(int transitionType) {
		return false;
	}
  /**
   * @see com.renrarex.draw.framework.Figure#connect(Figure)
   */
  public void connect(Figure connectedFigure) {
  } 
  public static Font createCurrentFont() {
    return new Font(fgCurrentFontName, fgCurrentFontStyle, fgCurrentFontSize);
  }
  /**
   * @see com.renrarex.draw.framework.Figure#disconnect(Figure)
   */
  public void disconnect(Figure disconnectFigure) {
  } 
  /**
   * @see com.renrarex.draw.framework.Figure#displayBox()
   */
  public Rectangle displayBox() {
    // Returns a copy, so callers that change the rectangle do not move the note.
    return new Rectangle(
    fDisplayBox.x,fDisplayBox.y,fDisplayBox.width,fDisplayBox.height);
  }
  
	public void drawBackground(Graphics g) {
		Graphics2D g2 = (Graphics2D)g;
		Rectangle r = displayBox();
		// Both checks use foldingWidth; with the default 10x10 fold a note needs at least 10
		// pixels each way to get the folded shape.
		if(r.width >= foldingWidth && r.height >= foldingWidth){
			// The body is the box minus the square notch at the top-right corner; the knob is the
			// triangle filling the lower-left half of that notch.
			Polygon body = new Polygon();
			body.addPoint(r.x, r.y);
			body.addPoint(r.x+r.width-foldingWidth, r.y);
			body.addPoint(r.x+r.width-foldingWidth, r.y+foldingHeight);
			body.addPoint(r.x+r.width, r.y+foldingHeight);
			body.addPoint(r.x+r.width, r.y+r.height);
			body.addPoint(r.x, r.y+r.height);
			
			Polygon knob = new Polygon();
			knob.addPoint(r.x+r.width-foldingWidth, r.y);
			knob.addPoint(r.x+r.width-foldingWidth, r.y+foldingHeight);
			knob.addPoint(r.x+r.width, r.y+foldingHeight);
			
	  	// Fills at 50% alpha, then restores full opacity so the text and later drawing on the same
	  	// Graphics are opaque.
	  	g2.setComposite( AlphaComposite.getInstance( AlphaComposite.SRC_OVER, 0.5f ) );
			
			g.fillPolygon(body);
			g.fillPolygon(knob);
			
	  	g2.setComposite( AlphaComposite.getInstance( AlphaComposite.SRC_OVER, 1.0f ) );
		}else{
			g.fillRect(
			r.x, r.y,
			r.width, r.height
			);
		}
		
		
		// Notes narrower than 20 pixels get the shape but no text.
		if(r.width < 20)return;  
		// Lines wrap at the full box width; the 2-pixel margin only offsets the pen.
		float wrappingWidth = r.width;  
		int margine = 2;
		float penPos = margine;
		float dx = 0.0f;
		Point2D.Float pen = new Point2D.Float(r.x + margine, r.y + margine);  
		
		Graphics2D g2d = (Graphics2D) g;  
		FontRenderContext frc = g2d.getFontRenderContext();  
		// Each newline-separated paragraph is measured on its own; StringTokenizer skips empty
		// tokens, so blank lines add no vertical space.
		StringTokenizer textTokens = new StringTokenizer(fText,"\n");
		while(textTokens.hasMoreTokens()){
			String text = textTokens.nextToken();
			AttributedString styledText = new AttributedString(text);  
			styledText.addAttribute(TextAttribute.FOREGROUND, getAttribute("TextColor"));  
			Font font = createCurrentFont();
			try{
				font = new Font(getAttribute("FontName").toString(), 12, Font.PLAIN);
			}catch(Exception ex){
			}
			AttributedCharacterIterator iter = styledText.getIterator();  
			LineBreakMeasurer measurer = new LineBreakMeasurer(iter, frc);  
			try{
				// Each line advances the pen by its ascent before drawing and by descent plus
				// leading after, so pen.y is the baseline of the current line when it is drawn.
				while (measurer.getPosition() < iter.getEndIndex()) {  
				    TextLayout layout = measurer.nextLayout(wrappingWidth);  
				    pen.y += layout.getAscent();  
				    // Right-to-left lines are shifted by the unused wrapping width.
				    dx = layout.isLeftToRight() ? 0 : (wrappingWidth - layout.getAdvance());
				    // stop once the next line would fall below the note
				    if(pen.y + layout.getDescent() > r.y + r.height) break;
			        
			        penPos = pen.x + dx;
			        
			        switch (this.align) {
			            case ALIGN_LEFT:
			                break;
			            case ALIGN_RIGHT:
			                // Moves the line so its bounds end 2 pixels inside the right edge,
			                // since pen.x already includes one margin; e.g. width 100 and a
			                // 60-pixel line start 36 past pen.x.
			                penPos += r.width - layout.getBounds().getWidth() - margine*2;
			                break;
			            case ALIGN_CENTER:
			                // Adds half of the right-alignment slack, e.g. 18 for the same
			                // numbers; the case then falls into default, which only breaks.
			                penPos += (r.width - layout.getBounds().getWidth() - margine*2) / 2d;
			            default:
			                break;
			        }
			        
				    layout.draw(g2d, penPos, pen.y);  
				    pen.y += layout.getDescent() + layout.getLeading();
				}
			}catch(Exception ex){
				ex.printStackTrace();
			}  
		}		
	}

	public void drawFrame(Graphics g) {
    Rectangle r = displayBox();
		// Uses the same size test and polygons as drawBackground, so outline and fill match.
		if(r.width >= foldingWidth && r.height >= foldingWidth){
			Polygon body = new Polygon();
			body.addPoint(r.x, r.y);
			body.addPoint(r.x+r.width-foldingWidth, r.y);
			body.addPoint(r.x+r.width-foldingWidth, r.y+foldingHeight);
			body.addPoint(r.x+r.width, r.y+foldingHeight);
			body.addPoint(r.x+r.width, r.y+r.height);
			body.addPoint(r.x, r.y+r.height);
			
			Polygon knob = new Polygon();
			knob.addPoint(r.x+r.width-foldingWidth, r.y);
			knob.addPoint(r.x+r.width-foldingWidth, r.y+foldingHeight);
			knob.addPoint(r.x+r.width, r.y+foldingHeight);
			
			g.drawPolygon(body);
			g.drawPolygon(knob);
		}else{
			// Width and height are reduced by one because drawRect covers one extra pixel to the
			// right and below.
			g.drawRect(
			r.x, r.y,
			r.width-1, r.height-1
			);
		}
  }
	/**
	 * @see com.renrarex.bpm.designer.draw.framework.Transitable#getAvailEndTransitionType(ActivityFigure, int)
	 */
	public int getAvailEndTransitionType(ActivityFigure startActivity,
			int transitionType) {
		return 0;
	}
	/**
	 * @see com.renrarex.bpm.designer.draw.framework.Transitable#getAvailStartTransitionType()
	 */
	public int getAvailStartTransitionType() {
		return 0;
	}
  public Font getFont() {
    return fFont;
  }
  public String getText() {
    return fText;
  }
  /**
   * @see com.renrarex.draw.framework.Figure#handles()
   */
  public Vector handles() {
    // Builds a new vector of standard box handles on each call; dragging them changes the display
    // box.
    Vector handles = new Vector();
    BoxHandleKit.addHandles(this, handles);
    return handles;
  }
  /**
   * @see com.renrarex.bpm.designer.draw.framework.Transitable#hasEndException()
   */
  public boolean hasEndException() {
  	return false;
  }

  /**
   * @see com.renrarex.bpm.designer.draw.framework.Transitable#hasEndTransition()
   */
  public boolean hasEndTransition() {
  	return false;
  }
  public boolean hasLoopBegin() {
  	return false;
  }

  public boolean hasLoopEnd() {
  	return false;
  }
  /**
   * @see com.renrarex.bpm.designer.draw.framework.Transitable#hasStartException()
   */
  public boolean hasStartException() {
  	return false;
  }
  /**
   * @see com.renrarex.bpm.designer.draw.framework.Transitable#hasStartTransition()
   */
  public boolean hasStartTransition() {
  	return false;
  }
  private void markDirty() {
    fSizeIsDirty = true;
  }
  /**
   * Returns the number of columns required by the overlay:
   * 20 for an empty text, otherwise the length of the text + 3.
   */
  public int overlayColumns() {
    int length = getText().length();
    int columns = 20;
    if (length != 0)
      columns = getText().length()+3;
    return columns;
  }
  /**
   * @see com.renrarex.draw.framework.Figure#read(StorableInput)
   */
  public void read(StorableInput dr) throws IOException {
    // Reads in the exact order write emits: superclass data, x, y, width, height, align, text.
    super.read(dr);
    fDisplayBox = new Rectangle(
    							dr.readInt(), 
                                dr.readInt(), 
                                dr.readInt(), 
                                dr.readInt());
    this.align = dr.readInt();
    // Goes through setText, so a restored text that differs marks the size dirty and fires change
    // events.
    setText(dr.readString());
  }
  public boolean readOnly(){ 
    return fIsReadOnly;
  }
	/**
	 * @see com.renrarex.bpm.designer.draw.framework.Transitable#releseEndTransition(int)
	 */
	public void releseEndTransition(int transitionType) throws InvalidTransitionTypeException, CantReleaseTransitionTypeException {
	}

	/**
	 * @see com.renrarex.bpm.designer.draw.framework.Transitable#releseStartTransition(int)
	 */
	public void releseStartTransition(int transitionType) throws InvalidTransitionTypeException, CantReleaseTransitionTypeException {
	}
  public void setAlign(int ALIGN_TYPE){
      this.align = ALIGN_TYPE;
  }
  public void setReadOnly(boolean isReadOnly){
    fIsReadOnly = isReadOnly;
  }
	/**
	 * @see com.renrarex.bpm.designer.draw.framework.Transitable#setEndTransition(int)
	 */
	public void setEndTransition(int transitionType) throws InvalidTransitionTypeException, CantSetTransitionTypeException {
	}

	/**
	 * @see com.renrarex.bpm.designer.draw.framework.Transitable#setStartTransition(int)
	 */
	public void setStartTransition(int transitionType) throws InvalidTransitionTypeException, CantSetTransitionTypeException {
	}
  public void setText(String newText) {
    // A null newText throws NullPointerException; equal text does nothing, so no change events
    // fire for no-op edits.
    if (!newText.equals(fText)) {
      // willChange and changed bracket the update of the text.
      willChange();
      fText = new String(newText);
      markDirty();
      changed();
    }
  }
  /**
   * The text area is the whole display box.
   */
  public Rectangle textDisplayBox() {
    return displayBox();
  }
  /**
   * @see com.renrarex.draw.framework.Figure#write(StorableOutput)
   */
  public void write(StorableOutput dw) {
    // Field order must match read exactly, or stored notes load with shifted values.
    super.write(dw);
    dw.writeInt(fDisplayBox.x);
    dw.writeInt(fDisplayBox.y);
    dw.writeInt(fDisplayBox.width);
    dw.writeInt(fDisplayBox.height);
    dw.writeInt(this.align);
    dw.writeString(getText());
  }
}
