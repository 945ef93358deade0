// Stand-in for the drawing framework under the designer and the monitor (com.renrarex.draw, served by no registry),
// written from its callers in 002_bpm: a filled arrow tip at the end of a line.
package com.renrarex.draw.figures;

import com.renrarex.draw.util.StorableInput;
import com.renrarex.draw.util.StorableOutput;

import java.awt.Graphics;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.io.IOException;

public class ArrowTip implements LineDecoration {

    private double fAngle;
    private double fOuterRadius;
    private double fInnerRadius;

    public ArrowTip() {
        this(0.40, 8, 8);
    }

    /** angle: half the opening in radians; outerRadius: length of the sides; innerRadius: depth of the base. */
    public ArrowTip(double angle, double outerRadius, double innerRadius) {
        fAngle = angle;
        fOuterRadius = outerRadius;
        fInnerRadius = innerRadius;
    }

    public void draw(Graphics g, int x1, int y1, int x2, int y2) {
        Polygon p = outline(x1, y1, x2, y2);
        g.fillPolygon(p);
        g.drawPolygon(p);
    }

    public Rectangle displayBox(int x1, int y1, int x2, int y2) {
        return outline(x1, y1, x2, y2).getBounds();
    }

    private Polygon outline(int x1, int y1, int x2, int y2) {
        double dir = Math.atan2(y2 - y1, x2 - x1);
        Polygon p = new Polygon();
        p.addPoint(x1, y1);
        p.addPoint(x1 + (int) Math.round(fOuterRadius * Math.cos(dir + fAngle)),
                y1 + (int) Math.round(fOuterRadius * Math.sin(dir + fAngle)));
        p.addPoint(x1 + (int) Math.round(fInnerRadius * Math.cos(dir) * Math.cos(fAngle)),
                y1 + (int) Math.round(fInnerRadius * Math.sin(dir) * Math.cos(fAngle)));
        p.addPoint(x1 + (int) Math.round(fOuterRadius * Math.cos(dir - fAngle)),
                y1 + (int) Math.round(fOuterRadius * Math.sin(dir - fAngle)));
        return p;
    }

    public void write(StorableOutput dw) {
        dw.writeDouble(fAngle);
        dw.writeDouble(fOuterRadius);
        dw.writeDouble(fInnerRadius);
    }

    public void read(StorableInput dr) throws IOException {
        fAngle = dr.readDouble();
        fOuterRadius = dr.readDouble();
        fInnerRadius = dr.readDouble();
    }
}
