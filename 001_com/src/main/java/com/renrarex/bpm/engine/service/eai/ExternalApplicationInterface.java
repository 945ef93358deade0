package com.renrarex.bpm.engine.service.eai;

/**
 * Exported Interface
 * 
 * 외부 Application 연동을 위해 피연동 Application이 상속받아 구현해야 하는 인터페이스
 */
public interface ExternalApplicationInterface
{
    /**
     * 프로세스가 가진 파라미터 값을 전달받아 외부 Application 를 실행하는 method.
     * 
     * @return void
     * @see EAIException
     */
    public void execute() throws EAIException;
    
    /**
     * 외부 application 호출 후 Exception 발생시 대상 어플리케이션에서 Compensation시키기 위한 method
     * parameter 객체를 통해 자신이 필요한 것만 가져와야 한다.
     * 
     * @return void
     */
    public void rollbackCompensationally() throws EAIException;
    
    /**
     * 해당 프로세스에 Attach된 Interface 객체에 파라미터를 셋팅해주는 method.
     * 
     * @param list
     * @return void
     */
    public void setParameters(Parameter[] list);
    
    /**
     * 정의된 파라미터 리스트를 가져오는 method.
     * 
     * @return Parameter[]
     */
    public Parameter[] getParameters();
    
    /**
     * 해당 프로세스 파라미터 리스트 중에서 IN 파라미터를 가져오는 method.
     * 
     * @return Parameter[]
     */
    public Parameter[] getINParameters();
    
    /**
     * 해당 프로세스 파라미터 리스트 중에서 OUT 파라미터를 가져오는 method
     * 
     * @return Parameter[]
     */
    public Parameter[] getOUTParameters();
    
    /**
     * 해당 프로세스 파라미터 리스트 중에서 INOUT 파라미터를 가져오는 method
     * 
     * @return Parameter[]
     */
    public Parameter[] getINOUTParameters();
}
