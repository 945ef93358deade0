/*
 * Edits a script cell with a label showing the script's text and a "..." button that hands the
 * parent frame, the WfScript and the owning entity to ScriptLauncher. Unlike the schedule editor,
 * the WfScript object itself is changed in place rather than replaced, so the caller's script sees
 * the new text too.
 */
package com.renrarex.bpm.designer.design.table;

import com.renrarex.bpm.designer.design.skin.WfSkinColor;
import com.renrarex.bpm.designer.entity.property.script.WfScript;
import com.renrarex.bpm.designer.extend.editor.ScriptLauncher;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;

public class WfTableScriptCellEditor extends AbstractCellEditor {
	JPanel panel = new JPanel();
	BorderLayout layout = new BorderLayout();
	JLabel label = new JLabel();
	JButton button = new JButton("...");
	WfScript script;
	Frame parent;
	Object entity;
	/**
	 * script must not be null, since its value fills the label at once.
	 */
	public WfTableScriptCellEditor(Frame parent, WfScript script,Object entity) {
		super();
		init();
		this.parent = parent;
		this.script = script;
		this.entity = entity;
		this.label.setText(this.script.getValue());
		panel.setBackground(WfSkinColor.TABLE_CELL_EDITOR_BACK_COLOR);
		button.setBackground(WfSkinColor.TABLE_CELL_EDITOR_BACK_COLOR);
		label.setForeground(WfSkinColor.TABLE_CELL_EDITOR_FONT_COLOR);
	}
	/**
	 * Returns the script's current text, which open has already written back into the WfScript.
	 */
	@Override
	public Object getCellEditorValue() {
		return script.getValue();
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
	int count = 0;
	/**
	 * Whatever launch returns is stored with no null check, then the label is refreshed and
	 * editing is stopped, in that order, so the stop sees the new text.
	 */
	private void open(){
		String value = ScriptLauncher.launch(parent, script,entity);
		script.setValue(value);
		label.setText(script.getValue());
		panel.updateUI();
		this.fireEditingStopped();
	}
}
