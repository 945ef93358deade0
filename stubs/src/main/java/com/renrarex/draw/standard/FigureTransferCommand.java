// Stand-in for the drawing framework under the designer and the monitor (com.renrarex.draw, served by no registry),
// written from its callers in 002_bpm: base of the commands that move figures to and from the clipboard.
package com.renrarex.draw.standard;

import com.renrarex.draw.framework.DrawingEditor;
import com.renrarex.draw.framework.FigureEnumeration;
import com.renrarex.draw.util.Clipboard;

public abstract class FigureTransferCommand extends AbstractCommand {

    protected FigureTransferCommand(String name, DrawingEditor editor) {
        super(name, editor);
    }

    /** Puts copies of the figures on the clipboard. */
    protected void copyFigures(FigureEnumeration fe, int figureCount) {
        Clipboard.getClipboard().setContents(new FigureSelection(fe, figureCount));
    }

    /** Removes the figures from the drawing (figures attached to them go too). */
    protected void deleteFigures(FigureEnumeration fe) {
        view().clearSelection();
        while (fe.hasMoreElements()) {
            view().drawing().remove(fe.nextFigure());
        }
    }

    /** Adds the figures moved by dx, dy to the view and selects them; returns what was added. */
    protected FigureEnumeration insertFigures(FigureEnumeration fe, int dx, int dy) {
        return view().insertFigures(fe, dx, dy, false);
    }
}
