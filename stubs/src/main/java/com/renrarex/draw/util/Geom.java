// Stand-in for the drawing framework under the designer and the monitor (com.renrarex.draw, served by no registry),
// written from its callers in 002_bpm: small geometry helpers.
package com.renrarex.draw.util;

import java.awt.Point;
import java.awt.Rectangle;

public class Geom {

    public static Point center(Rectangle r) {
        return new Point(r.x + r.width / 2, r.y + r.height / 2);
    }

    /** The point where the line from the centre of r towards p leaves r. */
    public static Point chop(Rectangle r, Point p) {
        Point c = center(r);
        double dx = p.x - c.x;
        double dy = p.y - c.y;
        if (dx == 0 && dy == 0) {
            return c;
        }
        double sx = dx == 0 ? Double.MAX_VALUE : (r.width / 2.0) / Math.abs(dx);
        double sy = dy == 0 ? Double.MAX_VALUE : (r.height / 2.0) / Math.abs(dy);
        double s = Math.min(sx, sy);
        return new Point((int) Math.round(c.x + dx * s), (int) Math.round(c.y + dy * s));
    }

    /** Distance from p to the segment (x1,y1)-(x2,y2). */
    public static double distanceToSegment(int x1, int y1, int x2, int y2, int px, int py) {
        return java.awt.geom.Line2D.ptSegDist(x1, y1, x2, y2, px, py);
    }
}
