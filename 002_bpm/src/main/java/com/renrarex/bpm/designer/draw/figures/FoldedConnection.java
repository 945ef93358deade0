/*
 * An elbow connection whose bend points can be added, found and removed by position, drawn as
 * straight segments between consecutive points with an end decoration. addHandleAt and getHandleAt
 * find points by coordinates, and handles gives a FoldedHandle for each interior point. Point
 * changes notify both the connection and the owner of the start connector. It also keeps a popup
 * menu under the POPUP_MENU attribute.
 */
package com.renrarex.bpm.designer.draw.figures;

import com.renrarex.draw.figures.ElbowConnection;
import com.renrarex.draw.figures.PolyLineFigure;
import com.renrarex.draw.standard.ChangeConnectionEndHandle;
import com.renrarex.draw.standard.ChangeConnectionStartHandle;

import java.awt.BasicStroke;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Vector;

import javax.swing.JPopupMenu;

public class FoldedConnection extends ElbowConnection {

    /**
     * Transient, so Java serialization skips it; it is read and set only through the POPUP_MENU
     * attribute.
     */
    private transient JPopupMenu    myPopupMenu;

    /**
     * Inserts the point after the first segment whose bounding box contains it, edges included. If
     * no segment does, nothing is inserted, but change events are still sent. Example: segment
     * (0,0)-(10,5) and point (4,2) puts the point at index 1.
     */
    public void addHandleAt(int x, int y) {
        Point _Point = new Point(x, y);

        for(int i=0 ; i<fPoints.size() - 1; i++) {
            Point _TempStart = (Point)fPoints.get(i);
            Point _TempEnd = (Point)fPoints.get(i+1);
            if(this.isBetween(_TempStart, _TempEnd, _Point)) {
                fPoints.add(i+1, _Point);
                break;
            }
        }
        changed();
        getStartConnector().owner().changed();
    }

    protected void decorate(Graphics g) {
        if (getEndDecoration() != null) {
            // With more than two points and no end connector, the decoration goes on the
            // second-to-last segment and the last point is skipped; otherwise it goes on the last
            // segment. Example: four unconnected points use points 1 and 2.
            if ( (fPoints.size() > 2) && (super.getEndConnector() == null)) { 
                Point p3 = (Point)fPoints.elementAt(fPoints.size() - 3);
                Point p4 = (Point)fPoints.elementAt(fPoints.size() - 2);
                getEndDecoration().draw(g, p4.x, p4.y, p3.x, p3.y);
            }
            else if (fPoints.size() >= 2){ 
                Point p3 = (Point)fPoints.elementAt(fPoints.size() - 2);
                Point p4 = (Point)fPoints.elementAt(fPoints.size() - 1);
                getEndDecoration().draw(g, p4.x, p4.y, p3.x, p3.y);
            }
        }
    }

    public void disconnectEnd() {
        // handleDisconnect runs first, while endFigure still returns the figure, and only then are
        // the listener and connector cleared.
        handleDisconnect(startFigure(), endFigure());
        endFigure().removeFigureChangeListener(this);
        setEndConnector(null);
    }

    public void disconnectStart() {
        startFigure().removeFigureChangeListener(this);
        setStartConnector(null);
    }

    public void draw(Graphics g) {
        g.setColor(getFrameColor());
        for (int i=0; i<fPoints.size() - 1; i++) {
            Point p1 = (Point)fPoints.elementAt(i);
            Point p2 = (Point)fPoints.elementAt(i+1);
            drawLine(g,  p1.x,  p1.y,  p2.x,  p2.y);
        }
        decorate(g);
    }

    /**
     * Replaces the stroke on the Graphics with a 1-pixel round-capped stroke and leaves it set for
     * later drawing.
     */
    protected void  drawLine(Graphics g, int x1, int y1, int x2, int y2) {
        Graphics2D g2 = (Graphics2D) g;
        g2.getStroke();
        BasicStroke bs = new BasicStroke(1.0f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND, 0.0f, new float[]{10, 0}, 0.0f);
  
        g2.setStroke(bs);
        g2.setColor(getFrameColor());
        g.drawLine(x1, y1, x2, y2);
    }

    public Object getAttribute(String name) {

        // Only POPUP_MENU is answered here; other names go to the superclass.
        if (name.equals("POPUP_MENU"))
            return myPopupMenu;
        else
            return super.getAttribute(name);
    }

    public int getHandleAt(int x, int y) {
				// Uses the size of a handle's display box as the hit tolerance around each point
				// and returns the first point index within it, or -1.
				Rectangle r = (new FoldedHandle(this, PolyLineFigure.locator(0),0)).displayBox();
        for(int i=0; i<fPoints.size(); i++) {
            Point _p = (Point)fPoints.get(i);
            if ((x >= (_p.x - r.width)) && (x <= (_p.x + r.width)) && (y >= (_p.y - r.height)) && (y <= (_p.y + r.height)) ) return i;
        }
        return -1;
    }

    public Vector handles() {
        Vector handles = new Vector(fPoints.size() * 2);
        // The ends get the connection's change handles, and each interior point from 1 to size-2
        // gets a FoldedHandle, so a two-point line has only the end handles.
        handles.addElement(new ChangeConnectionStartHandle(this));
        for (int i=1; i<fPoints.size() - 1; i++)
            handles.addElement(new FoldedHandle(this, PolyLineFigure.locator(i), i));
        handles.addElement(new ChangeConnectionEndHandle(this));
        return handles;
    }

    /**
     * True when p lies inside the axis-aligned rectangle spanned by p1 and p2, boundaries
     * included, whichever way the segment runs; p need not be on the line itself.
     */
    private boolean isBetween(Point p1, Point p2, Point p) {
        boolean isTrue = false;
        if( (p1.x >= p.x && p2.x <= p.x && p1.y >= p.y && p2.y <= p.y) ||
            (p1.x >= p.x && p2.x <= p.x && p1.y <= p.y && p2.y >= p.y) ||
            (p1.x <= p.x && p2.x >= p.x && p1.y >= p.y && p2.y <= p.y) ||
            (p1.x <= p.x && p2.x >= p.x && p1.y <= p.y && p2.y >= p.y)    )
            isTrue = true;
        return isTrue;
    }

    public boolean removeHandleAt(int index) {
        boolean isRemoved = false;
        fPoints.remove(index);
        getStartConnector().owner().changed();
        return isRemoved;
    }

    public void setAttribute(String name, Object value) {

        if (name.equals("POPUP_MENU"))
            myPopupMenu = (JPopupMenu)value;
        else
            super.setAttribute(name, value);
    }
    
    public void updateConnection() {
        // Recomputes the route in the superclass, then sends change events so the new points are
        // redrawn.
        super.updateConnection();
        updatePoints();
    }

    public void updatePoints() {
        willChange();
        changed();
    }
}
