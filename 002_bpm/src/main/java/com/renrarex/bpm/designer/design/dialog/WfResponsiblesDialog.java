/*
 * Edits a list of responsibles shown as a one-column table of names. The table is filled from the
 * given WfResponsibles when the dialog is built. ADD appends a row with a default name, and DELETE
 * removes the selected row after confirmation; both change only the table model. OK commits any
 * open cell edit and rebuilds the passed collection in place from the rows, and showDialog returns
 * that collection. Cancel leaves the collection unchanged and returns null.
 */
package com.renrarex.bpm.designer.design.dialog;

import com.renrarex.bpm.designer.design.table.WfTable;
import com.renrarex.bpm.designer.design.table.WfTableModel;
import com.renrarex.bpm.designer.entity.property.attribute.WfResponsible;
import com.renrarex.bpm.designer.entity.property.attribute.WfResponsibles;
import com.renrarex.bpm.designer.util.WfImageButton;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

public class WfResponsiblesDialog extends JDialog {

	private boolean isOK = false;
	private WfResponsibles responsibles;
	private WfTableModel model = new WfTableModel(new String[] {"Name" });
	private JPanel panel1 = new JPanel();
	private BorderLayout borderLayout1 = new BorderLayout();
	private JPanel jPanel1 = new JPanel();
	private JButton okButton = new WfImageButton("ok");
	private JButton cancelButton = new WfImageButton("view_cancel");
	private JPanel paramPanel = new JPanel();
	private BorderLayout borderLayout2 = new BorderLayout();
	private JScrollPane jScrollPane1 = new JScrollPane();
	private WfTable myTable = new WfTable(model);
	private JPanel jPanel4 = new JPanel();
	private JButton addButton = new JButton();
	private JButton deleteButton = new JButton();
	
	// constructor
	public WfResponsiblesDialog(Frame frame, WfResponsibles responsibles) {
		this(frame, "Responsibles definition", true);
		this.responsibles = responsibles;
		// responsibles must be assigned before myInit, which reads it to fill the table.
		myInit();
	}

	public WfResponsiblesDialog(Frame frame, String title, boolean modal) {
		super(frame, title, modal);
		try {
			jbInit();
			pack();
		} catch(Exception ex) {
			ex.printStackTrace();
		}
	}

	void addButton_actionPerformed(ActionEvent e) {
		// New names are numbered from the row count: with 2 rows, the new name is Responsible_3.
		// Nothing checks for an existing name, so if Responsible_2 and Responsible_3 remain after
		// a delete, the next add creates a second Responsible_3.
		int _rowCount = model.getRowCount();
		String _id = "Responsible_" + (_rowCount + 1);
		WfResponsible _responsible = new WfResponsible();
		_responsible.setValue(_id);
		addResponsible(_rowCount, _responsible);
		model.fireTableDataChanged();		
	}

	/**
	 * _rowIndex must be the index the new row lands at, which is the row count before adding. Each
	 * row gets its own text-field editor so the name can be typed over.
	 */
	private void addResponsible(int _rowIndex, WfResponsible _responsible) {
		// add row data to the row vector
		Vector _element = new Vector();
		_element.add(_responsible.getValue());
		// set table model
		model.addRow(_element);
		myTable.setCellEditor(_rowIndex, 0, new DefaultCellEditor(new JTextField()));
	}

	void cancelButton_actionPerformed(ActionEvent e) {
		isOK = false;
		setVisible(false);
	}

	void cancelButton_keyPressed(KeyEvent e) {
		if(e.getKeyCode() == e.VK_ENTER)
			cancelButton_actionPerformed(null);
	}

	void deleteButton_actionPerformed(ActionEvent e) {
		int _rowIndex = myTable.getSelectedRow();
		if(_rowIndex >= 0) {
			int result = JOptionPane.showConfirmDialog(this, "Do you want to really delete this responsible?", "Warning!", JOptionPane.OK_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE);
			// OK_CANCEL_OPTION returns OK_OPTION on OK, which has the same value as YES_OPTION, so
			// this test matches OK.
			if(result == JOptionPane.YES_OPTION) {
				// Only the table row is removed; the collection itself changes only in save.
				model.removeRow(_rowIndex);
				model.fireTableDataChanged();
			}
		}
	}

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
		paramPanel.setBorder(BorderFactory.createEtchedBorder());
		setResizable(false);
		jPanel1.setBackground(new Color(233, 233, 233));
		this.getContentPane().add(panel1);
		panel1.add(jPanel1, BorderLayout.SOUTH);
		jPanel1.add(okButton, null);
		jPanel1.add(cancelButton, null);
		panel1.add(paramPanel, BorderLayout.CENTER);
		paramPanel.add(jScrollPane1, BorderLayout.CENTER);
		paramPanel.add(jPanel4, BorderLayout.NORTH);
		jPanel4.add(addButton, null);
		jPanel4.add(deleteButton, null);
		jScrollPane1.getViewport().add(myTable, null);
	}

	private void makeTable() {
		model.removeAllRow();
		WfResponsible _responsible;
		// Rows are appended in collection order, so i is also the new row's index.
		for(int i = 0; i < responsibles.size(); i++) {
			_responsible = responsibles.get(i);
			addResponsible(i, _responsible);
		}
		model.fireTableDataChanged();
	}

	private void myInit() {
		makeTable();
	}

	void okButton_actionPerformed(ActionEvent e) {
		isOK = true;
		save();
		setVisible(false);
	}

	void okButton_keyPressed(KeyEvent e) {
		if(e.getKeyCode() == e.VK_ENTER)
			okButton_actionPerformed(null);
	}

	void save() {
		if(myTable.isEditing())
			myTable.getCellEditor().stopCellEditing();
		// The collection is replaced entirely by the table contents, in row order; an empty table
		// leaves it empty. The caller's object is modified directly.
		responsibles.clear();
		for(int i = 0; i < model.getRowCount(); i++) {
			WfResponsible _responsible = new WfResponsible();
			// This reads the current cell text. A cell that was still being edited has been
			// committed above.
			_responsible.setValue((String)model.getValueAt(i, 0));
			responsibles.add(_responsible);		
		}
	}

	public WfResponsibles showDialog() {
		// When modal, as the responsibles constructor makes it, setVisible blocks until OK or
		// Cancel hides the dialog.
		this.setLocationRelativeTo(this.getParent());
		this.setVisible(true);
		if(isOK)
			return responsibles;
		else
			return null;
	}
}
