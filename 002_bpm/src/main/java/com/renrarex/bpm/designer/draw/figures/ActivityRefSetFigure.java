package com.renrarex.bpm.designer.draw.figures;

import com.renrarex.bpm.designer.draw.framework.Connectable;
import com.renrarex.draw.figures.AttributeFigure;
import com.renrarex.draw.framework.Figure;
import com.renrarex.draw.framework.FigureChangeEvent;
import com.renrarex.draw.framework.FigureChangeListener;
import com.renrarex.draw.standard.BoxHandleKit;
import com.renrarex.draw.standard.OffsetLocator;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Vector;

/**
 * Rounded box holding the activities a loop repeats. Connected to its loop activity it follows
 * that activity's moves the way a NameFigure follows its figure, keeping the offset it was given;
 * the activities inside follow the box in turn.
 */
public class ActivityRefSetFigure extends AttributeFigure implements FigureChangeListener, Connectable {
	/**
	 * The size a new box gets before it is laid out.
	 */
	private Rectangle fDisplayBox = new Rectangle(0, 0, 160, 100);
	/**
	 * Corner arc diameters, used by both the fill and the frame so they match.
	 */
	private int fArcWidth = 20;
	private int fArcHeight = 20;
	/**
	 * The loop activity the box follows; null while unconnected.
	 */
	protected Figure fObservedFigure;
	/**
	 * Null until connect(). Keeps the box centre's offset from the activity's text locator point.
	 */
	private OffsetLocator fLocator;

	public ActivityRefSetFigure() {
		super();
	}

	public Rectangle displayBox() {
		// A copy, so changing the returned rectangle never moves the box.
		return new Rectangle(fDisplayBox);
	}

	public void basicDisplayBox(Point origin, Point corner) {
		// Origin and corner may come in either order. Origin (50,40) with corner (10,10) gives x
		// 10, y 10, width 40, height 30.
		fDisplayBox = new Rectangle(origin);
		fDisplayBox.add(corner);
	}

	protected void basicMoveBy(int dx, int dy) {
		// Moves the box only, with no change events and no locator update, so following the
		// activity keeps the offset.
		fDisplayBox.translate(dx, dy);
	}

	/**
	 * Moving the box by hand keeps the new offset from the loop activity.
	 */
	public void moveBy(int dx, int dy) {
		willChange();
		basicMoveBy(dx, dy);
		// Before connect() there is no offset to keep.
		if (fLocator != null) {
			fLocator.moveBy(dx, dy);
		}
		changed();
	}

	public Vector handles() {
		Vector handles = new Vector();
		BoxHandleKit.addHandles(this, handles);
		return handles;
	}

	public void setArc(int width, int height) {
		willChange();
		fArcWidth = width;
		fArcHeight = height;
		changed();
	}

	public Point getArc() {
		return new Point(fArcWidth, fArcHeight);
	}

	protected void drawBackground(Graphics g) {
		Rectangle r = displayBox();
		g.fillRoundRect(r.x, r.y, r.width, r.height, fArcWidth, fArcHeight);
	}

	protected void drawFrame(Graphics g) {
		Rectangle r = displayBox();
		// One pixel narrower and shorter, so the right and bottom edges fall inside the box.
		g.drawRoundRect(r.x, r.y, r.width - 1, r.height - 1, fArcWidth, fArcHeight);
	}

	/**
	 * Attaches the box to the loop activity where it stands (a box read from XPDL keeps its
	 * place); from then on it follows the activity.
	 */
	public void connect(Figure figure) {
		// Leave the previous activity first, so only one activity moves the box.
		if (fObservedFigure != null) {
			fObservedFigure.removeFigureChangeListener(this);
		}
		fObservedFigure = figure;
		// Activity point (100,50) and box centre (180,200) give an offset of (80,150).
		Point p = figure.connectedTextLocator(this).locate(figure);
		Point c = center();
		fLocator = new OffsetLocator(figure.connectedTextLocator(this), c.x - p.x, c.y - p.y);
		fObservedFigure.addFigureChangeListener(this);
	}

	/**
	 * Puts the box below the loop activity, centred under it.
	 */
	public void setDefaultPostion() {
		// An unconnected box does not move.
		if (fObservedFigure != null) {
			Rectangle loop = fObservedFigure.displayBox();
			Rectangle r = displayBox();
			// Loop at x 100, width 60, y 50, height 40, and a 160x100 box at (0,0): this moves it
			// by (50,130). The box is then centred under the loop, 40 below it. moveBy also
			// updates the offset.
			moveBy(loop.x + (loop.width - r.width) / 2 - r.x, loop.y + loop.height + 40 - r.y);
		}
	}

	public Figure observedFigure() {
		return fObservedFigure;
	}

	public boolean isConnected() {
		return fObservedFigure != null;
	}

	protected void updateLocation() {
		if (fLocator != null && fObservedFigure != null) {
			Point p = fLocator.locate(fObservedFigure);
			Rectangle r = displayBox();
			// p becomes wanted centre minus current centre, for example (230,300) - (120,130) =
			// (110,170).
			p.x -= r.width / 2 + r.x;
			p.y -= r.height / 2 + r.y;
			// A box already in place fires no change events.
			if (p.x != 0 || p.y != 0) {
				willChange();
				basicMoveBy(p.x, p.y);
				changed();
			}
		}
	}

	public void figureChanged(FigureChangeEvent e) {
		updateLocation();
	}

	public void figureInvalidated(FigureChangeEvent e) {
	}

	/**
	 * The loop activity is gone: ask to be removed too.
	 */
	public void figureRemoved(FigureChangeEvent e) {
		// A box outside any container has no listener and stays.
		if (listener() != null) {
			listener().figureRequestRemove(new FigureChangeEvent(this));
		}
	}

	public void figureRequestRemove(FigureChangeEvent e) {
	}

	public void figureRequestUpdate(FigureChangeEvent e) {
	}

	public void addToContainer(FigureChangeListener container) {
		super.addToContainer(container);
		// A box added again, for example by undo, starts following its activity once more.
		if (fObservedFigure != null) {
			fObservedFigure.addFigureChangeListener(this);
		}
	}

	public void release() {
		super.release();
		// Stops following the activity once the box leaves the drawing.
		if (fObservedFigure != null) {
			fObservedFigure.removeFigureChangeListener(this);
		}
	}
}
