/*
 * A modal editor for a mergence activity: a list of source files plus one target, either typed
 * directly or taken from a global data field. The constructor copies the property's sources, keeps
 * the property's own Target object and builds the UI. myInit then fills the list and loads the
 * target into targetType, directTargetValue and selectedTargetGlobalDataField. Every edit to the
 * sources or the target clears isChecked. Check builds a script from the current state, passes it
 * to ScriptLauncher and keeps the result. OK is refused until Check has run, and then writes the
 * target state back into target. Callers use showDialog, then getSources, getTarget and
 * getSourceScript.
 */
package com.renrarex.bpm.designer.pdf.activity.dialog;

import com.renrarex.bpm.designer.entity.property.WfProcessProperty;
import com.renrarex.bpm.designer.entity.property.datafield.WfDataField;
import com.renrarex.bpm.designer.entity.property.datafield.WfDataFieldSet;
import com.renrarex.bpm.designer.entity.property.script.WfScript;
import com.renrarex.bpm.designer.extend.editor.ScriptLauncher;
import com.renrarex.bpm.designer.pdf.activity.MergenceActivity;
import com.renrarex.bpm.designer.pdf.property.MergenceActivityProperty;
import com.renrarex.bpm.designer.pdf.property.Source;
import com.renrarex.bpm.designer.pdf.property.Target;
import com.renrarex.bpm.designer.util.StringUtil;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import org.jdom.Element;

public class MergenceDialog extends JDialog
{
    private MergenceActivity activity;
    JButton addButton;
    BorderLayout borderLayout1;
    BorderLayout borderLayout2;
    BorderLayout borderLayout3;
    JButton cancelButton;
    JButton checkButton;
    JButton deleteButton;
    JButton directButton;
    /**
     * Holds the path typed in DirectDialog. It is kept even after the target switches to Global,
     * and makePropertyByData always writes it to target.
     */
    private String directTargetValue;
    /**
     * Holds whatever ScriptLauncher returned on the last Check. It is null until Check runs with a
     * target set.
     */
    private String finalScriptValue;
    JButton globalButton;
    GridBagLayout gridBagLayout1;
    GridBagLayout gridBagLayout2;
    /**
     * Set to true only by a Check that built a script. It is cleared by add, delete, source edits
     * and target changes, and OK refuses to close while it is false.
     */
    private boolean isChecked;
    private boolean isOK;
    JLabel jLabel1;
    JLabel jLabel2;
    JPanel jPanel1;
    JPanel jPanel2;
    JPanel jPanel3;
    JPanel jPanel4;
    JButton okButton;
    JPanel panel1;
    private WfDataField selectedTargetGlobalDataField;
    JList sourceList;
    /**
     * The working Source copies. Entry i lines up with entry i of the sourceList model, so add and
     * delete must change both lists at the same index.
     */
    ArrayList sources;
    JPanel sourcesjPanel;
    /**
     * After the constructor, this is the property's own Target instance, not a copy.
     * makePropertyByData therefore changes the activity's property directly when OK is accepted.
     */
    Target target;
    JPanel targetPanel;
    /**
     * Holds "None", "Direct" or "Global". "None" blocks script building. It is loaded from target
     * in myInit and changed by the GLOBAL and DIRECT buttons.
     */
    private String targetType;

