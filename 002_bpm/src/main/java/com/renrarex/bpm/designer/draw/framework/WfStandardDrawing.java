/*
 * Keeps a WfProcess model in step with the figures placed in or taken out of the drawing. When a
 * process is set, add gives a figure a new name or id if the process already has that one,
 * registers it with the process by its concrete type, and for a transition marks its start and end
 * figures through Transitable. remove and orphan unregister the figure and, for a transition,
 * release those marks on its ends. With no process set, figures only enter or leave the drawing,
 * which is also what addWithoutProcess does.
 */
package com.renrarex.bpm.designer.draw.framework;

import com.renrarex.bpm.designer.draw.figures.TransitionFigure;
import com.renrarex.bpm.designer.entity.WfActivityRefSet;
import com.renrarex.bpm.designer.entity.WfAnchorConnection;
import com.renrarex.bpm.designer.entity.WfName;
import com.renrarex.bpm.designer.entity.WfNote;
import com.renrarex.bpm.designer.entity.WfProcess;
import com.renrarex.bpm.designer.entity.activity.WfAbstractActivity;
import com.renrarex.bpm.designer.entity.transition.WfTransition;
import com.renrarex.bpm.designer.util.manager.NameIdManager;
import com.renrarex.draw.framework.Figure;
import com.renrarex.draw.standard.StandardDrawing;

public class WfStandardDrawing extends StandardDrawing {
    /**
     * Null until setWfProcess is called; while null, add, remove and orphan skip all process
     * bookkeeping.
     */
    WfProcess wfProcess;

    public Figure add(Figure figure) {
        if (wfProcess != null) {
            if (figure instanceof WfAbstractActivity) {
                WfAbstractActivity activity = (WfAbstractActivity) figure;
                // The title is checked and renamed before the activity is registered, so the
                // process receives it under the adjusted name.
                if (NameIdManager.isExistedActivityName(wfProcess, activity.getTitle())) {
                    activity.setName(NameIdManager.getNextActivityName(wfProcess, activity.getTitle()));
                }
                // A clash on id is resolved separately from the name, so an activity can be
                // renamed, given a new id, both or neither.
                if (NameIdManager.isExistedId(wfProcess, activity.getId())) {
                    activity.setId(NameIdManager.getNextId());
                }
                wfProcess.addActivity(activity);
            } else if (figure instanceof WfTransition) {
                WfTransition transition = (WfTransition) figure;
                if (NameIdManager.isExistedTransitionName(wfProcess, transition.getName())) {
                    transition.setName(NameIdManager.getNextTransitionName(wfProcess, transition.getName()));
                }
                if (NameIdManager.isExistedId(wfProcess, transition.getId())) {
                    transition.setId(NameIdManager.getNextId());
                }
                wfProcess.addTransition(transition);

                // The transition must already be attached to its connectors here;
                // setTransitionState reads both ends and marks nothing on an end that has no
                // connector.
                TransitionFigure cFigure = (TransitionFigure) figure;
                setTransitionState(cFigure);


            } else if (figure instanceof WfNote) {
                WfNote note = (WfNote) figure;
                if (NameIdManager.isExistedId(wfProcess, note.getId())) {
                    note.setId(NameIdManager.getNextId());
                }
                wfProcess.addNote(note);
            } else if (figure instanceof WfAnchorConnection) {
                WfAnchorConnection anchor = (WfAnchorConnection) figure;
                if (NameIdManager.isExistedId(wfProcess, anchor.getId())) {
                    anchor.setId(NameIdManager.getNextId());
                }
                wfProcess.addAnchor(anchor);
            } else if (figure instanceof WfActivityRefSet) {
                WfActivityRefSet activityRefSet = (WfActivityRefSet) figure;
                if (NameIdManager.isExistedId(wfProcess, activityRefSet.getId())) {
                    activityRefSet.setId(NameIdManager.getNextId());
                }
                wfProcess.addActivityRefSet(activityRefSet);
            } else if (figure instanceof WfName) {
                WfName name = (WfName) figure;
                if (NameIdManager.isExistedId(wfProcess, name.getId())) {
                    name.setId(NameIdManager.getNextId());
                }
                wfProcess.addName(name);
            }
        }

        // Process registration happens before the figure enters the drawing, and only figures of
        // the six listed types are registered; any other figure is just added.
        return super.add(figure);
    }

    /**
     * Used to put a figure on the canvas without touching names, ids or the process model.
     */
    public Figure addWithoutProcess(Figure figure) {
        return super.add(figure);
    }

