/*
 * Stand-in for the BPM engine server's JobList bean: the callers' WHERE text runs over the JOBLIST
 * view (a job with the columns of its flow: PRCCD, PDEFCD, PNAME, PSTARTED, PSTATE, ..., JOBCD,
 * STEPCD, NAME, STARTED, FINISHED, STATE, ORIGINKIND, ACTORCD, CPDEFCD, CPRCCD, ...).
 */
package standin.engine;

import com.renrarex.bpm.engine.service.EngineSvcException;

public class JobListBean {

    /**
     * &lt;result&gt;&lt;joblists&gt;&lt;joblist&gt;&lt;prccd/&gt;&lt;pname/&gt;...&lt;jobcd/&gt;&lt;name/&gt;...&lt;/joblist&gt;...,
     * one element per column, codes as stored.
     */
    public String findJobList(String condition) throws EngineSvcException {
        return (String) Engine.tx(c -> Engine.reply(Engine.list("joblists", "joblist",
            Engine.rows(c, "SELECT * FROM JOBLIST WHERE " + condition))));
    }
}
