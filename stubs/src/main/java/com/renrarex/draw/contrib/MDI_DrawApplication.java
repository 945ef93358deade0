// Stand-in for the drawing framework under the designer and the monitor (com.renrarex.draw, served by no registry),
// written from its callers in 002_bpm: the application frame with a desktop of drawing windows; the
// current view follows the active window. The constructor only sets the title (see DrawApplication).
package com.renrarex.draw.contrib;

import com.renrarex.draw.application.DrawApplication;
import com.renrarex.draw.framework.Drawing;
import com.renrarex.draw.framework.DrawingView;

import java.awt.Component;
import java.beans.PropertyVetoException;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.JMenu;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;
import javax.swing.event.InternalFrameListener;

public class MDI_DrawApplication extends DrawApplication {

    private final MDIDesktopPane fDesktop = new MDIDesktopPane();
    /** Listeners attached to every drawing window created (InternalFrameListener). */
    protected Vector mdiListeners = new Vector();

    public MDI_DrawApplication() {
        this("Draw");
    }

    public MDI_DrawApplication(String title) {
        super(title);
        mdiListeners.addElement(new InternalFrameAdapter() {
            public void internalFrameActivated(InternalFrameEvent e) {
                if (e.getInternalFrame() instanceof MDI_InternalFrame) {
                    setView(((MDI_InternalFrame) e.getInternalFrame()).getDrawingView());
                }
            }

            public void internalFrameClosing(InternalFrameEvent e) {
                if (e.getInternalFrame() instanceof MDI_InternalFrame
                        && ((MDI_InternalFrame) e.getInternalFrame()).getDrawingView() == view()) {
                    setView(null);
                }
            }
        });
    }

    /** The desktop; drawing windows are added by newWindow. */
    protected Component createMainContents() {
        return getDesktop();
    }

    /** Puts the view in a new drawing window on the desktop and makes it the current one. */
    protected Component createContents(DrawingView view) {
        JInternalFrame frame = createInternalFrame(view);
        int n = getDesktop().getAllFrames().length;
        frame.setLocation(20 * (n % 10), 20 * (n % 10));
        getDesktop().add(frame);
        frame.setVisible(true);
        try {
            frame.setSelected(true);
        } catch (PropertyVetoException e) {
            // stays unselected
        }
        setView(view);
        return getDesktop();
    }

    protected MDI_InternalFrame createInternalFrame(DrawingView view) {
        String title = getApplicationName() + " - "
                + (view.drawing() != null && view.drawing().getTitle() != null
                        ? view.drawing().getTitle() : getDefaultDrawingTitle());
        MDI_InternalFrame frame = new MDI_InternalFrame(title, true, true, true, true);
        frame.setDrawingView(view);
        frame.setSize(400, 400);
        Enumeration k = mdiListeners.elements();
        while (k.hasMoreElements()) {
            frame.addInternalFrameListener((InternalFrameListener) k.nextElement());
        }
        fireViewCreatedEvent(view);
        return frame;
    }

    /** Opens the drawing in a new window of this application. */
    public void newWindow(Drawing drawing) {
        DrawingView view = createDrawingView();
        view.setDrawing(drawing);
        createContents(view);
        toolDone();
    }

    protected JMenu createWindowsMenu() {
        return new WindowMenu("Windows", fDesktop, this);
    }

    public JDesktopPane getDesktop() {
        return fDesktop;
    }

    /** Hook: a view has been created (nothing else is told about it here). */
    protected void fireViewCreatedEvent(DrawingView view) {
    }
}
