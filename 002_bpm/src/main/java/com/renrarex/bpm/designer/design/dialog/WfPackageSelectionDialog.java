/*
 * Lets the user pick one package node from a supplied list in a modal dialog. The Vector
 * constructor builds the layout through the three-argument constructor, then stores the vector and
 * loads it into the JList via myInit; only that path fills the list. OK accepts only when a row is
 * selected: it casts that row to WfPackageNode, keeps it in selectedNode and hides the dialog.
 * Otherwise OK shows a warning and the dialog stays open. showDialog blocks until a button hides
 * the dialog, then returns selectedNode.
 */
package com.renrarex.bpm.designer.design.dialog;

import com.renrarex.bpm.designer.design.tree.WfPackageNode;
import com.renrarex.bpm.designer.util.WfImageButton;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class WfPackageSelectionDialog extends JDialog {
    private boolean isOK = false;
    /**
     * Every element must be a WfPackageNode, since the selected value is cast to that type on OK;
     * the list shows each element's toString.
     */
    private Vector packages;
    /**
     * Set only by a successful OK, so it stays null until a row is accepted and keeps its last
     * value across later shows.
     */
    private WfPackageNode selectedNode;

    private BorderLayout borderLayout1;
    private JPanel panel1 = new JPanel();
    
	//Panels
    private JPanel jPanel1;
    private JPanel jPanel2;
    
    //Scroll pane
    private JScrollPane jScrollPane1;
    
    //Lists
    private JList packageList;
    
    //Buttons
    private JButton okButton;
    private JButton cancelButton;
    private JLabel jLabel1;
   
    public WfPackageSelectionDialog(Frame frame, Vector packages) {
        this(frame, "Selecting package", true);
		// Must be assigned before myInit, which passes it to setListData.
		this.packages = packages;
		
    	myInit();
    }

    /**
     * Builds the components without any list data, so callers using this constructor directly get
     * an empty list. Exceptions during layout are printed and swallowed.
     */
    public WfPackageSelectionDialog(Frame frame, String title, boolean modal) {
        super(frame, title, modal);
        borderLayout1 = new BorderLayout();
        jScrollPane1 = new JScrollPane();
        packageList = new JList();
        jPanel1 = new JPanel();
        okButton = new WfImageButton("ok");
        cancelButton = new WfImageButton("view_cancel");
        jPanel2 = new JPanel();
        jLabel1 = new JLabel();
        try {
            jbInit();
            pack();
        }
        catch(Exception ex) {
            ex.printStackTrace();
        }
    }

	//If push CANCEL button, this function is excuted.
    void cancelButton_actionPerformed(ActionEvent e) {
        // Clears isOK but leaves selectedNode unchanged.
        isOK = false;
        setVisible(false);
    }
    
    void cancelButton_keyPressed(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_ENTER) {
			cancelButton_actionPerformed(null);
		}
	}

	//Builds the components and the BorderLayout.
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
        jLabel1.setText("This is Current Package List. You must select one Package.");

		panel1.setPreferredSize(new Dimension(340, 220));
        setResizable(false);
        jPanel1.setBackground(new Color(233,233,233));

		getContentPane().add(panel1);
        panel1.add(jScrollPane1, BorderLayout.CENTER);
        panel1.add(jPanel1, BorderLayout.SOUTH);
        jPanel1.add(okButton, null);
        jPanel1.add(cancelButton, null);
        panel1.add(jPanel2, BorderLayout.NORTH);
        jPanel2.add(jLabel1, null);
        // The list is placed in the viewport so the scroll pane scrolls it when it outgrows the
        // centre area.
        jScrollPane1.getViewport().add(packageList, null);
    }
    private void myInit() {
		packageList.setListData(packages);
    }

    //If ok button is clicked, this function is run.
    void okButton_actionPerformed(ActionEvent e) {
		// getSelectedIndex returns -1 when nothing is selected, so an empty or unselected list
		// always takes the warning branch.
		if (packageList.getSelectedIndex() >= 0) {
			isOK = true;
			selectedNode = (WfPackageNode) packageList.getSelectedValue();
			setVisible(false);
		} else {
			// The warning is modal over this dialog; afterwards this dialog stays visible so the
			// user can pick again.
			JOptionPane.showMessageDialog(this, "You must select one Package.", "Warning!", JOptionPane.WARNING_MESSAGE);
            isOK = false;
		}
    }

    void okButton_keyPressed(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_ENTER) {
			okButton_actionPerformed(null);
		}
	}
    
    /**
     * Centres the dialog on its owner and blocks until OK or CANCEL hides it. The returned node is
     * whatever selectedNode holds at that point, which is null if OK has never succeeded.
     */
    public WfPackageNode showDialog() {
    	setLocationRelativeTo(this.getParent());
		setVisible(true);
		isOK = true;
        if (isOK) {
			return selectedNode;
		} else {
			return null;
		}
    }
}
