/*
 * Shows error text in a scrolling text area inside a non-modal dialog owned by another dialog.
 * setError reveals the dialog on first use and replaces the text on each call, so a later error
 * overwrites an earlier one.
 */
package com.renrarex.bpm.emulation;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Dimension;
import java.rmi.RemoteException;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class ErrorDialog extends JDialog {
    JPanel panel1 = new JPanel();
    BorderLayout borderLayout1;
    JScrollPane jScrollPane1;
    JTextArea errorTextArea;

    public ErrorDialog(Dialog d) {
        super(d, "Error", false);
        borderLayout1 = new BorderLayout();
        jScrollPane1 = new JScrollPane();
        errorTextArea = new JTextArea();
        try {
            initComponents();
            pack();
        }
        catch(Exception ex) {
            ex.printStackTrace();
        }
    }

    private void initComponents() throws Exception {
        panel1.setLayout(borderLayout1);
        // Sets the size that pack() gives the dialog.
        panel1.setPreferredSize(new Dimension(100, 100));
        this.getContentPane().add(panel1);
        panel1.add(jScrollPane1, BorderLayout.CENTER);
        jScrollPane1.getViewport().add(errorTextArea, null);
    }

    public void setError(Exception e) {
      // The dialog is positioned only while hidden, so one the user has moved stays put on later
      // errors.
      if(!isVisible()) {
        setLocationRelativeTo(getParent());
        setVisible(true);
      }
      // A RemoteException gets a fixed connection message instead of its own text.
      if(e instanceof RemoteException) {
        errorTextArea.setText("Error for connection to server.");
      }
      else {
        errorTextArea.setText(e.getMessage());
      }
    }
}
