/*
 * Saves and loads emulation jobs and processes as XML files, using Swing file dialogs and JDOM.
 * Loading runs a chooser, parses the chosen file with DOCTYPE declarations disallowed, and hands
 * the element tree to applyJobData or applyProcessData, which push the values into the given
 * panels. Saving either reuses a known file name after an OK/Cancel prompt or asks through a save
 * chooser, then serializes the tree from buildJobDocument or buildProcessDocument with
 * XMLUtil.outputString and overwrites the file. A job document holds the process document under a
 * "subprocess" element, and applyJobData reads that same subtree, so element and attribute names
 * must stay matched between the build and apply methods. The only shared state is the parent
 * dialog that every chooser and prompt is shown over.
 */
package com.renrarex.bpm.emulation.io;

import com.renrarex.bpm.emulation.job.JobDataPanel;
import com.renrarex.bpm.emulation.manager.XMLUtil;
import com.renrarex.bpm.emulation.model.BasicProcessInfo;
import com.renrarex.bpm.emulation.model.BizInfo;
import com.renrarex.bpm.emulation.model.JobDataInfo;
import com.renrarex.bpm.emulation.model.ParamInfo;
import com.renrarex.bpm.emulation.process.BasicProcessPanel;
import com.renrarex.bpm.emulation.process.BizInfoPanel;
import com.renrarex.bpm.emulation.process.ParamPanel;

import java.awt.Dialog;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

import org.jdom.CDATA;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;

/**
 * Has no per-file state: each load or write call opens its own chooser or prompt and returns the
 * chosen path, so callers keep track of the current file name themselves.
 */
public class FileIOManager {

    /**
     * Parent for every chooser and confirm prompt, so they are modal to it and placed over it; it
     * is passed straight to Swing and may be null, in which case Swing uses its default frame.
     */
    Dialog dialog = null;

    public FileIOManager(Dialog dialog){
        this.dialog = dialog;
    }

    /**
     * Turning off the "All Files" filter leaves the job filter as the only choice in the dialog.
     * The job and process factories differ only in the filter class and the title.
     */
    private JFileChooser createJobOpenChooser(){
        JFileChooser openDialog = new JFileChooser();
        openDialog.setAcceptAllFileFilterUsed(false);
        openDialog.setFileFilter(new JobFileFilter());
        openDialog.setDialogTitle("Open File...");
        return openDialog;
    }

    private JFileChooser createJobSaveChooser(){
        JFileChooser openDialog = new JFileChooser();
        openDialog.setAcceptAllFileFilterUsed(false);
        openDialog.setFileFilter(new JobFileFilter());
        openDialog.setDialogTitle("Save File...");
        return openDialog;
    }

    /**
     * Same setup as the job choosers but with the process file filter, so the user browses only
     * process files.
     */
    private JFileChooser createProcessOpenChooser(){
        JFileChooser openDialog = new JFileChooser();
        openDialog.setAcceptAllFileFilterUsed(false);
        openDialog.setFileFilter(new ProcessFileFilter());
        openDialog.setDialogTitle("Open File...");
        return openDialog;
    }

    private JFileChooser createProcessSaveChooser(){
        JFileChooser openDialog = new JFileChooser();
        openDialog.setAcceptAllFileFilterUsed(false);
        openDialog.setFileFilter(new ProcessFileFilter());
        openDialog.setDialogTitle("Save File...");
        return openDialog;
    }

