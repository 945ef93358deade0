/*
 * Copy command that calls SelectActivity.selectFigure on the view with false before copying
 * whatever is then selected. It is enabled only while something is selected.
 */
package com.renrarex.bpm.designer.draw.standard;

import com.renrarex.draw.framework.DrawingEditor;
import com.renrarex.draw.standard.FigureTransferCommand;

public class WfCopyCommand extends FigureTransferCommand {
    public WfCopyCommand(String name, DrawingEditor newDrawingEditor) {
        super(name, newDrawingEditor);
    }

    public void execute() {
        super.execute();
        SelectActivity.selectFigure(view(),false);
        System.out.println("Selected Count: " + view().selectionCount());
        copyFigures(view().selectionElements(), view().selectionCount());
    }

    protected boolean isExecutableWithView() {
        return (view().selectionCount() > 0);
    }
}
