// Stand-in for the drawing framework under the designer and the monitor (com.renrarex.draw, served by no registry),
// written from its callers in 002_bpm: holds the figures in z-order, finds the one under a point and
// tells its views what to repaint.
package com.renrarex.draw.standard;

import com.renrarex.draw.framework.Drawing;
import com.renrarex.draw.framework.DrawingChangeListener;
import com.renrarex.draw.framework.Figure;
import com.renrarex.draw.framework.FigureChangeEvent;
import com.renrarex.draw.framework.FigureChangeListener;
import com.renrarex.draw.framework.FigureEnumeration;

import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.Vector;

public class StandardDrawing implements Drawing, FigureChangeListener {

    private final Vector fFigures = new Vector();
    private transient Vector fListeners = new Vector();
    private String fTitle;

    public Figure add(Figure figure) {
        if (!fFigures.contains(figure)) {
            fFigures.addElement(figure);
            figure.addToContainer(this);
        }
        return figure;
    }

    /** Orphans the figure and releases it; figures that depend on it ask to be removed as well. */
    public Figure remove(Figure figure) {
        if (fFigures.contains(figure)) {
            orphan(figure);
            figure.release();
        }
        return figure;
    }

    public Figure orphan(Figure figure) {
        if (fFigures.contains(figure)) {
            figure.removeFromContainer(this);
            fFigures.removeElement(figure);
        }
        return figure;
    }

    public boolean includes(Figure figure) {
        return fFigures.contains(figure);
    }

    public FigureEnumeration figures() {
        return new FigureEnumerator(fFigures);
    }

    public FigureEnumeration figuresReverse() {
        return new ReverseFigureEnumerator(fFigures);
    }

    /** The topmost figure that contains the point. */
    public Figure findFigure(int x, int y) {
        FigureEnumeration k = figuresReverse();
        while (k.hasMoreElements()) {
            Figure figure = k.nextFigure();
            if (figure.containsPoint(x, y)) {
                return figure;
            }
        }
        return null;
    }

    public Figure findFigureInside(int x, int y) {
        FigureEnumeration k = figuresReverse();
        while (k.hasMoreElements()) {
            Figure figure = k.nextFigure().findFigureInside(x, y);
            if (figure != null) {
                return figure;
            }
        }
        return null;
    }

    public void sendToBack(Figure figure) {
        if (fFigures.removeElement(figure)) {
            fFigures.insertElementAt(figure, 0);
            figure.changed();
        }
    }

    public void bringToFront(Figure figure) {
        if (fFigures.removeElement(figure)) {
            fFigures.addElement(figure);
            figure.changed();
        }
    }

    public void draw(Graphics g) {
        FigureEnumeration k = figures();
        while (k.hasMoreElements()) {
            k.nextFigure().draw(g);
        }
    }

    public String getTitle() {
        return fTitle;
    }

    public void setTitle(String title) {
        fTitle = title;
    }

    public void addDrawingChangeListener(DrawingChangeListener l) {
        if (!fListeners.contains(l)) {
            fListeners.addElement(l);
        }
    }

    public void removeDrawingChangeListener(DrawingChangeListener l) {
        fListeners.removeElement(l);
    }

    public void figureInvalidated(FigureChangeEvent e) {
        Rectangle r = e.getInvalidatedRectangle();
        Object[] ls = fListeners.toArray();
        for (Object l : ls) {
            ((DrawingChangeListener) l).drawingInvalidated(this, r);
        }
    }

    public void figureChanged(FigureChangeEvent e) {
    }

    public void figureRemoved(FigureChangeEvent e) {
    }

    /** A figure asks to be removed, e.g. a connection whose end figure was removed. */
    public void figureRequestRemove(FigureChangeEvent e) {
        remove(e.getFigure());
    }

    public void figureRequestUpdate(FigureChangeEvent e) {
        figureInvalidated(e);
    }
}
