/*
 * Modal Swing dialog that edits a Source and a Target, each set to a process data field (Global),
 * literal text (Direct) or a script (Script). init copies their values into working fields. The
 * Global, Direct and Script buttons change those fields and clear the matching checked flag. The
 * Check buttons build a script, open it in ScriptLauncher and keep the returned text for the
 * getters. While checking is enabled, OK is refused until each side has been checked since its
 * last edit, and showDialog writes the working fields back to Source and Target only after OK.
 */
package com.renrarex.bpm.designer.pdf.activity.dialog;

import com.renrarex.bpm.designer.entity.activity.WfAbstractActivity;
import com.renrarex.bpm.designer.entity.property.WfProcessProperty;
import com.renrarex.bpm.designer.entity.property.datafield.WfDataField;
import com.renrarex.bpm.designer.entity.property.datafield.WfDataFieldSet;
import com.renrarex.bpm.designer.entity.property.script.WfScript;
import com.renrarex.bpm.designer.extend.editor.ScriptLauncher;
import com.renrarex.bpm.designer.pdf.property.Source;
import com.renrarex.bpm.designer.pdf.property.Target;
import com.renrarex.bpm.designer.util.StringUtil;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class ConversionDialog extends JDialog {
    /**
     * Set true only by the OK handler once its check rules pass; showDialog reads it after the
     * modal call returns to decide whether to write back.
     */
    private boolean isOK = false;
    /**
     * When false, init hides both Script buttons.
     */
    private boolean isScriptable = true;
    /**
     * When false, init hides both Check buttons and the OK handler skips its check requirement.
     */
    private boolean isCheckable = true;
    private Source source = null;
    private Target target = null;
    private WfAbstractActivity activity = null;
    private WfDataField selectedSourceGlobalDataField = null;
    private String directSourceValue = null;
    private WfDataField selectedTargetGlobalDataField = null;
    private String directTargetValue = null;
    /**
     * Working copies of the scripts edited through the Script buttons, seeded from Source and
     * Target and written back by makePropertyByData.
     */
    private WfScript sourceScript = new WfScript("source");
    private WfScript targetScript = new WfScript("target");
    /**
     * Current mode of each side, compared against "Global", "Direct" and "Script";
     * makeDataByProperty replaces these defaults with the Source and Target types, and a source
     * value other than those three leaves the source part of the check script empty.
     */
    private String sourceType = "Global";
    private String targetType = "Global";
    /**
     * Scripts produced by the Check buttons as returned from ScriptLauncher; all four public
     * getters read these, not the working scripts above.
     */
    private WfScript finalSourceScript = new WfScript("source");
    private WfScript finalTargetScript = new WfScript("target");

    /**
     * Set by a completed Check and cleared by any edit button of the same side; the OK handler
     * requires both when checks are enabled.
     */
    private boolean isSourceChecked = false;
    private boolean isTargetChecked = false;

    JPanel panel1 = new JPanel();
    BorderLayout borderLayout1 = new BorderLayout();
    JPanel jPanel1 = new JPanel();
    JButton cancelButton = new JButton();
    JButton okButton = new JButton();
    JPanel jPanel2 = new JPanel();
    GridBagLayout gridBagLayout1 = new GridBagLayout();
    JLabel jLabel1 = new JLabel();
    JButton sourceCheckButton = new JButton();
    JButton sourceGlobalButton = new JButton();
    JButton sourceDirectButton = new JButton();
    JButton sourceScriptButton = new JButton();
    JLabel jLabel2 = new JLabel();
    JButton targetCheckButton = new JButton();
    JButton targetGlobalButton = new JButton();
    JButton targetDirectButton = new JButton();
    JButton targetScriptButton = new JButton();

    /**
     * Modal dialog owned by another dialog; setup is shared with the Frame constructor through
     * init.
     */
    public ConversionDialog(Dialog dialog, Source source, Target target,
                            WfAbstractActivity activity,
                            boolean isCheckable,
                            boolean isScriptable) {
        super(dialog, "Conversion", true);
        init(source, target, activity, isCheckable, isScriptable);
    }

    /**
     * Same as the Dialog constructor but owned by a Frame.
     */
    public ConversionDialog(Frame frame, Source source, Target target,
                            WfAbstractActivity activity,
                            boolean isCheckable,
                            boolean isScriptable) {
        super(frame, "Conversion", true);
        init(source, target, activity, isCheckable, isScriptable);
    }

    /**
     * Hiding the modal dialog returns control to showDialog, and with isOK false nothing is
     * written back.
     */
    void cancelButton_actionPerformed(ActionEvent e) {
        isOK = false;
        setVisible(false);
    }

    /**
     * Returns the text kept from the last source Check; getSourceScript returns the same object's
     * value.
     */
    public String getFinalSourceScript() {
        return finalSourceScript.getValue();
    }

    /**
     * Target counterpart, giving the same value as getTargetScript.
     */
    public String getFinalTargetScript() {
        return finalTargetScript.getValue();
    }

    /**
     * Reads finalSourceScript, so it reflects the last Check rather than edits made through the
     * Script button.
     */
    public String getSourceScript(){
        return finalSourceScript.getValue();
    }

    /**
     * Reads finalTargetScript, like getFinalTargetScript.
     */
    public String getTargetScript(){
        return finalTargetScript.getValue();
    }

    /**
     * Stores the arguments first because makeDataByProperty reads source, target and activity and
     * dereferences each, so none may be null. A failure while building the layout is only printed
     * and setup carries on to load data and hide buttons.
     */
    private void init(Source source, Target target,
                      WfAbstractActivity activity,
                      boolean isCheckable, boolean isScriptable) {

        this.source = source;
        this.target = target;
        this.activity = activity;
        this.isScriptable = isScriptable;
        this.isCheckable = isCheckable;

        try {
            jbInit();
            pack();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        makeDataByProperty();

        if (!isScriptable) {
            sourceScriptButton.setVisible(false);
            targetScriptButton.setVisible(false);
        }

        if (!isCheckable) {
            sourceCheckButton.setVisible(false);
            targetCheckButton.setVisible(false);
        }
    }

    /**
     * Builds a bottom row with OK and Cancel and a four-row grid in the centre: row 0 holds the
     * Source label across two columns with Check in column 2, row 1 holds Global, Direct and
     * Script, and rows 2 and 3 repeat this for Target. Each button gets its own adapter that
     * forwards the click to the matching handler method.
     */
    private void jbInit() throws Exception {
        panel1.setLayout(borderLayout1);
        cancelButton.setText("CANCEL");
        cancelButton.addActionListener(new
                ConversionDialog_cancelButton_actionAdapter(this));
        okButton.setText("OK");
        okButton.addActionListener(new
                ConversionDialog_okButton_actionAdapter(this));
        jPanel2.setLayout(gridBagLayout1);
        jPanel2.setMaximumSize(new Dimension(32767, 32767));
        // Style 0 is Font.PLAIN, at size 15.
        jLabel1.setFont(new Font("Dialog", 0, 15));
        jLabel1.setText("Source");
        sourceCheckButton.setText("Check");
        sourceCheckButton.addActionListener(new
                ConversionDialog_sourceCheckButton_actionAdapter(this));
        sourceGlobalButton.setText("Global");
        sourceGlobalButton.addActionListener(new
                ConversionDialog_sourceGlobalButton_actionAdapter(this));
        sourceDirectButton.setText("Direct");
        sourceDirectButton.addActionListener(new
                ConversionDialog_sourceDirectButton_actionAdapter(this));
        sourceScriptButton.setText("Script");
        sourceScriptButton.addActionListener(new
                ConversionDialog_sourceScriptButton_actionAdapter(this));
        jLabel2.setFont(new Font("Dialog", 0, 15));
        jLabel2.setText("Target");
        targetCheckButton.setText("Check");
        targetCheckButton.addActionListener(new
                ConversionDialog_targetCheckButton_actionAdapter(this));
        targetGlobalButton.setText("Global");
        targetGlobalButton.addActionListener(new
                ConversionDialog_targetGlobalButton_actionAdapter(this));
        targetDirectButton.setText("Direct");
        targetDirectButton.addActionListener(new
                ConversionDialog_targetDirectButton_actionAdapter(this));
        targetScriptButton.setText("Script");
        targetScriptButton.addActionListener(new
                ConversionDialog_targetScriptButton_actionAdapter(this));
        panel1.setMinimumSize(new Dimension(223, 175));
        panel1.setPreferredSize(new Dimension(300, 200));
        // The dialog keeps the size pack derives from panel1's 300 by 200 preferred size.
        setResizable(false);
        this.getContentPane().add(panel1);
        panel1.add(jPanel1, BorderLayout.SOUTH);
        jPanel1.add(okButton, null);
        jPanel1.add(cancelButton, null);
        panel1.add(jPanel2, BorderLayout.CENTER);
        jPanel2.add(jLabel1,
                new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0
                        , GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 0, 0));
        jPanel2.add(sourceCheckButton,
                new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0
                        , GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 10, 5, 0), 0, 0));
        // The 30-pixel bottom inset on the source buttons separates the source rows from the
        // target rows.
        jPanel2.add(sourceGlobalButton,
                new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                        , GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 10, 30, 0), 0, 0));
        jPanel2.add(sourceDirectButton,
                new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
                        , GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 10, 30, 0), 0, 0));
        jPanel2.add(sourceScriptButton,
                new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0
                        , GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 10, 30, 0), 0, 0));
        jPanel2.add(jLabel2,
                new GridBagConstraints(0, 2, 2, 1, 0.0, 0.0
                        , GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 0, 0));
        jPanel2.add(targetCheckButton,
                new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0
                        , GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 10, 5, 0), 0, 0));
        jPanel2.add(targetGlobalButton,
                new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
                        , GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 10, 0, 0), 0, 0));
        jPanel2.add(targetDirectButton,
                new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0
                        , GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 10, 0, 0), 0, 0));
        jPanel2.add(targetScriptButton,
                new GridBagConstraints(2, 3, 1, 1, 0.0, 0.0
                        , GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 10, 0, 0), 0, 0));
    }

    /**
     * Loads the working fields from Source and Target: type, direct value and script are copied as
     * they are, and each global value is a data field name looked up among the process's data
     * fields. The search is linear and stops at the first field whose name equals it, so with
     * duplicate names the earliest wins; a name matching nothing, including null, leaves the
     * selection null.
     */
    private void makeDataByProperty() {
        Source _source = source;
        Target _target = target;

        String _sourceType = _source.getType();
        String _targetType = _target.getType();
        this.sourceType = _sourceType;
        this.targetType = _targetType;

        this.directSourceValue = _source.getDirectValue();
        this.directTargetValue = _target.getDirectValue();

        this.sourceScript.setValue(_source.getScriptValue());
        this.targetScript.setValue(_target.getScriptValue());

        String _tempSourceGlobalName = _source.getGlobalValue();

        // The cast fails with ClassCastException if the process property is not a
        // WfProcessProperty.
        WfDataFieldSet dfs = ((WfProcessProperty)activity.getProcess().getProperty()).getDataFieldSet();
        for (int i = 0; i < dfs.getAllSet().size(); i++) {
            WfDataField _df = (WfDataField) dfs.getAllSet().get(i);
            if (_df.getName().equals(_tempSourceGlobalName)) {
                this.selectedSourceGlobalDataField = _df;
                break;
            }
        }

        // Same search for the target, reusing the data field set fetched above.
        String _tempTargetGlobalName = _target.getGlobalValue();

        for (int i = 0; i < dfs.getAllSet().size(); i++) {
            WfDataField _df = (WfDataField) dfs.getAllSet().get(i);
            if (_df.getName().equals(_tempTargetGlobalName)) {
                this.selectedTargetGlobalDataField = _df;
                break;
            }
        }
    }

    /**
     * Writes every working value back whatever the chosen type, so a side in Script mode still
     * keeps its direct and global values; a missing data field selection is written as a null
     * global name.
     */
    private void makePropertyByData() {
        Source _source = source;
        Target _target = target;

        _source.setType(sourceType);
        _target.setType(targetType);

        _source.setDirectValue(directSourceValue);
        _target.setDirectValue(directTargetValue);

        _source.setGlobalValue(this.selectedSourceGlobalDataField != null ?
                this.selectedSourceGlobalDataField.getName() : null);
        _target.setGlobalValue(this.selectedTargetGlobalDataField != null ?
                this.selectedTargetGlobalDataField.getName() : null);

        _source.setScriptValue(this.sourceScript.getValue());
        _target.setScriptValue(this.targetScript.getValue());
    }

    /**
     * Returns a script whose <1> placeholder the source check replaces with an expression: for a
     * field named amount the second line becomes AppParameter.set("source",
     * PD.getString("amount"));, and for the direct value abc it becomes AppParameter.set("source",
     * "abc");.
     */
    private String makeSourceTemplate(){
        StringBuffer sb = new StringBuffer();

        sb.append("//option is 0 or null for none, 1 for embed the original document, 2 for highlighting index.\n");
        sb.append("AppParameter.set(\"source\", <1>);\n" );
        sb.append("AppParameter.set(\"option\", \"0\");\n" );

        return sb.toString();
    }

    /**
     * Returns a two-line script that reads the target parameter into a variable and ends with a
     * <1> placeholder line.
     */
    private String makeTargetTemplate(){
        StringBuffer sb = new StringBuffer();

        sb.append("var target = AppParameter.getString(\"target\");\n");
        sb.append("<1>;");

        return sb.toString();
    }

    /**
     * Warnings are shown in order and each returns early, so an unchecked source is reported
     * before an unchecked target and the dialog stays open. Without checks enabled OK is accepted
     * at once.
     */
    void okButton_actionPerformed(ActionEvent e) {
        if(isCheckable){
            if(!isSourceChecked){
                JOptionPane.showMessageDialog(this,"Please check Source Information.","Warning",JOptionPane.WARNING_MESSAGE);
                return;
            }

            if(!isTargetChecked){
                JOptionPane.showMessageDialog(this,"Please check Target Information.","Warning",JOptionPane.WARNING_MESSAGE);
                return;
            }
        }
        this.isOK = true;

        setVisible(false);
    }

    /**
     * show() on a modal dialog blocks until OK or Cancel calls setVisible(false), so
     * makePropertyByData runs only after the user has finished.
     */
    public void showDialog() {
        setLocationRelativeTo(getParent());
        this.show();

        if (isOK) {
            makePropertyByData();
        }
    }

    /**
     * Builds one script from both sides and opens it in ScriptLauncher: the source part comes from
     * the template or the raw source script, and a target line is appended for Direct or Global
     * targets. The launcher's result replaces finalSourceScript and marks the source checked; a
     * missing data field selection ends the method early with nothing launched and the flag
     * unchanged.
     */
    void sourceCheckButton_actionPerformed(ActionEvent e) {
        String script = "";
        if (sourceType.equals("Global")) {
            script = makeSourceTemplate();
            // Warns and stops if the type is Global and no data field has been selected.
            if (selectedSourceGlobalDataField == null) {
                JOptionPane.showMessageDialog(this,"Please select a Source data field.","Warning",JOptionPane.WARNING_MESSAGE);
                return;
            }
            String _dfName = selectedSourceGlobalDataField.getName();
            _dfName = "PD.getString(\"" + _dfName + "\")";
            script = script.replace("<1>", _dfName);

            System.out.println("script - " + script);
        } else if (sourceType.equals("Direct")) {
            script = makeSourceTemplate();
            String temp = directSourceValue;
            // The direct value is wrapped in double quotes, with backslashes and quotes escaped.
            // Example: abc becomes "abc".
            temp = StringUtil.escapeScriptLiteral(temp);
            script = script.replace("<1>", "\"" + temp + "\"");

            System.out.println("direct - " + temp);
            System.out.println("script - " + script);
        } else if (sourceType.equals("Script")) {
            // Script mode uses the edited script text as it is, with no template or placeholder.
            script = sourceScript.getValue();
        }

        // Any other target type, Script included, adds nothing here. Example: direct target
        // out.pdf appends a blank line and AppParameter.set("target", "out.pdf");, while a field
        // named file appends AppParameter.set("target", PD.getString("file"));.
        if (targetType.equals("Direct")) {
            String target = "AppParameter.set(\"target\", \"" + StringUtil.escapeScriptLiteral(directTargetValue) + "\");\n";
            script = script + "\n" + target;
        } else if (targetType.equals("Global")) {
            // Returning here launches nothing and leaves isSourceChecked unchanged.
            if (selectedTargetGlobalDataField == null) {
                JOptionPane.showMessageDialog(this,"Please select a Target data field.","Warning",JOptionPane.WARNING_MESSAGE);
                return;
            }
            String _dfName = selectedTargetGlobalDataField.getName();
            _dfName = "PD.getString(\"" + _dfName + "\")";

            String target = "AppParameter.set(\"target\", " + _dfName + ");\n";
            script = script + "\n" + target;
        }

        // The generated text seeds the launcher, and whatever it returns replaces it, so edits
        // made there are what the getters later return.
        finalSourceScript.setValue(script);
        String value = ScriptLauncher.launch(this, finalSourceScript,activity);
        finalSourceScript.setValue(value);

        // Reached only when no warning returned early.
        this.isSourceChecked = true;
    }

    /**
     * Opens DirectDialog on the current source value; a non-null result replaces it and switches
     * the source to Direct mode, while a null result leaves both unchanged. The checked flag is
     * cleared in either case.
     */
    void sourceDirectButton_actionPerformed(ActionEvent e) {
        DirectDialog _dialog = new DirectDialog(this, directSourceValue);
        String _temp = _dialog.showDialog();
        if (_temp != null) {
            directSourceValue = _temp;
            sourceType = "Direct";
        }
        this.isSourceChecked = false;
    }

    /**
     * Opens GlobalDialog on the process's data fields with the current selection; a non-null field
     * becomes the new selection and switches the source to Global mode. The checked flag is
     * cleared even when nothing was chosen.
     */
    void sourceGlobalButton_actionPerformed(ActionEvent e) {
        WfDataFieldSet dfs = ((WfProcessProperty)activity.getProcess().getProperty()).getDataFieldSet();
        GlobalDialog dialog = new GlobalDialog(this, dfs, selectedSourceGlobalDataField);
        WfDataField temp = dialog.showDialog();
        if (temp != null) {
            selectedSourceGlobalDataField = temp;
            sourceType = "Global";
        }
        this.isSourceChecked = false;
    }

    /**
     * The launcher's result is stored and the mode switched to Script unconditionally, then the
     * checked flag is cleared.
     */
    void sourceScriptButton_actionPerformed(ActionEvent e) {
        String value = ScriptLauncher.launch(this, sourceScript,activity);
        sourceScript.setValue(value);

        sourceType = "Script";
        this.isSourceChecked = false;
    }

    /**
     * Only a Script target gives the launcher any text; Direct and Global targets start it with an
     * empty script, while their target lines are appended by the source check instead. The result
     * is kept in finalTargetScript and the target is marked checked in every case.
     */
    void targetCheckButton_actionPerformed(ActionEvent e) {
        String script = "";
        if (targetType.equals("Script")) {
            script = targetScript.getValue();
        }

        finalTargetScript.setValue(script);

        String value = ScriptLauncher.launch(this, finalTargetScript,activity);
        finalTargetScript.setValue(value);

        this.isTargetChecked = true;
    }

    /**
     * Target counterpart of sourceDirectButton_actionPerformed, clearing isTargetChecked even when
     * the dialog returns null.
     */
    void targetDirectButton_actionPerformed(ActionEvent e) {
        DirectDialog _dialog = new DirectDialog(this, directTargetValue);
        String _temp = _dialog.showDialog();
        if (_temp != null) {
            directTargetValue = _temp;
            targetType = "Direct";
        }
        this.isTargetChecked = false;
    }

    /**
     * Target counterpart of sourceGlobalButton_actionPerformed; a null result keeps the current
     * data field and mode.
     */
    void targetGlobalButton_actionPerformed(ActionEvent e) {
        WfDataFieldSet dfs = ((WfProcessProperty)activity.getProcess().getProperty()).getDataFieldSet();
        GlobalDialog dialog = new GlobalDialog(this, dfs, selectedTargetGlobalDataField);
        WfDataField temp = dialog.showDialog();
        if (temp != null) {
            selectedTargetGlobalDataField = temp;
            targetType = "Global";
        }
        this.isTargetChecked = false;
    }

    /**
     * Stores the edited target script and switches to Script mode, the only mode whose text the
     * target check passes to the launcher.
     */
    void targetScriptButton_actionPerformed(ActionEvent e) {
        String value = ScriptLauncher.launch(this, targetScript,activity);
        targetScript.setValue(value);

        targetType = "Script";
        this.isTargetChecked = false;
    }
}
