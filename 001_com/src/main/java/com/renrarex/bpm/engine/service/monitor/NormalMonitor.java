package com.renrarex.bpm.engine.service.monitor;

/**
 * Exported Interface
 * 
 * Job 에 대한 Instance 관련 Event들을 Monitoring하고, 그 Event들이 처리될 후속 작업을 정의하는 Interface
 */
public interface NormalMonitor
{
    /**
     * Job 이 생성되기 직전에 발생되는 Event 입니다.
     * 
     * @return void
     */
    public void onJobPrepare();
    
    /**
     * Job 이 막 완료된 시점 직전에 발생되는 Event 을 처리하는 method입니다.
     * 
     * @return void
     */
    public void onJobFinal();
    
}
