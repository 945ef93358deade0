package com.renrarex.bpm.engine.service.scheduler;

import com.renrarex.bpm.engine.service.EngineSvcException;
import com.renrarex.bpm.engine.service.eai.Parameter;

import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.ejb.EJBObject;

/**
 * Remote EJB interface; every call can throw RemoteException in addition to EngineSvcException.
 */
public interface ScheduleManager
    extends EJBObject
{
    /**
     * Returns a String rather than a boolean, so callers must interpret the text.
     */
    public String isConnectable()
        throws RemoteException;
    
    /*
     * 작업 진행 중인 프로세스, Step들 중 Wakeup, Deadline, Application이 
     * 부여된 프로세스들을 검색하고, 그 진행 정보들을 리턴한다.
     */
    public ArrayList getProcessScheduleInformation()
        throws EngineSvcException, RemoteException;
    
    /**
     * Deadline 만료시 호출되는 method
     */
    public String fireDeadline(String processId, String stepId, String positionCode)
        throws EngineSvcException, RemoteException;
    
    /**
     * Wakeup event를 추진하며, 이때 해당 요건을 만족하는 Step을 수행시키는 method
     */
    public void wakeupStep(String processId, String stepId)
        throws EngineSvcException, RemoteException;
    
    /**
     * ThreadErrors에 담겨진 Wakeup들에 대해서 재실행 요청입니다.
     */
    public ArrayList getMisfiredWakeup()
        throws EngineSvcException, RemoteException;
    
    /**
     * ThreadErrors에 담겨진 Deadline들에 대해서 재실행 요청입니다.
     */
    public ArrayList getMisfiredDeadline()
        throws EngineSvcException, RemoteException;
    
    /**
     * ThreadErrors에 담겨진 Application들에 대해서 재실행 요청입니다.
     */
    public ArrayList getMisfiredApplication()
        throws EngineSvcException, RemoteException;
    
    /**
     * Schedule manager에서 Application 호출을 위한 method이며, Step Schedule에서 해당 스텝이 참조하는 Application을 직접 호출하여
     * 실행시키는 method
     */
    public void processApplication(String processId, String stepId, Parameter[] parameterList)
        throws EngineSvcException, RemoteException;
    
    /**
     * Gives the parameter list for a step's application, which can then be passed to
     * processApplication.
     */
    public Parameter[] getApplicationParameters(String processId, String stepId)
        throws EngineSvcException, RemoteException;
    
    /**
     * Application 실행 중 Exception 발생시 해당 프로세스 및 스텝에 대한 신호 설정
     */
    public void notifyException4Application(String processId, String stepId, String errorCode, String errorMessage)
        throws EngineSvcException, RemoteException;
    
}
