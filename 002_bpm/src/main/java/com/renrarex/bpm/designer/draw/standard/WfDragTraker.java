/*
 * Drag tracker that ignores moves within 4 pixels of the anchor on both axes. It skips any
 * Connectable figure whose observed figure is also among the figures being dragged, so only the
 * rest are moved.
 */
package com.renrarex.bpm.designer.draw.standard;

import com.renrarex.bpm.designer.draw.framework.Connectable;
import com.renrarex.draw.framework.DrawingEditor;
import com.renrarex.draw.framework.Figure;
import com.renrarex.draw.framework.FigureEnumeration;
import com.renrarex.draw.standard.DragTracker;

import java.awt.event.MouseEvent;

public class WfDragTraker extends DragTracker {
    private boolean fMoved = false;

    public WfDragTraker(DrawingEditor newDrawingEditor, Figure anchor) {
        super(newDrawingEditor, anchor);
    }

    public void mouseDown(MouseEvent e, int x, int y) {
        super.mouseDown(e,x,y);
    }


    public void mouseDrag(MouseEvent e, int x, int y) {
        // This is recomputed on every event, so dragging back to within 4 pixels of the anchor
        // stops the move again.
        fMoved = (Math.abs(x-fAnchorX) > 4) || (Math.abs(y-fAnchorY) > 4);

        if (fMoved) {
            // Affected figures are rescanned for each figure, so the check grows with the square
            // of the selection size.
            FigureEnumeration figures = getUndoActivity().getAffectedFigures();
            boolean dontMove  = false;
            while (figures.hasMoreElements()) {
                dontMove = false;
                Figure figure = figures.nextFigure();
                if((figure instanceof Connectable))
                {
                    Connectable currentConnectable = (Connectable)figure;
                    FigureEnumeration pfigures = getUndoActivity().getAffectedFigures();
                    while((!dontMove) && (pfigures.hasMoreElements()))
                    {
                        Figure pfigure = pfigures.nextFigure();
                        if(pfigure.equals(currentConnectable.observedFigure())) dontMove = true;
                    }
                }
                // The step is measured from the last event, not from the anchor. With the anchor
                // at 100, a drag to 103 moves nothing, and the next drag to 106 moves by 3.
                if(!dontMove) figure.moveBy(x - fLastX, y - fLastY);
            }
        }

        // The last position is updated even while under the threshold, so motion made below 4
        // pixels is never applied.
        fLastX = x;
        fLastY = y;
    }
}
