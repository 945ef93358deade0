// Stand-in for the drawing framework under the designer and the monitor (com.renrarex.draw, served by no registry),
// written from its callers in 002_bpm: a figure with named attributes (FillColor, FrameColor, TextColor, ...);
// draw() fills with the fill colour, then draws the frame with the frame colour.
package com.renrarex.draw.figures;

import com.renrarex.draw.standard.AbstractFigure;
import com.renrarex.draw.util.ColorMap;
import com.renrarex.draw.util.StorableInput;
import com.renrarex.draw.util.StorableOutput;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.io.IOException;
import java.util.Hashtable;

public abstract class AttributeFigure extends AbstractFigure {

    private static final Hashtable fgDefaultAttributes = new Hashtable();

    static {
        fgDefaultAttributes.put("FrameColor", Color.black);
        fgDefaultAttributes.put("FillColor", new Color(0xE6, 0xF0, 0xFF));
        fgDefaultAttributes.put("TextColor", Color.black);
        fgDefaultAttributes.put("FontName", "Helvetica");
        fgDefaultAttributes.put("FontSize", Integer.valueOf(12));
        fgDefaultAttributes.put("FontStyle", Integer.valueOf(Font.PLAIN));
    }

    private Hashtable fAttributes;

    public void draw(Graphics g) {
        Color fill = getFillColor();
        if (!ColorMap.isTransparent(fill)) {
            g.setColor(fill);
            drawBackground(g);
        }
        Color frame = getFrameColor();
        if (!ColorMap.isTransparent(frame)) {
            g.setColor(frame);
            drawFrame(g);
        }
    }

    /** Fills the figure's shape with the colour already set on g. */
    protected void drawBackground(Graphics g) {
    }

    /** Draws the figure's outline with the colour already set on g. */
    protected void drawFrame(Graphics g) {
    }

    public Color getFillColor() {
        return (Color) getAttribute("FillColor");
    }

    public Color getFrameColor() {
        return (Color) getAttribute("FrameColor");
    }

    public void setFrameColor(Color c) {
        setAttribute("FrameColor", c);
    }

    public void setFillColor(Color c) {
        setAttribute("FillColor", c);
    }

    /** The figure's own value, else the default. */
    public Object getAttribute(String name) {
        if (fAttributes != null && fAttributes.containsKey(name)) {
            return fAttributes.get(name);
        }
        return fgDefaultAttributes.get(name);
    }

    /** Sets (or, for null, clears) the figure's own value; repainting is up to the caller. */
    public void setAttribute(String name, Object value) {
        if (fAttributes == null) {
            fAttributes = new Hashtable();
        }
        if (value == null) {
            fAttributes.remove(name);
        } else {
            fAttributes.put(name, value);
        }
    }

    public void write(StorableOutput dw) {
        super.write(dw);
        dw.writeObject(fAttributes);
    }

    public void read(StorableInput dr) throws IOException {
        super.read(dr);
        fAttributes = (Hashtable) dr.readObject();
    }
}
