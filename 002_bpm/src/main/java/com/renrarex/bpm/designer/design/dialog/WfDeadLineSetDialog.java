/*
 * Builds its table when created: myInit calls makeTable, which clears the model, and
 * makeTableByTrasition then walks every transition of the activity's process. addRow prefills each
 * row from the existing deadLineSet by matching exception names, and it assigns per-cell renderers
 * and editors. On OK the current cell edit is committed, and makeDeadLineSet validates the rows
 * and writes them into the same deadLineSet object. showDialog blocks on the modal dialog and then
 * returns that object or null.
 */
package com.renrarex.bpm.designer.design.dialog;

import com.renrarex.bpm.designer.design.table.WfTable;
import com.renrarex.bpm.designer.design.table.WfTableCheckBoxCellEditor;
import com.renrarex.bpm.designer.design.table.WfTableCheckBoxCellRenderer;
import com.renrarex.bpm.designer.design.table.WfTableComboBox;
import com.renrarex.bpm.designer.design.table.WfTableModel;
import com.renrarex.bpm.designer.design.table.WfTableTimeCellEditor;
import com.renrarex.bpm.designer.entity.activity.WfAbstractActivity;
import com.renrarex.bpm.designer.entity.property.attribute.WfDeadLine;
import com.renrarex.bpm.designer.entity.property.attribute.WfDeadLineCondition;
import com.renrarex.bpm.designer.entity.property.attribute.WfDeadLineSet;
import com.renrarex.bpm.designer.entity.property.attribute.WfExceptionName;
import com.renrarex.bpm.designer.entity.property.attribute.WfTransitionType;
import com.renrarex.bpm.designer.entity.transition.WfTransition;
import com.renrarex.bpm.designer.util.WfImageButton;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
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
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Modal dialog that edits an activity's deadline set, with one table row for each outgoing
 * transition of type 5. On OK it refills the given WfDeadLineSet and returns it.
 */
public class WfDeadLineSetDialog extends JDialog {

    /**
     * True only after makeDeadLineSet succeeded; showDialog reads it once the modal dialog is
     * hidden.
     */
    private boolean isOK = false;

    private BorderLayout borderLayout1 = new BorderLayout();
    private JPanel panel1 = new JPanel();
    private JPanel jPanel1 = new JPanel();
    private JButton okButton = new WfImageButton("ok");
    private JButton cancelButton = new WfImageButton("view_cancel");
    private JPanel paramPanel = new JPanel();
    private JPanel referencePanel = new JPanel();
    private BorderLayout borderLayout2 = new BorderLayout();
    /**
     * The column positions are fixed: 0 Boolean used, 1 exception name, 2 execution type, 3
     * condition. addRow and makeDeadLineSet both index by these positions, so reordering columns
     * means changing both.
     */
    private WfTableModel model = new WfTableModel(
            new String [] {"Used", "Exception Name", "Execution Type", "Dead Line Condition"});
    private JScrollPane jScrollPane1 = new JScrollPane();
    private WfTable deadLineTable = new WfTable(model);
    /**
     * Assigned only by the four-argument constructor; the three-argument constructor leaves both
     * fields null.
     */
    private WfAbstractActivity activity;
    private WfDeadLineSet deadLineSet;

