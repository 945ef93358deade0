// Stand-in for the drawing framework under the designer and the monitor (com.renrarex.draw, served by no registry),
// written from its callers in 002_bpm: enumeration of figures.
package com.renrarex.draw.framework;

import java.util.Enumeration;

public interface FigureEnumeration extends Enumeration {

    Figure nextFigure();

    default Object nextElement() {
        return nextFigure();
    }
}
