package com.renrarex.bpm.designer.draw.standard;

import com.renrarex.draw.framework.Figure;
import com.renrarex.draw.standard.AbstractLocator;

import java.awt.Point;

/**
 * Locates a point 10 pixels above the center of its owner.
 *
 * @see Figure
 * @see Figure#center
 */

public class TransitionLocator extends AbstractLocator {


    /**
     * Returns a point 10 pixels above the owner's center; the y axis grows downward.
     */
    public Point locate(Figure owner) {

        Point p = owner.center();
        owner.displayBox();

        return new Point(p.x,p.y-10);
    }
}
