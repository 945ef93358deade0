package com.renrarex.bpm.na.eai;

import com.renrarex.bpm.engine.service.eai.EAIException;
import com.renrarex.bpm.engine.service.eai.ExternalApplicationInterface;
import com.renrarex.bpm.engine.service.eai.Parameter;
import com.renrarex.bpm.na.ConzManager;
import com.renrarex.bpm.na.ServerFactory;
import com.renrarex.bpm.na.common.log.Logger;

import java.rmi.RemoteException;

/**
 * One workflow step that fetches the next bill number and writes it into the "BillNo" parameter.
 */
public class BillNoMaker implements ExternalApplicationInterface
{
    // BillNo 파라미터
    private Parameter _billNo = null;

    /**
     * @overview 다음 BillNo 를 생성하여 파라미터에 설정한다.
     */
    public void execute() throws EAIException {
        try
        {  
          	// A new manager is obtained on every execute, so each call makes one remote request.
          	ConzManager conzManager = ServerFactory.createConzManager();
          	
           	String _value = conzManager.getNextBillNo(); 
           	
           	// setParameters must run first; otherwise _billNo is null and the resulting exception
           	// is logged and rethrown as an EAIException.
           	_billNo.setValue(_value);
        }
        catch (RemoteException e)
		{
			// Remote failures are rethrown without logging and lose their stack trace; only the
			// message is carried over.
			throw new EAIException(e.getMessage());
		}
		catch (Exception e)
		{
			Logger.fatal(Logger.LOG_RANGE_ENGINE, e.getMessage(), e);
			throw new EAIException(e.getMessage());
		}                
    }
    
    /**
     * @overview Compensation Rollback
     */
    public void rollbackCompensationally() throws EAIException {      
    }

    /**
     * @overview 트랜잭션 보상(compensation)을 위한 파라미터 및 결과 정보를 전달한다.
     * @pre IN, INOUT Parameters
     * @post OUT, INOUT Parameters
     */
    public void setParameters(Parameter[] arrParameter) { 
        // Holds whatever findParameter returns for "BillNo"; if no such parameter exists, execute
        // fails when it sets the value.
        _billNo = Parameter.findParameter(arrParameter, "BillNo");
    }
    /**
     * @overview 트랜잭션 보상(compensation)을 위한 파라미터 및 결과 정보를 요청한다.
     * @pre IN, INOUT Parameters
     * @post OUT, INOUT Parameters
     */
    public Parameter[] getParameters() {
    	// Returns the same parameter object, so changes made by execute show through without
    	// copying.
    	Parameter[] p = new Parameter[1];
    	p[0] = _billNo;
    	return p;
    }
    /**
     * @overview IN-Parameters List
     */
    public Parameter[] getINParameters() {
        // No IN parameters; BillNo is counted as both OUT and INOUT.
        return new Parameter[0];
    }    
    /**
     * @overview OUT-Parameters List
     */
    public Parameter[] getOUTParameters() {
    	Parameter[] p = new Parameter[1]; 
    	p[0] = _billNo;   	
        return p;
    }
    /**
     * @overview INOUT-Parameters List
     */ 
    public Parameter[] getINOUTParameters() {
    	Parameter[] p = new Parameter[1];
    	p[0] = _billNo;    	
        return p;      
    }

    
}
