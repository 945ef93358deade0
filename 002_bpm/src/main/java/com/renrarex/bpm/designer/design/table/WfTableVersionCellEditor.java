/*
 * Edits a version cell through a label and a "..." button that opens WfVersionDialog, keeping the
 * returned WfVersion when there is one. The layout mirrors the schedule editor, but the table
 * reads the version's inner value rather than a string.
 */
package com.renrarex.bpm.designer.design.table;

import com.renrarex.bpm.designer.design.dialog.WfVersionDialog;
import com.renrarex.bpm.designer.design.skin.WfSkinColor;
import com.renrarex.bpm.designer.entity.activity.WfAbstractActivity;
import com.renrarex.bpm.designer.entity.property.attribute.WfVersion;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;

public class WfTableVersionCellEditor extends AbstractCellEditor {
	JPanel panel = new JPanel();
	BorderLayout layout = new BorderLayout();
	JLabel label = new JLabel();
	JButton button = new JButton("...");
	WfVersion version;
	Frame parent;
	WfVersionDialog dialog;
	WfAbstractActivity activity;
	/**
	 * version must not be null and must have a non-null value, since that value's toString fills
	 * the label.
	 */
	public WfTableVersionCellEditor(Frame parent, WfVersion version) {
		super();
		init();
		this.parent = parent;
		this.version = version;
		this.label.setText(this.version.getValue().toString());
		panel.setBackground(WfSkinColor.TABLE_CELL_EDITOR_BACK_COLOR);
		button.setBackground(WfSkinColor.TABLE_CELL_EDITOR_BACK_COLOR);
		label.setForeground(WfSkinColor.TABLE_CELL_EDITOR_FONT_COLOR);
	}
	/**
	 * Returns version.getValue(), the same object the label displays as text.
	 */
	@Override
	public Object getCellEditorValue() {
		return version.getValue();
	}

	@Override
	public Component getTableCellEditorComponent(JTable table, Object value,
			boolean isSelected, int row, int column) {
		return panel;
	}
	private void init(){
		panel.setLayout(layout);
		panel.add(label,BorderLayout.CENTER);
		panel.add(button,BorderLayout.EAST);
		button.addActionListener(new ActionListener(){
			@Override
			public void actionPerformed(ActionEvent e) {
				open();
			}
		});
	}
	/**
	 * A null dialog result keeps the old version. Unlike the schedule editor, open neither calls
	 * updateUI nor fires editing stopped, so only the label changes here.
	 */
	private void open(){
		dialog = new WfVersionDialog(parent,version);
		WfVersion ver = dialog.showDialog();
		if(ver != null)this.version = ver;
		label.setText(version.getValue().toString());
		dialog.dispose();
	}
}
