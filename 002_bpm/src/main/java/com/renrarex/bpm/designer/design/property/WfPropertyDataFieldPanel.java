/*
 * Shows the data fields of the target entity in a four-column table (type, name, initial value,
 * description) and keeps that table and the target's data field set in step. makeTable rebuilds
 * the rows from the set and records in matchingSystem which row object belongs to which
 * WfDataField. Cell edits reach model_tableChanged through the model listener installed in jbInit.
 * That handler updates the mapped field, removes it when its name is emptied, or creates and
 * stores a new field the first time an unmapped row gets a name. The ADD and DELETE buttons append
 * a blank row, or remove the selected row together with its mapped field. init re-reads whatever
 * target is current, so the target has to be set before init is called, as WfPropertyMainPanel
 * does.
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

public class WfPropertyDataFieldPanel extends WfPropertySubPanel {
	
	/**
	 * Links each table row object, as returned by model.getRow, to the WfDataField it edits; a row
	 * with no entry is not yet in the target's data field set. makeTable clears and refills it,
	 * and the edit and delete handlers update it.
	 */
	protected MatchingSystem matchingSystem = new MatchingSystem();
	
	/**
	 * The column order here fixes the indexes 0 to 3 used by addRow, the cell editors and
	 * model_tableChanged.
	 */
	protected WfTableModel model = new WfTableModel(new String[]{"Type", "Name", "Initial Value", "Description"});
	
    private BorderLayout borderLayout1 = new BorderLayout();
    private JScrollPane jScrollPane1 = new JScrollPane();
    protected JTable datafieldTable = new WfTable(model);
    private JPanel jPanel1 = new JPanel();
    private JButton insertButton = new WfImageButton("add");
    private JButton deleteButton = new WfImageButton("view_delete");
    private Border border1;
    /**
     * Runs only jbInit, so the table stays empty until init is called.
     */
    public WfPropertyDataFieldPanel() {
        super();
        try {
            jbInit();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Builds the layout and then fills the table once through myInit. If the target or its data
     * field set cannot be reached yet, makeTable's catch leaves the table empty.
     */
    public WfPropertyDataFieldPanel(JPanel parent) {
        super(parent);
        try {
            jbInit();
            myInit();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Appends one row built from the field's four values and installs editors for that row: a data
     * type combo box in column 0 and text fields in columns 1 to 3. Editors are placed by
     * _rowIndex, so callers must pass the index where the appended row lands. That is the current
     * row count when inserting, or the loop index in makeTable after all rows were removed.
     */
    void addRow(WfDataField _field, int _rowIndex){
    	Vector _temp = new Vector();
        _temp.add(_field.getType());
        _temp.add(_field.getName());
        _temp.add(_field.getIntinalValue());
        _temp.add(_field.getDescription());
        model.addRow(_temp);
        ((WfTable)datafieldTable).setCellEditor(_rowIndex, 0, getDataTypeEditor());
        ((WfTable)datafieldTable).setCellEditor(_rowIndex, 1, new DefaultCellEditor(new JTextField()));
        ((WfTable)datafieldTable).setCellEditor(_rowIndex, 2, new DefaultCellEditor(new JTextField()));
        ((WfTable)datafieldTable).setCellEditor(_rowIndex, 3, new DefaultCellEditor(new JTextField()));
    }
    /**
     * Nothing happens when no row is selected, because getSelectedRow then returns -1.
     */
    void deleteButton_actionPerformed(ActionEvent e) {
        int rowIndex = datafieldTable.getSelectedRow();
        if (rowIndex >= 0){
        	int result = JOptionPane.showConfirmDialog(this, "Do you wanna really remove this Data Field?",
							                		   "Warning!",
							                		   JOptionPane.OK_CANCEL_OPTION, 
							                		   JOptionPane.WARNING_MESSAGE);
        	
        	if(result == JOptionPane.OK_OPTION){
        		// The row object is read before removeRow because afterwards the index would point
        		// at the next row, and the lookup would find the wrong field.
        		Object _rowObject = model.getRow(rowIndex);
        		model.removeRow(rowIndex);
        		// The set entry is found through the row's link to its field. Rows that exist in the
        		// table but have not yet been stored in the set have no link and remove nothing.
        		Vector _set = ((WfEntityInterface)getTarget()).getProperty().getDataFieldSet().getAllSet();
        		WfDataField _field = (WfDataField)matchingSystem.get(_rowObject);
        		if(_field != null){
        			_set.remove(_field);
        			matchingSystem.remove(_rowObject);
        		}
        	}
        	model.fireTableDataChanged();
        }
    }
    
    /**
     * Each call builds a new combo box, so every row gets its own editor offering the six
     * WfDataTypes values.
     */
    private TableCellEditor getDataTypeEditor(){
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
    public void init(){
    	makeTable();
    }
    /**
     * The new field only supplies the row's starting values and is not added to the set. For
     * example, with three rows the blank row goes to index 3 with type STRING, and
     * model_tableChanged stores a field for it once a name is typed.
     */
    void insertButton_actionPerformed(ActionEvent e) {
    	WfDataField newDataField = new WfDataField();
    	newDataField.setType(WfDataTypes.STRING);
        int rowCount = model.getRowCount();
        addRow(newDataField, rowCount);
        model.fireTableDataChanged();
    }
    private void jbInit() throws Exception{
        border1 = BorderFactory.createEmptyBorder();
        this.setLayout(borderLayout1);
        insertButton.setBorder(null);
        insertButton.setText("ADD");
        insertButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                insertButton_actionPerformed(e);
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
        jPanel1.setBackground(WfSkinColor.NORMAL_BUTTON_BACK_COLOR);
        jScrollPane1.getViewport().setBackground(WfSkinColor.TABLE_PANEL_BACK_COLOR);
        jScrollPane1.setBorder(border1);
        jPanel1.add(insertButton, null);
        jPanel1.add(deleteButton, null);
        this.add(jScrollPane1, BorderLayout.CENTER);
        this.add(jPanel1, BorderLayout.SOUTH);
        jScrollPane1.getViewport().add(datafieldTable, null);
    }
    /**
     * Removing all rows and clearing the map first keeps stale row objects from pointing at fields
     * of an earlier target. Each field i then becomes row i, and it is mapped only after addRow
     * has created that row.
     */
    void makeTable(){
    	model.removeAllRow();
    	matchingSystem.clear();
    	try{
    		Vector _set = ((WfEntityInterface)getTarget()).getProperty().getDataFieldSet().getAllSet();
        	
        	for(int i = 0;i < _set.size(); i++){
        		WfDataField _field = (WfDataField)_set.get(i);
        		addRow(_field, i);
        		matchingSystem.put(model.getRow(i), _field);
        	}
        	model.fireTableStructureChanged();
    	}catch(NullPointerException nullE){
    		// a target without data fields leaves the table empty
    	}catch(Exception e){
    	}
    	
    }
    /**
     * Handles single-cell edits only. Events with a negative column (TableModelEvent.ALL_COLUMNS,
     * which marks whole-row or whole-table changes) are skipped. All four cells of the edited row
     * are read, so one edit rewrites every property of the mapped field.
     */
    void model_tableChanged(TableModelEvent e) {
    	if(e.getColumn() >= 0){
    		Vector _set = ((WfEntityInterface)getTarget()).getProperty().getDataFieldSet().getAllSet();
    		int _rowIndex 	= e.getFirstRow();
        	int _colIndex 	= e.getColumn();
    		String type = (String)((WfTableModel)e.getSource()).getValueAt(_rowIndex, 0);
    		String name = (String)((WfTableModel)e.getSource()).getValueAt(_rowIndex, 1);
        	String initialValue = (String)((WfTableModel)e.getSource()).getValueAt(_rowIndex, 2);
        	String description = (String)((WfTableModel)e.getSource()).getValueAt(_rowIndex, 3);
        	Object _rowObject = model.getRow(_rowIndex);
        	int _rowCount = 0;
        	boolean found = false;
        	// The field is found through the row object rather than the row index, so removing a
        	// row above this one does not break the link.
        	WfDataField _field = (WfDataField)matchingSystem.get(_rowObject);
        	if(_field != null){
        		if(name != null && name.length() > 0){
            		_field.setName(name);
            		_field.setType(type);
            		_field.setIntinalValue(initialValue);
            		_field.setDescription(description);
            	}else{
            		// an emptied name removes the data field
            		_set.remove(_field);
            		model.removeRow(_rowIndex);
            		matchingSystem.remove(_rowObject);
            	}
        	}else{
        		// Unnamed rows stay in the table only. For a new field, all four cells are copied
        		// here.
        		if(name != null && name.length() > 0){
        			WfDataField _newField = new WfDataField();
        			_newField.setName(name);
            		_newField.setType(type);
            		_newField.setIntinalValue(initialValue);
            		_newField.setDescription(description);
            		_set.add(_newField);
            		matchingSystem.put(model.getRow(_rowIndex), _newField);
            	}
        	}
    	}
    }
    /**
     * Used by the parent-taking constructor and does the same rebuild as init.
     */
    private void myInit(){
    	makeTable();
    }
}
