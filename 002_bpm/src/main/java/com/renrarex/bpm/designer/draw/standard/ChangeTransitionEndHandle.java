package com.renrarex.bpm.designer.draw.standard;

import com.renrarex.bpm.designer.draw.figures.TransitionFigure;
import com.renrarex.bpm.designer.draw.framework.Transitable;
import com.renrarex.draw.framework.Connector;
import com.renrarex.draw.framework.Drawing;
import com.renrarex.draw.framework.DrawingView;
import com.renrarex.draw.framework.Figure;
import com.renrarex.draw.standard.SingleFigureEnumerator;
import com.renrarex.draw.util.Geom;
import com.renrarex.draw.util.Undoable;

import java.awt.Point;

/**
 * A handle that allows to change the end point of a connection figure.
 * 메소드 connect,disconnect.findConnectionTarget 등이
 * ChangeConnectionHandle 과는 주된 차이이다.
 *
 * @see ChangeConnectionHandle
 * @see com.renrarex.bpm.designer.draw.figures.TransitionFigure
 */
public class ChangeTransitionEndHandle extends ChangeTransitionHandle {

    /**
     * Initializes the handle with the given owner.
     */
    public ChangeTransitionEndHandle(TransitionFigure owner) {
        super(owner);
    }

    /**
     * Connects the given connection end point to the figure
     */
    protected void connect(Connector c) {
        ((TransitionFigure) getConnection()).connectEnd(c);
    }

    /**
     * Creates the undo activity for this undoable command. It is
     * an UndoActivity for change end handle.
     *
     * @see com.renrarex.draw.util.UndoableAdapter
     * @see com.renrarex.draw.util.Undoable
     * @see com.renrarex.bpm.designer.draw.standard.ChangeTransitionEndHandle.UndoActivity
     */
    protected Undoable createUndoActivity(DrawingView newView) {
        return new ChangeTransitionEndHandle.UndoActivity(newView);
    }

    /**
     * Disconnects the end of the transition.
     */
    protected void disconnect() {
        ((TransitionFigure) getConnection()).disconnectEnd();
    }

    /**
     * Finds the figure that the given connection point can connect to.
     * Only transitable figures that accept the transition type as end qualify.
     */
    protected Connector findConnectionTarget(int x, int y, Drawing drawing) {
        // Returning null sends the drop back to the original connector in invokeEnd.
        Figure target = findConnectableFigure(x, y, drawing);
        if (target != null && target instanceof Transitable) {
            Transitable t = (Transitable) target;
            // The target must be a new connectable figure that does not contain this transition.
            // The connection must allow this source and target, and the target must accept this
            // transition type as an end.
            if (
                    target != null && target.canConnect() && target != getOriginalTarget()
                    && !target.includes(owner()) && getConnection().canConnect(source().owner(), target)
                            && t.canEndTransition(((TransitionFigure) getConnection()).getType())
            ) {
                return findConnector(x, y, target);
            }
        } else {
            return null;
        }
        return null;
    }

    /**
     * Disconnects the line, if the target has changed.
     * If the connection point was dropped on a figure, then
     * the line is connected, if not, then the line's old figure is reconnected
     *
     * @see com.renrarex.draw.standard.AbstractHandle
     */
    public void invokeEnd(int x, int y, int anchorX, int anchorY, DrawingView view) {
        // When no valid target is under the cursor, the end snaps back to the original connector.
        Connector target = findConnectionTarget(x, y, view.drawing());

        if (target == null) {
            target = getOriginalTarget();
        }
        setPoint(x, y);
        if (target != null) {
            // After the drag, the end can be left without a connection, so it is connected again
            // here, even when the target is the original one.
            connect(target); // 앞에서 되려 연결이 끊어졌을 쌍태에서 다시 연결해 주기.
        }

        ((TransitionFigure) getConnection()).updateConnection();

        // The old end figure's claim is released only when the end actually moved to another
        // figure; otherwise there is nothing to undo and the undo activity is dropped.
        Connector oldConnector = ((ChangeTransitionHandle.UndoActivity) getUndoActivity()).getOldConnector();
        if (oldConnector != null && target() != null && oldConnector.owner() != target().owner()) {
            // Assumes the original target's owner is Transitable; a refused release is ignored.
            Transitable t = (Transitable) getOriginalTarget().owner();
            try {
                t.releseEndTransition(((TransitionFigure) getConnection()).getType());
            } catch (Exception e) {
            }
            getUndoActivity().setAffectedFigures(new SingleFigureEnumerator(getConnection()));
        } else {
            setUndoActivity(null);
        }
        // Hides the connector markers shown during the drag.
        if (getTargetFigure() != null) {
            getTargetFigure().connectorVisibility(false);
            setTargetFigure(null);
        }
    }

    /**
     * Tracks the line to the end point of the connection figure.
     */
    public void invokeStep(int x, int y, int anchorX, int anchorY, DrawingView view) {
        // While dragging, the connectors of the figure under the cursor are shown, and the end
        // snaps to the centre of a valid connector.
        Point p = new Point(x, y);

        Figure f = findConnectableFigure(x, y, view.drawing());
        if (f != getTargetFigure()) {
            if (getTargetFigure() != null) {
                getTargetFigure().connectorVisibility(false);
            }
            setTargetFigure(f);
            if (getTargetFigure() != null) {
                getTargetFigure().connectorVisibility(true);
            }
        }
        Connector target = findConnectionTarget(p.x, p.y, view.drawing());
        if (target != null) {
            p = Geom.center(target.displayBox());
        }
        setPoint(p.x, p.y);
    }

    /**
     * Locates the end point of the connection figure.
     */
    public Point locate() {
        return ((TransitionFigure) getConnection()).endPoint();
    }

    /**
     * Sets the end point of the connection figure.
     */
    protected void setPoint(int x, int y) {
        ((TransitionFigure) getConnection()).endPoint(x, y);
    }

    /**
     * Gets the current end connector of the connection figure.
     */
    protected Connector target() {
        return ((TransitionFigure) getConnection()).getEndConnector();
    }

    /**
     * Undo activity for the change transition end handle.
     */
    static public class UndoActivity extends ChangeTransitionHandle.UndoActivity {

        public UndoActivity(DrawingView newView) {
            super(newView);
        }

        /**
         * Puts back the old end connector and returns the one it replaced, so a later swap can
         * reverse this one.
         */
        protected Connector replaceConnector(TransitionFigure connection) {
            Connector tempEndConnector = connection.getEndConnector();
            connection.connectEnd(getOldConnector());
            return tempEndConnector;
        }
    }
}
