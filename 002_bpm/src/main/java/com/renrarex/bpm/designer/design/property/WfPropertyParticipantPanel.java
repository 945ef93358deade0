/*
 * Edits the participant list of the target entity in a two-column table with ADD and DELETE
 * buttons. makeTable rebuilds the rows from the target's participant set, so row i always stands
 * for set entry i, and each row holds the participant's name plus the participant object. Adding
 * appends to both the set and the table. Deleting removes the same index from both. Name edits in
 * column 0 are copied back by the model listener. The constructors load rows before any target is
 * set, so init() must be called after setTarget to fill the table.
 */
package com.renrarex.bpm.designer.design.property;

import com.renrarex.bpm.designer.design.skin.WfSkinColor;
import com.renrarex.bpm.designer.design.table.WfTable;
import com.renrarex.bpm.designer.design.table.WfTableModel;
import com.renrarex.bpm.designer.design.table.WfTableParticipantDefCellEditor;
import com.renrarex.bpm.designer.entity.WfEntityInterface;
import com.renrarex.bpm.designer.entity.property.application.WfApplicationDefSet;
import com.renrarex.bpm.designer.entity.property.participant.WfParticipantDef;
import com.renrarex.bpm.designer.entity.property.participant.WfParticipantDefSet;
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
import javax.swing.border.Border;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

public class WfPropertyParticipantPanel extends WfPropertySubPanel {
	private JButton addButton;
	private Border border1;
	private BorderLayout borderLayout1;
	private BorderLayout borderLayout2;
	/**
	 * Caches the Frame class that loadClass resolves, so the lookup in addRow runs once per class.
	 */
	static Class frameClass;
	private JPanel jPanel1;
	private JPanel jPanel2;
	private JScrollPane jScrollPane1;
	/**
	 * Shared by the table and the listener; its row order must match the participant set's order,
	 * because the listener and delete both use the row index as the set index.
	 */
	private WfTableModel model = new WfTableModel();
	private WfTable participantTable;
	private JButton removeButton;

