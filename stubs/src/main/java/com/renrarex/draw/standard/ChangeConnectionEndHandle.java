// Stand-in for the drawing framework under the designer and the monitor (com.renrarex.draw, served by no registry),
// written from its callers in 002_bpm: the handle that moves the end of a connection.
package com.renrarex.draw.standard;

import com.renrarex.draw.framework.ConnectionFigure;
import com.renrarex.draw.framework.Connector;
import com.renrarex.draw.framework.DrawingView;
import com.renrarex.draw.util.Undoable;

import java.awt.Point;

public class ChangeConnectionEndHandle extends ChangeConnectionHandle {

    public ChangeConnectionEndHandle(ConnectionFigure owner) {
        super(owner);
    }

    public Point locate() {
        return getConnection().endPoint();
    }

    protected Connector target() {
        return getConnection().getEndConnector();
    }

    protected Connector source() {
        return getConnection().getStartConnector();
    }

    protected void disconnect() {
        getConnection().disconnectEnd();
    }

    protected void connect(Connector c) {
        getConnection().connectEnd(c);
    }

    protected void setPoint(int x, int y) {
        getConnection().endPoint(x, y);
    }

    protected Undoable createUndoActivity(DrawingView view) {
        return new UndoActivity(view);
    }

    public static class UndoActivity extends ChangeConnectionHandle.UndoActivity {

        public UndoActivity(DrawingView view) {
            super(view);
        }

        protected Connector replaceConnector(ConnectionFigure connection) {
            Connector current = connection.getEndConnector();
            if (current != null) {
                connection.disconnectEnd();
            }
            connection.connectEnd(getOldConnector());
            return current;
        }
    }
}
