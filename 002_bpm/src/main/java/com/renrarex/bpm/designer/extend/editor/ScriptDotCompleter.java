/*
 * Supplies dot-completion members for the workflow script editor. makeThirdPartyMembers receives
 * the word before the dot and chooses a source. "This" lists data fields of the edited entity and
 * its process. "Para", "SubPara" and "AppPara" list parameters of the process, of the referenced
 * subflow process or of the application definition. Any other word is looked up among classes read
 * from a bundled XML resource, which getHelperXML parses once before makeUserClass and
 * makeControlClass fill reservedWord. Each builder reads the ScriptView in _view, so a view must
 * be set through the constructor or setView before a lookup.
 */
package com.renrarex.bpm.designer.extend.editor;

import com.renrarex.bpm.designer.entity.WfDumpProcess;
import com.renrarex.bpm.designer.entity.WfEntityInterface;
import com.renrarex.bpm.designer.entity.WfProcess;
import com.renrarex.bpm.designer.entity.activity.ApplicationActivity;
import com.renrarex.bpm.designer.entity.activity.MutantGenericActivity;
import com.renrarex.bpm.designer.entity.activity.SubflowActivity;
import com.renrarex.bpm.designer.entity.activity.WfAbstractActivity;
import com.renrarex.bpm.designer.entity.property.application.WfApplicationDef;
import com.renrarex.bpm.designer.entity.property.application.WfApplicationDefSet;
import com.renrarex.bpm.designer.entity.property.attribute.WfApplication;
import com.renrarex.bpm.designer.entity.property.attribute.WfProcessParameter;
import com.renrarex.bpm.designer.entity.property.attribute.WfProcessParameters;
import com.renrarex.bpm.designer.entity.property.attribute.WfProcessRef;
import com.renrarex.bpm.designer.entity.property.common.WfFormalParameter;
import com.renrarex.bpm.designer.entity.property.datafield.WfDataField;
import com.renrarex.bpm.designer.entity.property.datafield.WfDataFieldSet;
import com.renrarex.bpm.designer.entity.property.script.WfScript;
import com.renrarex.editor.dotcomplete.DotCompleter;
import com.renrarex.editor.dotcomplete.info.ClassInfo;
import com.renrarex.editor.dotcomplete.info.FieldInfo;
import com.renrarex.editor.dotcomplete.info.MemberInfo;
import com.renrarex.editor.dotcomplete.info.MethodInfo;
import com.renrarex.editor.main.View;

import java.io.BufferedInputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;

public class ScriptDotCompleter extends DotCompleter {

	/**
	 * The editor view cast to ScriptView; every member builder reads the entity and script from
	 * it.
	 */
	ScriptView _view;
	/**
	 * Parsed helper resource; null means not loaded yet, and once it is non-null getHelperXML
	 * never loads again.
	 */
	Document helperDoc = null;
	/**
	 * ClassInfo entries built from the helper resource, control classes first and helper classes
	 * after; makeThirdPartyMembers uses the first one whose name matches.
	 */
	ArrayList reservedWord = new ArrayList();
	
	/**
	 * The view must be a ScriptView or the cast throws ClassCastException.
	 */
	public ScriptDotCompleter(View view) {
		super(view);
		_view = (ScriptView)view;
	}

	/**
	 * Builds a completer with no view, as ScriptLauncher registers it before any view exists;
	 * setView must supply one before lookups.
	 */
	public ScriptDotCompleter()
	{
	    super(null);
	}
    /**
     * Builds the "This" class from three data field sets, each entry a field typed with the data
     * field type. Local names are used as is, workitem names get a "&" prefix and global names a
     * ":" prefix, and a null set is skipped. Example: with local field amount and global field
     * total the class holds amount and :total; when makeRelevantData also passes the local set as
     * the workitem set, amount appears as &amount too.
     */
    protected ClassInfo getDataFieldList(WfDataFieldSet local, WfDataFieldSet global, WfDataFieldSet workitemDataFieldSet, String parentsWord){
    	String keyWord_Name = "";
    	String keyWord_Value = "";
    	String keyWord_description = "";
    	
    	ClassInfo _ci = new ClassInfo("This", null);
    	if (local != null) {
    		for(int i = 0; i < local.getAllSet().size(); i ++){
        		keyWord_Name = ((WfDataField) local.getAllSet().get(i)).getName();
        		keyWord_Value = ((WfDataField) local.getAllSet().get(i)).getType();
        		FieldInfo _fi = new FieldInfo("This", 
                        1, 
                        keyWord_Value, 
                        keyWord_Name, 
                        "");
        		_ci.add(_fi);
        	} 
    	}
    	if (workitemDataFieldSet != null) {
    		for(int i = 0; i < workitemDataFieldSet.getAllSet().size(); i ++){
        		keyWord_Name = "&" + ((WfDataField) workitemDataFieldSet.getAllSet().get(i)).getName();
        		keyWord_Value = ((WfDataField) workitemDataFieldSet.getAllSet().get(i)).getType();
        		FieldInfo _fi = new FieldInfo("This", 
                        1, 
                        keyWord_Value, 
                        keyWord_Name, 
                        "");
        		_ci.add(_fi);
        	}
    	}
    	if (global != null) {
    		for(int i = 0; i < global.getAllSet().size(); i ++){
        		keyWord_Name = ":" + ((WfDataField) global.getAllSet().get(i)).getName();
        		keyWord_Value = ((WfDataField) global.getAllSet().get(i)).getType();
        		FieldInfo _fi = new FieldInfo("This", 
                        1, 
                        keyWord_Value, 
                        keyWord_Name, 
                        "");
        		_ci.add(_fi);
        	}
    	} else {
    		return _ci;
    	}
    	return _ci;
    }
    
