/*
 * Turns a Command into a borderless toolbar button that is drawn only by three images, for the
 * normal, rollover and pressed looks, and tracks mouse presses in its own state field. The
 * constructor loads the images and waits for them. It then sizes both a PaletteIcon and the Swing
 * icons from the first image, and the size getters report that icon's size. The mouse handlers are
 * registered on the button itself: a press saves the current state, and a release, or the pointer
 * leaving during a drag, restores it. reset and select set the state and Swing's selected flag
 * together.
 */
package com.renrarex.bpm.designer.util;

import com.renrarex.bpm.designer.draw.IconFactory;
import com.renrarex.draw.util.Command;
import com.renrarex.draw.util.CommandButton;
import com.renrarex.draw.util.PaletteIcon;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.ImageIcon;

public class EditButton extends CommandButton implements MouseListener, MouseMotionListener {

    /**
     * Values for fState; fOldState holds the value that was current before the latest press.
     */
    static final int NORMAL = 1;
    static final int PRESSED = 2;
    static final int SELECTED = 3;

    protected PaletteIcon fIcon;
    protected String fName;
    protected int fState;
    protected int fOldState;
    private Image[] im = new Image[3];

    public EditButton(Command command, String iconName) {
        super(command);

        // icon variants: 0 = normal, 1 = rollover, 2 = pressed/selected
        im[0] = IconFactory.getIcon(iconName, 0);
        im[1] = IconFactory.getIcon(iconName, 1);
        im[2] = IconFactory.getIcon(iconName, 2);

        if(im[0] == null){
            System.out.println("null");
        }
        // Image sizes are -1 until loading completes, so the waitForAll below must finish before
        // the widths and heights further down are read.
        MediaTracker tracker = new MediaTracker(this);

        for (int i = 0; i < 3; i++) {
            tracker.addImage(im[i], i);
        }

        try {
            tracker.waitForAll();
        }
        catch (Exception e) {
        }

        fIcon = new PaletteIcon(
            new Dimension(im[0].getWidth(this), im[0].getHeight(this)),
            im[0], im[1], im[2]);
        fName = command.name();

        setIcon(new ImageIcon(im[0]));
        setPressedIcon(new ImageIcon(im[2]));
        setSelectedIcon(new ImageIcon(im[2]));
        setRolloverEnabled(true);
        setRolloverIcon(new ImageIcon(im[1]));
        setToolTipText(command.name());
        setBorderPainted(false);
        setContentAreaFilled(false);
        setPreferredSize(new Dimension(im[0].getWidth(this), im[0].getHeight(this)));
        addMouseListener(this);
        addMouseMotionListener(this);
    }


    /**
     * All three size getters return the icon's size, so a layout manager can neither stretch nor
     * shrink the button.
     */
    public Dimension getMaximumSize() {
        return new Dimension(fIcon.getWidth(), fIcon.getHeight());
    }

    public Dimension getMinimumSize() {
        return new Dimension(fIcon.getWidth(), fIcon.getHeight());
    }

    public Dimension getPreferredSize() {
        return new Dimension(fIcon.getWidth(), fIcon.getHeight());
    }

    public void mouseClicked(MouseEvent e) {}

    /**
     * The button stays PRESSED while the pointer is dragged inside it and falls back to the saved
     * state once the pointer leaves its bounds.
     */
    public void mouseDragged(MouseEvent e) {
        if (isEnabled()) {
            if (contains(e.getX(), e.getY())) {
                fState = PRESSED;
            }
            else {
                fState = fOldState;
            }
            repaint();
        }
    }

    public void mouseEntered(MouseEvent e) {}

    /**
     * Leaving while pressed reuses the drag logic; the pointer is then outside the bounds, so the
     * pre-press state comes back.
     */
    public void mouseExited(MouseEvent e) {
        if (fState == PRESSED) {
            mouseDragged(e);
        }
    }

    public void mouseMoved(MouseEvent e) {}

    /**
     * The state is saved before it is overwritten, so the release and drag-out paths can restore
     * it.
     */
    public void mousePressed(MouseEvent e) {
        if (isEnabled()) {
            fOldState = fState;
            fState = PRESSED;
            repaint();
        }
    }

    public void mouseReleased(MouseEvent e) {
        if (isEnabled()) {
            fState = fOldState;
            repaint();
        }
    }

    /**
     * The handlers above and reset and select ignore input while the button is disabled.
     */
    public void reset() {
        if (isEnabled()) {
            fState = NORMAL;
            setSelected(false);
            repaint();
        }
    }

    public void select() {
        if (isEnabled()) {
            fState = SELECTED;
            setSelected(true);
            repaint();
        }
    }

}
