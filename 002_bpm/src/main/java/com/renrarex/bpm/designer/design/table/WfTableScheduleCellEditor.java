/*
 * Edits a schedule cell through a label and a "..." button: the label shows the schedule's text
 * and the button opens WfScheduleDialog to pick a new one. The constructor builds the panel
 * through init before it stores parent and schedule, which works because those fields are read
 * only once the button is clicked.
 */
package com.renrarex.bpm.designer.design.table;

import com.renrarex.bpm.designer.design.dialog.WfScheduleDialog;
import com.renrarex.bpm.designer.design.skin.WfSkinColor;
import com.renrarex.bpm.designer.entity.property.attribute.WfSchedule;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;

public class WfTableScheduleCellEditor extends AbstractCellEditor {
	JPanel panel = new JPanel();
	BorderLayout layout = new BorderLayout();
	JLabel label = new JLabel();
	JButton button = new JButton("...");
	WfSchedule schedule;
	Frame parent;
	WfScheduleDialog dialog;
	/**
	 * schedule must not be null, since its toString fills the label right away.
	 */
	public WfTableScheduleCellEditor(Frame parent, WfSchedule schedule) {
		super();
		init();
		this.parent = parent;
		this.schedule = schedule;
		this.label.setText(this.schedule.toString());
		panel.setBackground(WfSkinColor.TABLE_CELL_EDITOR_BACK_COLOR);
		button.setBackground(WfSkinColor.TABLE_CELL_EDITOR_BACK_COLOR);
		label.setForeground(WfSkinColor.TABLE_CELL_EDITOR_FONT_COLOR);
	}
	/**
	 * The table gets the schedule's string form, not the WfSchedule object.
	 */
	@Override
	public Object getCellEditorValue() {
		return schedule.toString();
	}

	/**
	 * Ignores its arguments and returns the one panel built in the constructor, so the label shows
	 * this editor's schedule, not the cell's incoming value.
	 */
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
	private void open(){
		dialog = new WfScheduleDialog(parent,schedule);
		WfSchedule sch = dialog.showDialog();
		// A null dialog result keeps the previous schedule; the label is reset either way.
		if(sch != null)this.schedule = sch;
		label.setText(schedule.toString());
		panel.updateUI();
		dialog.dispose();
		// Stopping comes last so that the schedule and label already hold the new choice when the
		// stop is handled.
		this.fireEditingStopped();
	}
}
