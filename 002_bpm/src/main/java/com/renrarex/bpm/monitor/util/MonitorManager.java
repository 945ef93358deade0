/*
 * Fetches monitoring data from the engine and flattens it into String arrays, one array per row
 * with a fixed column order. The data covers packages, process definitions, flows, steps, work
 * items and their data and parameters. Ten methods follow the same path: get a Surveillance
 * service from ServiceIFactory, request an XML string, parse it with getElementByString, and walk
 * the children of one fixed container element. Three methods use the IOManager service instead and
 * run the same parser over stored definition XML. One method delegates to WfIOManager. The class
 * has no fields, and each call asks the factory for a service again.
 */
package com.renrarex.bpm.monitor.util;

import com.renrarex.bpm.designer.design.tree.WfProcessNode;
import com.renrarex.bpm.designer.io.WfIOManager;
import com.renrarex.bpm.engine.service.EngineSvcException;
import com.renrarex.bpm.engine.service.ServiceIFactory;
import com.renrarex.bpm.engine.service.Surveillance;
import com.renrarex.bpm.engine.service.xpdl.IOManager;
import com.renrarex.bpm.engine.service.xpdl.PackageInfo;
import com.renrarex.bpm.engine.service.xpdl.ProcessInfo;
import com.renrarex.bpm.monitor.model.MonitorProcess;

import java.io.StringReader;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;

public class MonitorManager {

  /**
   * Returns one String[10] per step element, in document order: name, stepcd, kind, priority,
   * started, limited, finished, state, lcnt, errcd. Every one of these child elements must be
   * present, because JDOM's getChild returns null for a missing child and the following getText
   * would then throw NullPointerException.
   */
  public static ArrayList getActivitiesByFlowId(String flowId) throws 
      EngineSvcException, RemoteException {

    ArrayList result = new ArrayList();

    // Surveillance を取得
    Surveillance surveillance = ServiceIFactory.createSurveillance();

    // ステップの一覧を取得
    String xml = surveillance.getStepList(flowId);

    // 文字列から ルート要素を取得する
    Element root = getElementByString(xml);
    // 全ステップ要素 を取得する
    List list = root.getChild("steps").getChildren("step");
    // ステップの一覧を生成する
    for (int i = 0; i < list.size(); i++) {
      Element step = (Element) list.get(i);
      
      String _name = step.getChild("name").getText();
      String _activityId = step.getChild("stepcd").getText();
      String _kind = step.getChild("kind").getText();
      String _priority = step.getChild("priority").getText();
      String _started = step.getChild("started").getText();
      String _limited = step.getChild("limited").getText();
      String _finished = step.getChild("finished").getText();
      String _state = step.getChild("state").getText();
      String _loopCount = step.getChild("lcnt").getText();
      String _errorId = step.getChild("errcd").getText();

      result.add(new String[] {_name, _activityId, _kind, _priority, _started,
        _limited, _finished, _state, _loopCount, _errorId});
    }

    return result;
  }

