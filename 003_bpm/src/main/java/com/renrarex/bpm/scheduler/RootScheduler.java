/*
 * Runs one Quartz scheduler shared by the whole class and feeds it jobs built from slash-separated
 * command strings. The static initializer reads the retry delay, starts the scheduler from the
 * same Engine.properties file, and leaves the scheduler null if startup fails.
 * startupPreprocessing waits until the engine answers, then schedules misfired wait and deadline
 * jobs and the stored process schedules. Each RootScheduler instance is a thread for one socket
 * request: run() turns the command into a job, a schedule change or a delete, writes SUCCESS or
 * FAIL and closes the connection. The existence check and the scheduleJob or deleteJob call are
 * done together while holding the shared mutex.
 */
package com.renrarex.bpm.scheduler;

import com.renrarex.bpm.engine.service.EngineSvcException;
import com.renrarex.bpm.engine.service.ServiceFactory;
import com.renrarex.bpm.engine.service.scheduler.ScheduleManager;

import hcm.lib.exception.LDException;
import hcm.lib.misc.StringUtil;
import hcm.lib.misc.TimeStampUtil;
import hcm.lib.misc.properties.HomeFetcher;

import java.io.IOException;
import java.io.PrintStream;
import java.io.Reader;
import java.net.Socket;
import java.rmi.RemoteException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJBException;

import org.quartz.CronTrigger;
import org.quartz.JobDataMap;
import org.quartz.JobDetail;
import org.quartz.Scheduler;
import org.quartz.SchedulerException;
import org.quartz.SchedulerFactory;
import org.quartz.SimpleTrigger;
import org.quartz.impl.StdSchedulerFactory;

/**
 * One thread per client command; the static methods are also called directly at startup and from
 * run(), and they all work on the same static scheduler.
 */
public class RootScheduler extends Thread {

    /**
     * Raw request whose prefix (P/, DELETE-P/, W/, D/, DELETE-D/) picks the action in run(); its
     * fields are read by position from the list StringUtil.cvtStr2List builds with "/".
     */
    private String command = null;

    /**
     * Client connection; run() writes the one-line reply to it and closes it at the end.
     */
    private Socket socket = null;

    /**
     * Input side of the request; it is only closed here, never read.
     */
    private Reader reader = null;

    /**
     * Set once by the static initializer and shared by every thread; it stays null when Quartz
     * could not start, which startupPreprocessing checks for.
     */
    private static Scheduler scheduler = null;

    /**
     * Lock that makes "does the job exist?" and "schedule or delete it" one step across request
     * threads and the static scheduling methods.
     */
    private static String mutex = "MUTEX";

    /**
     * Milliseconds startupPreprocessing sleeps between failed attempts to reach the engine, read
     * from scheduler.disconnect.wait.
     */
    private static long disconnectedWait = 0L;

    static {
        // The absolute path is kept so the same Engine.properties file also configures Quartz
        // below.
        String _propertyFileName = null;
        try {
            _propertyFileName = HomeFetcher.makeAbsolutePath(
                            "EZPDFBPM_HOME", "/conf/Engine.properties");
            String _dummyWait = HomeFetcher.fetchProperty(
                    "EZPDFBPM_HOME", "/conf/Engine.properties",
                    "scheduler.disconnect.wait");
            // A value such as "5000" gives a 5000 ms pause between connection attempts.
            disconnectedWait = Long.parseLong(_dummyWait);
        } catch (LDException ex) {
            System.out
                    .println("Check the [EZPDFBPM_HOME] Environment Variable and the existence of file ${EZPDFBPM_HOME}/conf/Engine.properties.");
            // Without the home variable or the properties file the process ends here, before any
            // scheduler is created.
            System.exit(-1);
        }
        try {
            // StdSchedulerFactory reads the Quartz settings from the given properties file.
            SchedulerFactory _factory = new StdSchedulerFactory(
                    _propertyFileName);
            RootScheduler.scheduler = _factory.getScheduler();
            // The scheduler is started immediately, so triggers added later fire as soon as they
            // come due.
            RootScheduler.scheduler.start();
        } catch (SchedulerException ex) {
            ScdLog.fatal("WFScheduler", "Can not start up Scheduler system.", ex);
            // Startup goes on after a Quartz failure; callers find out through the null check in
            // startupPreprocessing.
            RootScheduler.scheduler = null;
        }
    }

