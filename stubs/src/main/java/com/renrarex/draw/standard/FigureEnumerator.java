// Stand-in for the drawing framework under the designer and the monitor (com.renrarex.draw, served by no registry),
// written from its callers in 002_bpm: enumerates a copy of a vector of figures, so the vector may change meanwhile.
package com.renrarex.draw.standard;

import com.renrarex.draw.framework.Figure;
import com.renrarex.draw.framework.FigureEnumeration;

import java.util.Vector;

public class FigureEnumerator implements FigureEnumeration {

    private final Object[] fFigures;
    private int fIndex;

    public FigureEnumerator(Vector figures) {
        fFigures = figures.toArray();
    }

    public boolean hasMoreElements() {
        return fIndex < fFigures.length;
    }

    public Figure nextFigure() {
        if (!hasMoreElements()) {
            throw new java.util.NoSuchElementException();
        }
        return (Figure) fFigures[fIndex++];
    }

    public static FigureEnumeration getEmptyEnumeration() {
        return new FigureEnumerator(new Vector());
    }
}
