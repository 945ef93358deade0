/*
 * A Swing table model that keeps each row as a Vector of cell values, takes its column headers
 * from a String array, and holds a separate list of properties indexed apart from the rows. Rows
 * come in as a ready Vector or as a name/value pair, and every cell is editable.
 */
package com.renrarex.bpm.emulation.table;

import java.util.Vector;

import javax.swing.table.AbstractTableModel;

public class MyTableModel extends AbstractTableModel {
	String[] columnNames = new String[]{
			"Name",
			"Value"
	};
	Vector data = new Vector();
	Vector properties = new Vector();
	
	public MyTableModel(String[] newnames){
		super();
		// Replaces the default two headers, so the column count follows the length of this array.
		columnNames = newnames;
	}

	public MyTableModel(){

	}

	public void addProperty(Object property) {
		properties.add(property);
	}

	public void addRow(Vector _temp){
		data.add(_temp);
	}

	public void addRow(Object name, Object value){
		Vector _temp = new Vector(2);
		_temp.add(name);
		_temp.add(value);
		data.add(_temp);
	}

	public int getColumnCount() {
		return columnNames.length;
	}

	public String getColumnName(int col) {
		return columnNames[col];
	}

	/**
	 * @return the property at the given index, or null if the index is out of range
	 */
	public Object getProperty(int i) {
		if ((i >= 0) && (properties.size() > i))
		return properties.get(i);
		else 
		return null;
	}

	/**
	 * @return the row data, a java.util.Vector
	 */
	public Object getRow(int rowIndex) {
		return data.get(rowIndex);
	}

	public int getRowCount() {
		return data.size();
	}

	public Object getValueAt(int rowIndex, int columnIndex){

		// Assumes each row Vector has at least getColumnCount() elements; a shorter row added
		// through addRow(Vector) throws here.
		return ((java.util.Vector) data.get(rowIndex)).get(columnIndex);
 
	}
		
	public boolean isCellEditable(int row, int col){ return true; }

	/**
	 * Removes all rows and all properties.
	 */
	public void removeAllRow() {
		data.clear();
		properties.clear();
	}

	public void removeRow(int rowIndex){
		data.remove(rowIndex);
	}

	public void setColumnNames(String[] newnames) {
		columnNames = newnames;
	}
	
	public void setValueAt(Object value, int row, int col){

		try{
			((Vector) data.get(row)).setElementAt(value, col);
			// Fires only after the write succeeds; an out-of-range row or column is caught below,
			// so no update event is sent.
			fireTableCellUpdated(row, col);
		}catch(Exception e){
			e.printStackTrace();
		}
	}

}
