// Stand-in for the drawing framework under the designer and the monitor (com.renrarex.draw, served by no registry),
// written from its callers in 002_bpm: the application frame: menus, the palette of tool buttons, the current
// view and tool, the status line and the undo history. The constructor only sets the title; open() builds the
// window through the create* hooks, so a subclass can set up its own fields first.
package com.renrarex.draw.application;

import com.renrarex.draw.framework.Drawing;
import com.renrarex.draw.framework.DrawingEditor;
import com.renrarex.draw.framework.DrawingView;
import com.renrarex.draw.framework.PaletteListener;
import com.renrarex.draw.framework.Tool;
import com.renrarex.draw.contrib.CustomSelectionTool;
import com.renrarex.draw.standard.AbstractCommand;
import com.renrarex.draw.standard.AlignCommand;
import com.renrarex.draw.standard.NullDrawingView;
import com.renrarex.draw.standard.PasteCommand;
import com.renrarex.draw.standard.SelectAllCommand;
import com.renrarex.draw.standard.StandardDrawing;
import com.renrarex.draw.standard.StandardDrawingView;
import com.renrarex.draw.standard.ToolButton;
import com.renrarex.draw.util.CommandMenu;
import com.renrarex.draw.util.Iconkit;
import com.renrarex.draw.util.RedoCommand;
import com.renrarex.draw.util.UndoCommand;
import com.renrarex.draw.util.UndoManager;
import com.renrarex.draw.util.UndoableCommand;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.MenuShortcut;
import java.awt.Window;
import java.awt.event.ContainerAdapter;
import java.awt.event.ContainerEvent;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JToolBar;

public class DrawApplication extends JFrame implements DrawingEditor, PaletteListener {

    private Tool fTool;
    private DrawingView fView;
    private final UndoManager fUndoManager = new UndoManager();
    private ToolButton fSelectedToolButton;
    protected ToolButton fDefaultToolButton;
    private JLabel fStatusLine;
    private final String fApplicationName;

    public DrawApplication() {
        this("Draw");
    }

    public DrawApplication(String title) {
        super(title);
        fApplicationName = title;
        fView = new NullDrawingView(this);
        // parts added to the content pane after the window is shown are laid out too
        getContentPane().addContainerListener(new ContainerAdapter() {
            public void componentAdded(ContainerEvent e) {
                ((JComponent) getContentPane()).revalidate();
            }
        });
    }

    /** Builds the window (menus, tool palette, contents, status line), selects the default tool and shows it. */
    public void open() {
        JMenuBar mb = new JMenuBar();
        createMenus(mb);
        setJMenuBar(mb);
        JToolBar palette = new JToolBar(JToolBar.VERTICAL);
        palette.setFloatable(false);
        createTools(palette);
        getContentPane().add(palette, BorderLayout.WEST);
        getContentPane().add(createMainContents(), BorderLayout.CENTER);
        JPanel status = createStatusBackPanel();
        fStatusLine = new JLabel(" ");
        status.add(fStatusLine);
        getContentPane().add(status, BorderLayout.SOUTH);
        setSize(defaultSize());
        toolDone();
        setVisible(true);
    }

    /** The centre of the window: here one view of a new drawing. */
    protected Component createMainContents() {
        DrawingView view = createDrawingView();
        setView(view);
        return createContents(view);
    }

    protected Component createContents(DrawingView view) {
        return new JScrollPane((Component) view);
    }

    protected DrawApplication createApplication() {
        return new DrawApplication();
    }

    protected Drawing createDrawing() {
        return new StandardDrawing();
    }

    protected DrawingView createDrawingView(Drawing drawing) {
        Dimension d = getDrawingViewSize();
        DrawingView view = new StandardDrawingView(this, d.width, d.height);
        view.setDrawing(drawing);
        return view;
    }

    protected DrawingView createDrawingView() {
        return createDrawingView(createDrawing());
    }

    protected Dimension getDrawingViewSize() {
        return new Dimension(800, 600);
    }

    protected Dimension defaultSize() {
        return new Dimension(800, 600);
    }

    /** Opens the drawing in a new application window. */
    public void newWindow(Drawing drawing) {
        DrawApplication window = createApplication();
        window.open();
        window.view().setDrawing(drawing);
    }

    protected void createMenus(JMenuBar mb) {
        addMenuIfPossible(mb, createFileMenu());
        addMenuIfPossible(mb, createEditMenu());
        addMenuIfPossible(mb, createAlignmentMenu());
        addMenuIfPossible(mb, createToolMenu());
        addMenuIfPossible(mb, createWindowsMenu());
        addMenuIfPossible(mb, createHelpMenu());
    }

    protected void addMenuIfPossible(JMenuBar mb, JMenu menu) {
        if (menu != null) {
            mb.add(menu);
        }
    }

    protected JMenu createFileMenu() {
        CommandMenu menu = new CommandMenu("File");
        menu.add(new AbstractCommand("Print...", this, true) {
            public void execute() {
                print();
            }
        }, new MenuShortcut('p'));
        menu.addSeparator();
        menu.add(new AbstractCommand("Exit", this, false) {
            public void execute() {
                exit();
            }
        });
        return menu;
    }

