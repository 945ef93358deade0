/*
 * Lets the user draw typed transitions between workflow figures and also bend or straighten
 * transitions that are already in the drawing. The first mouse-down on a figure that accepts
 * transitions creates a clone of the prototype and adds it to the view. Mouse moves and drags pull
 * its loose end along. Clicks on empty space add bend points, and a click on a valid end figure
 * connects both ends, records undo, adds a name label and writes the from/to ids and name into the
 * transition. The type starts as the prototype's and is narrowed first by the start figure and
 * then by the end figure, so it must be read only after those lookups. If no start figure is under
 * the first click, the click instead joins or splits a segment of an existing transition, and
 * later drags move the split point.
 */
package com.renrarex.bpm.designer.draw.standard;

import com.renrarex.bpm.designer.draw.figures.ActivityFigure;
import com.renrarex.bpm.designer.draw.figures.TransitionFigure;
import com.renrarex.bpm.designer.draw.framework.CantSetTransitionTypeException;
import com.renrarex.bpm.designer.draw.framework.InvalidTransitionTypeException;
import com.renrarex.bpm.designer.draw.framework.Transitable;
import com.renrarex.bpm.designer.entity.WfName;
import com.renrarex.bpm.designer.entity.activity.WfAbstractActivity;
import com.renrarex.bpm.designer.entity.transition.WfTransition;
import com.renrarex.bpm.designer.util.manager.NameIdManager;
import com.renrarex.draw.framework.ConnectionFigure;
import com.renrarex.draw.framework.Connector;
import com.renrarex.draw.framework.Drawing;
import com.renrarex.draw.framework.DrawingEditor;
import com.renrarex.draw.framework.DrawingView;
import com.renrarex.draw.framework.Figure;
import com.renrarex.draw.framework.FigureEnumeration;
import com.renrarex.draw.standard.AbstractTool;
import com.renrarex.draw.standard.SingleFigureEnumerator;
import com.renrarex.draw.util.Geom;
import com.renrarex.draw.util.Undoable;
import com.renrarex.draw.util.UndoableAdapter;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.Enumeration;

import lombok.SneakyThrows;

public class TransitionTool extends AbstractTool {
    /**
     * Transition whose segment was split by the last click; mouseDrag moves the point at
     * fSplitPoint on it. It is null when no segment is being edited.
     */
    private TransitionFigure fEditedConnection;

    /**
     * Last point passed to point(), kept only there.
     */
    private int fLastX, fLastY;
    private TransitionFigure fPrototype;
    /**
     * Hidden shared prototype for name labels, created once per class and cloned for each new
     * transition.
     */
    private static WfName fSTextFigure; //sharable Name figure
    private int fSplitPoint; // the segment into which this connection was split
    private WfName fTextFigure;

    private Figure myAddedFigure;
    private TransitionFigure myConnection;
    private Connector myEndConnector;
    private Connector myStartConnector;
    private Figure myTarget;
    private Connector myTargetConnector;
    /**
     * Current transition type, replaced by the prototype's type in the constructor and then by
     * findConnectionStart and findConnectionEnd.
     */
    private int transitionType = 1;

    public TransitionTool(DrawingEditor newDrawingEditor,
        TransitionFigure newPrototype) {
        super(newDrawingEditor);
        fPrototype = newPrototype;
        setType(newPrototype.getType());
    }

    /**
     * 生成连接线后生成文本域图形
     */
    protected void CreateAdditionFigure() {
        // Centers a new name label on the transition's display box. For example, a box at x=100
        // with width 80 has its center at 140, so a label 40 wide goes to x=120, and a label now
        // at x=10 is moved right by 110. The y axis works the same way.
        fTextFigure = createNameFigure();
        view().add(fTextFigure);

        fTextFigure.setText("Transition");
        fTextFigure.connect(getConnection());

        Rectangle connectionR = getConnection().displayBox();
        Rectangle textFigureR = fTextFigure.displayBox();

        Point newTextFigurePoint = new Point(connectionR.x + connectionR.width / 2 -
                textFigureR.width / 2,
                connectionR.y + connectionR.height / 2 -
                textFigureR.height / 2);
        // movingPoint is the same object as newTextFigurePoint, so its fields are overwritten with
        // the offset from the label's current origin.
        Point movingPoint = newTextFigurePoint;
        movingPoint.x = newTextFigurePoint.x - textFigureR.x;
        movingPoint.y = newTextFigurePoint.y - textFigureR.y;

        fTextFigure.moveBy(movingPoint.x, movingPoint.y);
    }

