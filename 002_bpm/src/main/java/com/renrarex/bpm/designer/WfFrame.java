/*
 * Builds and runs the main workflow designer window on top of an MDI drawing application. The
 * constructor creates the tree, property and monitor panels first. myInit then hands one shared
 * set of undoable edit and alignment commands to the pop-up menu manager and the edit toolbar,
 * registers the panels with a modeless dialog manager and restores window bounds from the WfConfig
 * singleton. open() then adds the top toolbars. New process frames come from createDrawing,
 * newWindow and createUserInternalFrame, and the makeMonitor flag chooses between designer and
 * monitor variants. The lockFlag state is shared by toggleLock, toolDone and setSelected, and it
 * keeps a drawing tool active after each use.
 */
package com.renrarex.bpm.designer;

import com.renrarex.bpm.designer.config.WfConfig;
import com.renrarex.bpm.designer.design.dialog.AboutDialog;
import com.renrarex.bpm.designer.design.dialog.ErrorDialog;
import com.renrarex.bpm.designer.design.property.ModallessDialog;
import com.renrarex.bpm.designer.design.property.WfPropertyMainPanel;
import com.renrarex.bpm.designer.design.skin.BackPanel;
import com.renrarex.bpm.designer.design.skin.BackToolBar;
import com.renrarex.bpm.designer.design.tree.WfPackageTreePanel;
import com.renrarex.bpm.designer.draw.IconFactory;
import com.renrarex.bpm.designer.draw.contrib.WfInternalFrame;
import com.renrarex.bpm.designer.draw.contrib.WfInternalInterface;
import com.renrarex.bpm.designer.draw.figures.ActivityCreationTool;
import com.renrarex.bpm.designer.draw.figures.LoopCreationTool;
import com.renrarex.bpm.designer.draw.figures.NoteTool;
import com.renrarex.bpm.designer.draw.framework.WfStandardDrawing;
import com.renrarex.bpm.designer.draw.standard.AlignNameToCenterCommand;
import com.renrarex.bpm.designer.draw.standard.DialogViewingCommand;
import com.renrarex.bpm.designer.draw.standard.ExceptionTransitionTool;
import com.renrarex.bpm.designer.draw.standard.IntervalCommand;
import com.renrarex.bpm.designer.draw.standard.TransitionTool;
import com.renrarex.bpm.designer.draw.standard.WfCommandMenu;
import com.renrarex.bpm.designer.draw.standard.WfCopyCommand;
import com.renrarex.bpm.designer.draw.standard.WfCutCommand;
import com.renrarex.bpm.designer.draw.standard.WfDeleteCommand;
import com.renrarex.bpm.designer.draw.standard.WfDrawingView;
import com.renrarex.bpm.designer.draw.standard.WfLockCommand;
import com.renrarex.bpm.designer.draw.standard.WfPasteCommand;
import com.renrarex.bpm.designer.draw.standard.WfSelectionTool;
import com.renrarex.bpm.designer.draw.util.PopupMenuManager;
import com.renrarex.bpm.designer.draw.util.WfToolButton;
import com.renrarex.bpm.designer.entity.WfAnchorConnection;
import com.renrarex.bpm.designer.entity.WfNote;
import com.renrarex.bpm.designer.entity.WfPackage;
import com.renrarex.bpm.designer.entity.WfProcess;
import com.renrarex.bpm.designer.entity.activity.ApplicationActivity;
import com.renrarex.bpm.designer.entity.activity.EndActivity;
import com.renrarex.bpm.designer.entity.activity.LoopActivity;
import com.renrarex.bpm.designer.entity.activity.RendezvousActivity;
import com.renrarex.bpm.designer.entity.activity.RouteActivity;
import com.renrarex.bpm.designer.entity.activity.ScriptletActivity;
import com.renrarex.bpm.designer.entity.activity.SleepActivity;
import com.renrarex.bpm.designer.entity.activity.StartActivity;
import com.renrarex.bpm.designer.entity.activity.SubflowActivity;
import com.renrarex.bpm.designer.entity.activity.UserActivity;
import com.renrarex.bpm.designer.entity.transition.WfTransition;
import com.renrarex.bpm.designer.event.WfObjectChangeListener;
import com.renrarex.bpm.designer.pdf.activity.ConversionActivity;
import com.renrarex.bpm.designer.pdf.activity.MergenceActivity;
import com.renrarex.bpm.designer.pdf.activity.MultiConversionActivity;
import com.renrarex.bpm.designer.util.EditButton;
import com.renrarex.bpm.designer.util.Property;
import com.renrarex.bpm.designer.util.ToggleEditButton;
import com.renrarex.bpm.designer.util.manager.ModallessDialogManager;
import com.renrarex.bpm.engine.service.ServiceIFactory;
import com.renrarex.bpm.monitor.draw.standard.MonitorDrawingView;
import com.renrarex.bpm.monitor.view.MonitorInternalFrame;
import com.renrarex.bpm.monitor.view.MonitorTreePanel;
import com.renrarex.bpm.monitor.view.table.ActivityPanel;
import com.renrarex.bpm.monitor.view.table.DataFieldPanel;
import com.renrarex.bpm.monitor.view.table.MonitorDataParamPanel;
import com.renrarex.bpm.monitor.view.table.ParameterPanel;
import com.renrarex.draw.application.DrawApplication;
import com.renrarex.draw.contrib.MDIDesktopPane;
import com.renrarex.draw.contrib.MDI_DrawApplication;
import com.renrarex.draw.contrib.MDI_InternalFrame;
import com.renrarex.draw.contrib.WindowMenu;
import com.renrarex.draw.framework.Drawing;
import com.renrarex.draw.framework.DrawingView;
import com.renrarex.draw.framework.Tool;
import com.renrarex.draw.standard.AbstractCommand;
import com.renrarex.draw.standard.AlignCommand;
import com.renrarex.draw.standard.ConnectionTool;
import com.renrarex.draw.standard.SelectAllCommand;
import com.renrarex.draw.standard.ToolButton;
import com.renrarex.draw.util.Command;
import com.renrarex.draw.util.CommandButton;
import com.renrarex.draw.util.CommandMenu;
import com.renrarex.draw.util.Iconkit;
import com.renrarex.draw.util.RedoCommand;
import com.renrarex.draw.util.UndoCommand;
import com.renrarex.draw.util.UndoableCommand;
import com.renrarex.draw.util.UndoableTool;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.MenuShortcut;
import java.awt.event.ActionEvent;
import java.awt.event.ContainerEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.beans.PropertyVetoException;
import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.InternalFrameListener;

