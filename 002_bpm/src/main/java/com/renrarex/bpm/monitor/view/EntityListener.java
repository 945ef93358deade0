package com.renrarex.bpm.monitor.view;

/**
 * Told by ActivityPanel which row is picked: type 1 for a step (activity) id, 2 for a job
 * (workitem) id.
 */
public interface EntityListener {

  /**
   * id is the picked row's id; type says which kind it is.
   */
  public void entityChanged(int type, String id);
}
