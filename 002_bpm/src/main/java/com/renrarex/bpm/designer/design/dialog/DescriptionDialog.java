/*
 * Lets the user edit a free-text description in a modal 300 by 200 dialog, and returns the edited
 * text or null. The constructor lays out the text area and the OK and CANCEL buttons, sets the
 * initial text after jbInit has cleared it, and packs the window. showDialog blocks until a button
 * or the window close hides the dialog. It returns the text only when isOK is true.
 */
package com.renrarex.bpm.designer.design.dialog;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;

@SuppressWarnings("serial")
public class DescriptionDialog extends JDialog
{
	BorderLayout borderLayout1;
	JButton okButton;
	JPanel jPanel1;
	JTextArea descTextArea;
	JButton cancelButton;

	JPanel panel1 = new JPanel();
	private boolean isOK = false;

	public DescriptionDialog(Frame frame, String desc)
	{
		super(frame, "Description", true);
		borderLayout1 = new BorderLayout();
		jPanel1 = new JPanel();
		okButton = new JButton();
		descTextArea = new JTextArea();
		cancelButton = new JButton();
		try
		{
			jbInit();
			// This must follow jbInit, which sets the area to an empty string and would otherwise
			// overwrite the given text.
			descTextArea.setText(desc);
			pack();
		} catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

	void cancelButton_actionPerformed(ActionEvent e)
	{
		isOK = false;
		setVisible(false);
	}

	private void jbInit() throws Exception
	{
		panel1.setLayout(borderLayout1);
		// Closing from the title bar only hides the dialog, which lets showDialog return from its
		// modal wait.
		setDefaultCloseOperation(JDialog.HIDE_ON_CLOSE);
		setModal(true);
		setResizable(false);
		setTitle("Description");
		addWindowListener(new DescriptionDialog_this_windowAdapter(this));
		okButton.setText("OK");
		okButton.addActionListener(new DescriptionDialog_okButton_actionAdapter(
				this));
		descTextArea.setText("");
		cancelButton.setText("CANCEL");
		cancelButton
				.addActionListener(new DescriptionDialog_cancelButton_actionAdapter(
						this));
		panel1.setPreferredSize(new Dimension(300, 200));
		panel1.setRequestFocusEnabled(true);
		getContentPane().add(panel1);
		panel1.add(jPanel1, BorderLayout.SOUTH);
		jPanel1.add(okButton, null);
		panel1.add(descTextArea, BorderLayout.CENTER);
		jPanel1.add(cancelButton, null);
	}

	void okButton_actionPerformed(ActionEvent e)
	{
		isOK = true;
		setVisible(false);
	}

	public String showDialog()
	{
		setLocationRelativeTo(getParent());
		setVisible(true);
		if (isOK)
		{
			return descTextArea.getText();
		}
		return null;
	}

	void this_windowClosed(WindowEvent e)
	{
		int result = JOptionPane.showConfirmDialog(this,
				"Do you want to save this description?", "Question",
				JOptionPane.OK_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE);
		// The prompt shows OK and CANCEL. OK_OPTION and YES_OPTION share the value 0, so pressing
		// OK sets isOK and showDialog returns the edited text.
		if (result == JOptionPane.YES_OPTION)
		{
			isOK = true;
		}
	}

	void this_windowClosing(WindowEvent e)
	{
		int result = JOptionPane.showConfirmDialog(this,
				"Do you want to save this description?", "Question",
				JOptionPane.OK_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE);
		// Same check as in this_windowClosed: choosing OK in the prompt marks the text to be
		// returned.
		if (result == JOptionPane.YES_OPTION)
		{
			isOK = true;
		}
	}
}
