/*
 * Provides the workflow designer's drawing canvas, adding an in-place text editor for note figures
 * and lookups that scan the drawing for loops, transitions and label figures. A mouse listener
 * registered in the constructor opens the editor on a double-click over a NoteFigure and closes it
 * on a click outside it. The fields currentNote, noteArea, notePane1 and isNoteEditorVisible hold
 * the editor's state between the open and close calls. The query methods each walk
 * drawing().figures() and filter by type and by observed figure or connector owner. insertFigures
 * pastes figures in two passes so that connections are added only after the figures they join.
 */
package com.renrarex.bpm.designer.draw.standard;

import com.renrarex.bpm.designer.draw.figures.ActivityRefSetFigure;
import com.renrarex.bpm.designer.draw.figures.NameFigure;
import com.renrarex.bpm.designer.draw.figures.NoteFigure;
import com.renrarex.bpm.designer.draw.framework.WfStandardDrawing;
import com.renrarex.bpm.designer.draw.util.PopupMenuManager;
import com.renrarex.bpm.designer.entity.activity.LoopActivity;
import com.renrarex.bpm.designer.entity.activity.WfAbstractActivity;
import com.renrarex.bpm.designer.entity.transition.WfTransition;
import com.renrarex.draw.framework.ConnectionFigure;
import com.renrarex.draw.framework.Connector;
import com.renrarex.draw.framework.DrawingEditor;
import com.renrarex.draw.framework.Figure;
import com.renrarex.draw.framework.FigureEnumeration;
import com.renrarex.draw.standard.FigureEnumerator;
import com.renrarex.draw.standard.ReverseFigureEnumerator;
import com.renrarex.draw.standard.StandardDrawingView;
import com.renrarex.draw.util.ColorMap;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * A standard implementation of DrawingView.
 * 
 */

public class WfDrawingView extends StandardDrawingView {
    /**
     * The note being edited; its text is written back from noteArea when the editor closes.
     */
    private NoteFigure currentNote;

    /**
     * Set by createNotePanel and cleared by removeNotePanel; the mouse listener uses it to decide
     * between opening and closing the editor.
     */
    private boolean isNoteEditorVisible = false;

    /**
     * Any click while the editor is open closes it if the click falls outside the editor. This
     * check runs before the double-click check, so a double-click outside an open editor first
     * closes it and then, with the flag now false, opens an editor for a note at that point, if
     * there is one.
     */
    MouseListener ml = new MouseListener() {
        public void mouseClicked(MouseEvent e) {
            if (isNoteEditorVisible)
                removeNotePanel(e.getX(), e.getY());
            if (e.getClickCount() > 1) {
                if (!isNoteEditorVisible)
                    createNotePanel(e.getX(), e.getY());
                else
                    removeNotePanel(e.getX(), e.getY());
            }
        }

        public void mouseEntered(MouseEvent e) {
        }

        public void mouseExited(MouseEvent e) {
        }

        public void mousePressed(MouseEvent e) {
        }

        public void mouseReleased(MouseEvent e) {
        }
    };

    /**
     * The text area and its scroll pane are created anew each time the editor opens and are
     * removed from the view when it closes.
     */
    private JTextArea noteArea;

    private JScrollPane notePane1;

    public WfDrawingView(DrawingEditor editor, int width, int height) {
        super(editor, width, height);
        addMouseListener(ml);
    }

    public WfDrawingView(DrawingEditor editor) {
        // Uses a default view size of 400 by 300.
        this(editor, 400, 300);
    }

    public Figure addWithoutProcess(Figure figure) {
        // A WfStandardDrawing has its own addWithoutProcess; any other drawing falls back to the
        // ordinary add.
        if (drawing() instanceof WfStandardDrawing) {
            return ((WfStandardDrawing) drawing())
                    .addWithoutProcess(figure);
        } else {
            return add(figure);
        }
    }

