/*
 * A process definition used for monitoring, created with or without a dump process. It prints as
 * its name rather than as its identifier.
 */
package com.renrarex.bpm.monitor.model;

import com.renrarex.bpm.designer.entity.WfDumpProcess;
import com.renrarex.bpm.designer.entity.WfProcess;

public class MonitorProcess extends WfProcess {

  public MonitorProcess(String id, String name) {
    super(id, name, null);
  }

  public MonitorProcess(String id, String name, WfDumpProcess dumpProcess) {
    super(id, name, dumpProcess);
  }

  public String toString() {
    return getName();
  }

}
