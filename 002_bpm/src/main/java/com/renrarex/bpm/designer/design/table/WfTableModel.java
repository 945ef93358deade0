/*
 * Table model storing each row as a Vector of cell values, with default column names "Name" and
 * "Value" unless others are supplied. A second Vector, properties, holds objects added alongside
 * rows and is looked up by index through getProperty. Only removeAllRow clears both lists
 * together.
 */
package com.renrarex.bpm.designer.design.table;

import java.util.Vector;

import javax.swing.table.AbstractTableModel;

public class WfTableModel extends AbstractTableModel {
   Vector data=new Vector();
   String[] columnNames = {"Name", "Value"};
   Vector properties=new Vector();

   public WfTableModel(String[] names) {
      this.columnNames=names;
   }

   public WfTableModel() {

   }

   public void addProperty(Object property){
      properties.add(property);
   }

   public void addRow(Vector temp) {
      data.add(temp);
   }
   public void addRow(Object name,Object value) {
      Vector _temp=new Vector(2);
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
    * Out-of-range indexes, negative or past the end, return null instead of throwing.
    */
   public Object getProperty(int i){
      if(i>=0 && properties.size()>i){
         return properties.get(i);
      }else{
         return null;
      }
   }
   public Object getRow(int rowIndex) {
      return data.get(rowIndex);
   }
   public int getRowCount() {
      return data.size();
   }

   public Object getValueAt(int rowIndex, int columnIndex) {
      // Assumes the row Vector has at least columnIndex+1 entries. Rows added through
      // addRow(Vector) are not checked against the column count.
      return ((Vector)data.get(rowIndex)).get(columnIndex);
   }
   public boolean isCellEditable(int row, int col) {
      return true;
   }
   public void removeAllRow(){
      data.clear();
      properties.clear();
   }
   public void removeRow(int rowIndex) {
      data.remove(rowIndex);
   }
   public void setColumnNames(String[] names){
      columnNames=names;
   }
   public void setValueAt(Object value, int row, int col) {
      // A bad row or column index is caught and printed, so no update event fires and the cell
      // keeps its old value.
      try{
         ((Vector)data.get(row)).setElementAt(value,col);
         this.fireTableCellUpdated(row,col);
      }catch(Exception e){
         e.printStackTrace();
      }
   }
}
