/*
 * A modal text editor for a single job data value. showDialog fills the text area, then blocks
 * while the dialog is visible. The OK and CANCEL adapters call back into the handlers, which
 * record the choice in confirmed and hide the dialog. The caller then reads the result from
 * showDialog and the edited text from getValue.
 */
package com.renrarex.bpm.emulation.job;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class ValueEditDialog extends JDialog {
  BorderLayout borderLayout1;
  JPanel jPanel1;
  JButton okButton;
  JButton cancelButton;
  JPanel jPanel2;
  JScrollPane jScrollPane1;
  BorderLayout borderLayout2;
  JTextArea valueTextArea;
  /**
   * Written only by showDialog and the two button handlers; it is read after the modal show
   * returns.
   */
  private boolean confirmed = false;
  JPanel panel1 = new JPanel();

  public ValueEditDialog(Dialog dialog) {
	// The modal flag is what makes setVisible(true) in showDialog wait until a handler hides the
	// dialog.
	super(dialog, "job data value", true);
    borderLayout1 = new BorderLayout();
    jPanel1 = new JPanel();
    okButton = new JButton();
    cancelButton = new JButton();
    jPanel2 = new JPanel();
    jScrollPane1 = new JScrollPane();
    borderLayout2 = new BorderLayout();
    valueTextArea = new JTextArea();
    // pack sizes the dialog from panel1's preferred 200x200. A layout failure is only printed, and
    // the dialog is still constructed.
    try {
      initLayout();
      this.pack();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  void cancelButton_actionPerformed(ActionEvent e) {
	  confirmed = false;
	  setVisible(false);
  }

  /**
   * Returns the current text whether the dialog ended by OK or CANCEL, so callers should check
   * showDialog's result first.
   */
  public String getValue() {
    return valueTextArea.getText();
  }

  private void initLayout() throws Exception {
    panel1.setLayout(borderLayout1);
    okButton.setText("OK");
    okButton.addActionListener(new ValueEditDialog_okButton_actionAdapter(this));
    cancelButton.setText("CANCEL");
    cancelButton.addActionListener(new ValueEditDialog_cancelButton_actionAdapter(this));
    jPanel2.setDebugGraphicsOptions(0);
    jPanel2.setLayout(borderLayout2);
    panel1.setPreferredSize(new Dimension(200, 200));
    this.getContentPane().add(panel1);
    panel1.add(jPanel1, BorderLayout.SOUTH);
    jPanel1.add(okButton, null);
    jPanel1.add(cancelButton, null);
    panel1.add(jPanel2, BorderLayout.CENTER);
    jPanel2.add(jScrollPane1, BorderLayout.CENTER);
    jScrollPane1.getViewport().add(valueTextArea, null);
  }

  /**
   * Hiding the dialog releases the blocked setVisible call in showDialog, which then returns true.
   */
  void okButton_actionPerformed(ActionEvent e) {
	  confirmed = true;
	  setVisible(false);
	  
  }

  /**
   * Returns true only when OK closed the dialog; closing the window returns false.
   */
  public boolean showDialog(String value) {
	  valueTextArea.setText(value);
	  // The same instance can be shown again, so this reset keeps an earlier OK from carrying over
	  // into the next call.
	  confirmed = false;
	  
	  // Centers the dialog over the owning Dialog passed to the constructor.
	  this.setLocationRelativeTo(this.getParent());
	  this.setVisible(true);
	  return confirmed;
  }

}
