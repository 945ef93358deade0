// Stand-in for the drawing framework under the designer and the monitor (com.renrarex.draw, served by no registry),
// written from its callers in 002_bpm: another locator's point moved by an offset that moveBy changes.
package com.renrarex.draw.standard;

import com.renrarex.draw.framework.Figure;
import com.renrarex.draw.framework.Locator;
import com.renrarex.draw.util.StorableInput;
import com.renrarex.draw.util.StorableOutput;

import java.awt.Point;
import java.io.IOException;

public class OffsetLocator extends AbstractLocator {

    private Locator fBase;
    private int fOffsetX;
    private int fOffsetY;

    public OffsetLocator() {
    }

    public OffsetLocator(Locator base) {
        fBase = base;
    }

    public OffsetLocator(Locator base, int offsetX, int offsetY) {
        this(base);
        fOffsetX = offsetX;
        fOffsetY = offsetY;
    }

    public Point locate(Figure owner) {
        Point p = fBase.locate(owner);
        p.translate(fOffsetX, fOffsetY);
        return p;
    }

    public void moveBy(int dx, int dy) {
        fOffsetX += dx;
        fOffsetY += dy;
    }

    public void write(StorableOutput dw) {
        dw.writeInt(fOffsetX);
        dw.writeInt(fOffsetY);
        dw.writeStorable(fBase);
    }

    public void read(StorableInput dr) throws IOException {
        fOffsetX = dr.readInt();
        fOffsetY = dr.readInt();
        fBase = (Locator) dr.readStorable();
    }
}