    /**
     * Only stores the request; nothing happens until the caller starts the thread and run()
     * executes.
     */
    public RootScheduler(String command, Socket socket, Reader reader) {
        this.command = command;
        this.socket = socket;
        this.reader = reader;
    }

    /**
     * Must run after class loading has started the scheduler, and before request threads are
     * expected to see recovered jobs. It blocks until the engine responds, then runs three
     * independent recovery stages. Each stage catches its own exceptions, so a failure fetching
     * wait jobs does not stop deadline or process-schedule recovery. Within a stage, one job that
     * cannot be scheduled is logged and the loop goes on to the next.
     */
    public static void startupPreprocessing() throws LDException {
        if (scheduler == null) {
            throw new LDException("WFScheduler", "Scheduler would not be initialized...");
        }
        boolean _connected = false;
        ScheduleManager _mgr = null;
        // Retries with no attempt limit; only RemoteException and EJBException are caught, so any
        // other exception ends the method.
        while (!_connected) {
            try {
                _mgr = ServiceFactory.createScheduleManager();
                // If it is failed, an exception is occured.
                _mgr.isConnectable();
                // On success the loop exits here, so the sleep below only follows a failed
                // attempt.
                break;
            } catch (RemoteException ex) {
                ScdLog.fatal("com.renrarex.bpm.scheduler",
                                new StringBuffer(
                                                "Scheduler can not connect with Engine... It will wait for ")
                                                .append(disconnectedWait)
                                                .append(" milliseconds.")
                                                .toString());
                // The manager is cleared so a failed one is never reused; a new one is created on
                // the next attempt.
                _mgr = null;
            } catch (EJBException ex) {
                ScdLog.fatal("com.renrarex.bpm.scheduler",
                                new StringBuffer(
                                                "Scheduler can not connect with Engine... It will wait for ")
                                                .append(disconnectedWait)
                                                .append(" milliseconds.")
                                                .toString());
                _mgr = null;
            }

            // An interrupt is ignored and the loop goes straight back to another attempt.
            try {
                Thread.sleep(disconnectedWait);
            } catch (InterruptedException ex) {
            }
        }

        // Each wait entry has the same layout as a W/ request: step code at position 2, process
        // code at 4, wake-up time at 6.
        try {
            // WAKEUP
            List _misfiredWaitList = _mgr.getMisfiredWakeup();
            ScdLog.info("com.renrarex.bpm.scheduler",
                            new StringBuffer("# of misfired Wait Job is ")
                                            .append(_misfiredWaitList.size())
                                            .toString());
            for (int i = 0; i < _misfiredWaitList.size(); i++) {
                String _command = (String) _misfiredWaitList.get(i);
                // Fields are read by list position, so an entry with fewer fields fails with an
                // index exception that none of these catch blocks handles.
                List _list = StringUtil.cvtStr2List(_command, "/");
                String _stepcd = (String) _list.get(2);
                String _prccd = (String) _list.get(4);
                String _wakeup = (String) _list.get(6);
                try {
                    // scheduleWakeupJob skips a job whose name already exists, so an entry that is
                    // still scheduled is logged rather than added twice.
                    scheduleWakeupJob(_stepcd, _prccd, _wakeup);
                } catch (SchedulerException ex3) {
                    ScdLog.fatal(
                                    "com.renrarex.bpm.scheduler",
                                    new StringBuffer("Can not schedule misfired Wait job [")
                                                    .append(_command)
                                                    .append("].")
                                                    .toString(), ex3);
                }
            }
        } catch (RemoteException ex1) {
            ScdLog.fatal("com.renrarex.bpm.scheduler",
                            "Communication Error with Engine for fetching Misfired Wait Jobs.", ex1);
        } catch (EngineSvcException ex1) {
            ScdLog.fatal("com.renrarex.bpm.scheduler",
                            "Communication Error with Engine for fetching Misfired Wait Jobs.", ex1);
        }

        // Deadline entries use the D/ layout: deadline code at 2, step at 4, process at 6, time at
        // 8.
        try {
            // DEADLINE
            List _misfiredDeadlineList = _mgr.getMisfiredDeadline();
            ScdLog.info("com.renrarex.bpm.scheduler",
                            new StringBuffer(
                                            "# of misfired Deadline Job is ")
                                            .append(
                                                            _misfiredDeadlineList
                                                                            .size())
                                            .toString());
            for (int i = 0; i < _misfiredDeadlineList.size(); i++) {
                String _command = (String) _misfiredDeadlineList.get(i);
                List _list = StringUtil.cvtStr2List(_command, "/");
                String _dlcd = (String) _list.get(2);
                String _stepcd = (String) _list.get(4);
                String _prccd = (String) _list.get(6);
                String _deadline = (String) _list.get(8);
                try {
                    // The deadline time is part of the job name, so one step with two deadline
                    // times becomes two separate jobs.
                    scheduleDeadlineJob(_dlcd, _stepcd, _prccd, _deadline);
                } catch (SchedulerException ex4) {
                    ScdLog.fatal(
                                    "com.renrarex.bpm.scheduler",
                                    new StringBuffer(
                                                    "Can not schedule misfired Deadline job [")
                                                    .append(_command)
                                                    .append("].").toString(),
                                    ex4);
                }
            }
        } catch (RemoteException ex2) {
            ScdLog.fatal("com.renrarex.bpm.scheduler",
                            "Communication Error with Engine for fetching Misfired Deadline Jobs.",
                            ex2);
        } catch (EngineSvcException ex2) {
            ScdLog.fatal("com.renrarex.bpm.scheduler",
                            "Communication Error with Engine for fetching Misfired Deadline Jobs.",
                            ex2);
        }

        // Each process-schedule entry is handed whole to the string overload, which works out
        // whether to add, skip or replace the cron job.
        try {
            // Process Schedule
            ArrayList _targetList = _mgr.getProcessScheduleInformation();
            if (_targetList.size() > 0) {
                ScdLog.info("com.renrarex.bpm.scheduler",
                                new StringBuffer(
                                                "# of Process Scheduling Job is ")
                                                .append(
                                                                _targetList
                                                                                .size())
                                                .toString());
                // The first SchedulerException ends the batch, and it is logged by the catch
                // below.
                scheduleProcessSchedule(_targetList);
            } else {
                ScdLog.debug("com.renrarex.bpm.scheduler",
                                "There is no Process Schedule Information.");
            }
        } catch (SchedulerException ex5) {
            ScdLog.fatal("com.renrarex.bpm.scheduler",
                            "Can not schedule Process Schedule Information.", ex5);
        } catch (RemoteException ex5) {
            ScdLog.fatal("com.renrarex.bpm.scheduler",
                            "Communication Error with Engine for fetching Process Scheduling Jobs.",
                            ex5);
        } catch (EngineSvcException ex5) {
            ScdLog.fatal("com.renrarex.bpm.scheduler",
                            "Communication Error with Engine for fetching Process Scheduling Jobs.",
                            ex5);
        }
    }

