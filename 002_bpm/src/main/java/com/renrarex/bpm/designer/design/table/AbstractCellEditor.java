package com.renrarex.bpm.designer.design.table;

import javax.swing.table.TableCellEditor;

/**
 * Base of the property table's cell editors: Swing's AbstractCellEditor (listeners,
 * fireEditingStopped) as a TableCellEditor. Subclasses give getCellEditorValue and
 * getTableCellEditorComponent.
 */
public abstract class AbstractCellEditor extends javax.swing.AbstractCellEditor implements TableCellEditor {
}