    /**
     * Returns the absolute path that was loaded, or null when the dialog is cancelled, the file
     * does not exist or cannot be read. Parse errors and missing required elements are thrown to
     * the caller. For example, choosing "order" in /tmp becomes /tmp/order plus "." and the job
     * extension; a name such as ".cfg" has its last dot at index 0 and also gets the extension.
     */
    public String loadJob(JobDataPanel jdp, BasicProcessPanel bpp, BizInfoPanel bip, ParamPanel pp) throws Exception {
        String fileName = null;
        JFileChooser openDialog = createJobOpenChooser();

        // 파일을 선택한다.
        if( openDialog.showOpenDialog(dialog) == JFileChooser.APPROVE_OPTION ) {
            fileName = openDialog.getSelectedFile().getAbsolutePath();
            // The dot test runs on the file name only, so a folder such as /data/v1.2 still gets
            // the extension appended to the job's name.
            if(openDialog.getSelectedFile().getName().lastIndexOf(".") <= 0) {
                fileName = fileName +"."+ JobFileFilter.FILE_EXTENSION;
            }
        }

        // fileName stays null when the user cancels, because only the APPROVE_OPTION branch sets
        // it.
        if(fileName == null || fileName.equals("")) return null;

        Element root = null;

        File file = new File(fileName);
        // 파일이 존재하지 않는 경우
        if(!file.exists()){
            return null;
        }

        // 파일을 읽을 수 없는 경우
        if(!file.canRead())  {
            return null;
        }

        Document doc = new Document();
        SAXBuilder builder = new SAXBuilder();
        // With this parser feature set, any file that contains a DOCTYPE declaration makes build
        // throw instead of being parsed, and that exception reaches the caller.
        builder.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        doc = builder.build(file);
        root = doc.getRootElement();
        // Runs only after a successful parse; if the root has no datalist child, getChild returns
        // null and the resulting exception reaches the caller.
        applyJobData(root, jdp, bpp, bip, pp);

        return fileName;
    }

    /**
     * Same flow as loadJob but for process files: null on cancel, a missing file or an unreadable
     * file, and the absolute path once the panels are filled. applyProcessData has no exception
     * guard, so a file without any expected element throws after the panels read before it have
     * already been updated.
     */
    public String loadProcess(BasicProcessPanel bpp, BizInfoPanel bip, ParamPanel pp) throws Exception {
        String fileName = null;
        JFileChooser openDialog = createProcessOpenChooser();

        // 파일을 선택한다.
        if( openDialog.showOpenDialog(dialog) == JFileChooser.APPROVE_OPTION ) {
            fileName = openDialog.getSelectedFile().getAbsolutePath();
            if(openDialog.getSelectedFile().getName().lastIndexOf(".") <= 0) {
                fileName = fileName +"."+ ProcessFileFilter.FILE_EXTENSION;
            }
        }

        if(fileName == null || fileName.equals("")) return null;

        Element root = null;

        File file = new File(fileName);
        // 파일이 존재하지 않는 경우
        if(!file.exists()){
            return null;
        }

        // 파일을 읽을 수 없는 경우
        if(!file.canRead())  {
            return null;
        }

        Document doc = new Document();
        SAXBuilder builder = new SAXBuilder();
        builder.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        doc = builder.build(file);
        root = doc.getRootElement();
        applyProcessData(root, bpp, bip, pp);

        return fileName;
    }

    /**
     * Produces the job tree that writeJobInfo saves. The root is named by whether process info is
     * present, and applyJobData does not look at the root name. Each job data entry is a String[]
     * of {name, type, value}. For example, {"qty", "INT", "5"} becomes a data element with
     * name="qty", type="INT" and a CDATA section holding 5.
     */
    private Document buildJobDocument(JobDataInfo ji, BasicProcessInfo bpi, ParamInfo pi, BizInfo bi, String jobCode){
        Document doc = new Document();
        Element root = null;
        if(bpi != null){ // 확장프로세스인 경우
            root =  new Element("extension-job-process");
        }else{ // 일반프로세스인 경우
            root =  new Element("normal-job-process");
        }
        doc.setRootElement(root);

        // writeJobInfo passes an empty job code, so the saved jobcd element is empty; applyJobData
        // never reads it back.
        Element jobcd = new Element("jobcd");
        jobcd.setText(jobCode);
        root.addContent(jobcd);

        Element datalist = new Element("datalist");
        root.addContent(datalist);
        for(int i = 0; i < ji.getJobDatas().size(); i++){
            String[] job = (String[]) ji.getJobDatas().get(i);
            Element data = new Element("data");
            data.setAttribute("name", job[0]);
            data.setAttribute("type", job[1]);

            // equals is called on the type, so a null type throws. An XML value is passed through
            // XMLUtil.outputString and set as plain text, which JDOM escapes on output. Any other
            // value goes into a CDATA section. Either way, getText on load returns the stored
            // characters.
            if(!job[1].equals("XML")){ // XML이 아닌 경우
                data.addContent(new CDATA(job[2]));
            }else{ // XML인 경우
                data.setText(XMLUtil.outputString(job[2], false));
            }

            datalist.addContent(data);
        }

        // The process tree is built as a separate document, its root is renamed from
        // process-launch to subprocess, and then it is detached. In JDOM an element that still has
        // a parent cannot be added elsewhere, so the detach must come before addContent. The
        // by="code" attribute stays on the renamed element.
        if(bpi != null){
            Document pDoc = buildProcessDocument(bpi, bi, pi);
            pDoc.getRootElement().setName("subprocess");
            Element subProcess = pDoc.detachRootElement();
            root.addContent(subProcess);
        }

        return doc;
    }