    /**
     * Processes the entries in order and stops at the first SchedulerException, so entries after a
     * failing one are not scheduled.
     */
    public static void scheduleProcessSchedule(ArrayList list)
            throws SchedulerException {
        for (int i = 0; i < list.size(); i++) {
            scheduleProcessSchedule((String) list.get(i));
        }
    }

    /**
     * Reconciles one "P/" entry (pdefcd at position 2, cron expression at 4) with what Quartz
     * already holds under the job name "PS-[PD]" + pdefcd. If no job exists, one is created. If
     * the stored SCHEDULE value equals the new expression, nothing changes. Otherwise the old job
     * is deleted and a new one is built. Example: the stored value "0 0 9 * * ?" and the new value
     * "0 30 9 * * ?" differ, so the job is replaced.
     */
    public static void scheduleProcessSchedule(String processScheduleString)
            throws SchedulerException {
        // The expression sits at position 4, so it must contain no "/" or it would be split into
        // several fields.
        List _targetList = StringUtil.cvtStr2List(processScheduleString, "/");
        String _pdefcd = (String) _targetList.get(2);
        String _cronExp = (String) _targetList.get(4);
        String _name = new StringBuffer("PS-[PD]").append(_pdefcd).toString();
        String _grpName = "PRCSCHEDULE_GROUP";
        // Quartz getJobDetail returns null when no job has this name in the group.
        JobDetail _dummy = scheduler.getJobDetail(_name, _grpName);
        if (_dummy == null) {
            scheduleProcessSchedule(_pdefcd, _cronExp);
            ScdLog.info("com.renrarex.bpm.scheduler",
                            new StringBuffer(
                                            "The Process Schedule for pdefcd, ")
                                            .append(_pdefcd)
                                            .append(
                                                            " is scheduled as cron express, ")
                                            .append(_cronExp).toString());
        } else {
            // Compare with the already scheduled expression
            JobDataMap _jobDataMap = _dummy.getJobDataMap();
            // SCHEDULE is the key the two-argument overload writes, which is why it can be
            // compared here.
            String _oldCronExp = (String) _jobDataMap
                            .getString("SCHEDULE");
            // If the new expression is empty, the job is deleted here and the overload below then
            // logs that it could not be found, so the net effect is removal.
            if (StringUtil.isEqual(_oldCronExp, _cronExp)) {
                ScdLog.info(
                                "com.renrarex.bpm.scheduler",
                                new StringBuffer(
                                                "The Process Schedule for pdefcd, ")
                                                .append(_pdefcd)
                                                .append(
                                                                " is ignored, because it was already scheduled with the same cron expression.")
                                                .toString());
            } else {
                // The old job has to go first; otherwise existAlready in the overload would find
                // it and skip the new expression.
                scheduler.deleteJob(_name, _grpName);
                scheduleProcessSchedule(_pdefcd, _cronExp);
                ScdLog.info("com.renrarex.bpm.scheduler",
                                new StringBuffer("The already-scheduled as ")
                                                .append(_oldCronExp)
                                                .append(
                                                                " Process Schedule for pdefcd, ")
                                                .append(_pdefcd)
                                                .append(
                                                                " is rescheduled as cron express, ")
                                                .append(_cronExp).toString());
            }
        }
    }

