/*
 * Handle for dragging the start of a transition onto another activity. While dragging, invokeStep
 * lights up the connectors of the figure under the cursor and snaps the start to a connector that
 * findConnectionTarget accepts. On release, invokeEnd attaches the start to the accepted connector
 * or back to the original one, and when the owning figure has changed it releases the start
 * transition on the old owner and keeps the undo activity; otherwise the undo activity is dropped.
 * The start-specific UndoActivity swaps the old start connector back in.
 */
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
 * A handle that allows to change the start point of a connection figure.
 * 이 핸들의 기능중 connect,disconnect,findConnectinTarget 등이 ChangeConnectionHandle 과는 주된 차이다.
 *
 * @see ChangeConnectionHandle
 * @see com.renrarex.bpm.designer.draw.figures.TransitionFigure
 */
public class ChangeTransitionStartHandle extends ChangeTransitionHandle {

    /**
     * Initializes the handle with the given owner.
     */
    public ChangeTransitionStartHandle(TransitionFigure owner) {
        super(owner);
    }

    /**
     * Connects the given connection start point to the figure
     */
    protected void connect(Connector c) {
        ((TransitionFigure) getConnection()).connectStart(c);
    }

    /**
     * Supplies the start-specific undo activity that the base handle uses.
     */
    protected Undoable createUndoActivity(DrawingView newView) {
        return new ChangeTransitionStartHandle.UndoActivity(newView);
    }

    protected void disconnect() {
        ((TransitionFigure) getConnection()).disconnectStart();
    }

    /**
     * Only a Transitable figure can be a target; any other figure, or none, yields null.
     */
    protected Connector findConnectionTarget(int x, int y, Drawing drawing) {
        Figure target = findConnectableFigure(x, y, drawing);
        if (target != null && target instanceof Transitable) {
            Transitable t = (Transitable) target;
            // Besides the usual checks against the original target, the handle's owner and the
            // connection's own rule, the target must accept this transition's type as a start.
            if (target != null && target.canConnect() && target != getOriginalTarget()
                    && !target.includes(owner()) && getConnection().canConnect(source().owner(), target)
                            && t.canStartTransition(((TransitionFigure) getConnection()).getType())
            ) {
                return findConnector(x, y, target);
            }
        } else {
            return null;
        }
        return null;
    }

    public void invokeEnd(int x, int y, int anchorX, int anchorY, DrawingView view) {
        Connector target = findConnectionTarget(x, y, view.drawing());
        // A drop on an unacceptable spot falls back to the original target, so the start is
        // reconnected where it was.
        if (target == null) {
            target = getOriginalTarget();
        }
        // The dragged point is set first and connect then moves the start onto the connector.
        setPoint(x, y);
        if (target != null) {
            connect(target);
        }

        ((TransitionFigure) getConnection()).updateConnection();

        // The old connector comes from the base undo activity; comparing owners means moving to
        // another connector on the same figure keeps the start mark.
        Connector oldConnector = ((ChangeTransitionHandle.UndoActivity) getUndoActivity()).getOldConnector();
        // the start moved to another figure: release it on the original one
        if (oldConnector != null && target() != null && oldConnector.owner() != target().owner()) {
            // Failures to release are caught and ignored, so the handle finishes even if the old
            // figure refuses.
            Transitable t = (Transitable) getOriginalTarget().owner();
            try {
                t.releseStartTransition(((TransitionFigure) getConnection()).getType());
            } catch (Exception e) {
            }
            getUndoActivity().setAffectedFigures(new SingleFigureEnumerator(getConnection()));
        } else {
            // Without an owner change there is nothing to undo, so no undo activity is kept.
            setUndoActivity(null);
        }

        // Hides the connectors lit during the drag and forgets the figure so the next drag starts
        // clean.
        if (getTargetFigure() != null) {
            getTargetFigure().connectorVisibility(false);
            setTargetFigure(null);
        }
    }

    public void invokeStep(int x, int y, int anchorX, int anchorY, DrawingView view) {
        Point p = new Point(x, y);

        // Connector highlighting moves only when the figure under the cursor changes, turning off
        // the old one before turning on the new one.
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
        // Snapping uses the stricter target check, so a figure can be lit without the start being
        // pulled to it.
        Connector target = findConnectionTarget(p.x, p.y, view.drawing());
        if (target != null) {
            p = Geom.center(target.displayBox());
        }
        setPoint(p.x, p.y);
    }

    public Point locate() {
        return ((TransitionFigure) getConnection()).startPoint();
    }

    protected void setPoint(int x, int y) {
        ((TransitionFigure) getConnection()).startPoint(x, y);
    }

    /**
     * Reports the current start connector, which invokeEnd compares with the old one.
     */
    protected Connector target() {
        return ((TransitionFigure) getConnection()).getStartConnector();
    }


    static public class UndoActivity extends ChangeTransitionHandle.UndoActivity {

        public UndoActivity(DrawingView newView) {
            super(newView);
        }

        /**
         * Puts the old start connector back and returns the one it replaced, so a later call can
         * swap them again.
         */
        protected Connector replaceConnector(TransitionFigure connection) {
            Connector tempStartConnector = connection.getStartConnector();
            connection.connectStart(getOldConnector());
            return tempStartConnector;
        }
    }
}
