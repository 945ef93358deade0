// Stand-in for the drawing framework under the designer and the monitor (com.renrarex.draw, served by no registry),
// written from its callers in 002_bpm: aligns the selected figures to the first selected one.
package com.renrarex.draw.standard;

import com.renrarex.draw.framework.DrawingEditor;
import com.renrarex.draw.framework.DrawingView;
import com.renrarex.draw.framework.Figure;
import com.renrarex.draw.framework.FigureEnumeration;
import com.renrarex.draw.util.UndoableAdapter;

import java.awt.Rectangle;
import java.util.LinkedHashMap;
import java.util.Map;

public class AlignCommand extends AbstractCommand {

    private final Alignment fAlignment;

    public AlignCommand(Alignment alignment, DrawingEditor editor) {
        super(alignment.getDescription(), editor);
        fAlignment = alignment;
    }

    public void execute() {
        super.execute();
        UndoActivity undo = new UndoActivity(view(), fAlignment);
        setUndoActivity(undo);
        undo.setAffectedFigures(view().selectionElements());
        undo.align();
        view().checkDamage();
    }

    protected boolean isExecutableWithView() {
        return super.isExecutableWithView() && view().selectionCount() > 1;
    }

    public static class UndoActivity extends UndoableAdapter {

        private final Alignment fAlignment;
        private Map fOrigins;

        public UndoActivity(DrawingView view, Alignment alignment) {
            super(view);
            fAlignment = alignment;
            setUndoable(true);
            setRedoable(true);
        }

        public void setAffectedFigures(FigureEnumeration fe) {
            super.setAffectedFigures(fe);
            fOrigins = new LinkedHashMap();
            FigureEnumeration k = getAffectedFigures();
            while (k.hasMoreElements()) {
                Figure f = k.nextFigure();
                fOrigins.put(f, f.displayBox().getLocation());
            }
        }

        void align() {
            FigureEnumeration k = getAffectedFigures();
            if (!k.hasMoreElements()) {
                return;
            }
            Rectangle anchor = k.nextFigure().displayBox();
            while (k.hasMoreElements()) {
                fAlignment.moveBy(k.nextFigure(), anchor);
            }
        }

        public boolean undo() {
            if (!super.undo()) {
                return false;
            }
            moveFiguresTo(fOrigins);
            return true;
        }

        public boolean redo() {
            if (!super.redo()) {
                return false;
            }
            align();
            return true;
        }
    }

    /** How a figure is moved to line up with the anchor box. */
    public static abstract class Alignment {

        public static final Alignment LEFTS = new Alignment("Lefts") {
            public void moveBy(Figure f, Rectangle anchor) {
                Rectangle r = f.displayBox();
                f.moveBy(anchor.x - r.x, 0);
            }
        };

        public static final Alignment CENTERS = new Alignment("Centers") {
            public void moveBy(Figure f, Rectangle anchor) {
                Rectangle r = f.displayBox();
                f.moveBy((anchor.x + anchor.width / 2) - (r.x + r.width / 2), 0);
            }
        };

        public static final Alignment RIGHTS = new Alignment("Rights") {
            public void moveBy(Figure f, Rectangle anchor) {
                Rectangle r = f.displayBox();
                f.moveBy((anchor.x + anchor.width) - (r.x + r.width), 0);
            }
        };

        public static final Alignment TOPS = new Alignment("Tops") {
            public void moveBy(Figure f, Rectangle anchor) {
                Rectangle r = f.displayBox();
                f.moveBy(0, anchor.y - r.y);
            }
        };

        public static final Alignment MIDDLES = new Alignment("Middles") {
            public void moveBy(Figure f, Rectangle anchor) {
                Rectangle r = f.displayBox();
                f.moveBy(0, (anchor.y + anchor.height / 2) - (r.y + r.height / 2));
            }
        };

        public static final Alignment BOTTOMS = new Alignment("Bottoms") {
            public void moveBy(Figure f, Rectangle anchor) {
                Rectangle r = f.displayBox();
                f.moveBy(0, (anchor.y + anchor.height) - (r.y + r.height));
            }
        };

        private final String fDescription;

        private Alignment(String description) {
            fDescription = description;
        }

        public String getDescription() {
            return fDescription;
        }

        public String toString() {
            return fDescription;
        }

        public abstract void moveBy(Figure f, Rectangle anchor);
    }
}
