/*
 * Implements the designer's selection tool on top of CustomSelectionTool. Each mouse press tells
 * the registered WfObjectChangeListeners which object is now current: the single selected figure,
 * or the drawing's workflow process when zero or several figures are selected. Double-clicks
 * either go to figures that implement DoubleClick or add and remove bend handles on a
 * FoldedConnection. Popup menus come from PopupMenuManager and are placed by adding the locations
 * of every ancestor component and subtracting the viewport's scroll position.
 */
package com.renrarex.bpm.designer.draw.standard;

import com.renrarex.bpm.designer.draw.figures.FoldedConnection;
import com.renrarex.bpm.designer.draw.framework.WfStandardDrawing;
import com.renrarex.bpm.designer.draw.util.PopupMenuManager;
import com.renrarex.bpm.designer.event.WfObjectChangeListener;
import com.renrarex.draw.contrib.CustomSelectionTool;
import com.renrarex.draw.contrib.PopupMenuFigureSelection;
import com.renrarex.draw.framework.DrawingEditor;
import com.renrarex.draw.framework.DrawingView;
import com.renrarex.draw.framework.Figure;
import com.renrarex.draw.framework.Tool;
import com.renrarex.draw.util.UndoableTool;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.JPopupMenu;
import javax.swing.JViewport;

/**
 * Tool to manipulate a figure. Notifies listeners about the selected object,
 * shows popup menus and uses an undoable drag tracker for dragging.
 */

public class WfSelectionTool extends CustomSelectionTool {

	/**
	 * Listeners are kept in the order they are added. A listener added twice is notified twice.
	 */
	Vector listener = new Vector();

	public WfSelectionTool(DrawingEditor editor) {
		super(editor);
	}

	public void addListener(WfObjectChangeListener l) {
		listener.add(l);
	}

	/**
	 * Adds the location of comp and of each ancestor up to the top-level container to offsetPoint,
	 * changing it in place. For example, (5, 5) inside a panel at (10, 20) inside a frame at (100,
	 * 50) becomes (115, 75).
	 */
	private void adjustOffsets(Component comp, Point offsetPoint) {
		if (comp != null) {
			Point compLocation = comp.getLocation();
			offsetPoint.translate(compLocation.x, compLocation.y);

			adjustOffsets(comp.getParent(), offsetPoint);
		}
	}

	/**
	 * Creates a drag tracker to manipulate the figure
	 */
	protected Tool createDragTracker(Figure f) {
		/*
		 * The dragTracker is decorated by an UndoableTool.
		 */
		return new UndoableTool(
				new WfDragTraker(editor(), f));
	}

	protected void doubleClick(MouseEvent e) {
		Figure figure = drawing().findFigure(e.getX(), e.getY());
		// Only figures that implement DoubleClick react; any other figure ignores the
		// double-click.
		if (figure != null && figure instanceof DoubleClick)
			((DoubleClick) figure).doubleClicked(e);
	}

	public void fireObjectChanged(Object selectedObject) {
		for (int i = 0; i < listener.size(); i++) {
			((WfObjectChangeListener) listener.get(i))
					.objectChanged(selectedObject);
		}
	}

    protected void handleMouseDoubleClick(MouseEvent e, int x, int y) {
        Figure _figure = drawing().findFigure( e.getX(), e.getY()); 
		if (_figure instanceof FoldedConnection) {
            FoldedConnection _f= (FoldedConnection)_figure;
            // getHandleAt returns -1 when no handle is under the point. In that case a handle is
            // added there, and the connection is deselected and reselected so its handles include
            // the new one.
            int _index= _f.getHandleAt( x, y);
            
            if ( _index == -1) {
                _f.addHandleAt( x, y);
                view().clearSelection();
                view().toggleSelection(_f);
            } else 
            if ( (_index != 0) && (_index != _f.pointCount() - 1) ) {
                _f.removeHandleAt( _index);
				view().drawAll(view().getGraphics());
            }
        }
    }
    