/**
 * Main window of the workflow designer: menus, tool palettes,
 * pop-up menu commands and the MDI process frames.
 **/
public class WfFrame extends MDI_DrawApplication implements WfObjectChangeListener {

    /**
     * Undo and redo are single shared instances. The Edit menu, the edit toolbar and the pop-up
     * menu manager all receive these same objects.
     */
    UndoCommand undoCommand = new UndoCommand("Undo", this);
    RedoCommand redoCommand = new RedoCommand("Redo", this);
    private BorderLayout borderLayout2;
    /**
     * Holds the frame most recently created by createUserInternalFrame or passed to activateFrame.
     * createNewProcess, the close action and the next activation all read it.
     */
    private WfInternalInterface currentFrame;
    /**
     * Read each time a view or frame is built, by createDrawingView and createUserInternalFrame.
     * It must be set before a frame is created to get the monitor variants.
     */
    public boolean makeMonitor = false;
    private ErrorDialog errorDialog;
    /**
     * While true, toolDone keeps the selected tool active instead of handing back to the
     * superclass behaviour. toggleLock flips it.
     */
    private boolean lockFlag = false;
    /**
     * Assigned in createTools. setSelected and toolDone drive it with null events to release the
     * lock when the selection tool becomes current.
     */
    private ToggleEditButton lockButton;

    /**
     * Selection and editing commands are wrapped in UndoableCommand. Copy is the only one left
     * unwrapped. myInit and createEdits share these instances with the pop-up manager and the
     * toolbar.
     */
    UndoableCommand selectAllCommand=new UndoableCommand(new
            SelectAllCommand("Select All",this));
    UndoableCommand cutCommand=new UndoableCommand(new
            WfCutCommand("Cut",this));
    WfCopyCommand copyCommand=new WfCopyCommand("Copy",this);
    UndoableCommand pasteCommand=new UndoableCommand(new
            WfPasteCommand("Paste",this));
    UndoableCommand deleteCommand=new UndoableCommand(new
            WfDeleteCommand("Delete",this));

    /**
     * Toolbar and pop-up alignment commands. createAlignmentMenu builds its own new instances for
     * the six edge and centre alignments, but it reuses the two interval command fields below.
     */
    UndoableCommand leftAlignCommand=new UndoableCommand(new
            AlignCommand(AlignCommand.Alignment.LEFTS,this));
    UndoableCommand centerAlignCommand=new UndoableCommand(new
            AlignCommand(AlignCommand.Alignment.CENTERS,this));
    UndoableCommand rightAlignCommand=new UndoableCommand(new
            AlignCommand(AlignCommand.Alignment.RIGHTS,this));
    UndoableCommand topAlignCommand=new UndoableCommand(new
            AlignCommand(AlignCommand.Alignment.TOPS,this));
    UndoableCommand middleAlignCommand=new UndoableCommand(new
            AlignCommand(AlignCommand.Alignment.MIDDLES,this));
    UndoableCommand bottomAlignCommand=new UndoableCommand(new
            AlignCommand(AlignCommand.Alignment.BOTTOMS,this));
    UndoableCommand verticalIntervalCommand=new UndoableCommand(new
            IntervalCommand(IntervalCommand.Alignment.VERTICAL,this));
    UndoableCommand horizontalIntervalCommand=new UndoableCommand(new
            IntervalCommand(IntervalCommand.Alignment.HORIZONTAL,this));
    UndoableCommand alignNameToCenterCommand=new UndoableCommand(new
            AlignNameToCenterCommand(this));

	// config
	WfConfig config;

    /**
     * Most File menu actions delegate to this panel: package creation, import, export, server load
     * and save, and closing all packages on exit.
     */
    WfPackageTreePanel treePanel; //package tree panel
    private ActivityPanel activityPanel;
    private DataFieldPanel dataFieldPanel;
    private ParameterPanel parameterPanel;
    /**
     * Built from dataFieldPanel and parameterPanel, which both also listen directly to monitor
     * tree and activity selections (see myInit).
     */
    private MonitorDataParamPanel monitorPanel;
    private MonitorTreePanel monitorTreePanel;


    Iconkit iconkit=new Iconkit(this);
    WfSplashWindow splash;
    private JPanel propertyPanel;

    private JPanel jPanel1;
    private JToolBar editToolBar;
    private JToolBar activityToolBar;
    /**
     * Collects the panels registered in myInit together with their menu paths. createToolMenu
     * lists every dialog it holds.
     */
    private ModallessDialogManager dialogManager = new ModallessDialogManager(this);

