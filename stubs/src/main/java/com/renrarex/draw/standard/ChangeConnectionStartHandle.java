// Stand-in for the drawing framework under the designer and the monitor (com.renrarex.draw, served by no registry),
// written from its callers in 002_bpm: the handle that moves the start of a connection.
package com.renrarex.draw.standard;

import com.renrarex.draw.framework.ConnectionFigure;
import com.renrarex.draw.framework.Connector;
import com.renrarex.draw.framework.DrawingView;
import com.renrarex.draw.util.Undoable;

import java.awt.Point;

public class ChangeConnectionStartHandle extends ChangeConnectionHandle {

    public ChangeConnectionStartHandle(ConnectionFigure owner) {
        super(owner);
    }

    public Point locate() {
        return getConnection().startPoint();
    }

    protected Connector target() {
        return getConnection().getStartConnector();
    }

    protected Connector source() {
        return getConnection().getEndConnector();
    }

    protected void disconnect() {
        getConnection().disconnectStart();
    }

    protected void connect(Connector c) {
        getConnection().connectStart(c);
    }

    protected void setPoint(int x, int y) {
        getConnection().startPoint(x, y);
    }

    protected Undoable createUndoActivity(DrawingView view) {
        return new UndoActivity(view);
    }

    public static class UndoActivity extends ChangeConnectionHandle.UndoActivity {

        public UndoActivity(DrawingView view) {
            super(view);
        }

        protected Connector replaceConnector(ConnectionFigure connection) {
            Connector current = connection.getStartConnector();
            if (current != null) {
                connection.disconnectStart();
            }
            connection.connectStart(getOldConnector());
            return current;
        }
    }
}
