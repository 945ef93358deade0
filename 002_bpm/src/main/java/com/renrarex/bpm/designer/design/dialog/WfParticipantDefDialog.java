/*
 * Edits one participant definition through a modal form in three stages. The constructor lays out
 * the components and then copies the participant's values into them. While the dialog is open, the
 * first-type combo rebuilds the second-type list and enables the three SYSTEM-only fields, and the
 * application button opens ParticipantParamDialog to pick an id. After the user presses OK or
 * Cancel, showDialog resumes and, only on OK, copies every field back into the same participant
 * object it was given.
 */
package com.renrarex.bpm.designer.design.dialog;

import com.renrarex.bpm.designer.entity.property.application.WfApplicationDefSet;
import com.renrarex.bpm.designer.entity.property.participant.WfParticipantDef;
import com.renrarex.bpm.designer.util.WfImageButton;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Modal editor of one participant definition: its two type levels, rule, description, the
 * external reference of a SYSTEM participant and the application it refers to (chosen in
 * ParticipantParamDialog). showDialog writes the fields into the participant and returns it on
 * OK, or returns null.
 */
public class WfParticipantDefDialog extends JDialog {
	private WfApplicationDefSet appSet;
	/**
	 * The chosen application id is kept here rather than read from the text field. That field
	 * cannot be edited, so only the ParticipantParamDialog result changes it, and this value is
	 * what OK writes back.
	 */
	private String applicationId;
	private JButton applicationButton = new JButton("...");
	private JTextField applicationTextField = new JTextField();
	private JButton cancelButton = new WfImageButton("view_cancel");
	private JTextField descriptionTextField = new JTextField();
	private JComboBox firstTypeComboBox = new JComboBox(new Object[] {WfParticipantDef.HUMAN,
			WfParticipantDef.ORGANIZATOINAL_UNIT, WfParticipantDef.ROLE, WfParticipantDef.SYSTEM});
	/**
	 * Set by the OK and Cancel handlers and read by showDialog once the modal setVisible call
	 * returns.
	 */
	private boolean isOK = false;
	private JPanel jPanel1 = new JPanel();
	private JPanel jPanel2 = new JPanel();
	private JTextField locationTextField = new JTextField();
	private JTextField namespaceTextField = new JTextField();
	private JButton okButton = new WfImageButton("ok");
	private JPanel panel1 = new JPanel();
	/**
	 * This object is edited in place, and only when OK is pressed.
	 */
	private WfParticipantDef participant;
	private JTextField ruleTextField = new JTextField();
	private JComboBox secondTypeComboBox = new JComboBox();
	private JTextField xrefTextField = new JTextField();

	public WfParticipantDefDialog(Frame frame, WfParticipantDef participant, WfApplicationDefSet appSet) {
		super(frame, "Participant Definition", true);
		this.participant = participant;
		this.appSet = appSet;
		try {
			// jbInit must run before myInit, because myInit selects items and fills fields that
			// must already exist and have their listeners attached. A failure is only printed, and
			// the dialog is still created.
			jbInit();
			myInit();
			pack();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Puts the label right-aligned in column 0 and the field left-aligned in column 1 of the given
	 * row, with every field fixed at 200 x 22.
	 */
	private void addRow(int row, String label, JTextField field) {
		jPanel2.add(new JLabel(label), new GridBagConstraints(0, row, 1, 1, 0.0, 0.0,
				GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5, 10, 0, 10), 0, 0));
		field.setPreferredSize(new Dimension(200, 22));
		jPanel2.add(field, new GridBagConstraints(1, row, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 0, 0), 0, 0));
	}

	void applicationButton_actionPerformed(ActionEvent e) {
		String _id = new ParticipantParamDialog(this, appSet, applicationId).showDialog();
		// A null result keeps the previous id and text.
		if (_id != null) {
			applicationId = _id;
			applicationTextField.setText(_id);
		}
	}

	void cancelButton_actionPerformed(ActionEvent e) {
		isOK = false;
		setVisible(false);
	}

