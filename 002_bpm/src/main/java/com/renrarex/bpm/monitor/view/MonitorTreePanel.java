package com.renrarex.bpm.monitor.view;

import com.renrarex.bpm.designer.WfFrame;
import com.renrarex.bpm.designer.design.tree.WfPackageTreeCellRenderer;
import com.renrarex.bpm.designer.design.tree.WfProcessNode;
import com.renrarex.bpm.designer.draw.contrib.WfInternalInterface;
import com.renrarex.bpm.designer.entity.WfProcess;
import com.renrarex.bpm.engine.service.EngineSvcException;
import com.renrarex.bpm.monitor.dialog.MonitorLoadDialog;
import com.renrarex.bpm.monitor.draw.standard.MonitorDrawingView;
import com.renrarex.bpm.monitor.model.Flow;
import com.renrarex.bpm.monitor.model.MonitorProcess;
import com.renrarex.bpm.monitor.util.MonitorManager;
import com.renrarex.bpm.monitor.view.tree.FlowNode;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.rmi.RemoteException;
import java.util.Vector;

import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * Tree of the monitored processes and their flows.
 * Process<br>
 *   Flow<br>
 *   Flow
 * A process is loaded through MonitorLoadDialog (right click on empty space); picking a flow tells
 * the flow listeners and shows the process diagram with that flow's trace.
 */
public class MonitorTreePanel extends JPanel {

  /**
   * Main frame
   */
  private WfFrame parent;

  /**
   * Flow listeners
   */
  private Vector listener = new Vector();

  /**
   * Never shown. Its children are only WfProcessNodes, which loadProcess casts.
   */
  private DefaultMutableTreeNode rootNode = new DefaultMutableTreeNode("root");
  private DefaultTreeModel treeModel = new DefaultTreeModel(rootNode);

  BorderLayout borderLayout1 = new BorderLayout();
  JScrollPane jScrollPane1 = new JScrollPane();
  JTree monitorTree = new JTree();
  JPopupMenu rootPopupMenu = new JPopupMenu();
  JMenuItem loadProcessMenuItem = new JMenuItem();
  /**
   * The designer's package tree renderer draws the process and flow nodes.
   */
  WfPackageTreeCellRenderer renderer = new WfPackageTreeCellRenderer();

