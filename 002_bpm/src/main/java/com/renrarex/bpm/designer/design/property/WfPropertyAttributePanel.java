package com.renrarex.bpm.designer.design.property;

import com.renrarex.bpm.designer.design.skin.WfSkinColor;
import com.renrarex.bpm.designer.design.table.WfTable;
import com.renrarex.bpm.designer.design.table.WfTableModel;
import com.renrarex.bpm.designer.design.table.WfTableUtility;
import com.renrarex.bpm.designer.entity.WfEntityInterface;
import com.renrarex.bpm.designer.entity.property.WfPropertyTitle;
import com.renrarex.bpm.designer.entity.property.attribute.WfDescription;
import com.renrarex.bpm.designer.entity.property.attribute.WfNormalAttribute;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

/**
 * Table of the target's attribute set: one row per title or attribute, in the order of the set's
 * flattened iterator. The value column gets the editor and renderer WfTableUtility picks, and an
 * edit is written back into the attribute. The first row is the set's own title and has no
 * property in the model, so the model's property i belongs to table row i + 1.
 */
public class WfPropertyAttributePanel extends WfPropertySubPanel {
	private BorderLayout borderLayout1 = new BorderLayout();
	private JScrollPane jScrollPane1 = new JScrollPane();
	private WfTableModel model = new WfTableModel();
	private WfTable attributeTable = new WfTable(model);

	public WfPropertyAttributePanel(WfPropertyMainPanel parent) {
		super(parent);
		try {
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void init() {
		makeTable();
	}

	private void jbInit() throws Exception {
		setLayout(borderLayout1);
		jScrollPane1.getViewport().setBackground(WfSkinColor.TABLE_PANEL_BACK_COLOR);
		jScrollPane1.setBorder(BorderFactory.createEmptyBorder());
		add(jScrollPane1, BorderLayout.CENTER);
		jScrollPane1.getViewport().add(attributeTable, null);
		model.addTableModelListener(new TableModelListener() {
			public void tableChanged(TableModelEvent e) {
				model_tableChanged(e);
			}
		});
	}

	/**
	 * A target without an attribute set (or none at all) leaves the table empty.
	 */
	private void makeTable() {
		// An edit in progress is cancelled rather than stopped. Its value is dropped instead of
		// being written into the previous target's attribute.
		if (attributeTable.isEditing()) {
			attributeTable.getCellEditor().cancelCellEditing();
		}
		// The description is reset just after this, so a target without a WfDescription shows
		// none.
		model.removeAllRow();
		attributeTable.clearEditor();
		attributeTable.clearRenderer();
		((WfPropertyMainPanel) getMainPanel()).setDescription(null);
		// A missing target, property or set throws NullPointerException. That ends the loop and
		// keeps the rows built so far.
		try {
			WfEntityInterface _entity = (WfEntityInterface) getTarget();
			WfTableUtility _utility = new WfTableUtility(
					(Frame) SwingUtilities.getAncestorOfClass(Frame.class, getMainPanel()));
			Iterator _ite = _entity.getProperty().getAttributeSet().iterator();
			for (int i = 0; _ite.hasNext(); i++) {
				Object _data = _ite.next();
				if (_data instanceof WfPropertyTitle) {
					// A title row keeps the title object itself as its value.
					model.addRow(((WfPropertyTitle) _data).getTitle(), _data);
				} else {
					model.addRow(((WfNormalAttribute) _data).getTitle(), ((WfNormalAttribute) _data).getValue());
				}
				if (i > 0) {
					model.addProperty(_data);
				}
				// When the set holds several descriptions, the last one wins.
				if (_data instanceof WfDescription) {
					((WfPropertyMainPanel) getMainPanel()).setDescription((WfDescription) _data);
				}
				// Column 0 gets no editor. The value editor depends on both the entity and the
				// row's object.
				attributeTable.setCellEditor(i, 0, null);
				attributeTable.setCellEditor(i, 1, _utility.getEditor(_entity, _data));
				attributeTable.setCellRenderer(i, 0, _utility.getRenderer(null));
				attributeTable.setCellRenderer(i, 1, _utility.getRenderer(_data));
			}
		} catch (NullPointerException nullE) {
		}
		model.fireTableStructureChanged();
	}

	/**
	 * Only single-cell updates of the value column are written back.
	 */
	void model_tableChanged(TableModelEvent e) {
		// Row 0 is the set's title and has no property, so it is skipped. Row r maps to property r
		// - 1, e.g. row 3 to property 2.
		if (e.getType() == TableModelEvent.UPDATE && e.getColumn() == 1 && e.getFirstRow() > 0) {
			Object _property = model.getProperty(e.getFirstRow() - 1);
			// Titles are never written back. Only WfNormalAttribute values are.
			if (_property instanceof WfNormalAttribute) {
				((WfNormalAttribute) _property).setValue(model.getValueAt(e.getFirstRow(), 1));
				// An edited description is handed to the main panel again so its display follows
				// the edit.
				if (_property instanceof WfDescription) {
					((WfPropertyMainPanel) getMainPanel()).setDescription((WfDescription) _property);
				}
			}
		}
	}
}