    /**
     * Builds the layout only and does not call myInit, so the table stays empty.
     */
    public WfDeadLineSetDialog(Frame frame, String title, boolean modal) {
        super(frame, title, modal);
        try {
            jbInit();
            pack();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The fields must be assigned before myInit, because makeTable dereferences activity and
     * addRow dereferences deadLineSet.
     */
    public WfDeadLineSetDialog(Frame frame, WfAbstractActivity activity, WfDeadLineSet deadLineSet) {
        this(frame, "dead line information", true);
        this.deadLineSet = deadLineSet;
        this.activity = activity;
        myInit();
    }

    /**
     * The arguments are defaults that a matching stored deadline overrides. For example, if the
     * synchronous deadline is named "A", the row for "A" becomes used, with the synchronous type
     * and condition. A row for "B" with no match keeps false, "" and a fresh condition.
     */
    private void addRow(boolean isSelected, String exceptionName, String executionType, WfDeadLineCondition condition) {

        // The synchronous deadline's exception name value must not be null, since equals is called
        // on it.
        if(!deadLineSet.getSynchrDeadLine().getExceptionName().getValue().equals(exceptionName)) {
            // The scan does not stop at the first hit, so if two asynchronous deadlines share a
            // name, the last one supplies the row's values.
            for(int i = 0; i < deadLineSet.getASynchrDeadLine().size(); i++) {
                WfDeadLine _deadLine = (WfDeadLine)deadLineSet.getASynchrDeadLine().get(i);
                if(_deadLine.getExceptionName().getValue().equals(exceptionName)) {
                    isSelected = true;
                    executionType = _deadLine.getExecutionType();
                    condition = _deadLine.getDeadLineCondition();
                }
            }
        } else {
            isSelected = true;
            executionType = deadLineSet.getSynchrDeadLine().getExecutionType();
            condition = deadLineSet.getSynchrDeadLine().getDeadLineCondition();
        }
        // The element order must match the model's column order.
        Vector _temp = new Vector();
        _temp.add(new Boolean(isSelected));
        _temp.add(exceptionName);
        _temp.add(executionType);
        _temp.add(condition);
        model.addRow(_temp);

        // Renderers and editors are set per cell on the row just added, so model.addRow must come
        // first.
        deadLineTable.setCellRenderer(model.getRowCount() - 1, 0, new WfTableCheckBoxCellRenderer());
        deadLineTable.setCellRenderer(model.getRowCount() - 1, 1, new DefaultTableCellRenderer());
        deadLineTable.setCellRenderer(model.getRowCount() - 1, 2, new DefaultTableCellRenderer());
        deadLineTable.setCellRenderer(model.getRowCount() - 1, 3, new DefaultTableCellRenderer());



        deadLineTable.setCellEditor(model.getRowCount() - 1, 0, new WfTableCheckBoxCellEditor());
        deadLineTable.setCellEditor(model.getRowCount() - 1, 1, null);
        // A selected row whose type is anything other than EXECUTION_SYNCHR, including the empty
        // string a fresh row starts with, is saved as asynchronous by makeDeadLineSet.
        JComboBox comboBox = new WfTableComboBox();
        comboBox.addItem(WfDeadLine.EXECUTION_ASYNCHR);
        comboBox.addItem(WfDeadLine.EXECUTION_SYNCHR);
        deadLineTable.setCellEditor(model.getRowCount() - 1, 2, new DefaultCellEditor(comboBox));
        // The time editor is built around this row's own condition object.
        deadLineTable.setCellEditor(model.getRowCount() - 1, 3, new WfTableTimeCellEditor(
                condition));
    }

    /**
     * Hides the dialog with isOK false, so showDialog returns null.
     */
    void cancelButton_actionPerformed(ActionEvent e) {
        isOK = false;
        setVisible(false);
    }

    void cancelButton_keyPressed(KeyEvent e) {
        if(e.getKeyCode() == KeyEvent.VK_ENTER)
            cancelButton_actionPerformed(null);
    }
    /**
     * Places the table in a scroll pane at the centre and the OK and Cancel bar at the bottom;
     * Enter on either button acts like a click through the key adapters.
     */
    private void jbInit() throws Exception {
        panel1.setLayout(borderLayout1);
        okButton.setText("OK");
        okButton.addKeyListener(new WfDeadLineSetOkKeyAdapter(this));
        okButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                okButton_actionPerformed(e);
            }
        });
        cancelButton.setText("CANCEL");
        cancelButton.addKeyListener(new WfDeadLineSetCancelKeyAdapter(this));
        cancelButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                cancelButton_actionPerformed(e);
            }
        });
        paramPanel.setLayout(borderLayout2);
        // pack uses this preferred size, and setResizable(false) then keeps it fixed.
        panel1.setPreferredSize(new Dimension(500, 400));
        model.addTableModelListener(new TableModelListener() {
            public void tableChanged(TableModelEvent e) {
                model_tableChanged(e);
            }
        });
        model.addTableModelListener(new TableModelListener() {
            public void tableChanged(TableModelEvent e) {
                model_tableChanged(e);
            }
        });
        paramPanel.setBorder(BorderFactory.createEtchedBorder());
        this.setResizable(false);
        jPanel1.setBackground(new Color(233, 233, 233));

        this.getContentPane().add(panel1);
        panel1.add(jPanel1, BorderLayout.SOUTH);
        jPanel1.add(okButton, null);
        jPanel1.add(cancelButton, null);
        panel1.add(paramPanel, BorderLayout.CENTER);
        paramPanel.add(jScrollPane1, BorderLayout.CENTER);
        jScrollPane1.getViewport().add(deadLineTable, null);
    }

    /**
     * Rebuilds deadLineSet from the table and returns false, leaving it unchanged, if more than
     * one selected row is synchronous.
     */
    private boolean makeDeadLineSet() {
        int _rowCount = model.getRowCount();
        boolean foundSynchr = false;

        // The rows are read into new deadlines first; deadLineSet takes them only once all rows
        // pass. With no synchronous row the synchronous deadline stays unnamed, that is, unused.
        WfDeadLine _synchr = new WfDeadLine();
        Vector _aSynchr = new Vector();
        for(int i = 0; i < _rowCount; i++) {
            // The casts require column 0 to hold a Boolean and columns 1 and 2 to hold Strings.
            boolean _isSelected = ((Boolean) model.getValueAt(i, 0)).booleanValue();
            String _exceptionName = (String) model.getValueAt(i, 1);
            String _executionType = (String) model.getValueAt(i, 2);
            WfDeadLineCondition _deadlineCondition = new WfDeadLineCondition();
            model.getValueAt(i, 3);
            // Each row gets a new WfDeadLineCondition that wraps whatever object the time editor
            // left in column 3.
            _deadlineCondition.setValue(model.getValueAt(i, 3));

            // Unselected rows are dropped and produce no deadline.
            if(_isSelected) {
                // Example: A used and synchronous, B used and asynchronous, C unused and
                // synchronous gives synchronous A and an asynchronous list of just B. If C were
                // used, the warning is shown and false is returned.
                if(_executionType.equals(WfDeadLine.EXECUTION_SYNCHR)) {
                    if(foundSynchr) {
                        JOptionPane.showConfirmDialog(this, "You have more Syhchronous Dead Line than one.", "Warning", JOptionPane.DEFAULT_OPTION, JOptionPane.WARNING_MESSAGE);
                        return false;
                    }
                    _synchr.getExceptionName().setValue(_exceptionName);
                    _synchr.setExecutionType(_executionType);
                    _synchr.setDeadLineCondition(_deadlineCondition);
                    foundSynchr = true;
                } else {
                    WfDeadLine _deadLine = new WfDeadLine();
                    WfExceptionName _wfExceptionName = new WfExceptionName();
                    _wfExceptionName.setValue(_exceptionName);
                    _deadLine.setExceptionName(_wfExceptionName);
                    _deadLine.setExecutionType(_executionType);
                    _deadLine.setDeadLineCondition(_deadlineCondition);
                    _aSynchr.add(_deadLine);
                }
            }
        }
        // The asynchronous list is cleared and refilled in place, so every holder of deadLineSet
        // sees the new entries.
        deadLineSet.setSynchrDeadLine(_synchr);
        deadLineSet.getASynchrDeadLine().clear();
        deadLineSet.getASynchrDeadLine().addAll(_aSynchr);

        return true;
    }

    private void makeTable() {
        model.removeAllRow();

        makeTableByTrasition();
    }

    private void makeTableByTrasition() {
        // The transition count is read once; the process is not changed while the loop runs.
        int _transitionSize = activity.getProcess().getTransitionSize();

        for(int i = 0; i < _transitionSize; i++) {
            WfTransition _transition = activity.getProcess().getTransition(i);
            // Only transitions whose start connector belongs to this activity get a row.
            if( ((Object)_transition.getStartConnector().owner()).equals(activity)) {
                if(_transition.getType() == 5) {
                    WfTransitionType _transitionType =
                            (WfTransitionType) _transition.getProperty().getAttributeSet(
                            ).findAttributeByName("TransitionType");
                    // The row starts unused, with an empty type and a fresh condition; addRow
                    // replaces these when deadLineSet has a deadline named like the transition.
                    addRow(false, _transition.getName(), "", new WfDeadLineCondition());
                }
            }
        }

        // Notifies the view once after all rows are added.
        model.fireTableDataChanged();
    }


    void model_tableChanged(TableModelEvent e) {
    }

    private void myInit() {
        makeTable();
    }

    /**
     * isOK holds only when the check passed, so closing the window after a failed check makes
     * showDialog return null.
     */
    void okButton_actionPerformed(ActionEvent e) {
        // Committing the open edit first puts the value being typed into the model; otherwise
        // makeDeadLineSet would read the cell's old value.
        if (deadLineTable.isEditing()) {
            deadLineTable.getCellEditor().stopCellEditing();
        }
        isOK = makeDeadLineSet();
        // On a failed check the dialog stays open so the rows can be corrected.
        if(isOK) {
            setVisible(false);
        }
    }

    /**
     * Enter on the focused OK button runs the same check as a click; other keys are ignored.
     */
    void okButton_keyPressed(KeyEvent e) {
        if(e.getKeyCode() == KeyEvent.VK_ENTER)
            okButton_actionPerformed(null);
    }

    /**
     * Blocks until the dialog is hidden, then returns the caller's own deadLineSet, now refilled,
     * or null. Unlike the DB configuration dialog, it does not dispose itself.
     */
    public WfDeadLineSet showDialog() {
        setLocationRelativeTo(getParent());
        setVisible(true);
        if(isOK)
            return deadLineSet;
        else
            return null;
    }
}
