/*
 * Callback interface with two hooks, for process preparation and the final stage.
 */
package com.renrarex.bpm.engine.service.monitor;

public interface ProcessMonitor
{
    public void onProcessPrepare();
    
    public void onProcessFinal();
    
}
