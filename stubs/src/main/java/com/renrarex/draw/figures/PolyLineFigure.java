// Stand-in for the drawing framework under the designer and the monitor (com.renrarex.draw, served by no registry),
// written from its callers in 002_bpm: a line through a list of points, with optional decorations at its ends.
package com.renrarex.draw.figures;

import com.renrarex.draw.framework.Figure;
import com.renrarex.draw.framework.Locator;
import com.renrarex.draw.standard.AbstractLocator;
import com.renrarex.draw.util.Geom;
import com.renrarex.draw.util.StorableInput;
import com.renrarex.draw.util.StorableOutput;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.io.IOException;
import java.util.Vector;

public class PolyLineFigure extends AttributeFigure {

    public static final int ARROW_TIP_NONE = 0;
    public static final int ARROW_TIP_START = 1;
    public static final int ARROW_TIP_END = 2;
    public static final int ARROW_TIP_BOTH = 3;

    /** How near (in pixels) a point must be to the line to hit it. */
    static final int TOLERANCE = 4;

    protected Vector fPoints;
    protected LineDecoration fStartDecoration;
    protected LineDecoration fEndDecoration;

    public PolyLineFigure() {
        this(4);
    }

    public PolyLineFigure(int size) {
        fPoints = new Vector(size);
    }

    public PolyLineFigure(int x, int y) {
        this(4);
        fPoints.addElement(new Point(x, y));
    }

    public Rectangle displayBox() {
        if (fPoints.isEmpty()) {
            return new Rectangle();
        }
        Point p = (Point) fPoints.elementAt(0);
        Rectangle r = new Rectangle(p.x, p.y, 0, 0);
        for (int i = 1; i < fPoints.size(); i++) {
            r.add((Point) fPoints.elementAt(i));
        }
        if (fPoints.size() >= 2) {
            Point p1 = (Point) fPoints.elementAt(0);
            Point p2 = (Point) fPoints.elementAt(1);
            Point q1 = (Point) fPoints.elementAt(fPoints.size() - 1);
            Point q2 = (Point) fPoints.elementAt(fPoints.size() - 2);
            if (fStartDecoration != null) {
                r.add(fStartDecoration.displayBox(p1.x, p1.y, p2.x, p2.y));
            }
            if (fEndDecoration != null) {
                r.add(fEndDecoration.displayBox(q1.x, q1.y, q2.x, q2.y));
            }
        }
        return r;
    }

    public boolean isEmpty() {
        Rectangle r = displayBox();
        return r.width < 3 && r.height < 3;
    }

    /** A line is shaped by its points, not by a box. */
    public void basicDisplayBox(Point origin, Point corner) {
    }

    protected void basicMoveBy(int dx, int dy) {
        for (int i = 0; i < fPoints.size(); i++) {
            ((Point) fPoints.elementAt(i)).translate(dx, dy);
        }
    }

    public Vector handles() {
        Vector handles = new Vector(fPoints.size());
        for (int i = 0; i < fPoints.size(); i++) {
            handles.addElement(new PolyLineHandle(this, locator(i), i));
        }
        return handles;
    }

    public void addPoint(int x, int y) {
        fPoints.addElement(new Point(x, y));
        changed();
    }

    public int pointCount() {
        return fPoints.size();
    }

    public Point pointAt(int i) {
        return new Point((Point) fPoints.elementAt(i));
    }

    public void setPointAt(Point p, int i) {
        willChange();
        fPoints.setElementAt(new Point(p), i);
        changed();
    }

    public void insertPointAt(Point p, int i) {
        willChange();
        fPoints.insertElementAt(new Point(p), i);
        changed();
    }

    public void removePointAt(int i) {
        willChange();
        fPoints.removeElementAt(i);
        changed();
    }

    public Point startPoint() {
        return fPoints.isEmpty() ? null : pointAt(0);
    }

    public void startPoint(int x, int y) {
        willChange();
        if (fPoints.isEmpty()) {
            fPoints.addElement(new Point(x, y));
        } else {
            fPoints.setElementAt(new Point(x, y), 0);
        }
        changed();
    }

    public Point endPoint() {
        return fPoints.isEmpty() ? null : pointAt(fPoints.size() - 1);
    }

    public void endPoint(int x, int y) {
        willChange();
        if (fPoints.size() < 2) {
            fPoints.addElement(new Point(x, y));
        } else {
            fPoints.setElementAt(new Point(x, y), fPoints.size() - 1);
        }
        changed();
    }

    /** The index of the segment near the point (segment i runs from point i to i+1), or -1. */
    public int findSegment(int x, int y) {
        for (int i = 0; i < fPoints.size() - 1; i++) {
            Point p1 = (Point) fPoints.elementAt(i);
            Point p2 = (Point) fPoints.elementAt(i + 1);
            if (Geom.distanceToSegment(p1.x, p1.y, p2.x, p2.y, x, y) <= TOLERANCE) {
                return i;
            }
        }
        return -1;
    }