    protected void RemoveAdditionFigure() {
    }

   protected void addTransitionToProcess() {
        // Both connector owners must be WfAbstractActivity and the connection must be a
        // WfTransition, or these casts throw.
        WfAbstractActivity _activity = (WfAbstractActivity)getStartConnector().owner();
        ((WfTransition)getConnection()).setFromActivityId(_activity.getId());
        _activity = (WfAbstractActivity)getEndConnector().owner();
        ((WfTransition)getConnection()).setToActivityId(_activity.getId());
        // The name comes from the end activity's process and the transition type, so the type must
        // already be final when this runs.
        String _name = NameIdManager.getNextTransitionName(_activity.getProcess(),((WfTransition)getConnection()).getType());
        ((WfTransition)getConnection()).setName(_name);
    }

    /**
     * Lets a checked exception from clone() leave without being declared.
     */
    @SneakyThrows
    protected TransitionFigure createConnection() {
        return (TransitionFigure) fPrototype.clone();
    }

    protected WfName createNameFigure() {
        // The prototype is never added to the view; each caller gets its own clone.
        if (fSTextFigure == null)
        {
            fSTextFigure = new WfName();
            fSTextFigure.setVisible(false);
        }

        return (WfName) fSTextFigure.clone();
    }

    protected Undoable createUndoActivity() {
        // The undo record copies the connection's start and end connectors when it is built, so it
        // must be created after connectStart and connectEnd.
        return new UndoActivity(view(), getConnection());
    }

    public void deactivate() {
        if (getTargetFigure() != null) {
            getTargetFigure().connectorVisibility(false);
        }

        // A transition with a missing end is unfinished, so it is removed and the view redrawn
        // before the tool switches away.
        if ((getConnection() != null) &&
                ((getStartConnector() == null) ||
                    (getEndConnector() == null))) {
            view().remove(getConnection());
            view().drawAll(view().getGraphics());
            setConnection(null);
            setStartConnector(null);
            setEndConnector(null);
            setAddedFigure(null);
        }
        super.deactivate();
    }

    protected void endTool() {
        // Resets the drawing state so the next mouse-down starts a new transition. The highlighted
        // target figure is not cleared here.
        setConnection(null);
        setStartConnector(null);
        setEndConnector(null);
        setAddedFigure(null);
        editor().toolDone();
    }

    protected Figure findConnectableFigure(int x, int y, Drawing drawing) {
        // Walks from the topmost figure down and skips any figure that contains the transition
        // being drawn, so the line itself is never taken as an end.
        FigureEnumeration k = drawing.figuresReverse();

        while (k.hasMoreElements()) {
            Figure figure = k.nextFigure();

            if (!figure.includes(getConnection()) && figure.canConnect() &&
                    figure.containsPoint(x, y)) {
                return figure;
            }
        }
        return null;
    }

    protected TransitionFigure findConnection(int x, int y, Drawing drawing) {
        Enumeration k = drawing.figuresReverse();

        while (k.hasMoreElements()) {
            Figure figure = (Figure) k.nextElement();
            // Looks inside nested figures. Any connection found under the point is cast to
            // TransitionFigure, so it must be one.
            figure = figure.findFigureInside(x, y);
            if ((figure != null) && (figure instanceof ConnectionFigure)) {
                return (TransitionFigure) figure;
            }
        }
        return null;
    }

