/*
 * A modal dialog that shows a JDOM document as XML text in a scrolling text area, with a single OK
 * button that closes it. The document-taking constructor converts the document to a string once
 * through XMLUtil. Edits made in the text area are never read back into the document.
 */
package com.renrarex.bpm.designer.design.dialog;

import com.renrarex.bpm.designer.util.WfImageButton;
import com.renrarex.bpm.designer.util.XMLUtil;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import org.jdom.Document;

public class WfXPDLDialog extends JDialog {

	private Document doc;

	private BorderLayout borderLayout1;
	private JPanel jPanel1;
	private JButton okButton;
	private JPanel panel1 = new JPanel();
	private JScrollPane jScrollPane1;
	private JTextArea xmlTextArea;

	public WfXPDLDialog(Frame frame, String title, boolean modal) {
		super(frame, title, modal);
		borderLayout1 = new BorderLayout();
		jScrollPane1 = new JScrollPane();
		xmlTextArea = new JTextArea();
		jPanel1 = new JPanel();
		okButton = new WfImageButton("ok");
		try {
			jbInit();
			pack();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * The XML text is set after this(...) has created the text area, and it replaces whatever text
	 * jbInit set.
	 */
	public WfXPDLDialog(Frame frame, Document doc) {
		this(frame, "XPDL", true);
		this.doc = doc;
		xmlTextArea.setText(XMLUtil.outputString(doc, true));
	}

	private void jbInit() throws Exception {
		panel1.setLayout(borderLayout1);
		xmlTextArea.setText("jTextArea1");
		okButton.setText("OK");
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
		panel1.setPreferredSize(new Dimension(300, 300));
		this.setResizable(false);
		this.getContentPane().add(panel1);
		panel1.add(jScrollPane1, BorderLayout.CENTER);
		jScrollPane1.getViewport().add(xmlTextArea, null);
		panel1.add(jPanel1, BorderLayout.SOUTH);
		jPanel1.add(okButton, null);
	}

	void okButton_actionPerformed(ActionEvent e) {
		this.setVisible(false);
	}

	void okButton_keyPressed(KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_ENTER)
			okButton_actionPerformed(null);
	}

	/**
	 * Centers the dialog over its parent, then blocks until OK hides it; there is no result to
	 * return.
	 */
	public void showDialog() {
		this.setLocationRelativeTo(this.getParent());
		this.setVisible(true);
	}

}
