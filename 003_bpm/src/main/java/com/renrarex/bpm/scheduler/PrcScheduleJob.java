/*
 * A Quartz job that launches one process instance from a definition code each time its trigger
 * fires. execute() reads PDEFCD from the job data map, builds a process-launch XML request with
 * getLaunchProcessXml and passes it to OpManager.launchProcess. Remote, engine-service and EJB
 * failures are logged and reported to Quartz as one JobExecutionException that names the
 * definition code.
 */
package com.renrarex.bpm.scheduler;

import com.renrarex.bpm.engine.service.EngineSvcException;
import com.renrarex.bpm.engine.service.OpManager;
import com.renrarex.bpm.engine.service.ServiceFactory;

import hcm.lib.misc.StringUtil;
import hcm.lib.misc.XMLUtil;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

import org.jdom.CDATA;
import org.jdom.Document;
import org.jdom.Element;
import org.quartz.Job;
import org.quartz.JobDataMap;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;

/**
 * PrcScheduleJob class
 *
 */
public class PrcScheduleJob implements Job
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
        JobDataMap _jobDataMap = jobExecutionContext.getJobDetail().getJobDataMap();
        // The definition code is the only value this job reads from its data map.
        String _pdefcd         = _jobDataMap.getString("PDEFCD");
        
        // The XML is built before the try block, so an exception raised while building it
        // propagates as is rather than becoming a JobExecutionException.
        String _xml    = getLaunchProcessXml(_pdefcd);
        boolean _success = true;
        
        try
        {
            OpManager _mgr = ServiceFactory.createOpManager();
            _mgr.launchProcess(_xml);
            
            // Logged only after launchProcess has returned without throwing.
            ScdLog.info(ScdConz.LOG_NAME, _pdefcd + " Process Definition is launched by Scheduler Server.");
        }
        catch (RemoteException ex)
        {
            ScdLog.fatal
            	(ScdConz.LOG_NAME, 
            		"During automatically launching process, "+
            		"Connecting with engine fails...\n", ex
            	);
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

        // Each of the three handlers clears the flag, so the same JobExecutionException reports
        // any of them.
        if(!_success)
        {
        	throw new JobExecutionException
    			(
    				"fails to launch a process whose definition code is '"+
    				_pdefcd+"'."
    			);
        }
    }

    /**
     * Builds a request in which only the definition text varies with the input; everything else is
     * the same fixed content on every call.
     */
    private String getLaunchProcessXml(String pdefcd)
    {
        // setAttribute returns the element itself, so creating an element and setting its
        // attributes chain into one expression; the same pattern is used throughout.
        Document _doc = new Document(new Element("process-launch").setAttribute("by", "code"));
        Element _root = _doc.getRootElement();
        
        // The trimmed definition code is the first child of the root, and the process element
        // follows it.
        _root.addContent
        	(new Element("definition").setText(StringUtil.trim(pdefcd)));
        
        Element _process = new Element("process").setAttribute("priority", "normal");
        _root.addContent(_process);

        // CDATA keeps the name and description text exactly as written, without escaping.
        _process.addContent
        	(new Element("name").addContent(new CDATA("SYSTEM-AUTO")));

        _process.addContent
        	(new Element("description").addContent(new CDATA("SYSTEM AUTOMATIC SCHEDULED LAUNCHING")));

        // The launcher marks the request as system-started, with both person and department
        // carrying the code SYS and the text SYSTEM.
        Element _launcher = new Element("launcher").setAttribute("type", "system");
        _launcher.addContent
        	(new Element("person").setAttribute("code", "SYS").setText("SYSTEM"));
        _launcher.addContent
        	(new Element("dept").setAttribute("code", "SYS").setText("SYSTEM"));
        
        // The order of the addContent calls fixes the child order in the generated XML, so the
        // launcher comes after name and description and before limit.
        _process.addContent(_launcher);

        _process.addContent(new Element("limit").setAttribute("type", "n/a"));

        //-- biz properties
        _process.addContent(new Element("bizSubject"));
        // These business fields and the parameters element are added with no text or children, so
        // the request carries them empty.
        _process.addContent(new Element("bizKind"));
        _process.addContent(new Element("bizState1"));
        _process.addContent(new Element("bizState2"));
        _process.addContent(new Element("bizState3"));
        _process.addContent(new Element("bizAttribute0"));
        _process.addContent(new Element("bizAttribute1"));
        _process.addContent(new Element("bizAttribute2"));
        _process.addContent(new Element("bizAttribute3"));
        _process.addContent(new Element("bizAttribute4"));
        _process.addContent(new Element("bizAttribute5"));
        _process.addContent(new Element("bizAttribute6"));
        _process.addContent(new Element("bizAttribute7"));
        _process.addContent(new Element("bizAttribute8"));
        _process.addContent(new Element("bizAttribute9"));
        _process.addContent(new Element("parameters"));

        // The returned string is the entire request that execute hands to launchProcess.
        return XMLUtil.outputString(_doc, true);
    }
}
