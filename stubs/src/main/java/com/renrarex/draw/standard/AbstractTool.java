// Stand-in for the drawing framework under the designer and the monitor (com.renrarex.draw, served by no registry),
// written from its callers in 002_bpm: base of the tools; the view is always the editor's current view.
package com.renrarex.draw.standard;

import com.renrarex.draw.framework.Drawing;
import com.renrarex.draw.framework.DrawingEditor;
import com.renrarex.draw.framework.DrawingView;
import com.renrarex.draw.framework.Tool;
import com.renrarex.draw.util.Undoable;

import java.awt.Cursor;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

public abstract class AbstractTool implements Tool {

    private final DrawingEditor fEditor;
    private boolean fActive;
    private boolean fEnabled = true;
    private Undoable fUndoActivity;
    /** Where the last mouse down was. */
    protected int fAnchorX, fAnchorY;

    public AbstractTool(DrawingEditor editor) {
        fEditor = editor;
    }

    public void activate() {
        fActive = true;
    }

    public void deactivate() {
        fActive = false;
        if (view() != null) {
            view().setCursor(Cursor.getDefaultCursor());
        }
    }

    public boolean isActive() {
        return fActive;
    }

    public boolean isEnabled() {
        return fEnabled;
    }

    public void setEnabled(boolean enabled) {
        fEnabled = enabled;
    }

    public boolean isUsable() {
        return isEnabled() && view() != null && view().isInteractive();
    }

    public DrawingEditor editor() {
        return fEditor;
    }

    public DrawingView view() {
        return fEditor.view();
    }

    public Drawing drawing() {
        return view().drawing();
    }

    public void mouseDown(MouseEvent e, int x, int y) {
        fAnchorX = x;
        fAnchorY = y;
    }

    public void mouseDrag(MouseEvent e, int x, int y) {
    }

    public void mouseUp(MouseEvent e, int x, int y) {
    }

    public void mouseMove(MouseEvent e, int x, int y) {
    }

    public void keyDown(KeyEvent e, int key) {
    }

    public Undoable getUndoActivity() {
        return fUndoActivity;
    }

    public void setUndoActivity(Undoable undoable) {
        fUndoActivity = undoable;
    }
}
