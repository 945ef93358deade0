/*
 * Shows a process's formal parameters in an editable four-column table and, when OK is pressed,
 * writes the table back into the same WfProcessParameter object. The two-argument constructor
 * builds the widgets, stores the parameter list, and then fills the table through makeTable, which
 * calls addParameter once per entry. ADD and DELETE change only the table model. save runs only on
 * OK, so Cancel leaves the list as it was, and showDialog returns either that same list or null.
 */
package com.renrarex.bpm.designer.design.dialog;

import com.renrarex.bpm.designer.design.table.WfTable;
import com.renrarex.bpm.designer.design.table.WfTableModel;
import com.renrarex.bpm.designer.entity.property.attribute.WfProcessParameter;
import com.renrarex.bpm.designer.entity.property.common.WfDataTypes;
import com.renrarex.bpm.designer.entity.property.common.WfFormalParameter;
import com.renrarex.bpm.designer.util.WfImageButton;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

public class WfProcessParameterDialog extends JDialog {

    private JPanel panel1 = new JPanel();
    private BorderLayout borderLayout1 = new BorderLayout();
    private JPanel jPanel1 = new JPanel();
    private JButton okButton = new WfImageButton("ok");
    private JButton cancelButton = new WfImageButton("view_cancel");
    private boolean isOK = false;
    /**
     * This is the list being edited. It is null until the two-argument constructor assigns it, and
     * both makeTable and save read it.
     */
    private WfProcessParameter parameters;
    private JPanel paramPanel = new JPanel();
    private BorderLayout borderLayout2 = new BorderLayout();
    private JScrollPane jScrollPane1 = new JScrollPane();
    /**
     * The column order Id, Mode, Data Type, Description matches the indices 0 to 3 used by
     * addParameter and save.
     */
    private WfTableModel model = new WfTableModel(new String[]{"Id", "Mode", "Data Type", "Description"});
    private WfTable myTable = new WfTable(model);
    private JPanel jPanel4 = new JPanel();
    private JButton addButton = new JButton();
    private JButton deleteButton = new JButton();
    // Constructor
    public WfProcessParameterDialog(Frame frame, String title, boolean modal) {
        super(frame, title, modal);
        try {
            jbInit();
            pack();
        }
        catch(Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     *
     * @param frame The frame from which the dialog is displayed
     * @param parameters WfProcessParameter instance for Process Parameters
     */
    public WfProcessParameterDialog(Frame frame, WfProcessParameter parameters) {
        // Order matters here: myInit reads parameters, so it must run after the assignment. The
        // three-argument constructor on its own never fills the table.
        this(frame, "Process Parameter definition", true);
        this.parameters = parameters;
        myInit();
    }

    void addButton_actionPerformed(ActionEvent e) {
        int _rowCount = model.getRowCount();
        // The id is derived from the row count, not from the existing ids. With two rows the new
        // row gets Id3, and after deleting Id1 from Id1, Id2, Id3, the next add yields Id3 again.
        String _id = "Id" + (_rowCount + 1);
        WfFormalParameter _parameter = new WfFormalParameter(_id);
        addParameter(_rowCount, _parameter);
        model.fireTableDataChanged();
    }

    /**
     * Appends a row built from the parameter's getters and gives each of its four cells its own
     * editor. The rowIndex must be the index where the new row lands, which holds because both
     * callers pass the row count as it was before the append.
     */
    private void addParameter(int _rowIndex, WfFormalParameter _parameter) {
        Vector _element = new Vector();
        _element.add(_parameter.getId());
        _element.add(_parameter.getMode());
        _element.add(_parameter.getDataType());
        _element.add(_parameter.getDescription());
        model.addRow(_element);
        // Id and description are free text, while mode and data type can only be picked from the
        // fixed combo box items below.
        myTable.setCellEditor(_rowIndex, 0, new DefaultCellEditor(new JTextField()));
        JComboBox _modeBox = new JComboBox();
        _modeBox.addItem(WfFormalParameter.MODE_IN);
        _modeBox.addItem(WfFormalParameter.MODE_INOUT);
        _modeBox.addItem(WfFormalParameter.MODE_OUT);
        myTable.setCellEditor(_rowIndex, 1, new DefaultCellEditor(_modeBox));
        JComboBox _dataTypeBox = new JComboBox();
        _dataTypeBox.addItem(WfDataTypes.BOOLEAN);
        _dataTypeBox.addItem(WfDataTypes.DATETIME);
        _dataTypeBox.addItem(WfDataTypes.FLOAT);
        _dataTypeBox.addItem(WfDataTypes.INTEGER);
        _dataTypeBox.addItem(WfDataTypes.STRING);
        _dataTypeBox.addItem(WfDataTypes.XML);
        myTable.setCellEditor(_rowIndex, 2, new DefaultCellEditor(_dataTypeBox));
        myTable.setCellEditor(_rowIndex, 3, new DefaultCellEditor(new JTextField()));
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

    void deleteButton_actionPerformed(ActionEvent e) {
        // getSelectedRow returns -1 when no row is selected, so the button does nothing in that
        // case.
        int _rowIndex = myTable.getSelectedRow();
        if (_rowIndex >= 0) {
            int result = JOptionPane.showConfirmDialog(
                    this, "Do you want to really delete this parameter?", "Warning!",
                    JOptionPane.OK_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE);
            // Any answer other than OK, including closing the prompt, leaves the row in place.
            if (result == JOptionPane.OK_OPTION) {
                model.removeRow(_rowIndex);
                model.fireTableDataChanged();
            }
        }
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
        paramPanel.setLayout(borderLayout2);
        panel1.setPreferredSize(new Dimension(500, 400));
        addButton.setText("ADD");
        addButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                addButton_actionPerformed(e);
            }
        });
        deleteButton.setText("DELETE");
        deleteButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                deleteButton_actionPerformed(e);
            }
        });
        paramPanel.setBorder(BorderFactory.createEtchedBorder());
        this.setResizable(false);
        jPanel1.setBackground(new Color(233, 233, 233));
        this.getContentPane().add(panel1);
        panel1.add(jPanel1,  BorderLayout.SOUTH);
        jPanel1.add(okButton, null);
        jPanel1.add(cancelButton, null);
        // Layout: ADD and DELETE sit above the table, the scrolled table fills the centre, and OK
        // and Cancel are at the bottom.
        panel1.add(paramPanel, BorderLayout.CENTER);
        paramPanel.add(jScrollPane1, BorderLayout.CENTER);
        paramPanel.add(jPanel4,  BorderLayout.NORTH);
        jPanel4.add(addButton, null);
        jPanel4.add(deleteButton, null);
        jScrollPane1.getViewport().add(myTable, null);
    }

    private void makeTable() {
        // Clearing first stops rows from piling up on a rebuild, and it makes the loop index i
        // equal to each new row's index, as addParameter requires.
        model.removeAllRow();
        for (int i = 0; i < parameters.size(); i++) {
            WfFormalParameter _parameter = parameters.get(i);
            addParameter(i, _parameter);
        }
        model.fireTableDataChanged();
    }

    private void myInit() {
        // make table that parameter information
        makeTable();
    }

    void okButton_actionPerformed(ActionEvent e) {
        // isOK is set before save and before hiding, so showDialog sees it as soon as setVisible
        // returns.
        isOK = true;
        // save model
        save();

        setVisible(false);
    }

    void okButton_keyPressed(KeyEvent e) {
        // OK is never disabled in this dialog, so Enter on the focused OK button always accepts.
        if (e.getKeyCode() == KeyEvent.VK_ENTER) {
            okButton_actionPerformed(null);
        }
    }

    /**
     * Changes parameters in place by clearing it and rebuilding it from the table rows in order.
     * An edit still open in a cell is committed first, so that cell's typed value is saved.
     */
    void save() {
        if (myTable.isEditing()) {
            myTable.getCellEditor().stopCellEditing();
        }
        // Each saved entry is a new WfFormalParameter, and only the id, mode, data type and
        // description are taken from the rows.
        parameters.clear();
        for (int i = 0; i < model.getRowCount(); i++) {
            // These casts assume that every cell holds a String.
            WfFormalParameter _param = new WfFormalParameter((String)model.getValueAt(i, 0));
            _param.setMode((String)model.getValueAt(i, 1));
            _param.setDataType((String)model.getValueAt(i, 2));
            _param.setDescription((String)model.getValueAt(i, 3));
            parameters.add(_param);
        }
    }

    public com.renrarex.bpm.designer.entity.property.attribute.WfProcessParameter showDialog() {
        this.setLocationRelativeTo(this.getParent());
        // The dialog is modal per the constructor, so this call blocks until OK or Cancel hides
        // it.
        this.setVisible(true);
        if (isOK) {
            return parameters;
        }
        return null;
    }
}