    /**
     * Reverses buildJobDocument. The data list is read with no guard, so a missing datalist or a
     * data element without a name or type attribute throws out to loadJob before any panel
     * changes.
     */
    private void applyJobData(Element root,
                              JobDataPanel jdp, BasicProcessPanel bpp,
                              BizInfoPanel bip, ParamPanel pp){
        ArrayList jobDataList = new ArrayList();

        Element elem = null;
        String dataName = "", dataType = "", dataValue = "";
        List dataList = root.getChild("datalist").getChildren("data");
        for(int i = 0; i < dataList.size(); i++){
            elem = (Element) dataList.get(i);
            dataName = elem.getAttribute("name").getValue();
            dataType = elem.getAttribute("type").getValue();
            dataValue = elem.getText();
            // Same {name, type, value} order that buildJobDocument reads from JobDataInfo, so a
            // loaded job can be saved again without reordering.
            jobDataList.add( new String[]{dataName, dataType, dataValue});
        }

        // 작업데이터 정보를 입력
        jdp.setJobDataInfo(jobDataList);

        // A normal-job-process file has no subprocess, so getChild returns null and the first
        // dereference throws; the catch below swallows it and leaves the process, business and
        // parameter panels unchanged. If the subprocess is only partly present, the panels filled
        // before the failing element keep their new values.
        try{
            Element subprocess = root.getChild("subprocess");
            String pkgName = subprocess.getChild("definition").getChild("pkg").getText();
            String version = subprocess.getChild("definition").getChild("prc").getAttribute("ver").getValue();
            String prcName = subprocess.getChild("definition").getChild("prc").getAttribute("name").getValue();
            String defCd = subprocess.getChild("definition").getChild("prc").getAttribute("defCd").getValue();
            Element process = subprocess.getChild("process");
            String priority = process.getAttribute("priority").getValue();

            String instanceName = process.getChild("name").getText();
            String desc = process.getChild("description").getText();
            String launcherCode = process.getChild("launcher").getChild("person").getAttribute("code").getValue();
            String launcherName = process.getChild("launcher").getChild("person").getText();
            String deptCode = process.getChild("launcher").getChild("dept").getAttribute("code").getValue();
            String deptName = process.getChild("launcher").getChild("dept").getText();
            String deadLineType = process.getChild("limit").getAttribute("type").getValue();
            String deadLine = process.getChild("limit").getText();
            // 기본프로세스 정보를 입력한다.
            bpp.setProcessInfo(pkgName, defCd, prcName, version, instanceName, desc,
                    priority, deadLineType, deadLine,
                    launcherCode, launcherName, deptCode, deptName);

            String bizSubject = process.getChild("bizSubject").getText();
            String bizKind = process.getChild("bizKind").getText();
            String bizState1 = process.getChild("bizState1").getText();
            String bizState2 = process.getChild("bizState2").getText();
            String bizState3 = process.getChild("bizState3").getText();
            String bizAttribute0 = process.getChild("bizAttribute0").getText();
            String bizAttribute1 = process.getChild("bizAttribute1").getText();
            String bizAttribute2 = process.getChild("bizAttribute2").getText();
            String bizAttribute3 = process.getChild("bizAttribute3").getText();
            String bizAttribute4 = process.getChild("bizAttribute4").getText();
            String bizAttribute5 = process.getChild("bizAttribute5").getText();
            String bizAttribute6 = process.getChild("bizAttribute6").getText();
            String bizAttribute7 = process.getChild("bizAttribute7").getText();
            String bizAttribute8 = process.getChild("bizAttribute8").getText();
            String bizAttribute9 = process.getChild("bizAttribute9").getText();

            // 비즈프로세스 정보를 입력한다.
            bip.setBizInfo(bizSubject, bizKind, bizState1, bizState2, bizState3,
                    bizAttribute0, bizAttribute1, bizAttribute2, bizAttribute3, bizAttribute4,
                    bizAttribute5, bizAttribute6, bizAttribute7, bizAttribute8, bizAttribute9);

            // 프로세스 변수 값을 입력한다.
            ArrayList paramInput = new ArrayList();
            String paramName = "", paramType = "", paramValue = "", paramMode = "";
            List params = process.getChild("parameters").getChildren("parameter");
            for(int i = 0; i < params.size(); i++){
                elem = (Element) params.get(i);
                paramName = elem.getAttribute("name").getValue();
                paramType = elem.getAttribute("type").getValue();
                paramMode = elem.getAttribute("mode").getValue();
                paramValue = elem.getText();
                // Handed to the panel as {name, type, mode, value}, as in applyProcessData.
                paramInput.add( new String[]{paramName, paramType, paramMode, paramValue});
            }

            pp.setParamInfo(paramInput);
        }catch (Exception e){
            // 서브프로세스 정보가 없거나 불완전한 경우 무시한다.
        }

    }

