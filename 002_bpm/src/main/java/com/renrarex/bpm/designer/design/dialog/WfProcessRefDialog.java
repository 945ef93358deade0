/*
 * Lets the user pick, in a modal dialog, which process a process reference points to. Choosing
 * Internal lists the processes of the activity's own package. Choosing External loads the package
 * list from the server and lists the processes of the other packages. Both lists skip processes
 * whose publication status is missing or revocated. Table rows and processSet are filled together
 * in the same order, so a row index doubles as an index into processSet. Clicks write only into
 * the working copy myProcessRef, and showDialog copies its id into the caller's reference only
 * after OK.
 */
package com.renrarex.bpm.designer.design.dialog;

import com.renrarex.bpm.designer.WfFrame;
import com.renrarex.bpm.designer.design.table.WfTable;
import com.renrarex.bpm.designer.design.table.WfTableModel;
import com.renrarex.bpm.designer.entity.WfDumpProcess;
import com.renrarex.bpm.designer.entity.WfPackage;
import com.renrarex.bpm.designer.entity.WfProcess;
import com.renrarex.bpm.designer.entity.activity.WfAbstractActivity;
import com.renrarex.bpm.designer.entity.property.WfProcessProperty;
import com.renrarex.bpm.designer.entity.property.attribute.WfAttributeSet;
import com.renrarex.bpm.designer.entity.property.attribute.WfProcessRef;
import com.renrarex.bpm.designer.entity.property.attribute.WfPublicationStatus;
import com.renrarex.bpm.designer.io.server.WfServerIOManager;
import com.renrarex.bpm.designer.util.WfImageButton;
import com.renrarex.bpm.engine.service.EngineSvcException;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.rmi.RemoteException;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;

public class WfProcessRefDialog extends JDialog {