    private void createNotePanel(int x, int y) {
        Figure figure = drawing().findFigure(x, y);
        // The editor opens only when the topmost figure under the point is a NoteFigure; a
        // double-click elsewhere does nothing.
        if (figure != null && figure instanceof NoteFigure) {
            currentNote = (NoteFigure) figure;
            createNotePanel(currentNote.getText(), currentNote.displayBox());
        }
    }

    private void createNotePanel(String text, Rectangle r) {
        // Makes the editor one pixel wider and taller than the note's display box, so a 100 by 40
        // box gets a 101 by 41 editor at the same corner.
        createNotePanel(text, r.x, r.y, r.width + 1, r.height + 1);
    }

    private void createNotePanel() {
        createNotePanel("", 0, 0, 200, 200);
    }

    private void createNotePanel(String text, int x, int y, int width,
            int height) {
        notePane1 = new JScrollPane();
        noteArea = new JTextArea();
        noteArea.setText(text);
        // Adding the pane at index 0 puts it above the view's other child components, so it is
        // painted over the drawing.
        add(notePane1, 0);
        notePane1.setBounds(x, y, width, height);
        notePane1.getViewport().add(noteArea, null);
        notePane1.setVisible(true);
        notePane1.requestFocus();
        noteArea.setBackground(ColorMap.color("Pink"));
        noteArea.setVisible(true);
        noteArea.requestFocus();
        isNoteEditorVisible = true;
    }

    /**
     * Collects every activity whose observed figure is an ActivityRefSetFigure that in turn
     * observes the given loop.
     */
    public FigureEnumeration getActivityInLoop(LoopActivity loop) {
        FigureEnumeration sf = drawing().figures();
        Vector v = new Vector();
        while (sf.hasMoreElements()) {
            Figure a = (Figure) sf.nextFigure();
            if (a instanceof WfAbstractActivity) {
                WfAbstractActivity t = (WfAbstractActivity) a;
                if (t.observedFigure() != null
                        && t.observedFigure() instanceof ActivityRefSetFigure
                        && ((ActivityRefSetFigure) t.observedFigure()).observedFigure().equals(
                                loop)) {
                    v.add(t);
                }
            }
        }
        return new ReverseFigureEnumerator(v);
    }

    /**
     * Returns the first ActivityRefSetFigure that observes the loop, or null when none does.
     */
    public ActivityRefSetFigure getActivityRefSet(LoopActivity loop) {
        FigureEnumeration sf = drawing().figures();
        while (sf.hasMoreElements()) {
            Figure a = (Figure) sf.nextFigure();
            if (a instanceof ActivityRefSetFigure) {
                ActivityRefSetFigure r = (ActivityRefSetFigure) a;
                if (r.observedFigure() != null
                        && r.observedFigure().equals(loop)) {
                    return r;
                }
            }
        }
        return null;
    }

    /**
     * Matches transitions of type 5 whose start connector is owned by the given activity;
     * getConnectedTransitionsFrom uses the same test with the type check reversed.
     */
    public FigureEnumeration getConnectedExceptions(WfAbstractActivity figure) {
        FigureEnumeration sf = drawing().figures();
        Vector v = new Vector();
        while (sf.hasMoreElements()) {
            Figure a = (Figure) sf.nextFigure();
            if (a instanceof WfTransition) {
                WfTransition t = (WfTransition) a;
                // The null checks on the connector and its owner skip transitions that are not
                // attached at the start.
                if (t.getType() == 5
                        && t.getStartConnector() != null
                        && t.getStartConnector().owner() != null
                        && t.getStartConnector().owner().equals(figure)) {
                    v.add(t);
                }
            }
        }
        return new ReverseFigureEnumerator(v);
    }

    public FigureEnumeration getConnectedTransitionsFrom(WfAbstractActivity figure) {
        FigureEnumeration sf = drawing().figures();
        Vector v = new Vector();
        while (sf.hasMoreElements()) {
            Figure a = (Figure) sf.nextFigure();
            if (a instanceof WfTransition) {
                WfTransition t = (WfTransition) a;
                if (t.getType() != 5
                        && t.getStartConnector() != null
                        && t.getStartConnector().owner() != null
                        && t.getStartConnector().owner().equals(figure)) {
                    v.add(t);
                }
            }
        }
        return new ReverseFigureEnumerator(v);
    }

