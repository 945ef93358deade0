// Stand-in for the drawing framework under the designer and the monitor (com.renrarex.draw, served by no registry),
// written from its callers in 002_bpm: the Windows menu of an MDI application: cascade, tile and one item
// per drawing window.
package com.renrarex.draw.contrib;

import com.renrarex.draw.framework.DrawingEditor;
import com.renrarex.draw.util.CommandMenu;

import java.beans.PropertyVetoException;

import javax.swing.JInternalFrame;
import javax.swing.JMenuItem;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

public class WindowMenu extends CommandMenu {

    private final MDIDesktopPane fDesktop;

    /** editor: the application whose windows these are. */
    public WindowMenu(String name, MDIDesktopPane desktop, DrawingEditor editor) {
        super(name);
        fDesktop = desktop;
        addMenuListener(new MenuListener() {
            public void menuSelected(MenuEvent e) {
                buildChildMenus();
            }

            public void menuDeselected(MenuEvent e) {
            }

            public void menuCanceled(MenuEvent e) {
            }
        });
    }

    private void buildChildMenus() {
        removeAll();
        JMenuItem cascade = new JMenuItem("Cascade");
        cascade.addActionListener(e -> fDesktop.cascadeFrames());
        add(cascade);
        JMenuItem tile = new JMenuItem("Tile");
        tile.addActionListener(e -> fDesktop.tileFrames());
        add(tile);
        JInternalFrame[] frames = fDesktop.getAllFrames();
        if (frames.length > 0) {
            addSeparator();
        }
        for (int i = 0; i < frames.length; i++) {
            final JInternalFrame frame = frames[i];
            JRadioButtonMenuItem item = new JRadioButtonMenuItem((i + 1) + " " + frame.getTitle(),
                    frame == fDesktop.getSelectedFrame());
            item.addActionListener(e -> activate(frame));
            add(item);
        }
    }

    private void activate(JInternalFrame frame) {
        try {
            frame.setVisible(true);
            frame.setIcon(false);
            frame.moveToFront();
            frame.setSelected(true);
        } catch (PropertyVetoException e) {
            // the frame stays as it is
        }
    }
}
