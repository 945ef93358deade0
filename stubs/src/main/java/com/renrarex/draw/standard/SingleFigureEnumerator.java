// Stand-in for the drawing framework under the designer and the monitor (com.renrarex.draw, served by no registry),
// written from its callers in 002_bpm: enumerates one figure.
package com.renrarex.draw.standard;

import com.renrarex.draw.framework.Figure;
import com.renrarex.draw.framework.FigureEnumeration;

public class SingleFigureEnumerator implements FigureEnumeration {

    private Figure fFigure;

    public SingleFigureEnumerator(Figure figure) {
        fFigure = figure;
    }

    public boolean hasMoreElements() {
        return fFigure != null;
    }

    public Figure nextFigure() {
        if (fFigure == null) {
            throw new java.util.NoSuchElementException();
        }
        Figure f = fFigure;
        fFigure = null;
        return f;
    }
}
