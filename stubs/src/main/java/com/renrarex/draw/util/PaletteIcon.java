// Stand-in for the drawing framework under the designer and the monitor (com.renrarex.draw, served by no registry),
// written from its callers in 002_bpm: the normal, pressed and selected images of a palette button.
package com.renrarex.draw.util;

import java.awt.Dimension;
import java.awt.Image;

public class PaletteIcon {

    private final Image fNormal;
    private final Image fPressed;
    private final Image fSelected;
    private final Dimension fSize;

    public PaletteIcon(Dimension size, Image normal, Image pressed, Image selected) {
        fSize = size;
        fNormal = normal;
        fPressed = pressed;
        fSelected = selected;
    }

    public Image normal() {
        return fNormal;
    }

    public Image pressed() {
        return fPressed;
    }

    public Image selected() {
        return fSelected;
    }

    public int getWidth() {
        return fSize.width;
    }

    public int getHeight() {
        return fSize.height;
    }
}
