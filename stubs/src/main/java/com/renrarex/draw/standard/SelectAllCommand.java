// Stand-in for the drawing framework under the designer and the monitor (com.renrarex.draw, served by no registry),
// written from its callers in 002_bpm: selects every figure of the drawing.
package com.renrarex.draw.standard;

import com.renrarex.draw.framework.DrawingEditor;

public class SelectAllCommand extends AbstractCommand {

    public SelectAllCommand(String name, DrawingEditor editor) {
        super(name, editor);
    }

    public void execute() {
        super.execute();
        view().addToSelectionAll(view().drawing().figures());
        view().checkDamage();
    }

    protected boolean isExecutableWithView() {
        return super.isExecutableWithView() && view().drawing().figures().hasMoreElements();
    }
}