    /**
     * Deleting a pdefcd that has no job is not an error; only the debug message differs.
     */
    public static void deleteProcessSchedule(String pdefcd)
            throws SchedulerException {
        String _name = new StringBuffer("PS-[PD]").append(pdefcd).toString();
        String _grpName = "PRCSCHEDULE_GROUP";
        // Quartz deleteJob returns false when no job with this name and group exists, and it also
        // removes the job's triggers.
        if (scheduler.deleteJob(_name, _grpName)) {
            ScdLog.debug(
                            "com.renrarex.bpm.scheduler",
                            new StringBuffer(
                                            "The Process Schedule Information for PDEFCD, ")
                                            .append(pdefcd)
                                            .append(
                                                            " is removed from Scheduler Server.")
                                            .toString());
        } else {
            ScdLog.debug(
                            "com.renrarex.bpm.scheduler",
                            new StringBuffer(
                                            "The Process Schedule Information for PDEFCD, ")
                                            .append(pdefcd)
                                            .append(" could not be found.")
                                            .toString());
        }
    }

    /**
     * The cron expression doubles as an on/off switch: an empty value removes the process's
     * schedule instead of creating one.
     */
    public static void scheduleProcessSchedule(String pdefcd,
                    String cronExpression) throws SchedulerException {
        // Returns right after the delete, so no job or trigger is built for an empty expression.
        if (StringUtil.isEmpty(cronExpression)) {
            ScdLog.info("com.renrarex.bpm.scheduler",
                            new StringBuffer(
                                            "The Process Schedule Information for PDEFCD, ")
                                            .append(pdefcd)
                                            .append(
                                                            " is empty. So, any Schedule Information related with this Process will be removed.")
                                            .toString());
            deleteProcessSchedule(pdefcd);
            return;
        } else {
            String _name = new StringBuffer("PS-[PD]").append(pdefcd)
                            .toString();
            String _grpName = "PRCSCHEDULE_GROUP";
            // The name is built the same way in every process-schedule method, so lookups, deletes
            // and creation all refer to the same job.
            JobDetail _jobDetail = new JobDetail(_name, _grpName,
                            PrcScheduleJob.class);
            // PDEFCD tells the job which process to act on; SCHEDULE is read back later to detect
            // a changed expression.
            JobDataMap _jobDataMap = new JobDataMap();
            _jobDataMap.put("PDEFCD", pdefcd);
            _jobDataMap.put("SCHEDULE", cronExpression);
            _jobDetail.setJobDataMap(_jobDataMap);

            CronTrigger _cronTrigger = null;
            try {
                // The trigger is named "<job name>_TRIGGER" and points at the job by name and
                // group; CronTrigger parses the expression here and throws ParseException if it is
                // malformed.
                _cronTrigger = new CronTrigger(
                                new StringBuffer(_name).append("_TRIGGER")
                                                .toString(),
                                "PRCSCHEDULE_TRIGGER_GROUP",
                                _name, _grpName, cronExpression);
            } catch (ParseException ex) {
                ScdLog.fatal("com.renrarex.bpm.scheduler",
                                "Can not initialize Cron-like Trigger.\n", ex);
                // The ParseException becomes a SchedulerException, so callers see a bad expression
                // as an ordinary scheduling failure and run() replies FAIL.
                throw new SchedulerException(new StringBuffer(
                                "Can not initialize Cron-like Trigger.\n")
                                .append(ex.getMessage()).toString());
            }

            // Check and schedule are done under one lock because Quartz rejects a second job with
            // the same name and group, and two request threads could otherwise both pass the
            // check.
            synchronized (RootScheduler.mutex) {
                if (existAlready(_name, _grpName) == false) {
                    scheduler.scheduleJob(_jobDetail, _cronTrigger);
                    ScdLog.info("com.renrarex.bpm.scheduler", new StringBuffer(
                                    _name).append(" Job is scheduled...")
                                    .toString());
                } else {
                    ScdLog.info("com.renrarex.bpm.scheduler", new StringBuffer(
                                    _name).append(" Job is already scheduled...")
                                    .toString());
                }
            }
        }
    }

