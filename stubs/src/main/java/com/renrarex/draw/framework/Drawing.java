// Stand-in for the drawing framework under the designer and the monitor (com.renrarex.draw, served by no registry),
// written from its callers in 002_bpm: the container of the figures shown in a view.
package com.renrarex.draw.framework;

import java.awt.Graphics;

public interface Drawing {

    Figure add(Figure figure);

    /** Removes the figure and releases it (its dependants are told and removed too). */
    Figure remove(Figure figure);

    /** Removes the figure without releasing it, so it can be inserted again (undo). */
    Figure orphan(Figure figure);

    boolean includes(Figure figure);

    FigureEnumeration figures();

    FigureEnumeration figuresReverse();

    Figure findFigure(int x, int y);

    Figure findFigureInside(int x, int y);

    void sendToBack(Figure figure);

    void bringToFront(Figure figure);

    void draw(Graphics g);

    String getTitle();

    void setTitle(String title);

    void addDrawingChangeListener(DrawingChangeListener l);

    void removeDrawingChangeListener(DrawingChangeListener l);
}
