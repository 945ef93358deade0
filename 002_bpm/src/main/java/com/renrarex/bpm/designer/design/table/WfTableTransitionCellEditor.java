/*
 * Edits a transition's type with a combo box of four WfTransitionType choices; picking an item
 * stores it and ends editing at once.
 */
package com.renrarex.bpm.designer.design.table;

import com.renrarex.bpm.designer.design.skin.WfSkinColor;
import com.renrarex.bpm.designer.entity.property.attribute.WfTransitionType;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTable;

public class WfTableTransitionCellEditor extends AbstractCellEditor{
	JPanel panel = new JPanel();
	BorderLayout layout = new BorderLayout();
	JComboBox comboBox = new JComboBox(new Object[]{WfTransitionType.GENERIC,
			WfTransitionType.LOOP_BEGIN,
			WfTransitionType.LOOP_END,
			WfTransitionType.EXCEPTION
	});
	WfTransitionType transitionType;
	Frame parent;
	/**
	 * Stays null until the combo box fires its first action, and the constructor does not
	 * preselect the given transitionType, so an edit stopped without a pick yields null.
	 */
	Object value;
	public WfTableTransitionCellEditor(Frame parent,WfTransitionType transitionType){
		super();
		init();
		this.parent = parent;
		this.transitionType = transitionType;
		panel.setBackground(WfSkinColor.TABLE_CELL_EDITOR_BACK_COLOR);
	}
	private void action(ActionEvent e){
		value = comboBox.getSelectedItem();
		this.fireEditingStopped();
	}
	public Object getCellEditorValue() {
		return value;
	}

	/**
	 * The value parameter shadows the field and is ignored; the same panel is returned for every
	 * cell.
	 */
	@Override
	public Component getTableCellEditorComponent(JTable table, Object value,
			boolean isSelected, int row, int column) {
		return panel;
	}
	private void init(){
		panel.setLayout(layout);
		panel.add(comboBox,BorderLayout.CENTER);
		comboBox.addActionListener(new ActionListener(){
			@Override
			public void actionPerformed(ActionEvent e) {
				action(e);
			}
		});
	}
}