  /**
   * Parses an XML string into its root element with JDOM's SAXBuilder. Any exception, including
   * one from a null or malformed string, is caught and its stack trace printed. In that case null
   * is returned instead of an exception being thrown to the caller.
   */
  private static Element getElementByString(String s) {
    Element _root = null;
    try {
      StringReader _reader = new StringReader(s);
      SAXBuilder _builder = new SAXBuilder();
      // 外部エンティティ・外部DTDを読み込まない
      _builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
      _builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      _builder.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
      Document doc = _builder.build(_reader);
      _root = doc.getRootElement();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    return _root;
  }

  /**
   * Collects the prccd text of each process element under processes, in document order. When there
   * are none, it returns an empty array, not null.
   */
  public static String[] getFlowIdsByProcessId(String processId) throws 
      EngineSvcException, RemoteException {

    ArrayList result = new ArrayList();

    // Surveillance を取得
    Surveillance surveillance = ServiceIFactory.createSurveillance();

    // プロセスのフロー通番一覧を取得
    String xml = surveillance.getProcessList(processId);

    // 文字列から ルート要素を取得する
    Element root = getElementByString(xml);
    // 全プロセス要素を取得する
    List list = root.getChild("processes").getChildren("process");
    // フローの一覧を生成する
    for (int i = 0; i < list.size(); i++) {
      Element process = (Element) list.get(i);
      result.add(process.getChild("prccd").getText());
    }

    // Passing a String[] to toArray makes the returned array a real String[], which is what allows
    // this cast to succeed.
    return (String[])result.toArray(new String[0]);
  }
  
  /**
   * Returns name, launchernm, started, finished and state, in that order, for a single flow.
   */
  public static String[] getFlowInfo(String flowId) throws EngineSvcException, 
      RemoteException {
    // Surveillance を取得
    Surveillance surveillance = ServiceIFactory.createSurveillance();
    
    // フローの情報を取得
    String xml = surveillance.getProcess(flowId);
    
    Element root = getElementByString(xml);
    // getChild returns only the first matching child, so any further process elements in the reply
    // are ignored.
    Element process = root.getChild("processes").getChild("process");
    
    String name = process.getChild("name").getText();
    String launcher = process.getChild("launchernm").getText();
    String started = process.getChild("started").getText();
    String finished = process.getChild("finished").getText();
    String state = process.getChild("state").getText();
    
    return new String[] {name, launcher, started, finished, state};
  }
  
  /**
   * Each data element becomes {name, type, value}. Name and type come from attributes and value
   * from the element text. Both attributes are required, since getAttribute returns null when one
   * is absent and getValue would then throw.
   */
  public static ArrayList getGlobalDatasByFlowId(String flowId) throws 
      EngineSvcException, RemoteException {
    
    ArrayList result = new ArrayList();

    // Surveillance を取得
    Surveillance surveillance = ServiceIFactory.createSurveillance();

    // プロセスデータの一覧を取得
    String xml = surveillance.getProcessDataList(flowId);

    // 文字列から ルート要素を取得する
    Element root = getElementByString(xml);
    // 全データ要素 を取得する
    List list = root.getChild("datalist").getChildren("data");
    // データの一覧を生成する
    for (int i = 0; i < list.size(); i++) {
      Element job = (Element) list.get(i);
      
      String name = job.getAttribute("name").getValue();
      String type = job.getAttribute("type").getValue();
      String value = job.getText();

      result.add(new String[] {name, type, value});
    }

    return result;
  }
  
  /**
   * Uses the same row shape and attribute rules as getGlobalDatasByFlowId, but the XML comes from
   * getStepDataList for one activity.
   */
  public static ArrayList getLocalDataByActivityId(String activityId) throws 
      EngineSvcException, RemoteException {
    
    ArrayList result = new ArrayList();

    // Surveillance を取得
    Surveillance surveillance = ServiceIFactory.createSurveillance();

    // ステップデータの一覧を取得
    String xml = surveillance.getStepDataList(activityId);

    // 文字列から ルート要素を取得する
    Element root = getElementByString(xml);
    // 全データ要素 を取得する
    List list = root.getChild("datalist").getChildren("data");
    // データの一覧を生成する
    for (int i = 0; i < list.size(); i++) {
      Element job = (Element) list.get(i);
      
      String name = job.getAttribute("name").getValue();
      String type = job.getAttribute("type").getValue();
      String value = job.getText();

      result.add(new String[] {name, type, value});
    }

    return result;
  }
  
  /**
   * Uses the same row shape and attribute rules as getGlobalDatasByFlowId, but the XML comes from
   * getJobDataList for one work item.
   */
  public static ArrayList getLocalDataByWorkitemId(String workitemId) throws 
      EngineSvcException, RemoteException {
    
    ArrayList result = new ArrayList();

    // Surveillance を取得
    Surveillance surveillance = ServiceIFactory.createSurveillance();

    // ワークアイテムデータの一覧を取得
    String xml = surveillance.getJobDataList(workitemId);

    // 文字列から ルート要素を取得する
    Element root = getElementByString(xml);
    // 全データ要素 を取得する
    List list = root.getChild("datalist").getChildren("data");
    // データの一覧を生成する
    for (int i = 0; i < list.size(); i++) {
      Element job = (Element) list.get(i);
      
      String name = job.getAttribute("name").getValue();
      String type = job.getAttribute("type").getValue();
      String value = job.getText();

      result.add(new String[] {name, type, value});
    }

    return result;
  }
  
  /**
   * Rows are {name, type, detailType, mode, value}. Here detailType is required, whereas
   * getParametersByFlowId substitutes an empty string when it is missing.
   */
  public static ArrayList getParametersByApplicationId(String id) throws 
      EngineSvcException, RemoteException {

    ArrayList result = new ArrayList();

    // Surveillance を取得
    Surveillance surveillance = ServiceIFactory.createSurveillance();

    // アプリケーションのパラメータ一覧を取得
    String xml = surveillance.getApplicationParameterList(id);

    // 文字列から ルート要素を取得する
    Element root = getElementByString(xml);
    // 全パラメータ要素 を取得する
    List list = root.getChild("parameterlist").getChildren("parameter");
    // パラメータの一覧を生成する
    for (int i = 0; i < list.size(); i++) {
      Element job = (Element) list.get(i);
      
      String name = job.getAttribute("name").getValue();
      String type = job.getAttribute("type").getValue();
      String detailType = job.getAttribute("detailType").getValue();
      String mode = job.getAttribute("mode").getValue();
      String value = job.getText();
      
      result.add(new String[] {name, type, detailType, mode, value});
    }

    return result;
  }
  
  public static ArrayList getParametersByFlowId(String id) throws 
      EngineSvcException, RemoteException {

    ArrayList result = new ArrayList();

    // Surveillance を取得
    Surveillance surveillance = ServiceIFactory.createSurveillance();

    // プロセスのパラメータ一覧を取得
    String xml = surveillance.getProcessParameterList(id);

    // 文字列から ルート要素を取得する
    Element root = getElementByString(xml);
    // 全パラメータ要素 を取得する
    List list = root.getChild("parameterlist").getChildren("parameter");
    // パラメータの一覧を生成する
    for (int i = 0; i < list.size(); i++) {
      Element job = (Element) list.get(i);
      
      String name = job.getAttribute("name").getValue();
      String type = job.getAttribute("type").getValue();
      // A missing detailType attribute becomes "", so this column is never null and each row still
      // has five entries.
      String detailType = job.getAttribute("detailType") == null ? "" : 
        job.getAttribute("detailType").getValue();
      String mode = job.getAttribute("mode").getValue();
      String value = job.getText();
      
      result.add(new String[] {name, type, detailType, mode, value});
    }

    return result;
  }

  /**
   * For each ProcessInfo in the package, builds {id, name, version, created, author, count}. The
   * id does not come from a ProcessInfo getter; it is the Id attribute on the root element of the
   * stored XML definition.
   */
  public static ArrayList getProcessesInfoByPackageName(String packageName) throws 
      EngineSvcException, RemoteException {

    ArrayList result = new ArrayList();

    // IOManagerを取得する
    IOManager manager = ServiceIFactory.createIOManager();
    
    // パッケージ内すべてのプロセスを取得する
    ArrayList list = manager.findProcessListByPackageName(packageName);

    for (int i = 0; i < list.size(); i++) {
      ProcessInfo info = (ProcessInfo)list.get(i);
      String name = info.getName();
      
      String id = getElementByString(info.getXdef()).
          getAttribute("Id").getValue();
      
      // The version joins the major and minor numbers with a dot. For example, vermj 2 and vermi 5
      // give "2.5".
      String version = new StringBuffer().
          append(info.getVermj()).append(".").append(
          info.getVermi()).toString();
      String created = info.getCreated();
      String author = info.getAuthor();
      // The count is the number of flow ids the engine lists for this process id. Computing it
      // costs one extra getProcessList request per process through getFlowIdsByProcessId.
      String count = Integer.toString(getFlowIdsByProcessId(id).length);

      result.add(new String[] {id, name, version, created, author, count});
    }

    return result;
  }
  
  /**
   * Returns two lists built from one trace document. Index 0 holds steps as {code, defcd, started,
   * finished, state}, and index 1 holds transitions as {code, defcd, fromStepcd, toStepcd,
   * inserted}. Unlike getActivitiesByFlowId, these fields are read from attributes rather than
   * from child elements, so each one must be present on every element.
   */
  public static ArrayList[] getTraceByFlowId(String flowId) throws 
      EngineSvcException, RemoteException {

    // Surveillance を取得
    Surveillance surveillance = ServiceIFactory.createSurveillance();

    // トレースの一覧を XML形式 で取得
    String xml = surveillance.getExecutionTraceInformation(flowId);

    // 文字列から ルート要素を取得する
    Element root = getElementByString(xml);
    //ステップ
    ArrayList activityList = new ArrayList();
    // 全ステップ要素 を取得する
    List aList = root.getChild("steps").getChildren("step");
    // 一覧を生成する
    for (int i = 0; i < aList.size(); i++) {
      Element step = (Element) aList.get(i);
      
      String id = step.getAttribute("code").getValue();
      String activityId = step.getAttribute("defcd").getValue();
      String started = step.getAttribute("started").getValue();
      String finished = step.getAttribute("finished").getValue();
      String state = step.getAttribute("state").getValue();

      activityList.add(new String[] {id, activityId, started, finished, state});
    }
    //トランジション
    ArrayList transitionList = new ArrayList();
    // 全トランジション要素 を取得する
    List tList = root.getChild("trses").getChildren("trs");
    // 一覧を生成する
    for (int i = 0; i < tList.size(); i++) {
      Element transition = (Element) tList.get(i);
      
      String id = transition.getAttribute("code").getValue();
      String transitionId = transition.getAttribute("defcd").getValue();
      String fromActivityId = transition.getAttribute("fromStepcd").getValue();
      String toActivityId = transition.getAttribute("toStepcd").getValue();
      String inserted = transition.getAttribute("inserted").getValue();

      transitionList.add(new String[] {id, transitionId, fromActivityId, 
        toActivityId, inserted});
    }
    
    return new ArrayList[] {activityList, transitionList};
  }

  /**
   * Returns one String[11] per job element, in document order: name, jobcd, originkind, priority,
   * started, limited, finished, state, actorkind, actorcd, actornm. All values come from child
   * element text, and each child must exist.
   */
  public static ArrayList getWorkitemsByActivityId(String activityId) throws 
      EngineSvcException, RemoteException {

    ArrayList result = new ArrayList();

    // Surveillance を取得
    Surveillance surveillance = ServiceIFactory.createSurveillance();

    // ワークアイテムの一覧を XML形式 で取得
    String xml = surveillance.getJobList(activityId);

    // 文字列から ルート要素を取得する
    Element root = getElementByString(xml);
    // 全ワークアイテム要素を取得する
    List list = root.getChild("jobs").getChildren("job");
    // ワークアイテムの一覧を生成する
    for (int i = 0; i < list.size(); i++) {
      Element job = (Element) list.get(i);
      String _name = job.getChild("name").getText();
      String _workitemId = job.getChild("jobcd").getText();
      String _inherentKind = job.getChild("originkind").getText();
      String _priority = job.getChild("priority").getText();
      String _started = job.getChild("started").getText();
      String _limited = job.getChild("limited").getText();
      String _finished = job.getChild("finished").getText();
      String _state = job.getChild("state").getText();
      String _performerKind = job.getChild("actorkind").getText();
      String _performerId = job.getChild("actorcd").getText();
      String _performerName = job.getChild("actornm").getText();
      
      result.add(new String[] {_name, _workitemId,_inherentKind, _priority, 
        _started, _limited, _finished, _state, _performerKind, _performerId, 
        _performerName});
    }

    return result;
  }

  /**
   * Each package's definition XML yields {Id, Name, Created}. Created is the text of the Created
   * child under PackageHeader, so both of those elements must exist.
   */
  public static ArrayList loadPackages() throws EngineSvcException, 
      RemoteException {
    
    ArrayList result = new ArrayList();

    // IOManagerを取得する
    IOManager manager = ServiceIFactory.createIOManager();
    ArrayList list = manager.findAllPackages();

    for (int i = 0; i < list.size(); i++) {
      PackageInfo info = (PackageInfo)list.get(i);
      String xml = info.getDefinition();
      //　パッケージのルート要素を取得する
      Element root = getElementByString(xml);
      String id = root.getAttribute("Id").getValue();
      String name = root.getAttribute("Name").getValue();
      String created = root.getChild("PackageHeader").getChild(
          "Created").getText();
      
      result.add(new String[] {id, name, created});
    }
    
    return result;
  }

  /**
   * Delegates to the server-side WfIOManager and returns its element as is. No Surveillance or
   * IOManager call is made here.
   */
  public static Element loadProcessByProcessId(String processId) throws 
      EngineSvcException, RemoteException {
    return WfIOManager.getServerIOManager().
        loadProcessByProcessId(processId);
  }

  /**
   * Starts from a MonitorProcess with empty id and name and fills it through importProcess. The
   * input is the root element of the definition XML that IOManager stores for processId.
   */
  public static MonitorProcess makeProcess(String processId) throws 
      EngineSvcException, RemoteException {

    MonitorProcess process = new MonitorProcess("", "");
    new WfProcessNode();
    // IOManagerを取得する
    IOManager manager = ServiceIFactory.createIOManager();
    ProcessInfo info = manager.findProcessByCode(processId);

    Element elem = getElementByString(info.getXdef());
    // プロセス定義を読み込む
    process.importProcess(elem);
    return process;
  }
}
