/*
 * Shows the open workflow packages as a JTree with three levels: package nodes under a hidden
 * root, dump-process nodes under each package, and process nodes under each dump process. A mouse
 * press on the tree selects the node under the pointer. A left press tells every registered
 * WfObjectChangeListener about that node, a double-click opens the process frame, and a right
 * press opens one of four popup menus chosen by node type. Menu actions hand the selected entity
 * to a WfPackageManager built with this panel and the main frame. The panel registers as property
 * listener on each package and process it inserts, so PropertyChanged can refresh the matching
 * node and the title of any open process frame.
 */
package com.renrarex.bpm.designer.design.tree;

import com.renrarex.bpm.designer.WfFrame;
import com.renrarex.bpm.designer.design.dialog.WfPackageSelectionDialog;
import com.renrarex.bpm.designer.design.skin.BackPanel;
import com.renrarex.bpm.designer.design.skin.WfSkinColor;
import com.renrarex.bpm.designer.draw.contrib.WfInternalInterface;
import com.renrarex.bpm.designer.entity.WfDumpProcess;
import com.renrarex.bpm.designer.entity.WfPackage;
import com.renrarex.bpm.designer.entity.WfProcess;
import com.renrarex.bpm.designer.entity.property.WfProcessProperty;
import com.renrarex.bpm.designer.entity.property.WfPropertyEvent;
import com.renrarex.bpm.designer.entity.property.WfPropertyListener;
import com.renrarex.bpm.designer.event.WfObjectChangeListener;
import com.renrarex.bpm.designer.util.manager.WfPackageManager;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * Tree panel that creates and edits packages.
 * Package<br>
 *   DumpProcess<br>
 *     Process
 *   DumpProcess<br>
 *     Process
 */
public class WfPackageTreePanel extends JPanel implements WfPropertyListener {

	/**
	 * Package Manager
	 */
	private WfPackageManager packageMgr;

	/**
	 * Main frame
	 */
	private WfFrame parent;

	/**
	 * Process Tree listener
	 */
	private Vector listener;
	
	/**
	 * Package Tree Root 
	 */
	private DefaultMutableTreeNode rootNode = new DefaultMutableTreeNode("root");
	
	private BorderLayout borderLayout1 = new BorderLayout();
	private JScrollPane jScrollPane1 = new JScrollPane();
	/**
	 * After myInit its model is a WfPackageTreeModel rooted at rootNode, so rootNode and the model
	 * root are the same node; the finder methods read rootNode while the add and remove methods
	 * read the model root.
	 */
	private JTree packageTree = new WfPackageTree();
	private JPanel backPanel = new BackPanel("back_left_title.gif", "back_remain_title.gif");
	private JLabel jLabel1 = new JLabel();
	/**
	 * Shown on a right press over empty space, where no node lies under the pointer.
	 */
	private JPopupMenu rootPopupMenu = new JPopupMenu();
	private JMenuItem addpackageMenuItem = new JMenuItem();
	private JMenuItem loadPackageMenuItem = new JMenuItem();
	/**
	 * Shown on a right press over a package node, so its actions read the selection as a
	 * WfPackageNode.
	 */
	private JPopupMenu packagePopupMenu = new JPopupMenu();
	private JMenuItem closeMenuItem = new JMenuItem();
	private JMenuItem saveMenuItem = new JMenuItem();
	private JMenuItem saveAsMenuItem = new JMenuItem();
	/**
	 * Shown on a right press over a process node.
	 */
	private JPopupMenu processPopupMenu = new JPopupMenu();
	/**
	 * Shown on a right press over a dump-process node.
	 */
	private JPopupMenu dumpProcessPopupMenu = new JPopupMenu();
	private JMenuItem removePackageMenuItem = new JMenuItem();
	private JMenuItem addProcessMenuItem = new JMenuItem();
	private JMenuItem removeDumpProcessMenuItem = new JMenuItem();
	private JMenuItem removeProcessMenuItem = new JMenuItem();
	private JMenuItem revisionMenuItem = new JMenuItem();
	private JMenuItem saveProcessMenuItem = new JMenuItem();
	private JMenuItem savePackage2ServerMenuItem = new JMenuItem();
	private JMenuItem loadingPackageFromServerMenuItem = new JMenuItem();
	WfPackageTreeCellRenderer renderer = new WfPackageTreeCellRenderer();
	private Border border1;
	private Border border2;
	private Border border3;
	Border border4;
	TitledBorder titledBorder1;
	GridLayout gridLayout1 = new GridLayout();

