/*
 * Shows the target entity's scripts as a two-column table of name and value, with no add or remove
 * controls. makeTable rebuilds the rows from the script set. Column 0 has no editor, and each
 * row's column 1 gets a script editor bound to that script and to the target. The constructors run
 * makeTable before a target exists, so init() must follow setTarget for rows to appear.
 */
package com.renrarex.bpm.designer.design.property;

import com.renrarex.bpm.designer.design.skin.WfSkinColor;
import com.renrarex.bpm.designer.design.table.WfTable;
import com.renrarex.bpm.designer.design.table.WfTableModel;
import com.renrarex.bpm.designer.design.table.WfTableScriptCellEditor;
import com.renrarex.bpm.designer.design.table.WfTableUtility;
import com.renrarex.bpm.designer.entity.WfEntityInterface;
import com.renrarex.bpm.designer.entity.property.script.WfScript;
import com.renrarex.bpm.designer.entity.property.script.WfScriptSet;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.SystemColor;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;

public class WfPropertyScriptPanel extends WfPropertySubPanel {
	private Border border1;
	private BorderLayout borderLayout1;
	/**
	 * Caches the Frame class resolved by loadClass for the editor lookups in makeTable.
	 */
	static Class frameClass;
	private JScrollPane jScrollPane1;
	private WfTableModel model = new WfTableModel();
	private JTable scriptTable;

	public WfPropertyScriptPanel() {
		this.borderLayout1 = new BorderLayout();
		this.jScrollPane1 = new JScrollPane();
		this.scriptTable = new WfTable(this.model);
		try {
			jbInit();
			myInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public WfPropertyScriptPanel(JPanel accomodate) {
		super(accomodate);
		this.borderLayout1 = new BorderLayout();
		this.jScrollPane1 = new JScrollPane();
		this.scriptTable = new WfTable(this.model);
		try {
			jbInit();
			myInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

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

	/**
	 * Each row stores the script's name and value only, not the script object; the editor keeps
	 * its own reference to the script.
	 */
	private void insertData(Object _data, WfTableModel model) {
		WfScript _script = (WfScript) _data;
		model.addRow(_script.getName(), _script.getValue());
	}

	private void insertRenderernEditor(int i, Object _data) {
		new WfTableUtility(
				(Frame) SwingUtilities.getAncestorOfClass(
						frameClass == null ? (frameClass = loadClass("java.awt.Frame"))
								: frameClass, this));
	}

	private void jbInit() throws Exception {
		this.border1 = BorderFactory.createEmptyBorder();
		setLayout(this.borderLayout1);
		setBackground(SystemColor.control);
		setForeground(SystemColor.control);
		this.jScrollPane1.getViewport().setBackground(
				WfSkinColor.TABLE_PANEL_BACK_COLOR);
		this.jScrollPane1.setBorder(this.border1);
		add(this.jScrollPane1, "Center");
		this.jScrollPane1.getViewport().add(this.scriptTable, null);
	}

	private void makeTable() {
		this.model.removeAllRow();
		try {
			WfScriptSet _temp = ((WfEntityInterface) getTarget()).getProperty()
					.getScriptSet();
			for (int i = 0; i < _temp.size(); i++) {
				Object _data = _temp.get(i);

				insertData(_data, this.model);
				((WfTable) this.scriptTable).setCellEditor(i, 0, null);
				// The owning Frame is looked up from getMainPanel(), not from this panel. Without
				// a main panel set through the constructor or setMainPanel, the editor gets no
				// Frame, or the NullPointerException catch ends the loop.
				Object _entity = getTarget();
				((WfTable) this.scriptTable).setCellEditor(i, 1,
						new WfTableScriptCellEditor((Frame) SwingUtilities
								.getAncestorOfClass(frameClass == null ? (frameClass = loadClass("java.awt.Frame"))
										: frameClass, getMainPanel()),
								(WfScript) _data, _entity));
			}
			// A missing target or property ends in the silent NullPointerException catch, leaving
			// only the rows added so far.
			this.model.fireTableStructureChanged();
		} catch (NullPointerException nullE) {
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void myInit() {
		makeTable();
	}
}
