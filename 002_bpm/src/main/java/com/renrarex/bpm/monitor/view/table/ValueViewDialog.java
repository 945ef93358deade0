/*
 * A modal dialog that shows one string in a scrollable text area, with an OK button that hides it.
 * The constructor stores the text, lays out the parts and packs to a 150x150 content size.
 * showDialog centres the dialog on its owner and blocks until OK hides it.
 */
package com.renrarex.bpm.monitor.view.table;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class ValueViewDialog extends JDialog {
  BorderLayout borderLayout1;
  BorderLayout borderLayout2;
  JPanel jPanel1;
  JPanel jPanel2;
  JScrollPane jScrollPane1;
  JButton okButton;
  JPanel panel1 = new JPanel();
  JTextArea valueTextArea;

  public ValueViewDialog(Frame frame, String title, String value){
    // Modal, so setVisible(true) in showDialog does not return until the dialog is hidden.
    super(frame, title, true);
    borderLayout1 = new BorderLayout();
    jPanel1 = new JPanel();
    okButton = new JButton();
    jPanel2 = new JPanel();
    jScrollPane1 = new JScrollPane();
    borderLayout2 = new BorderLayout();
    valueTextArea = new JTextArea();
    this.setTitle(title);
    valueTextArea.setText(value);
    try  {
      jbInit();
      pack();
    }  catch (Exception ex) {
      ex.printStackTrace();
    }
  }
  private void jbInit() throws Exception {
    panel1.setLayout(borderLayout1);
    okButton.setText("OK");
    okButton.addActionListener(new ValueViewDialog_okButton_actionAdapter(this));
    jPanel2.setLayout(borderLayout2);
    // This preferred size is what pack() uses, because the content pane holds only panel1.
    panel1.setPreferredSize(new Dimension(150, 150));
    this.getContentPane().add(panel1);
    panel1.add(jPanel1, BorderLayout.SOUTH);
    jPanel1.add(okButton, null);
    panel1.add(jPanel2, BorderLayout.CENTER);
    jPanel2.add(jScrollPane1, BorderLayout.CENTER);
    jScrollPane1.getViewport().add(valueTextArea, null);
  }
  /**
   * Only hides the dialog and does not dispose it, so it can be shown again with the same text.
   */
  void okButton_actionPerformed(ActionEvent e) {
    this.setVisible(false);
  }
  public void showDialog() {
    this.setLocationRelativeTo(getParent());
    this.setVisible(true);
  }
}
