/*
 * Lists parameters as name, type, mode, detail type and value, either for a flow or for a clicked
 * activity. flowSelectionChanged fetches the flow's parameters, and entityChanged fetches them by
 * the clicked id. Both go through setDatas, which rebuilds the rows and gives only the value
 * column a ValueTableCellEditor. Service errors go to frame.occurError.
 */
package com.renrarex.bpm.monitor.view.table;

import com.renrarex.bpm.designer.WfFrame;
import com.renrarex.bpm.designer.design.table.WfTable;
import com.renrarex.bpm.designer.design.table.WfTableModel;
import com.renrarex.bpm.engine.service.EngineSvcException;
import com.renrarex.bpm.monitor.util.MonitorManager;
import com.renrarex.bpm.monitor.view.EntityListener;
import com.renrarex.bpm.monitor.view.FlowListener;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class ParameterPanel extends JPanel implements FlowListener,
    EntityListener {
  BorderLayout borderLayout1;
  private WfFrame frame;
  JScrollPane jScrollPane1;
  WfTable parameterTable;
  private WfTableModel tableModel = new WfTableModel(new String[] {
                                        "Name", "Type", "Mode", "Detail Type",
                                        "Value"
                                    });

  public ParameterPanel(WfFrame frame) {
    jScrollPane1 = new JScrollPane();
    borderLayout1 = new BorderLayout();
    parameterTable = new WfTable(tableModel);
    this.frame = frame;
    try {
      jbInit();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Only type 1 (activity) is handled, and its id is passed to getParametersByApplicationId. A
   * workitem click leaves the table unchanged.
   */
  public void entityChanged(int type, String id) {
    if (type == 1) {
      try {
        ArrayList list = MonitorManager.getParametersByApplicationId(id);
        setDatas(list);
      }
      catch (EngineSvcException e) {
        frame.occurError(e);
      }
      catch (RemoteException e) {
        frame.occurError(e);
      }
    }
  }

  /**
   * A null id empties the table without calling the service.
   */
  public void flowSelectionChanged(String flowId) {
    ArrayList list;
    try {
      if (flowId != null) {
        list = MonitorManager.getParametersByFlowId(flowId);
        setDatas(list);
      }
      else {
        tableModel.removeAllRow();
        parameterTable.updateUI();
      }
    }
    catch (EngineSvcException e) {
      frame.occurError(e);
    }
    catch (RemoteException e) {
      frame.occurError(e);
    }
  }

  private void jbInit() throws Exception {
    this.setLayout(borderLayout1);
    this.setPreferredSize(new Dimension(550, 250));
    this.add(jScrollPane1, BorderLayout.CENTER);
    jScrollPane1.getViewport().add(parameterTable, null);

  }
  /**
   * Source elements hold detail type at index 2 and mode at index 3, so they swap into the Mode
   * and Detail Type columns. For example, {"a","int","X","IN","5"} becomes the row a, int, IN, X,
   * 5. Any exception stops the loop silently, rows added so far stay, and the table is still
   * repainted.
   */
  private void setDatas(ArrayList list) {
    tableModel.removeAllRow();
    try {
      for (int i = 0; i < list.size(); i++) {
        String[] param = (String[]) list.get(i);
        String _name = param[0];
        String _type = param[1];
        String _mode = param[3];
        String _detailType = param[2];
        String _value = param[4];
        Vector _data = new Vector();
        _data.add(_name);
        _data.add(_type);
        _data.add(_mode);
        _data.add(_detailType);
        _data.add(_value);
        tableModel.addRow(_data);
        // Editors refer to the row just added, so they must follow addRow. Only column 4 gets a
        // custom editor.
        parameterTable.setCellEditor(tableModel.getRowCount() - 1, 0, null);
        parameterTable.setCellEditor(tableModel.getRowCount() - 1, 1, null);
        parameterTable.setCellEditor(tableModel.getRowCount() - 1, 2, null);
        parameterTable.setCellEditor(tableModel.getRowCount() - 1, 3, null);
        parameterTable.setCellEditor(tableModel.getRowCount() - 1, 4,
            new ValueTableCellEditor(frame, _name, _value));
      }
    }
    catch (Exception ex) {
    }
    parameterTable.updateUI();
  }
}
