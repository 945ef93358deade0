// Stand-in for the drawing framework under the designer and the monitor (com.renrarex.draw, served by no registry),
// written from its callers in 002_bpm: an image (loaded through the Iconkit by its file name) in a display box.
package com.renrarex.draw.figures;

import com.renrarex.draw.framework.FigureChangeEvent;
import com.renrarex.draw.standard.BoxHandleKit;
import com.renrarex.draw.util.Iconkit;
import com.renrarex.draw.util.StorableInput;
import com.renrarex.draw.util.StorableOutput;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.image.ImageObserver;
import java.io.IOException;
import java.util.Vector;

public class ImageFigure extends AttributeFigure implements ImageObserver {

    protected String fFileName;
    protected transient Image fImage;
    protected Rectangle fDisplayBox;

    public ImageFigure() {
        fFileName = null;
        fImage = null;
        fDisplayBox = null;
    }

    public ImageFigure(Image image, String fileName, Point origin) {
        fFileName = fileName;
        fImage = image;
        fDisplayBox = new Rectangle(origin.x, origin.y, image.getWidth(this), image.getHeight(this));
    }

    public void basicDisplayBox(Point origin, Point corner) {
        fDisplayBox = new Rectangle(origin);
        fDisplayBox.add(corner);
    }

    protected void basicMoveBy(int dx, int dy) {
        fDisplayBox.translate(dx, dy);
    }

    public Rectangle displayBox() {
        return new Rectangle(fDisplayBox);
    }

    public Vector handles() {
        Vector handles = new Vector();
        BoxHandleKit.addCornerHandles(this, handles);
        return handles;
    }

    public void draw(Graphics g) {
        if (fImage == null && fFileName != null && Iconkit.instance() != null) {
            fImage = Iconkit.instance().loadImageResource(fFileName);
        }
        if (fImage != null) {
            g.drawImage(fImage, fDisplayBox.x, fDisplayBox.y, fDisplayBox.width, fDisplayBox.height, this);
        }
    }

    /** Repaints once the image (or a frame of it) has come in. */
    public boolean imageUpdate(Image img, int flags, int x, int y, int w, int h) {
        if ((flags & (FRAMEBITS | ALLBITS)) != 0) {
            invalidate();
            if (listener() != null) {
                listener().figureRequestUpdate(new FigureChangeEvent(this));
            }
        }
        return (flags & (ALLBITS | ABORT)) == 0;
    }

    public void write(StorableOutput dw) {
        super.write(dw);
        dw.writeInt(fDisplayBox.x);
        dw.writeInt(fDisplayBox.y);
        dw.writeInt(fDisplayBox.width);
        dw.writeInt(fDisplayBox.height);
        dw.writeString(fFileName);
    }

    public void read(StorableInput dr) throws IOException {
        super.read(dr);
        fDisplayBox = new Rectangle(dr.readInt(), dr.readInt(), dr.readInt(), dr.readInt());
        fFileName = dr.readString();
        fImage = null;
    }
}
