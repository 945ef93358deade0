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
			TableCellRenderer r = (TableCellRenderer) ((ArrayList) cellRenderers.get(row)).get(
					column);
			return r != null ? r : getDefaultRenderer(getColumnClass(column));
		} catch (Exception e) {
			// no renderer registered for this cell: fall back to the column default
			return getDefaultRenderer(getColumnClass(column));
		}
	}

	private void init() throws Exception {
	}

	public void setCellEditor(int row, int column, TableCellEditor editor) {
		setCell(cellEditors, row, column, editor);
	}

	public void setCellRenderer(int row, int column, TableCellRenderer renderer) {
		setCell(cellRenderers, row, column, renderer);
	}

	/**
	 * Missing rows and columns are padded with null, which leaves a cell without an editor or
	 * renderer; set replaces any value already registered for the cell.
	 */
	private static void setCell(ArrayList rows, int row, int column, Object value) {
		while (rows.size() < row + 1) {
			rows.add(new ArrayList());
		}
		ArrayList _temp = (ArrayList) rows.get(row);
		while (_temp.size() < column + 1) {
			_temp.add(null);
		}
		_temp.set(column, value);
	}
}
