/*
 * Builds a Swing panel of six combo boxes that offer the names a script can use for a workflow
 * process or activity. The names come from process data, step data, job data, process parameters,
 * application parameters and subprocess parameters. The constructor lays out the components, fills
 * the boxes from the entity's property sets, then attaches the listeners. Adding listeners after
 * filling keeps the automatic selection of each box's first added item from typing into the
 * editor. Each item shows a bracketed type prefix and name, and choosing it types only the quoted
 * name into the view's text area.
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
import com.renrarex.bpm.designer.entity.property.attribute.WfBoolean;
import com.renrarex.bpm.designer.entity.property.attribute.WfProcessParameter;
import com.renrarex.bpm.designer.entity.property.attribute.WfProcessParameters;
import com.renrarex.bpm.designer.entity.property.attribute.WfProcessRef;
import com.renrarex.bpm.designer.entity.property.common.WfFormalParameter;
import com.renrarex.bpm.designer.entity.property.datafield.WfDataField;
import com.renrarex.bpm.designer.entity.property.datafield.WfDataFieldSet;
import com.renrarex.bpm.designer.entity.property.script.WfScript;
import com.renrarex.editor.main.View;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class UserSelectionPanel extends JPanel
{
  /**
   * The workflow object whose class, tested with instanceof in every fill method, decides which
   * boxes are filled and which are disabled.
   */
  private WfEntityInterface entity = null;
  /**
   * Only its level is read, in makeRelevantData, to decide whether job data is offered.
   */
  private WfScript script = null;
  JComboBox procComboBox = new JComboBox();
  JComboBox stepComboBox = new JComboBox();
  JComboBox jobComboBox = new JComboBox();
  JComboBox procParamComboBox = new JComboBox();
  JComboBox appParamComboBox = new JComboBox();
  JComboBox subParamComboBox = new JComboBox();
  JLabel jLabel1 = new JLabel();
  JLabel jLabel2 = new JLabel();
  GridBagLayout gridBagLayout1 = new GridBagLayout();
  JLabel jLabel3 = new JLabel();
  JLabel jLabel4 = new JLabel();
  JLabel jLabel5 = new JLabel();
  JLabel jLabel6 = new JLabel();

  /**
   * Supplies the text area that receives the typed selection.
   */
  private View view = null;

  public UserSelectionPanel(View view, WfEntityInterface entity, WfScript script)
  {
    this.script = script;
    this.entity = entity;
    this.view = view;
    // An exception in any step is caught and printed, so the panel can be left partly filled, or
    // without listeners if the failure comes before myInit.
    try
    {
      jbInit();

      makeUserData();

      myInit();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Fills the Step box from the local set, the Job box from the work-item set and the Process box
   * from the global set. A null local or work-item set disables its box, while a null global set
   * leaves the Process box enabled. A field "amount" of type "double" is shown as "[D]amount" and
   * inserts amount; each type must be non-empty, since its first character is taken.
   */
  protected void getDataFieldList(WfDataFieldSet local, WfDataFieldSet global, WfDataFieldSet workitemDataFieldSet)
  {
    String keyWord_Name = "";
    String keyWord_Value = "";
    String keyWord_description = "";

    if (local != null)
    {
      for (int i = 0; i < local.getAllSet().size(); i++)
      {
        String name = ((WfDataField)local.getAllSet().get(i)).getName();
        String type = ((WfDataField)local.getAllSet().get(i)).getType();
        stepComboBox.addItem(new UserComboBoxItem("[" + type.toUpperCase().substring(0, 1) + "]" + name, name));
      }
    }
    else
    {
      stepComboBox.setEnabled(false);
    }
    if (workitemDataFieldSet != null)
    {
      jobComboBox.setEnabled(true);
      for (int i = 0; i < workitemDataFieldSet.getAllSet().size(); i++)
      {
        String name = ((WfDataField)workitemDataFieldSet.getAllSet().get(i)).getName();
        String type = ((WfDataField)workitemDataFieldSet.getAllSet().get(i)).getType();
        jobComboBox.addItem(new UserComboBoxItem("[" + type.toUpperCase().substring(0, 1) + "]" + name, name));
      }
    }
    else
    {
      jobComboBox.setEnabled(false);
    }
    if (global != null)
    {
      for (int i = 0; i < global.getAllSet().size(); i++)
      {
        String name = ((WfDataField)global.getAllSet().get(i)).getName();
        String type = ((WfDataField)global.getAllSet().get(i)).getType();
        procComboBox.addItem(new UserComboBoxItem("[" + type.toUpperCase().substring(0, 1) + "]" + name, name));
      }
    }
  }

  /**
   * Stacks everything in one grid column, with labels on even rows 0 to 10 and boxes on odd rows 1
   * to 11. A 20-pixel top inset on every label after the first separates the groups, and only the
   * first two boxes get horizontal weight.
   */
  private void jbInit() throws Exception
  {
    jLabel1.setText("Process");
    jLabel2.setText("Step");
    this.setLayout(gridBagLayout1);
    jLabel3.setText("Job");
    jLabel4.setText("Process Parameter");
    jLabel5.setText("Application Parameter");
    jLabel6.setText("SubProcess Parameter");
    this.setPreferredSize(new Dimension(150, 300));
    procComboBox.setActionCommand("comboBoxChanged");
    this.add(jLabel1, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    this.add(procComboBox, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 0, 10), 0, 0));
    this.add(jLabel2, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(20, 0, 0, 0), 0, 0));
    this.add(stepComboBox, new GridBagConstraints(0, 3, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 0, 10), 0, 0));
    this.add(jLabel3, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(20, 0, 0, 0), 0, 0));
    this.add(jobComboBox, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 0, 10), 0, 0));
    this.add(jLabel4, new GridBagConstraints(0, 6, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(20, 0, 0, 0), 0, 0));
    this.add(procParamComboBox, new GridBagConstraints(0, 7, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 0, 10), 0, 0));
    this.add(jLabel5, new GridBagConstraints(0, 8, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(20, 0, 0, 0), 0, 0));
    this.add(appParamComboBox, new GridBagConstraints(0, 9, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 0, 10), 0, 0));
    this.add(jLabel6, new GridBagConstraints(0, 10, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(20, 0, 0, 0), 0, 0));
    this.add(subParamComboBox, new GridBagConstraints(0, 11, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 0, 10), 0, 0));
  }

  /**
   * For an application activity, takes the id of the definition held in its "Application"
   * attribute and looks up the definition with that id in the owning process's application set.
   * The loop does not stop at a match, so the last match wins. A parameter "x" with type "string"
   * and mode "in" is shown as "[S:I]x". If the attribute is unset or no definition matches, the
   * box stays enabled but empty; for other entities it is disabled.
   */
  private void makeApplicationParameter()
  {
    if (entity instanceof ApplicationActivity)
    {
      WfApplication _application = (WfApplication)entity.getProperty().getAttributeSet().findAttributeByName("Application");
      if ( (_application != null) && (_application.getValue() != null))
      {
        String _applicationId = ( (WfApplicationDef) (_application.getValue())).getId();

        WfProcess _sourceProcess = ( (WfAbstractActivity)this.entity).getProcess();
        WfApplicationDefSet _applicationDefSet = _sourceProcess.getProperty().getApplicationDefSet();
        WfApplicationDef _applicationDef = null;
        for (int i = 0; i < _applicationDefSet.size(); i++)
        {
          if ( ( (WfApplicationDef) (_applicationDefSet.get(i))).getId().equals(_applicationId))
          {
            _applicationDef = _applicationDefSet.get(i);
          }
        }
        if (_applicationDef != null)
        {
          String name = "";
          String type = "";
          String desc = "";
          String mode = "";
          for (int i = 0; i < _applicationDef.getParameters().size(); i++)
          {
            WfFormalParameter _param = ( (WfFormalParameter) (_applicationDef.getParameters().get(i)));
            name = _param.getId();
            type = _param.getDataType();
            mode = _param.getMode();
            desc = _param.getDescription();
            appParamComboBox.addItem(new UserComboBoxItem("[" + type.toUpperCase().substring(0, 1) + ":" + mode.toUpperCase().substring(0, 1) + "]" + name, name));
          }
        }

      }
    }
    else
    {
      this.appParamComboBox.setEnabled(false);
    }
  }

  /**
   * Runs only when the entity is itself a process and lists the "ProcessParameter" entries found
   * under its "ProcessParameters" attribute. No try surrounds this, so an exception here
   * propagates through makeUserData to the constructor's catch.
   */
  private void makeProcessParameter()
  {
    if (entity instanceof WfProcess)
    {
      this.procParamComboBox.setEnabled(true);
      String name = "";
      String type = "";
      String desc = "";
      String mode = "";
      WfProcessParameter _params = (WfProcessParameter) ( (WfProcessParameters) this.entity.getProperty().getAttributeSet().findAttributeByName("ProcessParameters")).findAttributeByName("ProcessParameter");
      for (int i = 0; i < _params.size(); i++)
      {
        WfFormalParameter _param = ( (WfFormalParameter) _params.get(i));
        name = _param.getId();
        type = _param.getDataType();
        mode = _param.getMode();
        desc = _param.getDescription();
        procParamComboBox.addItem(new UserComboBoxItem("[" + type.toUpperCase().substring(0, 1) + ":" + mode.toUpperCase().substring(0, 1) + "]" + name, name));
      }
    }
    else
    {
      this.procParamComboBox.setEnabled(false);
    }
  }

  /**
   * For an activity, appends the owning process's parameters to the Process box after its global
   * data fields. That box then mixes "[T]name" data fields with "[T:M]name" parameters.
   */
  private void makeProcessParameterToProcessRelevantData()
  {
    if (entity instanceof WfAbstractActivity)
    {
      String name = "";
      String type = "";
      String mode = "";
      String desc = "";

      WfProcessParameter _params = (WfProcessParameter) ( (WfProcessParameters) ( (WfAbstractActivity) this.entity).getProcess().getProperty().getAttributeSet().findAttributeByName("ProcessParameters")).findAttributeByName("ProcessParameter");
      for (int i = 0; i < _params.size(); i++)
      {
        WfFormalParameter _param = ( (WfFormalParameter) _params.get(i));
        name = _param.getId();
        type = _param.getDataType();
        mode = _param.getMode();
        desc = _param.getDescription();
        procComboBox.addItem(new UserComboBoxItem("[" + type.toUpperCase().substring(0, 1) + ":" + mode.toUpperCase().substring(0, 1) + "]" + name, name));

      }
    }

  }

  /**
   * Chooses the three data field sets handed to getDataFieldList. An activity gets its own fields
   * as local and its process's fields as global. A process gets its own fields as global and no
   * local set, so the Step box is disabled.
   */
  private void makeRelevantData()
  {
    WfDataFieldSet _localDataFieldSet = null;
    WfDataFieldSet _globalDataFieldSet = null;
    WfDataFieldSet _workitemDataFieldSet = null;
    // A NullPointerException anywhere below silently stops the filling; items added before it stay
    // in their boxes.
    try
    {

      // 流程与工作步骤都会有局部和全局变量集
      if ( (this.entity instanceof WfAbstractActivity))
      {
        _localDataFieldSet = this.entity.getProperty().getDataFieldSet();
        _globalDataFieldSet = ( (WfAbstractActivity) this.entity).getProcess().getProperty().getDataFieldSet();
      }

      // 只有工作任务阶段才会涉及到工作数据的传送
      if ( (this.script.getLevel() == WfScript.LEVEL_WORKITEM) && (this.entity instanceof WfAbstractActivity))
      {
        // Job data is offered only at work-item level. When "ClonedJobData" is true, the Job box
        // repeats the Step box's fields, when false it uses the WLR data set, and when the
        // attribute is absent the set stays null and the Job box is disabled.
        WfBoolean clone = (WfBoolean) ( (WfAbstractActivity) this.entity).getProperty().getAttributeSet().findAttributeByName("ClonedJobData");
        if (clone != null)
        {
          if (clone.getBoolean())
          {
            _workitemDataFieldSet = _localDataFieldSet;
          }
          else
          {
            _workitemDataFieldSet = ( (WfAbstractActivity) this.entity).getProperty().getWLRDataSet();

          }
        }
      }

      // Overrides any earlier choice, so a process entity always ends with a null local set.
      if ( (this.entity instanceof WfProcess))
      {
        _globalDataFieldSet = ( (WfProcess) this.entity).getProperty().getDataFieldSet();
        _localDataFieldSet = null;
      }

      getDataFieldList(_localDataFieldSet, _globalDataFieldSet, _workitemDataFieldSet);

      this.makeProcessParameterToProcessRelevantData();
    }
    catch (NullPointerException e)
    {
    }

  }

  /**
   * For a generic or subflow activity, resolves the referenced process id by scanning every
   * process in each dump process of the parent package. The break leaves only the inner loop, so a
   * match in a later dump replaces an earlier one.
   */
  private void makeSubFlowParameter()
  {
    if ( (entity instanceof MutantGenericActivity) || (entity instanceof SubflowActivity))
    {
      // 获取子流程名称
      WfProcessRef _processRef = (WfProcessRef)entity.getProperty().getAttributeSet().findAttributeByName("ProcessRef");
      String _processId = _processRef.getProcessId();

      WfProcess _sourceProcess = ( (WfAbstractActivity)this.entity).getProcess();
      WfProcess _targetProcess = null;
      for (int i = 0; i < _sourceProcess.getParentPackage().size(); i++)
      {
        WfDumpProcess _dumpProcess = _sourceProcess.getParentPackage().get(i);
        for (int j = 0; j < _dumpProcess.size(); j++)
        {
          if ( ( (WfProcess) (_dumpProcess.get(j))).getId().equals(_processId))
          {
            _targetProcess = _dumpProcess.get(j);
            break;
          }
        }
      }
      if (_targetProcess != null)
      {
        String name = "";
        String type = "";
        String mode = "";
        String desc = "";

        // Takes the first attribute inside "ProcessParameters" as the parameter list, where the
        // other methods look it up by name.
        WfProcessParameter _params = (WfProcessParameter) ( (WfProcessParameters) _targetProcess.getProperty().getAttributeSet().findAttributeByName("ProcessParameters")).getAttributeSet().get(0);
        for (int i = 0; i < _params.size(); i++)
        {
          WfFormalParameter _param = ( (WfFormalParameter) _params.get(i));
          name = _param.getId();
          type = _param.getDataType();
          mode = _param.getMode();
          desc = _param.getDescription();
          subParamComboBox.addItem(new UserComboBoxItem("[" + type.toUpperCase().substring(0, 1) + ":" + mode.toUpperCase().substring(0, 1) + "]" + name, name));
        }
      }
    }
    else
    {
      // For every other entity type the box is disabled.
      this.subParamComboBox.setEnabled(false);
    }
  }

  /**
   * makeRelevantData runs first because it guards itself; an exception in a later step skips the
   * steps after it.
   */
  private void makeUserData()
  {
    makeRelevantData();
    makeProcessParameter();
    makeSubFlowParameter();
    makeApplicationParameter();
  }

  /**
   * Each box gets its own adapter, but all adapters call the same handler, which works out the box
   * from the event source.
   */
  private void myInit()
  {
    procComboBox.addActionListener(new UserSelectionPanel_procComboBox_actionAdapter(this));
    stepComboBox.addActionListener(new UserSelectionPanel_procComboBox_actionAdapter(this));
    jobComboBox.addActionListener(new UserSelectionPanel_procComboBox_actionAdapter(this));
    procParamComboBox.addActionListener(new UserSelectionPanel_procComboBox_actionAdapter(this));
    subParamComboBox.addActionListener(new UserSelectionPanel_procComboBox_actionAdapter(this));
    appParamComboBox.addActionListener(new UserSelectionPanel_procComboBox_actionAdapter(this));
  }

  /**
   * Reads the selected item's value, wraps it in double quotes and feeds it one character at a
   * time to the text area. Selecting "[S]title" types "title" with its quotes, 7 characters in
   * all. Every item is assumed to be a UserComboBoxItem, and a null selection types nothing.
   */
  void procComboBox_actionPerformed(ActionEvent e)
  {
    if (e.getSource() instanceof JComboBox)
    {
      if ( ( (JComboBox) e.getSource()).getSelectedItem() != null)
      {
        String value = ( (UserComboBoxItem) ( (JComboBox) e.getSource()).getSelectedItem()).getValue();
        value = "\"" + value + "\"";
        for (int i = 0; i < value.length(); i++)
        {
          view.getTextArea().userInput(value.toCharArray()[i]);
        }
      }
    }
  }

  /**
   * Pairs a display label, returned by toString so the combo box shows it, with the bare name that
   * gets inserted.
   */
  class UserComboBoxItem
  {
    String name = "";
    String value = "";

    public UserComboBoxItem(String name, String value)
    {
      this.name = name;
      this.value = value;
    }

    public String getValue()
    {
      return this.value;
    }

    public String toString()
    {
      return this.name;
    }

  }

}
