/*
 * A modal picker that lists the data fields of a WfDataFieldSet in a combo box and returns the one
 * the user chose. myInit adds one Item per field, in getAllSet order. The constructor then
 * preselects the entry whose field is the same object as selected, and disables OK when the set is
 * empty. showDialog maps the chosen combo index back into getAllSet. This only works while the
 * combo order and the set's order stay the same, so the set should not change while the dialog is
 * open.
 */
package com.renrarex.bpm.designer.pdf.activity.dialog;

import com.renrarex.bpm.designer.entity.property.datafield.WfDataField;
import com.renrarex.bpm.designer.entity.property.datafield.WfDataFieldSet;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class GlobalDialog extends JDialog
{
    BorderLayout borderLayout1;
    JButton cancelButton;
    JComboBox dataFieldComboBox;
    /**
     * The same set is read twice: once to fill the combo and once in showDialog to turn the
     * selected index back into a field.
     */
    private WfDataFieldSet globalDataFieldSet;
    GridBagLayout gridBagLayout1;
    private boolean isOK;
    JLabel jLabel1;
    JPanel jPanel1;
    JPanel jPanel2;
    JButton okButton;
    JPanel panel1;

    public GlobalDialog(Dialog dialog, WfDataFieldSet dfs, WfDataField selected)
    {
        super(dialog, "Global Fields", true);
        isOK = false;
        panel1 = new JPanel();
        borderLayout1 = new BorderLayout();
        jPanel1 = new JPanel();
        cancelButton = new JButton();
        okButton = new JButton();
        jPanel2 = new JPanel();
        gridBagLayout1 = new GridBagLayout();
        jLabel1 = new JLabel();
        dataFieldComboBox = new JComboBox();
        globalDataFieldSet = dfs;
        try
        {
            jbInit();
            myInit();
            pack();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        // The match uses == identity, not equal names. When selected is null or not in the set,
        // nothing is set here, and the combo box keeps the first item it auto-selected when that
        // item was added.
        for(int i = 0; i < dataFieldComboBox.getItemCount(); i++)
            if((WfDataField)((Item)dataFieldComboBox.getItemAt(i)).getDataField() == selected)
            {
                dataFieldComboBox.setSelectedIndex(i);
                break;
            }

        if(dataFieldComboBox.getItemCount() == 0)
            okButton.setEnabled(false);
    }

    void cancelButton_actionPerformed(ActionEvent e)
    {
        isOK = false;
        setVisible(false);
    }

    void dataFieldComboBox_actionPerformed(ActionEvent e)
    {
    }

    private void jbInit()
        throws Exception
    {
        panel1.setLayout(borderLayout1);
        cancelButton.setText("CANCEL");
        cancelButton.addActionListener(new GlobalDialog_cancelButton_actionAdapter(this));
        okButton.setText("OK");
        okButton.addActionListener(new GlobalDialog_okButton_actionAdapter(this));
        jPanel2.setLayout(gridBagLayout1);
        jLabel1.setText("Data Fields");
        dataFieldComboBox.addActionListener(new GlobalDialog_dataFieldComboBox_actionAdapter(this));
        panel1.setPreferredSize(new Dimension(200, 100));
        setResizable(false);
        getContentPane().add(panel1);
        panel1.add(jPanel1,  BorderLayout.SOUTH);
        jPanel1.add(okButton, null);
        jPanel1.add(cancelButton, null);
        panel1.add(jPanel2,  BorderLayout.CENTER);
        jPanel2.add(jLabel1, new GridBagConstraints(0, 0, 1, 1, 0.0D, 0.0D, 10, 0, new Insets(0, 0, 0, 0), 0, 0));
        // Fill 2 is HORIZONTAL, so the combo box stretches to the column width set by the label
        // above it.
        jPanel2.add(dataFieldComboBox, new GridBagConstraints(0, 1, 1, 1, 0.0D, 0.0D, 10, 2, new Insets(0, 0, 0, 0), 0, 0));
    }

    /**
     * Item i in the combo wraps element i of getAllSet. showDialog depends on this one-to-one
     * index match.
     */
    private void myInit()
    {
        Vector _set = globalDataFieldSet.getAllSet();
        for(int i = 0; i < _set.size(); i++)
        {
            WfDataField _df = (WfDataField)_set.get(i);
            dataFieldComboBox.addItem(new Item(_df));
        }

    }

    void okButton_actionPerformed(ActionEvent e)
    {
        // getSelectedIndex is -1 when nothing is selected, for example in an empty list. In that
        // case the click is ignored and the dialog stays open.
        if(dataFieldComboBox.getSelectedIndex() != -1)
        {
            isOK = true;
            setVisible(false);
        }
    }

    public WfDataField showDialog()
    {
        setLocationRelativeTo(getParent());
        show();
        if(isOK)
            return (WfDataField)globalDataFieldSet.getAllSet().get(dataFieldComboBox.getSelectedIndex());
        else
            return null;
    }

    /**
     * A combo entry that keeps the WfDataField object but shows only its name, through toString.
     */
    class Item
    {
        WfDataField field;

        public WfDataField getDataField()
        {
            return field;
        }

        public String toString()
        {
            return field.getName();
        }

        public Item(WfDataField field)
        {
            this.field = field;
        }
    }

}
