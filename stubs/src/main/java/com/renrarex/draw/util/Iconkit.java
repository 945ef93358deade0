// Stand-in for the drawing framework under the designer and the monitor (com.renrarex.draw, served by no registry),
// written from its callers in 002_bpm: loads images from the classpath; the last one created is instance().
package com.renrarex.draw.util;

import java.awt.Component;
import java.awt.Image;
import java.net.URL;
import java.util.Hashtable;

import javax.swing.ImageIcon;

public class Iconkit {

    private static Iconkit fgIconkit = null;
    private final Hashtable fImages = new Hashtable();
    private final Component fComponent;

    public Iconkit(Component component) {
        fComponent = component;
        fgIconkit = this;
    }

    public static Iconkit instance() {
        return fgIconkit;
    }

    /** The fully loaded image at the classpath path (e.g. "/a/b/c.gif"), or null when there is none. */
    public Image loadImageResource(String resourcename) {
        Image image = (Image) fImages.get(resourcename);
        if (image == null) {
            URL url = Iconkit.class.getResource(resourcename);
            if (url == null) {
                return null;
            }
            image = new ImageIcon(url).getImage();
            fImages.put(resourcename, image);
        }
        return image;
    }
}
