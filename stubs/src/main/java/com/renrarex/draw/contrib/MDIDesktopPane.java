// Stand-in for the drawing framework under the designer and the monitor (com.renrarex.draw, served by no registry),
// written from its callers in 002_bpm: the desktop that holds the drawing windows of an MDI application.
package com.renrarex.draw.contrib;

import java.beans.PropertyVetoException;

import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;

public class MDIDesktopPane extends JDesktopPane {

    private static final int FRAME_OFFSET = 20;

    /**
     * Only one window stays selected: the one selected before is deselected, so that selecting it
     * again (from the Windows menu or by a click) activates it and its view.
     */
    public void setSelectedFrame(JInternalFrame f) {
        JInternalFrame old = getSelectedFrame();
        super.setSelectedFrame(f);
        if (old != null && old != f && old.isSelected()) {
            try {
                old.setSelected(false);
            } catch (PropertyVetoException e) {
                // the old frame keeps its look
            }
        }
    }

    public void cascadeFrames() {
        JInternalFrame[] frames = getAllFrames();
        JInternalFrame selected = getSelectedFrame();
        int x = 0, y = 0;
        int w = Math.max(200, getWidth() - FRAME_OFFSET * frames.length);
        int h = Math.max(150, getHeight() - FRAME_OFFSET * frames.length);
        for (int i = frames.length - 1; i >= 0; i--) {
            restore(frames[i]);
            frames[i].setBounds(x, y, w, h);
            x += FRAME_OFFSET;
            y += FRAME_OFFSET;
        }
        reselect(selected);
    }

    public void tileFrames() {
        JInternalFrame[] frames = getAllFrames();
        JInternalFrame selected = getSelectedFrame();
        if (frames.length == 0) {
            return;
        }
        int h = getHeight() / frames.length;
        for (int i = 0; i < frames.length; i++) {
            restore(frames[i]);
            frames[i].setBounds(0, i * h, getWidth(), h);
        }
        reselect(selected);
    }

    /** Restoring a maximized window selects it: the window current before stays the current one. */
    private void reselect(JInternalFrame frame) {
        try {
            if (frame != null) {
                frame.setSelected(true);
            }
        } catch (PropertyVetoException e) {
            // another window stays current
        }
    }

    private void restore(JInternalFrame frame) {
        try {
            frame.setMaximum(false);
            frame.setIcon(false);
        } catch (PropertyVetoException e) {
            // the frame keeps its state
        }
    }
}