    protected JMenu createEditMenu() {
        CommandMenu menu = new CommandMenu("Edit");
        menu.add(new UndoableCommand(new SelectAllCommand("Select All", this)), new MenuShortcut('a'));
        menu.add(new UndoableCommand(new PasteCommand("Paste", this)), new MenuShortcut('v'));
        menu.addSeparator();
        menu.add(new UndoCommand("Undo", this), new MenuShortcut('z'));
        menu.add(new RedoCommand("Redo", this), new MenuShortcut('y'));
        return menu;
    }

    protected JMenu createAlignmentMenu() {
        CommandMenu menu = new CommandMenu("Align");
        menu.add(new UndoableCommand(new AlignCommand(AlignCommand.Alignment.LEFTS, this)));
        menu.add(new UndoableCommand(new AlignCommand(AlignCommand.Alignment.CENTERS, this)));
        menu.add(new UndoableCommand(new AlignCommand(AlignCommand.Alignment.RIGHTS, this)));
        menu.addSeparator();
        menu.add(new UndoableCommand(new AlignCommand(AlignCommand.Alignment.TOPS, this)));
        menu.add(new UndoableCommand(new AlignCommand(AlignCommand.Alignment.MIDDLES, this)));
        menu.add(new UndoableCommand(new AlignCommand(AlignCommand.Alignment.BOTTOMS, this)));
        return menu;
    }

    protected JMenu createToolMenu() {
        return null;
    }

    protected JMenu createWindowsMenu() {
        return null;
    }

    protected JMenu createHelpMenu() {
        return null;
    }

    /** Fills the palette; the first button, the selection tool, is the default tool. */
    protected void createTools(JToolBar palette) {
        fDefaultToolButton = createToolButton(null, "Selection Tool", createSelectionTool());
        palette.add(fDefaultToolButton);
    }

    protected Tool createSelectionTool() {
        return new CustomSelectionTool(this);
    }

    /** iconName: classpath path prefix of the images iconName1.gif (normal), 2 (pressed), 3 (selected), or null. */
    protected ToolButton createToolButton(String iconName, String toolName, Tool tool) {
        Image[] images = new Image[3];
        if (iconName != null && Iconkit.instance() != null) {
            for (int i = 0; i < 3; i++) {
                images[i] = Iconkit.instance().loadImageResource(iconName + (i + 1) + ".gif");
            }
        }
        return new ToolButton(this, toolName, tool, images[0], images[1], images[2]);
    }

    protected JPanel createStatusBackPanel() {
        return new JPanel(new BorderLayout());
    }

    public void paletteUserSelected(ToolButton button) {
        setTool(button.tool(), button.name());
        setSelected(button);
    }

    public void paletteUserOver(ToolButton button, boolean inside) {
        showStatus(inside ? button.name() : (fSelectedToolButton != null ? fSelectedToolButton.name() : ""));
    }

    public void setSelected(ToolButton button) {
        if (fSelectedToolButton != null) {
            fSelectedToolButton.reset();
        }
        fSelectedToolButton = button;
        if (fSelectedToolButton != null) {
            fSelectedToolButton.select();
        }
    }

    public ToolButton getSelected() {
        return fSelectedToolButton;
    }

    /** Makes the tool the current one (the old one is deactivated first). */
    public void setTool(Tool tool, String name) {
        if (fTool != null) {
            fTool.deactivate();
        }
        fTool = tool;
        if (fTool != null) {
            showStatus(name);
            fTool.activate();
        }
    }

    public Tool tool() {
        return fTool;
    }

    /** Back to the default tool. */
    public void toolDone() {
        if (fDefaultToolButton != null) {
            setTool(fDefaultToolButton.tool(), fDefaultToolButton.name());
            setSelected(fDefaultToolButton);
        }
    }

    public DrawingView view() {
        return fView;
    }

    /** Makes the view the current one; null stands for no drawing window. */
    public void setView(DrawingView view) {
        fView = view != null ? view : new NullDrawingView(this);
        figureSelectionChanged(fView);
    }

    /** Updates the enabled state of the menus' commands. */
    public void figureSelectionChanged(DrawingView view) {
        JMenuBar mb = getJMenuBar();
        if (mb == null) {
            return;
        }
        for (int i = 0; i < mb.getMenuCount(); i++) {
            if (mb.getMenu(i) instanceof CommandMenu) {
                ((CommandMenu) mb.getMenu(i)).checkEnabled();
            }
        }
    }

    public void showStatus(String text) {
        if (fStatusLine != null) {
            fStatusLine.setText(text == null || text.length() == 0 ? " " : text);
        }
    }

    public UndoManager getUndoManager() {
        return fUndoManager;
    }

    public String getApplicationName() {
        return fApplicationName;
    }

    public String getDefaultDrawingTitle() {
        return "untitled";
    }

    /** Prints the current drawing. */
    public void print() {
        if (!view().isInteractive() || !(view() instanceof StandardDrawingView)) {
            return;
        }
        PrinterJob job = PrinterJob.getPrinterJob();
        job.setPrintable((StandardDrawingView) view());
        if (job.printDialog()) {
            try {
                job.print();
            } catch (PrinterException e) {
                JOptionPane.showMessageDialog(this, e.getMessage(), "Print", JOptionPane.ERROR_MESSAGE);
            }
        }
    }

    /** Closes the application's windows. */
    public void exit() {
        destroy();
        for (Window w : getOwnedWindows()) {
            w.dispose();
        }
        setVisible(false);
        dispose();
    }

    /** Hook: called by exit() before the windows are closed. */
    protected void destroy() {
    }
}
