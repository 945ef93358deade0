/*
 * Runs one external application for a scheduler step on its own thread and reports the outcome to
 * the schedule manager. run() waits a second, fetches the step's input parameters, and hands them
 * to exec(), which loads the configured class, executes it and gathers its OUT and INOUT
 * parameters. run() then passes those back through processApplication. Failures that arrive as
 * LDException, or as any RuntimeException wrapped into one, go back to the engine through
 * handleException, while remote and engine-service failures are only logged. Whatever happens, the
 * executor removes itself from the AppManager that registered it before it was started.
 */
package com.renrarex.bpm.Application;

import com.renrarex.bpm.engine.service.EngineSvcException;
import com.renrarex.bpm.engine.service.ServiceFactory;
import com.renrarex.bpm.engine.service.eai.EAIException;
import com.renrarex.bpm.engine.service.eai.ExternalApplicationInterface;
import com.renrarex.bpm.engine.service.eai.Parameter;
import com.renrarex.bpm.engine.service.scheduler.ScheduleManager;
import com.renrarex.bpm.scheduler.ScdConz;
import com.renrarex.bpm.scheduler.ScdLog;

import hcm.lib.exception.LDException;

import java.rmi.RemoteException;

public class AppExecutor
    extends Thread
{
	//===================================================================
	//
	// Member Variables                                                                 
	// 
	//===================================================================	

    /**
     * 부모 객체.
     */
    private AppManager appManager = null;

    /**
     * Stepcd
     */
    private String stepcd = null;

    /**
     * Returns the step code the executor was built with. AppManager uses it as the key of its
     * table of running executors, so two executors for the same step code share one entry.
     */
    public String getStepCd()
    {
        return stepcd;
    }
    
    /**
     * PRCCD
     */
    private String prccd = null;
    
    
    /**
     * 실행할 class 의 full 이름.
     */
    private String classPath = null;
    
	
	//===================================================================
	//
	// CONSTRUCTOR                                                                   
	// 
	//===================================================================	

    public AppExecutor(AppManager appManager, String stepcd, String prccd, String classPath)
    {
        super();
        
        // All four values are set before start() is called and only read afterwards, so the new
        // thread sees them as assigned here.
        this.appManager = appManager;
        this.stepcd = stepcd;
        this.prccd = prccd;
        this.classPath = classPath;
    }
	
	//===================================================================
	//
	// METHOD                                                              
	// 
	//===================================================================	

    public void run()
    {
        try
        {
            // The one-second pause comes before any parameter lookup. An interrupt cuts it short
            // and is logged as a failure, but execution still continues below.
            Thread.sleep(1000L);
        }
        catch (InterruptedException ex)
        {
            ScdLog.fatal(ScdConz.LOG_NAME, "execution of external appication, " + classPath + " fails", ex);
            ex.printStackTrace();
        }
        
        ScheduleManager _scheduleManager = null;
        
        try
        {
            // A fresh schedule manager is created for each run, and the same instance serves both
            // the parameter lookup and the result hand-off; handleException creates its own.
            _scheduleManager  = ServiceFactory.createScheduleManager();
                
            Parameter _params[] = _scheduleManager.getApplicationParameters(stepcd, prccd);
            
            // exec returns the OUT parameters followed by the INOUT parameters, and
            // processApplication receives that combined array.
            Parameter _parameter4OUT[] = exec(_params);
            
            _scheduleManager.processApplication(stepcd, prccd, _parameter4OUT);
        }
        catch (LDException ex)
        {
            // Every failure exec raises, such as a class that is missing, of the wrong type, not
            // accessible or not instantiable, or one that throws an EAIException, arrives here and
            // is reported to the engine through handleException.
            ScdLog.fatal(ScdConz.LOG_NAME, "execution of external appication, " + classPath + " fails", ex);
            handleException(ex);
        }
        catch (RemoteException ex)
        {
            // Remote and engine-service failures are only logged and printed; no exception
            // notification is sent to the engine for them.
            ScdLog.fatal(ScdConz.LOG_NAME, "execution of external appication, " + classPath + " fails", ex);
            ex.printStackTrace();
        }
        catch (EngineSvcException ex)
        {
            ScdLog.fatal(ScdConz.LOG_NAME, "execution of external appication, " + classPath + " fails", ex);
            ex.printStackTrace();
        }
        catch (RuntimeException ex)
        {
            // Any other unchecked failure, such as a NullPointerException from a null parameter
            // array, is wrapped into an LDException that names the class path and step code, so
            // the engine is notified the same way.
            ScdLog.fatal(ScdConz.LOG_NAME, "execution of external appication, " + classPath + " fails", ex);
            handleException(new LDException
                (ScdConz.EXC_NAME , 
                    "AppExecutor.run() : "+
                    "The external application, "+classPath+
                    " that is associated with "+stepcd+
                    " AppIntegrator step fails.", ex
                ));
        }
        finally
        {
            // Runs on every path, so the executor leaves the running table even when the engine
            // notification itself fails.
            appManager.unRegister(this);
        }
    }

    /**
     * Returns a new array with the OUT parameters first and the INOUT ones after them. Every
     * handled failure is thrown as an LDException, so no partial result is ever returned.
     */
    public Parameter[] exec(Parameter[] params)
    	throws LDException
    {
    	Parameter[]      result = null;
    	
    	ScdLog.debug(ScdConz.LOG_NAME, "AppExecutor is starting.......");
    	
    	ExternalApplicationInterface  _appClass = null;
    	
        try
        {
            // Passing false loads the class without initializing it, so its static initializers
            // run only at newInstance below; it is loaded through the class loader of AppExecutor.
            Class _clazz = Class.forName(classPath, false, AppExecutor.class.getClassLoader());
            
            // Checked before instantiation, so a wrong class yields a descriptive LDException
            // instead of a ClassCastException at the cast. None of the catch blocks below handle
            // LDException, so this one leaves exec unchanged.
            if (!ExternalApplicationInterface.class.isAssignableFrom(_clazz))
            {
                throw new LDException
                (ScdConz.EXC_NAME , 
                    "AppExecutor.exec() : "+
                    "The external application, "+classPath+
                    " that is associated with "+stepcd+
                    " AppIntegrator step does not implement "+
                    ExternalApplicationInterface.class.getName()+"."
                );
            }
            
            // newInstance calls the no-argument constructor. A class without an accessible one
            // ends in the IllegalAccessException or InstantiationException handled below.
            _appClass =
                (ExternalApplicationInterface) _clazz.newInstance();
            
            // The parameters must be set before execute(), and the two output getters are read
            // only after execute() returns.
            _appClass.setParameters(params);
            _appClass.execute();
            
            Parameter _params4OUT[] = _appClass.getOUTParameters();
            // If either getter returns null, the length lookup here or two lines below throws
            // NullPointerException, which run() reports through its RuntimeException branch.
            ScdLog.debug(ScdConz.LOG_NAME, "Ouput-param count : "+_params4OUT.length);
            Parameter _params4INOUT[] = _appClass.getINOUTParameters();
            ScdLog.debug(ScdConz.LOG_NAME, "Ouput-param count : "+_params4INOUT.length);
            
            // Sized to hold both arrays. For example, 2 OUT and 1 INOUT parameters give a length
            // of 3, with OUT at indexes 0 and 1 and INOUT at index 2.
            result = new Parameter[_params4OUT.length + _params4INOUT.length];
            
            // i is the shared write position: the first loop fills indexes 0 to OUT-1, and the
            // second continues from there.
            int i = 0;
            
            for (int j = 0; j < _params4OUT.length; j++)
            {
                result[ i++ ] = _params4OUT[j];
            }
            
            for (int j = 0; j < _params4INOUT.length; j++)
            {
                result[ i++ ] = _params4INOUT[j];
            }
        }
        catch (ClassNotFoundException ex)
        {
            throw new LDException
                (ScdConz.EXC_NAME , 
                    "AppExecutor.exec() : "+
                    "The external application, "+classPath+
                    " that is associated with "+stepcd+
                    " AppIntegrator step can not be found in the system scope."
                );
        }
        catch (IllegalAccessException ex)
        {
            throw new LDException
            (ScdConz.EXC_NAME , 
                "AppExecutor.exec() : "+
                "The external application, "+classPath+
                " that is associated with "+stepcd+
                " AppIntegrator step can not be accessible in the system scope."
            );
        }
        catch (InstantiationException ex)
        {
            throw new LDException
            (ScdConz.EXC_NAME , 
                "AppExecutor.exec() : "+
                "The external application, "+classPath+
                " that is associated with "+stepcd+
                " AppIntegrator step can not be instantiated in the system scope."
            );
            
        }
        catch (EAIException ex)
        {
            // Only this handler keeps the original exception as the cause; the three handlers
            // above drop it.
            throw new LDException
            	(ScdConz.EXC_NAME , 
            		"AppExecutor.exec() : "+
            		"The external application, "+classPath+
            		" that is associated with "+stepcd+
            		" AppIntegrator step can not execute.", ex
            	);
        }
        
        ScdLog.debug(ScdConz.LOG_NAME, "AppExecutor is ending.......");
        
        return result;
    }
    

    /**
     * Sends the error id and message of ex to a fresh schedule manager for this step and process.
     * If the notification itself fails, that failure is only logged, so callers never get an
     * exception from here.
     */
    public void handleException(LDException ex)
    {
    	ScheduleManager _scheduleManager = ServiceFactory.createScheduleManager();
    	
    	try
    	{
    	    _scheduleManager.notifyException4Application
    	    	(stepcd, prccd, ex.getErrorId(), ex.getMessage());
    	}
    	catch (RemoteException ex1)
    	{
    		ScdLog.fatal(ScdConz.LOG_NAME, "exception notification of external appication, " + classPath + " fails", ex1);
    	}
    	catch (EngineSvcException ex1)
    	{
    		ScdLog.fatal(ScdConz.LOG_NAME, "exception notification of external appication, " + classPath + " fails", ex1);
    	}
    }
    
}
