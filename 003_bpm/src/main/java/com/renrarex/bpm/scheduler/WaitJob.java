/*
 * Quartz job that reads a step code and a process code from its job data and asks the engine's
 * schedule manager to wake that waiting step. Connection, engine and EJB failures are each logged,
 * then reported to the scheduler as one JobExecutionException.
 */
package com.renrarex.bpm.scheduler;

import com.renrarex.bpm.engine.service.EngineSvcException;
import com.renrarex.bpm.engine.service.ServiceFactory;
import com.renrarex.bpm.engine.service.scheduler.ScheduleManager;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

import org.quartz.Job;
import org.quartz.JobDataMap;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;

/**
 * This job contacts the engine and wakes a waiting step.
 */
public class WaitJob implements Job {

  /**
   * Quartz builds the job through this no-argument constructor.
   */
  public WaitJob() {
  }

  public void execute(JobExecutionContext jobExecutionContext) 
      throws JobExecutionException {
    JobDataMap _jobDataMap = jobExecutionContext.getJobDetail().getJobDataMap();
    String _stepcd = _jobDataMap.getString("STEPCD");
    String _prccd = _jobDataMap.getString("PRCCD");
    boolean _success = true;
    try { 
      // A new schedule manager is obtained on every run; nothing is cached between firings.
      ScheduleManager _engine = ServiceFactory.createScheduleManager();
      _engine.wakeupStep(_stepcd, _prccd);
    } catch (RemoteException ex) {
      ScdLog.fatal("com.renrarex.bpm.scheduler", "Connecting with engine fails...\n", ex);
      _success = false;
    } catch (EngineSvcException ex) {
      ScdLog.fatal("com.renrarex.bpm.scheduler", ex.getMessage());
      _success = false;
    } catch (EJBException ex) {
      ScdLog.fatal("com.renrarex.bpm.scheduler", ex.getMessage());
      _success = false;
    }
    // The thrown exception carries no cause, so the logged entries above hold the only details of
    // what failed.
    if (!_success) {
      throw new JobExecutionException("fails to wakeup the engine's Wait step.");
    }
  }
}
