/*
 * Lets the user pick an activity's performer from a participant set through a modal combo box.
 * myInit lists the set's names in order, so combo index i always stands for set.get(i), and it
 * preselects the participant whose id matches the performer's current value. After OK, showDialog
 * stores the participant at the selected index into the given performer, edits it in place, and
 * returns it.
 */
package com.renrarex.bpm.designer.design.dialog;

import com.renrarex.bpm.designer.entity.property.attribute.WfPerformer;
import com.renrarex.bpm.designer.entity.property.participant.WfParticipantDef;
import com.renrarex.bpm.designer.entity.property.participant.WfParticipantDefSet;
import com.renrarex.bpm.designer.util.WfImageButton;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Modal dialog that picks the performer of an activity from the process's participants;
 * showDialog returns the performer holding the chosen participant on OK, or null otherwise.
 */
public class WfPerformerDialog extends JDialog {
	private BorderLayout borderLayout1 = new BorderLayout();
	private JButton cancelButton = new WfImageButton("view_cancel");
	private boolean isOK = false;
	private JPanel jPanel1 = new JPanel();
	private JPanel jPanel2 = new JPanel();
	private JLabel jLabel1 = new JLabel();
	private JComboBox participantComboBox = new JComboBox();
	private JButton okButton = new WfImageButton("ok");
	private JPanel panel1 = new JPanel();
	private WfParticipantDefSet set;
	/**
	 * This performer is changed only when OK is pressed with a selection.
	 */
	private WfPerformer performer;

	public WfPerformerDialog(Frame frame, WfParticipantDefSet set, WfPerformer performer) {
		super(frame, "Performer", true);
		this.set = set;
		this.performer = performer;
		try {
			jbInit();
			myInit();
			pack();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	void cancelButton_actionPerformed(ActionEvent e) {
		isOK = false;
		setVisible(false);
	}

	private void jbInit() throws Exception {
		panel1.setLayout(borderLayout1);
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
		jLabel1.setText("Participant");
		participantComboBox.setPreferredSize(new Dimension(180, 22));
		jPanel2.setLayout(new FlowLayout(FlowLayout.CENTER, 10, 20));
		jPanel1.setBackground(new Color(233, 233, 233));
		setResizable(false);
		getContentPane().add(panel1);
		panel1.add(jPanel2, BorderLayout.CENTER);
		panel1.add(jPanel1, BorderLayout.SOUTH);
		jPanel2.add(jLabel1, null);
		jPanel2.add(participantComboBox, null);
		jPanel1.add(okButton, null);
		jPanel1.add(cancelButton, null);
	}

	/**
	 * Lists the participants by name and selects the current performer's one, matched by id.
	 */
	private void myInit() {
		for (int i = 0; i < set.size(); i++) {
			participantComboBox.addItem(set.get(i).getName());
			// A value that is not a WfParticipantDef, or whose id matches nothing, leaves the
			// combo on the item it selects by default when the first one is added, which is index
			// 0.
			if (performer.getValue() instanceof WfParticipantDef
					&& set.get(i).getId().equals(((WfParticipantDef) performer.getValue()).getId())) {
				participantComboBox.setSelectedIndex(i);
			}
		}
	}

	void okButton_actionPerformed(ActionEvent e) {
		// An empty set gives index -1, so OK then behaves like Cancel and showDialog returns null.
		isOK = participantComboBox.getSelectedIndex() >= 0;
		setVisible(false);
	}

	public WfPerformer showDialog() {
		setLocationRelativeTo(getParent());
		setVisible(true);
		if (isOK) {
			// The choice is looked up by index rather than by name, so two participants with the
			// same name still resolve to the right object.
			performer.setValue(set.get(participantComboBox.getSelectedIndex()));
			return performer;
		}
		return null;
	}
}
