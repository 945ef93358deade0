// Stand-in for the drawing framework under the designer and the monitor (com.renrarex.draw, served by no registry),
// written from its callers in 002_bpm: a figure that draws itself, holds attributes, moves and resizes.
package com.renrarex.draw.framework;

import com.renrarex.draw.util.Storable;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.io.Serializable;
import java.util.Vector;

public interface Figure extends Storable, Cloneable, Serializable {

    void draw(Graphics g);

    Rectangle displayBox();

    void displayBox(Point origin, Point corner);

    default void displayBox(Rectangle r) {
        displayBox(new Point(r.x, r.y), new Point(r.x + r.width, r.y + r.height));
    }

    void basicDisplayBox(Point origin, Point corner);

    void moveBy(int dx, int dy);

    Point center();

    Dimension size();

    boolean isEmpty();

    boolean containsPoint(int x, int y);

    Figure findFigureInside(int x, int y);

    boolean includes(Figure figure);

    /** Vector of Handle. */
    Vector handles();

    boolean canConnect();

    Connector connectorAt(int x, int y);

    void connectorVisibility(boolean isVisible);

    Locator connectedTextLocator(Figure text);

    Object getAttribute(String name);

    void setAttribute(String name, Object value);

    boolean isSelected();

    void setSelected(boolean selected);

    void addFigureChangeListener(FigureChangeListener l);

    void removeFigureChangeListener(FigureChangeListener l);

    FigureChangeListener listener();

    /** The drawing registers itself as a listener; connections and text figures also re-attach to what they follow. */
    void addToContainer(FigureChangeListener container);

    void removeFromContainer(FigureChangeListener container);

    void willChange();

    void changed();

    void invalidate();

    /** Called when the figure is removed from its drawing for good: its listeners get figureRemoved. */
    void release();

    Object clone();
}
