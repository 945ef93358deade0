/*
 * Edits the view string and two hint strings of a WfClientView in a modal dialog. The constructor
 * stores the view, lays out three labelled text fields with jbInit and packs the window. It then
 * copies the current values into the fields with myInit. showDialog blocks until OK or CANCEL
 * hides the dialog. Only after OK does it write the field texts back into the same view object, so
 * the caller sees the changes through its own reference.
 */
package com.renrarex.bpm.designer.design.dialog;

import com.renrarex.bpm.designer.entity.property.attribute.WfClientView;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

@SuppressWarnings("serial")
public class ClientViewDialog extends JDialog
{
	BorderLayout borderLayout1;
	JPanel jPanel1;
	JButton cancelButton;
	JButton okButton;
	JPanel jPanel2;
	GridBagLayout gridBagLayout1;
	JLabel jLabel1;
	JLabel jLabel2;
	JLabel jLabel3;
	JTextField viewTextField;
	JTextField hint1TextField;
	JTextField hint2TextField;

	private WfClientView view = null;
	/**
	 * Set by the OK and CANCEL handlers and read by showDialog once the modal dialog has closed.
	 */
	private boolean isOK = false;
	JPanel panel1;

	public ClientViewDialog(Frame frame, WfClientView view)
	{
		super(frame, "Client View Information", true);
		panel1 = new JPanel();
		borderLayout1 = new BorderLayout();
		jPanel1 = new JPanel();
		cancelButton = new JButton();
		okButton = new JButton();
		jPanel2 = new JPanel();
		gridBagLayout1 = new GridBagLayout();
		jLabel1 = new JLabel();
		jLabel2 = new JLabel();
		jLabel3 = new JLabel();
		viewTextField = new JTextField();
		hint1TextField = new JTextField();
		hint2TextField = new JTextField();

		this.view = view;
		try
		{
			jbInit();
			pack();
		} catch (Exception ex)
		{
			ex.printStackTrace();
		}
		// Runs outside the try block, so the fields are filled even if layout failed. A null view
		// throws NullPointerException here.
		myInit();
	}

	void cancelButton_actionPerformed(ActionEvent e)
	{
		isOK = false;
		setVisible(false);
	}

	private void jbInit() throws Exception
	{
		panel1.setLayout(borderLayout1);
		cancelButton.setText("CANCEL");
		cancelButton.addActionListener(new ClientViewDialog_cancelButton_actionAdapter(
				this));
		okButton.setText("OK");
		okButton
				.addActionListener(new ClientViewDialog_okButton_actionAdapter(
						this));
		jPanel2.setLayout(gridBagLayout1);
		jLabel1.setText("View");
		jLabel2.setText("Hint1");
		jLabel3.setText("Hint2");
		viewTextField.setText("");
		hint1TextField.setText("");
		hint2TextField.setText("");
		getContentPane().add(panel1);
		panel1.add(jPanel1, BorderLayout.SOUTH);
		jPanel1.add(okButton, null);
		jPanel1.add(cancelButton, null);
		panel1.add(jPanel2, BorderLayout.CENTER);
		// Labels sit in column 0 and fields in column 1, one row each. The bottom inset of 10
		// spaces the rows, and the right inset of 10 separates each label from its field.
		jPanel2.add(jLabel1, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0,
						0, 10, 10), 0, 0));
		jPanel2.add(jLabel2, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0,
						0, 10, 10), 0, 0));
		jPanel2.add(jLabel3, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0,
						0, 10, 10), 0, 0));
		// The ipadx of 200 widens each field by 200 pixels beyond its preferred width, since fill
		// is NONE and both weights are zero.
		jPanel2.add(viewTextField, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0,
						0, 10, 0), 200, 0));
		jPanel2.add(hint1TextField, new GridBagConstraints(1, 1, 1, 1, 0.0,
				0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE,
				new Insets(0, 0, 10, 0), 200, 0));
		// The last row gets no bottom inset, so no gap is left under the final field.
		jPanel2.add(hint2TextField, new GridBagConstraints(1, 2, 1, 1, 0.0,
				0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE,
				new Insets(0, 0, 0, 0), 200, 0));
	}

	private void myInit()
	{
		viewTextField.setText(view.getView());
		hint1TextField.setText(view.getHint1());
		hint2TextField.setText(view.getHint2());
	}

	void okButton_actionPerformed(ActionEvent e)
	{
		isOK = true;
		setVisible(false);
	}

	public void showDialog()
	{
		setLocationRelativeTo(getParent());
		// Blocks here because the dialog is modal, and execution resumes once a button hides it.
		setVisible(true);

		if (isOK)
		{
			view.setView(viewTextField.getText());
			view.setHint1(hint1TextField.getText());
			view.setHint2(hint2TextField.getText());
		}
	}
}
