// Stand-in for the drawing framework under the designer and the monitor (com.renrarex.draw, served by no registry),
// written from its callers in 002_bpm: what a drawing tells the views that show it.
package com.renrarex.draw.framework;

import java.awt.Rectangle;
import java.util.EventListener;

public interface DrawingChangeListener extends EventListener {

    void drawingInvalidated(Drawing drawing, Rectangle r);
}
