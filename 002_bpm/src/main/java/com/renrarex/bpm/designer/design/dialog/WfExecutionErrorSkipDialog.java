/*
 * Asks the user for a true/false error-skip flag in a small modal dialog. The two-argument
 * constructor builds the layout through the three-argument one. It then loads the "True" and
 * "False" strings into a combo box and preselects the one matching the given flag. showDialog
 * centres the dialog on its owner and blocks in setVisible(true) until the OK or CANCEL handler
 * records the choice in isOK and hides the dialog; only then does it read the combo box. Enter on
 * a focused button goes to the same handlers as a click.
 */
package com.renrarex.bpm.designer.design.dialog;

import com.renrarex.bpm.designer.util.WfImageButton;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * 
 * 이 클래스는 Error skip 값을 구하기  위한 다이얼로그를 알려준다.
 *
 */
public class WfExecutionErrorSkipDialog extends JDialog {
    /**
     * The combo box holds these exact strings, so showDialog compares the selection with TRUE
     * using equals to turn it back into a boolean.
     */
    private String TRUE = "True";
	private String FALSE = "False";
    //Returned ok value.
    private boolean isOK = false;
    
    //Layout managers.
    private BorderLayout borderLayout1;
    private FlowLayout flowLayout1;
    
    //Panels for layout
    private JPanel panel1 = new JPanel();
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    
    //Inputing value.
    private JComboBox skipTypeComboBox;
    
    //OK and CANCEL Button.
    private JButton okButton;
    private JButton cancelButton;
    
    //Help labeling
    private JLabel jLabel1;

    /**
     * Builds and sizes the components but adds no combo items, which come from the two-argument
     * constructor. Any exception while building the layout is printed and swallowed, leaving a
     * partly built dialog.
     */
    public WfExecutionErrorSkipDialog(Frame frame, String title, boolean modal) {
        super(frame, title, modal);
        borderLayout1 = new BorderLayout();
        jPanel1 = new JPanel();
        okButton = new WfImageButton("ok");
        cancelButton = new WfImageButton("view_cancel");
        jPanel2 = new JPanel();
        jLabel1 = new JLabel();
        jPanel3 = new JPanel();
        skipTypeComboBox = new JComboBox();
        flowLayout1 = new FlowLayout();
        try {
            // jbInit must run before pack so that the preferred sizes it sets are used to size the
            // window.
            jbInit();
            pack();
            myInit();
        }
        catch(Exception ex) {
            ex.printStackTrace();
        }
    }

	//Fills the combo box with True/False and selects the given error skip value.
    public WfExecutionErrorSkipDialog(Frame frame, boolean errorSkip) {
        // Passing modal=true is what makes setVisible(true) in showDialog block until a button
        // hides the dialog.
        this(frame, "Exception Name", true);
        skipTypeComboBox.addItem(TRUE);
        skipTypeComboBox.addItem(FALSE);
        // Example: errorSkip false selects "False", so pressing OK straight away makes showDialog
        // return false.
        if (errorSkip) {
			skipTypeComboBox.setSelectedItem(TRUE);
		} else {
			skipTypeComboBox.setSelectedItem(FALSE);
		}
    }

    //If push CANCEL button, this function is excuted.
    void cancelButton_actionPerformed(ActionEvent e) {
        // Clearing the flag means a cancel after an earlier OK on the same instance is not read as
        // acceptance.
        isOK = false;
        setVisible(false);
    }

	// Keyinput processing
    void cancelButton_keyPressed(KeyEvent e) {
        // Only Enter is handled here; passing a null event is fine because the action handler
        // never reads it.
        if (e.getKeyCode() == KeyEvent.VK_ENTER) {
			cancelButton_actionPerformed(null);
		}
	}

    //Returns isOK value.
    @SuppressWarnings("unused")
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
        jLabel1.setText("Select Error Skip.");

        // The window is packed around this 200x150 panel and cannot be resized afterwards.
        panel1.setPreferredSize(new Dimension(200, 150));
        setResizable(false);
        jPanel3.setLayout(flowLayout1);
        jPanel1.setBackground(new Color(233,233,233));
        jPanel2.add(skipTypeComboBox, null);
		getContentPane().add(panel1);
        // The buttons go SOUTH on the grey strip, the combo box goes in CENTER, and the prompt
        // goes NORTH.
        panel1.add(jPanel1, BorderLayout.SOUTH);
        jPanel1.add(okButton, null);
        jPanel1.add(cancelButton, null);
        panel1.add(jPanel2, BorderLayout.CENTER);
        panel1.add(jPanel3, BorderLayout.NORTH);
        jPanel3.add(jLabel1, null);
    }
    
    private void myInit() {
    }

    //If ok button is clicked, this function is run.
    void okButton_actionPerformed(ActionEvent e) {
        // The flag is set before hiding, because hiding releases the blocked showDialog call that
        // reads it.
        isOK = true;
        setVisible(false);
    }

    //If ok button is clicked with Enter_key,
    void okButton_keyPressed(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_ENTER)
            okButton_actionPerformed(null);
    }
    
    //When the ok button is pushed, reurns the value of this component.
   public boolean showDialog() {
	   
		// Centres the dialog on the owner frame passed to the constructor.
		setLocationRelativeTo(this.getParent());
        setVisible(true);
        
        // Read only after setVisible returns, which for a modal dialog means OK, CANCEL or closing
        // the window has hidden it.
        if (isOK) {
            // Any selection other than the TRUE string, which here means "False", yields false.
            if (skipTypeComboBox.getSelectedItem().equals(TRUE))
            		return true;
			else
					return false;
        }
		else
			throw new NullPointerException();
    }
}
