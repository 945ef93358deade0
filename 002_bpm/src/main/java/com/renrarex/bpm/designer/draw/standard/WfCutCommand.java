package com.renrarex.bpm.designer.draw.standard;

import com.renrarex.draw.framework.DrawingEditor;

/**
 * Copies the selection as WfCopyCommand does, then deletes it as WfDeleteCommand does.
 */
public class WfCutCommand extends WfDeleteCommand {
    public WfCutCommand(String name, DrawingEditor newDrawingEditor) {
        super(name, newDrawingEditor);
    }

    public void execute() {
        SelectActivity.selectFigure(view(), false);
        // Copying must come before super.execute(), which clears the selection and removes the
        // figures.
        copyFigures(view().selectionElements(), view().selectionCount());
        super.execute();
    }
}
