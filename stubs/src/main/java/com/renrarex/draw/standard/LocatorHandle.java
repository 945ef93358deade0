// Stand-in for the drawing framework under the designer and the monitor (com.renrarex.draw, served by no registry),
// written from its callers in 002_bpm: a handle placed by a locator.
package com.renrarex.draw.standard;

import com.renrarex.draw.framework.Figure;
import com.renrarex.draw.framework.Locator;

import java.awt.Point;

public class LocatorHandle extends AbstractHandle {

    private final Locator fLocator;

    public LocatorHandle(Figure owner, Locator locator) {
        super(owner);
        fLocator = locator;
    }

    public Point locate() {
        return fLocator.locate(owner());
    }

    public Locator getLocator() {
        return fLocator;
    }
}
