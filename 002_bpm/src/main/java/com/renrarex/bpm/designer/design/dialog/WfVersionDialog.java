/*
 * A modal dialog that edits the major and minor version strings of a WfVersion. The second
 * constructor copies the current strings into two text fields. showDialog blocks until OK or
 * CANCEL hides the window. On OK it writes the field text back into the same WfVersion and returns
 * it. On cancel or a window close it returns null.
 */
package com.renrarex.bpm.designer.design.dialog;

import com.renrarex.bpm.designer.entity.property.attribute.WfVersion;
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
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

public class WfVersionDialog extends JDialog {
	private BorderLayout borderLayout1;
	private JButton cancelButton;
	private GridBagLayout gridBagLayout1;
	private boolean isOK = false;
	private JLabel jLabel1;
	private JLabel jLabel2;
	private JPanel jPanel1;
	private JPanel jPanel2;
	private JTextField majorTextField;
	private JTextField minorTextField;
	private JButton okButton;
	private JPanel panel1 = new JPanel();
	private TitledBorder titledBorder1;
	private WfVersion version;

	/**
	 * The components are created here, before jbInit, because jbInit only configures and places
	 * them. Any exception from jbInit is printed and swallowed.
	 */
	public WfVersionDialog(Frame frame, String title, boolean modal) {
		super(frame, title, modal);
		borderLayout1 = new BorderLayout();
		jPanel1 = new JPanel();
		okButton = new WfImageButton("ok");
		cancelButton = new WfImageButton("view_cancel");
		jPanel2 = new JPanel();
		jLabel1 = new JLabel();
		jLabel2 = new JLabel();
		gridBagLayout1 = new GridBagLayout();
		majorTextField = new JTextField();
		minorTextField = new JTextField();
		try {
			jbInit();
			pack();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * myInit runs after this(...) has built the layout. The version must be non-null, because
	 * myInit reads it at once.
	 */
	public WfVersionDialog(Frame frame, WfVersion version) {
		this(frame, "Version Definition", true);
		this.version = version;
		myInit();
	}

	void cancelButton_actionPerformed(ActionEvent e) {
		isOK = false;
		this.setVisible(false);
	}

	void cancelButton_keyPressed(KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_ENTER)
			cancelButton_actionPerformed(null);
	}

	private void jbInit() throws Exception {
		titledBorder1 = new TitledBorder("");
		panel1.setLayout(borderLayout1);
		okButton.setText("OK");
		// Pressing Enter while a button has focus runs that button's action, alongside the normal
		// action listener.
		okButton.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				okButton_keyPressed(e);
			}
		});
		okButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				okButton_actionPerformed(e);
			}
		});
		cancelButton.setText("CANCEL");
		cancelButton.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				cancelButton_keyPressed(e);
			}
		});
		cancelButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				cancelButton_actionPerformed(e);
			}
		});
		jLabel1.setText("Major Version");
		jLabel2.setText("Minor Version");
		jPanel2.setLayout(gridBagLayout1);
		majorTextField.setPreferredSize(new Dimension(100, 22));
		minorTextField.setPreferredSize(new Dimension(100, 22));
		this.setResizable(false);
		panel1.setPreferredSize(new Dimension(230, 150));
		jPanel1.setBackground(new Color(233, 233, 233));
		this.getContentPane().add(panel1);
		panel1.add(jPanel2, BorderLayout.CENTER);
		panel1.add(jPanel1, BorderLayout.SOUTH);
		jPanel1.add(okButton, null);
		jPanel1.add(cancelButton, null);
		jPanel2.add(jLabel1, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
				GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0,
						20, 20, 0), 0, 0));
		jPanel2.add(jLabel2, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0,
				GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0,
						20, 0, 0), 0, 0));
		jPanel2.add(majorTextField, new GridBagConstraints(1, 1, 1, 1, 0.0,
				0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE,
				new Insets(0, 20, 20, 0), 0, 0));
		jPanel2.add(minorTextField, new GridBagConstraints(1, 2, 1, 1, 0.0,
				0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE,
				new Insets(0, 20, 0, 0), 0, 0));
	}

	/**
	 * The text fields show the stored strings exactly as they are.
	 */
	private void myInit() {
		this.majorTextField.setText(version.getMajorVersion());
		this.minorTextField.setText(version.getMinorVersion());
	}

	void okButton_actionPerformed(ActionEvent e) {
		isOK = true;
		this.setVisible(false);
	}

	void okButton_keyPressed(KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_ENTER)
			okButton_actionPerformed(null);
	}

	/**
	 * Control returns from setVisible(true) only after a handler hides the modal dialog. The field
	 * text is then copied without any check, so empty or non-numeric text is stored as typed.
	 */
	public WfVersion showDialog() {
		this.setLocationRelativeTo(this.getParent());
		this.setVisible(true);
		if (isOK) {
			version.setMajorVersion(majorTextField.getText());
			version.setMinorVersion(minorTextField.getText());
			return version;
		}
		// isOK is still false here, so the WfVersion passed in is left unchanged.
		return null;
	}

}
