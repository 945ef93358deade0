/*
 * Asks the user for a new process name in a modal dialog and returns it from showDialog. The
 * constructors build the layout in jbInit, size it with pack, and then disable OK in myInit. After
 * each key release in the text field, OK is enabled again if the field is non-empty. OK and Cancel
 * only set the shared isOK flag and hide the dialog, which lets the blocked setVisible call in
 * showDialog return and choose between the typed text and null.
 */
package com.renrarex.bpm.designer.design.dialog;

import com.renrarex.bpm.designer.util.WfImageButton;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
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

public class WfProcessMakingDialog extends JDialog {

    private JPanel panel1 = new JPanel();
    private BorderLayout borderLayout1 = new BorderLayout();
    private JPanel jPanel1 = new JPanel();
    private JButton okButton = new WfImageButton("ok");
    private JButton cancelButton = new WfImageButton("view_cancel");
    private JPanel jPanel2 = new JPanel();
    private JLabel jLabel1 = new JLabel();
    private JTextField processTextField = new JTextField();
    private JPanel jPanel3 = new JPanel();
    private JLabel packageLabel = new JLabel();
    private GridBagLayout gridBagLayout1 = new GridBagLayout();
    /**
     * Set to true only by okButton_actionPerformed and to false by Cancel. Closing the window any
     * other way leaves it unchanged, which is false on a first showing, so showDialog returns
     * null.
     */
    private boolean isOK = false;
    // Construct the dialog
    public WfProcessMakingDialog() {
        this(null, "", true);
    }

    public WfProcessMakingDialog(Frame frame, String parentPackage) {
        this(frame, "New Process", true);
        // This must follow the delegated constructor, because jbInit gives this label its own
        // text, which would otherwise replace this one.
        packageLabel.setText("selected Package : " +parentPackage);
    }

    public WfProcessMakingDialog(Frame frame, String title, boolean modal) {
        super(frame, title, modal);
        // If any step throws, the stack trace is printed and construction still completes. The
        // dialog can then be shown partly built, or with OK still enabled if myInit never ran.
        try {
            jbInit();
            pack();
            myInit();
        }
        catch(Exception ex) {
            ex.printStackTrace();
        }
    }

    void cancelButton_actionPerformed(ActionEvent e) {
        isOK = false;
        setVisible(false);
    }

    void cancelButton_keyPressed(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_ENTER) {
            cancelButton_actionPerformed(null);
        }
    }

    private boolean isOK() {
        return isOK;
    }
    //Component initialization
    private void jbInit() throws Exception  {
        panel1.setLayout(borderLayout1);
        okButton.setText("OK");
        okButton.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                okButton_keyPressed(e);
            }
        });
        okButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                okButton_actionPerformed(e);
            }
        });
        cancelButton.setText("CANCEL");
        cancelButton.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                cancelButton_keyPressed(e);
            }
        });
        cancelButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                cancelButton_actionPerformed(e);
            }
        });
        jLabel1.setText("Input Process Name.");
        // Minimum and preferred size hold the field at 120x22, since its grid cell uses fill NONE
        // and will not stretch it.
        processTextField.setMinimumSize(new Dimension(120, 22));
        processTextField.setPreferredSize(new Dimension(120, 22));
        processTextField.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                processTextField_keyPressed(e);
            }
            // Enabling is checked on release rather than press because by then the typed character
            // is already part of the field's text.
            public void keyReleased(KeyEvent e) {
                processTextField_keyReleased(e);
            }
        });
        packageLabel.setText("jLabel2");
        this.setResizable(false);
        panel1.setPreferredSize(new Dimension(300, 200));
        jPanel2.setLayout(gridBagLayout1);
        jPanel1.setBackground(new Color(233, 233, 233));
        this.getContentPane().add(panel1);
        panel1.add(jPanel2, BorderLayout.CENTER);
        panel1.add(jPanel1,  BorderLayout.SOUTH);
        jPanel1.add(okButton, null);
        jPanel1.add(cancelButton, null);
        jPanel2.add(packageLabel, 
                    new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, 
                                           GridBagConstraints.CENTER, 
                                           GridBagConstraints.NONE, 
                                           new Insets(20, 0, 0, 0), 0, 
                                           0));
        jPanel2.add(processTextField, 
                    new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, 
                                           GridBagConstraints.CENTER, 
                                           GridBagConstraints.NONE, 
                                           new Insets(20, 0, 0, 0), 0, 
                                           0));
        panel1.add(jPanel3,  BorderLayout.NORTH);
        jPanel3.add(jLabel1, null);
    }

    private void myInit() {

        // OK starts disabled because the name field starts empty, and only
        // processTextField_keyReleased turns it back on.
        okButton.setEnabled(false);
    }

    void okButton_actionPerformed(ActionEvent e) {
        isOK = true;
        setVisible(false);
    }

    void okButton_keyPressed(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_ENTER && okButton.isEnabled()) {
            okButton_actionPerformed(null);
        }
    }

    void processTextField_keyPressed(KeyEvent e) {
        // Enter in the field accepts like OK, but only while OK is enabled. Because enabling
        // happens on release, this check sees the text as it was after the last released key.
        if (e.getKeyCode() == KeyEvent.VK_ENTER && okButton.isEnabled()) {
            okButton_actionPerformed(null);
        }
    }

    void processTextField_keyReleased(KeyEvent e) {
        // Only an empty string disables OK. Whitespace counts as text, so a single space enables
        // OK and is returned untrimmed by showDialog.
        if (processTextField.getText().length() <= 0) {
            okButton.setEnabled(false);
        }
        else {
            okButton.setEnabled(true);
        }
    }

    public String showDialog() {
        // With a modal dialog, setVisible(true) blocks until OK or Cancel hides it, so isOK is
        // already set when it is read below.
        this.setLocationRelativeTo(this.getParent());
        this.setVisible(true);
        if (isOK) {
            return processTextField.getText();
        }
        return null;
    }
}
