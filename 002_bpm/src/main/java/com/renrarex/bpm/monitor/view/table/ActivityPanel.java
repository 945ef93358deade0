/*
 * Shows the activities of one flow, each followed by its workitems, in a single 13-column table,
 * and reports which row a user clicks. flowSelectionChanged passes the flow id to showList, which
 * fetches activities and workitems through MonitorManager and turns each array into a row with
 * getActivityRowByElement or getWorkitemRowByElement. The flowId field holds the flow on screen,
 * so repeat calls for the same id do nothing. The check box handler clears that field to force a
 * reload with the new filter. A mouse press sends the row's kind and id to every EntityListener
 * added through addEntityListener.
 */
package com.renrarex.bpm.monitor.view.table;

import com.renrarex.bpm.designer.WfFrame;
import com.renrarex.bpm.designer.design.table.WfTableModel;
import com.renrarex.bpm.engine.service.EngineSvcException;
import com.renrarex.bpm.monitor.util.MonitorManager;
import com.renrarex.bpm.monitor.view.EntityListener;
import com.renrarex.bpm.monitor.view.FlowListener;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.event.ChangeEvent;

public class ActivityPanel extends JPanel
  implements FlowListener {
  JTable          activityTable;
  BorderLayout    borderLayout1;
  BorderLayout    borderLayout2;
  JCheckBox       clientTypeCheckBox;
  /**
   * Id of the flow whose rows are shown. It starts as "", and showList compares against it to skip
   * reloading a flow that is already displayed.
   */
  private String  flowId = "";
  private WfFrame frame;
  JPanel          jPanel1;
  JScrollPane     jScrollPane1;
  /**
   * Raw Vector of listeners; each entry is cast to EntityListener when a row is clicked.
   */
  private Vector listener = new Vector();
  /**
   * Both row builders produce exactly these 13 entries in this order. Activity rows put "_" in the
   * three actor columns, and workitem rows put "_" in loop count and error cd.
   */
  private WfTableModel tableModel = new WfTableModel(
                                      new String[] {
                                      "name", "id", "kind", "priority",
                                      "started", "limited", "finished", "state",
                                      "loop count", "actor kind", "actor cd",
                                      "actor name","error cd"
                                  });

  public ActivityPanel(WfFrame frame) {
    jScrollPane1 = new JScrollPane();
    borderLayout1 = new BorderLayout();
    activityTable = new JTable(tableModel);
    jPanel1 = new JPanel();
    clientTypeCheckBox = new JCheckBox();
    borderLayout2 = new BorderLayout();
    this.frame = frame;
    try {
      jbInit();

      // Applies the 600x250 preferred size set in jbInit; this is skipped if jbInit throws.
      this.setSize(this.getPreferredSize());
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
  /**
   * Maps the press point to a row and tells each listener the entity kind (1 activity, 2 workitem)
   * and the id from column 1. A press below the last row gives rowAtPoint -1 and is ignored.
   */
  void activityTable_mousePressed(MouseEvent e) {
    int selectedRow = activityTable.rowAtPoint(new Point(e.getX(),
        e.getY()));
    if (selectedRow >= 0) {
      Vector _row = (Vector)tableModel.getRow(selectedRow);
      // Type stays 1 unless the row's class is WorkitemVector, so the row class alone decides how
      // listeners load details.
      int type = 1;
      if (! (_row instanceof ActivityVector) &&
          _row instanceof WorkitemVector)
        type = 2;

      for (int i = 0; i < listener.size(); i++) {
        String _id = (String) _row.get(1);
        ( (EntityListener) listener.get(i)).entityChanged(type, _id);
      }
    } else {
      return;
    }
  }

  public void addEntityListener(EntityListener listener) {
    this.listener.add(listener);
  }
  /**
   * Clears flowId so the same-id guard in showList passes, then reloads the same flow so the new
   * check box state applies. While flowId is still "", showList sees equal ids and loads nothing.
   */
  void clientTypeCheckBox_stateChanged(ChangeEvent e) {
    String newFlowId = this.flowId;
    this.flowId = "";
    flowSelectionChanged(newFlowId);
  }
  /**
   * A null id empties the table but leaves flowId unchanged.
   */
  public void flowSelectionChanged(String flowId) {
    if (flowId !=null)
      showList(flowId);
    else {
      tableModel.removeAllRow();
      activityTable.updateUI();
    }
  }

  /**
   * Expects at least 10 elements: name, id, kind, priority, started, limited, finished, state,
   * loop count, error id. A loop count of "0" shows as "_", while "3" stays "3". The error id
   * moves to column 12 after three "_" actor placeholders.
   */
  private Vector getActivityRowByElement(String[] activity) {
    ActivityVector result = new ActivityVector();

    String _name = activity[0];
    String _activityId = activity[1];
    String _kind = activity[2];
    String _priority = activity[3];
    String _started = activity[4];
    String _limited = activity[5];
    String _finished = activity[6];
    String _state = activity[7];
    String _loopCount = activity[8].equals("0") ? "_" : activity[8];
    String _errorId = activity[9];

    result.add(_name);      //0
    result.add(_activityId);    //1
    result.add(_kind);      //2
    result.add(_priority);     //3
    result.add(_started);   //4
    result.add(_limited);  //5
    result.add(_finished);  //6
    result.add(_state);      //7
    result.add(_loopCount);       //8
    result.add("_");         //9
    result.add("_");   //10
    result.add("_"); //11
    result.add(_errorId);        //12
    return result;
  }

  /**
   * Expects at least 11 elements, with performer kind, id and name at indexes 8 to 10.
   */
  private Vector getWorkitemRowByElement(String[] workitem) {
    WorkitemVector result = new WorkitemVector();

    // Two leading spaces indent workitem names so they read as children of the activity row above
    // them.
    String _name = new StringBuffer().append("  ").append(workitem[0]).toString();
    String _workitemId = workitem[1];
    String _inherentKind = workitem[2];
    String _priority = workitem[3];
    String _started = workitem[4];
    String _limited = workitem[5];
    String _finished = workitem[6];
    String _state = workitem[7];
    String _performerKind = workitem[8];
    String _performerId = workitem[9];
    String _performerName = workitem[10];

    result.add(_name);      //0
    result.add(_workitemId);    //1
    result.add(_inherentKind);      //2
    result.add(_priority);     //3
    result.add(_started);   //4
    result.add(_limited);  //5
    result.add(_finished);  //6
    result.add(_state);      //7
    result.add("_");       //8
    result.add(_performerKind);         //9
    result.add(_performerId);   //10
    result.add(_performerName); //11
    result.add("_");        //12
    return result;
  }
  /**
   * The check box sits at the east edge of the top strip, and the table fills the centre inside a
   * scroll pane.
   */
  private void jbInit() throws Exception {
    this.setLayout(borderLayout1);
    clientTypeCheckBox.setText("Client-Type Only");
    clientTypeCheckBox.addChangeListener(new ActivityPanel_clientTypeCheckBox_changeAdapter(this));
    jPanel1.setLayout(borderLayout2);
    activityTable.addMouseListener(new ActivityPanel_activityTable_mouseAdapter(this));
    this.setPreferredSize(new Dimension(600, 250));
    this.add(jScrollPane1, BorderLayout.CENTER);
    this.add(jPanel1, BorderLayout.NORTH);
    jPanel1.add(clientTypeCheckBox, BorderLayout.EAST);
    jScrollPane1.getViewport().add(activityTable, null);
  }

  /**
   * flowId is set before the service calls, so a failed load still counts as shown and the same id
   * is not retried. Each activity row is followed directly by its workitem rows.
   */
  private void showList(String flowId) {
    if (!this.flowId.equals(flowId)) {
      this.flowId = flowId;
      tableModel.removeAllRow();
      activityTable.updateUI();
      try {
        ArrayList activities = MonitorManager.getActivitiesByFlowId(flowId);
        for (int i = 0; i < activities.size(); i++) {
          String[] _activity = (String[]) activities.get(i);
//        添加活动
          Vector _activityRow = getActivityRowByElement(_activity);
          String kind = _activityRow.get(2).toString();
          // With the filter on, only kinds "USER NORMAL", "USER LOG" and "USER EXTENSION" pass.
          // For example, a kind of "SYSTEM" hits the empty branch, and neither it nor its
          // workitems are added.
          if (clientTypeCheckBox.isSelected() && !kind.equals(
              "USER NORMAL") && !kind.equals("USER LOG") &&
              !kind.equals("USER EXTENSION")) {
          } else {
            tableModel.addRow(_activityRow);
//          添加活动的工作项
            ArrayList _workitemList = MonitorManager.getWorkitemsByActivityId(
            _activity[1]);
            for (int j = 0; j < _workitemList.size(); j++) {
              String[] _workitem = (String[]) _workitemList.get(j);
              Vector _workitemRow = getWorkitemRowByElement(_workitem);
              tableModel.addRow(_workitemRow);
            }
          }
        }
      }
      catch (EngineSvcException e) {
        frame.occurError(e);
      }
      catch (RemoteException e) {
        frame.occurError(e);
      }
      // Repaints once after loading, including after an error.
      activityTable.updateUI();
    }
  }
}
