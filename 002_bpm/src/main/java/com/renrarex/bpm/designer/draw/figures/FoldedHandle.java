package com.renrarex.bpm.designer.draw.figures;

import com.renrarex.draw.figures.PolyLineFigure;
import com.renrarex.draw.figures.PolyLineHandle;
import com.renrarex.draw.framework.Locator;

/**
 * Handle on a bend point of a folded connection or transition; dragging it moves that point.
 */
public class FoldedHandle extends PolyLineHandle {

    /**
     * index picks which point of the owner's polyline this handle drags.
     */
    public FoldedHandle(PolyLineFigure owner, Locator locator, int index) {
        super(owner, locator, index);
    }
}
