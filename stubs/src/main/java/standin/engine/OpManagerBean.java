/*
 * Stand-in for the BPM engine server's OpManager bean: launches flows of stored definitions and
 * processes their jobs (see Engine for how a flow moves on).
 */
package standin.engine;

import com.renrarex.bpm.engine.service.EngineSvcException;

import hcm.lib.misc.XMLUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.jdom.Element;

public class OpManagerBean {

    /**
     * &lt;process-launch by="code"&gt;&lt;definition&gt;pdefcd&lt;/definition&gt;&lt;process priority&gt;...;
     * answers &lt;result&gt;&lt;prccd&gt;the new flow&lt;/prccd&gt;&lt;/result&gt;.
     */
    public String launchProcess(String processName) throws EngineSvcException {
        return (String) Engine.tx(c -> {
            Element _root = XMLUtil.buildFromString(processName).getRootElement();
            String _prccd = Engine.launch(c, _root.getChildTextTrim("definition"), _root.getChild("process"), "0", null, "");
            return Engine.reply(new Element("prccd").setText(_prccd));
        });
    }

    /**
     * &lt;normal-job-process&gt; or &lt;extension-job-process&gt; (with the sub-process's
     * &lt;subprocess&gt;): &lt;jobcd/&gt;&lt;datalist&gt;&lt;data name&gt;value&lt;/data&gt;... The data go to the
     * job and its flow; the job and its step finish and the flow moves on.
     */
    public String processJob(String jobId) throws EngineSvcException {
        return (String) Engine.tx(c -> {
            Element _root = XMLUtil.buildFromString(jobId).getRootElement();
            String _jobcd = _root.getChildTextTrim("jobcd");
            List _jobs = Engine.rows(c, "SELECT * FROM JOBLIST WHERE JOBCD=? AND STATE<'5' AND PSTATE='2'", _jobcd);
            if (_jobs.isEmpty()) {
                throw new EngineSvcException("There is no alive job " + _jobcd + ".");
            }
            Map _job = (Map) _jobs.get(0);
            String _prccd = (String) _job.get("PRCCD");
            Element _datalist = _root.getChild("datalist");
            List _datas = _datalist == null ? new ArrayList() : _datalist.getChildren("data");
            for (int i = 0; i < _datas.size(); i++) {
                Element _data = (Element) _datas.get(i);
                Engine.setData(c, _jobcd, "D", _data.getAttributeValue("name"), null, "", _data.getText());
                Engine.setData(c, _prccd, "D", _data.getAttributeValue("name"), null, "", _data.getText());
            }
            Engine.Flow _flow = Engine.flow(c, _prccd);
            if (_root.getName().equals("extension-job-process") && !_job.get("CPDEFCD").equals("")) {
                String _cprccd = Engine.launch(c, (String) _job.get("CPDEFCD"), _root.getChild("subprocess"), "3", _flow, _jobcd);
                Engine.exec(c, "UPDATE JOBS SET CPRCCD=? WHERE JOBCD=?", _cprccd, _jobcd);
            }
            Engine.exec(c, "UPDATE JOBS SET STATE='5', FINISHED=? WHERE JOBCD=?", Engine.now(), _jobcd);
            Engine.move(c, _flow, (String) _job.get("STEPCD"));
            return Engine.reply(new Element("jobcd").setText(_jobcd));
        });
    }

    public String getJobDataList(String jobId) throws EngineSvcException {
        return (String) Engine.tx(c -> Engine.reply(Engine.dataList(c, jobId)));
    }
}
