/*
 * Lists name, type and value data, either for a whole flow or for the activity or workitem last
 * clicked. flowSelectionChanged loads the flow's global data, and entityChanged loads the local
 * data of the clicked entity. Both paths end in setDatas, which rebuilds every row and attaches a
 * ValueTableCellEditor to the value column only. Service errors go to frame.occurError and leave
 * the table as it was.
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

public class DataFieldPanel extends JPanel implements FlowListener,
    EntityListener {
  BorderLayout borderLayout1;
  WfTable      dataFieldTable;
  private WfFrame frame;
  JScrollPane  jScrollPane1;
  private WfTableModel tableModel = new WfTableModel(
                                        new String[] {
                                        "Name", "Type", "Value"
                                    });

  public DataFieldPanel(WfFrame frame) {
    jScrollPane1 = new JScrollPane();
    borderLayout1 = new BorderLayout();
    dataFieldTable = new WfTable(tableModel);
    this.frame = frame;
    try {
      jbInit();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Type 1 loads activity data and type 2 loads workitem data. Any other type leaves _list null,
   * so the table is not changed.
   */
  public void entityChanged(int type, String id) {
    ArrayList _list = null;
    try {
      if (type == 1)
        _list = MonitorManager.getLocalDataByActivityId(id);
      else if (type == 2)
        _list = MonitorManager.getLocalDataByWorkitemId(id);

      if (_list != null)
        setDatas(_list);
    }
    catch (EngineSvcException e) {
      frame.occurError(e);
    }
    catch (RemoteException e) {
      frame.occurError(e);
    }
  }

  /**
   * A null id means no flow is selected, so the table is emptied without any service call.
   */
  public void flowSelectionChanged(String flowId) {
    ArrayList list;
    try {
      if (flowId != null) {
        list = MonitorManager.getGlobalDatasByFlowId(flowId);
        setDatas(list);
      }
      else {
        tableModel.removeAllRow();
        dataFieldTable.updateUI();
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
    jScrollPane1.getViewport().add(dataFieldTable, null);

  }

  /**
   * Each element must be a String[] of at least three entries: name, type, value. The previous
   * rows are removed first, so the table shows only this list.
   */
  private void setDatas(ArrayList datas) {
    tableModel.removeAllRow();
    for (int i = 0; i < datas.size(); i++) {
      String[] data = (String[])datas.get(i) ;
      String _name = data[0];
      String _type = data[1];
      String _value = data[2];
      Vector _data = new Vector();
      _data.add(_name);
      _data.add(_type);
      _data.add(_value);
      tableModel.addRow(_data);
      // getRowCount() - 1 is the row just added, so editors must be set after addRow. The null
      // editors on name and type leave only the value cell with a custom editor.
      dataFieldTable.setCellEditor(tableModel.getRowCount() - 1, 0, null);
      dataFieldTable.setCellEditor(tableModel.getRowCount() - 1, 1, null);
      dataFieldTable.setCellEditor(tableModel.getRowCount() - 1, 2,
          new ValueTableCellEditor(frame, _name, _value));
    }
    dataFieldTable.updateUI();
  }
}
