package com.renrarex.bpm.designer;

import com.renrarex.bpm.designer.draw.IconFactory;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JWindow;

/**
 * Window showing the splash image in the middle of the screen while WfFrame is built; WfFrame
 * disposes it when it is open.
 */
public class WfSplashWindow extends JWindow {
    JLabel imageLabel = new JLabel();

    /**
     * The frame is only the owner. setLocationRelativeTo(null) centres the window on the screen,
     * and building the window also shows it.
     */
    public WfSplashWindow(WfFrame frame) {
        super(frame);
        try {
            jbInit();
            pack();
            setLocationRelativeTo(null);
            setVisible(true);
        } catch (Exception e) {
            // If the image cannot be loaded, setVisible is never reached and the window stays
            // hidden.
            e.printStackTrace();
        }
    }

    private void jbInit() throws Exception {
        imageLabel.setIcon(new ImageIcon(IconFactory.getSplashImage()));
        imageLabel.setBorder(BorderFactory.createLineBorder(java.awt.Color.gray));
        getContentPane().add(imageLabel, BorderLayout.CENTER);
    }
}
