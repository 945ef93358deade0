// Stand-in for the drawing framework under the designer and the monitor (com.renrarex.draw, served by no registry),
// written from its callers in 002_bpm: attaches a connection where the line towards the other end leaves
// the owner's display box.
package com.renrarex.draw.standard;

import com.renrarex.draw.framework.ConnectionFigure;
import com.renrarex.draw.framework.Connector;
import com.renrarex.draw.framework.Figure;
import com.renrarex.draw.util.Geom;
import com.renrarex.draw.util.StorableInput;
import com.renrarex.draw.util.StorableOutput;

import java.awt.Point;
import java.awt.Rectangle;
import java.io.IOException;

public class ChopBoxConnector implements Connector {

    private Figure fOwner;

    public ChopBoxConnector() {
    }

    public ChopBoxConnector(Figure owner) {
        fOwner = owner;
    }

    public Figure owner() {
        return fOwner;
    }

    public Rectangle displayBox() {
        return fOwner.displayBox();
    }

    public boolean containsPoint(int x, int y) {
        return fOwner.containsPoint(x, y);
    }

    /** Towards the next point of the line, or the centre of the end figure for a straight line. */
    public Point findStart(ConnectionFigure connection) {
        Point towards;
        if (connection.getEndConnector() != null && connection.pointCount() <= 2) {
            towards = Geom.center(connection.getEndConnector().displayBox());
        } else if (connection.pointCount() >= 2) {
            towards = connection.pointAt(1);
        } else {
            towards = Geom.center(displayBox());
        }
        return chop(towards);
    }

    public Point findEnd(ConnectionFigure connection) {
        Point towards;
        if (connection.getStartConnector() != null && connection.pointCount() <= 2) {
            towards = Geom.center(connection.getStartConnector().displayBox());
        } else if (connection.pointCount() >= 2) {
            towards = connection.pointAt(connection.pointCount() - 2);
        } else {
            towards = Geom.center(displayBox());
        }
        return chop(towards);
    }

    protected Point chop(Point towards) {
        return Geom.chop(displayBox(), towards);
    }

    public void write(StorableOutput dw) {
        dw.writeStorable(fOwner);
    }

    public void read(StorableInput dr) throws IOException {
        fOwner = (Figure) dr.readStorable();
    }
}
