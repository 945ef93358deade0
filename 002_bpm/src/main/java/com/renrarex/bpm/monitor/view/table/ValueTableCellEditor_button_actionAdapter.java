package com.renrarex.bpm.monitor.view.table;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards clicks on the value cell to the editor.
 */
class ValueTableCellEditor_button_actionAdapter implements ActionListener {
  ValueTableCellEditor adaptee;

  ValueTableCellEditor_button_actionAdapter(ValueTableCellEditor adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    // Every click on the value button reaches the editor, which opens the view dialog.
    adaptee.button_actionPerformed(e);
  }
}
