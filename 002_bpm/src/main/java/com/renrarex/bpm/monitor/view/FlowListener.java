package com.renrarex.bpm.monitor.view;

/**
 * Told by MonitorTreePanel which flow is picked; null when no flow is.
 */
public interface FlowListener {

  /**
   * Also called with null when a non-flow row or empty space is clicked.
   */
  public void flowSelectionChanged(String flowId);
}
