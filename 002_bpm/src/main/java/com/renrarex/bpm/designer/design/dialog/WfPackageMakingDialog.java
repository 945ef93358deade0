/*
 * Collects a new package name in a modal dialog and returns it, or null if the user backs out. The
 * one-argument constructor fixes the title and modality. The shared constructor builds the layout
 * and packs it, and then myInit disables OK so that an empty name cannot be accepted. Key releases
 * in the text field keep OK enabled only while the field holds text. Enter in the field, like a
 * click or Enter on OK, goes through okButton_actionPerformed. showDialog blocks until a handler
 * sets isOK and hides the dialog, then takes the result from the field.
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
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * 
 * 이 클래스는 Package를 만드는 다이얼로그와 관련된 클래스이다.
 *
 */
public class WfPackageMakingDialog extends JDialog {
    //결과값
    private boolean isOK = false;
    
    //Layouts
    private BorderLayout borderLayout1;
    private BorderLayout borderLayout2;
    private GridBagLayout gridBagLayout1;
    
    //Panels
    private JPanel panel1 = new JPanel();
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPanel jPanel6;
    
    //TextField
    private JTextField packageTextField;
    
    //OK & CANCEL
    private JButton okButton;
    private JButton cancelButton;
    
    private JLabel jLabel1;
   
    /**
     * Exceptions from jbInit or pack are printed and swallowed; when one occurs, myInit is skipped
     * and OK stays enabled.
     */
    public WfPackageMakingDialog(Frame frame, String title, boolean modal) {
        super(frame, title, modal);
        borderLayout1 = new BorderLayout();
        jPanel1 = new JPanel();
        okButton = new WfImageButton("ok");
        cancelButton = new WfImageButton("view_cancel");
        jPanel2 = new JPanel();
        jLabel1 = new JLabel();
        packageTextField = new JTextField();
        jPanel3 = new JPanel();
        jPanel6 = new JPanel();
        borderLayout2 = new BorderLayout();
        gridBagLayout1 = new GridBagLayout();
        try {
            jbInit();
            pack();
            myInit();
        }
        catch(Exception ex) {
            ex.printStackTrace();
        }
    }
  
    public WfPackageMakingDialog(Frame frame) {
        this(frame, "New Package", true);
    }

	//If push cancelButton, this function is excute.
    void cancelButton_actionPerformed(ActionEvent e) {
        // Reset so that a cancel after an earlier OK on the same instance makes showDialog return
        // null.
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

    private void jbInit() throws Exception {
		panel1.setLayout(borderLayout1);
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
        jLabel1.setText("Input Package Name.");
        packageTextField.setPreferredSize(new Dimension(100, 22));
        // keyPressed handles Enter and keyReleased updates whether OK is enabled; by the time a
        // key is released, the field's text already includes the typed character.
        packageTextField.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                packageTextField_keyPressed(e);
            }
            public void keyReleased(KeyEvent e) {
                packageTextField_keyReleased(e);
            }
        });
        // The window is packed around this 300x200 panel and cannot be resized afterwards.
        panel1.setPreferredSize(new Dimension(300, 200));
        setResizable(false);
        jPanel2.setLayout(borderLayout2);
        jPanel6.setLayout(gridBagLayout1);
        jPanel1.setBackground(new Color(233,233,233));
		getContentPane().add(panel1);
        panel1.add(jPanel2, BorderLayout.CENTER);
        panel1.add(jPanel1, BorderLayout.SOUTH);
        jPanel1.add(okButton, null);
        jPanel1.add(cancelButton, null);
        jPanel2.add(jPanel6, BorderLayout.CENTER);
        // A gridwidth and gridheight of 0 equal GridBagConstraints.REMAINDER, so the field takes
        // the whole row. With weightx 1.0 and HORIZONTAL fill it stretches across the panel, minus
        // the 30-pixel insets on each side.
        jPanel6.add(packageTextField, new GridBagConstraints(0, 0, 0, 0, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 30, 0, 30), 0, 0));
        panel1.add(jPanel3, BorderLayout.NORTH);
        jPanel3.add(jLabel1, null);
    }
    
    private void myInit() {
		// OK starts disabled because the field starts empty; packageTextField_keyReleased enables
		// it after the first key that leaves text in the field.
		okButton.setEnabled(false);
    }

    //If ok button is clicked, this function is run.
    void okButton_actionPerformed(ActionEvent e) {
        isOK = true;
        setVisible(false);
    }

    void okButton_keyPressed(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_ENTER) {
			okButton_actionPerformed(null);
		}
	}

    void packageTextField_keyPressed(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_ENTER) {
            // Checks the state set by the previous key release. Enter on an empty field does
            // nothing, while Enter after typing "a" accepts "a".
            if (okButton.isEnabled()) {
                okButton_actionPerformed(null);
            }
        }
    }

    void packageTextField_keyReleased(KeyEvent e) {
        // Only the length is tested, so a name made only of spaces enables OK. Text set without a
        // key release leaves the button as it was.
        if (packageTextField.getText().length() <= 0) {
			okButton.setEnabled(false);
		} else {
			okButton.setEnabled(true);
		}
	}
    
    public String showDialog() {
    	setLocationRelativeTo(this.getParent());
		setVisible(true);
        // Returns the field text exactly as typed, without trimming; cancelling or closing the
        // window gives null.
        if (isOK) {
			return packageTextField.getText();
		} else {
			return null;
		}
    }
}
