/*
 * Static helpers that connect the emulation UI to the engine services obtained from
 * ServiceIFactory. The read methods request XML from a manager and parse it with parseXml. They
 * flatten the elements into ArrayLists of String arrays, with one array per row. The write methods
 * build a JDOM document with buildProcessLaunchDocument or buildJobProcessDocument, serialize it
 * with XMLUtil, print it and pass the string to OpManager. No state is kept between calls.
 */
package com.renrarex.bpm.emulation.manager;

import com.renrarex.bpm.emulation.model.BasicProcessInfo;
import com.renrarex.bpm.emulation.model.BizInfo;
import com.renrarex.bpm.emulation.model.JobDataInfo;
import com.renrarex.bpm.emulation.model.ParamInfo;
import com.renrarex.bpm.engine.service.EngineSvcException;
import com.renrarex.bpm.engine.service.JobList;
import com.renrarex.bpm.engine.service.OpManager;
import com.renrarex.bpm.engine.service.ServiceIFactory;
import com.renrarex.bpm.engine.service.xpdl.IOManager;
import com.renrarex.bpm.engine.service.xpdl.ProcessInfo;

import java.io.StringReader;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.jdom.CDATA;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;

public class EmulationManager {
	/**
	 * Builds a JDOM tree from the string and returns its root. Any exception during reading or
	 * building is printed and gives null. A caller's first getChild on that null then throws
	 * NullPointerException, which each caller's own catch handles.
	 */
	private static Element parseXml(String xml) {
		Element root = null;
		try {
			StringReader in = new StringReader(xml);
			SAXBuilder builder = new SAXBuilder();
			// do not resolve external entities or DTDs
			builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
			builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			builder.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			Document doc = builder.build(in);
			root = doc.getRootElement();
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
		return root;
	}

	// doubles single quotes so a value can sit inside a quoted SQL literal
	private static String escapeSql(String value) {
		// A null value stays null, so concatenating it into a literal yields the text null; for
		// example, userCode null gives ACTORCD = 'null'.
		return value == null ? null : value.replace("'", "''");
	}

	// return array list, element is array string - jobdata name, type, value
	public static ArrayList getJobByCode(String jobCode) {
		// Expects the reply as root, then datalist, then data elements, each with name and type
		// attributes. A missing element or attribute throws inside the loop; the catch then
		// returns the rows added so far, so the list can be partial or empty.
		ArrayList result = new  ArrayList();
		try {
			OpManager opMgr = ServiceIFactory.createOpManager();
			String xml = opMgr.getJobDataList(jobCode);
			Element root = parseXml(xml);
			List joblist = root.getChild("datalist").getChildren("data");
			for (int i=0; i<joblist.size(); i++) {
				Element item = (Element)joblist.get(i);
				
				String name = item.getAttribute("name").getValue();
				String type = item.getAttribute("type").getValue();
				// getText takes only text held directly by the data element, not text inside its
				// child elements.
				String value = item.getText();
				
				String[] items = new String[]{name, type, value};
				result.add( items );
			}
			
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
		return result;
	}

	/**
	 * Unlike the other readers, this one prints and then rethrows. The empty list is only returned
	 * if the IO manager's call completes, and then its own list replaces it.
	 */
	public static ArrayList getPackageNames() throws Exception {
		ArrayList result = new ArrayList();

		try {
			IOManager ioMgr = ServiceIFactory.createIOManager();
			result = ioMgr.findAllPackageNames();
		}
		catch (Exception ex) {
			ex.printStackTrace();
			throw ex;
		}
		
		return result;
	}



	// return array list which is ArrayList(String {processCode, processName, processVersion})
	public static ArrayList getProcessInfosByPackageName(String packageName)
	throws Exception {
		ArrayList result = new  ArrayList();
		try {
			IOManager ioMgr = ServiceIFactory.createIOManager();
			ArrayList infoList = ioMgr.findProcessListByPackageName(packageName);
			for (int i=0; i<infoList.size(); i++) {
				ProcessInfo info = (ProcessInfo)infoList.get(i);
				// Joins the major and minor version numbers with a dot; for example, 2 and 1 give
				// "2.1".
				result.add(new String[] { info.getPdefcd(), info.getName(), 
										info.getVermj()+"."+info.getVermi()});
			}
		}
		catch (Exception ex) {
			// Rethrows unchanged without printing, so the caller sees the original exception.
			throw ex;
		}
		return result;
	}	
	
	// return array list
	// element is array [ parameterName, parameterType, parameterMode, parameterValue ]
	public static ArrayList getProcessParameterInfoByCode(String processCode) {
		// Each step of the chain must exist. If any getChild returns null, or the process is not
		// found, the exception is printed and the rows collected so far are returned.
		ArrayList result = new  ArrayList();
		try {
			IOManager ioMgr = ServiceIFactory.createIOManager();
			ProcessInfo info = ioMgr.findProcessByCode(processCode);
			
			String xdef = info.getXdef();
			Element xdefRoot = parseXml(xdef);
			
			List paramlist = xdefRoot.getChild("ExtendedAttributes")
										.getChild("ExtendedAttribute")
										.getChild("XWorkflowProcess")
										.getChild("ProcessParameter")
										.getChildren("FormalParameter");
			for (int i=0; i<paramlist.size(); i++) {
				Element item = (Element)paramlist.get(i);
				
				String name = item.getAttribute("Id").getValue();
				// The parameter type is read from the Type attribute of DataType/BasicType; the
				// mode is read from the Mode attribute of FormalParameter itself.
				String type = item.getChild("DataType").getChild("BasicType").getAttribute("Type").getValue();
				String mode = item.getAttribute("Mode").getValue();
				String value = item.getText();
				
				String[] items = new String[]{name, type, mode, value};
				result.add( items );
			}
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
		return result;
	}
	
	public static void launchProcess(BasicProcessInfo processInfo, 
		BizInfo bizInfo, ParamInfo paramInfo) 
		throws EngineSvcException, 
				RemoteException {
		// Engine exceptions from the launch call propagate to the caller; nothing here catches
		// them.
		Document processXml = EmulationManager.buildProcessLaunchDocument(processInfo, bizInfo, paramInfo);
		OpManager opMgr = ServiceIFactory.createOpManager();
		String strXml = XMLUtil.outputString(processXml, true);
		System.out.println("launch process - "+strXml + "\n##############\n\n");
		opMgr.launchProcess(strXml);
	}

	/**
	 * A non-null subProcessInfo changes the root name to extension-job-process and appends a
	 * subprocess element. With null, the root is normal-job-process and only jobcd and datalist
	 * are written. subProcessParam and subProcessBizInfo are only used when subProcessInfo is
	 * non-null.
	 */
	private static Document buildJobProcessDocument(JobDataInfo jobDataInfo,
		BasicProcessInfo subProcessInfo, ParamInfo subProcessParam, 
		BizInfo subProcessBizInfo, String jobCode) {
		Document doc = new Document();
		Element root = null;
		if (subProcessInfo != null)
			root = new Element("extension-job-process");
		else
			root = new Element("normal-job-process");

		doc.setRootElement(root);
		
		Element jobcd = new Element("jobcd");
		jobcd.setText(jobCode);
		root.addContent(jobcd);
		
		Element datalist = new Element("datalist");
		root.addContent(datalist);
		for (int i=0; i<jobDataInfo.getJobDatas().size(); i++) {
			// Each row needs at least three entries: name, type and value.
			String[] data = (String[])jobDataInfo.getJobDatas().get(i);				// name, type, value
			Element jobData = new Element("data");
			jobData.setAttribute("name", data[0]);
			// The match is case-sensitive, so only the exact type "XML" takes the text route. Any
			// other type, including "xml", is wrapped in CDATA.
			if (data[1].equals("XML"))
				jobData.setText(XMLUtil.outputString(data[2], false));	// only change xml to string
			else
				jobData.addContent(new CDATA(data[2]));
			datalist.addContent(jobData);
		}

		if (subProcessInfo != null) {
			// The full launch document is built and only its process element is kept. The
			// definition element and the by="code" root are discarded. detach is required because
			// a JDOM element can have only one parent, and adding it while still attached would
			// throw.
			Document processLaunchDoc = buildProcessLaunchDocument(subProcessInfo, subProcessBizInfo, subProcessParam);
			Element processRoot = processLaunchDoc.getRootElement();
			
			// move the process element over, renamed to subprocess
			Element subProcess = (Element)processRoot.getChild("process").detach();
			subProcess.setName("subprocess");
			
			root.addContent(subProcess);
		}
		
		return doc;
	}
		
	/**
	 * Elements are appended in the order the engine receives them. The process-launch root holds
	 * the definition, then the process element. The process element holds name, description,
	 * launcher, limit, the business fields and parameters, in that order. Free-text values go into
	 * CDATA so that markup characters in them are kept as literal text.
	 */
	private static Document buildProcessLaunchDocument(BasicProcessInfo processInfo, 
			BizInfo bizInfo, ParamInfo paramInfo) {
		Document doc = new Document();

		Element processLaunch = new Element("process-launch");
		processLaunch.setAttribute("by", "code");
		doc.setRootElement(processLaunch);

		Element definition = new Element("definition");
		definition.setText(processInfo.getDefinition());
		processLaunch.addContent(definition);

		Element process = new Element("process");
		process.setAttribute("priority", processInfo.getPriority());
		processLaunch.addContent(process);

		Element name = new Element("name");
		name.addContent(new CDATA(processInfo.getInstanceName()));
		process.addContent(name);

		Element description = new Element("description");
		description.addContent(new CDATA(processInfo.getDesc()));
		process.addContent(description);
		
		Element launcher = new Element("launcher");
		launcher.setAttribute("type", processInfo.getLauncerType()); // attributed
		process.addContent(launcher);

		Element person = new Element("person");
		person.setAttribute("code", processInfo.getPersonCode());
		person.setText(processInfo.getPersonName());
		// The person and dept elements nest inside launcher, each carrying a code attribute and
		// the display name as text.
		launcher.addContent(person);
		
		Element dept = new Element("dept");
		dept.setAttribute("code", processInfo.getDeptCode());
		dept.setText(processInfo.getDeptName());
		launcher.addContent(dept);
	
		Element limit = new Element("limit");
		limit.setAttribute("type", processInfo.getLimitType()); // attributed
		limit.setText(processInfo.getLimitTime()); 
		process.addContent(limit);

		Element bizSubject = new Element("bizSubject");
		bizSubject.addContent(new CDATA(bizInfo.getBizSubject()));
		process.addContent(bizSubject);

		Element bizKind = new Element("bizKind");
		bizKind.addContent(new CDATA(bizInfo.getBizKind()));
		process.addContent(bizKind);

		Element bizState1 = new Element("bizState1");
		bizState1.addContent(new CDATA(bizInfo.getBizState1()));
		process.addContent(bizState1);

		Element bizState2 = new Element("bizState2");
		bizState2.addContent(new CDATA(bizInfo.getBizState2()));
		process.addContent(bizState2);

		Element bizState3 = new Element("bizState3");
		bizState3.addContent(new CDATA(bizInfo.getBizState3()));
		process.addContent(bizState3);
		
		Element bizAttribute0 = new Element("bizAttribute0");
		bizAttribute0.addContent(new CDATA(bizInfo.getBizAttribute0()));
		process.addContent(bizAttribute0);

		Element bizAttribute1 = new Element("bizAttribute1");
		bizAttribute1.addContent(new CDATA(bizInfo.getBizAttribute1()));
		process.addContent(bizAttribute1);

		Element bizAttribute2 = new Element("bizAttribute2");
		bizAttribute2.addContent(new CDATA(bizInfo.getBizAttribute2()));
		process.addContent(bizAttribute2);
		
		Element bizAttribute3 = new Element("bizAttribute3");
		bizAttribute3.addContent(new CDATA(bizInfo.getBizAttribute3()));
		process.addContent(bizAttribute3);
		
		Element bizAttribute4 = new Element("bizAttribute4");
		bizAttribute4.addContent(new CDATA(bizInfo.getBizAttribute4()));
		process.addContent(bizAttribute4);
		
		Element bizAttribute5 = new Element("bizAttribute5");
		bizAttribute5.addContent(new CDATA(bizInfo.getBizAttribute5()));
		process.addContent(bizAttribute5);
		
		Element bizAttribute6 = new Element("bizAttribute6");
		bizAttribute6.addContent(new CDATA(bizInfo.getBizAttribute6()));
		process.addContent(bizAttribute6);
		
		Element bizAttribute7 = new Element("bizAttribute7");
		bizAttribute7.addContent(new CDATA(bizInfo.getBizAttribute7()));
		process.addContent(bizAttribute7);
		
		Element bizAttribute8 = new Element("bizAttribute8");
		bizAttribute8.addContent(new CDATA(bizInfo.getBizAttribute8()));
		process.addContent(bizAttribute8);
		
		Element bizAttribute9 = new Element("bizAttribute9");
		bizAttribute9.addContent(new CDATA(bizInfo.getBizAttribute9()));
		process.addContent(bizAttribute9);

		Element parameters = new Element("parameters");
		process.addContent(parameters);
		
		// Each parameter row is name, type and value, and follows the same XML-versus-CDATA rule
		// as the job data rows.
		for (int i=0; i<paramInfo.getParams().size(); i++) {
			String[] t = (String[])paramInfo.getParams().get(i);
			String paramName = t[0];
			String paramType = t[1];
			String paramValue = t[2];
			
			Element parameter = new Element("parameter");
			parameter.setAttribute("name", paramName);
			if (paramType.equals("XML"))
				parameter.setText(XMLUtil.outputString(paramValue, false));
			else
				parameter.addContent(new CDATA(paramValue));
			parameters.addContent(parameter);
		}
		
		return doc;
	}	
	
	public static void processJob(JobDataInfo jobDataInfo, BasicProcessInfo subProcessInfo, 
		ParamInfo subProcessParam, BizInfo subProcessBizInfo, String jobCode) 
		throws EngineSvcException, RemoteException {
		// Builds the document for either a normal or an extension job, depending on whether
		// subProcessInfo is null, then sends it like launchProcess does.
		Document processXml = EmulationManager.buildJobProcessDocument(jobDataInfo, subProcessInfo, subProcessParam, subProcessBizInfo, jobCode);
		OpManager opMgr = ServiceIFactory.createOpManager();
		String strXml = XMLUtil.outputString(processXml, true);
		System.out.println("\n###########\n\n job process - "+strXml + "\n##############\n\n");
		opMgr.processJob(strXml);
	}

	public static ArrayList searchJobList(String userCode, String jobName, String liveCondition) {
		ArrayList result = new  ArrayList();
		
		try {
			// The filter is assembled back to front. For example, userCode "u1", jobName " Review
			// " and liveCondition "Alive" give " ACTORCD = 'u1' AND NAME = 'Review' AND STATE <
			// '5' ORDER BY STARTED ASC".
			String strWhere = "";
			// A null liveCondition throws here, and the catch then returns an empty list.
			if (liveCondition.toLowerCase().equals("alive"))
				strWhere = " AND STATE < '5'";
			// A blank or all-space jobName adds no name filter.
			if (jobName != null && jobName.trim().compareTo("") != 0)
				strWhere = " AND NAME = '"+escapeSql(jobName.trim())+"'" + strWhere;
				
			strWhere = " ACTORCD = '"+escapeSql(userCode)+"'" + strWhere + " ORDER BY STARTED ASC";
			
			JobList jobMgr = ServiceIFactory.createJobList();
			String xml = jobMgr.findJobList(strWhere);
			
			Element root = parseXml(xml);
			// Each row becomes 11 strings in the order listed below. A missing child element
			// throws, and the rows gathered before it are returned.
			List joblist = root.getChild("joblists").getChildren("joblist");
			for (int i=0; i<joblist.size(); i++) {
				Element item = (Element)joblist.get(i);
				
				String processcode = item.getChild("prccd").getText(); 
				String processname = item.getChild("pname").getText(); 
				String processstarted = item.getChild("pstarted").getText(); 
				String jobcode = item.getChild("jobcd").getText(); 
				String jobname = item.getChild("name").getText(); 
				String jobstarted = item.getChild("started").getText(); 
				String jobfinished = item.getChild("finished").getText(); 
				String jobstate = item.getChild("state").getText(); 
				String jobtype = item.getChild("originkind").getText(); 
				String jobhandletype = item.getChild("cprccd").getText(); 
				String subprcdefcd = item.getChild("cpdefcd").getText(); 
									
				String[] items = new String[]{ processcode, processname, 
					processstarted, jobcode, jobname, jobstarted,
					jobfinished, jobstate, jobtype, jobhandletype,
					subprcdefcd};
					
				result.add( items );
			}

		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
		return result;
	}	
}
