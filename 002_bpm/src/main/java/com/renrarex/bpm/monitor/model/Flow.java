/*
 * Pairs a flow identifier with its process definition, and uses that identifier as both its id and
 * its string form.
 */
package com.renrarex.bpm.monitor.model;

import com.renrarex.bpm.designer.entity.WfProcess;

public class Flow {

  private String flowId;
  private WfProcess process;

  public Flow(String flowId, WfProcess process) {
    this.flowId = flowId;
    this.process = process;
  }

  public String getId() {
    return this.flowId;
  }

  public String toString() {
    return this.flowId;
  }
	
}
