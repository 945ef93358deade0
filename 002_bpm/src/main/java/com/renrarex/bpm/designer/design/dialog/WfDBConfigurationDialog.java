/*
 * Shows a modal dialog with a two-column Name/Value table and a checkbox for loading from the
 * server when the designer is initialized. The one-argument constructor builds the layout in
 * jbInit, packs it, then runs myInit, which clears the table, assigns cell editors for rows 0 to 3
 * and loads the checkbox from the shared WfConfig instance. The OK and cancel handlers set isOK
 * and hide the dialog. That releases the blocked setVisible call in showDialog, which writes only
 * the checkbox state back to WfConfig, and only after OK.
 */
package com.renrarex.bpm.designer.design.dialog;

import com.renrarex.bpm.designer.config.WfConfig;
import com.renrarex.bpm.designer.design.table.WfTable;
import com.renrarex.bpm.designer.design.table.WfTableModel;
import com.renrarex.bpm.designer.util.WfImageButton;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

public class WfDBConfigurationDialog extends JDialog {

    /**
     * Set by the OK and cancel handlers just before they hide the dialog, and read by showDialog
     * once the modal setVisible call returns.
     */
    private boolean isOK = false;

    /**
     * dbTable is built on this model, so rows and cell editors set through dbTable refer to these
     * two columns.
     */
    private WfTableModel model = new WfTableModel(new String [] {"Name", "Value"});
    private JPanel panel1 = new JPanel();
    private BorderLayout borderLayout1 = new BorderLayout();
    private JPanel jPanel1 = new JPanel();
    private JButton okButton = new WfImageButton("ok");
    private JButton cancelButton = new WfImageButton("view_cancel");
    private JPanel jPanel2 = new JPanel();
    private BorderLayout borderLayout2 = new BorderLayout();
    private JScrollPane jScrollPane1 = new JScrollPane();
    private WfTable dbTable = new WfTable(model);
    private JPanel jPanel3 = new JPanel();
    private JPanel jPanel4 = new JPanel();
    private JCheckBox initCheckBox = new JCheckBox();
    private JLabel jLabel1 = new JLabel();

    /**
     * Builds the layout only and does not call myInit, so the table editors and checkbox are not
     * loaded from WfConfig. An exception from jbInit is printed and the dialog is still created.
     */
    public WfDBConfigurationDialog(Frame frame, String title, boolean modal) {
        super(frame, title, modal);
        try {
            jbInit();
            pack();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Modal dialog titled "DB Configuration"; myInit runs after pack even if jbInit threw, because
     * that exception is only printed.
     */
    public WfDBConfigurationDialog(Frame frame) {
        super(frame, "DB Configuration", true);
        try {
            jbInit();
            pack();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        myInit();
    }

    /**
     * Hiding the modal dialog returns control to showDialog, which skips saving because isOK is
     * false.
     */
    void cancelButton_actionPerformed(ActionEvent e) {
        isOK = false;
        setVisible(false);
    }

    /**
     * Only Enter acts and other keys are ignored; null is passed because the cancel handler never
     * reads its event.
     */
    void cancelButton_keyPressed(KeyEvent e) {
        if(e.getKeyCode() == KeyEvent.VK_ENTER)
            cancelButton_actionPerformed(null);
    }
    /**
     * Puts the table in a scroll pane at the centre, the title label above it and the checkbox
     * below it, with OK and Cancel on a grey bar at the bottom. The key adapters make Enter on a
     * focused button act like a click.
     */
    private void jbInit() throws Exception {
        panel1.setLayout(borderLayout1);
        okButton.setText("OK");
        okButton.addKeyListener(new WfDBConfigurationOkKeyAdapter(this));
        okButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                okButton_actionPerformed(e);
            }
        });
        cancelButton.setText("CANCEL");
        cancelButton.addKeyListener(new
                                    WfDBConfigurationCancelKeyAdapter(this));
        cancelButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                cancelButton_actionPerformed(e);
            }
        });
        jPanel2.setLayout(borderLayout2);
        this.setResizable(false);
        // pack sizes the dialog from this preferred size, and setResizable(false) keeps it at 400
        // by 250.
        panel1.setPreferredSize(new Dimension(400, 250));
        jPanel1.setBackground(new Color(233, 233, 233));
        initCheckBox.setText("Load from Server When Designer is initialized.");
        jLabel1.setText("DB Configuration");
        this.getContentPane().add(panel1);
        panel1.add(jPanel2, BorderLayout.CENTER);
        jPanel2.add(jScrollPane1, BorderLayout.CENTER);
        jPanel2.add(jPanel3, BorderLayout.SOUTH);
        jPanel3.add(initCheckBox, null);
        jPanel2.add(jPanel4, BorderLayout.NORTH);
        jScrollPane1.getViewport().add(dbTable, null);
        panel1.add(jPanel1, BorderLayout.SOUTH);
        jPanel1.add(okButton, null);
        jPanel1.add(cancelButton, null);
        jPanel4.add(jLabel1, null);
    }

    /**
     * Column 0 of rows 0 to 3 gets a null editor, column 1 a text field editor; the checkbox
     * mirrors WfConfig.isInitByServer.
     */
    private void myInit() {
        model.removeAllRow();
        WfConfig _config = WfConfig.getInstance();

        dbTable.setCellEditor(0, 0, null);
        dbTable.setCellEditor(0, 1, new DefaultCellEditor(new JTextField()));

        dbTable.setCellEditor(1, 0, null);
        dbTable.setCellEditor(1, 1, new DefaultCellEditor(new JTextField()));

        dbTable.setCellEditor(2, 0, null);
        dbTable.setCellEditor(2, 1, new DefaultCellEditor(new JTextField()));

        dbTable.setCellEditor(3, 0, null);
        dbTable.setCellEditor(3, 1, new DefaultCellEditor(new JTextField()));

        // Notifies the table view that the model was cleared so it repaints.
        model.fireTableDataChanged();

        initCheckBox.setSelected(_config.isInitByServer());
    }

    /**
     * Marks the dialog as confirmed before hiding it, so showDialog saves the checkbox state.
     */
    void okButton_actionPerformed(ActionEvent e) {
        isOK = true;
        setVisible(false);
    }

    /**
     * Enter on the focused OK button confirms like a click; other keys do nothing.
     */
    void okButton_keyPressed(KeyEvent e) {
        if(e.getKeyCode() == KeyEvent.VK_ENTER)
            okButton_actionPerformed(null);
    }

    /**
     * Because the dialog is modal, setVisible(true) blocks until OK or cancel hides it. Closing
     * the window with its frame control also hides a JDialog by default and leaves isOK false, so
     * nothing is saved.
     */
    public void showDialog() {
        setLocationRelativeTo(getParent());
        setVisible(true);
        if(isOK) {
            WfConfig _config = WfConfig.getInstance();
            _config.setInitByServer(initCheckBox.isSelected());
        }

        // The dialog is disposed after each showing, so its window resources are released once
        // showDialog returns.
        setVisible(false);
        dispose();
    }
}
