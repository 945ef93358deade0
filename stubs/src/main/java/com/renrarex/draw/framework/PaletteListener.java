// Stand-in for the drawing framework under the designer and the monitor (com.renrarex.draw, served by no registry),
// written from its callers in 002_bpm: what a tool button tells the application.
package com.renrarex.draw.framework;

import com.renrarex.draw.standard.ToolButton;

public interface PaletteListener {

    void paletteUserSelected(ToolButton button);

    void paletteUserOver(ToolButton button, boolean inside);
}