    protected Figure findConnectionEnd(int x, int y, Drawing drawing) {
        // findTarget already rejects a target that contains the start figure or that the
        // connection refuses.
        Figure target = findTarget(x, y, drawing);
        Figure source = getStartConnector().owner(); // 先前的动作
        if ((target != null) && target.canConnect()) {
            if(!(target instanceof Transitable)) return null;
            Transitable t = (Transitable) target;
            if(source == null) return null;
            // An end is accepted only when the source is an ActivityFigure. The target then picks
            // the end type from that source and the current type, replacing the start-based type.
            if (source instanceof ActivityFigure) {
                ActivityFigure a = (ActivityFigure) source;
                int _type = t.getAvailEndTransitionType(a,getType());
                System.out.println("findConnectionEnd availendtransitiontype- " + _type + ", before - " + getType());
                setType(_type);
                    return target;
            }
        }
        return null;
    }

    protected Figure findConnectionStart(int x, int y, Drawing drawing) {
        Figure target = findConnectableFigure(x, y, drawing);
        if ((target != null) && target.canConnect()) {
            if(!(target instanceof Transitable)) return null;
            Transitable t = (Transitable) target;
            // An available start type of 0 means the figure may not begin a transition.
            if (t.getAvailStartTransitionType() == 0) {
                return null;
            }
            // A figure that has a loop begin cannot start a prototype of type 3.
            if(t.hasLoopBegin() && (((WfTransition)fPrototype).getType() == 3)) {
                return null;
            }
            // When the figure allows type 1 and the prototype is type 3 or 4, the prototype's type
            // is kept. Any other allowed value of 1 falls back to the prototype's type.
            if((t.getAvailStartTransitionType() == 1) && (((WfTransition)fPrototype).getType() == 3))
            {
               setType(3);
            }
            else
            if((t.getAvailStartTransitionType() == 1) && (((WfTransition)fPrototype).getType() == 4))
            {
               setType(4);
            }
            else
            {
               // Any available type other than 1 overrides the prototype: with available type 2
               // and a type-3 prototype, the type becomes 2.
               int tempType = t.getAvailStartTransitionType();
               if(tempType != 1) setType(t.getAvailStartTransitionType());
               else setType(fPrototype.getType());
            }
            return target;
        }
        return null;
    }

    private Connector findConnector(int x, int y, Figure f) {
        return f.connectorAt(x, y);
    }

    protected Figure findSource(int x, int y, Drawing drawing) {
        return findConnectableFigure(x, y, drawing);
    }

    protected Figure findTarget(int x, int y, Drawing drawing) {
        Figure target = findConnectableFigure(x, y, drawing);
        // Precondition: a start connector exists. This is only called after the first click has
        // set one.
        Figure start = getStartConnector().owner();
        if ((target == null) || (getConnection() == null) ||
                !target.canConnect() || target.includes(start) ||
                !getConnection().canConnect(start, target)) {
            return null;
        }
        return target;
    }

    protected Figure getAddedFigure() {
        return myAddedFigure;
    }

    protected TransitionFigure getConnection() {
        return myConnection;
    }

    protected Connector getEndConnector() {
        return myEndConnector;
    }

    protected Connector getStartConnector() {
        return myStartConnector;
    }

    protected Connector getTargetConnector() {
        return myTargetConnector;
    }

    protected Figure getTargetFigure() {
        return myTarget;
    }

    public int getType() {
        return transitionType;
    }

    /**
     * 检查线的两端和线的类型是否匹配
     * @param startFigure Figure
     * @param endFugure Figure
     * @param type int
     * @return boolean true if both ends are Transitable and the type is neither 0 nor 1
     */
    protected boolean isValidTransition(Figure startFigure,Figure endFugure, int type) {
        // The same rule is checked again in mouseDown when the end is chosen.
        if((startFigure instanceof Transitable) && (endFugure instanceof Transitable) && type != 0 && type != 1)
        return true;
        return false;
    }

