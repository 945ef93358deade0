// Stand-in for the drawing framework under the designer and the monitor (com.renrarex.draw, served by no registry),
// written from its callers in 002_bpm: enumerates a copy of a vector of figures from the last to the first.
package com.renrarex.draw.standard;

import com.renrarex.draw.framework.Figure;
import com.renrarex.draw.framework.FigureEnumeration;

import java.util.Vector;

public class ReverseFigureEnumerator implements FigureEnumeration {

    private final Object[] fFigures;
    private int fIndex;

    public ReverseFigureEnumerator(Vector figures) {
        fFigures = figures.toArray();
        fIndex = fFigures.length - 1;
    }

    public boolean hasMoreElements() {
        return fIndex >= 0;
    }

    public Figure nextFigure() {
        if (!hasMoreElements()) {
            throw new java.util.NoSuchElementException();
        }
        return (Figure) fFigures[fIndex--];
    }
}
