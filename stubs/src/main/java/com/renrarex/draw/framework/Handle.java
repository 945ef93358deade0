// Stand-in for the drawing framework under the designer and the monitor (com.renrarex.draw, served by no registry),
// written from its callers in 002_bpm: a handle of a selected figure that changes it when dragged.
package com.renrarex.draw.framework;

import com.renrarex.draw.util.Undoable;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;

public interface Handle {

    int HANDLESIZE = 7;

    Figure owner();

    Point locate();

    Rectangle displayBox();

    boolean containsPoint(int x, int y);

    void draw(Graphics g);

    void invokeStart(int x, int y, DrawingView view);

    void invokeStep(int x, int y, int anchorX, int anchorY, DrawingView view);

    void invokeEnd(int x, int y, int anchorX, int anchorY, DrawingView view);

    Undoable getUndoActivity();

    void setUndoActivity(Undoable undoable);
}
