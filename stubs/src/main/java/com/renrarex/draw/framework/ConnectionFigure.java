// Stand-in for the drawing framework under the designer and the monitor (com.renrarex.draw, served by no registry),
// written from its callers in 002_bpm: a figure that joins two figures through their connectors and follows them.
package com.renrarex.draw.framework;

import java.awt.Point;

public interface ConnectionFigure extends Figure, FigureChangeListener {

    void connectStart(Connector start);

    void connectEnd(Connector end);

    void disconnectStart();

    void disconnectEnd();

    Connector getStartConnector();

    Connector getEndConnector();

    void setStartConnector(Connector start);

    void setEndConnector(Connector end);

    Figure startFigure();

    Figure endFigure();

    boolean canConnect(Figure start, Figure end);

    void updateConnection();

    void startPoint(int x, int y);

    void endPoint(int x, int y);

    Point startPoint();

    Point endPoint();

    int pointCount();

    Point pointAt(int index);
}