    /**
	 * Shows the popup menu for the figure or the view under the mouse
	 */
	protected void handlePopupMenu(MouseEvent e, int x, int y) {
		Figure figure = drawing().findFigure(e.getX(), e.getY());

		if (figure != null) {
			Object attribute = figure.getAttribute("POPUP_MENU");
			// If the topmost figure has no POPUP_MENU attribute, the search moves to a figure
			// inside it. If that finds nothing, no menu is shown at all, not even the view's menu.
			if (attribute == null)
                figure = drawing().findFigureInside(e.getX(), e.getY());
            if (figure != null)
                showPopupMenu(figure, e.getX(), e.getY(), e.getComponent());
        } else
            showPopupMenu(view(), e.getX(), e.getY(), e.getComponent());
    }

	public void mouseDown(MouseEvent e, int x, int y) {
		super.mouseDown(e, x, y);
		Vector selection = view().selection();
		Object selectedObject = null;
		// If exactly one figure is selected, it becomes the current object. With none or several,
		// the drawing's process is used instead, which requires the drawing to be a
		// WfStandardDrawing.
		if (selection.size() == 1) {
			selectedObject = (Object) selection.get(0);
		}
		if (selectedObject == null) {
			selectedObject = ((WfStandardDrawing) drawing()).getWfProcess();
		}
		fireObjectChanged(selectedObject);
		// The base tool has already handled the press, so the figure is double-clicked with the
		// selection already updated.
		if (e.getClickCount() == 2)
			doubleClick(e);
	}

	public void mouseDrag(MouseEvent e, int x, int y) {
		super.mouseDrag(e, x, y);
	}

	public void mouseMove(MouseEvent evt, int x, int y) {
		super.mouseMove(evt, x, y);
	}

	public void mouseUp(MouseEvent e, int x, int y) {
		super.mouseUp(e, x, y);
	}

	/**
	 * Subtracts the viewport's view position from offsetPoint, changing it in place and returning
	 * the same object. For example, with the view scrolled to (0, 100), the point (50, 300)
	 * becomes (50, 200).
	 */
	private Point rePointByScroll(JViewport port, Point offsetPoint) {
		Point result = offsetPoint;
		Point temp = port.getViewPosition();
		result.translate(0 - (int) temp.getX(), 0 - (int) temp.getY());
		return result;
	}

	public void removeListener(WfObjectChangeListener l) {
		listener.remove(l);
	}

	/**
	 * Displays a popup menu for the currently active view
	 */
	protected void showPopupMenu(DrawingView view, int x, int y,
			Component comp) {
		JPopupMenu popup = PopupMenuManager.getPopupMenu(view);
		if (popup != null) {
			Point newLocation = new Point(x, y);
			// The offsets start at comp's parent rather than comp itself, and the scroll is
			// removed separately. comp's parent must be a JViewport, or the cast fails.
			adjustOffsets(comp.getParent(), newLocation);
			newLocation = rePointByScroll((JViewport) comp.getParent(),
					newLocation);
			popup.setLocation(newLocation);
			popup.setInvoker(comp);
			popup.setVisible(true);
		}
	}

	/**
	 * Displays a popup menu for the given figure
	 */
	protected void showPopupMenu(Figure figure, int x, int y, Component comp) {
		JPopupMenu popup = PopupMenuManager.getPopupMenu(figure);
		if (popup != null) {
			// Menus that act on a figure are told which figure was clicked before they are shown.
			if (popup instanceof PopupMenuFigureSelection) {
				((PopupMenuFigureSelection) popup).setSelectedFigure(figure);
			}
			Point newLocation = new Point(x, y);
			adjustOffsets(comp.getParent(), newLocation);
			newLocation = rePointByScroll((JViewport) comp.getParent(),
					newLocation);
			popup.setLocation(newLocation);
			popup.setInvoker(comp);
			popup.setVisible(true);
		}
	}
}
