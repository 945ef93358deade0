/*
 * Keeps a two-column table aligned row for row with the target's application set. init clears the
 * table and rebuilds a row and a pair of cell editors for each application: a text editor for the
 * name and a WfTableApplicationCellEditor bound to that application for the definition. The add
 * and remove buttons change the model row and the set entry at the same index, and an edited name
 * is copied back to the application at that row.
 */
package com.renrarex.bpm.designer.design.property;

import com.renrarex.bpm.designer.design.skin.WfSkinColor;
import com.renrarex.bpm.designer.design.table.WfTable;
import com.renrarex.bpm.designer.design.table.WfTableApplicationCellEditor;
import com.renrarex.bpm.designer.design.table.WfTableModel;
import com.renrarex.bpm.designer.entity.WfEntityInterface;
import com.renrarex.bpm.designer.entity.property.application.WfApplicationDef;
import com.renrarex.bpm.designer.entity.property.application.WfApplicationDefSet;
import com.renrarex.bpm.designer.util.Utility;
import com.renrarex.bpm.designer.util.WfImageButton;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

/**
 * Table of the target's application definitions ("Parameter" tab); row i shows application i of
 * its application set, the name in place and the definition through its dialog.
 */
public class WfPropertyApplicationPanel extends WfPropertySubPanel {
	private JButton addButton = new WfImageButton("add");
	private JButton removeButton = new WfImageButton("view_delete");
	private BorderLayout borderLayout1 = new BorderLayout();
	private JPanel jPanel1 = new JPanel();
	private JScrollPane jScrollPane1 = new JScrollPane();
	/**
	 * Row i of the model always stands for application i of the target's set.
	 */
	private WfTableModel model = new WfTableModel();
	private WfTable applicationTable = new WfTable(model);

	public WfPropertyApplicationPanel(WfPropertyMainPanel parent) {
		super(parent);
		try {
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Appends an application named from the row count, e.g. 2 rows give "application3".
	 */
	void addButton_actionPerformed(ActionEvent e) {
		// The row count before the append is the index the new row will get.
		int rowIndex = model.getRowCount();
		WfApplicationDef newApplication = new WfApplicationDef(Utility.generateUID(),
				"application" + (rowIndex + 1));
		((WfEntityInterface) getTarget()).getProperty().getApplicationDefSet().add(newApplication);
		addRow(rowIndex, newApplication);
		model.fireTableDataChanged();
	}

	void addRow(int _rowIndex, WfApplicationDef _application) {
		model.addRow(_application.getName(), _application);
		// Editors are set per cell and keyed by row index, so each row's editors must be set when
		// the row is added.
		applicationTable.setCellEditor(_rowIndex, 0, new DefaultCellEditor(new JTextField()));
		applicationTable.setCellEditor(_rowIndex, 1, new WfTableApplicationCellEditor(
				(Frame) SwingUtilities.getAncestorOfClass(Frame.class, this), _application));
	}

	public void init() {
		makeTable();
	}

	private void jbInit() throws Exception {
		setLayout(borderLayout1);
		addButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				addButton_actionPerformed(e);
			}
		});
		removeButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				removeButton_actionPerformed(e);
			}
		});
		model.addTableModelListener(new TableModelListener() {
			public void tableChanged(TableModelEvent e) {
				model_tableChanged(e);
			}
		});
		jPanel1.setBackground(WfSkinColor.NORMAL_BUTTON_BACK_COLOR);
		jScrollPane1.getViewport().setBackground(WfSkinColor.TABLE_PANEL_BACK_COLOR);
		jScrollPane1.setBorder(BorderFactory.createEmptyBorder());
		add(jPanel1, BorderLayout.SOUTH);
		jPanel1.add(addButton, null);
		jPanel1.add(removeButton, null);
		add(jScrollPane1, BorderLayout.CENTER);
		jScrollPane1.getViewport().add(applicationTable, null);
	}

	/**
	 * A target without an application set (or none at all) leaves the table empty.
	 */
	private void makeTable() {
		model.removeAllRow();
		// Both the rows and the per-row editors are cleared, so editors left from the previous
		// target cannot apply to the new rows.
		applicationTable.clearEditor();
		try {
			WfApplicationDefSet _set = ((WfEntityInterface) getTarget()).getProperty().getApplicationDefSet();
			for (int i = 0; i < _set.size(); i++) {
				addRow(i, _set.get(i));
			}
		} catch (NullPointerException nullE) {
		}
		// A structure change makes the table rebuild its columns as well as its rows.
		model.fireTableStructureChanged();
	}

	/**
	 * Only edits of the name column are written back, to the application at the same index.
	 */
	void model_tableChanged(TableModelEvent e) {
		// The whole-table events fired after add and remove do not name column 0, so they never
		// rename an application.
		if (e.getColumn() == 0 && e.getType() == TableModelEvent.UPDATE) {
			int _row = e.getFirstRow();
			WfApplicationDefSet _set = ((WfEntityInterface) getTarget()).getProperty().getApplicationDefSet();
			_set.get(_row).setName((String) model.getValueAt(_row, 0));
		}
	}

	void removeButton_actionPerformed(ActionEvent e) {
		int rowIndex = applicationTable.getSelectedRow();
		// With no row selected, no confirmation is shown.
		if (rowIndex < 0) {
			return;
		}
		int result = JOptionPane.showConfirmDialog(this, "Do you want to really delete this row?",
				"Warning!", JOptionPane.OK_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE);
		if (result == JOptionPane.OK_OPTION) {
			model.removeRow(rowIndex);
			((WfEntityInterface) getTarget()).getProperty().getApplicationDefSet().remove(rowIndex);
		}
		// The table refreshes even when the user cancels the deletion.
		model.fireTableDataChanged();
	}
}
