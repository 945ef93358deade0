/*
 * A modal dialog that asks the user to type a file path and name, and returns it. The constructor
 * creates the widgets, lays them out in jbInit and fills in the starting text. It disables OK when
 * that text is blank. showDialog blocks until OK or CANCEL hides the dialog, then returns the
 * typed text after OK, or null otherwise.
 */
package com.renrarex.bpm.designer.pdf.activity.dialog;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class DirectDialog extends JDialog
{
    BorderLayout borderLayout1;
    JButton cancelButton;
    JTextField directTextField;
    GridBagLayout gridBagLayout1;
    /**
     * Set to true only by the OK handler and cleared by CANCEL; showDialog reads it after the
     * modal show returns. Closing the window leaves it false, so that case yields null.
     */
    private boolean isOK = false;
    JLabel jLabel1;
    JPanel jPanel1;
    JPanel jPanel2;
    JButton okButton;
    JPanel panel1 = new JPanel();

    public DirectDialog(Dialog parent, String directValue)
    {
        super(parent, "Direct", true);
        borderLayout1 = new BorderLayout();
        jPanel1 = new JPanel();
        cancelButton = new JButton();
        okButton = new JButton();
        jPanel2 = new JPanel();
        gridBagLayout1 = new GridBagLayout();
        jLabel1 = new JLabel();
        directTextField = new JTextField();
        try
        {
            jbInit();
            pack();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        // A null directValue leaves the empty text set by jbInit. A value such as "   " trims to
        // length 0, so the dialog opens with OK disabled.
        if(directValue != null)
            directTextField.setText(directValue);
        if(directTextField.getText().trim().length() == 0)
            okButton.setEnabled(false);
    }

    void cancelButton_actionPerformed(ActionEvent e)
    {
        isOK = false;
        setVisible(false);
    }

    /**
     * This runs after every key release and tests the untrimmed length, so a field holding only
     * spaces turns OK back on.
     */
    void directTextField_keyReleased(KeyEvent e)
    {
        if(directTextField.getText().length() <= 0)
            okButton.setEnabled(false);
        else
            okButton.setEnabled(true);
    }

    private void jbInit()
        throws Exception
    {
        panel1.setLayout(borderLayout1);
        cancelButton.setText("CANCEL");
        cancelButton.addActionListener(new DirectDialog_cancelButton_actionAdapter(this));
        okButton.setText("OK");
        okButton.addActionListener(new DirectDialog_okButton_actionAdapter(this));
        jPanel2.setLayout(gridBagLayout1);
        jLabel1.setText("Input file path and name directly.");
        directTextField.setPreferredSize(new Dimension(100, 22));
        directTextField.setText("");
        directTextField.addKeyListener(new DirectDialog_directTextField_keyAdapter(this));
        panel1.setPreferredSize(new Dimension(250, 150));
        getContentPane().add(panel1);
        panel1.add(jPanel1,  BorderLayout.SOUTH);
        jPanel1.add(okButton, null);
        jPanel1.add(cancelButton, null);
        panel1.add(jPanel2,  BorderLayout.CENTER);
        // Anchor 10 is GridBagConstraints.CENTER and fill 0 is NONE. The label sits centred in row
        // 0 above the text field.
        jPanel2.add(jLabel1, new GridBagConstraints(0, 0, 1, 1, 0.0D, 0.0D, 10, 0, new Insets(0, 0, 0, 0), 0, 0));
        // Fill 2 is HORIZONTAL and ipadx 100 adds 100 pixels to the field's width, on top of its
        // 100-pixel preferred width.
        jPanel2.add(directTextField, new GridBagConstraints(0, 1, 1, 1, 0.0D, 0.0D, 10, 2, new Insets(0, 0, 0, 0), 100, 0));
    }

    void okButton_actionPerformed(ActionEvent e)
    {
        isOK = true;
        setVisible(false);
    }

    /**
     * The dialog is modal, so show() does not return until one of the button handlers hides it.
     * Only then is isOK read.
     */
    public String showDialog()
    {
        setLocationRelativeTo(getParent());
        show();
        if(isOK)
            return directTextField.getText();
        else
            return null;
    }
}
