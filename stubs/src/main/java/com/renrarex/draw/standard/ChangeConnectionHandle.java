// Stand-in for the drawing framework under the designer and the monitor (com.renrarex.draw, served by no registry),
// written from its callers in 002_bpm: base of the handles that move one end of a connection to another figure.
package com.renrarex.draw.standard;

import com.renrarex.draw.framework.ConnectionFigure;
import com.renrarex.draw.framework.Connector;
import com.renrarex.draw.framework.Drawing;
import com.renrarex.draw.framework.DrawingView;
import com.renrarex.draw.framework.Figure;
import com.renrarex.draw.framework.FigureEnumeration;
import com.renrarex.draw.util.Geom;
import com.renrarex.draw.util.Undoable;
import com.renrarex.draw.util.UndoableAdapter;

import java.awt.Point;

public abstract class ChangeConnectionHandle extends AbstractHandle {

    private Connector fOriginalTarget;
    private Figure fTargetFigure;

    protected ChangeConnectionHandle(ConnectionFigure owner) {
        super(owner);
    }

    /** The connector of the end this handle moves. */
    protected abstract Connector target();

    protected abstract void disconnect();

    protected abstract void connect(Connector c);

    protected abstract void setPoint(int x, int y);

    /** The connector of the other end. */
    protected abstract Connector source();

    protected abstract Undoable createUndoActivity(DrawingView view);

    public void invokeStart(int x, int y, DrawingView view) {
        fOriginalTarget = target();
        setUndoActivity(createUndoActivity(view));
        ((UndoActivity) getUndoActivity()).setOldConnector(fOriginalTarget);
        if (fOriginalTarget != null) {
            disconnect();
        }
    }

    public void invokeStep(int x, int y, int anchorX, int anchorY, DrawingView view) {
        Point p = new Point(x, y);
        Figure f = findConnectableFigure(x, y, view.drawing());
        if (f != getTargetFigure()) {
            if (getTargetFigure() != null) {
                getTargetFigure().connectorVisibility(false);
            }
            setTargetFigure(f);
            if (f != null) {
                f.connectorVisibility(true);
            }
        }
        Connector target = findConnectionTarget(x, y, view.drawing());
        if (target != null) {
            p = Geom.center(target.displayBox());
        }
        setPoint(p.x, p.y);
    }

    /** Joins the end to the figure it was dropped on, or back to where it was. */
    public void invokeEnd(int x, int y, int anchorX, int anchorY, DrawingView view) {
        Connector target = findConnectionTarget(x, y, view.drawing());
        if (target == null) {
            target = fOriginalTarget;
        }
        setPoint(x, y);
        if (target != null) {
            connect(target);
        }
        getConnection().updateConnection();
        if (target == fOriginalTarget) {
            setUndoActivity(null);
        } else {
            getUndoActivity().setAffectedFigures(new SingleFigureEnumerator(getConnection()));
        }
        if (getTargetFigure() != null) {
            getTargetFigure().connectorVisibility(false);
            setTargetFigure(null);
        }
    }

    protected Connector findConnectionTarget(int x, int y, Drawing drawing) {
        Figure target = findConnectableFigure(x, y, drawing);
        if (target != null && target.canConnect() && !target.includes(owner())
                && (source() == null || getConnection().canConnect(source().owner(), target))) {
            return findConnector(x, y, target);
        }
        return null;
    }

    protected Connector findConnector(int x, int y, Figure f) {
        return f.connectorAt(x, y);
    }

    /** The topmost figure under the point that connections may join, the connection itself left out. */
    protected Figure findConnectableFigure(int x, int y, Drawing drawing) {
        FigureEnumeration k = drawing.figuresReverse();
        while (k.hasMoreElements()) {
            Figure figure = k.nextFigure();
            if (!figure.includes(getConnection()) && figure.canConnect() && figure.containsPoint(x, y)) {
                return figure;
            }
        }
        return null;
    }

    protected ConnectionFigure getConnection() {
        return (ConnectionFigure) owner();
    }

    protected Connector getOriginalTarget() {
        return fOriginalTarget;
    }

    protected Figure getTargetFigure() {
        return fTargetFigure;
    }

    protected void setTargetFigure(Figure figure) {
        fTargetFigure = figure;
    }

    /** Swaps the connection's end and the connector it had before, so undo and redo are the same step. */
    public static abstract class UndoActivity extends UndoableAdapter {

        private Connector fOldConnector;

        public UndoActivity(DrawingView view) {
            super(view);
            setUndoable(true);
            setRedoable(true);
        }

        public boolean undo() {
            return super.undo() && swapConnectors();
        }

        public boolean redo() {
            return super.redo() && swapConnectors();
        }

        private boolean swapConnectors() {
            FigureEnumeration fe = getAffectedFigures();
            if (!fe.hasMoreElements()) {
                return false;
            }
            ConnectionFigure connection = (ConnectionFigure) fe.nextFigure();
            setOldConnector(replaceConnector(connection));
            connection.updateConnection();
            return true;
        }

        /** Connects the end to getOldConnector() and returns the connector it had. */
        protected abstract Connector replaceConnector(ConnectionFigure connection);

        public Connector getOldConnector() {
            return fOldConnector;
        }

        public void setOldConnector(Connector connector) {
            fOldConnector = connector;
        }
    }
}
