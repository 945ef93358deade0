// Stand-in for the drawing framework under the designer and the monitor (com.renrarex.draw, served by no registry),
// written from its callers in 002_bpm: the place on a figure where a connection is attached.
package com.renrarex.draw.framework;

import com.renrarex.draw.util.Storable;

import java.awt.Point;
import java.awt.Rectangle;
import java.io.Serializable;

public interface Connector extends Storable, Serializable {

    Figure owner();

    Rectangle displayBox();

    boolean containsPoint(int x, int y);

    Point findStart(ConnectionFigure connection);

    Point findEnd(ConnectionFigure connection);
}