    /**
     * Like getConnectedTransitionsFrom, but matches on the owner of the end connector and so finds
     * incoming transitions.
     */
    public FigureEnumeration getConnectedTransitionsTo(WfAbstractActivity figure) {
        FigureEnumeration sf = drawing().figures();
        Vector v = new Vector();
        while (sf.hasMoreElements()) {
            Figure a = (Figure) sf.nextFigure();
            if (a instanceof WfTransition) {
                WfTransition t = (WfTransition) a;
                if (t.getType() != 5
                        && t.getEndConnector() != null
                        && t.getEndConnector().owner() != null
                        && t.getEndConnector().owner().equals(figure)) {
                    v.add(t);
                }
            }
        }
        return new ReverseFigureEnumerator(v);
    }

    public FigureEnumeration getLoopActivity() {
        FigureEnumeration sf = drawing().figures();
        Vector v = new Vector();
        while (sf.hasMoreElements()) {
            Figure a = (Figure) sf.nextFigure();
            if (a instanceof LoopActivity) {
                LoopActivity l = (LoopActivity) a;
                v.add(l);
            }
        }
        return new ReverseFigureEnumerator(v);
    }

    /**
     * Returns the first NameFigure whose observed figure equals the given figure, or null if there
     * is none.
     */
    public NameFigure getNameFigure(Figure figure) {
        FigureEnumeration sf = drawing().figures();
        while (sf.hasMoreElements()) {
            Figure a = (Figure) sf.nextFigure();
            if (a instanceof NameFigure) {
                NameFigure n = (NameFigure) a;
                if (n.observedFigure() != null
                        && n.observedFigure().equals(figure)) {
                    return n;
                }
            }
        }
        return null;
    }

    /**
     * Keeps a transition when both its start and its end are either an activity in the loop or the
     * loop itself. The two flags build up across the inner loop, so with loop activities A and B,
     * a transition from A to B sets the start flag on A, sets the end flag on B, and is then
     * added. A transition from the loop to A is added on the first pass. If the loop holds no
     * activities, the inner loop never runs and no transition is added.
     */
    public FigureEnumeration getTransitionInLoop(LoopActivity loop) {
        FigureEnumeration figures = drawing().figures();
        Vector v = new Vector();
        while (figures.hasMoreElements()) {
            Figure figure = (Figure) figures.nextFigure();
            if (figure instanceof WfTransition) {
                WfTransition transition = (WfTransition) figure;
                // The loop's activities are fetched again for each transition, because each
                // enumeration is used up by the inner loop.
                FigureEnumeration activities = getActivityInLoop(loop);
                boolean isStartFigureinSet = false;
                boolean isEndFigureinSet = false;
                while (activities.hasMoreElements()) {
                    WfAbstractActivity activity = (WfAbstractActivity) activities.nextFigure();
                    if (transition.startFigure().equals(activity)
                            || transition.startFigure().equals(loop))
                        isStartFigureinSet = true;
                    if (transition.endFigure().equals(activity)
                            || transition.endFigure().equals(loop))
                        isEndFigureinSet = true;
                    if (isStartFigureinSet && isEndFigureinSet) {
                        v.add(transition);
                        break;
                    }
                }
            }
        }
        return new ReverseFigureEnumerator(v);
    }

