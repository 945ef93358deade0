/*
 * Creation tool for notes made from the given prototype; activating it clears the view's
 * selection, and deactivating it only defers to the superclass.
 */
package com.renrarex.bpm.designer.draw.figures;

import com.renrarex.draw.framework.DrawingEditor;
import com.renrarex.draw.framework.Figure;
import com.renrarex.draw.standard.CreationTool;

@SuppressWarnings("all")
public class NoteTool extends CreationTool {
  public NoteTool(DrawingEditor newDrawingEditor, Figure prototype) {
      super(newDrawingEditor, prototype);
  }

	public void activate() {
	    super.activate();
	    view().clearSelection();
	}
	public void deactivate() {
	    super.deactivate();
	}
}