    /**
     * Produces the process-launch tree. definition holds pkg and prc (ver, name, defCd), and
     * process holds name, description, launcher with person and dept, limit, bizSubject, bizKind,
     * bizState1 to bizState3, bizAttribute0 to bizAttribute9, and parameters. Free-text values go
     * into CDATA sections so markup characters survive; codes and names are written as attributes
     * or plain text.
     */
    private Document buildProcessDocument(BasicProcessInfo bpInfo, BizInfo bi, ParamInfo pi){
        Document doc = new Document();
        Element processLaunch = new Element("process-launch");
        // Nothing in the shown load path reads this attribute or the launcher type attribute; they
        // are written for other readers of the file.
        processLaunch.setAttribute("by", "code");
        doc.setRootElement(processLaunch);

        Element definition = new Element("definition");
        processLaunch.addContent(definition);

        // 패키지정보를 생성한다.
        Element pkg = new Element("pkg");
        pkg.setText(bpInfo.getPackageName());
        definition.addContent(pkg);

        // 프로세스 정보를 생성한다.
        Element prc = new Element("prc");
        prc.setAttribute("ver", bpInfo.getVersion());
        prc.setAttribute("name", bpInfo.getProcessName());
        prc.setAttribute("defCd", bpInfo.getDefinition());
        definition.addContent(prc);

        Element process = new Element("process");
        process.setAttribute("priority", bpInfo.getPriority());
        processLaunch.addContent(process);

        // 프로세스명을 생성한다.
        Element name = new Element("name");
        name.addContent(new CDATA(bpInfo.getInstanceName()));
        process.addContent(name);

        // 프로세스 설명을 생성한다.
        Element description = new Element("description");
        description.addContent(new CDATA(bpInfo.getDesc()));
        process.addContent(description);

        // 실행자 정보를 생성한다.
        Element launcher = new Element("launcher");
        launcher.setAttribute("type", bpInfo.getLauncerType());
        process.addContent(launcher);

        // 실행자의 행위자 정보를 생성한다.
        Element person = new Element("person");
        person.setAttribute("code", bpInfo.getPersonCode());
        person.setText(bpInfo.getPersonName());
        launcher.addContent(person);

        // 실행자의 사용자 부서정보를 생성한다.
        Element dept = new Element("dept");
        dept.setAttribute("code", bpInfo.getDeptCode());
        dept.setText(bpInfo.getDeptName());
        launcher.addContent(dept);

        // 처리기한을 생성한다.
        Element limit = new Element("limit");
        limit.setAttribute("type", bpInfo.getLimitType());
        limit.setText(bpInfo.getLimitTime());
        process.addContent(limit);

        // 업무값을 생성한다.
        Element bizSubject = new Element("bizSubject");
        bizSubject.addContent(new CDATA(bi.getBizSubject()));
        process.addContent(bizSubject);

        Element bizKind = new Element("bizKind");
        bizKind.addContent(new CDATA(bi.getBizKind()));
        process.addContent(bizKind);

        Element bizState1 = new Element("bizState1");
        bizState1.addContent(new CDATA(bi.getBizState1()));
        process.addContent(bizState1);

        Element bizState2 = new Element("bizState2");
        bizState2.addContent(new CDATA(bi.getBizState2()));
        process.addContent(bizState2);

        Element bizState3 = new Element("bizState3");
        bizState3.addContent(new CDATA(bi.getBizState3()));
        process.addContent(bizState3);

        Element bizAttribute0 = new Element("bizAttribute0");
        bizAttribute0.addContent(new CDATA(bi.getBizAttribute0()));
        process.addContent(bizAttribute0);

        Element bizAttribute1 = new Element("bizAttribute1");
        bizAttribute1.addContent(new CDATA(bi.getBizAttribute1()));
        process.addContent(bizAttribute1);

        Element bizAttribute2 = new Element("bizAttribute2");
        bizAttribute2.addContent(new CDATA(bi.getBizAttribute2()));
        process.addContent(bizAttribute2);

        Element bizAttribute3 = new Element("bizAttribute3");
        bizAttribute3.addContent(new CDATA(bi.getBizAttribute3()));
        process.addContent(bizAttribute3);

        Element bizAttribute4 = new Element("bizAttribute4");
        bizAttribute4.addContent(new CDATA(bi.getBizAttribute4()));
        process.addContent(bizAttribute4);

        Element bizAttribute5 = new Element("bizAttribute5");
        bizAttribute5.addContent(new CDATA(bi.getBizAttribute5()));
        process.addContent(bizAttribute5);

        Element bizAttribute6 = new Element("bizAttribute6");
        bizAttribute6.addContent(new CDATA(bi.getBizAttribute6()));
        process.addContent(bizAttribute6);

        Element bizAttribute7 = new Element("bizAttribute7");
        bizAttribute7.addContent(new CDATA(bi.getBizAttribute7()));
        process.addContent(bizAttribute7);

        Element bizAttribute8 = new Element("bizAttribute8");
        bizAttribute8.addContent(new CDATA(bi.getBizAttribute8()));
        process.addContent(bizAttribute8);

        Element bizAttribute9 = new Element("bizAttribute9");
        bizAttribute9.addContent(new CDATA(bi.getBizAttribute9()));
        process.addContent(bizAttribute9);

        // 프로세스의 변수값을 생성한다.
        Element parameters = new Element("parameters");
        process.addContent(parameters);
        String paramName = "", paramType = "", paramValue = "", paramMode = "";
        // Each parameter entry is a String[] with the value at index 2 and the mode at index 3,
        // and every entry needs at least four slots. A null type throws at the equals call below.
        for(int i = 0; i < pi.getParams().size(); i++){
            String[] param = (String[]) pi.getParams().get(i);
            paramName = param[0];
            paramType = param[1];
            paramValue =  param[2];
            paramMode =  param[3];
            Element parameter = new Element("parameter");
            parameter.setAttribute("name", paramName);
            parameter.setAttribute("type", paramType);
            parameter.setAttribute("mode", paramMode);
            // An XML value is passed through XMLUtil.outputString and set as escaped text; other
            // types are wrapped in CDATA, as job data is in buildJobDocument.
            if(paramType.equals("XML")){ // XML인 경우
                parameter.setText(XMLUtil.outputString(paramValue, false));
            }else{ // XML이 아닌 경우
                parameter.addContent(new CDATA(paramValue));
            }
            parameters.addContent(parameter);
        }

        return doc;
    }