  public MonitorTreePanel(WfFrame parent) {
    this.parent = parent;
    try {
      // A failure here is only printed; the panel keeps whatever was built.
      jbInit();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void addFlowSelectionListener(FlowListener listener) {
    this.listener.add(listener);
  }

  /**
   * Each listener gets the flow id, or null when no flow is picked.
   */
  private void fireFlowSelectionChanged(String flowId) {
    // Listeners are called in the order added; one added twice is called twice.
    for (int i = 0; i < listener.size(); i++) {
      ((FlowListener) listener.get(i)).flowSelectionChanged(flowId);
    }
  }

  private void jbInit() throws Exception {
    this.setLayout(borderLayout1);
    this.setPreferredSize(new Dimension(250, 300));
    monitorTree.setModel(treeModel);
    monitorTree.setCellRenderer(renderer);
    // The root node is hidden, so processes appear as top-level rows.
    monitorTree.setRootVisible(false);
    // Root handles give the top-level process rows their expand toggles despite the hidden root.
    monitorTree.setShowsRootHandles(true);
    monitorTree.addMouseListener(new MonitorTreePanel_monitorTree_mouseAdapter(this));
    loadProcessMenuItem.setText("Load Process");
    loadProcessMenuItem.addActionListener(new MonitorTreePanel_loadProcessMenuItem_actionAdapter(this));
    rootPopupMenu.add(loadProcessMenuItem);
    this.add(jScrollPane1, BorderLayout.CENTER);
    jScrollPane1.getViewport().add(monitorTree, null);
  }

  /**
   * Lets the user choose a process that has flows and lists its flows under it. A process loaded
   * again keeps its node (and its open diagram) and gets its flows anew.
   */
  public void loadProcess() {
    MonitorLoadDialog dialog = new MonitorLoadDialog(parent);
    // Null when the dialog is cancelled; element 0 is the process id.
    String[] _process = dialog.showDialog();
    dialog.dispose();
    if (_process == null) {
      return;
    }
    try {
      // Flow ids are fetched before any tree change, so a failure leaves the tree as it was.
      String[] _flowIds = MonitorManager.getFlowIdsByProcessId(_process[0]);
      WfProcessNode _processNode = null;
      // Finds the node already loaded for this process id.
      for (int i = 0; i < rootNode.getChildCount(); i++) {
        WfProcessNode _node = (WfProcessNode) rootNode.getChildAt(i);
        if (_node.getProcess().getId().equals(_process[0])) {
          _processNode = _node;
        }
      }
      if (_processNode == null) {
        // If making the process fails, no node is added.
        MonitorProcess _monitorProcess = MonitorManager.makeProcess(_process[0]);
        _processNode = new WfProcessNode(_monitorProcess);
        treeModel.insertNodeInto(_processNode, rootNode, rootNode.getChildCount());
      }
      // Only the old flow nodes go; the process node and its open diagram stay.
      _processNode.removeAllChildren();
      for (int i = 0; i < _flowIds.length; i++) {
        _processNode.add(new FlowNode(new Flow(_flowIds[i], _processNode.getProcess())));
      }
      // The node's children were changed directly, bypassing the model, so the tree must be told.
      treeModel.nodeStructureChanged(_processNode);
      // Expanded so the new flows show at once.
      monitorTree.expandPath(new TreePath(_processNode.getPath()));
    } catch (EngineSvcException e) {
      parent.occurError(e);
    } catch (RemoteException re) {
      parent.occurError(re);
    }
  }

  void loadProcessMenuItem_actionPerformed(ActionEvent e) {
    loadProcess();
  }

  void monitorTree_mousePressed(MouseEvent e) {
    TreePath treePath = monitorTree.getPathForLocation(e.getX(), e.getY());
    // A press on empty space clears the selection.
    monitorTree.setSelectionPath(treePath);
    // Read back from the selection, so this is null after a press on empty space.
    DefaultMutableTreeNode treeNode = (DefaultMutableTreeNode) monitorTree.getLastSelectedPathComponent();

    // A left press on a process row or on empty space reports null to the listeners.
    if ((e.getModifiers() & InputEvent.BUTTON1_MASK) != 0) { // Left button Click.
      if (treeNode instanceof FlowNode) {
        String _flowId = ((FlowNode) treeNode).getFlow().getId();
        fireFlowSelectionChanged(_flowId);
        // A FlowNode's parent is always a WfProcessNode, as loadProcess builds it.
        showFlow(((WfProcessNode) treeNode.getParent()).getProcess(), _flowId);
      } else {
        fireFlowSelectionChanged(null);
      }
    } else if ((e.getModifiers() & InputEvent.BUTTON3_MASK) != 0) { // Right button Click.
      // A right press on a row does nothing; the menu opens only on empty space.
      if (treeNode == null) {
        rootPopupMenu.show(e.getComponent(), e.getX(), e.getY());
      }
    }
  }

  /**
   * Opens the process diagram the first time (a monitor frame and view, see WfFrame.makeMonitor),
   * then marks the flow's executed steps and transitions on it and brings it to the front.
   */
  private void showFlow(WfProcess process, String flowId) {
    try {
      // The diagram is made once per process; later picks reuse the frame.
      if (process.getFrame() == null) {
        // The flag is set only around createNewProcess, so it builds the monitor frame and view.
        parent.makeMonitor = true;
        WfInternalInterface frame = parent.createNewProcess();
        parent.makeMonitor = false;
        process.setFrame(frame);
        ((MonitorDrawingView) frame.getDrawingView()).setProcess((MonitorProcess) process);
      }
      ((MonitorDrawingView) process.getView()).getDecorator().setFlowId(flowId);
      ((MonitorInternalFrame) process.getFrame()).setFlowId(flowId);
      // Brought to the front before the repaint.
      parent.activateFrame(process.getFrame());
      ((Component) process.getView()).repaint();
    } catch (EngineSvcException e) {
      parent.occurError(e);
    } catch (RemoteException re) {
      parent.occurError(re);
    }
  }
}