    /**
     * Schedules a single WaitJob at the wake-up time. Example: step "S1", process "P9" and wake-up
     * "X" give the job "WT-[S]S1[P]P9[At]X" in WAIT_GROUP. If a job with that name already exists,
     * it is only logged, so repeated requests are harmless.
     */
    public static void scheduleWakeupJob(String stepcd, String prccd,
                    String wakeup) throws SchedulerException {
        // Step, process and time together make the name unique, so one step can wait for two
        // different times at once.
        String _name = new StringBuffer("WT-[S]").append(stepcd).append("[P]")
                        .append(prccd).append("[At]").append(wakeup).toString();
        String _grpName = "WAIT_GROUP";
        JobDetail _jobDetail = new JobDetail(_name, _grpName, WaitJob.class);
        JobDataMap _jobDataMap = new JobDataMap();
        _jobDataMap.put("STEPCD", stepcd);
        _jobDataMap.put("PRCCD", prccd);
        _jobDataMap.put("WAKEUP", wakeup);
        _jobDetail.setJobDataMap(_jobDataMap);

        // No end time, repeat count 0 and interval 0: the trigger fires exactly once, at the date
        // TimeStampUtil converts from the wake-up string.
        SimpleTrigger _simpleTrigger = new SimpleTrigger(new StringBuffer(_name)
                        .append("_TRIGGER").toString(),
                        "WAIT_TRIGGER_GROUP", TimeStampUtil
                                        .cvtSerialized2Date(wakeup), null, 0, 0L);

        // Uses the same lock as run() so a recovered job and a live W/ request with the same name
        // cannot both be added.
        synchronized (RootScheduler.mutex) {
            if (existAlready(_name, _grpName) == false) {
                scheduler.scheduleJob(_jobDetail, _simpleTrigger);
                ScdLog.info("com.renrarex.bpm.scheduler", new StringBuffer(_name)
                                .append(" Job is scheduled...").toString());
            } else {
                ScdLog.info("com.renrarex.bpm.scheduler", new StringBuffer(_name)
                                .append(" Job is already scheduled...").toString());
            }
        }
    }