    public WfProcess getWfProcess() {
        return wfProcess;
    }

    /**
     * The figure returned by the superclass is the one unregistered, so process removal follows
     * the same object the drawing detached.
     */
    public Figure orphan(Figure figure) {
        Figure _figure = super.orphan(figure);
        removeInProcess(_figure);
        return _figure;
    }

    /**
     * Mirror of setTransitionState: looks up the owners of the start and end connectors and asks
     * each Transitable owner to release the transition type.
     */
    private void releaseTransitionState(TransitionFigure cFigure) {

        Figure s;
        if (cFigure.getStartConnector() != null) {
            s = cFigure.getStartConnector().owner();
        } else {
            s = null;
        }
        Figure e;
        if (cFigure.getEndConnector() != null) {
            e = cFigure.getEndConnector().owner();
        } else {
            e = null;
        }
        Transitable t;
        // A refused or invalid release is caught and dropped, so removing the transition goes
        // ahead whatever the end figure answers.
        if (s != null && s instanceof Transitable) {
            t = (Transitable) s;
            try {
                t.releseStartTransition(cFigure.getType());
            } catch (CantReleaseTransitionTypeException es) {
            } catch (InvalidTransitionTypeException ei) {
            }
        }
        if (e != null && e instanceof Transitable) {
            t = (Transitable) e;
            try {
                t.releseEndTransition(cFigure.getType());
            } catch (CantReleaseTransitionTypeException es) {
            } catch (InvalidTransitionTypeException ei) {
            }
        }

    }

    public Figure remove(Figure figure) {
        Figure _figure = super.remove(figure);
        removeInProcess(_figure);
        return _figure;
    }

    /**
     * Takes the transition out of the process first, then its two splitter figures, and only then
     * releases the end marks.
     */
    private void removeInProcess(Figure figure) {
        if (wfProcess != null) {
            if (figure instanceof WfAbstractActivity) {
                wfProcess.removeActivity((WfAbstractActivity) figure);
            } else if (figure instanceof WfTransition) {
                wfProcess.removeTransition((WfTransition) figure);
                // Goes back through the public remove, so each splitter leaves the drawing and is
                // unregistered from the process as well.
                remove(((WfTransition) figure).getTransitionSplitterFigures()[0]);
                remove(((WfTransition) figure).getTransitionSplitterFigures()[1]);

                TransitionFigure cFigure = (TransitionFigure) figure;
                releaseTransitionState(cFigure);
            } else if (figure instanceof WfNote) {
                wfProcess.removeNote((WfNote) figure);
            } else if (figure instanceof WfAnchorConnection) {
                wfProcess.removeAnchor((WfAnchorConnection) figure);
            } else if (figure instanceof WfActivityRefSet) {
                wfProcess.removeActivityRefSet((WfActivityRefSet) figure);
            } else if (figure instanceof WfName) {
                wfProcess.removeName((WfName) figure);
            }
        }

    }

    /**
     * Reads the owner of each connector, which is null when that end is unconnected, and records
     * the transition type on a Transitable start and end.
     */
    private void setTransitionState(TransitionFigure cFigure) {

        Figure s;
        if (cFigure.getStartConnector() != null) {
            s = cFigure.getStartConnector().owner();
        } else {
            s = null;
        }
        Figure e;
        if (cFigure.getEndConnector() != null) {
            e = cFigure.getEndConnector().owner();
        } else {
            e = null;
        }
        Transitable t;
        // If the start figure rejects the type, the exception is caught and the end is still
        // offered the transition.
        if (s != null && s instanceof Transitable) {
            t = (Transitable) s;
            try {
                t.setStartTransition(cFigure.getType());
                System.out.println("setStartTransition");
            } catch (CantSetTransitionTypeException es) {
            } catch (InvalidTransitionTypeException ei) {
            }
        }
        // The end is tried independently of whether the start accepted, so the two marks can end
        // up out of step.
        if (e != null && e instanceof Transitable) {
            t = (Transitable) e;
            try {
                t.setEndTransition(cFigure.getType());
                System.out.println("setEndTransition");
            } catch (CantSetTransitionTypeException es) {
            } catch (InvalidTransitionTypeException ei) {
            }
        }
    }

    /**
     * Passing null turns off process bookkeeping for later add, remove and orphan calls.
     */
    public void setWfProcess(WfProcess wfProcess) {
        this.wfProcess = wfProcess;
    }
}
