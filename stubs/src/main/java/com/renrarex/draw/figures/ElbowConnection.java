// Stand-in for the drawing framework under the designer and the monitor (com.renrarex.draw, served by no registry),
// written from its callers in 002_bpm: a connection between two figures' connectors that follows them;
// without other points it is drawn with right-angled bends.
package com.renrarex.draw.figures;

import com.renrarex.draw.framework.ConnectionFigure;
import com.renrarex.draw.framework.Connector;
import com.renrarex.draw.framework.Figure;
import com.renrarex.draw.framework.FigureChangeEvent;
import com.renrarex.draw.framework.FigureChangeListener;
import com.renrarex.draw.standard.ChangeConnectionEndHandle;
import com.renrarex.draw.standard.ChangeConnectionStartHandle;
import com.renrarex.draw.util.StorableInput;
import com.renrarex.draw.util.StorableOutput;

import java.awt.Point;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Vector;

public class ElbowConnection extends PolyLineFigure implements ConnectionFigure {

    private Connector fStart;
    private Connector fEnd;

    public ElbowConnection() {
        super(4);
        setStartDecoration(null);
        setEndDecoration(new ArrowTip());
    }

    /** Connections are not ends of other connections. */
    public boolean canConnect() {
        return false;
    }

    public boolean canConnect(Figure start, Figure end) {
        return true;
    }

    public void connectStart(Connector start) {
        setStartConnector(start);
        if (start != null) {
            startFigure().addFigureChangeListener(this);
            if (endFigure() != null) {
                handleConnect(startFigure(), endFigure());
            }
        }
    }

    public void connectEnd(Connector end) {
        setEndConnector(end);
        if (end != null) {
            endFigure().addFigureChangeListener(this);
            if (startFigure() != null) {
                handleConnect(startFigure(), endFigure());
            }
        }
    }

    public void disconnectStart() {
        if (fStart != null) {
            startFigure().removeFigureChangeListener(this);
            handleDisconnect(startFigure(), endFigure());
            setStartConnector(null);
        }
    }

    public void disconnectEnd() {
        if (fEnd != null) {
            endFigure().removeFigureChangeListener(this);
            handleDisconnect(startFigure(), endFigure());
            setEndConnector(null);
        }
    }

    /** Hook: both ends have been connected. */
    protected void handleConnect(Figure start, Figure end) {
    }

    /** Hook: an end is about to be disconnected. */
    protected void handleDisconnect(Figure start, Figure end) {
    }

    public Connector getStartConnector() {
        return fStart;
    }

    public Connector getEndConnector() {
        return fEnd;
    }

    public void setStartConnector(Connector start) {
        fStart = start;
    }

    public void setEndConnector(Connector end) {
        fEnd = end;
    }

    public Figure startFigure() {
        return fStart == null ? null : fStart.owner();
    }

    public Figure endFigure() {
        return fEnd == null ? null : fEnd.owner();
    }

    /** Puts the end points where the connectors say, then lays out the points between them. */
    public void updateConnection() {
        if (fStart != null) {
            Point start = fStart.findStart(this);
            if (start != null) {
                startPoint(start.x, start.y);
            }
        }
        if (fEnd != null) {
            Point end = fEnd.findEnd(this);
            if (end != null) {
                endPoint(end.x, end.y);
            }
        }
        updatePoints();
    }

    /** Replaces the inner points with the two bends of a right-angled path. */
    protected void updatePoints() {
        if (fPoints.size() < 2) {
            return;
        }
        willChange();
        Point start = startPoint();
        Point end = endPoint();
        fPoints.removeAllElements();
        fPoints.addElement(start);
        if (start.x != end.x && start.y != end.y) {
            int x = (start.x + end.x) / 2;
            fPoints.addElement(new Point(x, start.y));
            fPoints.addElement(new Point(x, end.y));
        }
        fPoints.addElement(end);
        changed();
    }

    /** Connected ends stay with their figures; only the other points move. */
    protected void basicMoveBy(int dx, int dy) {
        for (int i = 0; i < fPoints.size(); i++) {
            if ((i == 0 && fStart != null) || (i == fPoints.size() - 1 && fEnd != null)) {
                continue;
            }
            ((Point) fPoints.elementAt(i)).translate(dx, dy);
        }
    }

    public Vector handles() {
        Vector handles = new Vector(fPoints.size());
        handles.addElement(new ChangeConnectionStartHandle(this));
        for (int i = 1; i < fPoints.size() - 1; i++) {
            handles.addElement(new PolyLineHandle(this, locator(i), i));
        }
        handles.addElement(new ChangeConnectionEndHandle(this));
        return handles;
    }

    public void figureChanged(FigureChangeEvent e) {
        updateConnection();
    }

    public void figureInvalidated(FigureChangeEvent e) {
    }

    /** An end figure is gone: ask to be removed too. */
    public void figureRemoved(FigureChangeEvent e) {
        if (listener() != null) {
            listener().figureRequestRemove(new FigureChangeEvent(this));
        }
    }

    public void figureRequestRemove(FigureChangeEvent e) {
    }

    public void figureRequestUpdate(FigureChangeEvent e) {
    }

    /** Back in a drawing (e.g. by undo or paste) it follows its end figures again. */
    public void addToContainer(FigureChangeListener container) {
        super.addToContainer(container);
        listenToEnds();
    }

    /** Stops following its end figures; the connectors are kept so that undo can put it back. */
    public void release() {
        super.release();
        if (startFigure() != null) {
            startFigure().removeFigureChangeListener(this);
        }
        if (endFigure() != null) {
            endFigure().removeFigureChangeListener(this);
        }
    }

    private void listenToEnds() {
        if (startFigure() != null) {
            startFigure().addFigureChangeListener(this);
        }
        if (endFigure() != null) {
            endFigure().addFigureChangeListener(this);
        }
    }

    public void write(StorableOutput dw) {
        super.write(dw);
        dw.writeStorable(fStart);
        dw.writeStorable(fEnd);
    }

    public void read(StorableInput dr) throws IOException {
        super.read(dr);
        fStart = (Connector) dr.readStorable();
        fEnd = (Connector) dr.readStorable();
        listenToEnds();
    }

    private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
        s.defaultReadObject();
        listenToEnds();
    }
}