    /**
     * Reads the layout that buildProcessDocument writes, starting at the process-launch root, with
     * the same paths used inside applyJobData's subprocess block. Nothing here is guarded, so an
     * absent element or attribute raises NullPointerException to loadProcess. getText returns
     * CDATA content as plain text.
     */
    private void applyProcessData(Element root,
                              BasicProcessPanel bpp,
                              BizInfoPanel bip, ParamPanel pp){
        Element elem = null;
        String pkgName = root.getChild("definition").getChild("pkg").getText();
        String version = root.getChild("definition").getChild("prc").getAttribute("ver").getValue();
        String prcName = root.getChild("definition").getChild("prc").getAttribute("name").getValue();
        String defCd = root.getChild("definition").getChild("prc").getAttribute("defCd").getValue();
        Element process = root.getChild("process");
        String priority = process.getAttribute("priority").getValue();

        String instanceName = process.getChild("name").getText();
        String desc = process.getChild("description").getText();
        String launcherCode = process.getChild("launcher").getChild("person").getAttribute("code").getValue();
        String launcherName = process.getChild("launcher").getChild("person").getText();
        String deptCode = process.getChild("launcher").getChild("dept").getAttribute("code").getValue();
        String deptName = process.getChild("launcher").getChild("dept").getText();
        String deadLineType = process.getChild("limit").getAttribute("type").getValue();
        String deadLine = process.getChild("limit").getText();
        // 기본프로세스 정보를 입력한다.
        bpp.setProcessInfo(pkgName, defCd, prcName, version, instanceName, desc,
                priority, deadLineType, deadLine,
                launcherCode, launcherName, deptCode, deptName);

        String bizSubject = process.getChild("bizSubject").getText();
        String bizKind = process.getChild("bizKind").getText();
        String bizState1 = process.getChild("bizState1").getText();
        String bizState2 = process.getChild("bizState2").getText();
        String bizState3 = process.getChild("bizState3").getText();
        String bizAttribute0 = process.getChild("bizAttribute0").getText();
        String bizAttribute1 = process.getChild("bizAttribute1").getText();
        String bizAttribute2 = process.getChild("bizAttribute2").getText();
        String bizAttribute3 = process.getChild("bizAttribute3").getText();
        String bizAttribute4 = process.getChild("bizAttribute4").getText();
        String bizAttribute5 = process.getChild("bizAttribute5").getText();
        String bizAttribute6 = process.getChild("bizAttribute6").getText();
        String bizAttribute7 = process.getChild("bizAttribute7").getText();
        String bizAttribute8 = process.getChild("bizAttribute8").getText();
        String bizAttribute9 = process.getChild("bizAttribute9").getText();

        // 비즈프로세스 정보를 입력한다.
        bip.setBizInfo(bizSubject, bizKind, bizState1, bizState2, bizState3,
                bizAttribute0, bizAttribute1, bizAttribute2, bizAttribute3, bizAttribute4,
                bizAttribute5, bizAttribute6, bizAttribute7, bizAttribute8, bizAttribute9);

        // 프로세스 변수 값을 입력한다.
        ArrayList paramInput = new ArrayList();
        String paramName = "", paramType = "", paramValue = "", paramMode = "";
        List params = process.getChild("parameters").getChildren("parameter");
        for(int i = 0; i < params.size(); i++){
            elem = (Element) params.get(i);
            paramName = elem.getAttribute("name").getValue();
            paramType = elem.getAttribute("type").getValue();
            paramMode = elem.getAttribute("mode").getValue();
            paramValue = elem.getText();
            paramInput.add( new String[]{paramName, paramType, paramMode, paramValue});
        }

        // The parameter panel is filled last, after the process and business panels, so a failure
        // in the parameter list leaves those two already updated.
        pp.setParamInfo(paramInput);
    }