    public void mouseDown(MouseEvent e, int x, int y) {
        int ex = e.getX();
        int ey = e.getY();
        Figure c = null;

        // With no start connector, this click either begins a new transition or edits an existing
        // one.
        if (getStartConnector() == null) {
            setTargetFigure(findConnectionStart(ex, ey, drawing()));
            if (getTargetFigure() != null) {
                setStartConnector(findConnector(ex, ey, getTargetFigure()));
                if (getStartConnector() != null) {
                    Point p = new Point(ex, ey);
                    setConnection(createConnection());
                    // Both ends start at the click point; the end then follows the mouse until the
                    // second click.
                    getConnection().startPoint(p.x, p.y);
                    getConnection().endPoint(p.x, p.y);
                    setAddedFigure(view().add(getConnection()));
                }
            } else {
                TransitionFigure connection = findConnection(ex, ey,
                        drawing());
                if (connection != null) {
                    // A click on a joint merges the segments. Otherwise the segment is split at
                    // the click, and its index is kept for mouseDrag to move.
                    if (!connection.joinSegments(ex, ey)) {
                        fSplitPoint = connection.splitSegment(ex, ey);
                        fEditedConnection = connection;
                    } else {
                        fEditedConnection = null;
                    }
                } else {
                    // A click on empty space with no transition under it ends the tool.
                    endTool();
                }
            }
        } else {
            System.out.println("#### end 1.####");
            // The second click fixes the end. findConnectionEnd may change the type as a side
            // effect.
            c = findConnectionEnd(e.getX(), e.getY(), drawing());
            System.out.println("after find connection end");
            if (c != null) {
               if(!isValidTransition(getStartConnector().owner(),c,getType())) {
                   view().remove(getConnection());
                   endTool();
                   return;
               }

                setEndConnector(findConnector(e.getX(), e.getY(), c));
                if (getEndConnector() != null) {
                    Point p = new Point(ex, ey);
                    // Types 0 and 1 cannot be drawn, so the figure is removed instead of
                    // connected.
                    if((getType() == 0) || (getType() == 1)) {
                        view().remove(getConnection());
                    } else {
                        getConnection().setType(getType());
                        getConnection().connectStart(getStartConnector());
                        getConnection().connectEnd(getEndConnector());
                        getConnection().updateConnection();
                        setUndoActivity(createUndoActivity());
                        getUndoActivity().setAffectedFigures(new SingleFigureEnumerator(
                        getAddedFigure()));
                    }
                    Figure sc = getStartConnector().owner();
                    Figure ec = getEndConnector().owner();
                    if ((sc != null) && (sc instanceof Transitable) && (ec != null) && (ec instanceof Transitable)) {
                        Transitable ts = (Transitable) sc;
                        Transitable te = (Transitable) ec;
                        // Both end figures must accept the type before it is recorded on them. If
                        // they refuse, the transition is removed from the view.
                        if(ts.canStartTransition(getType()) && te.canEndTransition(getType())) {
                        try {
                            ts.setStartTransition(getType());
                            te.setEndTransition(getType());
                        } catch (CantSetTransitionTypeException es) {
                            // A refused or invalid type is only printed; the label, undo and
                            // process data are still created.
                            es.printStackTrace();
                        } catch (InvalidTransitionTypeException ei) {
                            ei.printStackTrace();
                        }

                            CreateAdditionFigure(); // 生成连接线上的名称
                            // This replaces the undo record made above. setUndo points its
                            // affected figures at the added transition.
                            setUndoActivity(createUndoActivity());
                            setUndo(getUndoActivity());
                            addTransitionToProcess();
                      }else
                      {
                          view().remove(getConnection());
                      }
                    }
                }
                // Once an end figure was found the tool finishes, whether the transition was kept
                // or removed.
                endTool();
            } else if (getConnection() != null) {
                // A click with no valid end adds a bend point and keeps drawing.
                point(x, y);
            }
            System.out.println("#### end 2.####");
        }
    }

    public void mouseDrag(MouseEvent e, int x, int y) {
        Point p = new Point(e.getX(), e.getY());
        if (getConnection() != null) {
            trackConnectors(e, x, y);
            if (getTargetConnector() != null) {
                // While dragging, the end snaps to the center of the connector under the pointer.
                p = Geom.center(getTargetConnector().displayBox());
            }
            getConnection().endPoint(p.x, p.y);
        } else if( fEditedConnection != null) {
            Point pp = new Point(x,y);
            // Moves the point created by the split in mouseDown.
            fEditedConnection.setPointAt(pp,fSplitPoint);
        }
    }

    public void mouseMove(MouseEvent e, int x, int y) {
        Point p = new Point(e.getX(), e.getY());
        if (getConnection() != null) {
            trackConnectors(e, x, y);
            // On a plain move the end follows the raw mouse position without snapping.
            getConnection().endPoint(p.x, p.y);
            view().checkDamage();
        }
    }

