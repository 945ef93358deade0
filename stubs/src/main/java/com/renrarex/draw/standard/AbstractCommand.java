// Stand-in for the drawing framework under the designer and the monitor (com.renrarex.draw, served by no registry),
// written from its callers in 002_bpm: base of the commands; runs on the editor's current view.
package com.renrarex.draw.standard;

import com.renrarex.draw.framework.DrawingEditor;
import com.renrarex.draw.framework.DrawingView;
import com.renrarex.draw.framework.JHotDrawRuntimeException;
import com.renrarex.draw.util.Command;
import com.renrarex.draw.util.CommandListener;
import com.renrarex.draw.util.Undoable;

import java.util.EventObject;
import java.util.Vector;

public abstract class AbstractCommand implements Command {

    private final String fName;
    private final DrawingEditor fEditor;
    private final boolean fViewRequired;
    private Undoable fUndoActivity;
    private final EventDispatcher fEventDispatcher = new EventDispatcher(this);

    public AbstractCommand(String name, DrawingEditor editor) {
        this(name, editor, true);
    }

    /** viewRequired: the command can only run while a drawing window is open. */
    public AbstractCommand(String name, DrawingEditor editor, boolean viewRequired) {
        fName = name;
        fEditor = editor;
        fViewRequired = viewRequired;
    }

    public void execute() {
        if (view() == null) {
            throw new JHotDrawRuntimeException("execute should NOT be getting called when view() == null");
        }
    }

    public boolean isExecutable() {
        return isExecutableWithView();
    }

    /** The enable rule that subclasses override; by default whether a drawing window is open when one is needed. */
    protected boolean isExecutableWithView() {
        return !isViewRequired() || (view() != null && view().isInteractive());
    }

    public boolean isViewRequired() {
        return fViewRequired;
    }

    public String name() {
        return fName;
    }

    public DrawingEditor getDrawingEditor() {
        return fEditor;
    }

    public DrawingView view() {
        return fEditor.view();
    }

    public Undoable getUndoActivity() {
        return fUndoActivity;
    }

    public void setUndoActivity(Undoable undoable) {
        fUndoActivity = undoable;
    }

    public void addCommandListener(CommandListener l) {
        fEventDispatcher.addCommandListener(l);
    }

    public void removeCommandListener(CommandListener l) {
        fEventDispatcher.removeCommandListener(l);
    }

    public EventDispatcher getEventDispatcher() {
        return fEventDispatcher;
    }

    /** Tells the command's listeners (its menus) about it. */
    public static class EventDispatcher {

        private final Vector fListeners = new Vector();
        private final Command fCommand;

        public EventDispatcher(Command command) {
            fCommand = command;
        }

        public void addCommandListener(CommandListener l) {
            if (!fListeners.contains(l)) {
                fListeners.addElement(l);
            }
        }

        public void removeCommandListener(CommandListener l) {
            fListeners.removeElement(l);
        }

        public void fireCommandExecutedEvent() {
            Object[] ls = fListeners.toArray();
            for (Object l : ls) {
                ((CommandListener) l).commandExecuted(new EventObject(fCommand));
            }
        }
    }
}
