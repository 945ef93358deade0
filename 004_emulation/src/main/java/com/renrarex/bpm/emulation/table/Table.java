package com.renrarex.bpm.emulation.table;

import java.util.ArrayList;

import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * Per-cell editors and renderers are kept as row lists of column lists. They do not follow rows
 * being added to or removed from the model.
 */
public class Table extends JTable {
	private ArrayList cellEditors = new ArrayList();
	private ArrayList cellRenderers = new ArrayList();

	public Table(AbstractTableModel me) {
		super(me);
		try {
			init();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public Table() {
		super();
		try {
			init();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void clearEditor() {
		cellEditors.clear();
	}

	public void clearRenderer() {
		cellRenderers.clear();
	}

	public TableCellEditor getCellEditor(int row, int column) {
		try {
			// Any failed lookup, such as a row or column never registered, falls back to the
			// column default.
			TableCellEditor o =
				(TableCellEditor) ((ArrayList) cellEditors.get(row)).get(
					column);

			return o;

		} catch (Exception e) {
			// no editor registered for this cell: fall back to the column default
			return getDefaultEditor(getColumnClass(column));
		}
	}

	public TableCellRenderer getCellRenderer(int row, int column) {
		try {
			return (TableCellRenderer) ((ArrayList) cellRenderers.get(row)).get(
					column);
		} catch (Exception e) {
			// no renderer registered for this cell: fall back to the column default
			return getDefaultRenderer(getColumnClass(column));
		}
	}

	private void init() throws Exception {
	}

	public void setCellEditor(int row, int column, TableCellEditor editor) {
		// A new row index must equal the current row count, and a new row accepts only column 0.
		// Otherwise ArrayList.add throws.
		if (cellEditors.size() < row + 1) {
			ArrayList _temp = new ArrayList();
			_temp.add(column, editor);
			cellEditors.add(row, _temp);
		} else {
			ArrayList _temp = (ArrayList) cellEditors.get(row);
			// add inserts rather than replaces. Setting column 0 twice shifts the first editor to
			// column 1.
			_temp.add(column, editor);
		}
	}

	public void setCellRenderer(int row, int column, TableCellRenderer renderer) {
		if (cellRenderers.size() < row + 1) {
			ArrayList _temp = new ArrayList();
			_temp.add(column, renderer);
			cellRenderers.add(row, _temp);
		} else {
			ArrayList _temp = (ArrayList) cellRenderers.get(row);
			_temp.add(column, renderer);

		}
	}
}
