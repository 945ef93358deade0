// Stand-in for the drawing framework under the designer and the monitor (com.renrarex.draw, served by no registry),
// written from its callers in 002_bpm: base of the figures: listeners, change notification, moving, cloning.
package com.renrarex.draw.standard;

import com.renrarex.draw.framework.Connector;
import com.renrarex.draw.framework.Figure;
import com.renrarex.draw.framework.FigureChangeEvent;
import com.renrarex.draw.framework.FigureChangeListener;
import com.renrarex.draw.framework.Handle;
import com.renrarex.draw.framework.JHotDrawRuntimeException;
import com.renrarex.draw.framework.Locator;
import com.renrarex.draw.util.StorableInput;
import com.renrarex.draw.util.StorableOutput;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Vector;

/**
 * Base figure whose subclasses supply the display box, the raw move and the handles, while this
 * class wraps each resize or move in willChange and changed, so that listeners get an invalidation
 * of the old and new box, each grown by the handle size, and then a figureChanged event. Listeners
 * are kept in a lazily created vector without duplicates, and listener() snapshots them into one
 * forwarding listener. Clones are made by Java serialization.
 */
public abstract class AbstractFigure implements Figure {

    private transient Vector fListeners;
    private transient boolean fSelected;

    public abstract Rectangle displayBox();

    public abstract void basicDisplayBox(Point origin, Point corner);

    protected abstract void basicMoveBy(int dx, int dy);

    public abstract Vector handles();

    public void displayBox(Point origin, Point corner) {
        willChange();
        basicDisplayBox(origin, corner);
        changed();
    }

    public void moveBy(int dx, int dy) {
        willChange();
        basicMoveBy(dx, dy);
        changed();
    }

    public Point center() {
        Rectangle r = displayBox();
        return new Point(r.x + r.width / 2, r.y + r.height / 2);
    }

    public Dimension size() {
        return displayBox().getSize();
    }

    public boolean isEmpty() {
        Dimension d = size();
        return d.width < 3 || d.height < 3;
    }

    public boolean containsPoint(int x, int y) {
        return displayBox().contains(x, y);
    }

    public Figure findFigureInside(int x, int y) {
        return containsPoint(x, y) ? this : null;
    }

    public boolean includes(Figure figure) {
        return figure == this;
    }

    public boolean canConnect() {
        return true;
    }

    public Connector connectorAt(int x, int y) {
        return new ChopBoxConnector(this);
    }

    public void connectorVisibility(boolean isVisible) {
    }

    public Locator connectedTextLocator(Figure text) {
        return RelativeLocator.center();
    }

    public Object getAttribute(String name) {
        return null;
    }

    public void setAttribute(String name, Object value) {
    }

    public boolean isSelected() {
        return fSelected;
    }

    public void setSelected(boolean selected) {
        fSelected = selected;
    }

    public void addFigureChangeListener(FigureChangeListener l) {
        if (fListeners == null) {
            fListeners = new Vector();
        }
        if (!fListeners.contains(l)) {
            fListeners.addElement(l);
        }
    }

    public void removeFigureChangeListener(FigureChangeListener l) {
        if (fListeners != null) {
            fListeners.removeElement(l);
        }
    }

    /** All listeners as one, or null when there is none. */
    public FigureChangeListener listener() {
        if (fListeners == null || fListeners.isEmpty()) {
            return null;
        }
        final Object[] ls = fListeners.toArray();
        return new FigureChangeListener() {
            public void figureInvalidated(FigureChangeEvent e) {
                for (Object l : ls) {
                    ((FigureChangeListener) l).figureInvalidated(e);
                }
            }

            public void figureChanged(FigureChangeEvent e) {
                for (Object l : ls) {
                    ((FigureChangeListener) l).figureChanged(e);
                }
            }

            public void figureRemoved(FigureChangeEvent e) {
                for (Object l : ls) {
                    ((FigureChangeListener) l).figureRemoved(e);
                }
            }

            public void figureRequestRemove(FigureChangeEvent e) {
                for (Object l : ls) {
                    ((FigureChangeListener) l).figureRequestRemove(e);
                }
            }

            public void figureRequestUpdate(FigureChangeEvent e) {
                for (Object l : ls) {
                    ((FigureChangeListener) l).figureRequestUpdate(e);
                }
            }
        };
    }

    public void addToContainer(FigureChangeListener container) {
        addFigureChangeListener(container);
        invalidate();
    }

    public void removeFromContainer(FigureChangeListener container) {
        invalidate();
        removeFigureChangeListener(container);
    }

    public void willChange() {
        invalidate();
    }

    public void changed() {
        invalidate();
        if (listener() != null) {
            listener().figureChanged(new FigureChangeEvent(this));
        }
    }

    /** Tells the listeners that the area of the figure and its handles must be repainted. */
    public void invalidate() {
        if (listener() != null) {
            Rectangle r = displayBox();
            r.grow(Handle.HANDLESIZE, Handle.HANDLESIZE);
            listener().figureInvalidated(new FigureChangeEvent(this, r));
        }
    }

    public void release() {
        if (listener() != null) {
            listener().figureRemoved(new FigureChangeEvent(this));
        }
    }

    /** A deep copy (by serialization); the copy has no listeners and is not selected. */
    public Object clone() {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(this);
            out.close();
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()));
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            throw new JHotDrawRuntimeException(e);
        }
    }

    public void write(StorableOutput dw) {
    }

    public void read(StorableInput dr) throws IOException {
    }
}
