/*
 * Edits the target entity's WLR data fields in a four-column table of type, name, initial value
 * and description. matchingSystem maps each model row object to its WfDataField, so edits and
 * deletes find the field by row object rather than by index. makeTable rebuilds rows and mapping
 * from the set. Inserted rows stay unmapped and join the set only once a name is typed. The
 * listener then creates a field, copies all four columns onto a mapped field, or drops the field
 * when its name is cleared. Only the constructor that takes a parent loads rows immediately; the
 * other waits for init().
 */
package com.renrarex.bpm.designer.design.property;

import com.renrarex.bpm.designer.design.skin.WfSkinColor;
import com.renrarex.bpm.designer.design.table.WfTable;
import com.renrarex.bpm.designer.design.table.WfTableModel;
import com.renrarex.bpm.designer.entity.WfEntityInterface;
import com.renrarex.bpm.designer.entity.property.common.WfDataTypes;
import com.renrarex.bpm.designer.entity.property.datafield.WfDataField;
import com.renrarex.bpm.designer.util.MatchingSystem;
import com.renrarex.bpm.designer.util.WfImageButton;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.border.Border;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableCellEditor;

public class WfPropertyWLRDataPanel extends WfPropertySubPanel {
  private Border border1;
  private BorderLayout borderLayout1;
  protected JTable datafieldTable;
  private JButton deleteButton;
  private JButton insertButton;
  private JPanel jPanel1;
  private JScrollPane jScrollPane1;
  /**
   * Keys are the row objects returned by model.getRow; it must be cleared whenever the rows are
   * rebuilt, or it would keep fields for rows that no longer exist.
   */
  protected MatchingSystem matchingSystem = new MatchingSystem();
  protected WfTableModel model = 
    new WfTableModel(new String[] { "Type", "Name", "Initial Value", "Description" });

