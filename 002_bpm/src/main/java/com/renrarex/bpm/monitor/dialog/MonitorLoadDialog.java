/*
 * Lets the user pick a process to monitor through a modal dialog with two tabs. On construction
 * the package tab is filled from MonitorManager.loadPackages. Pressing a package row fills the
 * process tab with that package's processes. Releasing on a process row records its id, name,
 * version, created and author values if its flow count is above zero. OK closes the dialog only
 * once a process is recorded, Cancel clears it, and showDialog blocks until the dialog hides, then
 * returns the five recorded values or null.
 */
package com.renrarex.bpm.monitor.dialog;

import com.renrarex.bpm.designer.WfFrame;
import com.renrarex.bpm.designer.design.table.WfTableModel;
import com.renrarex.bpm.engine.service.EngineSvcException;
import com.renrarex.bpm.monitor.util.MonitorManager;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;

/**
 * Monitor Load Dialog<br>
 */
public class MonitorLoadDialog extends JDialog {
	BorderLayout borderLayout1;
	JPanel panel1 = new JPanel();
	BorderLayout borderLayout2;
	BorderLayout borderLayout3;
	JScrollPane jScrollPane1;
	BorderLayout borderLayout5;
	/**
	 * Set true only by the OK handler and false by Cancel; showDialog needs it together with a
	 * non-null processId to return a result.
	 */
	private boolean isOK = false;
	JPanel jPanel1;
	JButton cancelButton;
	JButton okButton;
	JPanel jPanel2;
	JPanel jPanel3;
	JPanel jPanel5;
	JTable jTable1;
	JLabel jLabel1;
	BorderLayout borderLayout7;
	JTabbedPane jTabbedPane1;
	JScrollPane jScrollPane3;
	JTable processTable;
	JPanel jPanel4;

	/**
	 * Recorded process fields, filled together by processTable_mouseReleased and returned in this
	 * order by showDialog.
	 */
	private String processId = null;
	private String processName = null;
	private String processVersion = null;
	private String processCreated = null;
	private String processAuthor = null;
    private WfFrame frame = null;

	/**
	 * Package rows are three strings in column order; item 1, the name, is what
	 * packageTable_mousePressed passes to the process lookup.
	 */
	private WfTableModel packageModel = new WfTableModel(new String[] { "Id",
			"Name", "Created" });

	/**
	 * Process rows hold six strings; item 5, Flow Count, must parse as an int, since the release
	 * handler reads it with Integer.parseInt.
	 */
	private WfTableModel processModel = new WfTableModel(new String[] { "Id",
			"Name", "Version", "Created", "Author", "Flow Count" });

	JTable packageTable;

