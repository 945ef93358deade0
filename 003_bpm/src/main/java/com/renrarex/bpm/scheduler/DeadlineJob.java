/*
 * A Quartz job that fires one deadline on the engine and, when the engine answers with a
 * follow-up, schedules the next deadline job. The deadline, step and process codes come from the
 * job's data map. fireDeadline returns a command string whose fixed positions give the next job's
 * values. Each handled failure is logged and reported to Quartz as one JobExecutionException.
 */
package com.renrarex.bpm.scheduler;

import com.renrarex.bpm.engine.service.EngineSvcException;
import com.renrarex.bpm.engine.service.ServiceFactory;
import com.renrarex.bpm.engine.service.scheduler.ScheduleManager;

import hcm.lib.misc.StringUtil;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBException;

import org.quartz.Job;
import org.quartz.JobDataMap;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.quartz.SchedulerException;

/**
 * DeadlineJob class
 *
 */
public class DeadlineJob implements Job 
{
    /**
     * Called by the <code>{@link org.quartz.Scheduler}</code> when a
     * <code>{@link org.quartz.Trigger}</code> fires that is associated with
     * the <code>Job</code>.
     *
     * @throws JobExecutionException
     *             if there is an exception while executing the job.
     */
    public void execute(JobExecutionContext jobExecutionContext) 
    	throws JobExecutionException 
    {
    	// DLCD, STEPCD and PRCCD are read under these keys; a missing key yields null, which is
    	// passed on to the engine unchanged.
    	JobDataMap _jobDataMap = jobExecutionContext.getJobDetail().getJobDataMap();
    	String _dlcd        = _jobDataMap.getString("DLCD");
        String _stepcd        = _jobDataMap.getString("STEPCD");
        String _prccd         = _jobDataMap.getString("PRCCD");

    	boolean 			_success = true;
        String              _nextCommand = null;
        
        try
        {
            ScheduleManager _engine = ServiceFactory.createScheduleManager();
            
            // A null or empty answer means there is no further deadline, and nothing is scheduled.
            _nextCommand = _engine.fireDeadline(_dlcd, _stepcd, _prccd);
            
        	//---------------------------------------------------------
            // 다음 Deadline
        	//---------------------------------------------------------
        	if(StringUtil.isNotEmpty(_nextCommand))
        	{
				// Positions 2, 4, 6 and 8 supply the next deadline code, step code, process code
				// and deadline. Fewer than nine elements throws IndexOutOfBoundsException, which
				// none of the handlers below catch.
				List  _list = StringUtil.cvtStr2List(_nextCommand, ScdConz.DEMARCATION);
				
				String _nextDlcd = (String)_list.get(2);
				String _nextStepcd = (String)_list.get(4);
				String _nextPrccd  = (String)_list.get(6);
				String _nextDeadline = (String)_list.get(8);
				
				RootScheduler.scheduleDeadlineJob(_nextDlcd, _nextStepcd, _nextPrccd, _nextDeadline);
			}
        }
        catch (SchedulerException ex)
        {
            // Only scheduling the follow-up reaches this branch, so the message always includes
            // the command that came back from the engine.
            ScdLog.fatal(ScdConz.LOG_NAME, "Scheduling the next deadline [" + _nextCommand + "] fails.");
            _success = false;
        }
        catch (RemoteException ex)
        {
            ScdLog.fatal(ScdConz.LOG_NAME, "Connecting with engine fails...\n", ex);
            _success = false;
        }
        catch(EngineSvcException ex)
        {
        	ScdLog.fatal(ScdConz.LOG_NAME, ex.getMessage());
            _success = false;
        }
        catch (EJBException ex)
        {
            ScdLog.fatal(ScdConz.LOG_NAME, ex.getMessage());
            _success = false;
        }

        // All four handlers end here; any other unchecked exception has already propagated out of
        // execute.
        if(!_success)
        {
            throw new JobExecutionException("fails to fire the deadline.");
        }
    }
}