    public void mouseUp(MouseEvent e, int x, int y) {
    }

    private void moveDummyPoint(int x, int y) {
        myConnection.endPoint(x, y);
    }

    private void point(int x, int y) {
        if ((myConnection != null) || (fLastX != x) || (fLastY != y)) {
            Point iPoint = new Point(x, y);
            // The new point goes just before the last point, so the end stays last and is then
            // moved to the click.
            myConnection.insertPointAt(iPoint, getConnection().pointCount() - 1);
            myConnection.endPoint(x, y);
        }
        fLastX = x;
        fLastY = y;
    }

    private void setAddedFigure(Figure newAddedFigure) {
        myAddedFigure = newAddedFigure;
    }

    private void setConnection(TransitionFigure newConnection) {
        myConnection = newConnection;
    }

    private void setEndConnector(Connector newEndConnector) {
        myEndConnector = newEndConnector;
    }

    private void setStartConnector(Connector newStartConnector) {
        myStartConnector = newStartConnector;
    }

    private void setTargetConnector(Connector newTargetConnector) {
        myTargetConnector = newTargetConnector;
    }

    private void setTargetFigure(Figure newTarget) {
        myTarget = newTarget;
    }

    public void setType(int type) {
        transitionType = type;
    }

    protected void setUndo(Undoable undoable) {
        undoable.setAffectedFigures(new SingleFigureEnumerator(getAddedFigure()));
    }

    protected void trackConnectors(MouseEvent e, int x, int y) {
        Figure c = null;

        // Before a start is chosen, any connectable figure counts as a source. After that, only a
        // figure that findTarget accepts counts.
        if (getStartConnector() == null) {
            c = findSource(x, y, drawing());
        } else {
            c = findTarget(x, y, drawing());
        }

        // Connectors are shown only on the figure under the pointer; the figure that was
        // highlighted before is hidden again.
        if (c != getTargetFigure()) {
            if (getTargetFigure() != null) {
                getTargetFigure().connectorVisibility(false);
            }
            setTargetFigure(c);
            if (getTargetFigure() != null) {
                getTargetFigure().connectorVisibility(true);
            }
        }

        Connector cc = null;

        if (c != null) {
            cc = findConnector(e.getX(), e.getY(), c);
        }
        if (cc != getTargetConnector()) {
            setTargetConnector(cc);
        }
        view().checkDamage();
    }

    /**
     * Undo and redo for a finished transition. The constructor records the connectors the
     * transition holds when it is created.
     */
    public static class UndoActivity extends UndoableAdapter {
        private TransitionFigure myConnection;
        private Connector myEndConnector;
        private Connector myStartConnector;

        public UndoActivity(DrawingView newDrawingView,
            TransitionFigure newConnection) {
            super(newDrawingView);
            setConnection(newConnection);
            myStartConnector = getConnection().getStartConnector();
            myEndConnector = getConnection().getEndConnector();
            setUndoable(true);
            setRedoable(true);
        }

        protected TransitionFigure getConnection() {
            return myConnection;
        }

        public boolean redo() {
            // Reconnects only when the base redo succeeds. It then reinserts the affected figures
            // with no offset.
            if (!super.redo()) {
                return false;
            } else {
                getConnection().connectStart(myStartConnector);
                getConnection().connectEnd(myEndConnector);
                getConnection().updateConnection();
                getDrawingView().insertFigures(getAffectedFigures(), 0, 0, false);
                return true;
            }
        }

        private void setConnection(TransitionFigure newConnection) {
            myConnection = newConnection;
        }

        public boolean undo() {
            if (!super.undo()) {
                return false;
            } else {
                // Detaches both ends, takes the affected figures out of the drawing with orphan
                // and clears the selection.
                getConnection().disconnectStart();
                getConnection().disconnectEnd();
                FigureEnumeration fe = getAffectedFigures();
                while (fe.hasMoreElements()) {
                    getDrawingView().drawing().orphan(fe.nextFigure());
                }
                getDrawingView().clearSelection();
                return true;
            }
        }
    }
}