    /**
     * Same pattern as scheduleWakeupJob for a DeadlineJob, with the deadline code also in the name
     * and data map. DELETE-D/ requests rebuild this exact name to remove the job.
     */
    public static void scheduleDeadlineJob(String dlcd, String stepcd,
                    String prccd, String deadline) throws SchedulerException {
        // For example, dlcd "D1", step "S1", process "P9" and time "X" give
        // "DL-[D]D1[S]S1[P]P9[At]X".
        String _name = new StringBuffer("DL-[D]").append(dlcd).append("[S]")
                        .append(stepcd).append("[P]").append(prccd).append(
                                        "[At]").append(deadline).toString();
        String _grpName = "DEADLINE_GROUP";
        JobDetail _jobDetail = new JobDetail(_name, _grpName, DeadlineJob.class);
        JobDataMap _jobDataMap = new JobDataMap();
        _jobDataMap.put("DLCD", dlcd);
        _jobDataMap.put("STEPCD", stepcd);
        _jobDataMap.put("PRCCD", prccd);
        _jobDataMap.put("DEADLINE", deadline);
        _jobDetail.setJobDataMap(_jobDataMap);

        // Fires once at the deadline time and is not repeated.
        SimpleTrigger _simpleTrigger = new SimpleTrigger(new StringBuffer(_name)
                        .append("_TRIGGER").toString(),
                        "DEADLINE_TRIGGER_GROUP", TimeStampUtil
                                        .cvtSerialized2Date(deadline), null, 0,
                        0L);

        // Returns quietly when the job already exists, so recovery at startup can safely revisit
        // deadlines that were never lost.
        synchronized (RootScheduler.mutex) {
            if (existAlready(_name, _grpName) == false) {
                scheduler.scheduleJob(_jobDetail, _simpleTrigger);
                ScdLog.info("com.renrarex.bpm.scheduler", new StringBuffer(_name)
                                .append(" Job is scheduled...").toString());
            } else {
                ScdLog.info("com.renrarex.bpm.scheduler", new StringBuffer(_name)
                                .append(" Job is already scheduled...").toString());
            }
        }
    }

    /**
     * Logs the current job list before stopping the scheduler. A failure to build the summary is
     * only logged, so shutdown still goes ahead.
     */
    public static void shutdown() throws LDException {
        // The job list is read first because it cannot be read once the scheduler has stopped.
        try {
            ScdLog.info("com.renrarex.bpm.scheduler",
                            new StringBuffer(
                                            "During Shutdown, Scheduling Information...\n")
                                            .append(getJobInformation())
                                            .toString());
        } catch (SchedulerException ex1) {
            ScdLog.error("com.renrarex.bpm.scheduler",
                            "Shutdown summarization of Scheduler fails...");
        }
        // Quartz shutdown() with no argument does not wait for running jobs to finish.
        try {
            scheduler.shutdown();
        } catch (SchedulerException ex) {
            throw new LDException("WFScheduler", new StringBuffer(
                            "RootScheduler.shutdown() : ").append(
                            ex.getMessage()).toString());
        }
    }

    /**
     * Lists each job group with its job count and names; for example, one group holding one wait
     * job gives "#0 : WAIT_GROUP - 1 jobs\n - WT-[S]...\n" under a header line.
     */
    public static String getJobInformation() throws SchedulerException {
        String _result = null;
        StringBuffer _sb = new StringBuffer();
        String[] _jobGrpNames = scheduler.getJobGroupNames();
        // A group with zero jobs still gets its own "#i" line.
        for (int i = 0; i < _jobGrpNames.length; i++) {
            _sb.append(new StringBuffer("#").append(i).append(" : ").append(
                            _jobGrpNames[i]).append(" - ").toString());
            String[] _jobNames = scheduler.getJobNames(_jobGrpNames[i]);
            _sb.append(_jobNames.length).append(" jobs\n");
            for (int j = 0; j < _jobNames.length; j++) {
                _sb.append(new StringBuffer(" - ").append(_jobNames[j]).append(
                                "\n").toString());
            }
        }
        _result = _sb.toString();
        // The text is empty only when Quartz reports no job groups at all.
        if (_result.length() > 0) {
            _result = new StringBuffer("Currently Being scheduled jobs...\n")
                            .append(_result).toString();
        } else {
            _result = "There is no scheduled jobs.";
        }
        return (_result);
    }

    /**
     * Scans the group's job names one by one and returns true on the first exact match.
     */
    public static boolean existAlready(String jobName, String grpName)
                    throws SchedulerException {
        boolean result = false;
        String[] _jobNames = scheduler.getJobNames(grpName);
        // A group that does not exist yet gives no names, which counts as "not scheduled".
        if ((_jobNames == null) || (_jobNames.length == 0)) {
            return (false);
        }
        // StringUtil.isEqual decides the match; names differ in step, process or time, so only a
        // request for the very same job counts as a duplicate.
        for (int i = 0; i < _jobNames.length; i++) {
            if (StringUtil.isEqual(_jobNames[i], jobName)) {
                result = true;
                break;
            }
        }
        return (result);
    }

