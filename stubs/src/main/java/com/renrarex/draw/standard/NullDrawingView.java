// Stand-in for the drawing framework under the designer and the monitor (com.renrarex.draw, served by no registry),
// written from its callers in 002_bpm: the empty, non-interactive view an editor has while no drawing window is open.
package com.renrarex.draw.standard;

import com.renrarex.draw.framework.DrawingEditor;

public class NullDrawingView extends StandardDrawingView {

    public NullDrawingView(DrawingEditor editor) {
        super(editor, 0, 0);
        setDrawing(new StandardDrawing());
    }

    public boolean isInteractive() {
        return false;
    }
}
