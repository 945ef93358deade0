package com.renrarex.bpm.scheduler;

/**
 * 규약 정보.
 *
 */
public class ScdConz 
{
    public final static String  LOG_NAME = "com.renrarex.bpm.scheduler";
    
    public final static String EXC_NAME = "WFScheduler";
    
	/**
	 * Separator used both to build messages and to split them. The start tags below are built from
	 * it, so changing it changes every tag as well. For example, DELETE_DEADLINER_START_TAG is
	 * "DELETE-D/".
	 */
	public final static String DEMARCATION = "/";

    /**    
     * Waiter에 대한 전문의 시작문자
     */
    public final static String WAITER_START_TAG = "W"+DEMARCATION; 

    /**
     * Deadline에 대한 전문의 시작문자
     */
    public final static String DEADLINER_START_TAG = "D"+DEMARCATION; 

    /**
     * Deadline Deletion에 대한 전문의 시작문자
     */
    public final static String DELETE_DEADLINER_START_TAG = "DELETE-"+DEADLINER_START_TAG; 

    /**
     * PrcScheduler 등록/수정에 대한 전문의 시작문자
     */
    public final static String PSCHEDULE_START_TAG = "P"+DEMARCATION; 

    /**
     * PrcScheduler 삭제에 대한 전문의 시작문자
     */
    public final static String DELETE_PSCHEDULE_START_TAG = "DELETE-"+PSCHEDULE_START_TAG; 

    /**
     * 외부 Application 실행에 대한 전문의 시작문자
     */
    public final static String EXEAPP__PSCHEDULE_START_TAG = "EXEAPP"+DEMARCATION; 

    /**
     * Job group names. The trigger group names that follow are kept separate from them.
     */
    public final static String _WAIT_GROUP_NAME = "WAIT_GROUP";
    
    public final static String _PRCSCHEDULE_GROUP_NAME = "PRCSCHEDULE_GROUP";
    
    public final static String _DEADLINE_GROUP_NAME = "DEADLINE_GROUP";
    
    public final static String _WAIT_TRIGGER_GROUP_NAME = "WAIT_TRIGGER_GROUP";
    
    public final static String _PRCSCHEDULE_TRIGGER_GROUP_NAME = "PRCSCHEDULE_TRIGGER_GROUP";
    
    public final static String _DEADLINE_TRIGGER_GROUP_NAME = "DEADLINE_TRIGGER_GROUP";
}
