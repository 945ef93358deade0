// Stand-in for the drawing framework under the designer and the monitor (com.renrarex.draw, served by no registry),
// written from its callers in 002_bpm: drags a copy of a prototype connection from one figure to another.
package com.renrarex.draw.standard;

import com.renrarex.draw.framework.ConnectionFigure;
import com.renrarex.draw.framework.Connector;
import com.renrarex.draw.framework.DrawingEditor;
import com.renrarex.draw.framework.Figure;
import com.renrarex.draw.framework.FigureEnumeration;
import com.renrarex.draw.util.Geom;

import java.awt.Cursor;
import java.awt.Point;
import java.awt.event.MouseEvent;

public class ConnectionTool extends AbstractTool {

    private final ConnectionFigure fPrototype;
    private ConnectionFigure fConnection;
    private Connector fStartConnector;

    public ConnectionTool(DrawingEditor editor, ConnectionFigure prototype) {
        super(editor);
        fPrototype = prototype;
    }

    public void activate() {
        super.activate();
        if (isUsable()) {
            view().setCursor(Cursor.getPredefinedCursor(Cursor.CROSSHAIR_CURSOR));
        }
    }

    /**
     * Only a press on a figure that may be joined does anything here, while the public
     * ConnectionTool, pressed on an existing connection instead, splits or joins that connection's
     * segments at the point.
     */
    public void mouseDown(MouseEvent e, int x, int y) {
        super.mouseDown(e, x, y);
        Figure start = findConnectableFigure(x, y);
        if (start != null) {
            fStartConnector = start.connectorAt(x, y);
            if (fStartConnector != null) {
                fConnection = (ConnectionFigure) fPrototype.clone();
                fConnection.startPoint(x, y);
                fConnection.endPoint(x, y);
                view().add(fConnection);
            }
        }
    }

    /**
     * Only the loose end follows the mouse here, unlike the public tool, which also shows the
     * connectors of the figure under the mouse and hides those of the figure it left.
     */
    public void mouseDrag(MouseEvent e, int x, int y) {
        if (fConnection != null) {
            Point p = new Point(x, y);
            Figure target = findTarget(x, y);
            if (target != null) {
                p = Geom.center(target.connectorAt(x, y).displayBox());
            }
            fConnection.endPoint(p.x, p.y);
        }
    }

    /** Joins the two figures when the mouse is let go over one that may be joined; else drops the line. */
    public void mouseUp(MouseEvent e, int x, int y) {
        if (fConnection != null) {
            Figure target = findTarget(x, y);
            Connector end = target == null ? null : target.connectorAt(x, y);
            if (end != null) {
                fConnection.connectStart(fStartConnector);
                fConnection.connectEnd(end);
                fConnection.updateConnection();
                setUndoActivity(new PasteCommand.UndoActivity(view()));
                getUndoActivity().setAffectedFigures(new SingleFigureEnumerator(fConnection));
            } else {
                view().remove(fConnection);
            }
        }
        fConnection = null;
        fStartConnector = null;
        editor().toolDone();
    }

    protected Figure findTarget(int x, int y) {
        Figure target = findConnectableFigure(x, y);
        if (target != null && target != fStartConnector.owner()
                && fConnection.canConnect(fStartConnector.owner(), target)) {
            return target;
        }
        return null;
    }

    protected Figure findConnectableFigure(int x, int y) {
        FigureEnumeration k = drawing().figuresReverse();
        while (k.hasMoreElements()) {
            Figure figure = k.nextFigure();
            if (figure != fConnection && figure.canConnect() && figure.containsPoint(x, y)) {
                return figure;
            }
        }
        return null;
    }
}
