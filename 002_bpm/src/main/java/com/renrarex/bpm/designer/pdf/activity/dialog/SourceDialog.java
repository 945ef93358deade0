/*
 * Modal editor for one Source belonging to an activity. myInit loads the Source's type and direct
 * value into working fields and looks up its global name among the process data fields. The GLOBAL
 * and DIRECT buttons open sub-dialogs that replace those fields and set the type. OK is refused
 * while the type is still "None". Only after OK does showDialog copy the working fields back into
 * the Source, so CANCEL leaves it untouched.
 */
package com.renrarex.bpm.designer.pdf.activity.dialog;

import com.renrarex.bpm.designer.entity.activity.WfAbstractActivity;
import com.renrarex.bpm.designer.entity.property.WfProcessProperty;
import com.renrarex.bpm.designer.entity.property.datafield.WfDataField;
import com.renrarex.bpm.designer.entity.property.datafield.WfDataFieldSet;
import com.renrarex.bpm.designer.pdf.property.Source;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class SourceDialog extends JDialog {

  private WfAbstractActivity activity = null;

  private boolean isOK = false;
  /**
   * The buttons set this to Direct or Global; while it equals None, OK refuses to close.
   */
  private String sourceType = "None";

  /**
   * The chosen global data field, or null when the Source's global name matches no field in the
   * process set.
   */
  private WfDataField selectedSourceGlobalDataField = null;
  private String directSourceValue = null;

  private Source source = null;

  JPanel panel1 = new JPanel();
  BorderLayout borderLayout1 = new BorderLayout();
  JPanel jPanel1 = new JPanel();
  JButton cancelButton = new JButton();
  JButton okButton = new JButton();
  JPanel jPanel2 = new JPanel();
  GridBagLayout gridBagLayout1 = new GridBagLayout();
  JLabel jLabel1 = new JLabel();
  JButton globalButton = new JButton();
  JButton directButton = new JButton();

  /**
   * The Source passed in is changed in place, and only by showDialog after OK.
   */
  public SourceDialog(Dialog dialog, WfAbstractActivity activity, Source source) {
    super(dialog, "Source", true);
    this.activity = activity;
    this.source = source;
    try {
      jbInit();
      pack();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
    myInit();
  }

  void cancelButton_actionPerformed(ActionEvent e) {
    isOK = false;
    this.setVisible(false);
  }

  void directButton_actionPerformed(ActionEvent e) {
    // The current direct value seeds DirectDialog. A null result leaves both the value and the
    // type as they were.
    DirectDialog _dialog = new DirectDialog(this, directSourceValue);
    String _temp = _dialog.showDialog();
    if (_temp != null) {
      directSourceValue = _temp;
      sourceType = "Direct";
    }
  }

  void globalButton_actionPerformed(ActionEvent e) {
    // The field set comes from the process that owns the activity, the same set that myInit
    // searched.
    WfDataFieldSet dfs = ((WfProcessProperty) activity.getProcess().getProperty()).getDataFieldSet();
    GlobalDialog dialog = new GlobalDialog(this, dfs, selectedSourceGlobalDataField);
    WfDataField temp = dialog.showDialog();
    if (temp != null) {
      selectedSourceGlobalDataField = temp;
      sourceType = "Global";
    }
  }

  /**
   * Puts the label on the first grid row, with GLOBAL and DIRECT side by side beneath it and OK
   * and CANCEL along the bottom. The dialog cannot be resized.
   */
  private void jbInit() throws Exception {
    panel1.setLayout(borderLayout1);
    cancelButton.setText("CANCEL");
    cancelButton.addActionListener(new SourceDialog_cancelButton_actionAdapter(this));
    okButton.setText("OK");
    okButton.addActionListener(new SourceDialog_okButton_actionAdapter(this));
    jPanel2.setLayout(gridBagLayout1);
    jLabel1.setText("Source");
    globalButton.setText("GLOBAL");
    globalButton.addActionListener(new SourceDialog_globalButton_actionAdapter(this));
    directButton.setText("DIRECT");
    directButton.addActionListener(new SourceDialog_directButton_actionAdapter(this));
    this.setResizable(false);
    panel1.setPreferredSize(new Dimension(200, 100));
    this.getContentPane().add(panel1);
    panel1.add(jPanel1, BorderLayout.SOUTH);
    jPanel1.add(okButton, null);
    jPanel1.add(cancelButton, null);
    panel1.add(jPanel2, BorderLayout.CENTER);
    jPanel2.add(jLabel1, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
        , GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    jPanel2.add(globalButton, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
        , GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    jPanel2.add(directButton, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
        , GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
  }

  /**
   * Writes all three fields, so the value of the type not chosen is kept as well. The global value
   * is stored as the field's name, or as null when nothing is selected.
   */
  private void makePropertyByData() {
    Source _source = source;
    _source.setType(sourceType);
    _source.setDirectValue(directSourceValue);
    _source.setGlobalValue((selectedSourceGlobalDataField != null) ? selectedSourceGlobalDataField.getName() : null);
  }

  /**
   * Matching is by name and stops at the first match. With no match the selection stays null, and
   * OK then stores a null global value.
   */
  private void myInit() {
    sourceType = source.getType();
    directSourceValue = source.getDirectValue();

    String _tempSourceGlobalName = source.getGlobalValue();
    WfDataFieldSet dfs = ((WfProcessProperty) activity.getProcess().getProperty()).getDataFieldSet();
    for (int i = 0; i < dfs.getAllSet().size(); i++) {
      WfDataField _df = (WfDataField) dfs.getAllSet().get(i);
      if (_df.getName().equals(_tempSourceGlobalName)) {
        selectedSourceGlobalDataField = _df;
        break;
      }
    }
  }

  void okButton_actionPerformed(ActionEvent e) {
    if (!sourceType.equals("None")) {
      isOK = true;
      this.setVisible(false);
    }
    else {
      JOptionPane.showConfirmDialog(this, "Input the source.", "Warning!", JOptionPane.DEFAULT_OPTION, JOptionPane.WARNING_MESSAGE);
    }
  }

  /**
   * setVisible blocks on this modal dialog until OK or CANCEL hides it. Results are applied
   * afterwards, and nothing is returned, so callers must read the Source.
   */
  public void showDialog() {
    this.setLocationRelativeTo(this.getParent());
    this.setVisible(true);
    if (isOK) {
      makePropertyByData();
    }
  }
}
