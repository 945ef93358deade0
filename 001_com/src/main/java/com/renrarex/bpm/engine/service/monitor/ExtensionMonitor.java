package com.renrarex.bpm.engine.service.monitor;

/**
 * Exported Interface
 * 
 * Job 에 대한 Instance 관련 Event들을 Monitoring하고, 그 Event들이 처리될 후속 작업을 정의하는 Interface
 */
public interface ExtensionMonitor
    extends NormalMonitor
{
    /**
     * Job 이 생성되어 이제 곧 입력 파라미터들을 넘겨줘야 하는 시점 직전에 발생되는 Event 입니다.
     * 
     * @return void
     */
    public void onJobInParam();
    
    /**
     * Job 이 이제 막 완료된 시점 직전에 발생되는 Event 입니다.
     * 
     * @return void
     */
    public void onJobOutParam();
}