	public WfPropertyParticipantPanel() {
		this.jPanel1 = new JPanel();
		this.borderLayout2 = new BorderLayout();
		this.addButton = new WfImageButton("add");
		this.removeButton = new WfImageButton("view_delete");
		this.jPanel2 = new JPanel();
		this.jScrollPane1 = new JScrollPane();
		this.borderLayout1 = new BorderLayout();
		this.participantTable = new WfTable(this.model);
		// jbInit must run before myInit, because myInit's rows go into a table that jbInit has
		// already placed in the scroll pane.
		try {
			jbInit();
			myInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public WfPropertyParticipantPanel(JPanel accomodate) {
		super(accomodate);
		this.jPanel1 = new JPanel();
		this.borderLayout2 = new BorderLayout();
		this.addButton = new WfImageButton("add");
		this.removeButton = new WfImageButton("view_delete");
		this.jPanel2 = new JPanel();
		this.jScrollPane1 = new JScrollPane();
		this.borderLayout1 = new BorderLayout();
		this.participantTable = new WfTable(this.model);
		try {
			jbInit();
			myInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The default name comes from the row count, not the set size: with three rows the new entry
	 * is "participant4", and after a deletion it can repeat a name still in the list.
	 */
	void addButton_actionPerformed(ActionEvent e) {
		int rowIndex = this.model.getRowCount();
		WfParticipantDef newParticipant = new WfParticipantDef(Utility
				.generateUID(), "participant" + (rowIndex + 1));
		newParticipant.setFirstType(WfParticipantDef.ROLE);
		newParticipant.setSecondType(WfParticipantDef.ROLE_DYNAMIC);
		WfParticipantDefSet _set = ((WfEntityInterface) getTarget())
				.getProperty().getParticipantSet();
		_set.add(newParticipant);
		addRow(rowIndex, newParticipant);
		this.model.fireTableDataChanged();
	}

	/**
	 * Row 0 gets null editors, so the first participant is neither renamed nor reconfigured here.
	 * Every other row gets a text editor for the name and a participant editor that receives the
	 * enclosing Frame and the target's application set.
	 */
	void addRow(int _rowIndex, WfParticipantDef _participant) {
		this.model.addRow(_participant.getName(), _participant);
		if (_rowIndex != 0) {
			WfApplicationDefSet appSet = ((WfEntityInterface) getTarget())
					.getProperty().getApplicationDefSet();
			this.participantTable
					.setCellEditor(_rowIndex, 0, new DefaultCellEditor(
							new JTextField()));
			// getAncestorOfClass returns null while the panel is not yet inside a Frame, so in
			// that case the editor is built with a null owner.
			Frame frame = (Frame) SwingUtilities.getAncestorOfClass(
					frameClass == null ? (frameClass = loadClass("java.awt.Frame"))
							: frameClass, this);
			this.participantTable.setCellEditor(_rowIndex, 1,
					new WfTableParticipantDefCellEditor(frame, _participant,
							appSet));
		} else {
			this.participantTable.setCellEditor(_rowIndex, 0, null);
			this.participantTable.setCellEditor(_rowIndex, 1, null);
		}
	}

	/**
	 * Turns a missing class into an Error, so callers need no checked-exception handling.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	public void init() {
		makeTable();
	}

	private void jbInit() throws Exception {
		this.border1 = BorderFactory.createEmptyBorder();
		setLayout(this.borderLayout2);
		this.addButton.setText("ADD");
		this.addButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				WfPropertyParticipantPanel.this.addButton_actionPerformed(e);
			}
		});
		this.removeButton.setText("DELETE");
		this.removeButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				WfPropertyParticipantPanel.this.removeButton_actionPerformed(e);
			}
		});
		this.jPanel2.setLayout(this.borderLayout1);
		this.model.addTableModelListener(new TableModelListener() {
			public void tableChanged(TableModelEvent e) {
				WfPropertyParticipantPanel.this.model_tableChanged(e);
			}
		});
		this.jPanel1.setBackground(WfSkinColor.NORMAL_BUTTON_BACK_COLOR);
		this.jScrollPane1.getViewport().setBackground(
				WfSkinColor.TABLE_PANEL_BACK_COLOR);
		this.jScrollPane1.setBorder(this.border1);
		add(this.jPanel1, "South");
		this.jPanel1.add(this.addButton, null);
		this.jPanel1.add(this.removeButton, null);
		add(this.jPanel2, "Center");
		this.jPanel2.add(this.jScrollPane1, "Center");
		this.jScrollPane1.getViewport().add(this.participantTable, null);
	}

	/**
	 * If there is no target or no property, the NullPointerException is swallowed and the table
	 * stays empty; rows are cleared first, so a stale list never stays on screen.
	 */
	private void makeTable() {
		this.model.removeAllRow();
		try {
			WfParticipantDefSet _participants = ((WfEntityInterface) getTarget())
					.getProperty().getParticipantSet();
			for (int i = 0; i < _participants.size(); i++) {
				WfParticipantDef _temp = _participants.get(i);
				addRow(i, _temp);
			}
			this.model.fireTableStructureChanged();
		} catch (NullPointerException localNullPointerException) {
		}
	}

	/**
	 * Type 0 is TableModelEvent.UPDATE, so only edits to the name column reach the participant.
	 * The row index is used directly as the set index.
	 */
	void model_tableChanged(TableModelEvent e) {
		if ((e.getColumn() == 0) && (e.getType() == 0)) {
			int _row = e.getFirstRow();
			WfParticipantDefSet _set = ((WfEntityInterface) getTarget())
					.getProperty().getParticipantSet();
			WfParticipantDef _participant = _set.get(_row);
			_participant.setName((String) this.model.getValueAt(_row, 0));
		}
	}

	private void myInit() {
		makeTable();
	}

	/**
	 * The check returns for no selection (-1) and for row 0, which keeps the first participant
	 * undeletable. The table row is removed before the set entry, and the size check skips the set
	 * when it is shorter than the table.
	 */
	void removeButton_actionPerformed(ActionEvent e) {
		int rowIndex = this.participantTable.getSelectedRow();
		if (rowIndex <= 0) {
			return;
		}
		int result = JOptionPane.showConfirmDialog(
				this,
				"Do you want to really delete this row?",
				"Warning!",
				JOptionPane.OK_CANCEL_OPTION,
				JOptionPane.WARNING_MESSAGE);
		if (result == JOptionPane.OK_OPTION) {
			this.model.removeRow(rowIndex);
			WfParticipantDefSet _set = ((WfEntityInterface) getTarget())
					.getProperty().getParticipantSet();
			if (rowIndex < _set.size()) {
				_set.remove(rowIndex);
			}
		}
		// Fires even when the dialog is cancelled, which just repaints the unchanged rows.
		this.model.fireTableDataChanged();
	}
}
