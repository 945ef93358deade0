/*
 * Checked exception for external application calls that carries a message and, optionally, an
 * underlying exception; that exception is kept in detail, not as the standard cause.
 */
package com.renrarex.bpm.engine.service.eai;

public class EAIException
    extends Exception
{
    private Exception detail;
    
    public EAIException()
    {
        super();
    }
    
    public EAIException(String reason)
    {
        super(reason);
    }

    public EAIException(String reason, Exception ex)
    {
        super(reason);
        this.detail = ex;
    }
    
    public void setDetail(Exception ex)
    {
        this.detail = ex;
    }
        
    public Exception getDetail()
    {
        return this.detail;
    }
    
}