	/**
	 * The second level offers the kinds of the chosen first level: roles and systems have their
	 * own, the others none.
	 */
	void firstTypeComboBox_actionPerformed(ActionEvent e) {
		// The event may be null because myInit calls this method directly; only the current
		// selection is used.
		Object _first = firstTypeComboBox.getSelectedItem();
		secondTypeComboBox.removeAllItems();
		if (WfParticipantDef.ROLE.equals(_first)) {
			secondTypeComboBox.addItem(WfParticipantDef.ROLE_JOBFUNCTION);
			secondTypeComboBox.addItem(WfParticipantDef.ROLE_GROUP);
			secondTypeComboBox.addItem(WfParticipantDef.ROLE_DYNAMIC);
		} else if (WfParticipantDef.SYSTEM.equals(_first)) {
			secondTypeComboBox.addItem(WfParticipantDef.SYSTEM_WEBSERVICE);
			secondTypeComboBox.addItem(WfParticipantDef.SYSTEM_JAVACLASS);
		} else {
			// For HUMAN and ORGANIZATIONAL_UNIT, the single empty item becomes the selection, so
			// showDialog writes "" as the second type rather than null.
			secondTypeComboBox.addItem("");
		}
		boolean _system = WfParticipantDef.SYSTEM.equals(_first);
		// Disabled fields keep their text, and showDialog still writes that text back whatever the
		// first type is.
		locationTextField.setEnabled(_system);
		namespaceTextField.setEnabled(_system);
		xrefTextField.setEnabled(_system);
	}

	private void jbInit() throws Exception {
		panel1.setLayout(new BorderLayout());
		jPanel2.setLayout(new GridBagLayout());
		okButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				okButton_actionPerformed(e);
			}
		});
		cancelButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				cancelButton_actionPerformed(e);
			}
		});
		firstTypeComboBox.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				firstTypeComboBox_actionPerformed(e);
			}
		});
		applicationButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				applicationButton_actionPerformed(e);
			}
		});
		applicationTextField.setEditable(false);
		jPanel1.setBackground(new Color(233, 233, 233));
		setResizable(false);
		getContentPane().add(panel1);
		panel1.add(jPanel2, BorderLayout.CENTER);
		panel1.add(jPanel1, BorderLayout.SOUTH);
		jPanel1.add(okButton, null);
		jPanel1.add(cancelButton, null);
		jPanel2.add(new JLabel("Type"), new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
				GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(10, 10, 0, 10), 0, 0));
		jPanel2.add(firstTypeComboBox, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 0, 0, 0), 0, 0));
		jPanel2.add(new JLabel("Kind"), new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
				GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5, 10, 0, 10), 0, 0));
		jPanel2.add(secondTypeComboBox, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 0, 0), 0, 0));
		addRow(2, "Rule", ruleTextField);
		addRow(3, "Description", descriptionTextField);
		addRow(4, "Location", locationTextField);
		addRow(5, "Namespace", namespaceTextField);
		addRow(6, "Xref", xrefTextField);
		addRow(7, "Application", applicationTextField);
		// The "..." button shares row 7 with the application field, in a third column.
		jPanel2.add(applicationButton, new GridBagConstraints(2, 7, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 10), 0, 0));
	}

	private void myInit() {
		// A non-editable combo ignores a value that is not one of its four items, so an unknown
		// first type leaves the current selection unchanged.
		firstTypeComboBox.setSelectedItem(participant.getFirstType());
		// setSelectedItem fires no event when the item is already selected
		firstTypeComboBox_actionPerformed(null);
		// This must follow the rebuild above, which clears and refills the second-level list; set
		// earlier, the value would be lost.
		secondTypeComboBox.setSelectedItem(participant.getSecondType());
		ruleTextField.setText(participant.getRule());
		descriptionTextField.setText(participant.getDescription());
		locationTextField.setText(participant.getLocation());
		namespaceTextField.setText(participant.getNamespace());
		xrefTextField.setText(participant.getXref());
		applicationId = participant.getApplicationId();
		applicationTextField.setText(applicationId);
	}

	void okButton_actionPerformed(ActionEvent e) {
		isOK = true;
		setVisible(false);
	}

	public WfParticipantDef showDialog() {
		setLocationRelativeTo(getParent());
		// The dialog is modal, so this call blocks until OK or Cancel hides the dialog.
		setVisible(true);
		if (isOK) {
			participant.setFirstType((String) firstTypeComboBox.getSelectedItem());
			participant.setSecondType((String) secondTypeComboBox.getSelectedItem());
			participant.setRule(ruleTextField.getText());
			participant.setDescription(descriptionTextField.getText());
			participant.setLocation(locationTextField.getText());
			participant.setNamespace(namespaceTextField.getText());
			participant.setXref(xrefTextField.getText());
			participant.setApplicationId(applicationId);
			return participant;
		}
		return null;
	}
}
