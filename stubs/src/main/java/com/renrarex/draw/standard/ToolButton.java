// Stand-in for the drawing framework under the designer and the monitor (com.renrarex.draw, served by no registry),
// written from its callers in 002_bpm: a palette button that selects a tool; shows its normal, pressed or
// selected image (or its name when it has no images).
package com.renrarex.draw.standard;

import com.renrarex.draw.framework.PaletteListener;
import com.renrarex.draw.framework.Tool;
import com.renrarex.draw.util.PaletteIcon;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JPanel;

public class ToolButton extends JPanel {

    static final int NORMAL = 1;
    static final int PRESSED = 2;
    static final int SELECTED = 3;

    private final PaletteListener fListener;
    private final String fName;
    private final Tool fTool;
    private final PaletteIcon fIcon;
    private int fState = NORMAL;
    private int fOldState = NORMAL;

    /** Images may be null: the button then shows the tool's name. */
    public ToolButton(PaletteListener listener, String name, Tool tool, Image normal, Image pressed, Image selected) {
        fListener = listener;
        fName = name;
        fTool = tool;
        Dimension size = normal != null ? new Dimension(normal.getWidth(this), normal.getHeight(this))
                : new Dimension(Math.max(24, getFontMetrics(getFont()).stringWidth(name) + 8), 24);
        fIcon = new PaletteIcon(size, normal, pressed != null ? pressed : selected, selected);
        setPreferredSize(size);
        setMinimumSize(size);
        setMaximumSize(size);
        setOpaque(false);
        setToolTipText(name);
        addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                fOldState = fState;
                fState = PRESSED;
                repaint();
            }

            public void mouseReleased(MouseEvent e) {
                fState = fOldState;
                repaint();
                if (contains(e.getX(), e.getY())) {
                    fListener.paletteUserSelected(ToolButton.this);
                }
            }

            public void mouseEntered(MouseEvent e) {
                fListener.paletteUserOver(ToolButton.this, true);
            }

            public void mouseExited(MouseEvent e) {
                fListener.paletteUserOver(ToolButton.this, false);
            }
        });
    }

    public Tool tool() {
        return fTool;
    }

    public String name() {
        return fName;
    }

    public void select() {
        fState = SELECTED;
        repaint();
    }

    public void reset() {
        fState = NORMAL;
        repaint();
    }

    public boolean isToolSelected() {
        return fState == SELECTED;
    }

    protected void paintComponent(Graphics g) {
        Image image = fState == PRESSED ? fIcon.pressed() : fState == SELECTED ? fIcon.selected() : fIcon.normal();
        if (image != null) {
            g.drawImage(image, 0, 0, this);
            return;
        }
        g.setColor(fState == NORMAL ? getBackground() : Color.lightGray);
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setColor(Color.darkGray);
        g.drawRect(0, 0, getWidth() - 1, getHeight() - 1);
        g.setColor(Color.black);
        FontMetrics fm = g.getFontMetrics();
        g.drawString(fName, 4, (getHeight() + fm.getAscent() - fm.getDescent()) / 2);
    }
}