    /**
     * Returns the figures actually added, with the ordinary figures first and then the connections
     * that passed the checks.
     */
    public FigureEnumeration insertFigures(FigureEnumeration fe, int dx,
            int dy, boolean bCheck) {

        // A null enumeration gives an empty result and changes nothing.
        if (fe == null)
            return FigureEnumerator.getEmptyEnumeration();

        Figure figure;
        Vector addedFigures = new Vector();
        Vector vCF = new Vector(10);

        while (fe.hasMoreElements()) {
            System.out.println("");
            System.out.println("***************insertFigures***************");
            figure = (Figure) fe.nextFigure();

            // A null entry fails both the instanceof test and the null check, so it is skipped.
            if (figure instanceof ConnectionFigure) {
                // handle connection figures later
                vCF.addElement(figure);
            } else if (figure != null) {
                // Only non-connection figures are moved by dx and dy. The figure returned by add,
                // not the argument, is the one selected and returned.
                figure.moveBy(dx, dy);
                figure = add(figure);
                addToSelection(figure);
                addedFigures.addElement(figure);
                System.out.println("insertFigure: " + figure.toString());
            }
        }

        ConnectionFigure cf;
        Figure sf, ef;
        FigureEnumeration ecf = new FigureEnumerator(vCF);

        while (ecf.hasMoreElements()) {
            cf = (ConnectionFigure) ecf.nextFigure();

            sf = cf.startFigure();
            ef = cf.endFigure();

            // A connection is dropped if either of its end figures is not in the drawing. When
            // bCheck is set, it is also dropped if canConnect rejects the pair.
            if (!figureExists(sf, drawing().figures())
                    || !figureExists(ef, drawing().figures())
                    || (bCheck && !cf.canConnect(sf, ef))) {
                // figure is missing or connection is not legal, do not use
                // this connection
                continue;
            }

            // When checking, each end is reattached to the connector on its figure nearest the
            // other figure's center: the start connector is looked up at the end figure's center,
            // and the other way round. The connection is re-routed only if both connectors are
            // found.
            if (bCheck) {
                Point sp = sf.center();
                Point ep = ef.center();

                Connector fStartConnector = cf.startFigure().connectorAt(ep.x,
                        ep.y);
                Connector fEndConnector = cf.endFigure().connectorAt(sp.x, sp.y);

                if (fEndConnector != null && fStartConnector != null) {
                    cf.connectStart(fStartConnector);
                    cf.connectEnd(fEndConnector);
                    cf.updateConnection();
                }
            }
            Figure nf = add(cf);
            addToSelection(nf);
            addedFigures.addElement(nf);
        }

        return new FigureEnumerator(addedFigures);
    }

    /**
     * Handles key down events. Delete keys run the delete command, cursor
     * keys are handled by the view, all other key events are forwarded to
     * the currently active tool.
     */
    public void keyPressed(KeyEvent e) {
        int code = e.getKeyCode();
        if ((code == KeyEvent.VK_BACK_SPACE) || (code == KeyEvent.VK_DELETE))
            PopupMenuManager.getDeleteCommand().execute();
        else if ((code == KeyEvent.VK_DOWN) || (code == KeyEvent.VK_UP)
                || (code == KeyEvent.VK_RIGHT) || (code == KeyEvent.VK_LEFT)) {
            handleCursorKey(code);
        } else {
            tool().keyDown(e, code);
        }
        // checkDamage is called after each of the three branches.
        checkDamage();
    }

    /**
     * remove the note editor panel
     */
    public void removeNotePanel(int x, int y) {
        Rectangle bounds = notePane1.getBounds();
        if (!bounds.contains(x, y)) {
            removeNotePanel();
        }
    }

    /**
     * remove the note editor panel
     */
    private void removeNotePanel() {
        // Focus returns to the view before the pane is removed, so key events go back to
        // keyPressed.
        requestFocus();
        if (notePane1 != null) {
            if (currentNote != null)
                currentNote.setText(noteArea.getText());
            notePane1.setVisible(false);
            notePane1.remove(noteArea);
            remove(notePane1);
            // Repaints the area the editor covered so the note beneath shows again.
            Rectangle bounds = notePane1.getBounds();
            repaint(bounds.x, bounds.y, bounds.width, bounds.height);
        }
        isNoteEditorVisible = false;
    }
}
