package com.renrarex.bpm.designer.draw.standard;

import com.renrarex.bpm.designer.draw.figures.TransitionFigure;
import com.renrarex.draw.framework.ConnectionFigure;
import com.renrarex.draw.framework.Connector;
import com.renrarex.draw.framework.DrawingView;
import com.renrarex.draw.standard.ChangeConnectionHandle;

/**
 * Base of the handles that move one end of a transition to another activity. The start and end
 * handles add the transition-type rules to the connection handle.
 *
 * @see ChangeTransitionStartHandle
 * @see ChangeTransitionEndHandle
 */
public abstract class ChangeTransitionHandle extends ChangeConnectionHandle {

    /**
     * Typed to TransitionFigure, so these handles attach only to transitions.
     */
    protected ChangeTransitionHandle(TransitionFigure owner) {
        super(owner);
    }

    /**
     * The connector of the end this handle does not move.
     */
    protected Connector source() {
        // target() is the connector being moved, compared by identity; the other connector is the
        // fixed end.
        if (target() == getConnection().getStartConnector()) {
            return getConnection().getEndConnector();
        }
        return getConnection().getStartConnector();
    }

    /**
     * Undo activity of the transition handles: they put back the old connector of a transition.
     */
    static public abstract class UndoActivity extends ChangeConnectionHandle.UndoActivity {

        public UndoActivity(DrawingView newView) {
            super(newView);
        }

        /**
         * The connection must be a TransitionFigure; any other ConnectionFigure fails the cast.
         */
        protected Connector replaceConnector(ConnectionFigure connection) {
            return replaceConnector((TransitionFigure) connection);
        }

        protected abstract Connector replaceConnector(TransitionFigure connection);
    }
}