    /**
     * Loads the helper XML from the classpath on first call and builds reservedWord from it.
     * helperDoc is set to an empty Document before parsing, so if the resource is missing or
     * malformed the exception is printed, helperDoc stays non-null, later calls skip loading and
     * reservedWord stays empty.
     */
    private void getHelperXML()
    {
        try {
            if (helperDoc == null) {
                helperDoc = new Document();
                
                SAXBuilder _builder = new SAXBuilder();
                BufferedInputStream is = new BufferedInputStream(
                     
                                    getClass()
                                    .getResourceAsStream("/com/renrarex/bpm/designer/extend/editor/HelpUtilitySpec.xml"));
                helperDoc = _builder.build(is);
                is.close();
                makeUserClass();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    
    /**
     * Merges the methods and fields of ci into one sorted set; the ordering and the dropping of
     * members that compare equal follow MemberInfo's comparison.
     */
    private TreeSet getMembernField(ClassInfo ci) {
    	TreeSet result = new TreeSet();
    	for (Iterator j = ci.getMethods().iterator(); j.hasNext();) {
            result.add((MemberInfo) j.next());
        }
        for (Iterator j = ci.getFields().iterator(); j.hasNext();) {
            result.add((MemberInfo) j.next());
        }
        return result;
    }
    
    /**
     * Lists the formal parameters of the application named by the entity's "Application"
     * attribute. That value is matched against the ids of the process's application definitions;
     * the loop does not stop on a match, so with duplicate ids the last one wins, and no match
     * yields an empty "AppPara" class. The entity must be a WfAbstractActivity.
     */
    private ClassInfo makeApplicationParameter(String parentsWord) {
		ClassInfo _ci = new ClassInfo("AppPara", null); 
		WfApplication _application = (WfApplication)_view.getEntity().getProperty().getAttributeSet().findAttributeByName("Application");
        String _applicationPredictId = _application.getValue().toString();
        WfProcess _sourceProcess = ((WfAbstractActivity)_view.getEntity()).getProcess();
        WfApplicationDefSet _applicationDefSet = _sourceProcess.getProperty().getApplicationDefSet();
        WfApplicationDef _applicationDef = null;
        for(int i = 0; i < _applicationDefSet.size(); i ++) {
            if (_applicationDefSet.get(i).getId().equals(_application.getValue().toString())) {
                _applicationDef = (WfApplicationDef)_applicationDefSet.get(i);
            }
        }
        if (_applicationDef != null) {
            String keyWordName = "";
            String keyWordValue = "";
            String keyWordDesc = "";
            for(int i = 0; i < _applicationDef.getParameters().size(); i ++) {
                WfFormalParameter _param = (WfFormalParameter)_applicationDef.getParameters().get(i);
                keyWordName = _param.getId();
                keyWordValue = _param.getDataType();
                keyWordDesc = _param.getDescription();
                FieldInfo _fi = new FieldInfo("AppPara", 
                        1, 
                        keyWordValue, 
                        keyWordName, 
                        keyWordDesc);
                _ci.add(_fi);
            }
            return _ci;
        } else {
            return _ci;
        }
    }
	
    /**
     * Turns each "control" element into a class named by its name attribute, with one field per
     * "member" child whose text is the field name and whose type is left empty.
     */
    private Collection makeControlClass(List controls) {
    	
        ArrayList result = new ArrayList();
        for (int i = 0; i < controls.size(); i++) {
            Element control = (Element) controls.get(i);
            String _className = control.getAttributeValue("name");
            ClassInfo _ci = new ClassInfo(_className, null);
            
            List _members = control.getChildren("member");
            
            for (int j = 0; j < _members.size(); j ++) {
            	
                Element _member = (Element) _members.get(j);
                String _type = _member.getAttributeValue("type");
                String _name = _member.getText(); 
                FieldInfo _fi = new FieldInfo(_className,
                        0,
                        "",
                        _name,
                        "");
                _ci.add(_fi);
            }
            result.add(_ci);
        }
        return result;
    }
	
    /**
     * Lists the process's own formal parameters, taken from the nested "ProcessParameter"
     * attribute inside the "ProcessParameters" attribute.
     */
    private ClassInfo makeFlowParameter(String parentsWord) {
        ClassInfo _ci = new ClassInfo("Para", null);
        String keyWordName = "";
        String keyWordValue = "";
        String keyWordDesc = "";
        // Both lookups are cast to the parameter types, so the entity must carry a
        // ProcessParameters attribute that holds a ProcessParameter attribute.
        WfProcessParameter _params = (WfProcessParameter)((WfProcessParameters)_view.getEntity().getProperty().getAttributeSet().findAttributeByName("ProcessParameters")).findAttributeByName("ProcessParameter");
        for(int i = 0; i < _params.size(); i ++) {
            WfFormalParameter _param = _params.get(i);
            keyWordName = _param.getId();
            keyWordValue = _param.getDataType();
            keyWordDesc = _param.getDescription();
            FieldInfo _fi = new FieldInfo("Para", 
                    1, 
                    keyWordValue, 
                    keyWordName, 
                    keyWordDesc);
            _ci.add(_fi);
        }
        return _ci;
    }
	
    /**
     * Builds the "This" class for the entity. The process's data fields count as global only for
     * activities, and for an activity whose script is at workitem level the local set is passed
     * again as the workitem set, so local fields are also offered with the "&" prefix. A
     * NullPointerException anywhere in this chain yields null instead of a class.
     */
    private ClassInfo makeRelevantData(String parentsWord) {
        WfEntityInterface _entity = _view.getEntity();
        WfDataFieldSet _globalDataFieldSet = null;
		WfDataFieldSet _workitemDataFieldSet = null;
        try {
            WfDataFieldSet _localDataFieldSet = _entity.getProperty().getDataFieldSet();
            if (_entity instanceof WfAbstractActivity) {
            	_globalDataFieldSet = ((WfAbstractActivity)_entity).getProcess().getProperty().getDataFieldSet();
            }
			if (_view.getWfScript().getLevel() == WfScript.LEVEL_WORKITEM
			        && _entity instanceof WfAbstractActivity) {
				_workitemDataFieldSet = _localDataFieldSet;
			}
            ClassInfo wordList = getDataFieldList(_localDataFieldSet, _globalDataFieldSet, _workitemDataFieldSet, parentsWord);
            return wordList;
        } catch (NullPointerException e) { return null; }
    }
	
    /**
     * Lists the parameters of the process whose id is in the entity's "ProcessRef" attribute.
     * Every dump process in the source process's parent package is searched; the break leaves only
     * the inner loop, so a match in a later dump process replaces an earlier one. Without a match
     * the "SubPara" class is empty.
     */
    private ClassInfo makeSubFlowParameter(String parentsWord) {
        ClassInfo _ci = new ClassInfo("SubPara", null);
        
        WfProcessRef _processRef = (WfProcessRef)_view.getEntity().getProperty().getAttributeSet().findAttributeByName("ProcessRef");
        String _processId = _processRef.getProcessId();
        
        WfProcess _sourceProcess = ((WfAbstractActivity)_view.getEntity()).getProcess();
        WfProcess _targetProcess = null;
        for (int i = 0; i < _sourceProcess.getParentPackage().size(); i ++) {
            WfDumpProcess _dumpProcess = _sourceProcess.getParentPackage().get(i);
            for (int j = 0; j < _dumpProcess.size(); j ++) {
                if (_dumpProcess.get(j).getId().equals(_processId)) {
                    _targetProcess = (WfProcess)_dumpProcess.get(j);
                    break;
                }
            }
        }
        
        if (_targetProcess != null) {
            String keyWordName = "";
            String keyWordValue = "";
            String keyWordDesc = "";
            // Takes the first attribute under ProcessParameters by position, where
            // makeFlowParameter looks it up by name.
            WfProcessParameter _params = (WfProcessParameter)((WfProcessParameters)_targetProcess.getProperty().getAttributeSet().findAttributeByName("ProcessParameters")).getAttributeSet().get(0);
            for(int i = 0; i < _params.size(); i ++) {
                WfFormalParameter _param = _params.get(i);
                keyWordName = _param.getId();
                // The shown type carries the parameter mode, so data type T with mode M appears as
                // T(M).
                keyWordValue = _param.getDataType() + "(" + _param.getMode() + ")";
                keyWordDesc = _param.getDescription();
                FieldInfo _fi = new FieldInfo("SubPara", 
                        1, 
                        keyWordValue, 
                        keyWordName, 
                        keyWordDesc);
                _ci.add(_fi);
            }
            return _ci;
        } else {
            return _ci;
        }
    }
	
	/**
	 * Returns the completion members for expr, or null when it is not a known word or the edited
	 * entity does not fit it. "Para" needs a WfProcess, "SubPara" a MutantGenericActivity or
	 * SubflowActivity whose script name contains "Parameter", and "AppPara" an
	 * ApplicationActivity; "This" has no such check. Example: "Para" typed in an activity script
	 * returns null.
	 */
	protected Collection makeThirdPartyMembers(String expr) {
		System.out.println("new dot completer.makerThirdPartyMembers()");

		// Loads reservedWord before the fallback search below needs it.
		getHelperXML();

		TreeSet result = null;

		boolean found = false;

		if (expr.equals("This")) {
			found = true;
			result = getMembernField(makeRelevantData(expr));
		} else if (expr.equals("Para"))
		{
			if (_view.getEntity() instanceof WfProcess) {

				found = true;
				result = getMembernField(makeFlowParameter(expr));
			}
		} else if (expr.equals("SubPara"))
		{
			if ((_view.getEntity() instanceof MutantGenericActivity || _view
					.getEntity() instanceof SubflowActivity)
					&& _view.getWfScript().getName().indexOf("Parameter") != -1) {
				found = true;
				result = getMembernField(makeSubFlowParameter(expr));
			}
		} else if (expr.equals("AppPara"))
		{
			if (_view.getEntity() instanceof ApplicationActivity) {
				found = true;
				result = getMembernField(makeApplicationParameter(expr));
			}
		} else
		{
			// Words not handled above are matched by name against the control and helper classes,
			// first match only.
			for (int i = 0; i < reservedWord.size(); i++) {
				if (((ClassInfo) reservedWord.get(i)).getName().equals(expr)) {
					result = getMembernField((ClassInfo) reservedWord.get(i));
					found = true;
					break;

				}
			}
		}

		if (!found) result = null;

		return result;
	}
    
    /**
     * Reads every "helper" element as a class. Each "method" child becomes a method whose
     * parameter names and types come from its "signature" children in document order; its
     * description is the text of its "description" child, which must exist since getChild returns
     * null when it is absent. Each "constant" child becomes a String field. Control classes go
     * into reservedWord before helper classes, so a control sharing a helper's name shadows it in
     * lookups.
     */
    private void makeUserClass()
    {
        Element root = helperDoc.getRootElement();
        
        ArrayList classList = new ArrayList();
        
        List _helpers = root.getChildren("helper");
        for (int i = 0; i < _helpers.size(); i++) {
            Element helper = (Element) _helpers.get(i);
            String _className = helper.getAttributeValue("name");
            ClassInfo _ci = new ClassInfo(_className, null);
            
            List _methods = helper.getChildren("method");
            for (int j = 0; j < _methods.size(); j++) {
                Element _method = (Element) _methods.get(j);
                
                String _methodName = _method.getAttributeValue("name");
                String _returnType = _method.getAttributeValue("return");
                
                List _parameters = _method.getChildren("signature");
                ArrayList _paramNames = new ArrayList();
                ArrayList _paramTypes = new ArrayList();
                for(int k = 0; k < _parameters.size(); k ++) {
                    Element _parameter = (Element)_parameters.get(k);
                    String _paramName = _parameter.getAttributeValue("name");
                    _paramNames.add(_paramName);
                    String _paramType = _parameter.getAttributeValue("type");
                    _paramTypes.add(_paramType);
                }
                String _description = _method.getChild("description").getText();
                    
                MethodInfo _mi = new MethodInfo(_className,
                        1,
                        _returnType,
                        _methodName,
                        (String[]) _paramTypes.toArray(new String[0]),
                        (String[]) _paramNames.toArray(new String[0]),
                        new String[0],
                        _description);
                _ci.add(_mi);
            }
            List _constants = helper.getChildren("constant");
            for (int j = 0; j < _constants.size(); j ++)
            {
                Element _constant = (Element)_constants.get(j);
                String _name = _constant.getAttributeValue("name");
                
                FieldInfo _fi = new FieldInfo(_className, 
                        0,
                        "String",
                        _name,
                        "");
                _ci.add(_fi);
            }
            
            classList.add(_ci);
        }
        
        Collection c = makeControlClass(root.getChildren("control"));
        reservedWord.addAll(c);
        reservedWord.addAll(classList);
    }
	
	/**
	 * Keeps _view in step with the view held by the base class; the view must be a ScriptView.
	 */
	public void setView(View view)
	{
		super.setView(view);
		_view = (ScriptView)view;
	}
}
