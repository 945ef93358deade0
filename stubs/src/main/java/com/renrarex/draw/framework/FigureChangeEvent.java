// Stand-in for the drawing framework under the designer and the monitor (com.renrarex.draw, served by no registry),
// written from its callers in 002_bpm: event sent by a figure to its listeners.
package com.renrarex.draw.framework;

import java.awt.Rectangle;
import java.util.EventObject;

public class FigureChangeEvent extends EventObject {

    private final Rectangle fRectangle;

    public FigureChangeEvent(Figure source) {
        this(source, source.displayBox());
    }

    public FigureChangeEvent(Figure source, Rectangle invalidated) {
        super(source);
        fRectangle = invalidated;
    }

    public Figure getFigure() {
        return (Figure) getSource();
    }

    public Rectangle getInvalidatedRectangle() {
        return fRectangle;
    }
}