    //Construct the frame
    public WfFrame() {
        // The panels and the edit toolbar must exist before myInit runs, because myInit registers
        // the panels and fills editToolBar with buttons.
        super(Property.getProperty("TITLE"));
        jPanel1 = new JPanel();

        borderLayout2 = new BorderLayout();


        propertyPanel = new WfPropertyMainPanel(this);
        treePanel = new WfPackageTreePanel(WfFrame.this);
        activityPanel = new ActivityPanel(this);
        dataFieldPanel = new DataFieldPanel(this);
        parameterPanel = new ParameterPanel(this);

        monitorTreePanel = new MonitorTreePanel(this);
        monitorPanel = new MonitorDataParamPanel(dataFieldPanel, parameterPanel);
        errorDialog =new ErrorDialog(this);

        editToolBar = new BackToolBar("back_image03.gif");
        activityToolBar = new JToolBar();

        splash = new WfSplashWindow(this);

        //Show splash window, destroy it and open the main GUI.
        enableEvents(AWTEvent.WINDOW_EVENT_MASK);
        // Steps run in order: myInit wires commands, panels and config; jbInit sets sizes; open
        // builds the window. The splash is disposed only if all three finish. Any exception is
        // printed and the constructor returns normally with the window partly built.
        try {
            myInit();
            jbInit(); //Initialize components
            open(); //finalazing graphics and canvas parameters
            splash.dispose();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //Main method: builds and shows the designer on the Swing thread
    public static void main(String[] args) {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                new WfFrame().setVisible(true);
                // the tool dialogs placed by the config come up over the main window
                ModallessDialogManager.showAll();
            }
        });
    }

    //Show about dialog
    public void about() {

        // The dialog is created anew on every call.
        AboutDialog dialog = new AboutDialog(this);
        dialog.showDialog();
    }

    //adds the frame to the desktop if needed and makes it the current one
    public void activateFrame(WfInternalInterface newFrame) {
        // Scans the desktop's direct components with equals() and adds the frame only if it is
        // absent, so calling this again for an open frame does not add it twice. newFrame must be
        // non-null, since its drawing view is used unconditionally below.
        Component[] components = getDesktop().getComponents();
        boolean found = false;

        for (int i = 0; i < components.length; i++) {
            if (components[i].equals(newFrame)) {
                found = true;
            }
        }

        if (!found)

            getDesktop().add((JComponent)newFrame);

        // Only when switching frames: the new view is unfrozen if it has a drawing, and the
        // previous view is frozen with its selection cleared. This way only the active frame
        // repaints and holds a selection.
        if (currentFrame != newFrame) {
            if (newFrame.getDrawingView().drawing() != null) {
                newFrame.getDrawingView().unfreezeView();
            }
            if (currentFrame != null) {
                currentFrame.getDrawingView().freezeView();
                currentFrame.getDrawingView().clearSelection();
            }
        }

        currentFrame = newFrame;
        // Only the designer frame type is shown, brought to the front, selected and maximised. A
        // vetoed selection or maximise is printed, and activation still completes through setView.
        if (currentFrame instanceof WfInternalFrame) {
            try {
                if (!((WfInternalFrame)currentFrame).isVisible()) {
                    ((WfInternalFrame)currentFrame).setVisible(true);
                }

                ((WfInternalFrame)currentFrame).moveToFront();
                ((JDesktopPane)getDesktop()).setSelectedFrame((WfInternalFrame)currentFrame);
                ((WfInternalFrame)currentFrame).setSelected(true);
                ((WfInternalFrame)currentFrame).setMaximum(true);
            } catch (PropertyVetoException exept) {
                exept.printStackTrace();
            }

        }

        // Makes the frame's view the application's current view, which the shared commands act
        // upon.
        setView(currentFrame.getDrawingView());

    }

	public WfProcess cloneProcess(WfProcess process,WfPackage targetPackage){
		return treePanel.cloneProcess(process,targetPackage);
	}

    void closeDesignProcessMenuItem_actionPerformed(ActionEvent e) {
        // Closes whatever currentFrame holds. removeInternalFrame does nothing for a null frame or
        // one without a process.
        removeInternalFrame(currentFrame);
    }

    protected JMenu createAlignmentMenu() {
        // Each of the six edge and centre entries is a new UndoableCommand here, separate from the
        // toolbar fields. checkEnabled sets the initial enabled state of each item.
        CommandMenu menu = new CommandMenu("Align");
        menu.add(new UndoableCommand(new
                AlignCommand(AlignCommand.Alignment.LEFTS,this)));
        menu.add(new UndoableCommand(new
                AlignCommand(AlignCommand.Alignment.CENTERS,this)));
        menu.add(new UndoableCommand(new
                AlignCommand(AlignCommand.Alignment.RIGHTS,this)));

        menu.addSeparator();
        menu.add(new UndoableCommand(new
                AlignCommand(AlignCommand.Alignment.TOPS,this)));
        menu.add(new UndoableCommand(new
                AlignCommand(AlignCommand.Alignment.MIDDLES,this)));
        menu.add(new UndoableCommand(new
                AlignCommand(AlignCommand.Alignment.BOTTOMS,this)));

        menu.addSeparator();
        menu.add(horizontalIntervalCommand);
        menu.add(verticalIntervalCommand);

        menu.checkEnabled();
        return menu;
    }

    //----  Implemented methods from MDI_DrawApplication ----//

    protected DrawApplication createApplication() {
        // Returns a complete new WfFrame, which runs the full constructor including the splash,
        // the config load and the optional server tree load.
        return new WfFrame();
    }

    protected Drawing createDrawing() {

        return new WfStandardDrawing();
    }

    protected DrawingView createDrawingView(Drawing newDrawing) {
        // The view size comes from getDrawingViewSize. The makeMonitor flag picks the monitor view
        // type, and listeners are told of the new view before it is returned.
        Dimension d = getDrawingViewSize();
        DrawingView newDrawingView;

        if (!makeMonitor) {
            newDrawingView = new WfDrawingView(this, d.width, d.height);
        } else {
            newDrawingView = new MonitorDrawingView(this, d.width, d.height);
        }
        newDrawingView.setDrawing(newDrawing);
        fireViewCreatedEvent(newDrawingView);
        return newDrawingView;
    }

    protected JMenu createEditMenu() {
        // Shortcuts: a, x, c and v for select all, cut, copy and paste. Delete, undo and redo get
        // none. These are the same command objects used on the toolbar.
        CommandMenu menu=new CommandMenu("Edit");
        menu.add(selectAllCommand,new MenuShortcut('a'));
        menu.addSeparator();
        menu.add(cutCommand,new MenuShortcut('x'));
        menu.add(copyCommand,new MenuShortcut('c'));
        menu.add(pasteCommand,new MenuShortcut('v'));
        menu.addSeparator();
        menu.add(deleteCommand);
        menu.addSeparator();

        menu.add(undoCommand);
        menu.add(redoCommand);
        menu.checkEnabled();
        return menu;
    }

    /**
     * Buttons appear in the order added: edit commands, then undo and redo, then the six
     * alignments, with separators between the groups.
     */
    protected void createEdits(JToolBar palette) {
        CommandButton button;
        button = new EditButton(selectAllCommand, "selectall");
        palette.add(button);
        button = new EditButton(cutCommand, "cut");
        palette.add(button);
        button = new EditButton(copyCommand, "copy");
        palette.add(button);
        button = new EditButton(pasteCommand, "paste");
        palette.add(button);
        button = new EditButton(deleteCommand, "delete");
        palette.add(button);

        palette.addSeparator();
        button = new EditButton(undoCommand, "undo");
        palette.add(button);
        button = new EditButton(redoCommand, "redo");
        palette.add(button);

        palette.addSeparator();
        button = new EditButton(leftAlignCommand, "lefts");
        palette.add(button);
        button = new EditButton(centerAlignCommand, "centers");
        palette.add(button);
        button = new EditButton(rightAlignCommand, "rights");
        palette.add(button);
        button = new EditButton(topAlignCommand, "tops");
        palette.add(button);
        button = new EditButton(middleAlignCommand, "middles");
        palette.add(button);
        button = new EditButton(bottomAlignCommand, "bottoms");
        palette.add(button);
    }

    protected JMenu createFileMenu() {
        // Export, Export As and Save To Server override isExecutableWithView so they are enabled
        // only while the tree has a selected package. objectChanged re-checks this menu when tree
        // objects change. Exit always reports itself executable.
        CommandMenu menu;
        menu = new CommandMenu("File");

        Command cmd = new AbstractCommand("New Package", this, false) {
            public void execute() {
                promptNewPackage();
            }
        };

        menu.add(cmd, new MenuShortcut('e'));

        cmd = new AbstractCommand("New Process", this, false) {
            public void execute() {
                promptNewProcess();
            }
        };

        menu.add(cmd, new MenuShortcut('n'));
        menu.addSeparator();

        cmd = new AbstractCommand("Import XPDL File", this, false) {
            public void execute() {
                promptOpen();
            }
        };

        menu.add(cmd, new MenuShortcut('o'));

		// Loads the package tree from the server, the same call myInit makes at startup when the
		// config asks for it.
		cmd = new AbstractCommand("Load package from server", this, false) {
			public void execute() {
				loadPackageFromServer();
			}
		};

		menu.add(cmd, new MenuShortcut('l'));

        menu.addSeparator();

		cmd = new AbstractCommand("Export XPDL File", this, false) {
			public void execute() {
				treePanel.exportXPDLFile();
			}
			public boolean isExecutableWithView() {
				return isSelectedPackage();
			}
		};
		menu.add(cmd);

		cmd = new AbstractCommand("Export As XPDL File", this, false) {
			public void execute() {
				treePanel.exportAsXPDLFile();
			}
			public boolean isExecutableWithView() {
				return isSelectedPackage();
			}
		};
		menu.add(cmd);

		cmd = new AbstractCommand("Save Package To Server", this, false) {
			public void execute() {
				treePanel.savePackageToServer();
			}
			public boolean isExecutableWithView() {
				return isSelectedPackage();
			}
		};
		menu.add(cmd);
		menu.addSeparator();

		// Delegates to refreshProcess, which reports the outcome in a dialog.
		cmd = new AbstractCommand("Refresh Process Model", this, false) {
			public void execute() {
				refreshProcess();
			}
		};

		menu.add(cmd, new MenuShortcut('r'));
		menu.addSeparator();


        cmd = new AbstractCommand("Print...", this, true) {
            public void execute() {
                print();
            }
        };
        menu.add(cmd, new MenuShortcut('p'));
        menu.addSeparator();
        // Goes through this class's exit(), so packages are closed and window bounds are written
        // before the superclass exits.
        AbstractCommand exitCommand = new AbstractCommand("Exit", this, true) {
            public void execute() {
                exit();
            }

            public boolean isExecutableWithView() {
                return true;
            }
        };

        menu.add(exitCommand);
        menu.checkEnabled();
        return menu;
    }

    protected JMenu createHelpMenu() {
        CommandMenu menu = new CommandMenu("Help");

        // The Help menu has a single About entry, and no checkEnabled call is made for it.
        Command cmd = new AbstractCommand("About", this, false) {
            public void execute() {
                about();
            }
        };
        menu.add(cmd);

        return menu;
    }

    protected MDI_InternalFrame createInternalFrame(DrawingView view) {
        // The title is the application name, " - ", and either the drawing's title or the default
        // drawing title. For example, name N and drawing title T give "N - T". The null checks
        // only affect the title; view itself is used below and must be non-null.
        String applicationTitle = null;
        if (view != null && view.drawing() != null && view.drawing().getTitle() != null) {
            applicationTitle = getApplicationName() + " - " + view.drawing().getTitle();
        } else {
            applicationTitle = getApplicationName() + " - " + getDefaultDrawingTitle();
        }

        // createUserInternalFrame also stores the new frame in currentFrame. The frame starts at
        // 400×400, and activateFrame later maximises designer frames.
        MDI_InternalFrame internalFrame = (MDI_InternalFrame) createUserInternalFrame(
                applicationTitle);
        internalFrame.setDrawingView(view);
        internalFrame.setSize(400, 400);
        view.setBackground(Color.white);
        // Every registered MDI listener is attached to each new frame. Listeners added later do
        // not reach frames that already exist.
        Enumeration enumeration = mdiListeners.elements();
        while (enumeration.hasMoreElements()) {
            internalFrame.addInternalFrameListener((InternalFrameListener) enumeration.nextElement());
        }
        fireViewCreatedEvent(view);
        return internalFrame;
    }

    protected void createMenus(JMenuBar mb) {
        // The menu order fixes menu bar positions. objectChanged depends on File being at index 0,
        // because it casts getMenu(0) to CommandMenu.
        addMenuIfPossible(mb, createFileMenu());
        addMenuIfPossible(mb, createEditMenu());
        addMenuIfPossible(mb, createAlignmentMenu());
        addMenuIfPossible(mb, createToolMenu());
        addMenuIfPossible(mb, createWindowsMenu());
        addMenuIfPossible(mb, createHelpMenu());
    }

    //create new internal frame.
    public WfInternalInterface createNewProcess() {
        // Returns currentFrame after building a new window. It relies on the frame-building path
        // having assigned that field, which createUserInternalFrame does.
        makeNewInternalFrame();

        return currentFrame;
    }

    protected Tool createSelectionTool() {
        // The property panel listens to the selection tool, so selecting figures updates the
        // property view. The cast requires the panel to implement WfObjectChangeListener.
        WfSelectionTool tool = new WfSelectionTool(this);
        tool.addListener((WfObjectChangeListener) propertyPanel);
        return tool;
    }

    protected JPanel createStatusBackPanel() {
        // Supplies a skinned panel for the status area.
        return new BackPanel("back_image04.gif");
    }

    protected ToolButton createToolButton(int activityType, String toolName, Tool tool) {
        // Every palette button goes through here, so removing the border applies to all of them.
        ToolButton button = new WfToolButton(this, activityType, toolName, tool);
        button.setBorder(null);

        return button;
    }

    //creates command menu that lists the available tool dialogs.
    protected JMenu createToolMenu() {
        // One check item is added per dialog, ticked if the dialog is visible when the menu is
        // built. It is placed in the submenu path from the dialog's getMenus, or directly under
        // Tools when makeDescendentMenu returns null.
        ModallessDialog _dialog;


        CommandMenu menu = new WfCommandMenu("Tools");
        Command cmd;

        for (int i = 0; i < dialogManager.getDialogs().size(); i++) {
            _dialog = (ModallessDialog) dialogManager.getDialogs().get(i);
            cmd = new DialogViewingCommand(_dialog.getTitle(), this, _dialog);

            _dialog.getMenus();
            CommandMenu myMenu = makeDescendentMenu(menu, _dialog);
            if (myMenu == null) {
                myMenu = menu;
            }
            myMenu.addCheckItem(cmd, _dialog.isVisible());
        }

        return menu;
    }

    protected void createTools(JToolBar palette) {
        // Buttons are added in palette order. Each drawing tool gets its own fresh prototype
        // figure wrapped in UndoableTool, so each creation goes through the undo mechanism.
        Tool tool;
        // The integer passed to createToolButton is the activity type given to WfToolButton. The
        // three transition buttons all share TRANSITION_GENERIC.
        palette.setSize(41, 50);
        tool = createSelectionTool();
        // fDefaultToolButton must be set here before getSelectionTool, setSelected or toolDone
        // compare against it.
        fDefaultToolButton = createToolButton(IconFactory.SELECT, "Selection", tool);


        palette.add(fDefaultToolButton);

        palette.addSeparator();

        // The lock toggle runs WfLockCommand through UndoableCommand. The button is kept in
        // lockButton so the lock can be released programmatically.
        CommandButton button = new ToggleEditButton(
                new UndoableCommand(new WfLockCommand("Lock", this)), "Lock");

        lockButton = (ToggleEditButton) button;
        palette.add(button);
        palette.addSeparator();

        tool = new UndoableTool(new ActivityCreationTool(this, new StartActivity()));
        palette.add(createToolButton(IconFactory.ACTIVITY_START,
                Property.getProperty("TITLE_StartActivity"),
                tool
        ));
        //Toolbar spacer for vertical alignment
        palette.addSeparator(new Dimension(0, 2));
        tool = new UndoableTool(new ActivityCreationTool(this, new EndActivity()));
        palette.add(createToolButton(IconFactory.ACTIVITY_ABSOLUTE_END,
                Property.getProperty("TITLE_EndActivity"),
                tool));

        //Toolbar spacer for better vertical alignment
        palette.addSeparator(new Dimension(0, 10));
        tool = new UndoableTool(new ActivityCreationTool(this, new UserActivity(22)));
        palette.add(createToolButton(IconFactory.ACTIVITY_GENERIC,
                Property.getProperty("TITLE_GenericActivity"),
                tool));
        //Toolbar spacer for better vertical alignment
        palette.addSeparator(new Dimension(0, 2));
        tool = new UndoableTool(new ActivityCreationTool(this, new UserActivity(23)));

        palette.add(createToolButton(IconFactory.ACTIVITY_INFORMANT,
                Property.getProperty("TITLE_InformantActivity"),
                tool));
        //Toolbar spacer for vertical alignment
        palette.addSeparator(new Dimension(0, 2));
        tool = new UndoableTool(new ActivityCreationTool(this, new UserActivity(24)));
        palette.add(createToolButton(IconFactory.ACTIVITY_MUTANT_GENERIC,
                Property.getProperty("TITLE_MutantGenericActivity"),
                tool));

        //Toolbar spacer for vertical alignment
        palette.addSeparator(new Dimension(0, 2));
        tool =
                new UndoableTool(new ActivityCreationTool(this, new ScriptletActivity()));
        palette.add(createToolButton(IconFactory.ACTIVITY_SCRIPTLET,
                Property.getProperty("TITLE_ScriptletActivity"),
                tool));

        //Toolbar spacer for vertical alignment
        palette.addSeparator(new Dimension(0, 2));
        tool = new UndoableTool(new ActivityCreationTool(this, new
                ApplicationActivity()));
        palette.add(createToolButton(IconFactory.ACTIVITY_SYNCHRONOUS_APPLICATION,
                Property.getProperty("TITLE_ApplicationActivity"),
                tool));
        //Toolbar spacer for better vertical alignment
        palette.addSeparator(new Dimension(0, 2));
        // The loop activity uses LoopCreationTool instead of ActivityCreationTool.
        tool = new UndoableTool(new LoopCreationTool(this, new LoopActivity()));
        palette.add(createToolButton(IconFactory.ACTIVITY_WHILE_LOOP,
                Property.getProperty("TITLE_LoopActivity"),
                tool));

		//Toolbar spacer for vertical alignment
		palette.addSeparator(new Dimension(0, 2));
		tool = new UndoableTool(new ActivityCreationTool(this, new RouteActivity
				()));
		palette.add(createToolButton(IconFactory.ACTIVITY_RELAY_ROUTER,
				Property.getProperty("TITLE_RouteActivity"),
				tool));

        //Toolbar spacer for vertical alignment
        palette.addSeparator(new Dimension(0, 2));
        tool = new UndoableTool(new ActivityCreationTool(this, new SubflowActivity
                ()));
        palette.add(createToolButton(IconFactory.ACTIVITY_SYNCHRONOUS_SUBFLOW,
                Property.getProperty("TITLE_SubflowActivity"),
                tool));
        //Toolbar spacer for vertical alignment
        palette.addSeparator(new Dimension(0, 2));
        tool = new UndoableTool(new ActivityCreationTool(this, new
                RendezvousActivity()));
        palette.add(createToolButton(IconFactory.ACTIVITY_RENDEZVOUS,
                Property.getProperty("TITLE_RendezvousActivity"),
                tool));

        //Toolbar spacer for vertical alignment
        palette.addSeparator(new Dimension(0, 2));
        tool = new UndoableTool(new ActivityCreationTool(this, new SleepActivity()));
        palette.add(createToolButton(IconFactory.ACTIVITY_STATIC_SLEEP,
                Property.getProperty("TITLE_SleepActivity"),
                tool));

        palette.addSeparator();

        tool = new UndoableTool(new TransitionTool(this, new WfTransition(2)));

        palette.add(createToolButton(IconFactory.TRANSITION_GENERIC,
                "Generic Transition",
                tool));
        //Toolbar spacer for better vertical alignment
        palette.addSeparator(new Dimension(0, 2));

        tool = new UndoableTool(new TransitionTool(this, new WfTransition(3)));

        palette.add(createToolButton(IconFactory.TRANSITION_GENERIC,
                "Loop-Begin Transition",
                tool));
        //Toolbar spacer for better vertical alignment
        palette.addSeparator(new Dimension(0, 2));

        tool = new UndoableTool(new TransitionTool(this, new WfTransition(4)));

        palette.add(createToolButton(IconFactory.TRANSITION_GENERIC,
                "Loop-End Transition ",
                tool));
        //Toolbar spacer for better vertical alignment
        palette.addSeparator(new Dimension(0, 2));

        // The exception transition uses its own tool class, and its prototype transition is built
        // with the label "Exception".
        tool = new UndoableTool(new ExceptionTransitionTool(this, new WfTransition(
                5, "Exception")));

        palette.add(createToolButton(IconFactory.TRANSITION_EXCEPTION,
                "Exceptional Transition",
                tool));

        palette.addSeparator();

        // note
        tool = new UndoableTool(new NoteTool(this, new WfNote()));
        palette.add(createToolButton(IconFactory.NOTE,
                "Note Tool",
                tool));

        //Toolbar spacer for vertical alignment
        palette.addSeparator(new Dimension(0, 2));
        // connecting

        tool = new UndoableTool(new ConnectionTool(this, new WfAnchorConnection()));
        palette.add(createToolButton(IconFactory.ANCHOR_CONNECTION,
                "Anchor Note to Item Tool",
                tool));
    }


    /**
     * Has a side effect: the new frame becomes currentFrame. Both frame types must be
     * JInternalFrame subclasses for the cast on return.
     */
    protected JInternalFrame createUserInternalFrame(String title) {
        if (makeMonitor) {
            currentFrame = new MonitorInternalFrame();
        } else {
            currentFrame = new WfInternalFrame();
        }

        return (JInternalFrame) currentFrame;

    }

    protected JMenu createWindowsMenu() {
        // Menu (view)
        WindowMenu menu = new WindowMenu("Windows", (MDIDesktopPane) getDesktop(), this);
        return menu;
    }

    /**
     * Called from open() to fill the floatable workflow bar with three more activity creation
     * tools, made the same way as the palette tools.
     */
    protected void createWorkflowBar(JToolBar bar) {
        Tool tool;

        tool = new UndoableTool(new ActivityCreationTool(this, new
                ConversionActivity()));
        bar.add(createToolButton(IconFactory.ACTIVITY_RENRAREX_ONE_CONVERSION,
                Property.getProperty("TITLE_ConversionActivity"),
                tool));

        tool = new UndoableTool(new ActivityCreationTool(this, new
                MultiConversionActivity()));
        bar.add(createToolButton(IconFactory.ACTIVITY_RENRAREX_MULTI_CONVERSION,
                Property.getProperty(
                        "TITLE_MultiConversionActivity"), tool));

        tool = new UndoableTool(new ActivityCreationTool(this, new
                MergenceActivity()));
        bar.add(createToolButton(IconFactory.ACTIVITY_RENRAREX_MERGENCE,
                Property.getProperty("TITLE_MergenceActivity"),
                tool));

    }

    protected Dimension defaultSize() {
        // The window's default size matches the width and height kept in the config singleton.
        return new Dimension(WfConfig.getInstance().getWidth(),
                WfConfig.getInstance().getHeight());
    }

    //Destroy the frame
    public void destroy() {
        // Adds nothing beyond the superclass.
        super.destroy();
    }


    //Overridden so we can exit when window is closed
    protected void processWindowEvent(WindowEvent e) {
        // The superclass handles the event first. On closing, exit() then runs the package close
        // and the config write. This only fires because the constructor enabled window events.
        super.processWindowEvent(e);
        if (e.getID() == WindowEvent.WINDOW_CLOSING) {
            exit();
        }

    }

    public void exit() {

		// Packages are closed and bounds saved while the window still exists, before the
		// superclass exit runs.
		treePanel.closeAllPackage();
		//config
		writeConfiguration();
        super.exit();
    }

    public void figureSelectionChanged(DrawingView view) {
        // After the normal selection handling, pop-up menu items re-evaluate their enabled state
        // for the new selection.
        super.figureSelectionChanged(view);
        PopupMenuManager.checkEnabled();
    }

    public WfInternalInterface getCurrentFrame() {
        // With an MDIDesktopPane, it returns the desktop's selected frame (possibly null) instead
        // of currentFrame. The selected frame must implement WfInternalInterface for the cast.
        if (getDesktop() instanceof MDIDesktopPane) {
            MDIDesktopPane pane = (MDIDesktopPane) getDesktop();
            return (WfInternalInterface)pane.getSelectedFrame();
        } else {
            return currentFrame;
        }
    }

    /**
     * Delegates to the tree panel.
     */
    public Vector getPackages() {
        return treePanel.getPackages();
    }

    /**
     * Delegates to the tree panel.
     */
    private WfPackage getSelectedPackage() {
        return treePanel.getSelectedPackage();
    }

    public Tool getSelectionTool() {
        // Returns the tool of the default button set in createTools.
        return fDefaultToolButton.tool();
    }

    /**
     * Drives the enabled state of the export and save menu items.
     */
    final boolean isSelectedPackage() {
        return (treePanel.getSelectedPackage() != null);
    }

    private void jbInit() throws Exception {
        // Sets the window icon, the panel layout, the tree panel size limits and the edit toolbar
        // border.
        this.setIconImage(IconFactory.getLogoIcon());
        jPanel1.setLayout(borderLayout2);
        treePanel.setMinimumSize(new Dimension(135, 100));
        treePanel.setPreferredSize(new Dimension(140, 252));
        editToolBar.setBorder(null);
    }

    private void loadConfig() {
        // Assigns the config field that myInit reads immediately afterwards, and applies the saved
        // position and size. writeConfiguration stores them again on exit.
        config = WfConfig.getInstance();
        setBounds(config.getX(), config.getY(), config.getWidth(), config.getHeight());
    }

	public void loadPackageFromServer()
	{
		// Shared by the File menu command and the startup path in myInit.
		treePanel.treeInitializationByServer();
	}

    /**
     * Returns null when the dialog has no menu path or its first label is empty, and
     * createToolMenu then uses the Tools menu itself. Otherwise it finds or creates each level by
     * label, so dialogs that share a prefix share submenus.
     */
    private WfCommandMenu makeDescendentMenu(JMenu menu, ModallessDialog dialog) {
        String[] menus = dialog.getMenus();
        boolean found;

        if (menus.length > 0) {
            if (menus[0].equals("")) {
                return null;
            }

        } else {
            return null;
        }

        // A top-level entry with the same text is reused instead of the new one. Any matching item
        // must be a WfCommandMenu for the cast to succeed.
        WfCommandMenu root = new WfCommandMenu(menus[0]);
        found = false;
        for (int i = 0; i < menu.getMenuComponentCount(); i++) {
            if (((JMenuItem) menu.getMenuComponent(i)).getText().equals(root.getText())) {
                root = (WfCommandMenu) menu.getMenuComponent(i);
                found = true;
                break;
            }
        }

        if (!found) {
            menu.add(root);
        }

        WfCommandMenu parent = root;
        // For a path {A, B}: A is found or added under Tools, then B is found or added under A.
        // The loop ends with parent set to B.
        for (int j = 1; j < menus.length; j++) {

            WfCommandMenu tempMenu = new WfCommandMenu(menus[j]);
            found = false;
            for (int k = 0; k < parent.getMenuComponentCount(); k++) {
                // Each level looks for an existing entry among the children of parent, matched by
                // label text. Any change here affects how nested dialog menus merge.
                if (((JMenuItem) parent.getMenuComponent(k)).getText().equals(tempMenu.getText())) {
                    tempMenu = (WfCommandMenu) parent.getMenuComponent(k);
                    found = true;
                    break;
                }
            }

            if (!found) {
                parent.add(tempMenu);
            }

            parent = tempMenu;

        }

        // Returns the deepest menu, where the caller adds the dialog's check item.
        return parent;
    }

    private void makeNewInternalFrame() {
        // A fresh WfStandardDrawing is opened in a new window through newWindow.
        Drawing _drawing = createDrawing();

        newWindow(_drawing);
    }

    private void myInit() {

        // The pop-up manager receives the same command instances as the toolbar and menus, and
        // done() is called only after every setter.
        PopupMenuManager manager = new PopupMenuManager();
        manager.setSelectAllCommand(selectAllCommand);
        manager.setCopyCommand(copyCommand);
        manager.setCutCommand(cutCommand);
        manager.setPasteCommand(pasteCommand);
        manager.setDeleteCommand(deleteCommand);

        manager.setUndoCommand(undoCommand);
        manager.setRedoCommand(redoCommand);

        manager.setBottomAlignCommand(bottomAlignCommand);
        manager.setCenterAlignCommand(centerAlignCommand);
        manager.setLeftAlignCommand(leftAlignCommand);
        manager.setMiddleAlignCommand(middleAlignCommand);
        manager.setRightAlignCommand(rightAlignCommand);
        manager.setTopAlignCommand(topAlignCommand);
        manager.setVerticalIntervalCommand(verticalIntervalCommand);
        manager.setHorizontalIntervalCommand(horizontalIntervalCommand);
        manager.setAlignNameToCenterCommand(alignNameToCenterCommand);

        manager.done();

        // Must run before open(), which adds editToolBar to the top bar.
        createEdits(editToolBar);

        // Registration order and menu paths decide where each panel appears in the Tools menu. The
        // three monitor panels share the "Monitor" prefix.
        dialogManager.addComponent(treePanel, "Package Tree");
        dialogManager.addComponent(propertyPanel, "Property");
		dialogManager.addComponent(monitorTreePanel, "Monitor", "Process");
		dialogManager.addComponent(activityPanel, "Monitor", "Task");
		dialogManager.addComponent(monitorPanel, "Monitor", "Data");

		// Monitor selections flow from the process tree to the task, data field and parameter
		// panels. Task selections flow on to the data field and parameter panels.
		monitorTreePanel.addFlowSelectionListener(activityPanel);
		monitorTreePanel.addFlowSelectionListener(dataFieldPanel);
		monitorTreePanel.addFlowSelectionListener(parameterPanel);
		activityPanel.addEntityListener(dataFieldPanel);
		activityPanel.addEntityListener(parameterPanel);

        // Tree changes reach the property panel and objectChanged, which refreshes the File menu's
        // enabled items.
        treePanel.addObjectChangeListener((WfObjectChangeListener) propertyPanel);
        treePanel.addObjectChangeListener(this);
		// loadConfig must come before the isInitByServer check, because it assigns config.
		loadConfig();
        if(config.isInitByServer()){
	        treePanel.treeInitializationByServer();
        }

    }

    public void newWindow(Drawing newDrawing) {

        DrawingView newView = createDrawingView();
        newView.setDrawing(newDrawing);
        createContents(newView);
        toolDone();
    }

    public void objectChanged(Object o) {
        // Menu 0 is File because of the order in createMenus. Re-checking it enables or disables
        // the package-dependent export and save commands.
        JMenuBar mb = getJMenuBar();
        CommandMenu fileMenu = (CommandMenu) mb.getMenu(0);
        if (fileMenu != null) {
            fileMenu.checkEnabled();
        }
    }

    public void occurError(Exception e) {
        // Shown by refreshProcess on RemoteException.
        errorDialog.showDialog(e);
    }


    //Opens the main window and adds the edit and workflow tool bars
    public void open() {

        // The superclass sets up the window first. Then a fixed, non-floatable bar holding the
        // edit toolbar and a floatable workflow bar is added at NORTH.
        super.open();
        JToolBar topBar = new JToolBar();
        topBar.setOrientation(JToolBar.HORIZONTAL);
        topBar.setFloatable(false);
        getContentPane().add(topBar, BorderLayout.NORTH);
        topBar.add(editToolBar);
        JToolBar workflowBar = new JToolBar();
        workflowBar.setFloatable(true);
        workflowBar.setOrientation(JToolBar.HORIZONTAL);
        createWorkflowBar(workflowBar);
        topBar.add(workflowBar);
    }

    public void promptNewPackage() {
        // Delegates to the tree panel.
        treePanel.makePackage();
    }

    public void promptNewProcess() {

        // Delegates to the tree panel.
        treePanel.makeProcess(); //make new process
    }

    public void promptOpen() {
        // Bound to the Import XPDL File menu entry.
        treePanel.loadPackage();
    }

    public void refreshProcess() {
        // Remote call through the service factory. The confirmation is shown only after the call
        // returns, and a RemoteException goes to the error dialog instead.
        try {
            ServiceIFactory.createIOManager().refreshProcessModel();
            JOptionPane.showMessageDialog(this,  "Process is refreshed.",  "Message", JOptionPane.INFORMATION_MESSAGE );
        } catch (RemoteException re) {
            occurError(re);
        }
    }

    public void removeInternalFrame(WfInternalInterface frame) {
        // Frames that are null or have no process are left alone. Otherwise the process's frame
        // link is cleared before removal, and the desktop is revalidated and repainted so the
        // frame disappears at once. Other exceptions are printed.
        try {
            if (frame != null && frame.getProcess() != null) {
                frame.getProcess().setFrame(null);
                getDesktop().remove((Component) frame);
                getDesktop().revalidate();
                getDesktop().repaint();
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * updateComponentTreeUI is needed so components that already exist pick up the new look and
     * feel. Failures are printed and the previous look stays.
     */
    private void setLookAndFeel(String name) {
        try {
            UIManager.setLookAndFeel(name);
            SwingUtilities.updateComponentTreeUI(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * If the selection tool is chosen while locked, the lock button is driven as if clicked,
     * through its handlers with null events. Those handlers must therefore accept null.
     */
    public void setSelected(ToolButton tb) {
        super.setSelected(tb);
        if (tb == fDefaultToolButton && lockFlag) {
            lockButton.actionPerformed(null);
            lockButton.mousePressed(null);
        }
    }

    /**
     * Returns the new state, for example false becomes true and true is returned.
     */
    public boolean toggleLock() {
        lockFlag = !lockFlag;
        return lockFlag;
    }

    /**
     * When locked with tool button T selected, T's tool is set and selected again and the
     * superclass is skipped, so T stays active for the next figure. When unlocked, only the
     * superclass runs. When locked with the selection tool, the lock button is also driven to
     * release the lock.
     */
    public void toolDone() {
        ToolButton tb = getSelected();

        if (tb != null && lockFlag) {
            setTool(tb.tool(), tb.name());
            setSelected(tb);
        }

        if (!lockFlag) {
            super.toolDone();
        }

        if (tb == fDefaultToolButton && lockFlag) {
            lockButton.actionPerformed(null);
            lockButton.mousePressed(null);
        }
    }

    void wfTabbedPane_componentRemoved(ContainerEvent e) {

    }

    void wfTabbedPane_mousePressed(MouseEvent e) {

    }

	//config
	private void writeConfiguration(){
		// Stores the current bounds in the singleton and writes it, and loadConfig restores them
		// on the next start.
		WfConfig _config = WfConfig.getInstance();
		_config.setX(getX());
		_config.setY(getY());
		_config.setWidth(getWidth());
		_config.setHeight(getHeight());
		WfConfig.getInstance().write();



	}
}
