/*
 * Shows a modal editor for one WfApplicationDef: its name, a type choice and a table of formal
 * parameters. The constructors lay out the widgets, copy the given definition into a working copy
 * (applicationClone) and fill the widgets from that copy (myInit, makeTable). Table rows and the
 * copy's parameter vector are kept in the same order, so row i edits parameter i: add and delete
 * change both, and model_tableChanged writes each cell edit into the matching parameter.
 * showDialog blocks until OK or Cancel hides the dialog, then on OK writes the name, type and
 * parameter list back into the original definition.
 */
package com.renrarex.bpm.designer.design.dialog;

import com.renrarex.bpm.designer.design.table.WfTable;
import com.renrarex.bpm.designer.design.table.WfTableModel;
import com.renrarex.bpm.designer.entity.property.application.WfApplicationDef;
import com.renrarex.bpm.designer.entity.property.common.WfDataTypes;
import com.renrarex.bpm.designer.entity.property.common.WfExternalReference;
import com.renrarex.bpm.designer.entity.property.common.WfFormalParameter;
import com.renrarex.bpm.designer.util.WfImageButton;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.event.TableModelEvent;

public class  WfApplicationDialog extends JDialog {
  private JPanel panel1 = new JPanel();
  private BorderLayout borderLayout1 = new BorderLayout();
  private JPanel jPanel1 = new JPanel();
  private JButton okButton = new WfImageButton("ok");
  private JButton cancelButton = new WfImageButton("view_cancel");
  /**
   * Set only by the OK and Cancel handlers; closing the window any other way leaves it false, so
   * showDialog then returns null.
   */
  private boolean isOK = false;
  /**
   * Working copy that the add, delete and cell-edit handlers change; the original is written only
   * in showDialog.
   */
  private WfApplicationDef application;
  private JPanel paramPanel = new JPanel();
  private JPanel referencePanel = new JPanel();
  private JPanel jPanel3 = new JPanel();
  private JLabel jLabel4 = new JLabel();
  private JComboBox typeComboBox = new JComboBox();
  private BorderLayout borderLayout2 = new BorderLayout();
  private JScrollPane jScrollPane1 = new JScrollPane();
  private WfTable myTable;
  /**
   * The column order here fixes the cell indexes 0 to 3 used by addParameter and
   * model_tableChanged.
   */
  private WfTableModel model = new WfTableModel(new String[] {"Name", "Mode", "Data Type", "Description"} );
  private JPanel jPanel4 = new JPanel();
  private JButton addButton = new JButton();
  private JButton deleteButton = new JButton();
  private GridBagLayout gridBagLayout1 = new GridBagLayout();
  private JLabel nameLabel = new JLabel();
  private JTextField nameTextField = new JTextField();
  private WfApplicationDef originalApplication;

