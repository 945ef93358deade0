/*
 * Lets the user pick an application definition from a WfApplicationDefSet, shows its formal
 * parameters, and returns the chosen application id. The constructor keeps the set and the
 * incoming id. jbInit lays out the combo box, the parameter table and the OK, CANCEL and New
 * Application buttons. myInit fills the combo box in set order and selects the incoming id. Each
 * combo selection runs appComboBox_actionPerformed, which refills the table and updates
 * selectedAppId. showDialog blocks until OK or CANCEL hides the modal dialog, then returns
 * selectedAppId, which CANCEL sets to null.
 */
package com.renrarex.bpm.designer.design.dialog;

import com.renrarex.bpm.designer.design.table.WfTableModel;
import com.renrarex.bpm.designer.entity.property.application.WfApplicationDef;
import com.renrarex.bpm.designer.entity.property.application.WfApplicationDefSet;
import com.renrarex.bpm.designer.entity.property.common.WfFormalParameter;
import com.renrarex.bpm.designer.util.manager.NameIdManager;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;

@SuppressWarnings("serial")
public class ParticipantParamDialog extends JDialog
{
	BorderLayout borderLayout1;
	JPanel jPanel1;
	JButton cancelButton;
	JButton okButton;
	JPanel jPanel2;
	JPanel jPanel3;
	JPanel jPanel4;
	BorderLayout borderLayout2;
	JScrollPane jScrollPane1;
	BorderLayout borderLayout3;
	JTable appParamTable;
	JComboBox appComboBox;
	BorderLayout borderLayout4;
	JPanel jPanel5;
	JPanel jPanel6;
	JLabel jLabel1;
	JPanel jPanel7;
	BorderLayout borderLayout5;
	JLabel paramLabel;
	JPanel jPanel8;
	JLabel jLabel3;
	BorderLayout borderLayout6;

	private WfApplicationDefSet appSet;
	/**
	 * Three-column model shared with appParamTable, where each row holds one parameter's id, mode
	 * and data type.
	 */
	private WfTableModel model = new WfTableModel(new String[]
	{"Name", "Mode", "Type"});
	JButton newAppButton;
	/**
	 * Kept apart from selectedAppId so that myInit can reselect the caller's id each time the
	 * combo box is rebuilt.
	 */
	private String originallySelectedAppId = null;
	/**
	 * Updated on each combo selection and cleared by CANCEL. OK will not close the dialog while it
	 * is null.
	 */
	private String selectedAppId = null;
	JPanel panel1;

