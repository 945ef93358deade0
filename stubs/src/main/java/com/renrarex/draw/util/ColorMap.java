// Stand-in for the drawing framework under the designer and the monitor (com.renrarex.draw, served by no registry),
// written from its callers in 002_bpm: colours by name; "None" is the transparent colour.
package com.renrarex.draw.util;

import java.awt.Color;
import java.util.Hashtable;

public class ColorMap {

    private static final Color NONE = new Color(255, 199, 158, 0);
    private static final Hashtable fMap = new Hashtable();

    static {
        fMap.put("Black", Color.black);
        fMap.put("Blue", Color.blue);
        fMap.put("Green", Color.green);
        fMap.put("Red", Color.red);
        fMap.put("Pink", Color.pink);
        fMap.put("Magenta", Color.magenta);
        fMap.put("Orange", Color.orange);
        fMap.put("Yellow", Color.yellow);
        fMap.put("Cyan", Color.cyan);
        fMap.put("White", Color.white);
        fMap.put("Light Gray", Color.lightGray);
        fMap.put("Gray", Color.gray);
        fMap.put("Dark Gray", Color.darkGray);
        fMap.put("None", NONE);
    }

    /** Unknown names give black. */
    public static Color color(String name) {
        Color c = (Color) fMap.get(name);
        return c != null ? c : Color.black;
    }

    public static boolean isTransparent(Color color) {
        return color == null || color.getAlpha() == 0;
    }
}
