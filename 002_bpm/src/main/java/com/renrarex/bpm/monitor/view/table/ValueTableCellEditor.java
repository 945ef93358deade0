package com.renrarex.bpm.monitor.view.table;

import com.renrarex.bpm.designer.WfFrame;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.AbstractCellEditor;
import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellEditor;

/**
 * Value cell of the monitor's data and parameter tables: a click shows the whole value in a
 * ValueViewDialog titled by the item's name. The value is only shown, never changed.
 */
public class ValueTableCellEditor extends AbstractCellEditor implements TableCellEditor {
  JButton button;
  private WfFrame frame;
  private String name;
  /**
   * Fixed at construction; the table's own cell value is never used.
   */
  private String value;

  public ValueTableCellEditor(WfFrame frame, String name, String value) {
    button = new JButton();
    this.frame = frame;
    this.name = name;
    this.value = value;
    button.setHorizontalAlignment(SwingConstants.LEFT);
    button.setBorderPainted(false);
    button.addActionListener(new ValueTableCellEditor_button_actionAdapter(this));
  }

  public Object getCellEditorValue() {
    // The constructor's value, so ending editing writes the cell back unchanged.
    return value;
  }

  public Component getTableCellEditorComponent(JTable table, Object value,
      boolean isSelected, int row, int column) {
    // Shows the stored value, not the value the table passes in.
    button.setText(this.value);
    return button;
  }

  void button_actionPerformed(ActionEvent e) {
    ValueViewDialog _dialog = new ValueViewDialog(frame, name, value);
    _dialog.showDialog();
    _dialog.dispose();
    // Editing ends only after the dialog has closed and been disposed.
    fireEditingStopped();
  }
}