	/**
	 * The dialog is modal, so the show call in showDialog blocks until setVisible(false). Any
	 * other exception from building or loading is printed and swallowed, leaving a dialog whose
	 * tables may be empty.
	 */
	public MonitorLoadDialog(WfFrame frame) {
		super(frame, "Monitor Load Dialog", true);
		this.frame = frame;
		try {
			jbInit();
			// pack runs before myInit, so the size comes from the preferred sizes set in jbInit
			// rather than from the loaded rows.
			pack();
			myInit();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	void cancelButton_actionPerformed(ActionEvent e) {
		// Clearing processId as well as isOK makes showDialog return null even if a process row
		// was chosen.
		processId = null;
		isOK = false;
		setVisible(false);
	}

	/**
	 * Puts OK and Cancel in the south panel and the tabbed pane at the north of the center panel.
	 * The package table goes on the package tab and the process table on the process tab. The
	 * mouse listeners wired here drive loading and selection.
	 */
	private void jbInit() throws Exception {
		borderLayout1 = new BorderLayout();
		jPanel1 = new JPanel();
		cancelButton = new JButton();
		okButton = new JButton();
		jPanel2 = new JPanel();
		jPanel3 = new JPanel();
		borderLayout2 = new BorderLayout();
		jLabel1 = new JLabel();
		borderLayout3 = new BorderLayout();
		jPanel5 = new JPanel();
		borderLayout5 = new BorderLayout();
		jScrollPane1 = new JScrollPane();
		jTabbedPane1 = new JTabbedPane();
		jPanel4 = new JPanel();
		jScrollPane3 = new JScrollPane();
		borderLayout7 = new BorderLayout();
		processTable = new JTable();
		jTable1 = new JTable();
		packageTable = new JTable();

		panel1.setLayout(borderLayout1);
		cancelButton.setText("CANCEL");
		cancelButton
				.addActionListener(new MonitorLoadDialog_cancelButton_actionAdapter(
						this));
		okButton.setText("OK");
		okButton.addActionListener(new MonitorLoadDialog_okButton_actionAdapter(
				this));
		jPanel2.setLayout(borderLayout2);
		jLabel1.setText("Choose Process.");
		jPanel3.setLayout(borderLayout3);
		jPanel5.setLayout(borderLayout5);
		jScrollPane1.setPreferredSize(new Dimension(454, 204));
		jPanel5.setPreferredSize(new Dimension(454, 220));
		packageTable
				.addMouseListener(new MonitorLoadDialog_packageTable_mouseAdapter(
						this));
		processTable
				.addMouseListener(new MonitorLoadDialog_processTable_mouseAdapter(
						this));
		jPanel3.setPreferredSize(new Dimension(454, 232));
		panel1.setPreferredSize(new Dimension(454, 500));
		jPanel4.setLayout(borderLayout7);
		processTable.setModel(processModel);
		packageTable.setModel(packageModel);
		this.getContentPane().add(panel1);
		panel1.add(jPanel1, BorderLayout.SOUTH);
		jPanel1.add(okButton, null);
		jPanel1.add(cancelButton, null);
		panel1.add(jPanel2, BorderLayout.CENTER);
		jPanel2.add(jTabbedPane1, BorderLayout.NORTH);
		jPanel3.add(jLabel1, BorderLayout.NORTH);
		jPanel3.add(jPanel5, BorderLayout.CENTER);
		jPanel5.add(jScrollPane1, BorderLayout.EAST);
		jScrollPane1.getViewport().add(packageTable, null);
		jTabbedPane1.add(jPanel3, "package");
		jTabbedPane1.add(jPanel4, "process");
		jPanel4.add(jScrollPane3, BorderLayout.CENTER);
		jScrollPane3.getViewport().add(processTable, null);
	}

	private void makeProcessTable(String packageName) {
		// Rows are cleared first so rows from a previously pressed package never mix in; if the
		// lookup fails the table stays empty and the frame reports the error.
		processModel.removeAllRow();
        try {
			ArrayList processList = MonitorManager
					.getProcessesInfoByPackageName(packageName);
			for (int i = 0; i < processList.size(); i++) {
				// Each entry must be a String array of at least six items, copied in processModel
				// column order.
				String[] proc = (String[]) processList.get(i);
				System.out.println("name - " + proc[1]);
				Vector temp = new Vector();
				temp.add(proc[0]);
				temp.add(proc[1]);
				temp.add(proc[2]);
				temp.add(proc[3]);
				temp.add(proc[4]);
				temp.add(proc[5]);
				processModel.addRow(temp);
			}
		} catch (EngineSvcException e) {
			frame.occurError(e);
		} catch (RemoteException re) {
			frame.occurError(re);
		}
		// Listeners are notified and the table repainted once, after the whole batch.
		processModel.fireTableDataChanged();
		processTable.updateUI();
	}

	/**
	 * Fills the package table once, after pack. Service errors go to the frame's error handler,
	 * leaving whatever rows were already added.
	 */
	private void myInit() {
		try {
			ArrayList packageList = MonitorManager
					.loadPackages();
			for (int i = 0; i < packageList.size(); i++) {
				String[] pack = (String[]) packageList.get(i);
				Vector temp = new Vector();
				temp.add(pack[0]);
				temp.add(pack[1]);
				temp.add(pack[2]);
				packageModel.addRow(temp);
			}
		} catch (EngineSvcException e) {
            frame.occurError(e);
		} catch (RemoteException re) {
            frame.occurError(re);
        }
	}

	void okButton_actionPerformed(ActionEvent e) {
		// Without a recorded process, OK does nothing and the dialog stays open.
		if (processId != null) {
			isOK = true;
			setVisible(false);
		}
	}

	void packageTable_mousePressed(MouseEvent e) {
		// A row index of -1 means nothing is selected, and then the process tab is emptied
		// instead. The recorded process fields are not reset here, so a process chosen under an
		// earlier package stays recorded.
		if (packageTable.getSelectedRow() >= 0) {
			Vector temp = (Vector) packageModel.getRow(packageTable
					.getSelectedRow());
			String packageName = (String) temp.get(1);
			makeProcessTable(packageName);
		} else {
			processModel.removeAllRow();
			processTable.updateUI();
		}
	}

	void processTable_mouseReleased(MouseEvent e) {
		if (processTable.getSelectedRow() >= 0) {
			Vector temp = (Vector) processModel.getRow(processTable
					.getSelectedRow());
			// A process with a flow count of 0 or less cannot be chosen: the recorded fields are
			// cleared and a warning is shown. For example, a row with Flow Count "3" is recorded,
			// and one with "0" is refused.
			if (Integer.parseInt((String) temp.get(5)) > 0) {
				String processId = (String) temp.get(0);
				String processName = (String) temp.get(1);

				this.processId = processId;
				this.processName = processName;

				processVersion = (String) temp.get(2);
				processCreated = (String) temp.get(3);
				processAuthor = (String) temp.get(4);
			} else {
				this.processId = null;
				this.processName = null;
				this.processVersion = null;
				this.processCreated = null;
				this.processAuthor = null;
				JOptionPane.showMessageDialog(this,
						"Flow Count must be more than 0.", "Warning",
						JOptionPane.WARNING_MESSAGE);
			}
		}
	}

	/**
	 * Centers on the parent and blocks in the modal show call. It then returns {id, name, version,
	 * created, author}, or null after Cancel or when no process was recorded.
	 */
	public String[] showDialog() {
		setLocationRelativeTo(getParent());
		show();
		if (isOK && processId != null) {
			return new String[] { processId, processName, processVersion,
					processCreated, processAuthor };
		} else {
			return null;
		}
	}
}