    /** Adds a point at (x, y) on the segment there; returns the new point's index, or -1. */
    public int splitSegment(int x, int y) {
        int i = findSegment(x, y);
        if (i == -1) {
            return -1;
        }
        insertPointAt(new Point(x, y), i + 1);
        return i + 1;
    }

    /** Removes the inner point at (x, y), joining its two segments; false when there is none. */
    public boolean joinSegments(int x, int y) {
        for (int i = 1; i < fPoints.size() - 1; i++) {
            Point p = (Point) fPoints.elementAt(i);
            if (Math.abs(p.x - x) <= TOLERANCE && Math.abs(p.y - y) <= TOLERANCE) {
                removePointAt(i);
                return true;
            }
        }
        return false;
    }

    public boolean containsPoint(int x, int y) {
        Rectangle r = displayBox();
        r.grow(TOLERANCE, TOLERANCE);
        return r.contains(x, y) && findSegment(x, y) != -1;
    }

    public void draw(Graphics g) {
        g.setColor(getFrameColor());
        for (int i = 0; i < fPoints.size() - 1; i++) {
            Point p1 = (Point) fPoints.elementAt(i);
            Point p2 = (Point) fPoints.elementAt(i + 1);
            drawLine(g, p1.x, p1.y, p2.x, p2.y);
        }
        decorate(g);
    }

    protected void drawLine(Graphics g, int x1, int y1, int x2, int y2) {
        g.drawLine(x1, y1, x2, y2);
    }

    protected void decorate(Graphics g) {
        if (fPoints.size() < 2) {
            return;
        }
        if (fStartDecoration != null) {
            Point p1 = (Point) fPoints.elementAt(0);
            Point p2 = (Point) fPoints.elementAt(1);
            fStartDecoration.draw(g, p1.x, p1.y, p2.x, p2.y);
        }
        if (fEndDecoration != null) {
            Point p3 = (Point) fPoints.elementAt(fPoints.size() - 2);
            Point p4 = (Point) fPoints.elementAt(fPoints.size() - 1);
            fEndDecoration.draw(g, p4.x, p4.y, p3.x, p3.y);
        }
    }

    public LineDecoration getStartDecoration() {
        return fStartDecoration;
    }

    public void setStartDecoration(LineDecoration decoration) {
        fStartDecoration = decoration;
    }

    public LineDecoration getEndDecoration() {
        return fEndDecoration;
    }

    public void setEndDecoration(LineDecoration decoration) {
        fEndDecoration = decoration;
    }

    /** "ArrowMode" is read from and sets the decorations (ARROW_TIP_*). */
    public Object getAttribute(String name) {
        if ("ArrowMode".equals(name)) {
            int mode = ARROW_TIP_NONE;
            if (fStartDecoration != null) {
                mode |= ARROW_TIP_START;
            }
            if (fEndDecoration != null) {
                mode |= ARROW_TIP_END;
            }
            return Integer.valueOf(mode);
        }
        return super.getAttribute(name);
    }

    public void setAttribute(String name, Object value) {
        if ("ArrowMode".equals(name)) {
            if (value instanceof Integer) {
                int mode = ((Integer) value).intValue();
                fStartDecoration = (mode & ARROW_TIP_START) != 0 ? new ArrowTip() : null;
                fEndDecoration = (mode & ARROW_TIP_END) != 0 ? new ArrowTip() : null;
            }
            return;
        }
        super.setAttribute(name, value);
    }

    /** Locates point i of a poly-line. */
    public static Locator locator(int i) {
        return new PolyLineLocator(i);
    }

    public void write(StorableOutput dw) {
        super.write(dw);
        dw.writeInt(fPoints.size());
        for (int i = 0; i < fPoints.size(); i++) {
            Point p = (Point) fPoints.elementAt(i);
            dw.writeInt(p.x);
            dw.writeInt(p.y);
        }
        dw.writeStorable(fStartDecoration);
        dw.writeStorable(fEndDecoration);
    }

    public void read(StorableInput dr) throws IOException {
        super.read(dr);
        int size = dr.readInt();
        fPoints = new Vector(size);
        for (int i = 0; i < size; i++) {
            fPoints.addElement(new Point(dr.readInt(), dr.readInt()));
        }
        fStartDecoration = (LineDecoration) dr.readStorable();
        fEndDecoration = (LineDecoration) dr.readStorable();
    }

    public static class PolyLineLocator extends AbstractLocator {

        private int fIndex;

        public PolyLineLocator() {
        }

        public PolyLineLocator(int index) {
            fIndex = index;
        }

        public Point locate(Figure owner) {
            PolyLineFigure line = (PolyLineFigure) owner;
            return fIndex < line.pointCount() ? line.pointAt(fIndex) : new Point(0, 0);
        }

        public void write(StorableOutput dw) {
            dw.writeInt(fIndex);
        }

        public void read(StorableInput dr) throws IOException {
            fIndex = dr.readInt();
        }
    }
}
