// Stand-in for the drawing framework under the designer and the monitor (com.renrarex.draw, served by no registry),
// written from its callers in 002_bpm: the Swing view of a drawing: paints it with the selection handles,
// keeps the selection and passes mouse and key events to the editor's current tool.
package com.renrarex.draw.standard;

import com.renrarex.draw.framework.ConnectionFigure;
import com.renrarex.draw.framework.Drawing;
import com.renrarex.draw.framework.DrawingChangeListener;
import com.renrarex.draw.framework.DrawingEditor;
import com.renrarex.draw.framework.Figure;
import com.renrarex.draw.framework.FigureEnumeration;
import com.renrarex.draw.framework.Handle;
import com.renrarex.draw.framework.Tool;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.util.Vector;

import javax.swing.JPanel;

public class StandardDrawingView extends JPanel implements com.renrarex.draw.framework.DrawingView,
        DrawingChangeListener, KeyListener, Printable {

    private final DrawingEditor fEditor;
    private Drawing fDrawing;
    private final Vector fSelection = new Vector();
    private Point fLastClick = new Point(0, 0);
    private final Dimension fViewSize;
    private Rectangle fRubberBand;

    public StandardDrawingView(DrawingEditor editor) {
        this(editor, 400, 300);
    }

    public StandardDrawingView(DrawingEditor editor, int width, int height) {
        fEditor = editor;
        fViewSize = new Dimension(width, height);
        // children (e.g. an editor over a note) are placed with setBounds
        setLayout(null);
        setBackground(Color.white);
        setFocusable(true);
        MouseAdapter mouse = new MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                requestFocus();
                fLastClick = e.getPoint();
                if (tool() != null) {
                    tool().mouseDown(e, e.getX(), e.getY());
                }
                checkDamage();
            }

            public void mouseDragged(MouseEvent e) {
                if (tool() != null) {
                    tool().mouseDrag(e, e.getX(), e.getY());
                }
                checkDamage();
            }

            public void mouseReleased(MouseEvent e) {
                if (tool() != null) {
                    tool().mouseUp(e, e.getX(), e.getY());
                }
                checkDamage();
            }

            public void mouseMoved(MouseEvent e) {
                if (tool() != null) {
                    tool().mouseMove(e, e.getX(), e.getY());
                }
            }
        };
        addMouseListener(mouse);
        addMouseMotionListener(mouse);
        addKeyListener(this);
    }

    public DrawingEditor editor() {
        return fEditor;
    }

    public Tool tool() {
        return fEditor.tool();
    }

    public Drawing drawing() {
        return fDrawing;
    }

    public void setDrawing(Drawing drawing) {
        if (fDrawing != null) {
            clearSelection();
            fDrawing.removeDrawingChangeListener(this);
        }
        fDrawing = drawing;
        if (fDrawing != null) {
            fDrawing.addDrawingChangeListener(this);
        }
        checkMinimumSize();
        repaint();
    }

    public boolean isInteractive() {
        return true;
    }

    public Figure add(Figure figure) {
        return drawing().add(figure);
    }

    public Figure remove(Figure figure) {
        removeFromSelection(figure);
        return drawing().remove(figure);
    }

    /**
     * Adds the figures moved by dx, dy and selects them; connections come last and only when both
     * their figures are in the drawing (and, with bCheck, when they may join them).
     */
    public FigureEnumeration insertFigures(FigureEnumeration fe, int dx, int dy, boolean bCheck) {
        Vector added = new Vector();
        Vector connections = new Vector();
        while (fe.hasMoreElements()) {
            Figure figure = fe.nextFigure();
            if (figure instanceof ConnectionFigure) {
                connections.addElement(figure);
            } else {
                figure.moveBy(dx, dy);
                figure = add(figure);
                addToSelection(figure);
                added.addElement(figure);
            }
        }
        for (int i = 0; i < connections.size(); i++) {
            ConnectionFigure cf = (ConnectionFigure) connections.elementAt(i);
            Figure sf = cf.startFigure();
            Figure ef = cf.endFigure();
            if (sf == null || ef == null || !drawing().includes(sf) || !drawing().includes(ef)
                    || (bCheck && !cf.canConnect(sf, ef))) {
                continue;
            }
            cf.updateConnection();
            Figure nf = add(cf);
            addToSelection(nf);
            added.addElement(nf);
        }
        return new FigureEnumerator(added);
    }

    /** Whether the figure is one of the enumerated ones. */
    protected boolean figureExists(Figure inf, FigureEnumeration fe) {
        while (fe.hasMoreElements()) {
            if (fe.nextFigure().includes(inf)) {
                return true;
            }
        }
        return false;
    }

    public Vector selection() {
        return new Vector(fSelection);
    }

    public FigureEnumeration selectionElements() {
        return new FigureEnumerator(fSelection);
    }

    public int selectionCount() {
        return fSelection.size();
    }

    public void addToSelection(Figure figure) {
        if (figure != null && !fSelection.contains(figure)) {
            fSelection.addElement(figure);
            figure.setSelected(true);
            selectionChanged();
        }
    }

    public void addToSelectionAll(FigureEnumeration fe) {
        while (fe.hasMoreElements()) {
            addToSelection(fe.nextFigure());
        }
    }

    public void removeFromSelection(Figure figure) {
        if (fSelection.removeElement(figure)) {
            figure.setSelected(false);
            selectionChanged();
        }
    }

    public void toggleSelection(Figure figure) {
        if (fSelection.contains(figure)) {
            removeFromSelection(figure);
        } else {
            addToSelection(figure);
        }
    }

    public void clearSelection() {
        if (fSelection.isEmpty()) {
            return;
        }
        for (int i = 0; i < fSelection.size(); i++) {
            ((Figure) fSelection.elementAt(i)).setSelected(false);
        }
        fSelection.removeAllElements();
        selectionChanged();
    }

    private void selectionChanged() {
        repaint();
        fEditor.figureSelectionChanged(this);
    }

    /** The handle of a selected figure under the point, topmost first. */
    public Handle findHandle(int x, int y) {
        for (int i = fSelection.size() - 1; i >= 0; i--) {
            Vector handles = ((Figure) fSelection.elementAt(i)).handles();
            for (int j = handles.size() - 1; j >= 0; j--) {
                Handle h = (Handle) handles.elementAt(j);
                if (h.containsPoint(x, y)) {
                    return h;
                }
            }
        }
        return null;
    }

    /** The connections at the figure that are not selected yet; null for a figure that takes none. */
    public Vector getConnectionFigures(Figure figure) {
        if (figure == null || !figure.canConnect()) {
            return null;
        }
        Vector result = new Vector();
        FigureEnumeration k = drawing().figures();
        while (k.hasMoreElements()) {
            Figure f = k.nextFigure();
            if (f instanceof ConnectionFigure && !fSelection.contains(f)) {
                ConnectionFigure cf = (ConnectionFigure) f;
                if ((cf.startFigure() != null && cf.startFigure().includes(figure))
                        || (cf.endFigure() != null && cf.endFigure().includes(figure))) {
                    result.addElement(cf);
                }
            }
        }
        return result;
    }

    public Point lastClick() {
        return fLastClick;
    }

    /** Figures repaint their own area as they change; here the view only grows to fit the drawing. */
    public void checkDamage() {
        checkMinimumSize();
    }

    public void repairDamage() {
        checkMinimumSize();
    }

    public void drawingInvalidated(Drawing drawing, Rectangle r) {
        repaint(r.x, r.y, r.width, r.height);
    }

    /** Drawings are changed and painted on the Swing event thread only, so there is nothing to hold off. */
    public void freezeView() {
    }

    public void unfreezeView() {
        repaint();
    }

    protected void paintComponent(Graphics g) {
        drawAll(g);
    }

    public void drawAll(Graphics g) {
        if (g == null) {
            return;
        }
        Rectangle clip = g.getClipBounds();
        if (clip == null) {
            clip = new Rectangle(0, 0, getWidth(), getHeight());
        }
        g.setColor(getBackground());
        g.fillRect(clip.x, clip.y, clip.width, clip.height);
        if (fDrawing == null) {
            return;
        }
        ((Graphics2D) g).setRenderingHint(java.awt.RenderingHints.KEY_TEXT_ANTIALIASING,
                java.awt.RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        draw(g, fDrawing.figures());
        drawHandles(g);
        if (fRubberBand != null) {
            g.setColor(Color.gray);
            g.drawRect(fRubberBand.x, fRubberBand.y, fRubberBand.width, fRubberBand.height);
        }
    }

    public void draw(Graphics g, FigureEnumeration fe) {
        if (g == null) {
            return;
        }
        while (fe.hasMoreElements()) {
            fe.nextFigure().draw(g);
        }
    }

    protected void drawHandles(Graphics g) {
        for (int i = fSelection.size() - 1; i >= 0; i--) {
            Figure f = (Figure) fSelection.elementAt(i);
            if (!fDrawing.includes(f)) {
                // removed from the drawing meanwhile (e.g. with the figure it was attached to)
                fSelection.removeElementAt(i);
                f.setSelected(false);
                continue;
            }
            Vector handles = f.handles();
            for (int j = 0; j < handles.size(); j++) {
                ((Handle) handles.elementAt(j)).draw(g);
            }
        }
    }

    /** The rubber band of an area selection, or null. */
    public void setRubberBand(Rectangle r) {
        fRubberBand = r;
        repaint();
    }

    /** Grows the view (and its scroll bars) when the drawing reaches past it. */
    protected void checkMinimumSize() {
        if (fDrawing == null) {
            return;
        }
        Dimension d = getDrawingSize();
        if (d.width > fViewSize.width || d.height > fViewSize.height) {
            fViewSize.width = Math.max(d.width, fViewSize.width);
            fViewSize.height = Math.max(d.height, fViewSize.height);
            revalidate();
        }
    }

    private Dimension getDrawingSize() {
        Dimension d = new Dimension(0, 0);
        FigureEnumeration k = fDrawing.figures();
        while (k.hasMoreElements()) {
            Rectangle r = k.nextFigure().displayBox();
            d.width = Math.max(d.width, r.x + r.width + 20);
            d.height = Math.max(d.height, r.y + r.height + 20);
        }
        return d;
    }

    public Dimension getPreferredSize() {
        return new Dimension(fViewSize);
    }

    public Dimension getMinimumSize() {
        return getPreferredSize();
    }

    public void keyPressed(KeyEvent e) {
        int code = e.getKeyCode();
        if (code == KeyEvent.VK_BACK_SPACE || code == KeyEvent.VK_DELETE) {
            FigureEnumeration k = selectionElements();
            clearSelection();
            while (k.hasMoreElements()) {
                drawing().remove(k.nextFigure());
            }
        } else if (code == KeyEvent.VK_DOWN || code == KeyEvent.VK_UP
                || code == KeyEvent.VK_RIGHT || code == KeyEvent.VK_LEFT) {
            handleCursorKey(code);
        } else if (tool() != null) {
            tool().keyDown(e, code);
        }
        checkDamage();
    }

    /** Moves the selection one pixel in the direction of the cursor key. */
    protected void handleCursorKey(int key) {
        int dx = 0, dy = 0;
        switch (key) {
            case KeyEvent.VK_DOWN:
                dy = 1;
                break;
            case KeyEvent.VK_UP:
                dy = -1;
                break;
            case KeyEvent.VK_RIGHT:
                dx = 1;
                break;
            case KeyEvent.VK_LEFT:
                dx = -1;
                break;
            default:
                break;
        }
        FigureEnumeration k = selectionElements();
        while (k.hasMoreElements()) {
            k.nextFigure().moveBy(dx, dy);
        }
    }

    public void keyTyped(KeyEvent e) {
    }

    public void keyReleased(KeyEvent e) {
    }

    /** Prints the drawing on one page, scaled down when it is larger than the page. */
    public int print(Graphics g, PageFormat pf, int page) {
        if (page > 0) {
            return NO_SUCH_PAGE;
        }
        Graphics2D g2 = (Graphics2D) g;
        g2.translate(pf.getImageableX(), pf.getImageableY());
        Dimension d = getDrawingSize();
        double scale = Math.min(1.0, Math.min(pf.getImageableWidth() / Math.max(1, d.width),
                pf.getImageableHeight() / Math.max(1, d.height)));
        g2.scale(scale, scale);
        if (fDrawing != null) {
            draw(g2, fDrawing.figures());
        }
        return PAGE_EXISTS;
    }
}
