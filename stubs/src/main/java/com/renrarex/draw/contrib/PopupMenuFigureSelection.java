// Stand-in for the drawing framework under the designer and the monitor (com.renrarex.draw, served by no registry),
// written from its callers in 002_bpm: a popup menu that is told which figure it was opened on.
package com.renrarex.draw.contrib;

import com.renrarex.draw.framework.Figure;

public interface PopupMenuFigureSelection {

    void setSelectedFigure(Figure figure);

    Figure getSelectedFigure();
}
