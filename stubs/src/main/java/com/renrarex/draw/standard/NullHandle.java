// Stand-in for the drawing framework under the designer and the monitor (com.renrarex.draw, served by no registry),
// written from its callers in 002_bpm: a handle that only shows that its owner is selected.
package com.renrarex.draw.standard;

import com.renrarex.draw.framework.Figure;
import com.renrarex.draw.framework.Locator;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

public class NullHandle extends LocatorHandle {

    public NullHandle(Figure owner, Locator locator) {
        super(owner, locator);
    }

    public void draw(Graphics g) {
        Rectangle r = displayBox();
        g.setColor(Color.black);
        g.drawRect(r.x, r.y, r.width - 1, r.height - 1);
    }
}
