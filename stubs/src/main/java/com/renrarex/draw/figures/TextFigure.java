// Stand-in for the drawing framework under the designer and the monitor (com.renrarex.draw, served by no registry),
// written from its callers in 002_bpm: a line of text; connected to a figure it follows that figure's moves.
package com.renrarex.draw.figures;

import com.renrarex.draw.framework.Figure;
import com.renrarex.draw.framework.FigureChangeEvent;
import com.renrarex.draw.framework.FigureChangeListener;
import com.renrarex.draw.standard.NullHandle;
import com.renrarex.draw.standard.OffsetLocator;
import com.renrarex.draw.standard.RelativeLocator;
import com.renrarex.draw.util.ColorMap;
import com.renrarex.draw.util.StorableInput;
import com.renrarex.draw.util.StorableOutput;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Vector;

public class TextFigure extends AttributeFigure implements FigureChangeListener {

    private static final Graphics fgMeasure = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).getGraphics();

    private int fOriginX;
    private int fOriginY;
    protected String fText;
    protected Font fFont;
    protected boolean fIsReadOnly;
    protected Figure fObservedFigure;
    private OffsetLocator fLocator;

    public TextFigure() {
        fOriginX = 0;
        fOriginY = 0;
        fText = "";
        fFont = createCurrentFont();
        setAttribute("FillColor", ColorMap.color("None"));
        setAttribute("FrameColor", ColorMap.color("None"));
    }

    public static Font createCurrentFont() {
        return new Font("Helvetica", Font.PLAIN, 12);
    }

    public String getText() {
        return fText;
    }

    public void setText(String newText) {
        if (newText == null || !newText.equals(fText)) {
            willChange();
            fText = newText == null ? "" : newText;
            changed();
        }
    }

    public Font getFont() {
        return fFont;
    }

    public void setFont(Font font) {
        willChange();
        fFont = font;
        changed();
    }

    public boolean isReadOnly() {
        return fIsReadOnly;
    }

    public void setReadOnly(boolean isReadOnly) {
        fIsReadOnly = isReadOnly;
    }

    public Rectangle displayBox() {
        FontMetrics metrics = fgMeasure.getFontMetrics(fFont);
        return new Rectangle(fOriginX, fOriginY, metrics.stringWidth(fText), metrics.getHeight());
    }

    /** Only the origin counts; the size comes from the text. */
    public void basicDisplayBox(Point origin, Point corner) {
        fOriginX = origin.x;
        fOriginY = origin.y;
    }

    protected void basicMoveBy(int dx, int dy) {
        fOriginX += dx;
        fOriginY += dy;
    }

    /** Moving a connected text keeps the new offset from the figure it follows. */
    public void moveBy(int dx, int dy) {
        willChange();
        basicMoveBy(dx, dy);
        if (fLocator != null) {
            fLocator.moveBy(dx, dy);
        }
        changed();
    }

    public boolean isEmpty() {
        return fText.length() == 0;
    }

    public Vector handles() {
        Vector handles = new Vector();
        handles.addElement(new NullHandle(this, new RelativeLocator(0, 0)));
        handles.addElement(new NullHandle(this, new RelativeLocator(1, 0)));
        handles.addElement(new NullHandle(this, new RelativeLocator(1, 1)));
        handles.addElement(new NullHandle(this, new RelativeLocator(0, 1)));
        return handles;
    }

    public void draw(Graphics g) {
        super.draw(g);
        Rectangle r = displayBox();
        g.setFont(fFont);
        g.setColor((Color) getAttribute("TextColor"));
        FontMetrics metrics = g.getFontMetrics(fFont);
        g.drawString(fText, r.x, r.y + metrics.getAscent());
    }

    protected void drawBackground(Graphics g) {
        Rectangle r = displayBox();
        g.fillRect(r.x, r.y, r.width, r.height);
    }

    protected void drawFrame(Graphics g) {
        Rectangle r = displayBox();
        g.drawRect(r.x, r.y, r.width - 1, r.height - 1);
    }

    /** Attaches the text to the figure: it is centred on the figure's text locator and then follows it. */
    public void connect(Figure figure) {
        if (fObservedFigure != null) {
            fObservedFigure.removeFigureChangeListener(this);
        }
        fObservedFigure = figure;
        fLocator = new OffsetLocator(figure.connectedTextLocator(this));
        fObservedFigure.addFigureChangeListener(this);
        updateLocation();
    }

    public void disconnect(Figure figure) {
        if (figure != null) {
            figure.removeFigureChangeListener(this);
        }
        fLocator = null;
    }

    /** Puts the text's centre on the located point of the figure it follows. */
    protected void updateLocation() {
        if (fLocator != null && fObservedFigure != null) {
            Point p = fLocator.locate(fObservedFigure);
            Rectangle r = displayBox();
            p.x -= r.width / 2 + r.x;
            p.y -= r.height / 2 + r.y;
            if (p.x != 0 || p.y != 0) {
                willChange();
                basicMoveBy(p.x, p.y);
                changed();
            }
        }
    }

    public void figureChanged(FigureChangeEvent e) {
        updateLocation();
    }

    public void figureInvalidated(FigureChangeEvent e) {
    }

    /** The figure it follows is gone: ask to be removed too. */
    public void figureRemoved(FigureChangeEvent e) {
        if (listener() != null) {
            listener().figureRequestRemove(new FigureChangeEvent(this));
        }
    }

    public void figureRequestRemove(FigureChangeEvent e) {
    }

    public void figureRequestUpdate(FigureChangeEvent e) {
    }

    public void addToContainer(FigureChangeListener container) {
        super.addToContainer(container);
        if (fObservedFigure != null) {
            fObservedFigure.addFigureChangeListener(this);
        }
    }

    public void release() {
        super.release();
        if (fObservedFigure != null) {
            fObservedFigure.removeFigureChangeListener(this);
        }
    }

    public void write(StorableOutput dw) {
        super.write(dw);
        dw.writeInt(fOriginX);
        dw.writeInt(fOriginY);
        dw.writeString(fText);
        dw.writeString(fFont.getName());
        dw.writeInt(fFont.getStyle());
        dw.writeInt(fFont.getSize());
        dw.writeBoolean(fIsReadOnly);
        dw.writeStorable(fObservedFigure);
        dw.writeStorable(fLocator);
    }

    public void read(StorableInput dr) throws IOException {
        super.read(dr);
        fOriginX = dr.readInt();
        fOriginY = dr.readInt();
        fText = dr.readString();
        fFont = new Font(dr.readString(), dr.readInt(), dr.readInt());
        fIsReadOnly = dr.readBoolean();
        fObservedFigure = (Figure) dr.readStorable();
        if (fObservedFigure != null) {
            fObservedFigure.addFigureChangeListener(this);
        }
        fLocator = (OffsetLocator) dr.readStorable();
    }

    private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
        s.defaultReadObject();
        if (fObservedFigure != null) {
            fObservedFigure.addFigureChangeListener(this);
        }
    }
}