    public MergenceDialog(Frame frame, MergenceActivity activity)
    {
        super(frame, "Mergence", true);
        isOK = false;
        isChecked = false;
        this.activity = null;
        sources = new ArrayList();
        target = new Target();  
        targetType = "None";
        directTargetValue = null;
        selectedTargetGlobalDataField = null;
        finalScriptValue = null;
        panel1 = new JPanel();
        borderLayout1 = new BorderLayout();
        jPanel1 = new JPanel();
        cancelButton = new JButton();
        okButton = new JButton();
        jPanel2 = new JPanel();
        targetPanel = new JPanel();
        borderLayout2 = new BorderLayout();
        sourcesjPanel = new JPanel();
        borderLayout3 = new BorderLayout();
        jPanel3 = new JPanel();
        deleteButton = new JButton();
        addButton = new JButton();
        jPanel4 = new JPanel();
        jLabel1 = new JLabel();
        gridBagLayout1 = new GridBagLayout();
        sourceList = new JList();
        gridBagLayout2 = new GridBagLayout();
        jLabel2 = new JLabel();
        globalButton = new JButton();
        directButton = new JButton();
        checkButton = new JButton();
        this.activity = activity;
        this.activity = activity;
        MergenceActivityProperty _property = (MergenceActivityProperty)activity.getProperty();
        ArrayList _sources = _property.getSources();
        Target _target = _property.getTarget();
        // The list and each Source (through its XML form) are copied, so edits leave the property
        // alone until the caller reads getSources().
        for(int i = 0; i < _sources.size(); i++)
        {
            Element _element = new Element("Source");
            ((Source)_sources.get(i)).write(_element);
            Source _source = new Source();
            _source.read(_element);
            sources.add(_source);
        }
        // This replaces the Target created above with the property's object. Unlike the sources,
        // the target is shared, not copied.
        target = _target;
        try
        {
            jbInit();
            pack();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        // myInit runs after jbInit and pack. It needs sources and target to be set already, and it
        // installs the list model that the list handlers cast to DefaultListModel.
        myInit();
    }

    /**
     * A new blank Source goes to the end of both sources and the list model, which keeps their
     * indexes aligned.
     */
    void addButton_actionPerformed(ActionEvent e)
    {
        DefaultListModel _model = (DefaultListModel)sourceList.getModel();
        Source source = new Source();
        sources.add(source);
        _model.addElement(new ListItem(source));
        isChecked = false;
    }

    void cancelButton_actionPerformed(ActionEvent e)
    {
        isOK = false;
        setVisible(false);
    }

    /**
     * When getFinalSourceScript returns null because no target is set, nothing changes, and an
     * earlier check result and flag stay as they were. Otherwise isChecked becomes true whatever
     * ScriptLauncher returns.
     */
    void checkButton_actionPerformed(ActionEvent e)
    {
        WfScript tempScript = new WfScript();
        String _value = getFinalSourceScript();
        if(_value != null)
        {
            tempScript.setValue(_value);
            finalScriptValue = ScriptLauncher.launch(this, tempScript, activity);
            isChecked = true;
        }
    }

    /**
     * The same index is removed from sources and from the model. With nothing selected the index
     * is -1 and the click does nothing.
     */
    void deleteButton_actionPerformed(ActionEvent e)
    {
        DefaultListModel _model = (DefaultListModel)sourceList.getModel();
        int _selectedIndex = sourceList.getSelectedIndex();
        if(_selectedIndex > -1)
        {
            sources.remove(_selectedIndex);
            _model.remove(_selectedIndex);
            isChecked = false;
        }
    }

    /**
     * The DirectDialog opens with the current direct path. Cancelling it returns null, which
     * leaves the target type, the value and the check flag unchanged.
     */
    void directButton_actionPerformed(ActionEvent e)
    {
        DirectDialog _dialog = new DirectDialog(this, directTargetValue);
        String _temp = _dialog.showDialog();
        if(_temp != null)
        {
            directTargetValue = _temp;
            targetType = "Direct";
            isChecked = false;
        }
    }

    /**
     * For one Direct source "a.pdf" and a Direct target "out.pdf", the output is a fullpaths start
     * line, a line adding the file entry for a.pdf, a closing filelist line, and two
     * AppParameter.set calls for "filelist" and "target". Direct values have backslashes and
     * quotes escaped.
     */
    private String getFinalSourceScript()
    {
        // A script is built unless the type is "None", or the type is "Global" with no field
        // chosen. For example, after GLOBAL was cancelled on a new activity the type is still
        // "None", so the warning is shown.
        if(!targetType.equals("None") && !(targetType.equals("Global") && selectedTargetGlobalDataField == null))
        {
            StringBuffer sb = new StringBuffer();
            sb.append("var fullpaths = \"<filelist>\";\n");
            for(int i = 0; i < sources.size(); i++)
            {
                Source source = (Source)sources.get(i);
                if(source.getType().equals("Direct"))
                    sb.append("fullpaths += \"  < file name='" + StringUtil.escapeScriptLiteral(source.getDirectValue()) + "'>\" + ");
                else
                if(source.getType().equals("Global"))
                    sb.append("fullpaths += \"  < file name='\" + PD.getString(\"" + source.getGlobalValue() + "\") + \"'>\" + ");
                // This closing fragment is appended for every source, completing the statement
                // begun by the Direct or Global branch above.
                sb.append("\"< /file>\";\n");
            }

            // Global source values and the target field name are placed unescaped inside
            // PD.getString calls, so the script reads them at run time.
            sb.append("fullpaths += \"</filelist>\";\n");
            sb.append("AppParameter.set(\"filelist\", fullpaths);\n");
            if(targetType.equals("Direct"))
                sb.append("AppParameter.set(\"target\", \"" + StringUtil.escapeScriptLiteral(directTargetValue) + "\");\n");
            else
            if(targetType.equals("Global"))
                sb.append("AppParameter.set(\"target\", PD.getString(\"" + selectedTargetGlobalDataField.getName() + "\"));\n");
            return sb.toString();
        } else
        {
            // DEFAULT_OPTION with WARNING_MESSAGE shows a warning with a single button. The null
            // return tells checkButton_actionPerformed to skip the launch.
            JOptionPane.showConfirmDialog(this, "Input the target.", "Warning!", JOptionPane.DEFAULT_OPTION, JOptionPane.WARNING_MESSAGE);
            return null;
        }
    }

    /**
     * Returns null until a Check has built a script.
     */
    public String getSourceScript()
    {
        return finalScriptValue;
    }

    /**
     * Returns the dialog's working copies, which include any adds, deletes and in-place edits made
     * while the dialog was open.
     */
    public ArrayList getSources()
    {
        return sources;
    }

    public Target getTarget()
    {
        return target;
    }

    /**
     * Lists the data fields of the activity's process and preselects the current target field.
     * Choosing one sets the target type to "Global" and clears the check.
     */
    void globalButton_actionPerformed(ActionEvent e)
    {
        WfDataFieldSet dfs = ((WfProcessProperty)activity.getProcess().getProperty()).getDataFieldSet();
        GlobalDialog _dialog = new GlobalDialog(this, dfs, selectedTargetGlobalDataField);
        WfDataField _temp = _dialog.showDialog();
        if(_temp != null)
        {
            selectedTargetGlobalDataField = _temp;
            targetType = "Global";
            isChecked = false;
        }
    }

    private void jbInit()
        throws Exception
    {
        panel1.setLayout(borderLayout1);
        cancelButton.setToolTipText("");
        cancelButton.setText("CANCEL");
        cancelButton.addActionListener(new MergenceDialog_cancelButton_actionAdapter(this));
        okButton.setText("OK");
        okButton.addActionListener(new MergenceDialog_okButton_actionAdapter(this));
        jPanel2.setLayout(borderLayout2);
        sourcesjPanel.setLayout(borderLayout3);
        deleteButton.setText("DELETE");
        deleteButton.addActionListener(new MergenceDialog_deleteButton_actionAdapter(this));
        addButton.setText("ADD");
        addButton.addActionListener(new MergenceDialog_addButton_actionAdapter(this));
        jPanel4.setLayout(gridBagLayout1);
        sourcesjPanel.setMinimumSize(new Dimension(141, 35));
        sourcesjPanel.setPreferredSize(new Dimension(141, 200));
        jLabel1.setText("Sources");
        targetPanel.setPreferredSize(new Dimension(10, 100));
        targetPanel.setLayout(gridBagLayout2);
        jPanel2.setPreferredSize(new Dimension(141, 100));
        panel1.setPreferredSize(new Dimension(400, 300));
        jLabel2.setText("Target");
        globalButton.setText("GLOBAL");
        globalButton.addActionListener(new MergenceDialog_globalButton_actionAdapter(this));
        directButton.setText("DIRECT");
        directButton.addActionListener(new MergenceDialog_directButton_actionAdapter(this));
        checkButton.setText("Check");
        checkButton.addActionListener(new MergenceDialog_checkButton_actionAdapter(this));
        sourceList.addMouseListener(new MergenceDialog_sourceList_mouseAdapter(this));
        jPanel4.setPreferredSize(new Dimension(370, 116));
        jPanel1.setPreferredSize(new Dimension(400, 35));
        getContentPane().add(panel1);
        panel1.add(jPanel1,  BorderLayout.SOUTH);
        jPanel1.add(okButton, null);
        jPanel1.add(cancelButton, null);
        jPanel1.add(checkButton, null);
        panel1.add(jPanel2,  BorderLayout.CENTER);
        jPanel2.add(targetPanel,  BorderLayout.CENTER);
        jPanel2.add(sourcesjPanel,  BorderLayout.NORTH);
        sourcesjPanel.add(jPanel3,  BorderLayout.SOUTH);
        jPanel3.add(addButton, null);
        jPanel3.add(deleteButton, null);
        sourcesjPanel.add(jPanel4,  BorderLayout.CENTER);
        jPanel4.add(jLabel1, new GridBagConstraints(0, 0, 1, 1, 0.0D, 0.0D, 18, 0, new Insets(0, 10, 0, 10), 100, 0));
        // ipadx 350 and ipady 100 enlarge the list's minimum size by those many pixels, so the
        // list fills most of the 400 by 300 panel.
        jPanel4.add(sourceList, new GridBagConstraints(0, 1, 1, 1, 0.0D, 0.0D, 10, 2, new Insets(0, 10, 0, 10), 350, 100));
        targetPanel.add(jLabel2, new GridBagConstraints(0, 0, 1, 1, 0.0D, 0.0D, 17, 2, new Insets(0, 0, 0, 0), 0, 0));
        targetPanel.add(globalButton, new GridBagConstraints(0, 1, 1, 1, 0.0D, 0.0D, 10, 0, new Insets(0, 0, 0, 0), 0, 0));
        targetPanel.add(directButton, new GridBagConstraints(1, 1, 1, 1, 0.0D, 0.0D, 10, 0, new Insets(0, 0, 0, 0), 0, 0));
    }

    /**
     * Copies the edited target state into the shared Target. The global name is written only when
     * a field is selected, so an unresolved name keeps its old value.
     */
    private void makePropertyByData()
    {
        target.setType(targetType);
        if(selectedTargetGlobalDataField != null)
            target.setGlobalValue(selectedTargetGlobalDataField.getName());
        target.setDirectValue(directTargetValue);
    }

    /**
     * The list model is built from sources in order. The target's global name is resolved by
     * matching names in the process's data fields. When no name matches, for example after a field
     * was renamed, selectedTargetGlobalDataField stays null.
     */
    private void myInit()
    {
        DefaultListModel _model = new DefaultListModel();
        sourceList.setModel(_model);
        for(int i = 0; i < sources.size(); i++)
        {
            Source source = (Source)sources.get(i);
            _model.addElement(new ListItem(source));
        }

        targetType = target.getType();
        directTargetValue = target.getDirectValue();
        String _tempTargetGlobalName = target.getGlobalValue();
        WfDataFieldSet dfs = ((WfProcessProperty)activity.getProcess().getProperty()).getDataFieldSet();
        for(int i = 0; i < dfs.getAllSet().size(); i++)
        {
            WfDataField _df = (WfDataField)dfs.getAllSet().get(i);
            if(_df.getName().equals(_tempTargetGlobalName))
            {
                selectedTargetGlobalDataField = _df;
                break;
            }
        }

    }

    /**
     * An unchecked state only shows a warning, so the user must press Check after the last edit
     * before OK is accepted.
     */
    void okButton_actionPerformed(ActionEvent e)
    {
        if(!isChecked)
        {
            JOptionPane.showConfirmDialog(this, "Please check script.", "Warning!", JOptionPane.DEFAULT_OPTION, JOptionPane.WARNING_MESSAGE);
        } else
        {
            isOK = true;
            setVisible(false);
            makePropertyByData();
        }
    }

    /**
     * Because the dialog is modal, setVisible(true) blocks until OK or CANCEL hides it. The result
     * is then whether OK was accepted.
     */
    public boolean showDialog()
    {
        setLocationRelativeTo(getParent());
        setVisible(true);
        return isOK;
    }

    /**
     * On a double click the selected Source object is edited in place by SourceDialog. That object
     * is shared with sources, so no copy-back is needed, and the check is cleared whether or not
     * anything changed.
     */
    void sourceList_mousePressed(MouseEvent e)
    {
        if(e.getClickCount() == 2)
        {
            int _selectedIndex = sourceList.getSelectedIndex();
            if(_selectedIndex > -1)
            {
                Source _source = (Source)sources.get(_selectedIndex);
                SourceDialog _d = new SourceDialog(this, activity, _source);
                _d.showDialog();
                isChecked = false;
            }
        }
    }

    /**
     * A list entry that shows a Source through the Source's own toString, while keeping a
     * reference to the Source.
     */
    class ListItem
    {
        Source source;

        public String toString()
        {
            return source.toString();
        }

        public ListItem(Source source)
        {
            this.source = null;
            this.source = source;
        }
    }

}
