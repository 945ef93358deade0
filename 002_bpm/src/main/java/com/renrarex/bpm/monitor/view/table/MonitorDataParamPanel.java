/*
 * Places a given DataFieldPanel and ParameterPanel as the "Relevant" and "Parameter" tabs of one
 * tabbed pane that fills the panel. Loading data happens inside those two panels, not here.
 */
package com.renrarex.bpm.monitor.view.table;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;

public class MonitorDataParamPanel extends JPanel
 {
  BorderLayout borderLayout1;
  DataFieldPanel dataPanel;
  JTabbedPane jTabbedPane1 = new JTabbedPane();
  ParameterPanel paramPanel;

  public MonitorDataParamPanel(DataFieldPanel dp, ParameterPanel pp) {
    borderLayout1 = new BorderLayout();
    dataPanel = dp;
    paramPanel = pp;
    try {
      jbInit();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
  /**
   * Tabs appear in the order they are added, so "Relevant" comes first.
   */
  private void jbInit() throws Exception {
    this.setLayout(borderLayout1);
    this.add(jTabbedPane1, BorderLayout.CENTER);
    jTabbedPane1.add(dataPanel, "Relevant");
    jTabbedPane1.add(paramPanel, "Parameter");
  }
}