	/**
	 * Builds the components first and then swaps in the tree model. An exception from either step
	 * is printed and swallowed, so the panel can come back partly built. This constructor leaves
	 * packageMgr and parent null, so the manager-backed actions need the one-argument constructor.
	 */
	public WfPackageTreePanel() {
		listener = new Vector();

		try {
			jbInit();
			myInit();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}

	public WfPackageTreePanel(WfFrame parent) {
		// Runs the no-argument constructor first, so the tree and its model already exist when the
		// manager is given this panel.
		this();

		this.parent = parent;
		packageMgr = new WfPackageManager(this, parent);
	}

	/**
	 * Called when process properties change.
	 * @param e WfPropertyEvent
	 */
	public void PropertyChanged(WfPropertyEvent e) {
		// Called by each package and process that add, makeTree or repair registered this panel
		// on.
		redrawing(e);
	}

	/**
	 * Activates the process of the node.
	 * @param node Node
	 */
	private void activateNode(DefaultMutableTreeNode node) {
		// Anything other than a process node is ignored, including null, because instanceof is
		// false for null. The frame is created once per process and reused later. For a process
		// named Order whose version prints as 2, the title is "Order rev. 2".
		if (node instanceof WfProcessNode) {
			WfProcessNode pNode = (WfProcessNode) node;
			WfProcess process = pNode.getProcess();

			if (process.getFrame() == null) {
				WfInternalInterface frame = parent.createNewProcess();

				frame.setTitle(process.getName() + " rev. " + ((WfProcessProperty) process.getProperty()).getVersion().toString());
				process.setFrame(frame);
			}

			parent.activateFrame(process.getFrame());
		}
	}

	/**
	 * Adds a package at the given position.
	 * @param aPackage WfPackage
	 * @param index int
	 */
	public void add(WfPackage aPackage, int index) {
		// Inserts at the given position among the package nodes, so index must lie between zero
		// and the root's current child count. Unlike the one-argument add, it does not activate
		// any process frame, which suits repair.
		DefaultMutableTreeNode root = (DefaultMutableTreeNode) packageTree.getModel().getRoot();
		DefaultTreeModel treeModel = (DefaultTreeModel) packageTree.getModel();

		if (aPackage == null) {
			return;
		}

		// Registers the panel so later property events on this package reach redrawing.
		aPackage.addListener(this);
		
		// Prints a fixed trace line to standard output; the same lines appear at each level of
		// every tree-building method.
		System.out.println("Package\ub97c \ucd94\uac00 \ud55c\ub2e4.");
		WfPackageNode childPackage = new WfPackageNode(aPackage);

		// insertNodeInto fires the model's insertion event, so the view learns about the node
		// without a full reload.
		treeModel.insertNodeInto(childPackage, root, index);
		updateTree(childPackage);

		// Children are appended at the current child count, so the tree keeps the same order as
		// get(i) in the package and get(j) in each dump process.
		for (int i = 0; i < aPackage.size(); i++) {
			System.out.println("DumpProcess\ub97c \ucd94\uac00 \ud55c\ub2e4.");
			WfDumpProcess dumpProcess = aPackage.get(i);
			WfDumpProcessNode childDumpProcess = new WfDumpProcessNode(dumpProcess);

			treeModel.insertNodeInto(childDumpProcess, childPackage, childPackage.getChildCount());
			updateTree(childDumpProcess);

			for (int j = 0; j < dumpProcess.size(); j++) {
				System.out.println("Process\ub97c \ucd94\uac00 \ud55c\ub2e4.");

				WfProcess process = dumpProcess.get(j);
				// Each process is registered as well, but dump processes are not registered here.
				process.addListener(this);

				WfProcessNode childProcess = new WfProcessNode(process);

				treeModel.insertNodeInto(childProcess, childDumpProcess, childDumpProcess.getChildCount());
				updateTree(childProcess);
			}

		}

		// Rebuilds the tree's UI once after the whole subtree is in place.
		packageTree.updateUI();
	}

	/**
	 * Adds a package at the end and activates its processes.
	 * @param aPackage WfPackage
	 */
	public void add(WfPackage aPackage) {
		// Appends the package after the existing ones. Unlike the indexed add and makeTree, it
		// calls activateNode for each process, so every process gets a frame, either created now
		// or reused, and the last process in the package is the last one activated.
		DefaultMutableTreeNode root = (DefaultMutableTreeNode) packageTree.getModel().getRoot();
		DefaultTreeModel treeModel = (DefaultTreeModel) packageTree.getModel();

		if (aPackage == null) {
			return;
		}

		aPackage.addListener(this);
		
		System.out.println("Package\ub97c \ucd94\uac00 \ud55c\ub2e4.");
		WfPackageNode childPackage = new WfPackageNode(aPackage);

		treeModel.insertNodeInto(childPackage, root, root.getChildCount());
		updateTree(childPackage);

		for (int i = 0; i < aPackage.size(); i++) {
			System.out.println("DumpProcess\ub97c \ucd94\uac00 \ud55c\ub2e4.");
			WfDumpProcess dumpProcess = aPackage.get(i);
			WfDumpProcessNode childDumpProcess = new WfDumpProcessNode(dumpProcess);

			treeModel.insertNodeInto(childDumpProcess, childPackage, childPackage.getChildCount());
			updateTree(childDumpProcess);

			for (int j = 0; j < dumpProcess.size(); j++) {
				System.out.println("Process\ub97c \ucd94\uac00 \ud55c\ub2e4.");

				WfProcess process = dumpProcess.get(j);
				process.addListener(this);

				WfProcessNode childProcess = new WfProcessNode(process);

				treeModel.insertNodeInto(childProcess, childDumpProcess, childDumpProcess.getChildCount());
				// Activation happens before updateTree, so the frame exists before the new node is
				// scrolled into view.
				activateNode(childProcess);
				updateTree(childProcess);
			}

		}

		packageTree.updateUI();
	}

	/**
	 * Adds a listener notified when the selected node changes.
	 * @param aObjectChangeListener WfObjectChangeListener
	 */
	public void addObjectChangeListener(WfObjectChangeListener aObjectChangeListener) {
		// The Vector accepts duplicates, so a listener added twice is told twice about each
		// selection.
		listener.add(aObjectChangeListener);
	}

	void addPackageMenuItem_actionPerformed(ActionEvent e) {
		packageMgr.newPackage();
	}

	/**
	 * Reached from the package popup, so the selection is a package node. The manager returns the
	 * new dump process, or null, in which case nothing happens. The dump node is looked up in the
	 * tree, and its first child is treated as the new process node, which is then activated and
	 * reported to the listeners.
	 */
	void addProcessMenuItem_actionPerformed(ActionEvent e) {
		// Find the package for packageNode.

		WfPackageNode packageNode = (WfPackageNode) packageTree.getLastSelectedPathComponent();
		WfPackage myPackage = packageNode.getPackage();
		WfDumpProcess newProcess = packageMgr.newProcess(myPackage);

		if (newProcess != null) {
			WfDumpProcessNode dumpNode = findDumpProcessNodeBy(newProcess);
			TreeNode processNode = dumpNode.getChildAt(0);
			activateNode((DefaultMutableTreeNode) processNode);
			selectedNodeChanged((DefaultMutableTreeNode) processNode);
		}
	}

	/**
	 * Loads a class by name.
	 * @param className String
	 * @return Class
	 */
	static Class classForName(String className) {
		// Turns the checked ClassNotFoundException into a NoClassDefFoundError. It is used only to
		// resolve java.awt.Frame into the frameClass cache.
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Clones a process into the target package.
	 * @param aProcess WfProcess
	 * @param aPackage WfPackage
	 * @return WfProcess
	 */
	public WfProcess cloneProcess(WfProcess aProcess, WfPackage aPackage) {
		// The manager makes the copy; this panel only forwards the call.
		return packageMgr.revisionProcessToPackage(aProcess, aPackage);
	}

	/**
	 * Closes all packages.
	 */
	public void closeAllPackage() {
		packageMgr.closeAllPackage();
	}

	/**
	 * Package Close Menu Item
	 * @param e ActionEvent
	 */
	void closeMenuItem_actionPerformed(ActionEvent e) {
		// Once the manager closes the package, the listeners receive null so they drop the removed
		// selection.
		WfPackageNode packageNode = (WfPackageNode) packageTree.getLastSelectedPathComponent();
		WfPackage myPackage = packageNode.getPackage();

		packageMgr.closePackage(myPackage);
		selectedNodeChanged(null);
	}

	/**
	 * Creates the tree model.
	 * @return DefaultTreeModel
	 */
	private DefaultTreeModel createTreeModel() {
		return new WfPackageTreeModel(rootNode);
	}

	/**
	 * Adds a process to the selected dump node's dump process when that node holds one.
	 */
	void dumpAddingProcessMenuItem_actionPerformed(ActionEvent e) {
		WfDumpProcessNode dumpNode = (WfDumpProcessNode) packageTree.getLastSelectedPathComponent();
		WfDumpProcess dumpProcess = dumpNode.getDumpProcess();

		if (dumpProcess != null) {
			packageMgr.newProcess(dumpProcess);
		}
	}

	/**
	 * Export to File As
	 */
	public void exportAsXPDLFile() {
		// The save type is set on the package before the call so the manager can read it.
		// exportXPDLFile and savePackageToServer both call savePackage and differ only in this
		// value, "File" or "Engine".
		WfPackageNode packageNode = (WfPackageNode) packageTree.getLastSelectedPathComponent();
		WfPackage myPackage = packageNode.getPackage();

		myPackage.setSaveType("File");
		packageMgr.saveAsPackage(myPackage);
	}

	/**
	 * Export to File
	 */
	public void exportXPDLFile() {
		WfPackageNode packageNode = (WfPackageNode) packageTree.getLastSelectedPathComponent();
		WfPackage myPackage = packageNode.getPackage();

		myPackage.setSaveType("File");
		packageMgr.savePackage(myPackage);
	}

	/**
	 * Finds the node of the given DumpProcess.
	 * @param aDumpProcess WfDumpProcess
	 * @return WfDumpProcessNode
	 */
	private WfDumpProcessNode findDumpProcessNodeBy(WfDumpProcess aDumpProcess) {
		// Finds the package node first and then searches its children with equals. The dump
		// process's parent package must already be in the tree. Returns null when no child
		// matches.
		WfPackageNode packageNode = findPackageNodeBy(aDumpProcess.getParentPackage());

		for (int i = 0; i < packageNode.getChildCount(); i++) {
			if (((WfDumpProcessNode) packageNode.getChildAt(i)).getDumpProcess().equals(aDumpProcess)) {
				return (WfDumpProcessNode) packageNode.getChildAt(i);
			}
		}

		return null;
	}

	/**
	 * Finds the node of the given package.
	 * @param aPackage WfPackage
	 * @return WfPackageNode
	 */
	private WfPackageNode findPackageNodeBy(WfPackage aPackage) {
		// Does a linear search with equals over the package nodes in display order and returns the
		// first match. remove matches with == instead.
		for (int i = 0; i < rootNode.getChildCount(); i++) {
			if (((WfPackageNode) rootNode.getChildAt(i)).getPackage().equals(aPackage)) {
				return (WfPackageNode) rootNode.getChildAt(i);
			}
		}

		return null;
	}

	/**
	 * Finds the node of the given process.
	 * @param aProcess WfProcess
	 * @return WfProcessNode
	 */
	private WfProcessNode findProcessNodeBy(WfProcess aProcess) {
		// Searches in three steps, package, dump process and then process. The process's dump
		// process must already have a node in the tree.
		WfDumpProcessNode dumpProcessNode = findDumpProcessNodeBy(aProcess.getDumpProcess());

		for (int i = 0; i < dumpProcessNode.getChildCount(); i++) {
			if (((WfProcessNode) dumpProcessNode.getChildAt(i)).getProcess().equals(aProcess)) {
				return (WfProcessNode) dumpProcessNode.getChildAt(i);
			}
		}

		return null;
	}

	/**
	 * Get Dump Process By Name
	 * @param packageNode WfPackageNode
	 * @param dumpProcessName String
	 * @return WfDumpProcessNode
	 */
	protected WfDumpProcessNode getDumpProcess(WfPackageNode packageNode, String dumpProcessName) {
		// Returns the first child whose dump-process name equals the given string exactly,
		// compared case-sensitively, or null when none matches.
		for (int i = 0; i < packageNode.getChildCount(); i++) {
			WfDumpProcessNode dumpProcessNode = (WfDumpProcessNode) packageNode.getChildAt(i);

			if (dumpProcessNode.getDumpProcess().getName().equals(dumpProcessName)) {
				return dumpProcessNode;
			}
		}

		return null;
	}

	/**
	 * Returns the list of packages.
	 * @return Vector
	 */
	public Vector getPackages() {
		// Builds a new Vector in tree order, so adding to or removing from it leaves the tree
		// unchanged.
		int packageNodeCount = rootNode.getChildCount();
		Vector packageList = new Vector();

		for (int i = 0; i < packageNodeCount; i++) {
			WfPackageNode packageNode = (WfPackageNode) rootNode.getChildAt(i);
			packageList.add(packageNode.getPackage());
		}

		return packageList;
	}

	/**
	 * Selected package.
	 * @return WfPackage
	 */
	public WfPackage getSelectedPackage() {
		// Returns null both when nothing is selected and when the selection is a dump-process or
		// process node.
		DefaultMutableTreeNode node = (DefaultMutableTreeNode) packageTree.getLastSelectedPathComponent();

		if (node instanceof WfPackageNode) {
			return ((WfPackageNode) node).getPackage();
		}

		return null;
	}

	/**
	 * Builds the layout, the header and the popup menus, and wires each menu item to its handler
	 * method. It runs before myInit, so the renderer and tree settings apply to whichever model is
	 * set later.
	 */
	private void jbInit() throws Exception {
		this.border1 = BorderFactory.createEmptyBorder();
		this.border2 = BorderFactory.createLineBorder(Color.lightGray, 2);
		this.border3 = BorderFactory.createLineBorder(WfSkinColor.PROCESS_PACKAGE_TREE_BORDER_COLOR, 1); 
		this.border4 = BorderFactory.createEmptyBorder();
		// Gives an empty title with a 17-pixel left inset, which offsets the header label inside
		// backPanel.
		this.titledBorder1 = new TitledBorder(BorderFactory.createEmptyBorder(0, 17, 0, 0), "");
		this.setLayout(borderLayout1);
		jLabel1.setFont(new java.awt.Font("Dialog", Font.BOLD, 12));
		jLabel1.setForeground(WfSkinColor.PROCESS_PACKAGE_TREE_HEADER_FONT_COLOR);
		jLabel1.setText("Package Tree");
		packageTree.setBorder(this.border3);
		packageTree.setCellRenderer(renderer);
		// Hides the "root" node, so packages appear as the top level.
		packageTree.setRootVisible(false);
		packageTree.setRowHeight(30);
		// Reacts on press rather than click, so selection and popups follow the pointer as soon as
		// a button goes down.
		packageTree.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				packageTree_mousePressed(e);
			}
		});
		addProcessMenuItem.setText("New Process");
		addProcessMenuItem.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				addProcessMenuItem_actionPerformed(e);
			}
		});
		addpackageMenuItem.setText("New Package");
		addpackageMenuItem.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				addPackageMenuItem_actionPerformed(e);
			}
		});
		loadPackageMenuItem.setText("Import XPDL File");
		loadPackageMenuItem.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				loadPackageMenuItem_actionPerformed(e);
			}
		});
		saveMenuItem.setText("Export XPDL File");
		saveMenuItem.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				saveMenuItem_actionPerformed(e);
			}
		});
		closeMenuItem.setText("Close Package");
		closeMenuItem.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				closeMenuItem_actionPerformed(e);
			}
		});
		saveAsMenuItem.setText("Export As XPDL File");
		saveAsMenuItem.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				saveAsMenuItem_actionPerformed(e);
			}
		});
		// Both remove items carry the same label. This one acts on a single process node, and the
		// one at removeDumpProcessMenuItem acts on a dump-process node.
		removeProcessMenuItem.setText("Remove Process");
		removeProcessMenuItem.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				removeRealProcessMenuItem_actionPerformed(e);
			}
		});
		revisionMenuItem.setText("Make Revision");
		revisionMenuItem.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				revisionMenuItem_actionPerformed(e);
			}
		});
		saveProcessMenuItem.setText("Save Process");
		saveProcessMenuItem.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				saveProcessMenuItem_actionPerformed(e);
			}
		});
		removeDumpProcessMenuItem.setText("Remove Process");
		removeDumpProcessMenuItem.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				removeDumpProcessMenuItem_actionPerformed(e);
			}
		});
		removePackageMenuItem.setText("Remove Package");
		removePackageMenuItem.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				removePackageMenuItem_actionPerformed(e);
			}
		});
		backPanel.setFont(new java.awt.Font("Dialog", Font.BOLD, 12));
		backPanel.setForeground(WfSkinColor.PROCESS_PACKAGE_TREE_HEADER_FONT_COLOR);
		backPanel.setBorder(titledBorder1);
		backPanel.setLayout(gridLayout1);
		savePackage2ServerMenuItem.setText("Save Package To Server");
		savePackage2ServerMenuItem.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				savePackage2ServerMenuItem_actionPerformed(e);
			}
		});
		loadingPackageFromServerMenuItem.setText("Load Package From Server");
		loadingPackageFromServerMenuItem.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				loadingPackageFromServerMenuItem_actionPerformed(e);
			}
		});
		// Leaves the scroll pane without its own border, since the tree already has border3.
		jScrollPane1.setBorder(null);
		this.setBorder(BorderFactory.createEtchedBorder());
		this.setPreferredSize(new Dimension(300, 334));
		// The root menu offers new package, file import and server load; the package menu offers
		// close, the two exports, server save, remove and, after a separator, new process.
		rootPopupMenu.add(addpackageMenuItem);
		rootPopupMenu.add(loadPackageMenuItem);
		rootPopupMenu.add(loadingPackageFromServerMenuItem);
		packagePopupMenu.add(closeMenuItem);
		packagePopupMenu.add(saveMenuItem);
		packagePopupMenu.add(saveAsMenuItem);
		packagePopupMenu.add(savePackage2ServerMenuItem);
		packagePopupMenu.add(removePackageMenuItem);
		packagePopupMenu.addSeparator();
		packagePopupMenu.add(addProcessMenuItem);
		dumpProcessPopupMenu.add(removeDumpProcessMenuItem);
		processPopupMenu.add(removeProcessMenuItem);
		processPopupMenu.add(revisionMenuItem);
		this.add(jScrollPane1, BorderLayout.CENTER);
		this.add(backPanel, BorderLayout.NORTH);
		backPanel.add(jLabel1, null);
		// Puts the tree into the scroll pane's viewport so long package lists scroll.
		jScrollPane1.getViewport().add(packageTree, null);
	}

	/**
	 * Loads a package.
	 */
	public void loadPackage() {
		// The manager does the loading; the tree is filled through the panel's add methods that
		// the manager calls back.
		packageMgr.loadPackage();
	}

	void loadPackageMenuItem_actionPerformed(ActionEvent e) {
		loadPackage();
	}

	void loadingPackageFromServerMenuItem_actionPerformed(ActionEvent e) {
		treeInitializationByServer();
	}

	/**
	 * Creates a new package.
	 */
	public void makePackage() {
		packageMgr.newPackage();
	}

	/**
	 * Creates a new process in a package chosen by the user.
	 */
	public void makeProcess() {
		// Lets the user pick a package through a dialog and does nothing when the dialog returns
		// no package.
		WfPackage myPackage = showSelectionPackageDialog();

		if (myPackage != null) {
			packageMgr.newProcess(myPackage);
		}
	}

	/**
	 * Builds the tree nodes of a package.
	 * @param aPackage WfPackage
	 */
	protected void makeTree(WfPackage aPackage) {
		// Builds the same appended subtree as the one-argument add, but without activating frames
		// or calling updateUI at the end.
		DefaultMutableTreeNode root = (DefaultMutableTreeNode) packageTree.getModel().getRoot();
		DefaultTreeModel treeModel = (DefaultTreeModel) packageTree.getModel();

		if (aPackage == null) {
			return;
		}

		aPackage.addListener(this);
		
		System.out.println("Package\ub97c \ucd94\uac00 \ud55c\ub2e4.");
		WfPackageNode childPackage = new WfPackageNode(aPackage);

		treeModel.insertNodeInto(childPackage, root, root.getChildCount());
		updateTree(childPackage);

		for (int i = 0; i < aPackage.size(); i++) {
			System.out.println("DumpProcess\ub97c \ucd94\uac00 \ud55c\ub2e4.");
			WfDumpProcess dumpProcess = aPackage.get(i);
			WfDumpProcessNode childDumpProcess = new WfDumpProcessNode(dumpProcess);

			treeModel.insertNodeInto(childDumpProcess, childPackage, childPackage.getChildCount());
			updateTree(childDumpProcess);

			for (int j = 0; j < dumpProcess.size(); j++) {
				System.out.println("Process\ub97c \ucd94\uac00 \ud55c\ub2e4.");

				WfProcess process = dumpProcess.get(j);
				process.addListener(this);

				WfProcessNode childProcess = new WfProcessNode(process);

				treeModel.insertNodeInto(childProcess, childDumpProcess, childDumpProcess.getChildCount());
				updateTree(childProcess);
			}

		}
	}

	/**
	 * User Defined Init
	 */
	private void myInit() {
		// Replaces the JTree's default model with one rooted at rootNode, which the rest of the
		// class depends on.
		packageTree.setModel(createTreeModel());
	}

	/**
	 * nodeChanged makes the model repaint just this node's row. For a process node, an open
	 * frame's title is also rebuilt from the current name and version.
	 */
	private void nodeRedrawing(TreeNode node) {
		((WfPackageTreeModel) packageTree.getModel()).nodeChanged(node);

		if (node instanceof WfProcessNode) {
			WfProcessNode pNode = (WfProcessNode) node;

			if (pNode.getProcess().getFrame() != null) {
				pNode.getProcess().getFrame().setTitle(pNode.getProcess().getName() + " rev. " + ((WfProcessProperty) pNode.getProcess().getProperty()).getVersion().toString());
			}
		}

	}

	void packageTree_mousePressed(MouseEvent e) {
		int mouseX = e.getX();
		int mouseY = e.getY();

		// A press outside any row yields a null path, and the selection is then cleared.
		TreePath treePath = packageTree.getPathForLocation(mouseX, mouseY);

		if (treePath != null) {
			packageTree.setSelectionPath(treePath);
		}else{
			packageTree.setSelectionPath(null);
		}
		
		// The selection is read back after it is set, so it is either the node under the pointer
		// or null.
		DefaultMutableTreeNode treeNode = (DefaultMutableTreeNode) packageTree.getLastSelectedPathComponent();

		// A left press notifies the listeners on every press, including the first press of a
		// double-click.
		if ((e.getModifiers() & InputEvent.BUTTON1_MASK) != 0) { // Left button Click.
			if (treeNode != null) {
				selectedNodeChanged(treeNode);
			}else{
				selectedNodeChanged(null);
			}

			if (e.getClickCount() == 2) {
				// A double-click on a package or dump-process node, or on empty space, does
				// nothing, because activateNode ignores those.
				activateNode(treeNode);
			}
		}else if ((e.getModifiers() & InputEvent.BUTTON3_MASK) != 0) { // Right button Click.
			if(treeNode == null) 	rootPopupMenu.show(e.getComponent(), mouseX, mouseY);
			
			if (treeNode instanceof WfPackageNode) {
				packagePopupMenu.show(e.getComponent(), mouseX, mouseY);
			} else if (treeNode instanceof WfProcessNode) {
				processPopupMenu.show(e.getComponent(), mouseX, mouseY);
			} else if (treeNode instanceof WfDumpProcessNode) {
				dumpProcessPopupMenu.show(e.getComponent(), mouseX, mouseY);
			}
		}
	}

	/**
	 * Rebuilds the nodes of a package.
	 * @param aPackage WfPackage
	 */
	public void reMakeTree(WfPackage aPackage) {
		// Removes the package node and appends it again at the end, so the package moves to the
		// last position and its processes are activated. repair keeps the position instead.
		remove(aPackage);
		add(aPackage);
		packageTree.updateUI();
	}

	/**
	 * Refreshes the nodes affected by a property change.
	 * @param e WfPropertyEvent
	 */
	private void redrawing(WfPropertyEvent e) {
		// Decides which node to refresh from the runtime type of the event value; any other value
		// type is ignored.
		if (e.getValue() instanceof WfPackage) {
			WfPackageNode packageNode = findPackageNodeBy((WfPackage) e.getValue());

			nodeRedrawing(packageNode);
		} else if (e.getValue() instanceof WfDumpProcess) {
			WfDumpProcessNode dumpNode = findDumpProcessNodeBy((WfDumpProcess) e.getValue());

			nodeRedrawing(dumpNode);
			// The child process rows are refreshed too, so their labels and any open frame titles
			// follow a change to the dump process.
			for (int i = 0; i < dumpNode.getChildCount(); i++) {
				nodeRedrawing(dumpNode.getChildAt(i));
			}
		} else if (e.getValue() instanceof WfProcess) {
			WfProcessNode processNode = findProcessNodeBy((WfProcess) e.getValue());

			if (((WfProcess) e.getValue()).getFrame() != null) {
				((WfProcess) e.getValue()).getFrame().setTitle(((WfProcess) e.getValue()).getName() + " rev. " + ((WfProcessProperty) ((WfProcess) e.getValue()).getProperty()).getVersion().toString());
			}

			nodeRedrawing(processNode);
		}
	}

	/**
	 * Removes a package.
	 * @param aPackage WfPackage
	 * @return index of the removed package node, or -1
	 */
	public int remove(WfPackage aPackage) {
		// Matches by identity with ==, not equals. Returns the position the node held before
		// removal, or -1 when the package is null or not found. For packages A, B and C, remove(B)
		// returns 1 and leaves A and C.
		DefaultMutableTreeNode root = (DefaultMutableTreeNode) packageTree.getModel().getRoot();
		DefaultTreeModel treeModel = (DefaultTreeModel) packageTree.getModel();

		if (aPackage == null) {
			return -1;
		}

		for (int i = 0; i < root.getChildCount(); i++) {
			WfPackageNode childPackage = (WfPackageNode) root.getChildAt(i);

			if (childPackage.getPackage() == aPackage) {
				// Removing through the node fires no model event, so updateUI is needed to make
				// the view drop the row.
				root.remove(childPackage);
				packageTree.updateUI();
				return i;
			}
		}

		return -1;
	}

	/**
	 * Listeners are told the selection is now null, because the removed node can no longer be the
	 * selection.
	 */
	void removeDumpProcessMenuItem_actionPerformed(ActionEvent e) {
		WfDumpProcessNode dumpNode = (WfDumpProcessNode) packageTree.getLastSelectedPathComponent();
		WfDumpProcess dumpProcess = dumpNode.getDumpProcess();

		packageMgr.removeDumpProcess(dumpProcess);
		selectedNodeChanged(null);
	}

	/**
	 * Removes a tree listener.
	 * @param aObjectChangeListener WfObjectChangeListener
	 */
	public void removeObjectChangeListener(WfObjectChangeListener aObjectChangeListener) {
		listener.remove(aObjectChangeListener);
	}

	/**
	 * Listeners are cleared in the same way after a package is removed.
	 */
	void removePackageMenuItem_actionPerformed(ActionEvent e) {
		WfPackageNode packageNode = (WfPackageNode) packageTree.getLastSelectedPathComponent();
		WfPackage myPackage = packageNode.getPackage();

		packageMgr.removePackage(myPackage);
		selectedNodeChanged(null);
	}

	/**
	 * Unlike package and dump-process removal, this does not notify the listeners.
	 */
	void removeRealProcessMenuItem_actionPerformed(ActionEvent e) {
		WfProcessNode processNode = (WfProcessNode) packageTree.getLastSelectedPathComponent();
		WfProcess process = processNode.getProcess();

		if (process != null) {
			packageMgr.removeProcess(process);
		}
	}

	/**
	 * Rebuilds the nodes of a package at its current position.
	 * @param aPackage WfPackage
	 */
	public void repair(WfPackage aPackage) {
		// Keeps the package's place. For packages A, B and C, repair(B) gets 1 from remove and
		// reinserts B at index 1, restoring A, B, C without activating frames.
		int index = remove(aPackage);

		add(aPackage, index);
	}
	
	/**
	 * Process Revision Process
	 * @param e ActionEvent
	 */
	void revisionMenuItem_actionPerformed(ActionEvent e) {
		// The parent of a process node is its dump-process node. The manager is called only when
		// that parent and the process both exist.
		WfProcessNode processNode = (WfProcessNode) packageTree.getLastSelectedPathComponent();
		WfDumpProcessNode dumpProcessNode = (WfDumpProcessNode) processNode.getParent();
		WfProcess oldprocess = processNode.getProcess();

		if ((dumpProcessNode != null) && (oldprocess != null)) {
			packageMgr.revisionProcess(oldprocess);
		}
	}

	void saveAsMenuItem_actionPerformed(ActionEvent e) {
		exportAsXPDLFile();
	}
	void saveMenuItem_actionPerformed(ActionEvent e) {
		exportXPDLFile();
	}

	void savePackage2ServerMenuItem_actionPerformed(ActionEvent e) {
		savePackageToServer();
	}

	/**
	 * Save Package To Server
	 */
	public void savePackageToServer() {
		// Get the currently selected Package from package tree.
		WfPackageNode packageNode = (WfPackageNode) packageTree.getLastSelectedPathComponent();

		// Does nothing when nothing is selected. Otherwise the "Engine" save type is set before
		// savePackage so the manager saves toward the server.
		if (packageNode != null) {
			WfPackage myPackage = packageNode.getPackage();

			myPackage.setSaveType("Engine");
			packageMgr.savePackage(myPackage);
		}
	}

	void saveProcessMenuItem_actionPerformed(ActionEvent e) {
		WfProcessNode processNode = (WfProcessNode) packageTree.getLastSelectedPathComponent();
		processNode.getProcess();
	}

	/**
	 * Notifies the listeners of the selected node.
	 * @param aNode DefaultMutableTreeNode
	 */
	private void selectedNodeChanged(DefaultMutableTreeNode aNode) {
		// Listeners are called in the order they were added, each getting the node's user object,
		// or null to clear. With no listeners this does nothing.
		for (int i = 0; i < listener.size(); i++) {
			if (aNode != null) {
				((WfObjectChangeListener) listener.get(i)).objectChanged(aNode.getUserObject());	
			}else{
				((WfObjectChangeListener) listener.get(i)).objectChanged(null);	
			}
		}
	}

	/**
	 * Process Add Dialog
	 */
	public WfPackage showSelectionPackageDialog() {
		// Collects the package nodes themselves, not their packages, because the dialog returns
		// the chosen WfPackageNode.
		DefaultMutableTreeNode root = (DefaultMutableTreeNode) packageTree.getModel().getRoot();

		Enumeration packages = root.children();
		Vector packageVector = new Vector();

		while (packages.hasMoreElements()) {
			packageVector.add(packages.nextElement());
		}

		// Looks up the nearest enclosing Frame to own the dialog, resolving the Frame class once
		// and caching it in frameClass.
		Frame f = (Frame) SwingUtilities.getAncestorOfClass((frameClass == null) ? (frameClass = classForName("java.awt.Frame")) : frameClass, this);
		WfPackageSelectionDialog addDialog = new WfPackageSelectionDialog(f, packageVector);
		WfPackageNode node = addDialog.showDialog();

		if (node != null) {
			return node.getPackage();
		}

		return null;
	}

	/**
	 * Static, so the resolved Frame class is shared by every panel instance after the first
	 * lookup.
	 */
	static Class frameClass;

	/**
	 * Server Initialize by All Packages.
	 */
	public void treeInitializationByServer() {
		// The manager does the loading from the server; this panel only forwards the call.
		packageMgr.loadPackageFromServer();
	}

	/**
	 * Update Tree.
	 * @param node DefaultMutableTreeNode
	 */
	void updateTree(DefaultMutableTreeNode node) {
		// Called after each insertion. getPathToRoot builds the path from the root to the node,
		// and scrollPathToVisible expands its ancestors and scrolls so the new node shows.
		packageTree.updateUI();
		TreePath path = new TreePath(((DefaultTreeModel) packageTree.getModel()).getPathToRoot(node));
		packageTree.scrollPathToVisible(path);
	}
}
