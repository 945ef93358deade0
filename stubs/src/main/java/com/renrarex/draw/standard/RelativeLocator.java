// Stand-in for the drawing framework under the designer and the monitor (com.renrarex.draw, served by no registry),
// written from its callers in 002_bpm: a point at a relative place of a figure's display box.
package com.renrarex.draw.standard;

import com.renrarex.draw.framework.Figure;
import com.renrarex.draw.util.StorableInput;
import com.renrarex.draw.util.StorableOutput;

import java.awt.Point;
import java.awt.Rectangle;
import java.io.IOException;

public class RelativeLocator extends AbstractLocator {

    private double fRelativeX;
    private double fRelativeY;

    public RelativeLocator() {
        this(0.5, 0.5);
    }

    public RelativeLocator(double relativeX, double relativeY) {
        fRelativeX = relativeX;
        fRelativeY = relativeY;
    }

    public Point locate(Figure owner) {
        Rectangle r = owner.displayBox();
        return new Point(r.x + (int) (r.width * fRelativeX), r.y + (int) (r.height * fRelativeY));
    }

    public static RelativeLocator center() {
        return new RelativeLocator(0.5, 0.5);
    }

    public void write(StorableOutput dw) {
        dw.writeDouble(fRelativeX);
        dw.writeDouble(fRelativeY);
    }

    public void read(StorableInput dr) throws IOException {
        fRelativeX = dr.readDouble();
        fRelativeY = dr.readDouble();
    }
}