  public WfPropertyWLRDataPanel() {
    this.borderLayout1 = new BorderLayout();
    this.jScrollPane1 = new JScrollPane();
    this.datafieldTable = new WfTable(this.model);
    this.jPanel1 = new JPanel();

    this.insertButton = new WfImageButton("add");
    this.deleteButton = new WfImageButton("view_delete");
    try {
      jbInit();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public WfPropertyWLRDataPanel(JPanel parent) {
    super(parent);
    this.borderLayout1 = new BorderLayout();
    this.jScrollPane1 = new JScrollPane();
    this.datafieldTable = new WfTable(this.model);
    this.jPanel1 = new JPanel();

    this.insertButton = new WfImageButton("add");
    this.deleteButton = new WfImageButton("view_delete");
    try {
      jbInit();
      myInit();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Column 0 gets a fresh combo-box editor of the six data types, and the other three columns get
   * plain text editors. The caller must pass the index the new row lands at, which is the row
   * count before the add.
   */
  void addRow(WfDataField _field, int _rowIndex)
  {
    Vector _temp = new Vector();
    _temp.add(_field.getType());
    _temp.add(_field.getName());
    _temp.add(_field.getIntinalValue());
    _temp.add(_field.getDescription());
    this.model.addRow(_temp);
    ((WfTable)this.datafieldTable).setCellEditor(_rowIndex, 0, getDataTypeEditor());
    ((WfTable)this.datafieldTable).setCellEditor(_rowIndex, 1, new DefaultCellEditor(new JTextField()));
    ((WfTable)this.datafieldTable).setCellEditor(_rowIndex, 2, new DefaultCellEditor(new JTextField()));
    ((WfTable)this.datafieldTable).setCellEditor(_rowIndex, 3, new DefaultCellEditor(new JTextField()));
  }

  /**
   * Removes the row's field and its mapping through matchingSystem; an unnamed row has no field to
   * remove.
   */
  void deleteButton_actionPerformed(ActionEvent e)
  {
    int rowIndex = this.datafieldTable.getSelectedRow();
    if (rowIndex < 0) return;
    int result = JOptionPane.showConfirmDialog(this, 
      "Do you wanna really remove this Data Field?", 
      "Warning!", 
      JOptionPane.OK_CANCEL_OPTION, 
      JOptionPane.WARNING_MESSAGE);
    if (result == JOptionPane.OK_OPTION) {
      Object _rowObject = this.model.getRow(rowIndex);
      WfDataField _field = (WfDataField)this.matchingSystem.get(_rowObject);
      this.model.removeRow(rowIndex);
      Vector _set = ((WfEntityInterface)getTarget()).
        getProperty().getWLRDataSet().getAllSet();
      if (_field != null)
      {
        _set.remove(_field);
        this.matchingSystem.remove(_rowObject);
      }
    }
    this.model.fireTableDataChanged();
  }

  /**
   * Builds a new combo for each call, so rows do not share editor state.
   */
  private TableCellEditor getDataTypeEditor() {
    JComboBox box = new JComboBox();
    box.addItem(WfDataTypes.STRING);
    box.addItem(WfDataTypes.FLOAT);
    box.addItem(WfDataTypes.INTEGER);
    box.addItem(WfDataTypes.DATETIME);
    box.addItem(WfDataTypes.BOOLEAN);
    box.addItem(WfDataTypes.XML);

    TableCellEditor editor = new DefaultCellEditor(box);
    return editor;
  }

  public void init() {
    makeTable();
  }

  /**
   * newDataField only seeds the new row with type STRING. It is neither added to the set nor
   * mapped, and the field that later joins the set is created in model_tableChanged once a name is
   * entered.
   */
  void insertButton_actionPerformed(ActionEvent e)
  {
    WfDataField newDataField = new WfDataField();
    newDataField.setType(WfDataTypes.STRING);
    int rowCount = this.model.getRowCount();
    addRow(newDataField, rowCount);
    this.model.fireTableDataChanged();
  }

  private void jbInit()
    throws Exception
  {
    this.border1 = BorderFactory.createEmptyBorder();
    setLayout(this.borderLayout1);
    this.insertButton.setBorder(null);
    this.insertButton.setText("ADD");
    this.insertButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        WfPropertyWLRDataPanel.this.insertButton_actionPerformed(e);
      }
    });
    this.deleteButton.setText("DELETE");
    this.deleteButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        WfPropertyWLRDataPanel.this.deleteButton_actionPerformed(e);
      }
    });
    this.model.addTableModelListener(new TableModelListener() {
      public void tableChanged(TableModelEvent e) {
        WfPropertyWLRDataPanel.this.model_tableChanged(e);
      }
    });
    this.jPanel1.setBackground(WfSkinColor.NORMAL_BUTTON_BACK_COLOR);
    this.jScrollPane1.getViewport().setBackground(WfSkinColor.TABLE_PANEL_BACK_COLOR);
    this.jScrollPane1.setBorder(this.border1);
    add(this.jScrollPane1, "Center");
    add(this.jPanel1, "South");
    this.jPanel1.add(this.insertButton, null);
    this.jPanel1.add(this.deleteButton, null);

    this.jScrollPane1.getViewport().add(this.datafieldTable, null);
  }

  /**
   * Each row is mapped right after it is added, using model.getRow(i). Any exception, including a
   * missing target, is swallowed and leaves the rows loaded so far.
   */
  void makeTable() {
    this.model.removeAllRow();
    this.matchingSystem.clear();
    try {
      Vector _set = ((WfEntityInterface)getTarget()).getProperty().getWLRDataSet().getAllSet();
      for (int i = 0; i < _set.size(); i++) {
        WfDataField _field = (WfDataField)_set.get(i);
        addRow(_field, i);
        this.matchingSystem.put(this.model.getRow(i), _field);
      }
      this.model.fireTableStructureChanged();
    } catch (NullPointerException nullE) {
    }
    catch (Exception localException)
    {
    }
  }

  void model_tableChanged(TableModelEvent e)
  {
    // Whole-table events such as fireTableDataChanged report column -1 (ALL_COLUMNS) and are
    // ignored; only single-cell edits go on.
    if (e.getColumn() < 0) {
      return;
    }

    Vector _set = ((WfEntityInterface)getTarget()).getProperty().getWLRDataSet().getAllSet();

    int _rowIndex = e.getFirstRow();
    int _columnIndex = e.getColumn();

    // All four columns are re-read on each edit, so a change to any cell rewrites the whole field.
    String type = (String)((WfTableModel)e.getSource()).getValueAt(_rowIndex, 0);
    String name = (String)((WfTableModel)e.getSource()).getValueAt(_rowIndex, 1);
    String initialValue = (String)((WfTableModel)e.getSource()).getValueAt(_rowIndex, 2);
    String description = (String)((WfTableModel)e.getSource()).getValueAt(_rowIndex, 3);

    Object _rowObject = this.model.getRow(_rowIndex);
    int _rowCount = 0;

    boolean found = false;

    WfDataField _field = 
      (WfDataField)this.matchingSystem.get(_rowObject);
    // Three cases follow. A mapped row with a name updates its field. A mapped row with an empty
    // or null name removes the field, the row and the mapping. An unmapped row that gets a name
    // creates and maps a new field. An unmapped row without a name changes nothing.
    if (_field != null) {
      if ((name != null) && (name.length() > 0)) {
        _field.setName(name);
        _field.setType(type);
        _field.setIntinalValue(initialValue);
        _field.setDescription(description);
      } else {
        _set.remove(_field);
        this.model.removeRow(_rowIndex);
        this.matchingSystem.remove(_rowObject);
      }
    }
    else if ((name != null) && (name.length() > 0)) {
      WfDataField _newField = new WfDataField();
      _newField.setName(name);
      _newField.setType(type);
      _newField.setIntinalValue(initialValue);
      _newField.setDescription(description);

      _set.add(_newField);
      this.matchingSystem.put(this.model.getRow(_rowIndex), _newField);
    }
  }

  private void myInit() {
    makeTable();
  }
}
