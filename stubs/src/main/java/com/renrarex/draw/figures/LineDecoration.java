// Stand-in for the drawing framework under the designer and the monitor (com.renrarex.draw, served by no registry),
// written from its callers in 002_bpm: what is drawn at an end of a line (an arrow tip).
package com.renrarex.draw.figures;

import com.renrarex.draw.util.Storable;

import java.awt.Graphics;
import java.awt.Rectangle;
import java.io.Serializable;

public interface LineDecoration extends Storable, Cloneable, Serializable {

    /** Draws the decoration at (x1, y1) of the segment from (x2, y2). */
    void draw(Graphics g, int x1, int y1, int x2, int y2);

    Rectangle displayBox(int x1, int y1, int x2, int y2);
}
