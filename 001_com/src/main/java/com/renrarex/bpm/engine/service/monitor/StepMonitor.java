package com.renrarex.bpm.engine.service.monitor;

/**
 * Callbacks are in lifecycle order: init once after creation, then exec before running, then close
 * before completion.
 */
public interface StepMonitor
{
    // 스텝이 생성된 후 스텝의 모니터 초기화 method
    public void onStepInit();
    
    // 스텝이 인스턴스화 되고 스텝이 실행될 시점 직전에 발생되는 Event 입니다.
    public void onStepExec();
    
    // 스텝이 인스턴스화 된 후 스텝이 완전히 완료되기 직전에 발생되는 Event 입니다.
    public void onStepClose();
}