	private WfFrame frame;
	/**
	 * Set to true only by OK; Cancel, or any other way of hiding the dialog, leaves it false, so
	 * showDialog returns null.
	 */
	private boolean isOK = false;
	private boolean isInternal;
	private WfProcessRef processRef;
	private WfAbstractActivity activity;
	/**
	 * Holds one process per table row, in row order. Each radio-button handler clears it along
	 * with the model so the indexes stay aligned.
	 */
	private Vector processSet = new Vector();
	/**
	 * Working copy that holds only the chosen process id; the caller's processRef is left
	 * untouched until OK.
	 */
	private WfProcessRef myProcessRef;
	private WfTableModel model = new WfTableModel(new String[] {"Package Name", "Process Name", "Version", "Publication Status", "Type" });
	private JPanel panel1 = new JPanel();
	private BorderLayout borderLayout1 = new BorderLayout();
	private JPanel jPanel1 = new JPanel();
	private JButton okButton = new WfImageButton("ok");
	private JButton cancelButton = new WfImageButton("view_cancel");
	private JPanel paramPanel = new JPanel();
	private JPanel referencePanel;
	private BorderLayout borderLayout2 = new BorderLayout();
	private JScrollPane jScrollPane1 = new JScrollPane();
	private WfTable processTable = new WfTable(model);
	private JPanel jPanel2 = new JPanel();
	private BorderLayout borderLayout3 = new BorderLayout();
	private JPanel jPanel3 = new JPanel();
	private JRadioButton internalRadioButton = new JRadioButton();
	private JRadioButton externalRadioButton = new JRadioButton();
	private JPanel jPanel4 = new JPanel();
	private JLabel selectedLabel = new JLabel();
	private ButtonGroup buttonGroup1 = new ButtonGroup();
	GridLayout gridLayout1 = new GridLayout();
	
	
	/**
	 * Constructor.
	 * 
	 * @param frame
	 */
	public WfProcessRefDialog(Frame frame, String title, boolean modal) {
		super(frame, title, modal);
		// The cast requires a WfFrame; the frame is used to report server errors through
		// occurError.
		this.frame = (WfFrame)frame;
		// A failure in jbInit is only printed and skips pack, so construction still completes.
		try {
			jbInit();
			pack();
		} catch(Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Constructor.
	 * 
	 * @param frame
	 */
	public WfProcessRefDialog(Frame frame, WfAbstractActivity _activity, WfProcessRef _processRef) {
		this(frame, "Process Reference", true);
		this.processRef = _processRef;
		// Starts from the current process id, so pressing OK without picking a row keeps an
		// existing non-empty reference.
		this.myProcessRef = new WfProcessRef();
		myProcessRef.setProcessId(_processRef.getProcessId());
		
		this.activity = _activity;
		
		myInit();
	}

	/**
	 * Appends one row per non-revocated process of every dump process in the package. The columns
	 * are package name, process name, version, status and the package's save type.
	 */
	void addPackage(WfPackage _parentPackage) {
		// package and process
		String type = _parentPackage.getSaveType();
		for(int i = 0; i < _parentPackage.size(); i++) {
			WfDumpProcess _dumpProcess = (WfDumpProcess)_parentPackage.get(i);
			for(int j = 0; j < _dumpProcess.size(); j++) {
				WfProcess _process = (WfProcess)_dumpProcess.get(j);
				// only processes with a publication status that is not revocated are listed
				WfPublicationStatus _status = (WfPublicationStatus)((WfAttributeSet)_process.getProperty().getAttributeSet().findAttributeByName("RedefinableHeader")).findAttributeByName("PublicationStatus");
				if(_status != null && !_status.getValue().equals(WfPublicationStatus.REVOCATED)) {
					// add row data to the row vector
					Vector _vector = new Vector();
					_vector.add(_parentPackage.getName());
					_vector.add(_process.getName());
					_vector.add(((WfProcessProperty)_process.getProperty()).getVersion().getValue().toString());
					_vector.add(_status.getValue());
					_vector.add(type);										
					// set table model
					model.addRow(_vector);
					processTable.setCellEditor(model.getRowCount() - 1, 0, null);
					processTable.setCellEditor(model.getRowCount() - 1, 1, null);
					processTable.setCellEditor(model.getRowCount() - 1, 2, null);
					processTable.setCellEditor(model.getRowCount() - 1, 3, null);
					processTable.setCellEditor(model.getRowCount() - 1, 4, null);
					// add to the vector of the processes
					processSet.add(_process);
				}
			}
		}
	}

	/**
	 * Cancel button is pushed.
	 */
	void cancelButton_actionPerformed(ActionEvent e) {
		isOK = false;
		setVisible(false);
	}

/**
 * Cancel button is pushed.
 */
	void cancelButton_keyPressed(KeyEvent e) {
		if(e.getKeyCode() == e.VK_ENTER)
			cancelButton_actionPerformed(null);
	}

	/**
	 * External radio button is selected.
	 */
	void externalRadioButton_actionPerformed(ActionEvent e) {
		model.removeAllRow();
		
		isInternal = false;
		try {
			// load all the packages from the server
			WfServerIOManager manager = new WfServerIOManager();
			// A null result means the server could not be reached. EngineSvcException and
			// RemoteException are handed to the frame below.
			Vector _packages = manager.loadPackageList();

			processSet.clear();
			if (_packages != null) {
				for (int i = 0; i < _packages.size(); i++) {
					WfPackage _parentPackage = (WfPackage) _packages.get(i);
					// The activity's own package is skipped here, because its processes are the
					// ones listed under Internal.
					if (!_parentPackage.equals(activity.getProcess().getParentPackage()))
						addPackage(_parentPackage);
				}
			} else
				JOptionPane.showConfirmDialog(this, "Server is not avaiable. Ask to administrator.", "Warning!",
						JOptionPane.YES_NO_OPTION, JOptionPane.ERROR_MESSAGE);
		} catch(EngineSvcException ee) {
			frame.occurError(ee);
		} catch(RemoteException re) {
			frame.occurError(re);
		}
		// Runs on the success path, the null-server path and both caught-exception paths, so the
		// table shows whatever rows were added.
		model.fireTableDataChanged();
	}

	/**
	 * Internal radio button is selected.
	 */
	void internalRadioButton_actionPerformed(ActionEvent e) {
		model.removeAllRow();

		isInternal = true;
		processSet.clear();
		// Internal means the package that owns the activity's process.
		WfPackage _parentPackage = activity.getProcess().getParentPackage();
		addPackage(_parentPackage);
		model.fireTableDataChanged();
	}
/**
 * 	UI initialization.
 *
 */
	private void jbInit() throws Exception {
		panel1.setLayout(borderLayout1);
		okButton.setText("OK");
		okButton.addKeyListener(new java.awt.event.KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				okButton_keyPressed(e);
			}
		});
		okButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				okButton_actionPerformed(e);
			}
		});
		cancelButton.setText("CANCEL");
		cancelButton.addKeyListener(new java.awt.event.KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				cancelButton_keyPressed(e);
			}
		});
		cancelButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				cancelButton_actionPerformed(e);
			}
		});
		paramPanel.setLayout(borderLayout2);
		panel1.setPreferredSize(new Dimension(500, 400));
		paramPanel.setBorder(BorderFactory.createEtchedBorder());
		setResizable(false);
		jPanel2.setLayout(borderLayout3);
		internalRadioButton.setText("Internal");
		internalRadioButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				internalRadioButton_actionPerformed(e);
			}
		});
		externalRadioButton.setText("External");
		externalRadioButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				externalRadioButton_actionPerformed(e);
			}
		});
		selectedLabel.setText("selected :");
		processTable.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseReleased(MouseEvent e) {
				processTable_mouseReleased(e);
			}
		});
		jPanel1.setBackground(new Color(233, 233, 233));
		jPanel4.setLayout(gridLayout1);
		this.getContentPane().add(panel1);
		panel1.add(jPanel1, BorderLayout.SOUTH);
		jPanel1.add(okButton, null);
		jPanel1.add(cancelButton, null);
		panel1.add(paramPanel, BorderLayout.CENTER);
		paramPanel.add(jScrollPane1, BorderLayout.CENTER);
		panel1.add(jPanel2, BorderLayout.NORTH);
		jPanel2.add(jPanel3, BorderLayout.CENTER);
		jPanel3.add(internalRadioButton, null);
		jPanel3.add(externalRadioButton, null);
		jPanel2.add(jPanel4, BorderLayout.SOUTH);
		jPanel4.add(selectedLabel, null);
		jScrollPane1.getViewport().add(processTable, null);
		buttonGroup1.add(internalRadioButton);
		buttonGroup1.add(externalRadioButton);
	}

	private void makeTable() {
		model.removeAllRow();
	}

	/**
	 * initializes the variables.
	 */
	private void myInit() {
		makeTable();
		WfProcess process;

		boolean found = false;
		// check if the process Id is not null
		if(myProcessRef.getProcessId() != null && !myProcessRef.getProcessId().equals("")) {
			// first, compare with the ones in the same package
			internalRadioButton_actionPerformed(null);
			for(int i = 0; i < processSet.size(); i++) {
				process = (WfProcess)processSet.get(i);
				if(process.getId().equals(myProcessRef.getProcessId())) {
					setTextLebel(process.getParentPackage().getName(), process.getName(), ((WfProcessProperty)process.getProperty()).getVersion().getValue().toString(), process.getId());
					internalRadioButton.setSelected(true);
					found = true;
					break;
				}
			}
			if(!found) {
				externalRadioButton_actionPerformed(null);
				// then compare with the external ones
				for(int i = 0; i < processSet.size(); i++) {
					process = (WfProcess)processSet.get(i);
					if(process.getId().equals(myProcessRef.getProcessId())) {
						setTextLebel(process.getParentPackage().getName(), process.getName(), ((WfProcessProperty)process.getProperty()).getVersion().getValue().toString(), process.getId());
						externalRadioButton.setSelected(true);
						found = true;
						break;
					}
				}
			}
		}
		// This is the case, for example, for a reference to a process that is now revocated,
		// because addPackage never lists revocated processes.
		if(!found)
			makeTable();
	}

	/**
	 * OK button is pushed.
	 */
	void okButton_actionPerformed(ActionEvent e) {
		// OK is accepted only with a non-empty id; otherwise a warning is shown and the dialog
		// stays open.
		if(myProcessRef != null && myProcessRef.getProcessId() != null && !myProcessRef.getProcessId().equals("")) {
			isOK = true;
			setVisible(false);
		}else
			JOptionPane.showConfirmDialog(this, "Select One Process.", "Warning!", JOptionPane.DEFAULT_OPTION, JOptionPane.WARNING_MESSAGE);			
	}

	/**
	 * OK button is pushed.
	 */
	void okButton_keyPressed(KeyEvent e) {
		if(e.getKeyCode() == e.VK_ENTER)
			okButton_actionPerformed(null);
	}

	/**
	 * returns the clone of the process.
	 */
	private WfProcess processClone(WfProcess process, WfPackage targetPackage) {
		return frame.cloneProcess(process, targetPackage);
	}

	/**
	 * One cell in the table is clicked.
	 */
	void processTable_mouseReleased(MouseEvent e) {
		// Exact equality accepts only a plain left-button click; with Shift or Ctrl held, extra
		// modifier bits are set and the click is ignored.
		if(e.getModifiers() == InputEvent.BUTTON1_MASK) {
			// rowAtPoint returns -1 for a click below the last row, and the check below ignores
			// that case.
			int _rowIndex = processTable.rowAtPoint(new Point(e.getX(), e.getY()));
			if(_rowIndex >= 0) {
				// The row index maps straight into processSet because both were filled in the same
				// order.
				WfProcess _process = (WfProcess)processSet.get(_rowIndex);
				myProcessRef.setProcessId(_process.getId());
				// The label text comes from the model row's first three columns: package, process
				// name and version.
				Vector data = (Vector)model.getRow(processTable.getSelectedRow());
				setTextLebel((String)data.get(0), (String)data.get(1), (String)data.get(2), _process.getId());
			}
		}
	}

	/**
	 * shows the name of the seleced process.
	 */
	void setTextLebel(String packageName, String processName, String processVersion, String processId) {
		// A null package name shows "nothing", and the other arguments are then ignored.
		if(packageName != null)
			selectedLabel.setText("selected : " + packageName + "-" + processName + "-" + processVersion + "-" + processId);
		else
			selectedLabel.setText("selected : nothing");
	}

	/**
	 * shows the dialog.
	 */
	public WfProcessRef showDialog() {
		// When the dialog is modal, as the activity constructor makes it, setVisible blocks here
		// until OK or Cancel hides it.
		this.setLocationRelativeTo(this.getParent());
		this.setVisible(true);
		if(isOK) {
			// Only at this point is the caller's reference changed, and the same object is
			// returned.
			processRef.setProcessId(myProcessRef.getProcessId());
			return processRef;
		} else
			return null;
	}
}