    /**
     * Returns null when the prompt is cancelled or closed, or the chooser is dismissed; "" when
     * the file cannot be written; otherwise the path written. A non-empty oFileName skips the
     * chooser and asks only whether to overwrite that file. Closing the prompt returns
     * CLOSED_OPTION, which also counts as a refusal.
     */
    public String writeJobInfo(JobDataInfo jdi, BasicProcessInfo bpi, ParamInfo pi, BizInfo bi, String oFileName) throws Exception {

        String fileName = null, xml = "";
        if(oFileName != null && !oFileName.equals("")){
            int option = JOptionPane.showConfirmDialog(dialog, "Do you want to override?", "Question",
                    JOptionPane.OK_CANCEL_OPTION);

            if(option == JOptionPane.OK_OPTION){
                fileName = oFileName;
            }else{
                fileName = null;
            }
        }else{
            JFileChooser saveDialog = createJobSaveChooser();

            // 파일을 선택한다.
            if( saveDialog.showSaveDialog(dialog) ==  JFileChooser.APPROVE_OPTION ) {
                fileName = saveDialog.getSelectedFile().getAbsolutePath();
                if(saveDialog.getSelectedFile().getName().lastIndexOf(".") <= 0) {
                    fileName = fileName +"."+ JobFileFilter.FILE_EXTENSION;
                }
            }
        }

        if(fileName == null || fileName.equals("")) return null;

        // The XML is built before the file is created or opened, so an exception while building
        // leaves any existing file untouched.
        xml = XMLUtil.outputString(buildJobDocument(jdi, bpi, pi, bi, ""), true);

        File file = new File(fileName);
        // 파일이 존재하지 않는 경우
        if(!file.exists()){
            // Creates an empty file so canWrite below has a real file to check. The boolean result
            // is ignored, and a missing parent directory makes createNewFile throw an IOException
            // to the caller.
            file.createNewFile();
        }

        // 파일을 쓸 수 없는 경우
        if(!file.canWrite())  {
            return "";
        }

        // 기존 파일 내용을 덮어쓴다.
        FileOutputStream stream = new FileOutputStream(file);
        PrintWriter output = new PrintWriter(stream, false);
        output.print(xml);
        output.close();

        return fileName;
    }

