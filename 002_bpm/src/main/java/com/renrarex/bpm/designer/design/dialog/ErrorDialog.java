/*
 * Shows an error message in a scrollable text area inside a modal dialog, with a single OK button
 * that hides it. showDialog puts the text in the area before making the dialog visible. The
 * Exception overload passes on the exception's message.
 */
package com.renrarex.bpm.designer.design.dialog;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

@SuppressWarnings("serial")
public class ErrorDialog extends JDialog
{
	BorderLayout borderLayout1;

	JPanel panel1 = new JPanel();
	JScrollPane jScrollPane1;
	JTextArea errorTextArea;
	JPanel jPanel1;
	JButton jButton1;

	public ErrorDialog(Frame frame)
	{
		super(frame, "Error", true);
		borderLayout1 = new BorderLayout();
		jPanel1 = new JPanel();
		jButton1 = new JButton();
		jScrollPane1 = new JScrollPane();
		errorTextArea = new JTextArea();
		try
		{
			jbInit();
			pack();
		} catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

	void jButton1_actionPerformed(ActionEvent e)
	{
		setVisible(false);
	}

	private void jbInit() throws Exception
	{
		panel1.setLayout(borderLayout1);
		jButton1.setText("OK");
		jButton1.addActionListener(new ErrorDialog_jButton1_actionAdapter(this));
		// This is placeholder text only, and each showDialog call replaces it before the dialog
		// appears.
		errorTextArea.setText("jTextArea1");
		// Fixes the packed size at 300 by 300 whatever the message length, so longer text scrolls.
		panel1.setPreferredSize(new Dimension(300, 300));
		getContentPane().add(panel1);
		panel1.add(jPanel1, BorderLayout.SOUTH);
		jPanel1.add(jButton1, null);
		panel1.add(jScrollPane1, BorderLayout.CENTER);
		jScrollPane1.getViewport().add(errorTextArea, null);
	}

	public void showDialog(String error)
	{
		errorTextArea.setText(error);
		setLocationRelativeTo(getParent());
		// Blocks until OK hides the modal dialog.
		setVisible(true);
	}

	public void showDialog(Exception e)
	{
		showDialog(e.getMessage());
	}
}