    /**
     * Handles a single request and then ends the thread. Process commands (P/, DELETE-P/) are
     * carried out right away and their result is kept in a flag. W/ and D/ only build a job and
     * trigger here; DELETE-D/ only builds the job name. The actual schedule or delete for those
     * happens under the mutex after the reply stream is open. Exactly one line, SUCCESS or FAIL,
     * goes back before the reader, writer and socket are closed.
     */
    public void run() {
        // The same positional layout as in startupPreprocessing applies; a command with too few
        // fields throws an index exception in the branches below.
        List _list = StringUtil.cvtStr2List(this.command, "/");
        boolean _isProcessRelated = false;
        boolean _isProcessHandlingSuccess = false;
        boolean _isDeleteCommand = false;
        JobDetail _jobDetail = null;
        SimpleTrigger _trigger = null;
        String _name = null;
        String _grpName = null;
        // The prefixes do not overlap: "DELETE-P/" and "DELETE-D/" do not start with "P/" or "D/",
        // so the order of these tests does not matter.
        if (this.command.startsWith("P/")) {
            // Process
            _isProcessRelated = true;
            try {
                scheduleProcessSchedule(this.command);
                _isProcessHandlingSuccess = true;
            } catch (SchedulerException ex2) {
                ScdLog
                                .fatal(
                                                "com.renrarex.bpm.scheduler",
                                                new StringBuffer(
                                                                "Scheduling of Process Schedule fails with the message, ")
                                                                .append(
                                                                                this.command)
                                                                .toString());
                _isProcessHandlingSuccess = false;
            }
        } else if (this.command
                        .startsWith("DELETE-P/") == true) {
            // Delete Process
            _isProcessRelated = true;
            try {
                // Every list entry from position 2 onward is passed to deleteProcessSchedule; with
                // exactly three entries that is just position 2.
                if (_list.size() != 3) {
                    for (int i = 2; i < _list.size(); i++) {
                        deleteProcessSchedule((String) _list.get(i));
                    }
                } else {
                    deleteProcessSchedule((String) _list.get(2));
                }
                _isProcessHandlingSuccess = true;
            } catch (SchedulerException ex3) {
                ScdLog
                                .fatal(
                                                "com.renrarex.bpm.scheduler",
                                                new StringBuffer(
                                                                "Deleting of Process Schedule fails with the message, ")
                                                                .append(
                                                                                this.command)
                                                                .toString());
                _isProcessHandlingSuccess = false;
            }
        } else if (this.command.startsWith("W/")) {
            // WAKEUP
            String _stepcd = (String) _list.get(2);
            String _prccd = (String) _list.get(4);
            String _wakeup = (String) _list.get(6);
            _name = new StringBuffer("WT-[S]").append(_stepcd).append("[P]")
                            .append(_prccd).append("[At]").append(_wakeup)
                            .toString();
            _grpName = "WAIT_GROUP";
            _jobDetail = new JobDetail(_name, _grpName, WaitJob.class);
            JobDataMap _jobDataMap = new JobDataMap();
            _jobDataMap.put("STEPCD", _stepcd);
            _jobDataMap.put("PRCCD", _prccd);
            _jobDataMap.put("WAKEUP", _wakeup);
            _jobDetail.setJobDataMap(_jobDataMap);

            // The trigger fires once at the wake-up date; the job is only handed to Quartz further
            // down, under the mutex.
            _trigger = new SimpleTrigger(
                            new StringBuffer(_name).append("_TRIGGER")
                                            .toString(),
                            "WAIT_TRIGGER_GROUP",
                            TimeStampUtil.cvtSerialized2Date(_wakeup), null, 0,
                            0L);
        } else if (this.command
                        .startsWith("D/")) {
            // DEADLINE
            String _dlcd = (String) _list.get(2);
            // The job name is the same as in scheduleDeadlineJob, which lets DELETE-D/ find jobs
            // added either way.
            String _stepcd = (String) _list.get(4);
            String _prccd = (String) _list.get(6);
            String _deadline = (String) _list.get(8);
            _name = new StringBuffer("DL-[D]").append(_dlcd).append("[S]")
                            .append(_stepcd).append("[P]").append(_prccd)
                            .append("[At]").append(_deadline).toString();
            _grpName = "DEADLINE_GROUP";
            _jobDetail = new JobDetail(_name, _grpName, DeadlineJob.class);

            JobDataMap _jobDataMap = new JobDataMap();
            _jobDataMap.put("DLCD", _dlcd);
            _jobDataMap.put("STEPCD", _stepcd);
            _jobDataMap.put("PRCCD", _prccd);
            _jobDataMap.put("DEADLINE", _deadline);
            _jobDetail.setJobDataMap(_jobDataMap);

            _trigger = new SimpleTrigger(new StringBuffer(_name).append(
                            "_TRIGGER").toString(),
                            "DEADLINE_TRIGGER_GROUP",
                            TimeStampUtil.cvtSerialized2Date(_deadline), null,
                            0, 0L);
        } else if (this.command
                        .startsWith("DELETE-D/")) {
            // All four fields are needed even for a delete, because the deadline time is part of
            // the job name.
            String _dlcd = (String) _list.get(2);
            String _stepcd = (String) _list.get(4);
            String _prccd = (String) _list.get(6);
            String _deadline = (String) _list.get(8);
            // Marks this as a delete, so the shared block below calls deleteJob instead of
            // scheduleJob.
            _isDeleteCommand = true;
            _name = new StringBuffer("DL-[D]").append(_dlcd).append("[S]")
                            .append(_stepcd).append("[P]").append(_prccd)
                            .append("[At]").append(_deadline).toString();
            _grpName = "DEADLINE_GROUP";
        }

        // The reply stream is opened before any W/, D/ or DELETE-D/ change is made, so a request
        // with no usable stream makes no scheduler change.
        PrintStream _writer = null;
        try {
            _writer = new PrintStream(this.socket.getOutputStream());
        } catch (IOException ex1) {
            ScdLog.fatal("com.renrarex.bpm.scheduler", 
                            "Fails to acquire the Output Stream to a client.");
            // Returns without sending a reply.
            return;
        }
        try {
            // Non-process commands reply SUCCESS whether the job was added, already there, removed
            // or not found; only a SchedulerException gives FAIL.
            if (_isProcessRelated == false) {
                if (_isDeleteCommand == false) {
                    synchronized (RootScheduler.mutex) {
                        if (existAlready(_name, _grpName) == false) {
                            scheduler.scheduleJob(_jobDetail, _trigger);
                            ScdLog.info("com.renrarex.bpm.scheduler",
                                            new StringBuffer(_name).append(
                                                            " Job is scheduled...")
                                                            .toString());
                        } else {
                            ScdLog.info("com.renrarex.bpm.scheduler",
                                            new StringBuffer(_name).append(
                                                            " Job is already scheduled...")
                                                            .toString());
                        }
                    }
                } else {
                    // deleteJob returns false when nothing matched, and that case is logged as an
                    // ignored delete.
                    boolean _isSuccessful = true;
                    synchronized (RootScheduler.mutex) {
                        _isSuccessful = scheduler.deleteJob(_name, _grpName);
                    }
                    if (_isSuccessful == true) {
                        ScdLog.info("com.renrarex.bpm.scheduler", new StringBuffer(_name)
                                        .append(
                                                        " Job is removed from Scheduler Server...").toString());

                    } else {
                        ScdLog.info(
                                        "com.renrarex.bpm.scheduler",
                                        new StringBuffer(_name)
                                                        .append(
                                                                        " Job does not exist in Scheduler Server. So, the delete command is ignored.")
                                                        .toString());
                    }
                }
                // SUCCESS is written only after the scheduler call has returned without throwing.
                _writer.println("SUCCESS");
            } else {
                // Process commands were already carried out above, so only their saved outcome is
                // reported here.
                if (_isProcessHandlingSuccess == true) {
                    _writer.println("SUCCESS");
                } else {
                    _writer.println("FAIL");
                }
            }
        } catch (SchedulerException ex) {
            // Covers scheduleJob or deleteJob failing for W/, D/ and DELETE-D/ commands.
            _writer.println("FAIL");
        } finally {
            // Runs on both reply paths, so the connection is closed after every request that
            // reached this point.
            try {
                if (this.reader != null) {
                    this.reader.close();
                    this.reader = null;
                }
                if (_writer != null) {
                    // Flushed before closing so the reply line reaches the client before the
                    // socket is closed.
                    _writer.flush();
                    _writer.close();
                    _writer = null;
                }
                if (this.socket != null) {
                    this.socket.close();
                    this.socket = null;
                }
            } catch (java.io.IOException ignore) {
            }
        }
    }
}