    /**
     * Same prompt, chooser and return rules as writeJobInfo, but it saves only the process-launch
     * tree and uses the process file extension when the chosen name has no dot after its first
     * character.
     */
    public String writeProcessInfo(BasicProcessInfo bpi, ParamInfo pi, BizInfo bi, String oFileName) throws Exception {

        String fileName = null, xml = "";
        if(oFileName != null && !oFileName.equals("")){
            int option = JOptionPane.showConfirmDialog(dialog, "Do you want to override?", "Question",
                    JOptionPane.OK_CANCEL_OPTION);

            if(option == JOptionPane.OK_OPTION){
                fileName = oFileName;
            }else{
                fileName = null;
            }
        }else{
            JFileChooser saveDialog = createProcessSaveChooser();

            // 파일을 선택한다.
            if( saveDialog.showSaveDialog(dialog) ==  JFileChooser.APPROVE_OPTION ) {
                fileName = saveDialog.getSelectedFile().getAbsolutePath();
                if(saveDialog.getSelectedFile().getName().lastIndexOf(".") <= 0) {
                    fileName = fileName +"."+ ProcessFileFilter.FILE_EXTENSION;
                }
            }
        }

        if(fileName == null || fileName.equals("")) return null;

        // As with jobs, serialization runs before the file is touched, so a failure while building
        // leaves the old contents intact.
        xml = XMLUtil.outputString(buildProcessDocument(bpi, bi, pi), true);

        File file = new File(fileName);
        // 파일이 존재하지 않는 경우
        if(!file.exists()){
            file.createNewFile();
        }

        // 파일을 쓸 수 없는 경우
        if(!file.canWrite())  {
            return "";
        }

        // 기존 파일 내용을 덮어쓴다.
        FileOutputStream stream = new FileOutputStream(file);
        PrintWriter output = new PrintWriter(stream, false);
        output.print(xml);
        output.close();

        return fileName;
    }
}
