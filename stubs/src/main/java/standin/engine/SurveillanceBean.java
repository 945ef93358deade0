/*
 * Stand-in for the BPM engine server's Surveillance bean: what the monitor reads of flows, steps,
 * jobs, their data and the execution trace. Codes are answered as the labels of the monitor's
 * MonitorConstants (state "Active", "Completed", ...), kinds as the monitor compares them
 * ("USER NORMAL", ...).
 */
package standin.engine;

import com.renrarex.bpm.engine.service.EngineSvcException;
import com.renrarex.bpm.monitor.util.MonitorConstants;

import java.util.List;
import java.util.Map;

import org.jdom.Element;

public class SurveillanceBean {

    public String getProcess(String processId) throws EngineSvcException {
        return (String) Engine.tx(c -> Engine.reply(Engine.label(Engine.list("processes", "process", Engine.rows(c,
            "SELECT PRCCD, PDEFCD, PNAME NAME, LAUNCHERNM, PSTARTED STARTED, PFINISHED FINISHED, PSTATE STATE"
                + " FROM PROCESSES WHERE PRCCD=?", processId)), "state", MonitorConstants::getFlowStateName)));
    }

    /**
     * The flows of the process definition processId.
     */
    public String getProcessList(String activeOnly) throws EngineSvcException {
        return (String) Engine.tx(c -> Engine.reply(Engine.label(Engine.list("processes", "process", Engine.rows(c,
            "SELECT PRCCD, PNAME NAME, PSTARTED STARTED, PFINISHED FINISHED, PSTATE STATE FROM PROCESSES"
                + " WHERE PDEFCD=? ORDER BY PRCCD", activeOnly)), "state", MonitorConstants::getFlowStateName)));
    }

    public String getStepList(String processId) throws EngineSvcException {
        return (String) Engine.tx(c -> Engine.reply(Engine.label(Engine.list("steps", "step", Engine.rows(c,
            "SELECT NAME, STEPCD, KIND, PRIORITY, STARTED, LIMITED, FINISHED, STATE, LCNT, ERRCD FROM STEPS"
                + " WHERE PRCCD=? ORDER BY STEPCD", processId)), "state", MonitorConstants::getActivityStateName)));
    }

    /**
     * The jobs of the step processId.
     */
    public String getJobList(String processId) throws EngineSvcException {
        return (String) Engine.tx(c -> {
            Element _jobs = Engine.list("jobs", "job", Engine.rows(c, "SELECT NAME, JOBCD, ORIGINKIND, PRIORITY, STARTED,"
                + " LIMITED, FINISHED, STATE, ACTORKIND, ACTORCD, ACTORNM FROM JOBS WHERE STEPCD=? ORDER BY JOBCD", processId));
            Engine.label(_jobs, "state", MonitorConstants::getWorkitemStateName);
            Engine.label(_jobs, "originkind", MonitorConstants::getWorkitemInherentKindName);
            return Engine.reply(Engine.label(_jobs, "actorkind", MonitorConstants::getPerformerKindName));
        });
    }

    public String getProcessParameterList(String processId) throws EngineSvcException {
        return (String) Engine.tx(c -> Engine.reply(Engine.parameterList(c, processId, "P")));
    }

    public String getProcessDataList(String processId) throws EngineSvcException {
        return (String) Engine.tx(c -> Engine.reply(Engine.dataList(c, processId)));
    }

    /**
     * The data of the step processId.
     */
    public String getStepDataList(String processId) throws EngineSvcException {
        return (String) Engine.tx(c -> Engine.reply(Engine.dataList(c, processId)));
    }

    /**
     * The data of the job processId.
     */
    public String getJobDataList(String processId) throws EngineSvcException {
        return (String) Engine.tx(c -> Engine.reply(Engine.dataList(c, processId)));
    }

    /**
     * The application parameters of the step processId.
     */
    public String getApplicationParameterList(String processId) throws EngineSvcException {
        return (String) Engine.tx(c -> Engine.reply(Engine.parameterList(c, processId, "A")));
    }

    /**
     * &lt;steps&gt;&lt;step code defcd started finished state/&gt;... and &lt;trses&gt;&lt;trs code defcd
     * fromStepcd toStepcd inserted/&gt;...: defcd is the XPDL Activity or Transition Id.
     */
    public String getExecutionTraceInformation(String processId) throws EngineSvcException {
        return (String) Engine.tx(c -> {
            Element _steps = new Element("steps");
            List _rows = Engine.rows(c, "SELECT STEPCD, DEFCD, STARTED, FINISHED, STATE FROM STEPS WHERE PRCCD=?"
                + " ORDER BY STEPCD", processId);
            for (int i = 0; i < _rows.size(); i++) {
                Map _row = (Map) _rows.get(i);
                _steps.addContent(new Element("step").setAttribute("code", (String) _row.get("STEPCD"))
                    .setAttribute("defcd", (String) _row.get("DEFCD")).setAttribute("started", (String) _row.get("STARTED"))
                    .setAttribute("finished", (String) _row.get("FINISHED"))
                    .setAttribute("state", MonitorConstants.getActivityStateName((String) _row.get("STATE"))));
            }
            Element _trses = new Element("trses");
            _rows = Engine.rows(c, "SELECT TRSCD, DEFCD, FROMSTEPCD, TOSTEPCD, INSERTED FROM TRSES WHERE PRCCD=?"
                + " ORDER BY TRSCD", processId);
            for (int i = 0; i < _rows.size(); i++) {
                Map _row = (Map) _rows.get(i);
                _trses.addContent(new Element("trs").setAttribute("code", (String) _row.get("TRSCD"))
                    .setAttribute("defcd", (String) _row.get("DEFCD")).setAttribute("fromStepcd", (String) _row.get("FROMSTEPCD"))
                    .setAttribute("toStepcd", (String) _row.get("TOSTEPCD")).setAttribute("inserted", (String) _row.get("INSERTED")));
            }
            return Engine.reply(_steps, _trses);
        });
    }
}
