// Stand-in for the drawing framework under the designer and the monitor (com.renrarex.draw, served by no registry),
// written from its callers in 002_bpm: a tool gets the mouse and key events of the current view.
package com.renrarex.draw.framework;

import com.renrarex.draw.util.Undoable;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

public interface Tool {

    void activate();

    void deactivate();

    boolean isActive();

    boolean isUsable();

    boolean isEnabled();

    void setEnabled(boolean enabled);

    DrawingEditor editor();

    DrawingView view();

    void mouseDown(MouseEvent e, int x, int y);

    void mouseDrag(MouseEvent e, int x, int y);

    void mouseUp(MouseEvent e, int x, int y);

    void mouseMove(MouseEvent e, int x, int y);

    void keyDown(KeyEvent e, int key);

    Undoable getUndoActivity();

    void setUndoActivity(Undoable undoable);
}
