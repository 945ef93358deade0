// Stand-in for the drawing framework under the designer and the monitor (com.renrarex.draw, served by no registry),
// written from its callers in 002_bpm: passes events to a tool and, when it is deactivated, puts what it did
// on the editor's undo stack.
package com.renrarex.draw.util;

import com.renrarex.draw.framework.DrawingEditor;
import com.renrarex.draw.framework.DrawingView;
import com.renrarex.draw.framework.Tool;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

public class UndoableTool implements Tool {

    private final Tool fWrappedTool;

    public UndoableTool(Tool wrappedTool) {
        fWrappedTool = wrappedTool;
    }

    public void activate() {
        fWrappedTool.activate();
    }

    public void deactivate() {
        fWrappedTool.deactivate();
        Undoable undoable = fWrappedTool.getUndoActivity();
        if (undoable != null && undoable.isUndoable()) {
            editor().getUndoManager().pushUndo(undoable);
            editor().getUndoManager().clearRedos();
            editor().figureSelectionChanged(view());
        }
        // pushed once only
        fWrappedTool.setUndoActivity(null);
    }

    public boolean isActive() {
        return fWrappedTool.isActive();
    }

    public boolean isUsable() {
        return fWrappedTool.isUsable();
    }

    public boolean isEnabled() {
        return fWrappedTool.isEnabled();
    }

    public void setEnabled(boolean enabled) {
        fWrappedTool.setEnabled(enabled);
    }

    public DrawingEditor editor() {
        return fWrappedTool.editor();
    }

    public DrawingView view() {
        return fWrappedTool.view();
    }

    public void mouseDown(MouseEvent e, int x, int y) {
        fWrappedTool.mouseDown(e, x, y);
    }

    public void mouseDrag(MouseEvent e, int x, int y) {
        fWrappedTool.mouseDrag(e, x, y);
    }

    public void mouseUp(MouseEvent e, int x, int y) {
        fWrappedTool.mouseUp(e, x, y);
    }

    public void mouseMove(MouseEvent e, int x, int y) {
        fWrappedTool.mouseMove(e, x, y);
    }

    public void keyDown(KeyEvent e, int key) {
        fWrappedTool.keyDown(e, key);
    }

    public Undoable getUndoActivity() {
        return fWrappedTool.getUndoActivity();
    }

    public void setUndoActivity(Undoable undoable) {
        fWrappedTool.setUndoActivity(undoable);
    }

    public Tool getWrappedTool() {
        return fWrappedTool;
    }
}