	public ParticipantParamDialog(Dialog dialog, WfApplicationDefSet appSet,
			String selectedAppId)
	{
		super(dialog, "Parameter Reference", true);
		panel1 = new JPanel();
		borderLayout1 = new BorderLayout();
		jPanel1 = new JPanel();
		cancelButton = new JButton();
		okButton = new JButton();
		jPanel2 = new JPanel();
		jPanel3 = new JPanel();
		borderLayout2 = new BorderLayout();
		jScrollPane1 = new JScrollPane();
		borderLayout3 = new BorderLayout();
		appParamTable = new JTable(model);
		jPanel4 = new JPanel();
		borderLayout4 = new BorderLayout();
		appComboBox = new JComboBox<Object>();
		jPanel5 = new JPanel();
		jPanel6 = new JPanel();
		borderLayout5 = new BorderLayout();
		jLabel1 = new JLabel();
		jPanel7 = new JPanel();
		paramLabel = new JLabel();
		jPanel8 = new JPanel();
		jLabel3 = new JLabel();
		borderLayout6 = new BorderLayout();
		newAppButton = new JButton();

		this.appSet = appSet;
		this.selectedAppId = selectedAppId;
		originallySelectedAppId = selectedAppId;
		try
		{
			jbInit();
			myInit();
			pack();
		} catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

	void appComboBox_actionPerformed(ActionEvent e)
	{
		// Clears the old rows first, so switching applications never mixes two parameter lists.
		model.removeAllRow();
		appParamTable.removeAll();

		// Combo box indices match appSet indices because myInit adds one item per set entry in the
		// same order; an index of -1 after removeAllItems leaves the table empty.
		if (appComboBox.getSelectedIndex() < 0)
		{
			return;
		}
		WfApplicationDef _selectedApp = (WfApplicationDef) appSet
				.get(appComboBox.getSelectedIndex());

		// Sets the id that showDialog will return if the user then presses OK.
		selectedAppId = _selectedApp.getId();
		paramLabel.setText("Selected Parameter : " + _selectedApp.getName()
				+ "(" + _selectedApp.getId() + ")");

		Vector<?> params = _selectedApp.getParameters();
		for (int i = 0; i < params.size(); i++)
		{
			// Each element is cast to WfFormalParameter, so the parameter vector must hold only
			// that type.
			WfFormalParameter param = (WfFormalParameter) params.get(i);

			String _name = param.getId();
			String _mode = param.getMode();
			String _type = param.getDataType();

			Vector<String> temp = new Vector<String>();
			temp.add(_name);
			temp.add(_mode);
			temp.add(_type);

			model.addRow(temp);
		}
		// Resets the table's UI so that it shows the rebuilt rows.
		appParamTable.updateUI();
	}

	void cancelButton_actionPerformed(ActionEvent e)
	{
		selectedAppId = null;
		setVisible(false);
	}

	private void jbInit() throws Exception
	{
		panel1.setLayout(borderLayout1);
		cancelButton.setText("CANCEL");
		cancelButton
				.addActionListener(new ParticipantParamDialog_cancelButton_actionAdapter(
						this));
		okButton.setText("OK");
		okButton
				.addActionListener(new ParticipantParamDialog_okButton_actionAdapter(
						this));
		jPanel2.setLayout(borderLayout2);
		jPanel3.setLayout(borderLayout3);
		jPanel4.setLayout(borderLayout4);
		jPanel5.setLayout(borderLayout5);
		jLabel1.setText("Parameter Reference");
		paramLabel.setText("Selected Parameter : ");
		jLabel3.setHorizontalTextPosition(SwingConstants.LEFT);
		jLabel3.setText("Parameter Information");
		jPanel8.setLayout(borderLayout6);
		newAppButton.setText("New Application");
		newAppButton
				.addActionListener(new ParticipantParamDialog_newAppButton_actionAdapter(
						this));
		appComboBox
				.addActionListener(new ParticipantParamDialog_appComboBox_actionAdapter(
						this));
		getContentPane().add(panel1);
		panel1.add(jPanel1, BorderLayout.SOUTH);
		jPanel1.add(okButton, null);
		jPanel1.add(cancelButton, null);
		jPanel1.add(newAppButton, null);
		panel1.add(jPanel2, BorderLayout.CENTER);
		jPanel2.add(jPanel3, BorderLayout.CENTER);
		jPanel3.add(jScrollPane1, BorderLayout.CENTER);
		jScrollPane1.getViewport().add(appParamTable, null);
		jPanel2.add(jPanel4, BorderLayout.NORTH);
		jPanel4.add(appComboBox, BorderLayout.CENTER);
		jPanel4.add(jPanel5, BorderLayout.NORTH);
		jPanel5.add(jPanel6, BorderLayout.CENTER);
		jPanel6.add(jLabel1, null);
		jPanel5.add(jPanel7, BorderLayout.SOUTH);
		jPanel7.add(paramLabel, null);
		jPanel3.add(jPanel8, BorderLayout.NORTH);
		jPanel8.add(jLabel3, BorderLayout.CENTER);
	}

	private void myInit()
	{
		// Rebuilds the list from scratch, so repeated calls, such as after adding an application,
		// leave no duplicate entries.
		appComboBox.removeAllItems();
		
		int selectedIndex = -1;
		for (int i = 0; i < appSet.size(); i++)
		{
			WfApplicationDef app = (WfApplicationDef) appSet.get(i);
			String _id = app.getId();
			String _name = app.getName();

			// For example, with ids A, B and C and an original id of B, selectedIndex becomes 1.
			// With an id not in the set, it stays -1 and no explicit selection is made.
			if (originallySelectedAppId != null
					&& originallySelectedAppId.equals(_id))
			{
				selectedIndex = i;
			}

			appComboBox.addItem(new AppComboBoxItem(_id, _name));
		}
		
		if(selectedIndex >= 0)
		{
			// Selecting the index fires the combo box action, which loads that application's
			// parameters into the table.
			appComboBox.setSelectedIndex(selectedIndex);
		}
	}

	void newAppButton_actionPerformed(ActionEvent e)
	{
		// The new definition gets the next id from NameIdManager and the default name "Name" until
		// the user edits it.
		WfApplicationDef newApplication = new WfApplicationDef(NameIdManager
				.getNextId(), "Name");

		WfApplicationDialog _dialog = new WfApplicationDialog(this,
				newApplication);
		newApplication = _dialog.showDialog();
		// A non-null result is appended to appSet and the combo box is rebuilt. The selection
		// returns to the original id, not to the new application.
		if (newApplication != null)
		{
			appSet.add(newApplication);
			myInit();
		}
	}

	void okButton_actionPerformed(ActionEvent e)
	{
		// With no application chosen, the click is ignored and the dialog stays open.
		if (selectedAppId != null)
		{
			setVisible(false);
		}
	}

	public String showDialog()
	{
		setLocationRelativeTo(getParent());
		setVisible(true);
		// Read after the modal wait ends. It is null after CANCEL, otherwise it is the id of the
		// last selected application.
		return selectedAppId;
	}
}