  /**
   * The definition passed in must not be null, since applicationClone reads it right away; if
   * building the widgets throws, the trace is printed and set-up still goes on.
   */
  public WfApplicationDialog(Dialog dialog, WfApplicationDef application) {
    super(dialog, "Application Definition", true);
    // Created before jbInit because jbInit places the table into the scroll pane.
    myTable = new WfTable(model);
    try {
      jbInit();
      pack();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
    originalApplication = application;
    // The copy gets its own parameter list and its own WfFormalParameter objects, so cell edits
    // stay in the copy until OK.
    applicationClone();
    myInit();
  }

  public WfApplicationDialog(Frame frame, WfApplicationDef application) {
    super(frame,"Application Definition", true);
    myTable = new WfTable(model);
    try {
      jbInit();
      pack();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
    originalApplication = application;
    applicationClone();
    myInit();
  }

  /**
   * Appends a new parameter named from the row count, e.g. with three rows the new id is Name4;
   * after deleting Name2 from Name1 to Name3 the count is two, so the next id is Name3 again.
   */
  void addButton_actionPerformed(ActionEvent e) {
    int _rowCount = model.getRowCount();
    String _id = new StringBuffer().append("Name").append((_rowCount + 1)).toString();
    WfFormalParameter _parameter = new WfFormalParameter(_id);
    addParameter(_rowCount,_parameter);
    // The row and the parameter both go at the end, so row and vector indexes stay matched.
    model.fireTableDataChanged();
    application.addParamter(_parameter);
  }

  /**
   * Appends one row showing the parameter's id, mode, data type and description, then gives that
   * row its own editors: text fields for columns 0 and 3, a three-choice drop-down for mode and a
   * six-choice one for data type. _rowIndex must be the index the new row lands at, the row count
   * before adding, since the editors are attached by that index.
   */
  private void addParameter(int _rowIndex, WfFormalParameter _parameter) {
    Vector _element = new Vector();
    _element.add(_parameter.getId());
    _element.add(_parameter.getMode());
    _element.add(_parameter.getDataType());
    _element.add(_parameter.getDescription());
    model.addRow(_element);

    myTable.setCellEditor(_rowIndex, 0, new DefaultCellEditor(new JTextField()));
    JComboBox _modeBox = new JComboBox();
    _modeBox.addItem(WfFormalParameter.MODE_IN);
    _modeBox.addItem(WfFormalParameter.MODE_INOUT);
    _modeBox.addItem(WfFormalParameter.MODE_OUT);
    myTable.setCellEditor(_rowIndex, 1, new DefaultCellEditor(_modeBox));
    JComboBox _dataTypeBox = new JComboBox();
    _dataTypeBox.addItem(WfDataTypes.BOOLEAN);
    _dataTypeBox.addItem(WfDataTypes.DATETIME);
    _dataTypeBox.addItem(WfDataTypes.FLOAT);
    _dataTypeBox.addItem(WfDataTypes.INTEGER);
    _dataTypeBox.addItem(WfDataTypes.STRING);
    _dataTypeBox.addItem(WfDataTypes.XML);
    myTable.setCellEditor(_rowIndex, 2, new DefaultCellEditor(_dataTypeBox));
    myTable.setCellEditor(_rowIndex, 3, new DefaultCellEditor(new JTextField()));
  }

  /**
   * Builds the working copy of the original application that the dialog edits.
   */
  private void applicationClone(){
    // The two constructor arguments are placeholders; id, name and type are overwritten from the
    // original right after.
    application = new WfApplicationDef("id","name");
    application.setId(originalApplication.getId());
    application.setName(originalApplication.getName());
    application.setType(originalApplication.getType());
    for (int i =0; i<originalApplication.getParameters().size(); i++){
      application.addParamter(copyParameter((WfFormalParameter)originalApplication.getParameters().get(i)));
    }
    // Unlike the parameters, the reference object is handed on as is rather than through a copy.
    application.setReference(originalApplication.getReference());
  }

  /**
   * Builds a new parameter with the source's id, mode, data type and description, so edits on the
   * copy do not reach the source.
   */
  private WfFormalParameter copyParameter(WfFormalParameter _source){
    WfFormalParameter _copy = new WfFormalParameter(_source.getId());
    _copy.setMode(_source.getMode());
    _copy.setDataType(_source.getDataType());
    _copy.setDescription(_source.getDescription());
    return _copy;
  }

  /**
   * Hides the dialog without touching the original; showDialog then returns null and the working
   * copy is dropped.
   */
  void cancelButton_actionPerformed(ActionEvent e) {
    isOK = false;
    this.setVisible(false);
  }

  /**
   * Enter on the focused Cancel button acts like a click; the event is passed as null since the
   * handler does not read it.
   */
  void cancelButton_keyPressed(KeyEvent e) {
    if(e.getKeyCode() == e.VK_ENTER){
      cancelButton_actionPerformed(null);
    }
  }

  /**
   * Does nothing when no row is selected (getSelectedRow gives -1) or the user does not confirm.
   * Otherwise the row and the parameter at the same index are removed; the size check keeps a row
   * with no matching parameter from causing an index error.
   */
  void deleteButton_actionPerformed(ActionEvent e) {
    int _rowIndex = myTable.getSelectedRow();

    if(_rowIndex >= 0){
      int result = JOptionPane.showConfirmDialog(this,"Do you want to really delete this parameter?"
                                                 ,"Warning!"
                                                 ,JOptionPane.OK_CANCEL_OPTION
                                                 ,JOptionPane.WARNING_MESSAGE);
      if(result == JOptionPane.OK_OPTION){
        model.removeRow(_rowIndex);
        Vector _set = application.getParameters();
        if(_rowIndex < _set.size()){
          _set.remove(_rowIndex);
        }
        model.fireTableDataChanged();
      }
    }
  }

  /**
   * Wires the button, table and combo handlers and lays out the dialog: name and type on top, the
   * ADD/DELETE bar and parameter table in the center, OK and Cancel at the bottom.
   */
  private void jbInit() throws Exception {
    panel1.setLayout(borderLayout1);
    okButton.setText("OK");
    okButton.addKeyListener(new java.awt.event.KeyAdapter() {
      public void keyPressed(KeyEvent e) {
        okButton_keyPressed(e);
      }
    });
    okButton.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        okButton_actionPerformed(e);
      }
    });
    cancelButton.setText("CANCEL");
    cancelButton.addKeyListener(new java.awt.event.KeyAdapter() {
      public void keyPressed(KeyEvent e) {
        cancelButton_keyPressed(e);
      }
    });
    cancelButton.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        cancelButton_actionPerformed(e);
      }
    });
    paramPanel.setLayout(borderLayout2);
    panel1.setPreferredSize(new Dimension(500, 400));
    jLabel4.setText("Type");
    addButton.setText("ADD");
    addButton.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        addButton_actionPerformed(e);
      }
    });
    deleteButton.setText("DELETE");
    deleteButton.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        deleteButton_actionPerformed(e);
      }
    });
    model.addTableModelListener(new javax.swing.event.TableModelListener() {
      public void tableChanged(TableModelEvent e) {
        model_tableChanged(e);
      }
    });
    model.addTableModelListener(new javax.swing.event.TableModelListener() {
      public void tableChanged(TableModelEvent e) {
        model_tableChanged(e);
      }
    });
    // This listener is live before myInit adds the items, so filling and selecting the type there
    // already runs typeComboBox_actionPerformed and shows the matching center panel.
    typeComboBox.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        typeComboBox_actionPerformed(e);
      }
    });
    jPanel3.setLayout(gridBagLayout1);
    nameLabel.setText("name");
    typeComboBox.setPreferredSize(new Dimension(150, 22));
    nameTextField.setPreferredSize(new Dimension(150, 22));
    paramPanel.setBorder(BorderFactory.createEtchedBorder());
    jPanel1.setBackground(new Color(233, 233, 233));
    this.getContentPane().add(panel1, BorderLayout.CENTER);
    panel1.add(jPanel1,  BorderLayout.SOUTH);
    jPanel1.add(okButton, null);
    jPanel1.add(cancelButton, null);
    panel1.add(paramPanel,  BorderLayout.CENTER);
    paramPanel.add(jScrollPane1, BorderLayout.CENTER);
    paramPanel.add(jPanel4,  BorderLayout.NORTH);
    jPanel4.add(addButton, null);
    jPanel4.add(deleteButton, null);
    jScrollPane1.getViewport().add(myTable, null);
    panel1.add(jPanel3, BorderLayout.NORTH);
    // Grid row 0 holds the name label and field, row 1 the type label and combo; only the combo
    // cell asks for extra width (weightx 1.0).
    jPanel3.add(jLabel4, new GridBagConstraints(0, 1, 1, 1, 00, 00
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 50, 10, 0), 0, 0));
    jPanel3.add(typeComboBox, new GridBagConstraints(1, 1, 1, 1, 1.0, 00
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(10, 0, 10, 0), 0, 0));
    jPanel3.add(nameLabel, new GridBagConstraints(0, 0, 1, 1, 00, 00
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(20, 50, 0, 0), 0, 0));
    jPanel3.add(nameTextField, new GridBagConstraints(1, 0, 1, 1, 00, 00
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(20, 0, 0, 0), 0, 0));
  }


  /**
   * Rebuilds every row from the working copy's parameters in vector order, so row i matches
   * parameter i. The final whole-table event is skipped by model_tableChanged because its column
   * is -1.
   */
  private void makeTable(){

    model.removeAllRow();
    Vector _set = application.getParameters();

    for (int i=0; i<_set.size(); i++){
      WfFormalParameter _parameter = (WfFormalParameter)_set.get(i);
      addParameter(i,_parameter);
    }
    model.fireTableDataChanged();
  }

  /**
   * Copies one edited cell into the parameter at the same index in the working copy, e.g. a new
   * value in row 2, column 1 becomes that parameter's mode. Insert and delete events and
   * whole-table updates (column -1, as fireTableDataChanged sends) are ignored by the check below.
   */
  void model_tableChanged(TableModelEvent e) {
    int _rowIndex = e.getFirstRow();
    int _columnIndex = e.getColumn();

    if(e.getType() == TableModelEvent.UPDATE && _rowIndex>=0 && _columnIndex>=0){
      Vector _set = application.getParameters();
      WfFormalParameter _param = (WfFormalParameter)_set.get(_rowIndex);
      // The value is read back from the model and cast to String, so every cell must hold a
      // string.
      Object _temp = ((WfTableModel)e.getSource()).getValueAt(_rowIndex, _columnIndex);
      switch(_columnIndex){
        case 0:_param.setId((String)_temp);break;
        case 1:_param.setMode((String)_temp);break;
        case 2:_param.setDataType((String)_temp);break;
        case 3:_param.setDescription((String)_temp);break;
        default: break;
      }
    }
  }

  /**
   * Must run after applicationClone, since it reads the working copy. If the stored type is
   * neither item, the uneditable combo keeps its first item, IS_PARAMETERS.
   */
  private void myInit(){
    typeComboBox.addItem(WfApplicationDef.IS_PARAMETERS);
    typeComboBox.addItem(WfApplicationDef.IS_REFERENCE);
    typeComboBox.setSelectedItem(application.getType());
    nameTextField.setText(application.getName());
    makeTable();
  }

  void okButton_actionPerformed(ActionEvent e) {
    // Commits a cell still being typed into, so its value reaches the model and, through
    // model_tableChanged, the parameter before the dialog hides; without this the last edit would
    // be lost.
    if (myTable.isEditing()) {
      myTable.getCellEditor().stopCellEditing();
    }
    isOK = true;
    this.setVisible(false);
  }

  void okButton_keyPressed(KeyEvent e) {
    if(e.getKeyCode() == e.VK_ENTER){
      okButton_actionPerformed(null);
    }
  }

  /**
   * Empties the original's parameter vector in place and refills it with the working copy's
   * parameter objects, so anything holding that same vector sees the edited list.
   */
  void settingParamsnReference(){
    Vector _original = originalApplication.getParameters();
    Vector _clone = application.getParameters();
    _original.clear();
    for(int i=0; i<_clone.size(); i++){
      _original.add(_clone.get(i));
    }

    WfExternalReference _originalRef = originalApplication.getReference();
    WfExternalReference _cloneRef = application.getReference();
    _originalRef = _cloneRef;
  }

  /**
   * Blocks while the modal dialog is shown. On OK the name and type are taken straight from the
   * widgets, since edits to them are not stored in the working copy, and the same original object
   * is returned; otherwise null comes back and the original is unchanged.
   */
  public WfApplicationDef showDialog(){
    this.setLocationRelativeTo(this.getParent());
    this.setVisible(true);
    if(isOK){
      originalApplication.setName(nameTextField.getText());
      originalApplication.setType((String)typeComboBox.getSelectedItem());
      settingParamsnReference();
      return originalApplication;
    }
    return null;
  }

  /**
   * Puts the parameter panel in the center for IS_PARAMETERS and the reference panel for any other
   * type; removing a panel that is not there has no effect, and updateUI refreshes the display.
   */
  void typeComboBox_actionPerformed(ActionEvent e) {
    if(typeComboBox.getSelectedItem().equals(WfApplicationDef.IS_PARAMETERS)){
      panel1.remove(referencePanel);
      panel1.add(paramPanel, BorderLayout.CENTER);
    }else{
      panel1.remove(paramPanel);
      panel1.add(referencePanel, BorderLayout.CENTER);
    }
    panel1.updateUI();
  }
}
