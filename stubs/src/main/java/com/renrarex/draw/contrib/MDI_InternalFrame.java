// Stand-in for the drawing framework under the designer and the monitor (com.renrarex.draw, served by no registry),
// written from its callers in 002_bpm: a drawing window of an MDI application: its view in a scroll pane.
package com.renrarex.draw.contrib;

import com.renrarex.draw.framework.Drawing;
import com.renrarex.draw.framework.DrawingView;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JInternalFrame;
import javax.swing.JScrollPane;

public class MDI_InternalFrame extends JInternalFrame {

    private DrawingView fDrawingView;

    public MDI_InternalFrame(String title, boolean resizable, boolean closable, boolean maximizable,
            boolean iconifiable) {
        super(title, resizable, closable, maximizable, iconifiable);
        // closed windows are only hidden, so that they can be shown again
        setDefaultCloseOperation(HIDE_ON_CLOSE);
        getContentPane().setLayout(new BorderLayout());
    }

    public DrawingView getDrawingView() {
        return fDrawingView;
    }

    public void setDrawingView(DrawingView view) {
        fDrawingView = view;
        getContentPane().removeAll();
        if (view != null) {
            getContentPane().add(new JScrollPane((Component) view), BorderLayout.CENTER);
        }
        revalidate();
    }

    public Drawing getDrawing() {
        return fDrawingView == null ? null : fDrawingView.drawing();
    }

    public void setDrawing(Drawing drawing) {
        fDrawingView.setDrawing(drawing);
    }
}
