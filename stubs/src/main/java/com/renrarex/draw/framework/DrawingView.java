// Stand-in for the drawing framework under the designer and the monitor (com.renrarex.draw, served by no registry),
// written from its callers in 002_bpm: a view that paints a drawing, keeps the selection and passes
// mouse and key events to the editor's current tool.
package com.renrarex.draw.framework;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Point;
import java.util.Vector;

public interface DrawingView {

    DrawingEditor editor();

    Tool tool();

    Drawing drawing();

    void setDrawing(Drawing drawing);

    Figure add(Figure figure);

    Figure remove(Figure figure);

    FigureEnumeration insertFigures(FigureEnumeration fe, int dx, int dy, boolean bCheck);

    /** A copy of the selected figures, in selection order. */
    Vector selection();

    FigureEnumeration selectionElements();

    int selectionCount();

    void addToSelection(Figure figure);

    void addToSelectionAll(FigureEnumeration fe);

    void removeFromSelection(Figure figure);

    void toggleSelection(Figure figure);

    void clearSelection();

    Handle findHandle(int x, int y);

    /** Connection figures of the drawing that start or end at the figure and are not selected yet (null when it takes none). */
    Vector getConnectionFigures(Figure figure);

    Point lastClick();

    void checkDamage();

    void repairDamage();

    void draw(Graphics g, FigureEnumeration fe);

    void drawAll(Graphics g);

    void freezeView();

    void unfreezeView();

    /** false for the empty view an editor shows while no drawing window is open. */
    boolean isInteractive();

    // from the Swing container every view is
    void paint(Graphics g);

    Graphics getGraphics();

    void repaint();

    void setCursor(Cursor cursor);

    void setBackground(Color color);

    void requestFocus();
}
