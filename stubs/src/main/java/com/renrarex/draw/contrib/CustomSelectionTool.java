// Stand-in for the drawing framework under the designer and the monitor (com.renrarex.draw, served by no registry),
// written from its callers in 002_bpm: the selection tool: drags handles, drags the selection, selects with a
// rubber band, and has hooks for popup menus and double clicks.
package com.renrarex.draw.contrib;

import com.renrarex.draw.framework.DrawingEditor;
import com.renrarex.draw.framework.DrawingView;
import com.renrarex.draw.framework.Figure;
import com.renrarex.draw.framework.FigureEnumeration;
import com.renrarex.draw.framework.Handle;
import com.renrarex.draw.framework.Tool;
import com.renrarex.draw.standard.AbstractTool;
import com.renrarex.draw.standard.DragTracker;
import com.renrarex.draw.standard.StandardDrawingView;
import com.renrarex.draw.util.Undoable;
import com.renrarex.draw.util.UndoableTool;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

public class CustomSelectionTool extends AbstractTool {

    /** The tool that handles the current press-drag-release: a handle, drag or area tracker. */
    private Tool fChild;

    public CustomSelectionTool(DrawingEditor editor) {
        super(editor);
    }

    public void mouseDown(MouseEvent e, int x, int y) {
        super.mouseDown(e, x, y);
        if (e.isPopupTrigger() || SwingUtilities.isRightMouseButton(e)) {
            handlePopupMenu(e, x, y);
            return;
        }
        Handle handle = view().findHandle(x, y);
        if (handle != null) {
            fChild = new HandleTracker(editor(), handle);
        } else {
            Figure figure = drawing().findFigure(x, y);
            if (figure != null) {
                fChild = createDragTracker(figure);
            } else {
                if (!e.isShiftDown()) {
                    view().clearSelection();
                }
                fChild = new AreaTracker(editor());
            }
        }
        fChild.activate();
        fChild.mouseDown(e, x, y);
    }

    public void mouseDrag(MouseEvent e, int x, int y) {
        if (fChild != null) {
            fChild.mouseDrag(e, x, y);
        }
    }

    public void mouseUp(MouseEvent e, int x, int y) {
        if (fChild != null) {
            fChild.mouseUp(e, x, y);
            fChild.deactivate();
            fChild = null;
            if (e.getClickCount() == 2) {
                handleMouseDoubleClick(e, x, y);
            }
        } else if (e.isPopupTrigger()) {
            handlePopupMenu(e, x, y);
        }
    }

    public void mouseMove(MouseEvent e, int x, int y) {
    }

    /** The drag tracker for the figure pressed on; what it moves can be undone. */
    protected Tool createDragTracker(Figure f) {
        return new UndoableTool(new DragTracker(editor(), f));
    }

    /** Hook: the right button (popup trigger) was pressed at x, y. */
    protected void handlePopupMenu(MouseEvent e, int x, int y) {
    }

    /** Hook: a double click at x, y. */
    protected void handleMouseDoubleClick(MouseEvent e, int x, int y) {
    }

    /** Hook: shows the popup menu of the view at x, y. */
    protected void showPopupMenu(DrawingView view, int x, int y, Component comp) {
    }

    /** Hook: shows the popup menu of the figure at x, y. */
    protected void showPopupMenu(Figure figure, int x, int y, Component comp) {
    }

    /** Drags a handle; what the handle did goes on the undo stack. */
    static class HandleTracker extends AbstractTool {

        private final Handle fHandle;

        HandleTracker(DrawingEditor editor, Handle handle) {
            super(editor);
            fHandle = handle;
        }

        public void mouseDown(MouseEvent e, int x, int y) {
            super.mouseDown(e, x, y);
            fHandle.invokeStart(x, y, view());
        }

        public void mouseDrag(MouseEvent e, int x, int y) {
            fHandle.invokeStep(x, y, fAnchorX, fAnchorY, view());
        }

        public void mouseUp(MouseEvent e, int x, int y) {
            fHandle.invokeEnd(x, y, fAnchorX, fAnchorY, view());
            Undoable undoable = fHandle.getUndoActivity();
            if (undoable != null && undoable.isUndoable() && (x != fAnchorX || y != fAnchorY)) {
                editor().getUndoManager().pushUndo(undoable);
                editor().getUndoManager().clearRedos();
                editor().figureSelectionChanged(view());
            }
        }
    }

    /** Selects the figures inside the rectangle dragged out. */
    static class AreaTracker extends AbstractTool {

        private Rectangle fRubberBand;

        AreaTracker(DrawingEditor editor) {
            super(editor);
        }

        public void mouseDrag(MouseEvent e, int x, int y) {
            fRubberBand = new Rectangle(new Point(fAnchorX, fAnchorY));
            fRubberBand.add(x, y);
            if (view() instanceof StandardDrawingView) {
                ((StandardDrawingView) view()).setRubberBand(fRubberBand);
            }
        }

        public void mouseUp(MouseEvent e, int x, int y) {
            if (view() instanceof StandardDrawingView) {
                ((StandardDrawingView) view()).setRubberBand(null);
            }
            if (fRubberBand == null) {
                return;
            }
            FigureEnumeration k = drawing().figuresReverse();
            while (k.hasMoreElements()) {
                Figure figure = k.nextFigure();
                if (fRubberBand.contains(figure.displayBox())) {
                    view().addToSelection(figure);
                }
            }
        }
    }
}
