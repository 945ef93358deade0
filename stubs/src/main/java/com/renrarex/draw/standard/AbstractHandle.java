// Stand-in for the drawing framework under the designer and the monitor (com.renrarex.draw, served by no registry),
// written from its callers in 002_bpm: base of the handles: a small square at locate() on the owner.
package com.renrarex.draw.standard;

import com.renrarex.draw.framework.DrawingView;
import com.renrarex.draw.framework.Figure;
import com.renrarex.draw.framework.Handle;
import com.renrarex.draw.util.Undoable;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;

public abstract class AbstractHandle implements Handle {

    private final Figure fOwner;
    private Undoable fUndoActivity;

    public AbstractHandle(Figure owner) {
        fOwner = owner;
    }

    public Figure owner() {
        return fOwner;
    }

    public abstract Point locate();

    public Rectangle displayBox() {
        Point p = locate();
        return new Rectangle(p.x - HANDLESIZE / 2, p.y - HANDLESIZE / 2, HANDLESIZE, HANDLESIZE);
    }

    public boolean containsPoint(int x, int y) {
        return displayBox().contains(x, y);
    }

    public void draw(Graphics g) {
        Rectangle r = displayBox();
        g.setColor(Color.white);
        g.fillRect(r.x, r.y, r.width, r.height);
        g.setColor(Color.black);
        g.drawRect(r.x, r.y, r.width - 1, r.height - 1);
    }

    public void invokeStart(int x, int y, DrawingView view) {
    }

    public void invokeStep(int x, int y, int anchorX, int anchorY, DrawingView view) {
    }

    public void invokeEnd(int x, int y, int anchorX, int anchorY, DrawingView view) {
    }

    public Undoable getUndoActivity() {
        return fUndoActivity;
    }

    public void setUndoActivity(Undoable undoable) {
        fUndoActivity = undoable;
    }
}
