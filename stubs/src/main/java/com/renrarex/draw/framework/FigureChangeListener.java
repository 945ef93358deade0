// Stand-in for the drawing framework under the designer and the monitor (com.renrarex.draw, served by no registry),
// written from its callers in 002_bpm: listener of figure changes.
package com.renrarex.draw.framework;

import java.util.EventListener;

public interface FigureChangeListener extends EventListener {

    void figureInvalidated(FigureChangeEvent e);

    void figureChanged(FigureChangeEvent e);

    void figureRemoved(FigureChangeEvent e);

    void figureRequestRemove(FigureChangeEvent e);

    void figureRequestUpdate(FigureChangeEvent e);
}
